package com.dalvarel.android.apps.busagent.passes;

import com.dalvarel.api.bus.model.Pass;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted on the default event bus when a pass has changed.
 */
public class PassChangedEvent {

    private final Pass pass;

    protected PassChangedEvent(Pass pass) {
        this.pass = pass;
    }

    /**
     * Wraps the given pass in a new event on each call; subscribers read it back with getPass.
     */
    public static void post(Pass pass) {
        EventBus.getDefault().post(new PassChangedEvent(pass));
    }

    /**
     * Returns the same reference passed to post, which may be null.
     */
    public Pass getPass() {
        return pass;
    }
}
