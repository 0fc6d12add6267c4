package com.dalvarel.android.apps.busagent;

import android.content.Context;
import android.util.Patterns;

import java.util.Locale;

/**
 * Checks and normalizes passenger emails and phone numbers. Callers only pass non-empty values.
 */
public class Validation {

    public static boolean isValidEmail(Context context, String email) {
        return Patterns.EMAIL_ADDRESS.matcher(normalizeEmail(context, email)).matches();
    }

    /**
     * An optional leading + and 7 to 15 digits, once spaces and dashes are removed.
     */
    public static boolean isValidPhone(Context context, String phone) {
        return normalizePhone(context, phone).matches("\\+?[0-9]{7,15}");
    }

    public static String normalizeEmail(Context context, String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    public static String normalizePhone(Context context, String phone) {
        return phone.trim().replaceAll("[\\s-]", "");
    }
}
