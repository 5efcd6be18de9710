/*
 * Pairs a DatabaseWriter2 and a CasinoRepository so both travel as one final-field value with no
 * behaviour.
 */
package app.storage;

import app.account.CasinoRepository;
import app.sync2.DatabaseWriter2;

public final class DependencyBundle {
    public final DatabaseWriter2 serviceA;
    public final CasinoRepository serviceB;

    public DependencyBundle(DatabaseWriter2 serviceA, CasinoRepository serviceB) {
        this.serviceA = serviceA;
        this.serviceB = serviceB;
    }
}
