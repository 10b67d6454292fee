package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter;

/**
 * Binds the agreement dialog. One checked flag and three click listeners drive the views. Each
 * setter sets a dirty bit and requests a rebind, and executeBindings applies only the parts whose
 * bits are set.
 */
public class DialogAgreementBindingImpl extends DialogAgreementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slots 7 to 22 are views found by id, while
        // slots 0 to 6 are views found by their binding tags. The highest slot is 22, so
        // mapBindings is given 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_bg_1, 7);
        sViewsWithIds.put(R.id.agreement_title_1, 8);
        sViewsWithIds.put(R.id.agreement_content_1, 9);
        sViewsWithIds.put(R.id.agreement_link_1, 10);
        sViewsWithIds.put(R.id.agreement_check_box_1, 11);
        sViewsWithIds.put(R.id.agreement_check_box_trigger_1, 12);
        sViewsWithIds.put(R.id.agreement_check_box_content_1, 13);
        sViewsWithIds.put(R.id.agreement_bottom_space_1, 14);
        sViewsWithIds.put(R.id.agreement_bg_2, 15);
        sViewsWithIds.put(R.id.agreement_title_2, 16);
        sViewsWithIds.put(R.id.agreement_link_2, 17);
        sViewsWithIds.put(R.id.agreement_content_2, 18);
        sViewsWithIds.put(R.id.agreement_check_box_2, 19);
        sViewsWithIds.put(R.id.agreement_check_box_trigger_2, 20);
        sViewsWithIds.put(R.id.agreement_check_box_content_2, 21);
        sViewsWithIds.put(R.id.agreement_bottom_space_2, 22);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public DialogAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must stay one above the largest slot used below, or reading bindings[22] goes out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DialogAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot types must match the views in the layout, or the cast throws ClassCastException.
        // Argument order must follow the superclass constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[22]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set. This narrows them to 0x10, the full-refresh
        // bit that every mask in executeBindings includes.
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
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setAgreementChecked((Boolean) variable);
        }
        else if (9 == variableId) {
            setAgreeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setDisagreeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setLinkClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementChecked(@Nullable Boolean AgreementChecked) {
        this.mAgreementChecked = AgreementChecked;
        // The lock pairs with the snapshot in executeBindings, so a bit set while bindings run is
        // kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAgreeClickListener(@Nullable android.view.View.OnClickListener AgreeClickListener) {
        this.mAgreeClickListener = AgreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDisagreeClickListener(@Nullable android.view.View.OnClickListener DisagreeClickListener) {
        this.mDisagreeClickListener = DisagreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLinkClickListener(@Nullable android.view.View.OnClickListener LinkClickListener) {
        this.mLinkClickListener = LinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, then work only from the copy. Anything set after this
        // point causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean agreementChecked = this.mAgreementChecked;
        android.view.View.OnClickListener agreeClickListener = this.mAgreeClickListener;
        android.view.View.OnClickListener disagreeClickListener = this.mDisagreeClickListener;
        android.view.View.OnClickListener linkClickListener = this.mLinkClickListener;

        boolean androidxDatabindingViewDataBindingSafeUnboxAgreementChecked = false;
        boolean agreementCheckedGetValue1 = false;
        // Mask 0x11 is agreementChecked (0x1) plus the full-refresh bit (0x10). safeUnbox turns a
        // null Boolean into false, so null counts as unchecked: mboundView1 gets false and
        // mboundView4 gets true.
        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(agreementChecked)
                androidxDatabindingViewDataBindingSafeUnboxAgreementChecked = androidx.databinding.ViewDataBinding.safeUnbox(agreementChecked);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(agreementChecked)
            agreementCheckedGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxAgreementChecked;
        }
        // 0x12 is agreeClickListener (0x2) plus 0x10. titleText and messageText both receive the
        // same listener.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setOnClick(this.titleText, agreeClickListener);
            ViewBindingAdapter.setOnClick(this.messageText, agreeClickListener);
        }
        // 0x18 is linkClickListener (0x8) plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setOnClick(this.footerText, linkClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingAdapter.setHidden(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxAgreementChecked);
            ViewBindingAdapter.setHidden(this.mboundView4, agreementCheckedGetValue1);
        }
        // 0x14 is disagreeClickListener (0x4) plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView3, disagreeClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreementChecked
        flag 1 (0x2L): agreeClickListener
        flag 2 (0x4L): disagreeClickListener
        flag 3 (0x8L): linkClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
