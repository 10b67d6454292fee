/*
 * Connects the two-step agreement dialog's inflated views to four bound values. The one-argument
 * constructor has mapBindings collect 23 views into an array. The second constructor gives those
 * views to the base class and to this class's own fields, then calls invalidateAll to schedule a
 * first full pass. Values arrive through the typed setters, or through setVariable, which sends
 * numeric ids to those setters. executeBindings later hands the listeners and the step flag to
 * ViewBindingAdapter.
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
 * Binds the agreement dialog. One step flag and three click listeners drive the views. Each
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
        // Only slots 7 to 22 are looked up by these ids. Slots 0 to 6 have no entry because they
        // are the tagged views that this class and its base bind.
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
        // The count 23 is one more than the highest slot, 22, so every index read in the next
        // constructor exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DialogAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered (the 0). The views after it must follow the
        // base constructor's parameter order, not slot order.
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
        // The binding tags left on the tagged views are cleared once they have been mapped.
        // setRootTag then puts this binding on the root, so the binding can be found from the root
        // view.
        this.agreementAgree1.setTag(null);
        this.agreementAgree2.setTag(null);
        this.agreementDisagree2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and requests the first
        // rebind. Every mask in executeBindings includes 0x10, so that first pass sets all
        // listeners and both visibility states.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit from a setter or invalidateAll is waiting. executeBindings
            // sets the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. The full-refresh bit on its own is
                // enough, since it appears in every mask below.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7, 9, 14 and 15 are the same ids each setter passes to notifyPropertyChanged. A
        // value of the wrong type for its id fails the cast with ClassCastException. An unknown id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setIsStepTwo((Boolean) variable);
        }
        else if (9 == variableId) {
            setOnAgreeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setOnStepOneDisagreeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setOnStepTwoDisagreeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsStepTwo(@Nullable Boolean IsStepTwo) {
        // The field is written before the bit is set under the lock. An executeBindings call that
        // takes the lock and sees the bit then reads this value.
        this.mIsStepTwo = IsStepTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 7 are told first. requestRebind then schedules executeBindings rather
        // than running it here, so several setter calls in a row can share one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnAgreeClickListener(@Nullable android.view.View.OnClickListener OnAgreeClickListener) {
        this.mOnAgreeClickListener = OnAgreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnStepOneDisagreeClickListener(@Nullable android.view.View.OnClickListener OnStepOneDisagreeClickListener) {
        // Bit 0x4. executeBindings sets this listener on mboundView3, one of this class's own
        // views.
        this.mOnStepOneDisagreeClickListener = OnStepOneDisagreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnStepTwoDisagreeClickListener(@Nullable android.view.View.OnClickListener OnStepTwoDisagreeClickListener) {
        this.mOnStepTwoDisagreeClickListener = OnStepTwoDisagreeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isStepTwo = this.mIsStepTwo;
        android.view.View.OnClickListener onAgreeClickListener = this.mOnAgreeClickListener;
        android.view.View.OnClickListener onStepOneDisagreeClickListener = this.mOnStepOneDisagreeClickListener;
        android.view.View.OnClickListener onStepTwoDisagreeClickListener = this.mOnStepTwoDisagreeClickListener;

        // Both stay false when no 0x11 bit is set. They are read only inside the later block with
        // the same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsStepTwo = false;
        boolean notIsStepTwo = false;
        // Mask 0x11 is isStepTwo (0x1) plus the full-refresh bit (0x10). safeUnbox turns a null
        // Boolean into false, so null counts as step one: mboundView1 gets false and mboundView4
        // gets true.
        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isStepTwo)
                androidxDatabindingViewDataBindingSafeUnboxIsStepTwo = androidx.databinding.ViewDataBinding.safeUnbox(isStepTwo);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isStepTwo)
            notIsStepTwo = !androidxDatabindingViewDataBindingSafeUnboxIsStepTwo;
        }
        // 0x12 is onAgreeClickListener (0x2) plus 0x10. agreementAgree1 and agreementAgree2 both
        // receive the same listener.
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: setOnAgreeClickListener alone leaves the flags at 0x2. Only mask 0x12
            // matches, so these two calls are all that run.
            ViewBindingAdapter.setOnClick(this.agreementAgree1, onAgreeClickListener);
            ViewBindingAdapter.setOnClick(this.agreementAgree2, onAgreeClickListener);
        }
        // 0x18 is onStepTwoDisagreeClickListener (0x8) plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setOnClick(this.agreementDisagree2, onStepTwoDisagreeClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Example: setIsStepTwo(true) gives flags 0x1. mboundView1 receives true and
            // mboundView4 receives false, the reverse of the step-one values.
            ViewBindingAdapter.setHidden(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsStepTwo);
            ViewBindingAdapter.setHidden(this.mboundView4, notIsStepTwo);
        }
        // 0x14 is onStepOneDisagreeClickListener (0x4) plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView3, onStepOneDisagreeClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isStepTwo
        flag 1 (0x2L): onAgreeClickListener
        flag 2 (0x4L): onStepOneDisagreeClickListener
        flag 3 (0x8L): onStepTwoDisagreeClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
