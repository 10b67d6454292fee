/*
 * Maps six views of the role dialog and binds its confirm listener using a two-bit dirty mask.
 * Construction gathers the views with mapBindings, clears their tags and calls invalidateAll, so
 * the first pass applies the listener, which is null until set. setOnConfirmClickListener, or
 * setVariable with id 10, stores the listener, marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the lock before applying them.
 */
package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter;

/**
 * Binds only onConfirmClickListener, onto mboundView1. The other views are found by id and left
 * to the caller.
 */
public class DialogChooseRoleBindingImpl extends DialogChooseRoleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slots 0 and 1 are the tagged root and confirm view, so
        // mapBindings gets a count of 6.
        sViewsWithIds.put(R.id.choose_role_space_1, 2);
        sViewsWithIds.put(R.id.choose_role_title, 3);
        sViewsWithIds.put(R.id.choose_role_space_2, 4);
        sViewsWithIds.put(R.id.choose_role_list, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public DialogChooseRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogChooseRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives list, top space, bottom space and title in its parameter order. Those
        // are slots 5, 2, 4 and 3, with no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own is enough, because the only mask in executeBindings, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the onConfirmClickListener id that the setter also passes to
        // notifyPropertyChanged. Any other id returns false.
        if (10 == variableId) {
            setOnConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnConfirmClickListener(@Nullable android.view.View.OnClickListener OnConfirmClickListener) {
        // The listener is written to the base class's public field before bit 0x1 is set under the
        // lock. Observers of id 10 are told before the rebind is requested.
        this.onConfirmClickListener = OnConfirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a setter call made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onConfirmClickListener = this.onConfirmClickListener;

        // 0x3 is onConfirmClickListener (0x1) plus the full-refresh bit (0x2). A null listener is
        // passed to ViewBindingAdapter.setOnClick as is.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: right after construction the flags are 0x2, so mask 0x3 matches.
            // mboundView1 then gets the current listener, or null if none has been set.
            ViewBindingAdapter.setOnClick(this.mboundView1, onConfirmClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onConfirmClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
