/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Dispatchers
{
    /** The I/O dispatcher: resumes each continuation on a new daemon thread. */
    public static final CoroutineContext IO = new Io();

    static final class Io extends AbstractCoroutineContextElement implements ContinuationInterceptor
    {
        Io()
        {
            super(ContinuationInterceptor.Key);
        }

        @Override
        public Continuation interceptContinuation(Continuation continuation)
        {
            return new Resumption(continuation, null);
        }

        @Override
        public void releaseInterceptedContinuation(Continuation continuation)
        {
        }
    }

    static final class Resumption implements Continuation, Runnable
    {
        private final Continuation continuation;
        private final Object result;

        Resumption(Continuation continuation, Object result)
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
            Thread thread = new Thread(new Resumption(continuation, result));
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
