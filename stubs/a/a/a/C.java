/* Stand-in for shrunk coroutine intrinsics. */
package a.a.a;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class C
{
    /** createCoroutineUnintercepted. */
    public static final Continuation a(Function2 block, Object receiver, Continuation completion)
    {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** intercepted. */
    public static final Continuation a(Continuation continuation)
    {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** createFailure. */
    public static final Object a(Throwable exception)
    {
        return ResultKt.createFailure(exception);
    }

    /** Starts the block on its interceptor. */
    public static final void b(Function2 block, Object receiver, Continuation completion)
    {
        a(a(block, receiver, completion)).resumeWith(Unit.INSTANCE);
    }

    /** Runs the block in place; a value or a throw completes the coroutine. */
    public static final Object a(ScopeCoroutine coroutine, Object receiver, Function2 block) throws Throwable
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
