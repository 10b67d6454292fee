/*
 * Implements the treasure box item binding. Setting the template or the click listener records a
 * dirty bit and requests a rebind, and executeBindings applies the pending changes. The template's
 * icon, template name and description fill the icon and the two text views, and the listener is
 * attached to the root layout. Bit 0x1 tracks the listener, 0x2 the template and 0x4 a full
 * refresh.
 */
package com.obmeria.znzl.databinding;

import android.view.View;

import chat.model.PromptTemplate;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageLoaderBindingAdapter;
import bindingadapter.ViewBindingAdapter;

public class ItemTreasureBoxBindingImpl extends ItemTreasureBoxBinding {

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

    public ItemTreasureBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icon, 2 title, 3 description. The casts in the next constructor
        // depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * After the parent fields are set, each view's tag is cleared and invalidateAll schedules the
     * first full pass.
     */
    @SuppressWarnings("unchecked")
    public ItemTreasureBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description is slot 3, not 1. The arguments follow the parent constructor's order,
        // not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4. Both masks tested in executeBindings, 0x6 and 0x5, include it, so the next
     * pass rewrites the texts, the image and the click handler.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * ID 13 selects the listener and 24 the template, and any other ID returns false. The same ID
     * 13 maps to the listener in the role list binding too.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setBoxInfo((PromptTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the listener alone marks only 0x1, so the next pass leaves the texts and the image
     * untouched.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setBoxInfo(@Nullable PromptTemplate BoxInfo) {
        this.mBoxInfo = BoxInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and cleared under the lock before any view is touched, so a setter that
     * runs in the meantime queues another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String boxInfoIcon = null;
        java.lang.String boxInfoTemplateName = null;
        PromptTemplate boxInfo = this.mBoxInfo;
        java.lang.String boxInfoDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null template leaves all three strings null, and they are still passed to the
                // adapters below.
                if (boxInfo != null) {
                    // read boxInfo.icon
                    boxInfoIcon = boxInfo.getIcon();
                    // read boxInfo.templateName
                    boxInfoTemplateName = boxInfo.getTemplateName();
                    // read boxInfo.description
                    boxInfoDescription = boxInfo.getDescription();
                }
        }
        // Runs for a listener change or a full refresh, but not for a template change.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The description view shows the description and the title view shows the template
            // name.
            TextViewBindingAdapter.setText(this.descText, boxInfoDescription);
            ImageLoaderBindingAdapter.loadImage(this.iconView, boxInfoIcon, 7);
            TextViewBindingAdapter.setText(this.titleText, boxInfoTemplateName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
