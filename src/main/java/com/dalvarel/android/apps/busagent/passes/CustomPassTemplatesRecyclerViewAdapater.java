/*
 * Shows the pass templates stored on the device for one operator in a RecyclerView, on top of the
 * paging base adapter. The base adapter calls fetchPage, which asks CustomPassTemplatesService for
 * the operator's templates and hands the whole result on as one page. Each row's ViewHolder fills
 * its views in bind. The operator comes from setOperatorId, or from the signed-in user's tenant
 * when that was never set. That same operator, together with the pass book id from setPassBookId,
 * goes to the editor opened from a row's edit button, and the editor's save result rebinds that
 * row.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncRecyclerViewAdapater;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.UserContext;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.PassTemplate;

import java.util.List;

public class CustomPassTemplatesRecyclerViewAdapater extends AsyncRecyclerViewAdapater<PassTemplate, CustomPassTemplatesRecyclerViewAdapater.ViewHolder> {


    /**
     * Null until setOperatorId is called, and then resolveOperatorId falls back to the tenant.
     */
    private String operatorId;
    /**
     * Only handed on to the editor, so it stays null there if setPassBookId was never called.
     */
    private Integer passBookId;
    /**
     * Set once in the constructor and used to show the editor dialog.
     */
    private FragmentManager fragmentManager;

    public CustomPassTemplatesRecyclerViewAdapater(Context context, FragmentManager fragmentManager, int pageSize) {
        super(context, pageSize);
        this.fragmentManager=fragmentManager;
    }

    /**
     * Read anew on every call, so fetchPage and onEditClick both see a setOperatorId made after
     * construction.
     */
    private String resolveOperatorId() {
        String current = getOperatorId();
        if (current != null) {
            return current;
        }

        AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(getContext());
        UserContext userContext = authorizationManager.getUserContext();
        return userContext.getTenantId();
    }

    public String getOperatorId() {
        return operatorId;
    }


    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot false, the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.passtemplate_list_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public void setPassBookId(Integer passBookId) {
        this.passBookId=passBookId;
    }

    /**
     * The page token and page size are not used. The service's full result goes to callback.onPage
     * with null as the second argument, and any error goes to callback.onError.
     */
    @Override
    protected void fetchPage(String page, int pageSize, AsyncCallback<PassTemplate> callback) {


        CustomPassTemplatesService service = CustomPassTemplatesService.Factory.create(getContext());
        // A new service is built for each fetch. CustomPassTemplatesServiceImpl calls back before
        // listPassTemplates returns, so onPage runs inside fetchPage.
        service.listPassTemplates(resolveOperatorId(), new com.dalvarel.android.apps.busagent.AsyncCallback<List<PassTemplate>>() {
            @Override
            public void onResult(List<PassTemplate> result) {
                callback.onPage(result, null);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    // no implementation in this adapter
    protected void showError(Exception e) {
        throw new AbstractMethodError();
    }

    // no implementation in this adapter
    protected void bindItem(PassTemplate item) {
        throw new AbstractMethodError();
    }

    /**
     * ButterKnife.bind fills the four view fields through the matching ViewBinding class, which
     * writes them directly, so they cannot be private.
     */
    public class ViewHolder extends AsyncRecyclerViewAdapater.ViewHolder<PassTemplate> {

        TextView journeyTextView;
        TextView nameTextView;
        Button selectButton;
        Button editButton;
        /**
         * The template most recently bound, which both click handlers use.
         */
        private PassTemplate passTemplate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(PassTemplate passTemplate) {
            this.passTemplate = passTemplate;
            // For example, origin A and destination B give "A ~ B". A null name prints as "null"
            // through string concatenation.
            String journeyText = passTemplate.getOriginName() + " ~ " + passTemplate.getDestinationName();
            journeyTextView.setText(journeyText);
            nameTextView.setText(passTemplate.getName());
            selectButton.setText(Format.formatAmount(passTemplate.getPrice(), passTemplate.getCurrencyCode()));

            // Only an explicit TRUE disables the button, so null and FALSE both leave it enabled.
            selectButton.setEnabled(!Boolean.TRUE.equals(passTemplate.getDisabled()));

            // Templates loaded through CustomPassTemplatesServiceImpl arrive with a null template
            // id, and isCustomTemplateId accepts null, so their edit button is shown.
            if(CustomPassTemplatesService.Factory.isCustomTemplate(passTemplate)) {
                editButton.setVisibility(View.VISIBLE);
            }
            else {
                editButton.setVisibility(View.GONE);
            }
        }


        public void onClick(View v) {
            CustomPassTemplatesRecyclerViewAdapater.this.bindItem(passTemplate);
        }



        public void onEditClick() {
            // The editor gets the operator whose templates are listed, the signed-in tenant when
            // setOperatorId was not called.
            CustomPassTemplateEditorBottomSheetDialogFragment editor =  CustomPassTemplateEditorBottomSheetDialogFragment.newInstance(resolveOperatorId(), passBookId, passTemplate);

            editor.show(fragmentManager, "tag");

            // The listener is attached after show(). A save rebinds this row with the saved
            // template, which also replaces passTemplate.
            editor.setSavedListener(new CustomPassTemplateEditorView.OnPassTemplateSavedListener() {
                @Override
                public void onPassTemplateSaved(PassTemplate passTemplate) {
                    bind(passTemplate);

                }
            });

        }
    }

}
