/* Stand-in for shrunk kotlinx-coroutines code (see README). */
package kotlinx.coroutines;

import a.a.a.C;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine
{
    /** The block, to run when the job is started. */
    private final Continuation<Unit> continuation;

    public LazyStandaloneCoroutine(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block)
    {
        super(parentContext, false);
        continuation = C.a(block, this, this);
    }
}
