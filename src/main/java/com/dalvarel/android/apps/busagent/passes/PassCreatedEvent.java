package com.dalvarel.android.apps.busagent.passes;

import com.dalvarel.api.bus.model.Pass;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted on the default event bus when a pass has been created.
 */
public class PassCreatedEvent {

    /**
     * Set once by post and never changed; it may be null if post was given null.
     */
    private final Pass pass;

    protected PassCreatedEvent(Pass pass) {
        this.pass = pass;
    }

    /**
     * Each call posts a new event carrying the given pass.
     */
    public static void post(Pass pass) {
        EventBus.getDefault().post(new PassCreatedEvent(pass));
    }

    public Pass getPass() {
        return pass;
    }


}
