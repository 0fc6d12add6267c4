/*
 * Empty gap cell, a LinearLayout 50 pixels wide that spans the full height of its row.
 */
package com.dalvarel.android.apps.busagent.trips.seatmap;

import android.content.Context;
import android.widget.LinearLayout;

public class IsleSpace extends LinearLayout implements SeatMapCellView {

    public IsleSpace(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutParams layoutParams = new LayoutParams(50, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
    }
}
