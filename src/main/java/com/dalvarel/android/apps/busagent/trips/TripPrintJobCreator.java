/*
 * Parcelable print job that renders a BusTrip as one ticket per passenger onto a PrinterSession.
 * The trip travels through a Parcel as a JSON string and is rebuilt by CREATOR through the Parcel
 * constructor. printTo delegates to printTrip, which reads the signed-in tenant's AccountSettings
 * for logo, header and footer, then for each passenger prints the trip header, every segment with
 * that passenger's seat and price, agent details, an optional QR code and the footer.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.dalvarel.android.apps.busagent.CustomTextPrintProcessor;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.account.AccountSettings;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.UserContext;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;
import com.dalvarel.apps.posprint.PrintJobCreator;
import com.dalvarel.apps.posprint.PrinterSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.commons.io.IOUtils;

public class TripPrintJobCreator implements PrintJobCreator {

	public final static Parcelable.Creator<TripPrintJobCreator> CREATOR = new Parcelable.Creator<TripPrintJobCreator>() {
		@Override
		public TripPrintJobCreator createFromParcel(Parcel source) {
			return new TripPrintJobCreator(source);
		}
		@Override
		public TripPrintJobCreator[] newArray(int size) {
			return new TripPrintJobCreator[size];
		}
	};

	private BusTrip trip;

	public TripPrintJobCreator(BusTrip trip) {
		this.trip = trip;
	}

	/**
	 * Prefers the tenant's own logo file and falls back to the bundled ticket_logo resource when
	 * tenantId is null, the file is missing, or BitmapFactory cannot decode it and returns null.
	 */
	public static Bitmap getLogoBitmap(Context context, String tenantId) {
		Bitmap logo = null;
		if (tenantId != null) {
			File logoFile = AccountSettings.of(context, tenantId).getLogoFile();
			if (logoFile != null && logoFile.exists()) {
				logo = BitmapFactory.decodeFile(logoFile.getAbsolutePath());
			}
		}

		if (logo == null) {
			InputStream in = context.getResources().openRawResource(R.raw.ticket_logo);
			logo = BitmapFactory.decodeStream(in);
			// Closes the resource stream whether or not decoding succeeded.
			IOUtils.closeQuietly(in);
		}
		return logo;
	}

	protected void printTrip(Context context, PrinterSession session) throws IOException {

		AuthorizationManager authManager = AuthorizationManager.Factory.getManager(context);
		UserContext userContext = authManager.getUserContext();


		// Expects a signed-in user context; its tenant id selects which account settings apply.
		AccountSettings settings = AccountSettings.of(context, userContext.getTenantId());

		Bitmap logo = null;
		// The logo is decoded once here and reused for every passenger's ticket.
		if (settings.isPrintLogo()) {
			logo = getLogoBitmap(context, userContext.getTenantId());
		}

		// Requires at least one segment; the first segment's provider name heads every ticket.
		BusTripSegment seg0 = trip.getSegments().get(0);
		// Prints one full ticket per trip passenger; passengerIndex also picks that passenger's
		// entry in each segment's passenger list, so those lists must be in the same order and at
		// least as long.
		for(int passengerIndex=0; passengerIndex<trip.getPassengers().size();passengerIndex++) {
			BusTripPassenger p = trip.getPassengers().get(passengerIndex);

			if (logo != null) {
				session.reset();
				// Print logo
				session.printImage(logo);
				session.beginDocument();
			}


			if (settings.getHeaderText() != null && settings.getHeaderText().length() > 0) {
				CustomTextPrintProcessor.print(settings.getHeaderText(), session);
			}

			session.setLineSpacing(2, 2);
			session.println(seg0.getProviderName());
			session.setLineSpacing(0, 0);

			session.println("Trip ID: " + trip.getTripId());
			session.println("Name: " + Format.join(p.getFirstName(), p.getMiddleName(), p.getLastName()));

			for(int i = 0; i<trip.getSegments().size(); i++) {
				BusTripSegment seg = trip.getSegments().get(i);
				// Segment numbers such as "#1" and "#2" are printed only for trips with more than
				// one segment.
				if (trip.getSegments().size() > 1) {
					session.println("#" + (i + 1));
				}
				session.println("Bus: " + seg.getProviderName() + " - " + seg.getSafariName());
				session.println("From: " + seg.getOriginName() + " - " + seg.getOriginCity());

				// Each date line and the boarding point are printed between endDocument and
				// beginDocument calls, and every such bracket is reopened before the next label
				// line.
				session.endDocument();
				session.println(Format.formatSafariDateTime(seg.getDeparture()));
				if(seg.getBoardingPointName()!=null && seg.getBoardingPointName().length()>0) {
					session.println(seg.getBoardingPointName());
				}
				session.beginDocument();

				session.println("To: " + seg.getDestinationName() + " - " + seg.getDestinationCity());

				session.endDocument();
				session.println(Format.formatSafariDateTime(seg.getArrival()));

				session.beginDocument();
				session.println("Departure: ");
				session.endDocument();
				session.println(Format.formatSafariDateTime(seg.getDeparture()));

				session.beginDocument();
				session.println("Report: ");
				session.endDocument();
				session.println(Format.formatSafariDateTime(seg.getReporting()));

				session.beginDocument();
				BusTripSegmetPassenger sp = seg.getPassengers().get(passengerIndex);
				// A missing booking and a booking whose active flag is false or null both print as
				// not reserved.
				if (sp.getBooking() == null || !Boolean.TRUE.equals(sp.getBooking().getActive())) {
					session.println("Seat: NOT RESERVED");
				} else {
					session.println("Seat: " + sp.getBooking().getSeatNumber() + " (#" + sp.getBooking().getBookingId() + ")");
				}
				session.println("Price: " + Format.formatAmount(sp.getPrice(), sp.getCurrencyCode()));

				// A fare class name, when present, is printed in the same endDocument and
				// beginDocument bracket as the dates.
				if(sp.getFareClassName()!=null){
					session.endDocument();
					session.println(sp.getFareClassName());
					session.beginDocument();
				}

			}
			// Agent and print time follow all segments; the time is the moment of printing, not of
			// booking.
			session.println("Agent: " + trip.getAccountName() + "/" + trip.getCreatorId());
			session.println("Printed: " +Format.formatDateTime(context, new Date()));

			if (p.getPassengerUri() != null) {
				session.printQrCode(p.getPassengerUri());
			}

			if (settings.getFooterText() != null && settings.getFooterText().length() > 0) {
				CustomTextPrintProcessor.print(settings.getFooterText(), session);
			}

			session.setAlignment(2);
		}

		session.setAlignment(2);

	}

	/**
	 * Rebuilds the trip from the JSON string written by writeToParcel; a parse failure becomes an
	 * unchecked exception because this constructor cannot throw IOException.
	 */
	public TripPrintJobCreator(Parcel in) {
        String json = in.readString();
        try {
            trip = AndroidJsonFactory.getDefaultInstance().fromString(json, BusTrip.class);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to json de-serialize trip", e);
        }
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // Serialises the whole trip as a single JSON string, which is the only value the Parcel
        // constructor reads back.
        try {
            dest.writeString(
                    AndroidJsonFactory.getDefaultInstance().toString(trip));
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to json serialize trip", e);
        }
	}

	@Override
	public void printTo(Context context, PrinterSession session) throws IOException {
		printTrip(context,session);
	}
}
