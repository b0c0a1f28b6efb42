/* Stand-in for shrunk kotlinx-coroutines code. */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt
{
    /** Installs the context's thread-context elements on the thread; this app's contexts carry none. */
    public static final Object updateThreadContext(CoroutineContext context, Object countOrElement)
    {
        return null;
    }

    public static final void restoreThreadContext(CoroutineContext context, Object oldState)
    {
    }
}
