/*
 * Entry point for printing a job from an activity; Factory hides the concrete PosPrintServiceImpl
 * behind this interface.
 */
package com.dalvarel.apps.posprint;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public interface PosPrintService {
    void print(AppCompatActivity activity, PrintJobCreator creator, Printer.PrintListener printListener);

    class Factory {
        public static PosPrintService create(Context context) {
            return new PosPrintServiceImpl(context);
        }
    }
}
