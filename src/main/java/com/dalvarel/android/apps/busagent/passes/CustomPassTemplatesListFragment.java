/*
 * Shows a pull-to-refresh list of custom pass templates for one operator and pass book, which are
 * read from the fragment arguments. The adapter loads on resume if it is empty. It reloads on a
 * swipe or after the editor sheet reports a save. Tapping an item builds a CreatePassTemplate from
 * that template and shows the pass creation sheet. onPassSaved shows a pass's details in another
 * sheet.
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
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassTemplate;

public class CustomPassTemplatesListFragment extends Fragment implements OnPassSavedListener {


    /**
     * These three views are assigned by CustomPassTemplatesListFragment_ViewBinding and become
     * null after unbind.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView listView;
    Button newCustomTemplateButton;
    private CustomPassTemplatesRecyclerViewAdapater adapter;

    public CustomPassTemplatesListFragment() {
    }

    /**
     * Both values are read from the arguments in onCreate and passed on to the adapter and to the
     * editor sheet.
     */
    private String operatorId;
    private Integer passBookId;

    private Unbinder unbinder;
    private View rootView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released when the fragment is destroyed rather than when its view is, which
        // fits the cached rootView that onCreateView reuses.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is created in onCreateView, which runs before onResume, so it is already set
        // here.
        adapter.loadIfEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This guard keeps values that were already read. passBookId falls back to getInt's
        // default of 0 when the key is missing.
        if (operatorId == null) {
            Bundle args = getArguments();
            if (args != null) {
                operatorId = args.getString("operatorId");
                passBookId = args.getInt("passBookId");
            }
        }
    }


    public void onCreateNewCustomTemplat(View button) {
        CustomPassTemplateEditorBottomSheetDialogFragment dialog = CustomPassTemplateEditorBottomSheetDialogFragment.newInstance(operatorId, passBookId);
        dialog.show(getFragmentManager(), "tag");
        // The listener is attached after show() and still takes effect, because the sheet reads it
        // only when a save completes. A save reloads the list.
        dialog.setSavedListener(new CustomPassTemplateEditorView.OnPassTemplateSavedListener() {
            @Override
            public void onPassTemplateSaved(PassTemplate pass) {
                adapter.refresh();
            }
        });
    }

    public static CustomPassTemplatesListFragment newInstance(String operatorId, int passBookId) {
        CustomPassTemplatesListFragment fragment = new CustomPassTemplatesListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("operatorId", operatorId);
        arguments.putInt("passBookId", passBookId);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and returned unchanged on later calls, so binding and
        // adapter setup run once per fragment instance.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(com.dalvarel.android.apps.busagent.demo.R.layout.fragment_custom_pass_templates_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        listView.setLayoutManager(llm);

        // The bindItem override opens the create-pass sheet for a tapped template. showError
        // always stops the refresh spinner and shows an error display only when an exception is
        // given.
        adapter = new CustomPassTemplatesRecyclerViewAdapater(getContext(), getFragmentManager(), 5) {
            @Override
            protected void bindItem(PassTemplate template) {
                showCreatePassDialog(template);
            }

            @Override
            protected void showError(Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                if (e != null) {
                    new ExceptionDisplay(getActivity(), e).show();
                }
            }
        };
        adapter.setOperatorId(operatorId);
        adapter.setPassBookId(passBookId);
        listView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A false result from refresh() stops the spinner here; on true, it is left
                // running.
                if (!adapter.refresh()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        return rootView;
    }

    /**
     * Copies route, fare, operator, expiry and template identity into a new CreatePassTemplate.
     * The template's price becomes fareAmount and its name becomes templateName.
     */
    public void showCreatePassDialog(PassTemplate template) {
        CreatePassTemplate createPass = new CreatePassTemplate();
        createPass.setFareCurrencyCode(template.getCurrencyCode());
        createPass.setDestinationCity(template.getDestinationCity());
        createPass.setDestinationId(template.getDestinationId());
        createPass.setDestinationName(template.getDestinationName());
        createPass.setDestinationState(template.getDestinationState());
        createPass.setDestinationCountryCode(template.getDestinationCountryCode());
        createPass.setExpieryMinutes(template.getExpieryMinutes());
        createPass.setFareAmount(template.getPrice());
        createPass.setOperatorId(template.getOperatorId());
        createPass.setOperatorName(template.getOperatorName());
        createPass.setOriginCity(template.getOriginCity());
        createPass.setOriginId(template.getOriginId());
        createPass.setOriginName(template.getOriginName());
        createPass.setOriginState(template.getOriginState());
        createPass.setOriginCountryCode(template.getOriginCountryCode());
        createPass.setTemplateId(template.getTemplateId());
        createPass.setTemplateName(template.getName());

        PassCreateBottomSheeDialogFragment createPassFragment = PassCreateBottomSheeDialogFragment.newInstance(createPass, passBookId);
        // The child fragment manager makes the sheet belong to this fragment.
        createPassFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onPassSaved(Pass pass) {
        // Shows the given pass in a details sheet under this fragment's child fragment manager.
        PassDetailsBottomSheetDialogFragment.show(pass, getChildFragmentManager(), null);
    }
}
