/*
 * Looks up a pass-template row's two text views and two buttons by resource id, writes them into
 * the ViewHolder's package-private fields, and puts debouncing click listeners on both buttons.
 * The select button forwards to onClick(View) and the edit button to onEditClick(). The
 * constructor runs from ButterKnife.bind inside the ViewHolder constructor, once the row layout
 * has been inflated.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

/**
 * Wires the row's views and click handlers to a ViewHolder; unbind() undoes this.
 */
public class CustomPassTemplatesRecyclerViewAdapater$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a second unbind() is detected.
   */
  private CustomPassTemplatesRecyclerViewAdapater.ViewHolder target;

  /**
   * Kept only so that unbind() can remove the listener set on this view.
   */
  private View selectButtonView;

  private View editButtonView;

  public CustomPassTemplatesRecyclerViewAdapater$ViewHolder_ViewBinding(CustomPassTemplatesRecyclerViewAdapater.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.journeyTextView = Utils.findRequiredViewAsType(source, R.id.journeyTextView, "field 'journeyTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    // The raw view is kept so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.button, "field 'selectButton' and method 'onClick'");
    target.selectButton = Utils.castView(view, R.id.button, "field 'selectButton'", Button.class);
    selectButtonView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled, and passes the clicked view on to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit handler takes no argument, so the clicked view is dropped here.
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'onEditClick'");
    target.editButton = Utils.castView(view, R.id.edit_button, "field 'editButton'", Button.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomPassTemplatesRecyclerViewAdapater.ViewHolder target = this.target;
    // Clearing target before anything else makes unbind usable once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyTextView = null;
    target.nameTextView = null;
    target.selectButton = null;
    target.editButton = null;

    // Removing the listeners stops the row views from calling into a holder whose fields are
    // already null.
    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
