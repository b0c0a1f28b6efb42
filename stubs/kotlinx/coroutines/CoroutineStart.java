/* Stand-in for shrunk kotlinx-coroutines code (see README). */
package kotlinx.coroutines;

public enum CoroutineStart
{
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
