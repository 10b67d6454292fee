/*
 * Concrete binding for the about-us layout. The constructor maps the inflated view tree into an
 * array, hands the toolbar, logo and name views to the abstract parent, keeps the root and version
 * text itself, and schedules a first bind. The only bound value is a fixed string written into the
 * version text, so a single dirty bit drives everything: invalidateAll sets it, executeBindings
 * consumes it, and hasPendingBindings reports it.
 */
package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the array
        // slot given here. Slots 0 and 1 belong to the tagged root and version text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_us_header, 2);
        sViewsWithIds.put(R.id.about_us_logo, 3);
        sViewsWithIds.put(R.id.about_us_name, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView versionText;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 5 covers the two tagged views plus the three id-only views, slots 0
        // through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the runtime used to locate this view, now that the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the version text is filled by the next
        // pending bind instead of staying empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // lost. Such a call either lands before the copy and is handled in this pass, or lands
            // after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is a constant literal, so it is written only on an initial or forced pass.
            // After construction the flags are 0x1, so this pass writes the text and leaves them
            // 0, and hasPendingBindings then returns false.
            TextViewBindingAdapter.setText(this.versionText, "\u5f53\u524d\u7248\u672c:1.0.0");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
