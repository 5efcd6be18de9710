package support;

/**
 * Analytics holder of the push event tracker, told apart by its id.
 */
public final class AnalyticsHolder {
    public final int id;
    public final boolean flag;

    public AnalyticsHolder(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
