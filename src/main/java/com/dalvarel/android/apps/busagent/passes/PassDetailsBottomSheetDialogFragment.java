/*
 * Bottom sheet that shows one pass and offers edit, email, SMS and print actions on it. show
 * reuses a sheet already registered under the tag, sets the pass and displays it; onCreateView
 * inflates the layout once, binds the details view and buttons, and fills the details from the
 * pass. The email and print actions record attempt, success and failure events through the passes
 * service. Edits open a child update sheet whose saved pass replaces the shown one through
 * onPassSaved. Sending an SMS first asks for the SEND_SMS permission when it is denied, and tries
 * again once the permission result arrives.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.sms.SmsSenderService;
import com.dalvarel.android.apps.busagent.sms.SmsSenderServiceImpl;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.apps.posprint.PosPrintService;
import com.dalvarel.apps.posprint.Printer;

public class PassDetailsBottomSheetDialogFragment extends BottomSheetDialogFragment implements OnPassSavedListener, Printer.PrintListener {

    /**
     * Package-visible so the generated binding class can assign it.
     */
    PassDetailsView passDetailsView;
    private Unbinder unbinder;
    private Pass pass;
    private View view;
    /**
     * Created in onCreate and used by the print action, whose outcome comes back through onSuccess
     * or onError.
     */
    private PosPrintService printService;

    public static void show(Pass pass, FragmentManager fragmentManager, String tag) {
        PassDetailsBottomSheetDialogFragment bottomSheet = (PassDetailsBottomSheetDialogFragment)
                fragmentManager.findFragmentByTag(tag);
        if (bottomSheet == null) {
            bottomSheet = new PassDetailsBottomSheetDialogFragment();
        }
        // A sheet already on screen keeps its current pass and is not shown again.
        if (bottomSheet.isVisible()) return;

        // The pass must be set before the view is created, because onCreateView reads it only on
        // first creation.
        bottomSheet.setPass(pass);
        bottomSheet.show(fragmentManager, tag);
        // Needed for onCreateOptionsMenu to be called for this sheet.
        bottomSheet.setHasOptionsMenu(true); // Menu items
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    public void setPass(Pass pass) {
        this.pass = pass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        printService = PosPrintService.Factory.create(getContext());

    }

    /**
     * Opens the update sheet in the child fragment manager under a fixed tag, reusing one that
     * already exists; a sheet that is already added is left alone. This fragment becomes its save
     * listener, so the edited pass comes back through onPassSaved.
     */
    public void onEditClick(View view) {

        PassUpdateBottomSheeDialogFragment bottomSheet = (PassUpdateBottomSheeDialogFragment)
                getChildFragmentManager().findFragmentByTag("PassUpdateBottomSheeDialogFragment");
        if (bottomSheet == null) {
            bottomSheet = PassUpdateBottomSheeDialogFragment.newInstance(pass);
        }
        if (bottomSheet.isAdded()) return;

        bottomSheet.setOnPassSavedListener(this);
        bottomSheet.show(getChildFragmentManager(), "PassUpdateBottomSheeDialogFragment");
    }

    public void onEmailClick(View view) {
        PassesService passesService = PassesService.Factory.create(getContext());
        // The attempt is recorded before the intent starts, so each click logs one attempt
        // followed by one success or failure.
        passesService.recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.EMAIL_ATTEMPT);
        // Subject is the operator name plus the serial key, and the body is the same text the SMS
        // would carry.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + pass.getPassengerEmail()))
                .putExtra(Intent.EXTRA_SUBJECT, pass.getOperatorName() + " " + Format.buildKey(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber()))
                .putExtra(Intent.EXTRA_TEXT, SmsSenderServiceImpl.buildPassMessage(pass).toString());
        try {
            startActivity(emailIntent);
            // Success here means an app accepted the intent, not that the mail was sent.
            passesService.recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.EMAIL_SUCCESS);
        } catch (ActivityNotFoundException e) {
            passesService.recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.EMAIL_FAILURE);
        }
    }

    public void onPrintClick(View view) {

        // record print attempt event
        PassesService.Factory.create(getContext()).recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.PRINT_ATTEMPT);

        // getActivity() must be an AppCompatActivity, or this cast throws.
        printService.print((AppCompatActivity) getActivity(), new PassPrintJobCreator(pass), this);
    }

    /**
     * Request code 1 ties the permission reply to the case handled in onRequestPermissionsResult.
     */
    public void onSmsClick(View view) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.SEND_SMS)
                == PackageManager.PERMISSION_DENIED) {

            // request the permission; the result comes back with request code 1
            requestPermissions(
                    new String[]{Manifest.permission.SEND_SMS},
                    1);
        } else {
            sendSms();
        }
    }

    /**
     * The toasts report only the callback outcome; on success the message may still be in
     * progress.
     */
    private void sendSms() {
        SmsSenderService.Factory.create(getActivity()).sendPassSms(pass, new AsyncCallback<Void>() {
            @Override
            public void onResult(Void result) {
                Toast.makeText(getContext(), "Sms being sent ...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception exception) {
                Toast.makeText(getContext(), "Sms sending failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and bound only once per fragment instance; later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.bottom_sheet_view_pass, container, false);
            unbinder = ButterKnife.bind(this, view);
            // A sheet with no pass yet shows an empty details view.
            if (pass != null) {
                passDetailsView.setPass(pass);
            }
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Going back through onSmsClick checks the permission again before sending.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, send the sms now
                    onSmsClick(null);

                }
                return;
            }
        }
    }


    @Override
    public void onPassSaved(Pass pass) {
        // Replaces all rows with those of the saved pass, which the actions then use.
        setPass(pass);
        passDetailsView.setPass(pass);
    }

    /**
     * Records the print outcome against the pass held now; an error from the printer is recorded
     * as a failure through onError.
     */
    @Override
    public void onSuccess(boolean success) {

        PassesService passesService = PassesService.Factory.create(getContext());

        if (success) {
            passesService.recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.PRINT_SUCCESS);
        } else {
            passesService.recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.PRINT_FAILURE);
        }
    }

    @Override
    public void onError(Exception exception) {
        onSuccess(false);
    }
}
