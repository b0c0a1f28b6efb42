/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines.intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CancellableKt
{
    /** Starts the block on its interceptor. */
    public static final void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion)
    {
        IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)).resumeWith(Unit.INSTANCE);
    }
}
