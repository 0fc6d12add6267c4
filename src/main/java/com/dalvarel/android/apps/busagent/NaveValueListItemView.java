/*
 * Builds a two-column row in code. The constructor creates both TextViews and adds them name
 * first, and the two setters only replace their text.
 */
package com.dalvarel.android.apps.busagent;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a details list: a name on the left and its value beside it.
 */
public class NaveValueListItemView extends LinearLayout {
    private final TextView nameView;
    private final TextView valueView;

    public NaveValueListItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        nameView = new TextView(context);
        valueView = new TextView(context);
        // Zero widths with weights 1 and 2 split the row by weight alone: the name gets a third
        // and the value two thirds, so a 300 px row gives 100 and 200.
        addView(nameView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }
}
