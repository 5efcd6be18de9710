/*
 * Returns the numeric id of the thread that calls currentThreadId().
 */
package locks;

/** Thread utilities. */
public abstract class Threads {
	public static final long currentThreadId() {
		return Thread.currentThread().getId();
	}
}
