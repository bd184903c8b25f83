// Stand-in for the Places SDK's Place (the served Places 6.x lacks the autocomplete widget): the address and coordinates picked in AutocompleteSupportFragment.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field { ADDRESS, LAT_LNG }

    @Nullable
    private final String address;
    @Nullable
    private final LatLng latLng;

    public Place(@Nullable String address, @Nullable LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
