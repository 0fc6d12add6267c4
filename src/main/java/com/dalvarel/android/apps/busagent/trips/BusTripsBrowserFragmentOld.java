/*
 * Declares only a callback interface that passes a selected bus trip to its listener.
 */
package com.dalvarel.android.apps.busagent.trips;

import com.dalvarel.api.bus.model.BusTrip;

public class BusTripsBrowserFragmentOld {
    public interface OnBusTripsListFragmentInteractionListener {
        void onTripSelected(BusTrip item);
    }
}
