/*
 * Base fragment that inflates its ViewBinding by reflection and gives subclasses view-model
 * providers and system-bar setup. onCreateView inflates the binding named by the subclass's type
 * argument and returns its root. onViewCreated then configures system bars, creates fragment- and
 * activity-scoped providers and finally calls onViewReady, so that hook sees all three set.
 * onResume configures the bars again each time the fragment comes back to the foreground.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binder.SystemBarBuilder;
import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<T extends ViewBinding> extends Fragment
{
    public T binding;

    public ViewModelProvider fragmentViewModelProvider;
    public ViewModelProvider activityViewModelProvider;

    public final ViewModelProvider getActivityViewModelProvider()
    {
        return activityViewModelProvider;
    }

    public final ViewModelProvider getFragmentViewModelProvider()
    {
        return fragmentViewModelProvider;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        inflateBinding(inflater, container);
        // The returned root becomes the fragment's view, which is then passed to onViewCreated.
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onResume()
    {
        // configureSystemBars also runs in onViewCreated, so onConfigureSystemBars may be called
        // more than once per view.
        super.onResume();
        configureSystemBars();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs before initViewModelProviders, so on the first view onConfigureSystemBars finds
        // both providers still null.
        configureSystemBars();
        // Both view-model providers are created anew for each view. Before the first view they are
        // null.
        initViewModelProviders();

        // Called last, after the binding and both providers are set.
        onViewReady();
    }

    public void onViewReady()
    {
        // Hook for subclasses
    }

    public void onConfigureSystemBars(@NonNull SystemBarBuilder builder)
    {
        // Hook for subclasses
    }

    // Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class given as type argument
    public final void inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        // Needs the concrete class to extend BindingFragment directly with a concrete binding
        // class, because only the direct generic superclass is read.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if(type == null)
            return;

        Class<T> clazz = (Class<T>) type.getActualTypeArguments()[0];
        try {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself; the container is passed only to supply layout params.
            binding = (T) clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // Uses the view's lifecycle, not the fragment's, so data bindings stop observing when the
        // view is destroyed, even while the fragment object lives on.
        if(binding instanceof ViewDataBinding)
        {
            ((ViewDataBinding) binding).setLifecycleOwner(this.getViewLifecycleOwner());
        }
    }

    public final void configureSystemBars()
    {
        // Unlike the activity, there is no opt-out here, so the builder is built and applied on
        // every call.
        SystemBarBuilder builder = SystemBarBuilder.forFragment(this);
        onConfigureSystemBars(builder);
        builder.apply();
    }

    public final void initViewModelProviders()
    {
        // The fragment provider uses this fragment's store, while the activity provider uses the
        // hosting activity's store, so those models are shared with the activity and sibling
        // fragments; requireActivity throws if the fragment is detached.
        fragmentViewModelProvider = new ViewModelProvider(this);
        activityViewModelProvider = new ViewModelProvider(this.requireActivity());
    }
}
