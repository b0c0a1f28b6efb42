/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A job started on demand; nothing here starts it, so the block is not kept. */
public final class LazyStandaloneCoroutine extends StandaloneCoroutine
{
    public LazyStandaloneCoroutine(CoroutineContext parentContext, Function2 block)
    {
        super(parentContext, false);
    }
}
