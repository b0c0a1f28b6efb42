/* Stand-in for kotlinx-coroutines code. */
package kotlinx.coroutines;

public enum CoroutineStart
{
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
