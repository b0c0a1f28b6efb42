/* Stand-in for shrunk kotlinx-coroutines code (see README). */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt
{
    private static final ThreadLocal<CoroutineContext> CURRENT = new ThreadLocal<CoroutineContext>();

    /** Makes the context the thread's current one; returns the one it replaces. */
    public static final Object updateThreadContext(CoroutineContext context, Object countOrElement)
    {
        CoroutineContext old = CURRENT.get();
        CURRENT.set(context);
        return old;
    }

    public static final void restoreThreadContext(CoroutineContext context, Object oldState)
    {
        CURRENT.set((CoroutineContext) oldState);
    }
}
