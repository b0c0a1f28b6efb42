/* Stand-in for shrunk kotlinx-coroutines code (see README). */
package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** Runs on the caller's interceptor with other context elements; resumes the caller in place. */
public final class UndispatchedCoroutine<T> extends ScopeCoroutine<T>
{
    public UndispatchedCoroutine(CoroutineContext context, Continuation<T> uCont)
    {
        super(context, uCont);
    }
}
