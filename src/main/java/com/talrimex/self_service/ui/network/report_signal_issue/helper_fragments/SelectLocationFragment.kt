/*
 * Lets the user pick one location, either by tapping or dragging a marker on a map or by choosing
 * an address from a places search bar, and returns it to the previous screen. Each pick goes
 * through setSelectedLocation, which stores the coordinates and label, shows the footer, checkmark
 * and single marker, and arms a map snapshot. The snapshot is taken once the camera stops and the
 * map finishes loading, and only if no new camera move has started since. Pressing the checkmark
 * passes the snapshot to ReportLocationImageHelper, posts the address and coordinates as a
 * fragment result, and navigates up. The embedded MapView gets its lifecycle calls forwarded by
 * hand.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.report.ReportLocationImageHelper
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.architecture.BaseBindingFragment
import com.talrimex.self_service.databinding.ReportSelectLocationBinding
import com.talrimex.self_service.ui.utils.setMarginTop
import org.koin.android.ext.android.inject

class SelectLocationFragment : BaseBindingFragment<ReportSelectLocationBinding>(),
  OnMapReadyCallback {

  companion object {
    /**
     * Zoom used by zoomToPosition whenever a location is picked.
     */
    private const val ZoomLevel = 17.0f
    /**
     * Request key and bundle keys for the result posted in onLocationPicked; the listening screen
     * must use the same strings.
     */
    const val RESULT_SELECTED_LOCATION = "selected_location"
    const val RESULT_ARG_ADDRESS = "address"
    /**
     * Holds the coordinates as one string, latitude then longitude joined by ", ", e.g. "55.5,
     * 12.25".
     */
    const val RESULT_ARG_LTN_LNG = "ltn_lng"

    // Bounds of Denmark
    private val DenmarkBounds = LatLngBounds(
      LatLng(54.568187, 7.974449),
      LatLng(57.718183, 15.245209)
    )

    /**
     * Builds the navigation arguments for this screen, setting the boolean flag under that plain
     * string key.
     */
    fun args(): Bundle {
      return Bundle().apply {
        this.putBoolean("arg_hide_bottom_navigation_bar", true)
      }
    }
  }

  override val layoutRes = R.layout.fragment_report_signal_issue_select_location
  private val analyticsTracker: AnalyticsTracker by inject()
  private var googleMap: GoogleMap? = null
  private var placeAutocompleteFragment: AutocompleteSupportFragment? = null
  private var location: LatLng? = null
  private var locationName: String? = null
  private var mapSnapshot: Bitmap? = null
  /**
   * Set to true by setSelectedLocation and reset by any camera move start; checked only when the
   * map reports it has loaded.
   */
  private var shouldTakeSnapshot = false

  /**
   * Runs after getMapAsync in initViews. map.onResume is called here because onResume skips it
   * while googleMap is still null. The Denmark zoom waits for layout because a bounds camera
   * update needs the map view to have a size.
   */
  override fun onMapReady(map: GoogleMap) {
    googleMap = map
    binding.map.onResume()
    binding.map.doOnLayout { zoomToDenmark() }
    // A tap replaces the search text and any earlier pick with the tapped point under the
    // manual-selection label.
    googleMap?.setOnMapClickListener { LatLng ->
      clearAutocompleteFragment()
      // set the new selected location/marker
      setSelectedLocation(LatLng, getString(R.string.report_signal_issue_location_manuel_selected_label))
    }

    // set the new selected location/marker
    googleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
      override fun onMarkerDragStart(marker: Marker) {
      }

      // Clears the search text while dragging, so it no longer shows an address the marker has
      // left.
      override fun onMarkerDrag(marker: Marker) {
        clearAutocompleteFragment()
      }

      // Only the final position is stored; setSelectedLocation then redraws the marker there and
      // zooms to it.
      override fun onMarkerDragEnd(marker: Marker) {
        setSelectedLocation(marker.position, getString(R.string.report_signal_issue_location_manuel_selected_label))
      }
    })

    googleMap?.setOnCameraMoveStartedListener {
      // Dont take a screenshot on a new OnMapLoadedCallback
      shouldTakeSnapshot = false
    }

    // Each camera idle installs a new map-loaded callback. A snapshot is stored only if no move
    // started after the last selection, so a later pan doesn't overwrite it.
    googleMap?.setOnCameraIdleListener {
      googleMap?.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
        override fun onMapLoaded() {
          if (shouldTakeSnapshot)
            googleMap?.snapshot(object : GoogleMap.SnapshotReadyCallback {
              override fun onSnapshotReady(bitmap: Bitmap?) {
                mapSnapshot = bitmap
              }
            })
        }
      })
    }
  }

  /**
   * Casting the host to BaseActivity requires this fragment to live in a BaseActivity; the status
   * bar height is read from it.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews(savedInstanceState)
    // move the tagged view below the status bar
    binding.root.findViewWithTag<View>("top_margin_needed_under_status_bar")?.let { topMarginViewUnderStatusBar ->
      val baseActivity = this.requireActivity() as BaseActivity
      topMarginViewUnderStatusBar.setMarginTop(baseActivity.statusBarHeight)
    }
  }

  override fun onStart() {
    super.onStart()
    trackView()
  }

  override fun onResume() {
    super.onResume()
    // Before onMapReady has run, the map is resumed there instead.
    if (googleMap != null) binding.map.onResume()
  }

  override fun onPause() {
    binding.map.onPause()
    super.onPause()
  }

  /**
   * Dropping googleMap makes every map helper here a no-op after the view is gone.
   */
  override fun onDestroyView() {
    binding.map.onDestroy()
    googleMap = null
    super.onDestroyView()
  }

  private fun initViews(savedInstanceState: Bundle?) {
    // Map setup
    binding.map.onCreate(savedInstanceState)
    binding.map.getMapAsync(this)

    // Setup place autocomplete searchbar
    setupPlaceAutoComplete()
    binding.btnClear.setOnClickListener { clear() }
    binding.btnOverlay.setOnClickListener { binding.overlay.setVisible(false) }
    binding.appbar.setTitle(getString(R.string.report_signal_issue_title))
    binding.appbar.closeBtn.setOnClickListener { findNavController().navigateUp() }
    binding.appbar.iconForAdditionalBtn.setImageResource(R.drawable.ic_checkmark_black_16dp)
    binding.appbar.additionalBtn.setOnClickListener {
      // Local copies let Kotlin smart-cast the mutable fields; nothing happens unless both a
      // location and a name are set. The snapshot may still be null.
      val locationCopy = location
      val locationNameCopy = locationName
      if (locationCopy != null && locationNameCopy != null)
        onLocationPicked(locationCopy, locationNameCopy, mapSnapshot)
    }
  }

  private fun getLocationName(place: Place): String {
    return place.address.toString()
  }

  /**
   * The snapshot goes to the helper before the result is posted, and the screen closes last.
   */
  private fun onLocationPicked(location: LatLng, locationName: String, mapSnapshot: Bitmap?) {
    // hand-over snapshot image
    ReportLocationImageHelper.setSnapshotImage(mapSnapshot)
    setFragmentResult(
      RESULT_SELECTED_LOCATION, bundleOf(
        RESULT_ARG_ADDRESS to locationName,
        RESULT_ARG_LTN_LNG to location.latitude.toString() + ", " + location.longitude.toString()
      )
    )
    findNavController().navigateUp()
  }

  private fun setupPlaceAutoComplete() {
    // If the child fragment is missing or of another type, the reference stays null and every
    // setup call below does nothing.
    placeAutocompleteFragment =
      childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as? AutocompleteSupportFragment
    placeAutocompleteFragment?.setPlaceFields(Place.Field.values().toList()) // Set place field
    // Search is limited to addresses in one country and biased toward the Denmark bounds.
    placeAutocompleteFragment?.setTypeFilter(TypeFilter.ADDRESS)
    placeAutocompleteFragment?.setCountries("DK")
    placeAutocompleteFragment?.setLocationBias(RectangularBounds.newInstance(DenmarkBounds))
    placeAutocompleteFragment?.setHint(placeAutocompleteFragment?.getString(R.string.report_signal_issue_location_search))
    placeAutocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
      override fun onPlaceSelected(place: Place) {
        val locationLTN = place.latLng

        // Places without coordinates are ignored and leave the current selection unchanged.
        if (locationLTN != null) {
          // set the new selected location/marker
          setSelectedLocation(locationLTN, getLocationName(place))
        }
      }

      /**
       * Clears the search text when the place selection fails
       */
      override fun onError(status: Status) {
        clearAutocompleteFragment()
      }
    })

    // replace the icon shown first in the searchbar
    ((placeAutocompleteFragment?.view as? LinearLayout)?.getChildAt(0) as? ImageView)?.setImageDrawable(
      ResourcesCompat.getDrawable(
        resources,
        R.drawable.search_icon,
        null
      )
    )
  }

  // Reset the selection and the map
  private fun clear() {
    // This hides the footer and checkmark, removes the marker and resets the camera. It also
    // drops the stored bitmap but does not reset the snapshot flag.
    showSelectedAddress(null)
    saveSelectedLocation(null, null)
    mapSnapshot = null
    googleMap?.clear()
    zoomToDenmark()
  }

  /**
   * Clear the text from Google Places API autocompleteFragment fragment
   */
  private fun clearAutocompleteFragment() {
    placeAutocompleteFragment?.setText("")
  }

  /**
   * Order: store, update the footer, replace the marker and animate to it, then arm the snapshot
   * for the next idle-and-loaded sequence.
   */
  private fun setSelectedLocation(location: LatLng, name: String?) {
    saveSelectedLocation(location, name)
    showSelectedAddress(name)
    addMarkerAndZoom(location)
    // take a snapshot img from map once it has loaded
    shouldTakeSnapshot = true
  }

  /**
   * A null label hides the footer; otherwise it is shown with the label text.
   */
  private fun showSelectedAddress(place: String?) {
    if (place == null) {
      binding.footer.setVisible(false)
    } else {
      binding.footer.setVisible(true)
      binding.locationAddress.text = place
    }
  }

  private fun zoomToPosition(location: LatLng) {
    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, ZoomLevel))
  }

  private fun addMarkerAndZoom(location: LatLng) {
    // Clearing the map first keeps at most one marker on screen.
    googleMap?.clear()
    googleMap?.addMarker(getMarker(location))
    zoomToPosition(location)
  }

  private fun zoomToDenmark() {
    // Stopping any running animation keeps a pending zoom to a picked point from overriding this
    // immediate jump to the country bounds, which uses no padding.
    googleMap?.stopAnimation()
    googleMap?.moveCamera(
      CameraUpdateFactory.newLatLngBounds(
        DenmarkBounds, 0
      )
    )
  }

  private fun saveSelectedLocation(location: LatLng?, name: String?) {
    this.location = location
    this.locationName = name
    // The checkmark is shown whenever coordinates are set, even if the name is null.
    binding.appbar.additionalBtn.setVisible(this.location != null)
  }

  private fun getMarker(location: LatLng): MarkerOptions {
    val marker = MarkerOptions()
    marker.position(location)
    // Dragging must be enabled for the marker drag listener in onMapReady to fire.
    marker.draggable(true)
    marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.placemarker))

    return marker
  }

  /**
   * Called from onStart, so a view is recorded each time the screen starts.
   */
  private fun trackView() {
    analyticsTracker.trackView(TrackingView.NETWORK_LOCATION_PICKER)
  }
}
