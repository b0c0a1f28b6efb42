/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Job extends CoroutineContext.Element
{
    Key Key = new Key();

    boolean isActive();

    final class Key implements CoroutineContext.Key<Job>
    {
    }
}
