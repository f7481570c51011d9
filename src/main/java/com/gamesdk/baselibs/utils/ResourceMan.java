package com.gamesdk.baselibs.utils;

import android.content.Context;

/**
 * Looks up a string resource id by name in the app's own package.
 */
public class ResourceMan {

    public static int getStringId(Context context, String name) {
        // getIdentifier returns 0 when no resource has that name.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
