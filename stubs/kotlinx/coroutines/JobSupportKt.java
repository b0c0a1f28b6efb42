/* Stand-in for shrunk kotlinx-coroutines code. */
package kotlinx.coroutines;

public final class JobSupportKt
{
    /** Unboxes a job state; states are never boxed here. */
    public static final Object b(Object state)
    {
        return state;
    }
}
