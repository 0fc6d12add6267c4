/*
 * A Parcelable print job that writes itself into a session, so it can travel in fragment
 * arguments.
 */
package com.dalvarel.apps.posprint;

import android.content.Context;
import android.os.Parcelable;

import java.io.IOException;

public interface PrintJobCreator extends Parcelable {
    void printTo(Context context, PrinterSession printerSession) throws IOException;
}
