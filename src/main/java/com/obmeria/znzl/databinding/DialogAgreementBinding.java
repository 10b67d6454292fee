/*
 * Declares the agreement dialog's binding: nineteen view fields, mostly in pairs numbered 1 and 2,
 * four bindable variables for the step flag and three click listeners, and static helpers that
 * inflate or bind the dialog_agreement layout. The getters return the stored fields, while the
 * setters are abstract and left to a subclass. Each inflate and bind overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload
 * calls ViewDataBinding with R.layout.dialog_agreement.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogAgreementBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Boolean mIsStepTwo;
    /**
     * The getters below return these fields as they stand; nothing in this class assigns them, so
     * they hold Java's default null until something else does.
     */
    @Bindable
    public View.OnClickListener mOnAgreeClickListener;
    @Bindable
    public View.OnClickListener mOnStepOneDisagreeClickListener;
    @Bindable
    public View.OnClickListener mOnStepTwoDisagreeClickListener;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views arrive
     * in the same order as the final fields below and are stored once here.
     */
    public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreementAgree1
        , TextView agreementAgree2
        , View agreementBg1
        , View agreementBg2
        , Space agreementBottomSpace1
        , Space agreementBottomSpace2
        , CheckBox agreementCheckBox1
        , CheckBox agreementCheckBox2
        , TextView agreementCheckBoxContent1
        , TextView agreementCheckBoxContent2
        , View agreementCheckBoxTrigger1
        , View agreementCheckBoxTrigger2
        , TextView agreementContent1
        , TextView agreementContent2
        , TextView agreementDisagree2
        , TextView agreementLink1
        , TextView agreementLink2
        , TextView agreementTitle1
        , TextView agreementTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementAgree1 = agreementAgree1;
        this.agreementAgree2 = agreementAgree2;
        this.agreementBg1 = agreementBg1;
        this.agreementBg2 = agreementBg2;
        this.agreementBottomSpace1 = agreementBottomSpace1;
        this.agreementBottomSpace2 = agreementBottomSpace2;
        this.agreementCheckBox1 = agreementCheckBox1;
        this.agreementCheckBox2 = agreementCheckBox2;
        this.agreementCheckBoxContent1 = agreementCheckBoxContent1;
        this.agreementCheckBoxContent2 = agreementCheckBoxContent2;
        this.agreementCheckBoxTrigger1 = agreementCheckBoxTrigger1;
        this.agreementCheckBoxTrigger2 = agreementCheckBoxTrigger2;
        this.agreementContent1 = agreementContent1;
        this.agreementContent2 = agreementContent2;
        this.agreementDisagree2 = agreementDisagree2;
        this.agreementLink1 = agreementLink1;
        this.agreementLink2 = agreementLink2;
        this.agreementTitle1 = agreementTitle1;
        this.agreementTitle2 = agreementTitle2;
    }

    @NonNull
    public final TextView agreementAgree1;
    @NonNull
    public final TextView agreementAgree2;
    @NonNull
    public final View agreementBg1;
    @NonNull
    public final View agreementBg2;
    @NonNull
    public final Space agreementBottomSpace1;
    @NonNull
    public final Space agreementBottomSpace2;
    @NonNull
    public final CheckBox agreementCheckBox1;
    @NonNull
    public final CheckBox agreementCheckBox2;
    @NonNull
    public final TextView agreementCheckBoxContent1;
    @NonNull
    public final TextView agreementCheckBoxContent2;
    @NonNull
    public final View agreementCheckBoxTrigger1;
    @NonNull
    public final View agreementCheckBoxTrigger2;
    @NonNull
    public final TextView agreementContent1;
    @NonNull
    public final TextView agreementContent2;
    @NonNull
    public final TextView agreementDisagree2;
    @NonNull
    public final TextView agreementLink1;
    @NonNull
    public final TextView agreementLink2;
    @NonNull
    public final TextView agreementTitle1;
    @NonNull
    public final TextView agreementTitle2;
    /**
     * As with LayoutInflater, with attachToRoot true the inflated layout is added to root; with it
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the default component.
     */
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root view detached, for the caller
        // to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }
    /**
     * view is expected to be the root of a dialog_agreement layout; the default component is used.
     */
    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAgreementBinding) ViewDataBinding.bind(component, view, R.layout.dialog_agreement);
    }

    /**
     * Returns the last value passed to setIsStepTwo, or null if it was never called.
     */
    public @Nullable Boolean getIsStepTwo() {
        return mIsStepTwo;
    }

    /**
     * IsStepTwo is a Boolean rather than a boolean, so null is a third state besides true and
     * false.
     */
    public abstract void setIsStepTwo(@Nullable Boolean IsStepTwo);

    public @Nullable View.OnClickListener getOnAgreeClickListener() {
        return mOnAgreeClickListener;
    }

    public abstract void setOnAgreeClickListener(@Nullable View.OnClickListener OnAgreeClickListener);

    public @Nullable View.OnClickListener getOnStepOneDisagreeClickListener() {
        return mOnStepOneDisagreeClickListener;
    }

    public abstract void setOnStepOneDisagreeClickListener(@Nullable View.OnClickListener OnStepOneDisagreeClickListener);

    public @Nullable View.OnClickListener getOnStepTwoDisagreeClickListener() {
        return mOnStepTwoDisagreeClickListener;
    }

    public abstract void setOnStepTwoDisagreeClickListener(@Nullable View.OnClickListener OnStepTwoDisagreeClickListener);

}
