/*
 * Maps five views of the compliance dialog and binds two listeners using three dirty bits: 0x1 for
 * agree, 0x2 for disagree and 0x4 for a full refresh. Construction ends with invalidateAll, so the
 * first executeBindings pass sets both buttons' listeners. Each setter stores its field, marks its
 * bit under the lock, notifies observers with its id and requests a rebind. executeBindings takes
 * and clears the bits, then runs each block whose mask matches.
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
 * Binds the agree listener to the continue button and the disagree one to the exit button.
 */
public class DialogComplianceBindingImpl extends DialogComplianceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id and slot 0 is the tagged root, so mapBindings is given 5.
        sViewsWithIds.put(R.id.compliance_bg, 1);
        sViewsWithIds.put(R.id.compliance_title, 2);
        sViewsWithIds.put(R.id.compliance_continue, 3);
        sViewsWithIds.put(R.id.compliance_exit, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public DialogComplianceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogComplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 and 2 go to the base class. Slots 3 and 4 stay here as mboundView3 and
        // mboundView4 because their click listeners are bound below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared. Slots 3 and 4 were found by id, not by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks, so it alone refreshes both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A listener of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // Id 9 selects the agree listener and id 12 the disagree one. Any other id returns false.
        if (9 == variableId) {
            setOnAgreeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setOnDisagreeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAgreeClickListener(@Nullable android.view.View.OnClickListener OnAgreeClickListener) {
        // Observers of id 9 are told after bit 0x1 is set. Id 9 is also the id setVariable maps to
        // this setter.
        this.mOnAgreeClickListener = OnAgreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnDisagreeClickListener(@Nullable android.view.View.OnClickListener OnDisagreeClickListener) {
        // Sets bit 0x2 and notifies observers of id 12.
        this.mOnDisagreeClickListener = OnDisagreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a setter call made during this
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is onAgreeClickListener (0x1) plus the full refresh (0x4), 0x6
        // onDisagreeClickListener (0x2) plus 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setOnDisagreeClickListener alone gives flags 0x2. Mask 0x5 fails and 0x6
            // matches, so only the exit view's listener is set again. This block reads the field
            // directly rather than a local copy.
            ViewBindingAdapter.setOnClick(this.mboundView3, this.mOnAgreeClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView4, this.mOnDisagreeClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onAgreeClickListener
        flag 1 (0x2L): onDisagreeClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
