// Stand-in for the Places SDK's PlaceSelectionListener (the served Places 6.x lacks the autocomplete widget): told the place picked in AutocompleteSupportFragment.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
