/*
 * Binds one row of a role-choosing list to three variables: a selected flag, a click listener and
 * a role item. Each setter stores its value, sets one dirty bit under the object lock and asks for
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The selected flag drives the indicator, the check icon and the name colour, the
 * role drives the avatar image and the name text, and the listener goes on the root layout. The
 * avatar, indicator and check icon get sizes from the screen width only on a full refresh.
 */
package com.obmeria.znzl.databinding;

import android.view.View;

import chat.model.GuideItem;

import com.obmeria.znzl.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageLoaderBindingAdapter;
import bindingadapter.ViewBindingAdapter;

import display.DisplayScale;

public class ItemChooseRoleListBindingImpl extends ItemChooseRoleListBinding {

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
    @NonNull
    public final android.widget.TextView roleNameText;
    @NonNull
    public final android.widget.ImageView checkIcon;

    /**
     * Callers use this form; it maps the inflated tree into the slot array and hands that array to
     * the constructor below.
     */
    public ItemChooseRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots: 0 root, 1 avatar, 2 indicator, 3 name text, 4 check
        // icon. It must agree with the indices cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 go to the parent constructor and the rest are cast here. Each view's tag is
     * cleared, and the closing invalidateAll makes the first executeBindings pass set every view.
     */
    @SuppressWarnings("unchecked")
    public ItemChooseRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.avatarView.setTag(null);
        this.indicatorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleNameText = (android.widget.TextView) bindings[3];
        this.roleNameText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[4];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, the full-refresh bit. Every mask tested in
     * executeBindings includes 0x8, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including the full-refresh bit, is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable ID: 5 goes to the selected flag, 13 to the listener and 2 to the
     * role. Any other ID returns false and changes nothing, and a value of the wrong type fails in
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setRole((GuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter marks only its own bit (0x1 selected, 0x2 listener, 0x4 role), not a full
     * refresh, so only the views tied to that variable are redrawn.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setRole(@Nullable GuideItem Role) {
        this.role = Role;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost. The other masks also combine one
     * variable bit with 0x8: 0xc for the role and 0xa for the listener.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int roleSelectedTextColor = 0;
        boolean selectedTrue = false;
        java.lang.String roleItemName = null;
        GuideItem role = this.role;
        boolean notSelected = false;
        java.lang.String roleItemIcon = null;

        // 0x9 means selected changed or a full refresh; both need the colour and visibility states
        // recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

                // read selected, null counts as false
                selectedTrue = safeUnbox(selected);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (selectedTrue) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read !selected
                notSelected = !selectedTrue;


                // read selected ? @color/item_choose_role_text_selected : @color/item_choose_role_text
                roleSelectedTextColor = ((selectedTrue) ? (getColorFromResource(roleNameText, R.color.item_choose_role_text_selected)) : (getColorFromResource(roleNameText, R.color.item_choose_role_text)));
        }
        if ((dirtyFlags & 0xcL) != 0) {





                // With a null role, the name and icon stay null and are still handed to the text
                // and image adapters below.
                if (role != null) {
                    // read role.itemName
                    roleItemName = role.getItemName();
                    // read role.icon
                    roleItemIcon = role.getIcon();
                }
        }
        // These sizes are set only on a full refresh, never when a variable changes. With a screen
        // width of 1080 they come to about 120, 136 and 48.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setScaledSize(this.avatarView, DisplayScale.getScreenWidth() * 0.11111111F);
            ViewBindingAdapter.setScaledSize(this.indicatorView, DisplayScale.getScreenWidth() * 0.12592593F);
            ViewBindingAdapter.setScaledSize(this.checkIcon, DisplayScale.getScreenWidth() * 0.044444446F);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageLoaderBindingAdapter.loadImage(this.avatarView, roleItemIcon, true);
            TextViewBindingAdapter.setText(this.roleNameText, roleItemName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Indicator and check icon are hidden while not selected. A null selected unboxes
            // to false, so both stay hidden.
            ViewBindingAdapter.setHidden(this.indicatorView, notSelected);
            this.roleNameText.setTextColor(roleSelectedTextColor);
            ViewBindingAdapter.setHidden(this.checkIcon, notSelected);
        }
        // Only a listener change or a full refresh rebinds the click handler, and a null listener
        // is passed through as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
