/*
 * Connects a BusTripsBrowserFragment2 to the views under a root view: the constructor finds each
 * required view by id and stores it in the fragment's package-private fields, and ButterKnife's
 * Utils throws when a view is missing or has the wrong type. Clicks on the retry and add buttons
 * are forwarded to onRetryClick and onAdd through debouncing listeners. unbind clears target
 * first, then the fragment fields, then both listeners.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

/**
 * Wires BusTripsBrowserFragment2's view fields and its retry and add click handlers to views under
 * source. unbind() undoes this once.
 */
public class BusTripsBrowserFragment2_ViewBinding implements Unbinder {
  private BusTripsBrowserFragment2 target;

  /**
   * The two button views are held only so unbind can remove their listeners.
   */
  private View retryButtonView;

  private View addButtonView;

  public BusTripsBrowserFragment2_ViewBinding(final BusTripsBrowserFragment2 target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorContainer = Utils.findRequiredView(source, R.id.error_container, "field 'errorContainer'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_textView, "field 'errorTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    // Kept so that unbind() can detach its listener.
    retryButtonView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // reset has run, so a double tap does not trigger two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button, since onRetryClick takes a Button
        // rather than a View.
        target.onRetryClick(Utils.castParam(p0, "doClick", 0, "onRetryClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onAdd'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced the same way, so a double tap does not start BookSearchActivity twice.
        target.onAdd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusTripsBrowserFragment2 target = this.target;
    // target doubles as the "still bound" marker, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.errorContainer = null;
    target.errorTextView = null;
    target.progressBar = null;

    // Removing the listeners stops the buttons from holding the fragment through their click
    // callbacks.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
