/*
 * Event carrying a changed pass book over the default EventBus. post hands it to every registered
 * object that has a matching @Subscribe method, such as PassBooksHomeFragment.onPassBookChanged.
 */
package com.dalvarel.android.apps.busagent.passes;

import com.dalvarel.api.bus.model.PassBook;

import org.greenrobot.eventbus.EventBus;

public class PassBookChangedEvent {
    private final PassBook passBook;

    /**
     * Protected, so outside code creates and sends events through post.
     */
    protected PassBookChangedEvent(PassBook passBook) {

        this.passBook = passBook;
    }

    public static void post(PassBook passBook) {
        EventBus.getDefault().post(new PassBookChangedEvent(passBook));
    }

    public static void unregister(Object obj) {
        EventBus.getDefault().unregister(obj);
    }

    /**
     * PassBooksHomeFragment calls this on every onResume(), so repeated calls must stay harmless.
     */
    public static void registerIfAbsent(Object obj) {
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    public PassBook getPassBook() {
        return passBook;
    }
}
