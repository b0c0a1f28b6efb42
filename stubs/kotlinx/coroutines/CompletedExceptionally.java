/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

public class CompletedExceptionally
{
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause)
    {
        this.cause = cause;
    }
}
