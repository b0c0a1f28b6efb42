/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GlobalScope implements CoroutineScope
{
    public static final GlobalScope INSTANCE = new GlobalScope();

    @Override
    public CoroutineContext getCoroutineContext()
    {
        return EmptyCoroutineContext.INSTANCE;
    }
}
