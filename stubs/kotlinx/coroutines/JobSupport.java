/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;

public class JobSupport extends AbstractCoroutineContextElement implements Job
{
    private static final Object ACTIVE = new Object();

    /** Null while new, ACTIVE, then the final value or CompletedExceptionally. */
    private volatile Object state;

    public JobSupport(boolean active)
    {
        super(Job.Key);
        state = active ? ACTIVE : null;
    }

    @Override
    public boolean isActive()
    {
        return state == ACTIVE;
    }

    public final Object getState()
    {
        return state;
    }

    public final synchronized boolean makeCompletingOnce(Object finalState)
    {
        if (state != ACTIVE)
        {
            return false;
        }
        state = finalState;
        return true;
    }

    public CancellationException getCancellationException()
    {
        return new CancellationException("Job is not active");
    }
}
