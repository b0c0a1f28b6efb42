/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public class StandaloneCoroutine extends AbstractCoroutine<kotlin.Unit>
{
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active)
    {
        super(parentContext, active);
    }

    /** A failure goes to the thread's uncaught-exception handler. */
    @Override
    protected void afterResume(Object state)
    {
        if (state instanceof CompletedExceptionally)
        {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, ((CompletedExceptionally) state).cause);
        }
    }
}
