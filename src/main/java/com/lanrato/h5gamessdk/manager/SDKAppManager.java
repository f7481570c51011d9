/*
 * Tracks the most recently resumed activity through application lifecycle callbacks, so code
 * without an activity reference can still reach a context.
 */
package com.lanrato.h5gamessdk.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class SDKAppManager {

    private static SDKAppManager instance;
    private Application application;
    private Activity frontActivity;

    public static SDKAppManager getInstance() {
        if (instance == null) {
            instance = new SDKAppManager();
        }
        return instance;
    }

    public void initThirdLoginCallback(Application app) {
        // Calling again with the same Application returns early, so the callbacks are never
        // registered twice.
        if (application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // A paused or stopped activity remains the front one until another activity
                // resumes or it is destroyed.
                frontActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the field only when the destroyed activity is the current front one. A
                // background activity being destroyed leaves it unchanged.
                if (frontActivity == activity) {
                    frontActivity = null;
                }
            }
        });
    }

    public Context getContext() {
        // Returns the front activity, otherwise the Application, and null if
        // initThirdLoginCallback has never run.
        return frontActivity != null ? frontActivity : application;
    }

    public String getResName(String name) {
        // Returns the name unchanged.
        return name;
    }
}
