/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchedCoroutine<T> extends ScopeCoroutine<T>
{
    /** 0 undecided, 1 the caller suspended, 2 completed first. */
    public volatile int _decision = 0;
    public static final AtomicIntegerFieldUpdater<DispatchedCoroutine> _decision$FU =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "_decision");

    public DispatchedCoroutine(CoroutineContext context, Continuation<T> uCont)
    {
        super(context, uCont);
    }

    /** A completion after the caller suspended resumes it through its interceptor. */
    @Override
    protected void afterResume(Object state)
    {
        if (!_decision$FU.compareAndSet(this, 0, 2))
        {
            IntrinsicsKt.intercepted(uCont).resumeWith(toResult(state));
        }
    }
}
