/*
 * Forwards location updates from the Android location service to GeoFragment, together with the
 * fragment and the new Location. Index 0 goes to the main location handler and any other index to
 * the fallback handler.
 */
package com.ixrevan.sns.internal.features.presentation.geo;

import android.location.Location;
import android.location.LocationListener;

public final class GeoLocationListener implements LocationListener {
    public final int index;
    public final GeoFragment owner;

    public GeoLocationListener(GeoFragment geoFragment, int index) {
        this.index = index;
        this.owner = geoFragment;
    }

    // The index selects which fragment handler receives the location
    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        switch (this.index) {
            case 0:
                GeoFragment.handleLocation(this.owner, location);
                return;
            // Every non-zero index is treated as the fallback case.
            default:
                GeoFragment.handleLocationFallback(this.owner, location);
                return;
        }
    }
}
