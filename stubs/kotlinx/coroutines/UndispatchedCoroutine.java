/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class UndispatchedCoroutine<T> extends ScopeCoroutine<T>
{
    public UndispatchedCoroutine(CoroutineContext context, Continuation<T> uCont)
    {
        super(context, uCont);
    }
}
