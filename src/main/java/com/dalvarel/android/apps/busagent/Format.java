/*
 * Static helpers that turn dates, amounts and keys into display strings and parse amount text back
 * into Long values. Date helpers use the device's locale date and time patterns from the given
 * Context, while SafariDateTime values use a fixed year-month-day hour:minute layout. Amount
 * helpers share one DecimalFormat with two decimals and grouping, and go through Conversion to
 * move between Long and BigDecimal. Null dates give an empty string and null Long amounts give
 * null.
 */
package com.dalvarel.android.apps.busagent;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.api.client.util.DateTime;
import com.google.common.base.Joiner;
import com.dalvarel.api.bus.model.SafariDateTime;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Format/Formatter
 */
public class Format {

    /**
     * Joins with single spaces and drops null values but keeps empty strings, so ("a", "", "b")
     * gives "a  b" with two spaces.
     */
    public static final Joiner spaceJoiner = Joiner.on(" ").skipNulls();


    /**
     * Shared by all amount formatting and parsing; the pattern always prints two decimals and
     * groups thousands, so 1234.5 prints as 1,234.50 with an English locale's separators.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

    /**
     * Format datetime.
     * @param context Context.
     * @param dateTime Date/time.
     * @return Formatted date/time.
     */
    public static String formatDateTime(Context context, Date dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Date and time come from the user's locale and 12/24-hour setting as separate patterns,
        // joined below with one space.
        String date = DateFormat.getDateFormat(context).format(dateTime);
        String time = DateFormat.getTimeFormat(context).format(dateTime);
        return date + " " + time;
    }

    /**
     *
     * @param context Context.
     * @param date Date.
     * @return Formatted date.
     */
    public static String formatDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.getDateFormat(context).format(date);
    }

    public static String formatDateTime(Context context, DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Converts the API DateTime by its millisecond value, so it is shown in the device's time
        // zone like any Date.
        return formatDateTime(context, new Date(dateTime.getValue()));
    }

    public static String formatSafariDateTime(Context context, SafariDateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Context is not used; the result is the same fixed layout as the one-argument overload.
        return formatSafariDateTime(dateTime);
    }

    public static String join(String v1, String v2, String v3) {
        return spaceJoiner.join(v1, v2, v3);
    }

    public static String formatSafariDateTime(SafariDateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Fields are zero-padded, e.g. month 3, day 5, hour 9 and minute 7 give 03-05 09:07 after
        // the four-digit year; seconds are not shown.
        return String.format("%04d-", dateTime.getYear()) + String.format("%02d-", dateTime.getMonth())
                + String.format("%02d ", dateTime.getDay()) + String.format("%02d:", dateTime.getHourOfDay())
                + String.format("%02d", dateTime.getMinute());
    }
	
	public static String formatAmount(Long amount) {
		if (amount == null) {
			// Null gives null here, not an empty string as the date helpers do.
			return null;
		}
		BigDecimal value = Conversion.toBigDecimal(amount);
		return decimalFormat.format(value);
	}

	public static String formatAmount(Long amount, String currencyUnit) {
		if (amount == null) {
			return null;
		}
		return formatAmount(Conversion.toBigDecimal(amount), currencyUnit);
	}

	public static String formatAmount(BigDecimal amount, String currencyUnit) {
		// The unit follows the number after one space, e.g. 1,234.50 EUR.
		return decimalFormat.format(amount) + " " + currencyUnit;
	}

    public static String buildKey(String type, int orderId, int ticketId) {
        // Example: type "pass", order 12 and ticket 3 give "pass-12-3".
        return type + "-" + orderId + "-" + ticketId;
    }

    public static Long parseAmount(String str) {
        return parseAmount(str, null);
    }

    public static Long parseAmount(String str, Long defaultAmount) {

        // The default is used only for null or empty text; unparsable text gives null.
        if (str == null || str.length() == 0) {
            return defaultAmount;
        }
        try {
            // Parses with the shared pattern, which accepts grouping commas and stops at the first
            // character it cannot read, so "12abc" parses as 12; only text with no leading number
            // throws.
            Number n = decimalFormat.parse(str);
            // The parsed number passes through a double before Conversion.toLong receives it as a
            // BigDecimal.
            return Conversion.toLong(new BigDecimal(n.doubleValue()));
        } catch (ParseException e) {
           e.printStackTrace();
        }
        return null;
    }
}
