/* Stand-in for the shrunk coroutine intrinsics (see README). */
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
    public static final <R, T> Continuation<Unit> a(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion)
    {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** intercepted. */
    public static final <T> Continuation<T> a(Continuation<? super T> continuation)
    {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** createFailure. */
    public static final Object a(Throwable exception)
    {
        return ResultKt.createFailure(exception);
    }

    /** Starts the block on its interceptor. */
    public static final <R, T> void b(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion)
    {
        a(a(block, receiver, completion)).resumeWith(Unit.INSTANCE);
    }

    /** Runs the block in place: a suspension is returned; a value or a throw completes the coroutine and is returned or rethrown. */
    @SuppressWarnings("unchecked")
    public static final <T, R> Object a(ScopeCoroutine<? super T> coroutine, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) throws Throwable
    {
        Object result;
        try
        {
            result = ((Function2<R, Continuation<? super T>, Object>) block).invoke(receiver, coroutine);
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
