/*
 * Callback that is told when a pass has been saved.
 */
package com.dalvarel.android.apps.busagent.passes;

import com.dalvarel.api.bus.model.Pass;

public interface OnPassSavedListener {
    public void onPassSaved(Pass pass);
}
