package app.dialog;

import androidx.lifecycle.u6e5_2;

import annotation.Hook;
import model.ApiException;
import model.ViewModelHolder;

/**
 * Collects ApiExceptions in holder. holder is emptied when ms_ͺ runs, after the superclass call.
 */
public class ScopedViewModel extends u6e5_2
{
    public final ViewModelHolder holder;

    public ScopedViewModel()
    {
        this.holder = new ViewModelHolder();
    }
    
    public void attach(ApiException exception)
    {
        this.holder.record(exception);
    }

    @Hook
    @Override
    public void ms_ͺ()
    {
        super.ms_ͺ();
        this.holder.clear();
    }
}
