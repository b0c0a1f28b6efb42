/* Stand-in for shrunk kotlinx-coroutines code. */
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import a.a.a.C;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchedCoroutine<T> extends ScopeCoroutine<T>
{
    /** 0 undecided, 1 the caller suspended, 2 completed first. */
    public volatile int _decision = 0;
    public static final AtomicIntegerFieldUpdater<DispatchedCoroutine> e =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "_decision");

    public DispatchedCoroutine(CoroutineContext context, Continuation<T> uCont)
    {
        super(context, uCont);
    }

    /** A completion after the caller suspended resumes it through its interceptor. */
    @Override
    protected void afterResume(Object state)
    {
        if (!e.compareAndSet(this, 0, 2))
        {
            C.a(uCont).resumeWith(toResult(state));
        }
    }
}
