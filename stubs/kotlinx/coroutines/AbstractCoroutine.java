/* Stand-in for shrunk kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine<T> extends JobSupport implements Continuation<T>, CoroutineScope
{
    /** The parent context plus this job. */
    public final CoroutineContext b;
    private final CoroutineContext parentContext;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active)
    {
        super(active);
        this.parentContext = parentContext;
        b = parentContext.plus(this);
    }

    /** Attaches to the parent job; an inactive one cancels this coroutine. */
    public final void m()
    {
        Job parent = parentContext.get(Job.Key);
        if (parent instanceof JobSupport && !parent.isActive())
        {
            makeCompletingOnce(new CompletedExceptionally(((JobSupport) parent).getCancellationException()));
        }
    }

    @Override
    public final CoroutineContext getContext()
    {
        return b;
    }

    @Override
    public final CoroutineContext getCoroutineContext()
    {
        return b;
    }

    @Override
    public final void resumeWith(Object result)
    {
        Object state = result instanceof Result.Failure ? new CompletedExceptionally(((Result.Failure) result).exception) : result;
        if (makeCompletingOnce(state))
        {
            afterResume(state);
        }
    }

    protected void afterResume(Object state)
    {
    }
}
