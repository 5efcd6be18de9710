package app.storage;

import app.account.RemoteDataSource;
import app.sync2.FetchStandardByLeagueDeltaContinuation;

/**
 * Groups two dependencies for injection.
 */
public final class RepositoryBundle {
    public final RemoteDataSource repositoryA;
    public final FetchStandardByLeagueDeltaContinuation repositoryB;

    public RepositoryBundle(RemoteDataSource repositoryA, FetchStandardByLeagueDeltaContinuation repositoryB) {
        this.repositoryA = repositoryA;
        this.repositoryB = repositoryB;
    }
}
