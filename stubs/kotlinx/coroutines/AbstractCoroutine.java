/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine<T> extends JobSupport implements Continuation<T>, CoroutineScope
{
    /** The parent context plus this job. */
    private final CoroutineContext context;
    private final CoroutineContext parentContext;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active)
    {
        super(active);
        this.parentContext = parentContext;
        context = parentContext.plus(this);
    }

    /** Attaches to the parent job; an inactive one cancels this coroutine. */
    public final void initParentJob()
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
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext()
    {
        return context;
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
