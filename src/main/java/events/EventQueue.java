package events;

/**
 * Holds what the push event tracker needs before it sends anything: the application context and
 * the converter set at application start.
 */
public final class EventQueue {
    public final int id;
    public final boolean flag;
    public Object context;
    public Object converter;

    public EventQueue(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
