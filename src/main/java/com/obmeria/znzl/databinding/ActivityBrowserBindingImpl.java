/*
 * Concrete binding for the browser layout that mirrors the view model's title and progress
 * LiveData onto the toolbar and progress bar, and routes toolbar navigation clicks back to the
 * view model. Four dirty bits track what changed: 0x1 the title LiveData, 0x2 the progress
 * LiveData, 0x4 the view model reference and 0x8 the initial static pass. setViewModel and the
 * LiveData callbacks only set bits and request a rebind. executeBindings then clears the bits
 * under the lock, re-reads only the affected values, re-registers the observed LiveData and
 * updates the views.
 */
package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisavia.chatgpt.module.browser.BrowserViewModel;
import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding implements callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, at slot 3. The root, toolbar and progress bar carry
        // binding tags and take slots 0 to 2.
        sViewsWithIds.put(R.id.browser_web_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener callback17;

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for the title LiveData and slot 1 for
        // the progress LiveData. These match the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.toolbar.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback17 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit falls under both masks 0xd and 0xe in executeBindings. As a result,
            // title and progress are re-read from the new model and their LiveData registrations
            // move to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> viewModelTitle, int fieldId) {
        // Field id 0 is the whole-object change sent when the LiveData emits. Any other id is
        // ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelProgressIs100 = false;
        int viewModelProgressInt = 0;
        java.lang.Integer viewModelProgressLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        com.prisavia.chatgpt.module.browser.BrowserViewModel viewModel = mViewModel;

        // 0xf matches any of the four bits. The inner checks then pick the title side (0xd: title,
        // view model or initial) and the progress side (0xe: progress, view model or initial).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when the view model is null, so clearing the model unregisters the
                    // previous title LiveData instead of leaving it observed.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleLiveDataValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressLiveDataValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    viewModelProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressLiveDataValue);
                    // read viewModel.progress.getValue() == 100
                    viewModelProgressIs100 = (viewModelProgressInt) == (100);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on no data, so it is set only on the initial or invalidated
            // pass marked by 0x8.
            this.toolbar.setNavigationOnClickListener(this.callback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(viewModelTitleLiveDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: progress emits 40, so onChangeViewModelProgress sets 0x2 and only this
            // block runs. It sets the progress to 40 and leaves the bar shown, and the toolbar
            // title is not touched.
            this.progressBar.setProgress(viewModelProgressInt);
            ViewBindingAdapter.setHidden(this.progressBar, viewModelProgressIs100);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prisavia.chatgpt.module.browser.BrowserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the navigation click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestFinish();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
