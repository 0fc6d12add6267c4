/*
 * Hosts CustomPassTemplateEditorView in a bottom sheet dialog. A newInstance factory packs the
 * account id, the pass book id and, optionally, a template serialized to JSON into the fragment
 * arguments. onCreate reads them back, and onCreateView builds the editor once and hands it those
 * values. When the editor reports a saved template, the sheet dismisses itself and then forwards
 * the result to whatever listener setSavedListener stored.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.android.apps.busagent.Conversion;
import com.dalvarel.api.bus.model.PassTemplate;

public class CustomPassTemplateEditorBottomSheetDialogFragment extends BottomSheetDialogFragment {


    private String busAccountId;
    private int passBookId;
    private CustomPassTemplateEditorView editorView;
    private CustomPassTemplateEditorView.OnPassTemplateSavedListener savedListener;
    private PassTemplate template;
    private Unbinder unbinder;


    public CustomPassTemplateEditorBottomSheetDialogFragment() {
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories always set arguments, so reading them here assumes the fragment was
        // created through one of them rather than through the bare constructor.
        busAccountId = getArguments().getString("busAccountId");
        passBookId = getArguments().getInt("passBookId", 0);
        // The key is present only when the second factory got a non-null template. Otherwise
        // template stays null, and the editor opens empty with its route inputs enabled.
        if (getArguments().containsKey("template")){
            template = Conversion.fromJson(getArguments().getString("template"), PassTemplate.class);
        }
    }

    public static CustomPassTemplateEditorBottomSheetDialogFragment newInstance(String busAccountId, int passBookId) {
        CustomPassTemplateEditorBottomSheetDialogFragment fragment = new CustomPassTemplateEditorBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("busAccountId", busAccountId);
        args.putInt("passBookId", passBookId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The template is stored in the Bundle as a JSON string, and onCreate turns it back into a
     * PassTemplate. A null template simply leaves the key out.
     */
    public static CustomPassTemplateEditorBottomSheetDialogFragment newInstance(String busAccountId, int passBookId, PassTemplate template) {
        CustomPassTemplateEditorBottomSheetDialogFragment fragment = new CustomPassTemplateEditorBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("busAccountId", busAccountId);
        args.putInt("passBookId", passBookId);
        if (template != null) {
            String templJson = Conversion.toJson(template);
            args.putString("template", templJson);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The editor is built once and returned again on later calls, so its field contents and
        // listener are kept if the view is requested again.
        if(editorView == null) {
            editorView = new CustomPassTemplateEditorView(getContext());
            editorView.setOnPassTemplateSavedListener(new CustomPassTemplateEditorView.OnPassTemplateSavedListener() {
                @Override
                public void onPassTemplateSaved(PassTemplate pass) {
                    // The sheet starts closing before the outer listener runs. If savedListener is
                    // null, a save just closes the sheet.
                    dismiss();
                    if (savedListener!=null){
                        savedListener.onPassTemplateSaved(pass);
                    }
                }
            });
            editorView.bindTemplate(template);
            editorView.setPassBookId(passBookId);
            editorView.setBusAccountId(busAccountId);
            unbinder = ButterKnife.bind(this, editorView);
        }
        return editorView;
    }


    /**
     * savedListener is read when a save completes, not when the editor is built, so setting it
     * after show() still takes effect.
     */
    public void setSavedListener(CustomPassTemplateEditorView.OnPassTemplateSavedListener savedListener) {
        this.savedListener = savedListener;
    }
}
