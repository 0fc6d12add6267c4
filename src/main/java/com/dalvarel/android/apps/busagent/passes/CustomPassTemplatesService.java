/*
 * Contract for saving and listing pass templates kept on the device, with both results reported
 * through an AsyncCallback. Its Factory builds the implementation from a Context and tells whether
 * a template is custom.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.PassTemplate;

import java.util.List;

public interface CustomPassTemplatesService {
    static class Factory {
        public static CustomPassTemplatesService create(Context context) {
            return new CustomPassTemplatesServiceImpl(context);
        }

        /**
         * A null template is not custom. A template whose id is null is custom, because
         * CustomTemplateId.isCustomTemplateId accepts null.
         */
        public static boolean isCustomTemplate(PassTemplate passTemplate) {
            return passTemplate != null && CustomTemplateId.isCustomTemplateId(passTemplate.getTemplateId());
        }
    }

    public void savePassTemplate(PassTemplate passTemplate, AsyncCallback<PassTemplate> callback);

    void listPassTemplates(String operatorId, AsyncCallback<List<PassTemplate>> callback);
}
