/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines.intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class UndispatchedKt
{
    /** Runs the block in place; a value or a throw completes the coroutine. */
    public static final Object startUndispatchedOrReturn(ScopeCoroutine coroutine, Object receiver, Function2 block) throws Throwable
    {
        Object result;
        try
        {
            result = block.invoke(receiver, coroutine);
        }
        catch (Throwable t)
        {
            coroutine.makeCompletingOnce(new CompletedExceptionally(t));
            throw t;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            coroutine.makeCompletingOnce(result);
        }
        return result;
    }
}
