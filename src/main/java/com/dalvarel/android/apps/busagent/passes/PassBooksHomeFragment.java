/*
 * Home screen for pass books, which shows either a prompt to create one or a PassBookView with a
 * summary of operator, pass book and last pass serial. On each resume it picks the book to show,
 * taking the first stored book when nothing is shown yet. It then registers with the EventBus so
 * that PassBookChangedEvent can update the shown book, and onDestroyView unregisters. The create
 * button first asks for the phone-state permission, and for operator accounts then fetches a pass
 * book through PassesService. showPassBook fills the summary text fields.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.account.AccountService;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.UserContext;
import com.dalvarel.api.bus.model.BusAccount;
import com.dalvarel.api.bus.model.PassBook;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PassBooksHomeFragment extends Fragment {
    /**
     * Inflated once and reused when the view is created again, so ButterKnife binds only on the
     * first onCreateView.
     */
    private View rootView;

    TextView operator ;

    TextView passBook ;

    TextView lastPassSerial ;

    View noPassBookView;

    PassBookView passBookView;

    View passBookSummary;


    private String busAccountId;


    public static PassBooksHomeFragment newInstance(Context context, String busAccountId) {
        PassBooksHomeFragment fragment = new PassBooksHomeFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreate(Bundle).
        bundle.putString("busAccountId", busAccountId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        // Pairs with registerIfAbsent at the end of onResume().
        PassBookChangedEvent.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        PassesService passesService = PassesService.Factory.create(getContext());

        PassBook passBookToShow = null;

        List<PassBook> passBooks;
        // The stored list is queried only when the view shows nothing yet, and a nonempty list
        // supplies its first entry.
        if (passBookView.getPassBook() == null &&
                (passBooks = passesService.getPassBooks()).size() > 0)
        {
            passBookToShow = passBooks.get(0);
        }
        // Set when the book comes from the view itself. Such a book is shown as it is, without a
        // fresh lookup.
        boolean passBookFallback=false;
        if (passBookToShow == null) {
            passBookToShow = passBookView.getPassBook();
            passBookFallback = true;
        }



        // Neither the view nor the store has a book, so the create prompt replaces the book and
        // the summary.
        if (passBookToShow == null) {
            noPassBookView.setVisibility(View.VISIBLE);
            passBookView.setVisibility(View.GONE);
            passBookSummary.setVisibility(View.GONE);
        } else {
            // Only a book taken from the stored list is reloaded by operator and id. If that
            // lookup returns null, the list entry is shown instead.
            if (!passBookFallback && passBookToShow != null)
            {
                PassBook current = passesService.getPassBook(passBookToShow.getOperatorId(), passBookToShow.getPassBookId());

                if (current != null) {
                    passBookToShow = current;
                }
            }
            showPassBook(passBookToShow);

        }

        PassBookChangedEvent.registerIfAbsent(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(com.dalvarel.android.apps.busagent.demo.R.layout.fragment_passbooks_home, container, false);
            ButterKnife.bind(this, rootView);

            // The child fragment manager hosts the pager's pages, so they are nested inside this
            // fragment.
            passBookView.setFragmentManager(getChildFragmentManager());
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without the arguments bundle that newInstance sets.
        busAccountId = getArguments().getString("busAccountId");
    }

    public void onCreatePassBook(View button) {

        // Request code 1 is matched in onRequestPermissionsResult(int, String[], int[]), which calls back here once the
        // permission is granted.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {

            requestPermissions(new String[]{
                            android.Manifest.permission.READ_PHONE_STATE
                    },
                    1);

        } else {

            AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(getContext());

            UserContext userContext = authorizationManager.getUserContext();

            // The account is looked up by the signed-in tenant id. Only an account whose operator
            // flag is TRUE may go on, and null counts as not an operator.
            BusAccount busAccount = AccountService.Factory.create(getContext()).getAccount(userContext.getTenantId());
            //  Create PassBook
            if (Boolean.TRUE.equals(busAccount.getOperator())) {
                PassesService passesService = PassesService.Factory.create(getContext());
                // The dialog has a blank title and message, and is dismissed on both outcomes of
                // the fetch.
                final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "");
                passesService.fetchPassBook(busAccount.getAccountId(), new AsyncCallback<PassBook>() {
                    @Override
                    public void onResult(final PassBook passBook) {
                        progressDialog.dismiss();
                        showPassBook(passBook);
                    }

                    @Override
                    public void onError(Exception e) {
                        progressDialog.dismiss();
                        new ExceptionDisplay(PassBooksHomeFragment.this.getContext(), e).show();
                    }
                });
            } else {
                Toast.makeText(getContext(), "Passes are only available to bus operators", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassBookChanged(PassBookChangedEvent event) {
        final PassBook passBook = event.getPassBook();

        final PassBook passBookToShow = passBookView.getPassBook();
        // Events are ignored while no book is shown.
        if (passBookToShow == null) return;

        // Only the pass book id is compared, not the operator id. When the operator also matches,
        // setPassBook keeps the current pages and just the summary text is refreshed.
        if (Objects.equals(passBook.getPassBookId(), passBookToShow.getPassBookId())) {
            showPassBook(passBook);
        }
    }


    /**
     * Expects a non-null book. PassBookView.setPassBook runs first, so a different book rebuilds
     * the pages before the text fields change.
     */
    protected void showPassBook(PassBook passBook) {
        passBookView.setPassBook(passBook);
        noPassBookView.setVisibility(View.GONE);
        passBookView.setVisibility(View.VISIBLE);
        passBookSummary.setVisibility(View.VISIBLE);
        operator.setText(passBook.getOpeatorName());
        // For example, operator OP1 and pass book 7 show as "OP1-7".
        this.passBook.setText(passBook.getOperatorId() + "-" + passBook.getPassBookId());

        // With no last serial the field is cleared, so a value from the previously shown book does
        // not remain.
        if (passBook.getLastPassSerial() != null) {
            String key = Format.buildKey(passBook.getOperatorId(), passBook.getPassBookId(), passBook.getLastPassSerial());
            lastPassSerial.setText(key);
        }
        else {
            lastPassSerial.setText("");
        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.addSubMenu("Submenu");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {
            case 1:
                // the results are empty when the permission request was cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Passing null works because onCreatePassBook never reads its argument.
                    onCreatePassBook(null);
                }
                break;
        }

    }
}
