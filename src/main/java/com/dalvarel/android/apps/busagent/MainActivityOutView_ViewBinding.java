/*
 * ButterKnife binder that sends clicks on the signInButton view to
 * MainActivityOutView.onSignInClick and removes that listener on unbind.
 */
package com.dalvarel.android.apps.busagent;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class MainActivityOutView_ViewBinding implements Unbinder {
  private MainActivityOutView target;

  private View signInView;

  public MainActivityOutView_ViewBinding(final MainActivityOutView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.signInButton, "method 'onSignInClick'");
    signInView = view;
    // The debouncing listener drops further clicks until the main thread posts its re-enable, so a
    // double tap calls onSignInClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is cast to Button, failing with an exception naming onSignInClick if it
        // is some other view.
        target.onSignInClick(Utils.castParam(clickedView, "doClick", 0, "onSignInClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removes the listener so the view no longer calls into the released target.
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
