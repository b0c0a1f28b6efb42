/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKt
{
    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context)
    {
        CoroutineContext combined = scope.getCoroutineContext().plus(context);
        return combined.get(ContinuationInterceptor.Key) == null ? combined.plus(Dispatchers.IO) : combined;
    }
}
