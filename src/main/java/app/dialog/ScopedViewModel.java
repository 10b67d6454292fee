package app.dialog;

import androidx.lifecycle.ViewModel;

import androidx.annotation.CallSuper;
import io.reactivex.rxjava3.disposables.Disposable;
import model.ViewModelHolder;

/**
 * Collects the view model's disposables in holder. holder is emptied when onCleared runs, after the
 * superclass call.
 */
public class ScopedViewModel extends ViewModel
{
    public final ViewModelHolder holder;

    public ScopedViewModel()
    {
        this.holder = new ViewModelHolder();
    }
    
    public void addDisposable(Disposable disposable)
    {
        this.holder.record(disposable);
    }

    @CallSuper
    @Override
    public void onCleared()
    {
        super.onCleared();
        this.holder.clear();
    }
}
