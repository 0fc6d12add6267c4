/*
 * Shows a PassCreateView in a bottom sheet so a new pass can be issued from a template into a
 * given pass book. newInstance stores the template and pass book id in the arguments. onCreate
 * reads them back, and onCreateView builds the view once, hands it both values and registers this
 * fragment as its save listener. When the view reports a saved pass, the sheet closes and forwards
 * the pass to the listener found in onAttach, which is either the parent fragment or the host
 * context. Only the template is written to saved state; the pass book id is read from the
 * arguments whenever onCreate runs.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.api.bus.model.Pass;

public class PassCreateBottomSheeDialogFragment extends BottomSheetDialogFragment implements OnPassSavedListener {

    private PassCreateView view;
    private CreatePassTemplate template;
    private Integer passBookId;
    private Unbinder unbinder;

    public PassCreateBottomSheeDialogFragment() {
    }

    /**
     * Sets the template on the instance and also in the arguments, so a recreated fragment gets it
     * back in onCreate; the pass book id is kept only in the arguments.
     */
    public static PassCreateBottomSheeDialogFragment newInstance(CreatePassTemplate template, int passBookId) {
        PassCreateBottomSheeDialogFragment dialog = new PassCreateBottomSheeDialogFragment();
        dialog.setTemplate(template);
        Bundle args = new Bundle();
        args.putParcelable("template", template);
        args.putInt("passBookId", passBookId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife binding made when the view was first built in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those written in newInstance and onSaveInstanceState; a missing passBookId becomes 0.
        template = getArguments().getParcelable("template");
        passBookId = getArguments().getInt("passBookId", 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("template", template);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is built only once per fragment instance and reused on later calls, so the
        // template and pass book id reach it only at that first build.
        if (view == null) {
            view = new PassCreateView(getContext());
            view.setOnPassSavedListener(this);
            // A template from saved state replaces the one read in onCreate.
            if (savedInstanceState != null) {
                template = savedInstanceState.getParcelable("template");
            }
            view.setTemplate(this.template);
            view.setPassBookId(this.passBookId);
            unbinder = ButterKnife.bind(this, view);
        }

        return view;
    }

    /**
     * Resolved in onAttach only while still null, so the first listener found is kept across later
     * attaches.
     */
    private OnPassSavedListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            // the listener may be the owning fragment or the host context
            if (getParentFragment() instanceof OnPassSavedListener) {
                listener = (OnPassSavedListener) getParentFragment();
            } else if (context instanceof OnPassSavedListener) {
                listener = (OnPassSavedListener) context;
            }
        }
    }

    public void setTemplate(CreatePassTemplate template) {
        this.template = template;
    }

    @Override
    public void onPassSaved(Pass pass) {
        // dismiss runs before the listener is told, and the pass is dropped silently when no listener
        // was found.
        this.dismiss();
        if (listener != null)
            listener.onPassSaved(pass);
    }
}
