/*
 * Signed-out screen: a full-size vertical LinearLayout that centers the inflated sign-in layout
 * and binds its button through MainActivityOutView_ViewBinding. A tap disables the button, starts
 * authorization with the host activity and re-enables it in whichever callback arrives. A true
 * result finishes the activity, a false or null result opens a store page through an external
 * intent, and an error is shown with ExceptionDisplay.
 */
package com.dalvarel.android.apps.busagent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;

public class MainActivityOutView extends LinearLayout {

    public MainActivityOutView(Context context) {
        this(context, null);
    }

    public MainActivityOutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainActivityOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // Fills the parent in both directions so the centering gravity places the content in the
        // middle of the screen.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LayoutInflater.from(context).inflate(R.layout.activity_main_out_view, this, true);
        ButterKnife.bind(this);

    }


    public void onSignInClick(Button signInButton) {

        // Keeps repeated taps from starting a second authorization while one is pending.
        signInButton.setEnabled(false);

        AuthorizationManager authorizationManager =
                AuthorizationManager.Factory.getManager(getContext());
        // The context must be an Activity for this cast to succeed.
        authorizationManager.authorize((Activity) getContext(), new AsyncCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                signInButton.setEnabled(true);
                // Only Boolean.TRUE counts as success; false or null lead to the store page.
                if (Boolean.TRUE.equals(result)) {
                    // Finish current activity.
                    Activity activity = (Activity) getContext();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    // Open Chrome's store page.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void onError(Exception exception) {
                signInButton.setEnabled(true);
                Activity activity = (Activity) getContext();
                if (activity != null) {
                    new ExceptionDisplay(activity, exception).show();
                }
            }
        });

    }

}
