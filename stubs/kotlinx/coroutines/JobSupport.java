/* Stand-in for shrunk kotlinx-coroutines code (see README). */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;

public class JobSupport extends AbstractCoroutineContextElement implements Job
{
    private static final Object NEW = new Object(), ACTIVE = new Object();

    /** NEW, ACTIVE, or the final value or CompletedExceptionally. */
    private volatile Object state;

    public JobSupport(boolean active)
    {
        super(Job.Key);
        state = active ? ACTIVE : NEW;
    }

    @Override
    public boolean isActive()
    {
        return state == ACTIVE;
    }

    public final Object h()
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
        CancellationException e = new CancellationException("Job is not active");
        if (state instanceof CompletedExceptionally)
        {
            e.initCause(((CompletedExceptionally) state).cause);
        }
        return e;
    }
}
