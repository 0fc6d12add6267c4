/*
 * Appends two printer entries to the caller's list, the service-bound one first and the Bluetooth
 * one second, but only when the printer service resolves on this device.
 */
package com.dalvarel.apps.posprint.printers.sunmi;

import android.content.Context;

import com.dalvarel.apps.posprint.Printer;

import java.util.List;

public class SunmiPrinters {
    public static void addPrinters(Context context, List<Printer> printers) {
        if (V1ServiceConnection.isServiceAvailable(context)) {
            printers.add(new V1ServiceConnectionPrinter(context));
            printers.add(new V1InnerPrinter());
        }
    }
}
