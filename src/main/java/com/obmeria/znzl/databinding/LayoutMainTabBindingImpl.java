/*
 * Data binding implementation for a main-screen tab. Each setter stores a value, sets its dirty
 * bit and asks for a rebind; executeBindings later applies only the view updates whose bits are
 * set. The icon depends on selected and both icon resources, the title text on titleRes, and the
 * title color on selected. mDirtyFlags is only touched while synchronized on this, so setters may
 * run while a binding pass is pending.
 */
package com.obmeria.znzl.databinding;

import android.view.View;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one tab of the main screen: the title, and the icon or, while selected, the selected icon
 * (tabIconSelectedRes). Dirty bits: 0x1 selected, 0x2 titleRes, 0x4 tabIconSelectedRes, 0x8
 * iconRes, 0x10 full refresh.
 */
public class LayoutMainTabBindingImpl extends LayoutMainTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 icon, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found in the root, one per slot; the base class receives the icon
     * and title, and this class keeps the root layout.
     */
    public LayoutMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, and the root is then tagged with
        // this binding.
        this.rootLayout.setTag(null);
        this.tabIcon.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the icon, title and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every check in executeBindings, since each mask includes it.
                mDirtyFlags = 0x10L;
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
        // 5 isSelected, 22 tabNameRes, 21 tabIconSelectedRes, 20 tabIconRes.
        if (5 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setTitleRes((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setTabIconSelectedRes((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitleRes(@Nullable java.lang.Integer TitleRes) {
        this.mTitleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTabIconSelectedRes(@Nullable java.lang.Integer TabIconSelectedRes) {
        this.mTabIconSelectedRes = TabIconSelectedRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit anew and gets its own pass.
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false and a null Integer into 0.
        boolean selected = safeUnbox(this.mSelected);
        int titleRes = safeUnbox(this.mTitleRes);

        // 0x1d is selected, tabIconSelectedRes, iconRes and the full refresh.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: after setSelected(true) only bit 0x1 is set; it passes this mask and 0x11
            // but not 0x12, so the icon switches to the selected icon and the title color changes
            // while the title text is left alone.
            this.tabIcon.setImageResource(selected ? safeUnbox(this.mTabIconSelectedRes) : safeUnbox(this.mIconRes));
        }
        // A title of 0 is not yet set and is skipped.
        if ((dirtyFlags & 0x12L) != 0 && titleRes != 0) {

            this.tabTitle.setText(titleRes);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tabTitle.setTextColor(getColorFromResource(this.tabTitle, selected ? R.color.main_tab_text_selected : R.color.main_tab_text));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): titleRes
        flag 2 (0x4L): tabIconSelectedRes
        flag 3 (0x8L): iconRes
        flag 4 (0x10L): null
    flag mapping end*/
}
