/*
 * Pairs a RemoteDataSource and a MissionPointsRepository so both can be injected together, with no
 * behaviour.
 */
package app.storage;

import app.account.RemoteDataSource;
import app.sync2.MissionPointsRepository;

public final class RepositoryBundle {
    public final RemoteDataSource repositoryA;
    public final MissionPointsRepository repositoryB;

    public RepositoryBundle(RemoteDataSource repositoryA, MissionPointsRepository repositoryB) {
        this.repositoryA = repositoryA;
        this.repositoryB = repositoryB;
    }
}
