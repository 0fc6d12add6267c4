/*
 * A printer the user can choose: identified by id, shown by name, and able to start a job itself,
 * reporting the outcome through PrintListener.
 */
package com.dalvarel.apps.posprint;

import android.support.v4.app.FragmentManager;

public interface Printer extends HasPaperWidth {
    String getId();

    String getName();

    @Override
    int getPaperWidth();

    void print(PrintJobCreator jobCreator, FragmentManager manager, PrintListener printListener);

    interface PrintListener {
        void onSuccess(boolean success);

        void onError(Exception error);
    }

}
