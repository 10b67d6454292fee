/*
 * Connects the chat fragment to Hilt: it creates one FragmentComponentManager on first use, wraps
 * the host context so lookups go through the fragment component, and injects the fragment once
 * when it attaches. Control runs from onAttach to initializeComponentContext, then injectIfNeeded,
 * generatedComponent and componentManager, and ends in the component's inject call. getContext and
 * onGetLayoutInflater hand out the wrapped context rather than the raw one. The default view-model
 * factory is replaced so that view models registered with Hilt are built through the component.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.dialog.BindingFragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseChatFragment<T extends ViewBinding> extends BindingFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Used only by componentManager, as the lock for creating the manager with a double check.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Volatile, so a manager created on one thread is seen fully built by the unlocked first check
     * on other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built once by initializeComponentContext and then kept; onAttach(Activity) checks that a
     * later attach wraps the same activity.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;
    /**
     * Set before the inject call, so a second onAttach or a nested call never injects twice.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // When disableGetContextFix is set, the wrapper is still returned after super.getContext()
        // becomes null.
        if (super.getContext() == null && !disableGetContextFix) {
            // The fragment is detached and the fix is on, so it reports no context, the same as
            // the plain Fragment.
            return null;
        }

        // Builds the wrapper lazily, so the first getContext after attaching can create it too.
        initializeComponentContext();

        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must belong to this same activity, so a retained
        // fragment reattached to a new activity fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // In AndroidX, super.onAttach(context) also calls onAttach(Activity), which has already
        // run these two steps; their null and flag checks make this second pass do nothing.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the common path reads the volatile field without taking the
        // lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; by default it builds a manager around this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(/* fragment= */ this);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            // The flag is read from the host context only once, when the wrapper is first built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The unchecked cast assumes the concrete fragment is a ChatFragment, because that is
            // the only type the component's inject accepts.
            injected = true;
            ((ChatFragmentComponent) generatedComponent()).inject(UnsafeCasts.<ChatFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped as well, so views inflated from it resolve through the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
