package app.di;

/**
 * Holds the two DAOs a storage class is built from; kind tells which pairing this is (2: the
 * analytics cache DAO and its parameter DAO).
 */
public final class DaoRegistry {
    public final int kind;
    public final Object cacheStore;
    public final Object paramStore;

    public DaoRegistry(int kind, Object cacheStore, Object paramStore) {
        this.kind = kind;
        this.cacheStore = cacheStore;
        this.paramStore = paramStore;
    }
}
