/*
 * Defers computing one encoded component of a captured Url, each through a Url helper. Index 0
 * gives the path, 1 the query, 2 the user and 3 the password. Any other index gives the fragment.
 */
package de.zalvenex.mobile.io.ktor.http;

import functions.Producer;

public final class UrlValueSupplier implements Producer {
    public final int caseIndex;
    public final Url url;

    public UrlValueSupplier(Url url, int i) {
        this.caseIndex = i;
        this.url = url;
    }

    @Override // functions.Producer
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Url.computeEncodedPath(this.url);
            case 1:
                return Url.computeEncodedQuery(this.url);
            case 2:
                return Url.computeEncodedUser(this.url);
            case 3:
                return Url.computeEncodedPassword(this.url);
            default:
                return Url.computeEncodedFragment(this.url);
        }
    }
}
