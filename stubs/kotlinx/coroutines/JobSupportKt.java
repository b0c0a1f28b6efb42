/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

public final class JobSupportKt
{
    /** Unboxes a job state; states are never boxed here. */
    public static final Object unboxState(Object state)
    {
        return state;
    }
}
