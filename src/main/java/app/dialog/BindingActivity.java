/*
 * Base activity that does Hilt-style injection, inflates its ViewBinding by reflection and routes
 * back presses through its fragments. The constructor registers a context-available listener that
 * calls inject, which lazily builds the ActivityComponentManager and injects the activity once.
 * onCreate then inflates the binding named by the subclass's type argument and sets it as the
 * content view. If shouldConfigureSystemBars allows, it lets onConfigureSystemBars edit a
 * SystemBarBuilder before applying it, then creates the ViewModelProvider and calls onSetup.
 * onBackPressed asks every BackInterceptor fragment in turn, and the first one that returns false
 * cancels the default back handling.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binder.SystemBarBuilder;
import androidx.viewbinding.ViewBinding;

public abstract class BindingActivity<T extends ViewBinding> extends AppCompatActivity 
    implements GeneratedComponentManagerHolder
{    
    /**
     * Stays null until inflateBinding succeeds; a failed reflective inflate leaves it unset, and
     * no content view is set.
     */
    public T binding;
    public ViewModelProvider viewModelProvider;
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that read
     * it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component's inject call, so a second inject, even one made during injection,
     * returns without injecting again.
     */
    public boolean injected = false;

    public BindingActivity()
    {
        // As in a Hilt activity, the component's injection runs once the context is available.
        addOnContextAvailableListener(context -> inject());
    }

    public final ViewModelProvider getViewModelProvider()
    {
        return viewModelProvider;
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both passed the outer check from each creating a
        // manager.
        if(componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if(componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject()
    {
        if(!injected)
        {
            injected = true;
            ((ComponentBase.ActivityComponent) generatedComponent()).inject(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's view models come from this factory; any other goes to the activity's default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The binding is inflated and set as the content view before onConfigureSystemBars, the
        // view-model provider and onSetup run, so onSetup can use it.
        super.onCreate(savedInstanceState);
        inflateBinding();
        configureSystemBarsIfEnabled();

        initViewModelProvider();
        onSetup();
    }

    @Override
    public void onBackPressed()
    {
        boolean blocked = false;
        // Only fragments of the support fragment manager are asked, not their child fragments;
        // fragments that don't implement BackInterceptor are skipped.
        for(Fragment fragment : getSupportFragmentManager().getFragments())
        {
            BackInterceptor interceptor = fragment instanceof BackInterceptor ? (BackInterceptor) fragment : null;
            // A true result lets the loop go on to the next fragment; the first false stops it, so
            // later interceptors are never asked.
            if(interceptor != null && !interceptor.interceptBack())
            {
                blocked = true;
                break;
            }
        }

        if(blocked)
        {
            // Returning here skips super.onBackPressed, so the activity neither finishes nor pops
            // its back stack for this press.
            onBackBlocked();
            return;
        }

        super.onBackPressed();
    }

    public void onBackBlocked()
    {
        // Hook for subclasses
    }

    public final void initViewModelProvider()
    {
        // Uses the overridden default factory, so view models requested here come from Hilt's
        // factory and live in this activity's store.
        viewModelProvider = new ViewModelProvider(this);
    }

    public void onConfigureSystemBars(@NonNull SystemBarBuilder builder)
    {
        // Hook for subclasses
    }

    public void onSetup()
    {
        // Hook for subclasses
    }

    /**
     * Returning false skips onConfigureSystemBars entirely.
     */
    public abstract boolean shouldConfigureSystemBars();


    // Calls the static inflate(LayoutInflater) of the binding class given as type argument
    public final void inflateBinding()
    {
        // Reads the type argument from the direct generic superclass, so this works only when the
        // concrete class itself extends BindingActivity with a concrete binding class.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if(type == null)
            return;

        Class<T> clazz = (Class<T>) type.getActualTypeArguments()[0];
        try {
            // The receiver is null because inflate is static; exceptions thrown by inflate arrive
            // wrapped in InvocationTargetException.
            binding = (T) clazz.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // A data binding needs a lifecycle owner so that LiveData used in its expressions updates
        // the views.
        if(binding instanceof ViewDataBinding)
        {
            ((ViewDataBinding) binding).setLifecycleOwner(this);
        }

        if(binding != null)
        {
            setContentView(binding.getRoot());
        }
    }


    public final void configureSystemBarsIfEnabled()
    {
        if(!shouldConfigureSystemBars())
            return;

        // The hook edits the builder first, and apply runs afterwards so its settings take effect.
        SystemBarBuilder builder = SystemBarBuilder.forActivity(this);
        onConfigureSystemBars(builder);
        builder.apply();
    }
}
