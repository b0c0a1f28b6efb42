/* Stand-in for shrunk kotlinx-coroutines code (see README). */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope
{
    CoroutineContext getCoroutineContext();
}
