/*
 * Shows one bus trip and lets the agent cancel it, confirm its payment, edit it, print it or send
 * it by SMS. A trip arrives as JSON or an id in the intent extras, or as an id in a link.
 * loadTripFromIntent either shows it at once or calls showLoading and fetches it through
 * TripsService, and every path that gets a trip ends in showTrip. showTrip stores the trip in a
 * field that the cancel, confirm, edit, print and SMS handlers read, so those handlers need a trip
 * to have been shown first. After a cancel, the returned trip is shown again in place; after a
 * confirm, the screen is relaunched with the id so the trip is fetched anew.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.common.base.Throwables;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.sms.SmsSenderService;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;
import com.dalvarel.api.bus.model.ConfirmTripOptions;
import com.dalvarel.api.bus.model.ConfirmTripResult;
import com.dalvarel.api.bus.model.TripOperatorPaymentOptions;
import com.dalvarel.apps.posprint.PosPrintService;
import com.dalvarel.apps.posprint.Printer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own print listener; it is passed to the print service in onPrintTripClick.
 */
public class TripViewActivity extends AppCompatActivity implements Printer.PrintListener {

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and are null before that;
     * showLoading and showTrip switch their visibility.
     */
    @BindView(R.id.paid_amount)
    TextView paidAmount;
    @BindView(R.id.fabEdit)
    FloatingActionButton fabEdit;
    @BindView(R.id.fabPrint)
    FloatingActionButton fabPrint;
    @BindView(R.id.fabSms)
    FloatingActionButton fabSms;
    @BindView(R.id.payment_status_container)
    View paymentStatusContainer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.fare)
    TextView fare;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.fabCancel)
    FloatingActionButton fabCancel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.trip_status_labels)
    TripStatusLabelsView tripStatusLabelsView;
    /**
     * Created in onCreate after the trip has started loading, and used only by onPrintTripClick.
     */
    private PosPrintService posPrintService;
    /**
     * The last trip passed to showTrip, and null until one is shown; the action handlers and
     * buildConfirmOptions all read it.
     */
    private BusTrip trip;

    /**
     * Handles a link whose path holds "trip" or "trips" followed by the id, e.g. /trips/123 gives
     * "123"; "trip" is looked for first. Returns true whenever the intent has a URI, even when the
     * screen is closed for lack of the segment or the id after it. False means there is no URI,
     * and the caller falls back to extras.
     */
    protected boolean loadTripFromUri(Intent intent) {
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            int index = uri.getPathSegments().indexOf("trip");
            if (index == -1) {
                index = uri.getPathSegments().indexOf("trips");
            }
            if (index == -1 || index + 1 >= uri.getPathSegments().size()) {
                // No trip segment, or no id after it, in the link, so the screen closes. It still
                // reports the intent as handled, so the caller does not try the extras.
                finish();
                return true;
            }
            String tripId = uri.getPathSegments().get(index + 1);

            TripsService service = TripsService.Factory.create(this);
            service.getTrip(tripId, new AsyncCallback<BusTrip>() {
                @Override
                public void onResult(BusTrip result) {
                    showTrip(result);
                }

                @Override
                public void onError(final Exception error) {
                    // A failed fetch shows an error dialog that cannot be cancelled, and
                    // dismissing it closes the screen, since there is no trip to show.
                    ExceptionDisplay display = new ExceptionDisplay(TripViewActivity.this, error);
                    display.setCancelable(false);
                    display.setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                    display.show();
                }
            });
            showLoading();
            return true;
        }
        return false;
    }

    /**
     * Picks the trip source for an intent from onCreate, onNewIntent or cancelTrip. The URI is
     * ignored only when both the "trip" and "tripId" extras are present; otherwise a URI wins.
     * With no URI, inline JSON is preferred over the id, so the JSON is shown without a network
     * call. If neither extra is present and there is no URI, nothing on screen changes.
     */
    protected void loadTripFromIntent(Intent intent) {
        String tripJson = intent.getStringExtra("trip");
        String tripId = intent.getStringExtra("tripId");

        // Without both extras, a trip link in the intent's URI takes precedence
        if ((tripJson == null || tripId == null) && loadTripFromUri(intent)) {
            return;
        }

        if (tripJson != null) {
            try {
                // The JSON comes from createTripIntent; a parse failure is rethrown unchecked and
                // is not shown to the user.
                BusTrip trip = AndroidJsonFactory.getDefaultInstance().fromString(tripJson, BusTrip.class);
                showTrip(trip);
            } catch (IOException e) {
                throw Throwables.propagate(e);
            }
        } else if (tripId != null) {
            // The loading state goes up before the request, so the action buttons stay hidden
            // while no trip is known.
            showLoading();

            TripsService service = TripsService.Factory.create(this);
            service.getTrip(tripId, new AsyncCallback<BusTrip>() {
                @Override
                public void onResult(BusTrip result) {
                    showTrip(result);
                }

                @Override
                public void onError(final Exception error) {
                    // Same handling as in loadTripFromUri: a dialog that cannot be cancelled,
                    // whose dismissal closes the screen.
                    ExceptionDisplay display = new ExceptionDisplay(TripViewActivity.this, error);
                    display.setCancelable(false);
                    display.setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                    display.show();
                }
            });
        }
    }

    /**
     * Hides the actions and the payment block and shows the progress bar, so no action runs while
     * the trip is unknown; showTrip later sets the visibility of most of these again.
     */
    protected void showLoading() {
        fabCancel.setVisibility(View.GONE);
        fabPrint.setVisibility(View.GONE);
        fabEdit.setVisibility(View.GONE);
        fabSms.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        paymentStatusContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        setTitle("...");
    }

    /**
     * Builds one payment entry per provider id, in order of first appearance, adding up the
     * passenger prices of that provider's segments; passengers without a price add nothing. For
     * example, segments from A priced 1000 and 1500 and one from B priced 2000 give A at 2500,
     * then B at 2000. Booking ids stay empty lists, and the currency is the trip's.
     */
    protected ConfirmTripOptions buildConfirmOptions() {
        List<TripOperatorPaymentOptions> operatorPayements = new ArrayList<>();
        // The map finds an existing entry by provider id, while the list keeps insertion order for
        // the request.
        Map<String, TripOperatorPaymentOptions> optionsPerOperator = new HashMap<>();
        for (BusTripSegment segment : trip.getSegments()) {
            TripOperatorPaymentOptions options = optionsPerOperator.get(segment.getProviderId());
            if (options == null) {
                options = new TripOperatorPaymentOptions();
                options.setAmount(0L)
                        .setCurrencyCode(trip.getCurrencyCode())
                        .setBookingIds(new ArrayList<>())
                        .setOperatorAccountId(segment.getProviderId());
                optionsPerOperator.put(segment.getProviderId(), options);
                operatorPayements.add(options);
            }
            if (segment.getPassengers() != null) {
                for (int i = 0; i < segment.getPassengers().size(); i++) {
                    BusTripSegmetPassenger busTripSegmetPassenger = segment.getPassengers().get(i);
                    if (busTripSegmetPassenger.getPrice() != null) {
                        options.setAmount(options.getAmount() + busTripSegmetPassenger.getPrice());
                    }
                }
            }
        }
        return new ConfirmTripOptions()
                .setOperatorPayements(operatorPayements)
                .setTripId(trip.getTripId());
    }

    /**
     * Shows a spinner that cannot be cancelled and asks the service to cancel the current trip.
     * The returned trip is then shown through loadTripFromIntent with both extras set, so no URI
     * is followed and no second fetch is made. On error the spinner closes and the error is shown,
     * leaving the screen as it was.
     */
    protected void cancelTrip() {
        final ProgressDialog finalProgressDialog = new ProgressDialog(this);
        finalProgressDialog.setIndeterminate(true);
        finalProgressDialog.setCancelable(false);
        finalProgressDialog.show();

        TripsService service = TripsService.Factory.create(this);
        service.cancelTrip(trip.getTripId(), new AsyncCallback<BusTrip>() {
            @Override
            public void onResult(BusTrip result) {
                finalProgressDialog.cancel();
                Intent intent = TripViewActivity.createTripIntent(TripViewActivity.this, result);
                loadTripFromIntent(intent);
            }

            @Override
            public void onError(Exception error) {
                finalProgressDialog.cancel();
                ExceptionDisplay display = new ExceptionDisplay(TripViewActivity.this, error);
                display.show();
            }
        });
    }

    /**
     * Asks for a yes/no answer first; only the positive button calls cancelTrip, and the negative
     * button just closes the dialog.
     */
    public void onCancelTripClick(View view) {
        // The empty anonymous subclass is needed because AlertDialog's constructor is protected.
        AlertDialog dlg = new AlertDialog(this) {
        };
        dlg.setTitle("Cancel Trip");
        dlg.setMessage("Je, una uhakika unataka kughairisha safari hii");
        dlg.setButton(AlertDialog.BUTTON_POSITIVE, "Ndio", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelTrip();
            }
        });
        dlg.setButton(AlertDialog.BUTTON_NEGATIVE, "Hapana", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dlg.show();
    }

    /**
     * Adds up the entries from buildConfirmOptions so the dialog shows the same total the request
     * will carry; for example, 2500 and 2000 show 4500 in the trip's currency. The options are
     * built once and reused by the yes handler.
     */
    public void onConfirmTripClick(View view) {
        final ConfirmTripOptions options = buildConfirmOptions();

        long totalAmouunt = 0;
        for (TripOperatorPaymentOptions op : options.getOperatorPayements()) {
            totalAmouunt += op.getAmount();
        }
        String amountText = Format.formatAmount(totalAmouunt, trip.getCurrencyCode());
        AlertDialog dlg = new AlertDialog(this) {
        };
        dlg.setTitle("Confirm Trip");
        dlg.setMessage("Je, una uhakika unataka kuthibitisha safari hii? " + amountText);
        dlg.setButton(AlertDialog.BUTTON_POSITIVE, "Ndio", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmTrip(options);
            }
        });
        dlg.setButton(AlertDialog.BUTTON_NEGATIVE, "Hapana", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dlg.show();
    }

    /**
     * On success the screen is relaunched with only the trip id and FLAG_ACTIVITY_CLEAR_TOP, so
     * the trip is fetched from the service again instead of reusing the local copy; the
     * ConfirmTripResult itself is not read.
     */
    protected void confirmTrip(ConfirmTripOptions options) {
        final ProgressDialog finalProgressDialog = new ProgressDialog(this);
        finalProgressDialog.setIndeterminate(true);
        finalProgressDialog.setCancelable(false);
        finalProgressDialog.show();

        TripsService service = TripsService.Factory.create(this);
        service.confirmTrip(options, new AsyncCallback<ConfirmTripResult>() {
            @Override
            public void onResult(ConfirmTripResult result) {
                finalProgressDialog.cancel();
                Intent intent = TripViewActivity.createTripIdIntent(TripViewActivity.this, trip.getTripId())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onError(Exception error) {
                finalProgressDialog.cancel();
                ExceptionDisplay display = new ExceptionDisplay(TripViewActivity.this, error);
                display.show();
            }
        });

    }

    /**
     * ButterKnife.bind must run before loadTripFromIntent, because a trip from the extras is shown
     * at once and showTrip writes to the bound views. The status labels stay hidden until showTrip
     * fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trip_view);
        ButterKnife.bind(this);
        tripStatusLabelsView.setVisibility(View.GONE);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        loadTripFromIntent(getIntent());
        posPrintService = PosPrintService.Factory.create(this);

    }

    public void onEditTripClick(View view) {
        startActivity(BookSeatsActivity.newIntent(this, trip));
    }

    /**
     * A new intent to an existing instance reloads the trip through the same path as onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadTripFromIntent(intent);
    }

    public void onPrintTripClick(View view) {
        TripPrintJobCreator creator = new TripPrintJobCreator(trip);
        posPrintService.print(this, creator, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Cross-fades this screen in whenever it comes to the front.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onSmsTripClick(View view) {
        SmsSenderService smsSender = SmsSenderService.Factory.create(this);
        smsSender.sendTripSms(trip, new AsyncCallback<Void>() {
            @Override
            public void onResult(Void result) {

            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Carries the whole trip as JSON plus its id, so the receiving screen shows it without a fetch
     * and ignores any URI; a serialization failure is rethrown unchecked.
     */
    public static Intent createTripIntent(Context context, BusTrip trip) {
        String tripJson;
        try {
            tripJson = AndroidJsonFactory.getDefaultInstance().toString(trip);
        } catch (IOException e) {
            throw Throwables.propagate(e);
        }
        return new Intent(context, TripViewActivity.class)
                .putExtra("tripId", trip.getTripId())
                .putExtra("trip", tripJson);
    }

    /**
     * Carries only the id, so the receiving screen follows a URI if the intent has one, and
     * otherwise fetches the trip.
     */
    public static Intent createTripIdIntent(Context context, String tripId) {
        return new Intent(context, TripViewActivity.class)
                .putExtra("tripId", tripId);
    }

    /**
     * Stores the trip for the action handlers and fills the screen from it. It can run more than
     * once on the same activity, so segment views from an earlier trip are removed first.
     */
    public void showTrip(BusTrip trip) {
        this.trip = trip;

        setTitle("#" + trip.getTripId());
        fare.setText(Format.formatAmount(trip.getPrice(), trip.getCurrencyCode()));
        paidAmount.setText(Format.formatAmount(trip.getPaidAmount(), trip.getCurrencyCode()));

        paymentStatusContainer.setVisibility(View.VISIBLE);

        // Walks backwards so that removing a child does not shift the indexes still to be visited;
        // only segment views are removed, and the container's other children stay.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof TripViewActivitySegmentView) {
                container.removeViewAt(i);
            }
        }
        for (BusTripSegment segment : trip.getSegments()) {
            TripViewActivitySegmentView segmentView = new TripViewActivitySegmentView(TripViewActivity.this);
            segmentView.setSegment(segment);

            // Passengers are paired by position: the i-th passenger of each segment is matched
            // with the i-th trip passenger.
            if (segment.getPassengers() != null) {
                for (int i = 0; i < segment.getPassengers().size(); i++) {
                    BusTripSegmetPassenger busTripSegmetPassenger = segment.getPassengers().get(i);
                    BusTripPassenger tripPassenger = trip.getPassengers().get(i);
                    if (tripPassenger == null && trip.getPassengers() != null && i < trip.getPassengers().size()) {
                        tripPassenger = trip.getPassengers().get(i);
                    }
                    segmentView.addPassenger(busTripSegmetPassenger, tripPassenger);
                }
            }
            container.addView(segmentView);
        }

        tripStatusLabelsView.setTrip(trip);
        tripStatusLabelsView.setVisibility(View.VISIBLE);
        // A missing expired or cancelled flag counts as false, and a trip counts as paid only when
        // its balance is present and exactly zero.
        boolean expired = Boolean.TRUE.equals(trip.getExpired());
        boolean cancelled = Boolean.TRUE.equals(trip.getCancelled());
        boolean paid = (trip.getBalance() != null && trip.getBalance() == 0);
        // Cancel is offered for every trip not yet cancelled, whether paid or not.
        if (cancelled) {
            fabCancel.setVisibility(View.GONE);
        } else {
            fabCancel.setVisibility(View.VISIBLE);
        }
        // A paid trip gets print and SMS and no confirm button. Otherwise the confirm button shows
        // the amount due as the negated balance, so a balance of -4500 shows 4500. The button is
        // disabled, with the currency code in place of an amount, when the trip is cancelled,
        // expired or has no balance.
        if (paid) {
            fabPrint.setVisibility(View.VISIBLE);
            fabSms.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
        } else {
            fabPrint.setVisibility(View.GONE);
            String amountText = trip.getBalance() != null
                    ? Format.formatAmount(-trip.getBalance(), trip.getCurrencyCode())
                    : null;
            if (cancelled || expired || trip.getBalance() == null) {
                confirmButton.setText(getString(R.string.activity_trip_view_confirm_button, trip.getCurrencyCode()));
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setText(getString(R.string.activity_trip_view_confirm_button, amountText));
                confirmButton.setEnabled(true);
            }
            confirmButton.setVisibility(View.VISIBLE);
            fabSms.setVisibility(View.GONE);
        }

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(boolean interactionRequired) {

    }

    @Override
    public void onError(Exception ex) {

    }
}
