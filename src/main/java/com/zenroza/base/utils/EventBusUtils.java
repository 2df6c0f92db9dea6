/*
 * Static wrappers around the default EventBus that make register and unregister safe to repeat and
 * accept only MessageEvent objects for posting.
 */
package com.zenroza.base.utils;

import com.zenroza.base.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    private EventBusUtils() {
    }

    public static void register(Object receiver) {
        EventBus eventBus = EventBus.getDefault();

        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if (!eventBus.isRegistered(receiver)) {
            eventBus.register(receiver);
        }
    }

    public static void unregister(Object receiver) {
        EventBus eventBus = EventBus.getDefault();

        if (eventBus.isRegistered(receiver)) {
            eventBus.unregister(receiver);
        }
    }

    public static void post(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The bus keeps sticky events and delivers them to subscribers that register later.
     */
    public static void postSticky(MessageEvent event) {
        EventBus.getDefault().postSticky(event);
    }

}
