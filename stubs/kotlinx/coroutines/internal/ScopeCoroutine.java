/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines.internal;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;

public class ScopeCoroutine<T> extends AbstractCoroutine<T>
{
    public final Continuation<T> uCont;

    public ScopeCoroutine(CoroutineContext context, Continuation<T> uCont)
    {
        super(context, true);
        this.uCont = uCont;
    }

    protected static Object toResult(Object state)
    {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    /** Resumes the caller in place. */
    @Override
    protected void afterResume(Object state)
    {
        uCont.resumeWith(toResult(state));
    }
}
