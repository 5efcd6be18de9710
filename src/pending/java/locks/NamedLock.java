package locks;

import delegates.KenoOptionClickListener;

import painting.CanvasPainter;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shares one {@link ReentrantLock} per name across all instances; in debug mode a tracer is
 * created for the name as well.
 */
public final class NamedLock {
    public final ReentrantLock lock;
    public final CanvasPainter tracer;

    /**
     * Every instance syncs on this one shared object, so lookup and insert into the map never race
     * across threads.
     */
    public static final KenoOptionClickListener cacheLock = new KenoOptionClickListener(20);
    public static final LinkedHashMap locks = new LinkedHashMap();

    public NamedLock(String namedLock, boolean debugMode) {
        super();
        synchronized (cacheLock) {
            // The first instance for a name creates and stores the lock; later instances with the
            // same name get that same lock, and entries are never removed.
            ReentrantLock it = (ReentrantLock) locks.get(namedLock);
            if (it == null) {
                it = new ReentrantLock();
                locks.put(namedLock, it);
            }

            lock = it;
        }
        // The tracer is null unless debug mode is on.
        tracer = debugMode ? new CanvasPainter(namedLock) : null;
    }

}
