/*
 * Adapts a growable list of BusTrip objects for a RecyclerView, with an optional footer view shown
 * as the last row. addTrips appends and clearTrips empties the list, and each one calls
 * notifyDataSetChanged. When a footer is set, the item count is the trip count plus one, the last
 * position gets the footer view type, and onCreateViewHolder wraps the given footer View rather
 * than inflating one. TripViewHolder fills one row from a trip; clicking the row notifies the
 * listener, if one is set, and opens TripViewActivity for that trip.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.dalvarel.android.apps.busagent.BigDecimalUtils;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link BusTrip} and makes a call to the
 * specified {@link BusTripsBrowserFragmentOld.OnBusTripsListFragmentInteractionListener}.
 */
@Deprecated
public class BusTripsRecyclerViewAdapter2
        extends RecyclerView.Adapter<BusTripsRecyclerViewAdapter2.ViewHolder> {
    /**
     * Called before a first-page load so new pages do not stack onto old rows.
     */
    public void clearTrips() {
        trips.clear();
        notifyDataSetChanged();
    }

    public void setFooterView(View footer) {
        footerView = footer;
    }

    public void addTrips(Collection<BusTrip> newTrips) {
        // A null page is ignored instead of throwing, leaving the list unchanged.
        if (newTrips == null) {
            return;
        }
        trips.addAll(newTrips);
        notifyDataSetChanged();
    }

    /**
     * The two row kinds: trip rows and the single footer row.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    @Override
    public int getItemViewType(int position) {
        // With a footer the last position is the footer; for example, 4 trips give a count of 5
        // and position 4 is the footer.
        if (footerView != null && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Footer holders are skipped, so trips.get is never called with position equal to
        // trips.size().
        if (holder instanceof TripViewHolder) {
            ((TripViewHolder) holder).bind(trips.get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_bustrips_list_item, parent, false);
                return new TripViewHolder(view);
            }
            case VIEW_TYPE_FOOTER: {
                // The footer is the View passed to setFooterView, not a freshly inflated layout.
                View view = footerView;
                return new MoreViewHolder(view);
            }
        }
        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }

    private Integer pageSize = 3;
    private final List<BusTrip> trips = new ArrayList<BusTrip>();
    private BusTripsBrowserFragmentOld.OnBusTripsListFragmentInteractionListener listener;
    /**
     * Used for the locale's date and time formats and for starting TripViewActivity on click.
     */
    private Context context;

    /**
     * listener may be null; onClick checks for it.
     */
    public BusTripsRecyclerViewAdapter2(Context context,
                                        BusTripsBrowserFragmentOld.OnBusTripsListFragmentInteractionListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (footerView == null) {
            return trips.size();
        }
        // The extra item is the footer row.
        return trips.size() + 1;
    }

    private View footerView;

    /**
     * Common base so onCreateViewHolder can return either row kind.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class MoreViewHolder extends ViewHolder {
        public MoreViewHolder(View loadMoreView) {
            super(loadMoreView);
        }

        @Override
        public String toString() {
            return super.toString() + " 'dd'";
        }
    }

    /**
     * Holds one trip row's text views and handles clicks on the whole row.
     */
    public class TripViewHolder extends ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public BusTrip trip;
        public final View itemView;
        public final TextView tripIdView;

        public final TextView journeyView;
        public final TextView passengersView;
        public final TextView createdView;
        public final TextView priceView;
        public final TextView paidAmountView;

        public TripViewHolder(View view) {
            super(view);
            itemView = view;
            tripIdView = (TextView) view.findViewById(R.id.tripid);
            journeyView = (TextView) view.findViewById(R.id.trip_journey);
            passengersView = (TextView) view.findViewById(R.id.trip_passengers);
            createdView = (TextView) view.findViewById(R.id.trip_created);
            priceView = (TextView) view.findViewById(R.id.trip_price);
            paidAmountView = (TextView) view.findViewById(R.id.trip_paid_amount);
            // The whole row is clickable, not just its text views.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setLongClickable(true);
            view.setClickable(true);
        }

        public void bind(BusTrip trip) {
            this.trip = trip;
            // Boolean.TRUE.equals treats a null payment flag as false, so a trip with unknown
            // payment status gets a red paid amount.
            if (Boolean.TRUE.equals(trip.getPaymentCompleted())) {
                paidAmountView.setTextAppearance(paidAmountView.getContext(), R.style.TextAppearance_AppCompat_Small);
            } else {
                paidAmountView.setTextColor(Color.rgb(255, 0, 0));
            }
            // A null expired flag counts as not expired.
            if (Boolean.TRUE.equals(trip.getExpired())) {
                createdView.setTextColor(Color.rgb(255, 0, 0));
            } else {
                createdView.setTextAppearance(createdView.getContext(), R.style.TextAppearance_AppCompat_Small);
            }
            tripIdView.setText(trip.getTripId());
            // The journey runs from the first segment's origin to the last segment's destination;
            // for example, segments A→B and B→C give "A (a) ~ C (c)", and with one segment both
            // ends come from index 0.
            if (trip.getSegments() != null && trip.getSegments().size() > 0) {
                String start = trip.getSegments().get(0).getOriginCity() + " (" + trip.getSegments().get(0).getOriginName() + ")";
                int endIndex = trip.getSegments().size() - 1;
                String end = trip.getSegments().get(endIndex).getDestinationCity() + " (" + trip.getSegments().get(endIndex).getDestinationName() + ")";
                journeyView.setText(start + " ~ " + end);
            } else {
                journeyView.setText("");
            }
            List<String> passengerNames = new ArrayList<>();
            if (trip.getPassengers() != null) {
                for (BusTripPassenger p : trip.getPassengers()) {
                    passengerNames.add(Format.join(p.getFirstName(), p.getMiddleName(), p.getLastName()));
                }
            }
            // skipNulls drops any null entry, and the names are separated by ", ".
            passengersView.setText(Joiner.on(", ").skipNulls().join(passengerNames));

            // These formats follow the user's locale and date and time settings, and are fetched
            // on every bind.
            java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
            java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
            // The created value is passed to Date(long), so it is read as milliseconds since the
            // epoch.
            Date created = trip.getCreated() != null ? new Date(trip.getCreated().getValue()) : null;
            if (created != null) {
                createdView.setText(dateFormat.format(created) + " " + timeFormat.format(created));
            } else {
                createdView.setText("");
            }
            // Formats with the default locale's grouping and decimal separator.
            NumberFormat moneyFormat = DecimalFormat.getInstance();
            priceView.setText(moneyFormat.format(BigDecimalUtils.toBigDecimal(trip.getPrice())));
            paidAmountView.setText(moneyFormat.format(BigDecimalUtils.toBigDecimal(trip.getPaidAmount())));
        }

        @Override
        public void onClick(View clickView) {
            // The listener is told first, then TripViewActivity is started whether or not a
            // listener is set.
            if (null != listener) {
                listener.onTripSelected(trip);
            }
            context.startActivity(TripViewActivity.createTripIntent(context, trip));
        }

        @Override
        public String toString() {
            return super.toString() + " '" + journeyView.getText() + "'";
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long click unconsumed.
            return false;
        }
    }
}
