/*
 * Holds one row of the seat grid as a horizontal LinearLayout that fills its parent's width and
 * wraps its height, where weighted seats share the width.
 */
package com.dalvarel.android.apps.busagent.trips.seatmap;

import android.content.Context;
import android.widget.LinearLayout;

public class SeatRowView extends LinearLayout {

    public SeatRowView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(HORIZONTAL);
    }

}
