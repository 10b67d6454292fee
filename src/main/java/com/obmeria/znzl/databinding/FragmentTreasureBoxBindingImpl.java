/*
 * Binds the treasure box screen to a TreasureBoxViewModel and observes no model fields.
 * invalidateAll sets bit 2, and on the next pass executeBindings responds to that bit by
 * installing the refresh listener on the swipe layout. setViewModel only stores the model and
 * requests a rebind. A pull gesture reaches the numbered OnRefreshListener, which calls back into
 * this binding, and this binding forwards the gesture to whichever model is set at that moment.
 */
package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;
import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.OnRefreshListener;

/**
 * Concrete binding whose only action is the swipe-to-refresh gesture, sent to the view model
 * through _internalCallbackOnRefresh.
 */
public class FragmentTreasureBoxBindingImpl extends FragmentTreasureBoxBinding implements OnRefreshListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold views that have ids but no bindings; slot 0 is the root and slot 1
        // the swipe layout that receives the listener.
        sViewsWithIds.put(R.id.treasure_box_header, 2);
        sViewsWithIds.put(R.id.treasure_box_list, 3);
    }

    public FragmentTreasureBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, cover the root, the swipe layout, the header and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentTreasureBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false, because no LiveData or
        // observable is registered.
        super(bindingComponent, root, 0, (Toolbar) bindings[2], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Source id 1 reaches _internalCallbackOnRefresh, which does not read it because this
        // binding has a single refresh source.
        this.refreshListener = new OnRefreshListener(this, 1);
        // Replaces the constructor's -1 flags with 2, so the first pass installs the refresh
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so a pass installs the listener only
            // after invalidateAll.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((TreasureBoxViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TreasureBoxViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 triggers nothing in executeBindings. A new model still takes effect because
            // _internalCallbackOnRefresh reads viewModel when the refresh happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener object is final, so installing it again on a later invalidateAll sets the
        // same instance.
        if ((dirtyFlags & 2) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reading viewModel when the gesture fires means a null model makes the refresh do
        // nothing.
        TreasureBoxViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
}
