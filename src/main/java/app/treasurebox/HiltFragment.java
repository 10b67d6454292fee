package app.treasurebox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import u14ea.u2bb_2;

import app.dialog.BindingFragment;

import u2bd.u6e5_2;

import ufeaa.u2bc_2;

public abstract class HiltFragment<T extends u2bb_2> extends BindingFragment<T>
    implements u2bc_2 {
    public ContextWrapper baseContext;
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach, and while no wrapper has been created, this returns null like a plain
        // fragment. Otherwise it returns the wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            initializeBaseContext();
            return baseContext;
        }
    }

    @Override
    public final Object ms_ʿ() {
        return ms_ˑ().ms_ʿ();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-injected view models are created through this factory. Other view models go to the
        // fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @u2bd.u2bf_2 @u6e5_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = baseContext;
        // Fails if the fragment is attached again to a different activity. A retained fragment
        // would otherwise keep a wrapper around a destroyed activity.
        ufeaa.u37a_2.ms_ʼ(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeBaseContext();
        inject();
    }

    @u2bd.u2bf_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeBaseContext();
        inject();
    }

    @Override
    public final FragmentComponentManager ms_ˑ() {
        if (componentManager == null) {
            // Double-checked locking. The volatile field lets the unlocked read see a fully built
            // manager.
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

    public final void initializeBaseContext() {
        // The wrapper is built only once, so the context from the first attach is kept.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = u1fda.u37a_2.ms_ˏ(super.getContext());
        }
    }

    public void inject() {
        // The flag stops injection from running twice when both onAttach overloads are called.
        if (!injected) {
            injected = true;
            ((FragmentInjector) ms_ʿ()).inject((TreasureBoxFragment) ufeaa.u2bf_2.ms_ˏ(this));
        }
    }

    @Override
    public LayoutInflater ms_וֹ(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.ms_וֹ(savedInstanceState);
        // Views inflated through this inflater get the Hilt context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
