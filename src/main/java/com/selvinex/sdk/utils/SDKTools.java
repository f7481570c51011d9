/*
 * Creates an object from a class name through its public constructor that takes an Activity; any
 * lookup or constructor failure is thrown to the caller.
 */
package com.selvinex.sdk.utils;

import android.app.Activity;

public class SDKTools {
    /** Makes an instance of the named class through its constructor that takes the Activity. */
    public static Object newInstance(String className, Activity activity) throws Exception {
        return Class.forName(className).getConstructor(Activity.class).newInstance(activity);
    }
}
