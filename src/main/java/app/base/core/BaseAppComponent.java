/*
 * Wraps one Application and hands it out under several accessor names. The context accessors
 * return the Application itself, while applicationContext() and appContext() ask it for its
 * application context. One Gson is built on the first request and then reused.
 */
package app.base.core;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/** The app-wide component: the Application, its context and the shared Gson (the names its callers use). */
public class BaseAppComponent {
    private final Application application;
    private Gson gson;

    public BaseAppComponent(Application application) {
        this.application = application;
    }

    public Application application() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Application requiredApplication() {
        return application;
    }

    public Application getBaseApp() {
        return application;
    }

    public Context context() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    /**
     * Unlike context(), this goes through getApplicationContext() rather than returning the
     * Application directly.
     */
    public Context applicationContext() {
        return application.getApplicationContext();
    }

    public Context appContext() {
        return application.getApplicationContext();
    }

    /**
     * Synchronized so that threads asking at the same time share one instance; the first call
     * builds it and later calls return the same object.
     */
    public synchronized Gson gson() {
        if (gson == null) gson = new Gson();
        return gson;
    }
}
