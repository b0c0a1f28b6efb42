/* Stand-in for shrunk kotlinx-coroutines code (see README). */
package kotlinx.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Dispatchers
{
    /** The I/O dispatcher: resumes each continuation on a new daemon thread. */
    public static final CoroutineContext b = new Io();

    static final class Io extends AbstractCoroutineContextElement implements ContinuationInterceptor
    {
        Io()
        {
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation)
        {
            return new Resumption<T>(continuation, null);
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation)
        {
        }
    }

    static final class Resumption<T> implements Continuation<T>, Runnable
    {
        private final Continuation<? super T> continuation;
        private final Object result;

        Resumption(Continuation<? super T> continuation, Object result)
        {
            this.continuation = continuation;
            this.result = result;
        }

        @Override
        public CoroutineContext getContext()
        {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result)
        {
            Thread thread = new Thread(new Resumption<T>(continuation, result));
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void run()
        {
            continuation.resumeWith(result);
        }
    }
}
