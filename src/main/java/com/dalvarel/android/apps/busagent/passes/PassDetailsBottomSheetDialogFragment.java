package com.dalvarel.android.apps.busagent.passes;

import android.Manifest;
import android.content.pm.PackageManager;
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
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.sms.SmsSenderService;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.apps.posprint.PosPrintService;
import com.dalvarel.apps.posprint.Printer;

/**
 * Bottom sheet that shows one pass and offers edit, SMS, print and email actions. Print outcomes
 * are recorded as pass events.
 */
public class PassDetailsBottomSheetDialogFragment extends BottomSheetDialogFragment implements OnPassSavedListener, Printer.PrintListener {

    PassDetailsView passDetailsView;
    private Unbinder unbinder;
    private Pass pass;
    private View view;
    private PosPrintService printService;

    public static void show(Pass pass, FragmentManager fragmentManager, String tag) {
        // Reuses a fragment already registered under the tag, so repeated calls do not stack
        // several sheets.
        PassDetailsBottomSheetDialogFragment bottomSheet = (PassDetailsBottomSheetDialogFragment)
                fragmentManager.a(tag);
        if (bottomSheet == null) {
            bottomSheet = new PassDetailsBottomSheetDialogFragment();
        }
        if (bottomSheet.K()) return;

        // The pass must be set before the view is created, because a reads it only on first
        // creation.
        bottomSheet.setPass(pass);
        bottomSheet.a(fragmentManager, tag);
        bottomSheet.g(true); // Menu items
    }

    @Override
    public void M() {
        super.M();

        unbinder.a();
    }

    public void setPass(Pass pass) {
        this.pass = pass;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        printService = PosPrintService.Factory.create(k());

    }

    public void onEditClick(View view) {

        // The edit sheet is looked up by a fixed tag, so at most one is created at a time.
        PassUpdateBottomSheeDialogFragment bottomSheet = (PassUpdateBottomSheeDialogFragment)
                j().a("PassUpdateBottomSheeDialogFragment");
        if (bottomSheet == null) {
            bottomSheet = PassUpdateBottomSheeDialogFragment.newInstance(pass);
        }
        if (bottomSheet.D()) return;

        // Routes the edited pass back to onPassSaved, which refreshes the details shown here.
        bottomSheet.setOnPassSavedListener((OnPassSavedListener) this);
        bottomSheet.a(j(), "PassUpdateBottomSheeDialogFragment");
    }

    public void onEmailClick(View view) {

    }

    public void onPrintClick(View view) {

        // record print attempt event
        PassesService.Factory.create(k()).recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.PRINT_ATTEMPT);

        // d must be an AppCompatActivity, or this cast throws.
        printService.print((AppCompatActivity) d(), new PassPrintJobCreator(pass), this);
    }

    public void onSmsClick(View view) {
        // sendSms runs only when SEND_SMS is not denied; otherwise the request result is handled
        // under code 1 below.
        if (ContextCompat.a(d(),
                Manifest.permission.SEND_SMS)
                == PackageManager.PERMISSION_DENIED) {

            // request the permission; the result comes back with request code 1
            a(
                    new String[]{Manifest.permission.SEND_SMS},
                    1);
        } else {
            sendSms();
        }
    }

    private void sendSms() {
        // Both callbacks only show a toast; nothing is retried.
        SmsSenderService.Factory.create(d()).send(pass, new AsyncCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Toast.makeText(k(), "Sms being sent ...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception exception) {
                Toast.makeText(k(), "Sms sending failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once. A pass set after that reaches the view only
        // through onPassSaved.
        if (view == null) {
            view = inflater.inflate(R.layout.bottom_sheet_view_pass, container, false);
            unbinder = ButterKnife.a(this, view);
            if (pass != null) {
                passDetailsView.setPass(pass);
            }
        }
        return view;
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        super.a(menu, inflater);
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 1 must match the code used in onSmsClick. Going back through onSmsClick
            // rechecks the permission before sending.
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
        // Replaces all rows with those of the saved pass.
        passDetailsView.setPass(pass);
    }

    @Override
    public void onSuccess(boolean success) {

        PassesService passesService = PassesService.Factory.create(k());

        if (success) {
            passesService.recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.PRINT_SUCCESS);
        } else {
            passesService.recordPassEvent(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber(), PassesService.PassEventType.PRINT_FAILURE);
        }
    }

    @Override
    public void onError(Exception exception) {
    }
}
