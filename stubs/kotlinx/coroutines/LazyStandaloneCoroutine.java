/* Stand-in for shrunk kotlinx-coroutines code. */
package kotlinx.coroutines;

import a.a.a.C;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine
{
    /** The block, to run when the job is started. */
    private final Continuation continuation;

    public LazyStandaloneCoroutine(CoroutineContext parentContext, Function2 block)
    {
        super(parentContext, false);
        continuation = C.a(block, this, this);
    }
}
