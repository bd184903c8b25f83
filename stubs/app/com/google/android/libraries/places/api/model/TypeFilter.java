// Stand-in for the Places SDK's TypeFilter (the served Places 6.x lacks it): the kind of place the autocomplete widget looks for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
