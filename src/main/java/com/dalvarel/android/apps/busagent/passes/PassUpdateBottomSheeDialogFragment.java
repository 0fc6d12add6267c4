/*
 * Bottom sheet that edits an existing pass in a PassUpdateView. The pass given to newInstance or
 * setPass is stored and handed to the view, which is built once in onCreateView with this sheet as
 * its save listener. When the view reports a save, the sheet dismisses itself and forwards the
 * pass to the listener chosen in onAttach or through setOnPassSavedListener.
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

public class PassUpdateBottomSheeDialogFragment extends BottomSheetDialogFragment implements OnPassSavedListener {
    private OnPassSavedListener listener;

    /**
     * Created once and returned again on later onCreateView calls.
     */
    private PassUpdateView view;

    private Unbinder unbinder;

    private Pass pass;

    public static PassUpdateBottomSheeDialogFragment newInstance(Pass pass) {
        PassUpdateBottomSheeDialogFragment f = new PassUpdateBottomSheeDialogFragment();
        // The view does not exist yet, so setPass only stores the pass until onCreateView builds
        // it.
        f.setPass(pass);
        return f;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            view = new PassUpdateView(getContext());
            view.setOnPassSavedListener(this);

            view.setPass(pass);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    /**
     * Before the view exists, the pass is only stored and is applied when onCreateView(...) builds the view.
     */
    public void setPass(Pass pass) {
        this.pass = pass;
        if (view != null) {
            view.setPass(pass);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A listener set through setOnPassSavedListener takes priority. Otherwise, whatever getParentFragment()
        // returns is used first and the context second, if it implements the interface.
        if (listener == null) {
            if (getParentFragment() instanceof OnPassSavedListener) {
                listener = (OnPassSavedListener) getParentFragment();
            } else if (context instanceof OnPassSavedListener) {
                listener = (OnPassSavedListener) context;
            }
        }
    }

    @Override
    public void onPassSaved(Pass pass) {
        dismiss();

        // With no listener, a save only closes the sheet.
        if (listener != null) {
            listener.onPassSaved(pass);
        }
    }

    /**
     * Calling this at any time replaces the listener; onAttach only picks one while this field is
     * null.
     */
    public void setOnPassSavedListener(OnPassSavedListener listener) {
        this.listener = listener;
    }
}
