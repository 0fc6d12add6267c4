/*
 * Shows one operator's pass templates in a pull-to-refresh list and opens a create-pass sheet for
 * the template the user picks. newInstance packs the operator id and pass book id into the
 * arguments, and onCreate reads them back. onCreateView builds an adapter subclass that reads
 * operatorId, turns a selection into showCreatePassDialog and stops the spinner on errors.
 * onResume reloads the list each time the page returns to the foreground, and as an
 * OnPassSavedListener the fragment opens a details sheet for a saved pass.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassTemplate;

public class PassTemplatesListFragment extends Fragment implements OnPassSavedListener {

    /**
     * Held across view recreation, so the bindings, layout manager and adapter set up in
     * onCreateView are created only once.
     */
    private View rootView;

    /**
     * Assigned from R.id.swiperefresh and android.R.id.list by
     * PassTemplatesListFragment_ViewBinding, and set back to null by unbind().
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView listView;

    private Unbinder unbinder;

    private String operatorId;
    private PassTemplatesRecyclerViewAdapater adapter;
    private Integer passBookId;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are cleared here rather than in onDestroyView because rootView, and the fields
        // bound to it, stay in use across view recreation; the binding throws
        // IllegalStateException if unbind runs twice.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in onCreateView(...), so that method must have run before this call.
        adapter.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are filled only while operatorId is still unset, so values this instance
        // already holds are not overwritten.
        if (operatorId == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                operatorId = bundle.getString("operatorId");
                // Bundle.getInt returns 0 when the key is absent, so passBookId becomes 0, not
                // null, for arguments without it.
                passBookId = bundle.getInt("passBookId");
            }
        }
    }

    /**
     * The values go into the arguments bundle because the framework recreates fragments through
     * the no-argument constructor and restores the arguments, not the fields.
     */
    public static PassTemplatesListFragment newInstance(
            String operatorId, int passBookId) {
        PassTemplatesListFragment fragment = new PassTemplatesListFragment();
        Bundle b = new Bundle();
        b.putString("operatorId", operatorId);
        b.putInt("passBookId", passBookId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the view is inflated once and reused
        if (rootView != null) return rootView;

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(com.dalvarel.android.apps.busagent.demo.R.layout.fragment_recent_passes_list,
                container, false);
        // Fills swipeRefreshLayout and listView, which are used just below, so binding must come
        // first.
        unbinder = ButterKnife.bind(this, rootView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(linearLayoutManager);

        // A null operatorId from getOperatorId makes the adapter query the signed-in user's
        // tenant instead.
        adapter = new PassTemplatesRecyclerViewAdapater(getContext(), 5) {
            @Override
            protected void bindItem(PassTemplate item) {
                // Reached from ViewHolder.onClick when a row's select button is tapped.
                showCreatePassDialog(item);
            }

            @Override
            public String getOperatorId() {
                // Read at call time, so the adapter sees the value set in onCreate.
                return operatorId;
            }

            @Override
            protected void showError(Exception e) {
                // A load that ends after the page was destroyed finds its views released.
                if (swipeRefreshLayout == null) {
                    return;
                }
                // A null exception only stops the spinner and shows no message.
                swipeRefreshLayout.setRefreshing(false);
                if (e != null) {
                    new ExceptionDisplay(getContext(), e).show();
                }
            }
        };

        listView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Besides showError, this is the only place the spinner is turned off, so a false
                // from refresh() would otherwise leave it spinning.
                if (!adapter.refresh()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        return rootView;
    }

    /**
     * Copies the route, fare and template fields into a CreatePassTemplate. Some fields are
     * renamed: currency code becomes fare currency, price becomes fare amount and name becomes
     * template name.
     */
    public void showCreatePassDialog(PassTemplate passTemplate) {
        CreatePassTemplate passOptions = new CreatePassTemplate();
        passOptions.setFareCurrencyCode(passTemplate.getCurrencyCode());
        passOptions.setDestinationCity(passTemplate.getDestinationCity());
        passOptions.setDestinationId(passTemplate.getDestinationId());
        passOptions.setDestinationName(passTemplate.getDestinationName());
        passOptions.setDestinationState(passTemplate.getDestinationState());
        passOptions.setDestinationCountryCode(passTemplate.getDestinationCountryCode());
        passOptions.setFareAmount(passTemplate.getPrice());
        passOptions.setExpieryMinutes(passTemplate.getExpieryMinutes());
        passOptions.setOperatorId(passTemplate.getOperatorId());
        passOptions.setOperatorName(passTemplate.getOperatorName());
        passOptions.setOriginCity(passTemplate.getOriginCity());
        passOptions.setOriginId(passTemplate.getOriginId());
        passOptions.setOriginName(passTemplate.getOriginName());
        passOptions.setOriginState(passTemplate.getOriginState());
        passOptions.setOriginCountryCode(passTemplate.getOriginCountryCode());
        passOptions.setTemplateId(passTemplate.getTemplateId());
        passOptions.setTemplateName(passTemplate.getName());

        PassCreateBottomSheeDialogFragment dialogFragment =
                PassCreateBottomSheeDialogFragment.newInstance(
                        passOptions, passBookId);

        // Shown on the child fragment manager with no tag, so this fragment is the sheet's parent.
        dialogFragment.show(getChildFragmentManager(), null);

    }

    @Override
    public void onPassSaved(Pass pass) {
        // Opens a details sheet for the saved pass on the child fragment manager.
        PassDetailsBottomSheetDialogFragment.show(pass, getChildFragmentManager(), null);

    }
}
