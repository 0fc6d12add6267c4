/*
 * Shows pages of bus trips in a list. The base adapter asks fetchPage for each page by cursor;
 * fetchPage queries the trips service and hands back the items and the next cursor.
 * onCreateItemViewHolder inflates a row whose ViewHolder fills its text views from one BusTrip. A
 * click on a row's container reaches ViewHolder.onClick, which passes the last bound trip to
 * bindItem. Here bindItem and showError throw AbstractMethodError, so a row click only succeeds in
 * a subclass that overrides bindItem.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Joiner;
import com.dalvarel.android.apps.busagent.AsyncRecyclerViewAdapater;
import com.dalvarel.android.apps.busagent.BigDecimalUtils;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.QueryOptions;
import com.dalvarel.api.bus.model.TripQueryResults;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusTripRecyclerViewAdapter2 extends AsyncRecyclerViewAdapater<BusTrip,BusTripRecyclerViewAdapter2.ViewHolder>{

    public BusTripRecyclerViewAdapter2(Context context, int pageSize) {
        super(context, pageSize);
    }


    /**
     * Adapts the app's service callback to the base adapter's callback: results go to onPage
     * together with the returned cursor, and errors are forwarded unchanged. A new service
     * instance is created for every page.
     */
    @Override
    protected void fetchPage(String cursor, int pageSize, final AsyncCallback<BusTrip> callback) {

        QueryOptions options = new QueryOptions();
        options.setLimit(pageSize);
        options.setCursor(cursor);
        TripsService service = TripsService.Factory.create(getContext());
        service.queryTrips(options, new com.dalvarel.android.apps.busagent.AsyncCallback<TripQueryResults>(){
            @Override
            public void onResult(TripQueryResults result) {
                callback.onPage(result.getItems(),result.getCursor());
            }
            @Override
            public void onError(Exception ex) {
                callback.onError(ex);
            }
        });
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_bustrips_list_item, parent, false);
        return new ViewHolder(view);
    }

    protected void showError(Exception ex){
        throw new AbstractMethodError();
    }

    protected void bindItem(BusTrip item){
        throw new AbstractMethodError();
    }

    /**
     * Not static, so bind can reach the adapter's context for the device's date and time formats.
     */
    public class ViewHolder extends AsyncRecyclerViewAdapater.ViewHolder<BusTrip>{
        TextView tripIdView;
        TextView journeyView;
        TextView passengersView;
        TextView createdView;
        TextView priceView;
        TextView paidAmountView;
        TripStatusLabelsView statusLabelsView;
        /**
         * The trip from the latest bind call, which onClick hands to the adapter.
         */
        private BusTrip trip;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }

        @Override
        public void bind(BusTrip trip){
            this.trip = trip;
            statusLabelsView.setTrip(trip);
            // Both branches set a style because holders are reused: without the else, a row
            // recycled from an unpaid trip would keep its red amount. The created field below
            // follows the same rule for expiry.
            if(Boolean.TRUE.equals(trip.getPaymentCompleted()))
                paidAmountView.setTextAppearance(paidAmountView.getContext(),R.style.TextAppearance_AppCompat_Small);
            else
                paidAmountView.setTextColor(Color.rgb(255,0,0));
            if(Boolean.TRUE.equals(trip.getExpired())){
                createdView.setTextColor(Color.rgb(255,0,0));
            }
            else
                createdView.setTextAppearance(createdView.getContext(),R.style.TextAppearance_AppCompat_Small);

            tripIdView.setText(trip.getTripId());
            // The journey runs from the first segment's origin to the last segment's destination.
            // For segments A→B and B→C with stop names a, b and c, the text is "A (a) ~ C (c)". A
            // single segment uses both of its own ends.
            if(trip.getSegments()!=null && trip.getSegments().size()>0){
                String initialOrigin = trip.getSegments().get(0).getOriginCity() + " (" + trip.getSegments().get(0).getOriginName() + ")";
                int lastIndex = trip.getSegments().size() -1;
                String lastDestination = trip.getSegments().get(lastIndex).getDestinationCity() + " (" + trip.getSegments().get(lastIndex).getDestinationName() + ")";
                journeyView.setText( initialOrigin + " ~ " + lastDestination );
            }else{
                journeyView.setText("");
            }
            List<String> passengerNames = new ArrayList<>();
            if(trip.getPassengers() != null){
                for(BusTripPassenger passenger : trip.getPassengers()){
                    passengerNames.add(
                            Format.join(
                                    passenger.getFirstName(),
                                    passenger.getMiddleName(),
                                    passenger.getLastName()));
                }
            }
            // skipNulls leaves out null entries instead of printing "null". A trip with no
            // passenger list shows an empty string.
            passengersView.setText(Joiner.on(", ").skipNulls().join(passengerNames));
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(BusTripRecyclerViewAdapter2.this.getContext());
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(BusTripRecyclerViewAdapter2.this.getContext());
            // The created value is used as epoch milliseconds. A missing value clears the field,
            // so a recycled row does not keep the previous trip's date.
            Date created = trip.getCreated()!=null?new Date(trip.getCreated().getValue()):null;
            if(created!=null){
                createdView.setText( dateFormat.format(created) + " " + timeFormat.format(created));
            }else{
                createdView.setText("");
            }
            // The locale's default number format sets the grouping and decimal marks; both amounts
            // are converted to BigDecimal first.
            NumberFormat nformat =  DecimalFormat.getInstance();
            priceView.setText(nformat.format(BigDecimalUtils.toBigDecimal(trip.getPrice())));
            paidAmountView.setText(nformat.format(BigDecimalUtils.toBigDecimal(trip.getPaidAmount())));
        }

        /**
         * Reached through the container click listener installed by the view binding. It passes
         * the trip from the most recent bind.
         */
        public void onClick(View view){
            BusTripRecyclerViewAdapter2.this.bindItem(trip);
        }
    }
}
