/*
 * Adds Hilt injection to a binding fragment. On attach, it wraps the host context in a
 * component-aware wrapper and then injects the fragment once through FragmentInjector. The
 * component manager is created lazily, under a lock, and supplies the generated component that
 * inject casts. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views reach the fragment's component. The default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package app.treasurebox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.dialog.BindingFragment;

public abstract class HiltFragment<T extends ViewBinding> extends BindingFragment<T>
    implements GeneratedComponentManagerHolder {
    /**
     * Created on the first call to initializeComponentContext and never reset here, so it stays
     * tied to the first context the fragment was attached with.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, because either onAttach overload can run and each one calls inject.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach this returns null like a plain fragment, unless disableGetContextFix is set.
        // Otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A fragment attached again to a different activity would keep a wrapper around the old
        // one, so that case fails here instead of injecting with a stale context.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, so later getContext calls keep
            // using the value from first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a failure during injection is not retried on a
            // later attach.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(UnsafeCasts.<TreasureBoxFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a wrapped context so that views inflated for this fragment
        // resolve the fragment's component, not only the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
