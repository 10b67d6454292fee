package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u1429_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binder.BindingBuilder;
import androidx.viewbinding.ViewBinding;

public abstract class BindingActivity<T extends ViewBinding> extends AppCompatActivity 
{    
    public T binding;
    public u1429_2 lifecycle;

    public final u1429_2 getActivityLifecycle()
    {
        return lifecycle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The binding is inflated and set as the content view before onBind, the lifecycle and
        // onSetup run, so onSetup can use it.
        super.onCreate(savedInstanceState);
        inflateBinding();
        bindIfEnabled();

        initLifecycle();
        onSetup();
    }

    @Override
    public void onBackPressed()
    {
        boolean blocked = false;
        // The first fragment returning false blocks back, and later fragments are not asked.
        // Fragments that are not interceptors are skipped.
        for(Fragment fragment : ms_ˇ().ms_ʸ())
        {
            BackInterceptor interceptor = fragment instanceof BackInterceptor ? (BackInterceptor) fragment : null;
            if(interceptor != null && !interceptor.interceptBack())
            {
                blocked = true;
                break;
            }
        }

        if(blocked)
        {
            onBackBlocked();
            return;
        }

        super.onBackPressed();
    }

    public void onBackBlocked()
    {
        // Hook for subclasses
    }

    public final void initLifecycle()
    {
        lifecycle = new u1429_2(this);
    }

    public void onBind(@NonNull BindingBuilder builder)
    {
        // Hook for subclasses
    }

    public void onSetup()
    {
        // Hook for subclasses
    }

    /**
     * Returning false skips onBind entirely.
     */
    public abstract boolean shouldBind();


    // Calls the static inflate(LayoutInflater) of the binding class given as type argument
    public final void inflateBinding()
    {
        // The concrete class must directly extend BindingActivity with a concrete type argument;
        // otherwise the cast fails.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if(type == null)
            return;

        Class<T> clazz = (Class<T>) type.getActualTypeArguments()[0];
        try {
            binding = (T) clazz.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Failures are only printed. binding stays null and no content view is set.
            e.printStackTrace();
        }

        if(binding instanceof ViewDataBinding)
        {
            ((ViewDataBinding) binding).ms_ᐢ(this);
        }

        if(binding != null)
        {
            setContentView(binding.getRoot());
        }
    }


    public final void bindIfEnabled()
    {
        if(!shouldBind())
            return;

        BindingBuilder target = BindingBuilder.forActivity(this);
        onBind(target);
        target.apply();
    }
}
