package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import annotation.Keep2;
import androidx.annotation.Nullable;

/**
 * The listener setters only store the value, without a dirty bit or a rebind. executeBindings only
 * clears pending bits, and the getters return what was stored.
 */
public class DialogComplianceBindingImpl extends DialogComplianceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id and slot 0 is the tagged root, so mapBindings is given 3.
        sViewsWithIds.put(R.id.compliance_bg, 1);
        sViewsWithIds.put(R.id.compliance_title, 2);
    }
    // views
    @Keep2
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogComplianceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Keep2 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogComplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // 0x4 is the full-refresh bit, above the two listener bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the primary listener and id 12 the secondary. Any other id returns false.
        if (9 == variableId) {
            setPrimaryListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setSecondaryListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryListener(@Nullable android.view.View.OnClickListener PrimaryListener) {
        this.primaryListener = PrimaryListener;
    }
    @Override
    public void setSecondaryListener(@Nullable android.view.View.OnClickListener SecondaryListener) {
        this.secondaryListener = SecondaryListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryListener
        flag 1 (0x2L): secondaryListener
        flag 2 (0x4L): null
    flag mapping end*/
}
