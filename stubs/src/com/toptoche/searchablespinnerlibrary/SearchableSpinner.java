// Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (searchablespinnerlibrary, not served here):
// a plain Spinner with the constructor RouteNodeSpinner calls, without the search dialog.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
