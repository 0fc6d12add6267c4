/*
 * Carries the outcome of a print task, a success flag and an optional exception, from the
 * background task to the main thread; it can also be written to a Parcel.
 */
package com.dalvarel.apps.posprint;

import android.os.Parcel;
import android.os.Parcelable;

public class PrintResult implements Parcelable {
    private final boolean success;
    private final Exception error;

    public PrintResult(boolean success, Exception error) {
        this.success = success;
        this.error = error;
    }

    public Exception getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag as one byte, then the exception through Java serialization; the parcel
        // constructor must read in this same order.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.error);
    }

    protected PrintResult(Parcel in) {
        this.success = in.readByte() != 0;
        this.error = (Exception) in.readSerializable();
    }

    public static final Creator<PrintResult> CREATOR = new Creator<PrintResult>() {
        @Override
        public PrintResult createFromParcel(Parcel source) {
            return new PrintResult(source);
        }

        @Override
        public PrintResult[] newArray(int size) {
            return new PrintResult[size];
        }
    };
}
