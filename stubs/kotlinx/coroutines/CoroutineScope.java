/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope
{
    CoroutineContext getCoroutineContext();
}
