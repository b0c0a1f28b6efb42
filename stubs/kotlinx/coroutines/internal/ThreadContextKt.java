/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt
{
    /** Installs thread-context elements; this app's contexts carry none. */
    public static final Object updateThreadContext(CoroutineContext context, Object countOrElement)
    {
        return null;
    }

    public static final void restoreThreadContext(CoroutineContext context, Object oldState)
    {
    }
}
