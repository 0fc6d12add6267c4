/*
 * Shows the booking form for a trip passed in as JSON and saves it. newIntent serializes the
 * BusTrip into the intent, onCreate parses it and hosts a BookSeatsFragment, and onOkClick sends
 * the fragment's TripOptions to TripsService. On success the activity closes and TripViewActivity
 * opens for the saved trip.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.google.common.base.Throwables;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.TripOptions;

import java.io.IOException;

public class BookSeatsActivity extends AppCompatActivity implements BookSeatsFragment.OnBookSeatsFragmentInteractionListener{
    /**
     * Stores the trip as a JSON string under "tripInfo", the key that onCreate reads back. A
     * serialization IOException is rethrown unchecked.
     */
    public static Intent newIntent(Context context, BusTrip tripInfo) {
        String tripInfoSerialized;
        try {
            tripInfoSerialized = AndroidJsonFactory.getDefaultInstance().toString(tripInfo);
        } catch (IOException e) {
            throw Throwables.propagate(e);
        }
        return new Intent(context, BookSeatsActivity.class)
                .putExtra("tripInfo", tripInfoSerialized);
    }

    /**
     * Takes a View so it can act as a click handler. It closes the screen without saving anything.
     */
    public void onCancelClick(View view) {
        finish();
    }

    private BookSeatsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_seats);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // trip stays null when the extra is missing.
        String tripInfoSerialized = getIntent().getStringExtra("tripInfo");
        if (tripInfoSerialized != null) {
            JsonFactory jsonFactory = AndroidJsonFactory.getDefaultInstance();
            try {
                trip = jsonFactory.fromString(tripInfoSerialized, BusTrip.class);
            } catch (IOException e) {
                throw Throwables.propagate(e);
            }
        }

        // After recreation the fragment manager restores the form, so it is added only once.
        if (savedInstanceState != null) {
            // After recreation the restored fragment is reused, so onOkClick reads the form that
            // is on screen.
            fragment = (BookSeatsFragment) getSupportFragmentManager().findFragmentById(R.id.activity_book_seats_content);
            return;
        }
        // The trip travels to the fragment again as JSON through its arguments.
        fragment = BookSeatsFragment.newInstance(trip);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.activity_book_seats_content, fragment);
        ft.commit();
    }

    private BusTrip trip;

    /**
     * Sends the form's options to the service. On success this screen finishes before the trip
     * view starts. On error the screen stays open with the user's input, so the user can try
     * again.
     */
    public void onOkClick(View view) {
        TripOptions tripOptions = fragment.buildTripOptions();
        if (tripOptions != null) {
            TripsService service = TripsService.Factory.create(this);
            service.saveTrip(tripOptions, new AsyncCallback<BusTrip>() {
                @Override
                public void onResult(BusTrip result) {
                    finish();
                    Intent intent = TripViewActivity.createTripIntent(BookSeatsActivity.this, result);
                    startActivity(intent);
                }

                @Override
                public void onError(Exception e) {
                    new ExceptionDisplay(BookSeatsActivity.this,e).show();
                }
            });
        }

    }
}
