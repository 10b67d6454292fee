/*
 * Application class that owns the dependency component: the ApplicationComponentManager creates
 * AppComponent from its builder with an ApplicationContextModule for this application, and
 * generatedComponent() hands it out. onCreate first publishes the application through AppContext
 * and registers it with ActivityUtils, then injects this object once through the component, and
 * only then runs the superclass onCreate.
 */
package com.prisavia.chatgpt;

import activities.ActivityUtils;

import app.AppContext;
import app.di.AppComponent;
import app.di.ComponentBase;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application: it builds AppComponent and serves it to hilt-android's component managers, as a
 * Hilt application base would, and sets up the app's statics at start.
 */
public class Application extends android.app.Application implements GeneratedComponentManagerHolder {

    /**
     * Guards onCreate so that injectApplication runs at most once for this instance.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponent.createBuilder()
                    .applicationModule(new ApplicationContextModule(Application.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        AppContext.init(this);
        ActivityUtils.register(this);
        if (!injected) {
            injected = true;
            ((ComponentBase.SingletonBase) generatedComponent()).injectApplication(this);
        }
        super.onCreate();
    }
}
