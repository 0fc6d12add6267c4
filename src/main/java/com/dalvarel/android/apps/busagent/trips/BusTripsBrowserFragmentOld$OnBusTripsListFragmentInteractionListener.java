package com.dalvarel.android.apps.busagent.trips;

import com.dalvarel.api.bus.model.BusTrip;

/**
 * Callback for a tap on a trip row. The adapter calls it just before it opens the trip screen.
 */
public interface BusTripsBrowserFragmentOld$OnBusTripsListFragmentInteractionListener {
    void onTripSelected(BusTrip item);
}
