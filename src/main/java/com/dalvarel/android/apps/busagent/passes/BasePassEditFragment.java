/*
 * A fragment showing a passenger form with first, middle and last name, phone and email, which
 * hands the save tap to its host. onCreateView inflates and binds the layout once per instance and
 * keeps that view; the generated binding fills the EditText fields and routes the save button to
 * onSavePass. onSaveInstanceState writes the five texts under fixed keys, and onCreateView puts
 * them back when the fragment is recreated. onAttach finds the listener on the host activity or
 * the parent fragment, and onSavePass passes the fragment itself so the host can read the form
 * through the getters. fillPassOptions copies the same values into a PassOptions, normalizing
 * email and phone only when they are not empty.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.android.apps.busagent.Validation;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.PassOptions;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link BasePassEditFragment.OnPassEditFragmentInteractionListener} interface
 * to handle interaction events.
 */
@Deprecated
public class BasePassEditFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach(); while null, a save tap does nothing.
     */
    private OnPassEditFragmentInteractionListener listener;
    public BasePassEditFragment() {
        // Required empty public constructor
    }

    /**
     * Releases the bindings made in onCreateView, which keeps them with its kept view; the binding
     * throws if it is released a second time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here keeps a detached fragment from holding on to its old host.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself. Later onCreateView calls on the same instance skip this block, so
            // bind runs once and the single unbind in onDestroy matches it.
            rootView = inflater.inflate(R.layout.fragment_pass_edit, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        // Each field is restored only if its key is present. The keys must match those written in
        // onSaveInstanceState(Bundle).
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("fn"))
                editTextFirstName.setText(savedInstanceState.getString("fn"));
            if (savedInstanceState.containsKey("mn"))
                editTextMiddleName.setText(savedInstanceState.getString("mn"));
            if (savedInstanceState.containsKey("ln"))
                editTextLastName.setText(savedInstanceState.getString("ln"));
            if (savedInstanceState.containsKey("phone"))
                editTextPhone.setText(savedInstanceState.getString("phone"));
            if (savedInstanceState.containsKey("email"))
                editTextEmail.setText(savedInstanceState.getString("email"));
        }

        // The same kept view is returned on every call, with the same bindings and listener.
        return rootView;
    }

    private View rootView;
    private Unbinder unbinder;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each value is stored as a String snapshot of the field at this moment.
        outState.putString("fn", editTextFirstName.getText().toString());
        outState.putString("mn", editTextMiddleName.getText().toString());
        outState.putString("ln", editTextLastName.getText().toString());
        outState.putString("phone", editTextPhone.getText().toString());
        outState.putString("email", editTextEmail.getText().toString());
    }

    /**
     * Each getter returns the EditText's live Editable, not a copy, so a caller wanting a fixed
     * value must call toString.
     */
    public CharSequence getEmail() {
        return editTextEmail.getText();
    }

    public CharSequence getFirstName() {
        return editTextFirstName.getText();
    }

    public CharSequence getLastName() {
        return editTextLastName.getText();
    }

    public CharSequence getMiddleName() {
        return editTextMiddleName.getText();
    }

    public CharSequence getPhone() {
        return editTextPhone.getText();
    }

    /**
     * Package-private so the generated binding in this package can assign them; they are null
     * before bind and after unbind.
     */
    EditText editTextFirstName;
    EditText editTextMiddleName;
    EditText editTextLastName;
    EditText editTextPhone;
    EditText editTextEmail;

    /**
     * Called by the binding's click listener. The host receives the whole fragment and pulls
     * values from it rather than being handed them.
     */
    public void onSavePass(Button button) {
        if (listener != null) {
            listener.onSaveRequested(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the listener wins; getParentFragment() is only consulted when the context does
        // not.
        if (context instanceof OnPassEditFragmentInteractionListener) {
            listener = (OnPassEditFragmentInteractionListener) context;
        } else {
            if (getParentFragment() instanceof  OnPassEditFragmentInteractionListener)
                listener = (OnPassEditFragmentInteractionListener) getParentFragment();
        }
    }

    /**
     * Implemented by the activity or parent fragment that hosts this fragment, for example
     * CreatePassActivity.
     */
    public interface OnPassEditFragmentInteractionListener {
        void onSaveRequested(BasePassEditFragment fragment);
    }

    /**
     * Returns null when isFormValid fails. Empty email or phone is kept as "" without normalizing,
     * and a null name becomes "".
     */
    protected PassOptions fillPassOptions(PassOptions passOptions) {
	    if (!isFormValid()) return null;
        CharSequence subj = getEmail();
        String email = subj != null ? getEmail().toString() : "";
        if (email.length() > 0) {
            email = Validation.normalizeEmail(getContext(), email);
        }

        subj = getPhone();
        String phone = subj != null ? getPhone().toString() : "";
        if (phone.length() > 0) {
            phone = Validation.normalizePhone(getContext(), phone);
        }

        return passOptions
                .setPassengerEmail(email)
                .setPassengerFirstName(getFirstName() != null ? getFirstName().toString() : "")
                .setPassengerLastName(getLastName() != null ? getLastName().toString() : "")
                .setPassengerMiddleName(getMiddleName() != null ? getMiddleName().toString() : "")
                .setPassengerPhone(phone)
                ;
    }

    /**
     * The base form always passes; a subclass can override this to make fillPassOptions return
     * null.
     */
    public boolean isFormValid() {
	    return true;
    }
}
