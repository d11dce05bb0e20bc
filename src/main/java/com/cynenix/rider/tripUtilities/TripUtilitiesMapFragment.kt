/*
 * Hosts a Google map for trip utilities and acts as the view for TripUtilitiesMapPresenter.
 * newInstance stores the router. onCreateView inflates the layout and hands that router to the
 * presenter. onMapReady places the camera using the presenter's centroid and zoom, then keeps the
 * map for later queries. The presenter reads the camera target and visible bounds back through
 * mapCurrentTarget and mapCurrentBounds, which work only after onMapReady has run. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.cynenix.rider.tripUtilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.cynenix.mvp.LifecycleAwarePresenterFragment
import com.cynenix.rider.databinding.FragmentTripUtilitiesMapBinding

import dagger.android.support.AndroidSupportInjection

class TripUtilitiesMapFragment : LifecycleAwarePresenterFragment<TripUtilitiesMapView, TripUtilitiesMapPresenter>(), TripUtilitiesMapView, OnMapReadyCallback {

    private var _binding: FragmentTripUtilitiesMapBinding? = null

    /**
     * checkNotNull throws IllegalStateException when the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding: FragmentTripUtilitiesMapBinding get() = checkNotNull(_binding)

    private lateinit var googleMapView: GoogleMap

    private var tripUtilitiesRouter: TripUtilitiesRouter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(tripUtilitiesRouter: TripUtilitiesRouter): TripUtilitiesMapFragment {
            return TripUtilitiesMapFragment().apply {
                this.tripUtilitiesRouter = tripUtilitiesRouter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTripUtilitiesMapBinding.inflate(inflater, container, false)
        tripUtilitiesRouter?.let { presenter.setTripUtilitiesRouter(it) }
        return binding.root
    }


    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.run {
            // The centre is set instantly and only the zoom change is animated, because the two
            // camera updates are issued separately.
            moveCamera(CameraUpdateFactory.newLatLng(presenter.initialMapCentroid()))
            animateCamera(CameraUpdateFactory.zoomTo(presenter.initialMapZoom()))
        }
        googleMapView = googleMap
    }

    override fun mapCurrentTarget(): LatLng = googleMapView.cameraPosition.target

    override fun mapCurrentBounds(): LatLngBounds = googleMapView.projection.visibleRegion.latLngBounds

    override fun updateStartLocationDisplay(selectedLocationName: String) {
    }

    override fun updateDestinationLocationDisplay(selectedLocationName: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // instance itself may live on.
        _binding = null
    }

}
