/*
 * Base for print commands, with a parcel constructor that reads nothing itself and leaves the
 * fields to subclasses.
 */
package com.dalvarel.apps.posprint;

import android.os.Parcel;

public abstract class PrintJobCommand {
    protected PrintJobCommand(Parcel source) {
    }

    protected PrintJobCommand() {
    }
}
