/*
 * Builds the list of available printers anew on each call from one provider, and finds a printer
 * by id in that list.
 */
package com.dalvarel.apps.posprint;

import android.content.Context;

import com.dalvarel.apps.posprint.printers.sunmi.SunmiPrinters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Printers {
    public static List<Printer> getPrinters(Context context) {
        List<Printer> printers = new ArrayList<>();

        SunmiPrinters.addPrinters(context, printers);

        return printers;
    }

    public static Printer findById(Context context, String printerId) {
        List<Printer> printers = Printers.getPrinters(context);
        for (Printer printer : printers) {
            // Objects.equals lets a null id match only a printer whose id is null; no match
            // returns null.
            if (Objects.equals(printer.getId(), printerId)) {
                return printer;
            }
        }
        return null;
    }
}
