package com.lanrato.h5gamessdk.event;

/**
 * Static on-only switch. Once enabled it stays on, and DataReportManager checks it before
 * reporting custom events.
 */
public class SQEventManager {

    private static boolean eventEnabled;

    public static void enableEvent() {
        eventEnabled = true;
    }

    public static boolean isEventEnabled() {
        return eventEnabled;
    }
}
