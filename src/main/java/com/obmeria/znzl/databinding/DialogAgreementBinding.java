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

/**
 * Base binding for R.layout.dialog_agreement. It holds the view references and four bindable
 * variables. The setters are abstract, so a subclass decides how a new value reaches the views.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Boolean mAgreementChecked;
    @Bindable
    public View.OnClickListener mAgreeClickListener;
    @Bindable
    public View.OnClickListener mDisagreeClickListener;
    @Bindable
    public View.OnClickListener mLinkClickListener;

    /**
     * The view parameters are taken by position. A subclass must pass them in this exact order, or
     * views end up in the wrong fields. _localFieldCount is the number of observed fields.
     */
    public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView messageText
        , View cancelButton
        , View confirmButton
        , Space topSpace
        , Space bottomSpace
        , CheckBox agreeCheckBox
        , CheckBox privacyCheckBox
        , TextView privacyLinkText
        , TextView userLinkText
        , View dividerView
        , View backgroundView
        , TextView headingText
        , TextView bodyText
        , TextView footerText
        , TextView hintText
        , TextView noteText
        , TextView linkText
        , TextView copyrightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.agreeCheckBox = agreeCheckBox;
        this.privacyCheckBox = privacyCheckBox;
        this.privacyLinkText = privacyLinkText;
        this.userLinkText = userLinkText;
        this.dividerView = dividerView;
        this.backgroundView = backgroundView;
        this.headingText = headingText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.linkText = linkText;
        this.copyrightText = copyrightText;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final CheckBox privacyCheckBox;
    @NonNull
    public final TextView privacyLinkText;
    @NonNull
    public final TextView userLinkText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView copyrightText;
    /**
     * Uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules: the
     * inflated view is added to root only when true.
     */
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component. The non-deprecated inflate overloads delegate
     * here.
     */
    @Deprecated
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and gets no layout params from a
        // parent.
        return (DialogAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }
    /**
     * Binds an already inflated view, which must have been inflated from
     * R.layout.dialog_agreement.
     */
    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAgreementBinding) ViewDataBinding.bind(component, view, R.layout.dialog_agreement);
    }

    /**
     * Returns the last value passed to setAgreementChecked, or null if it was never called.
     */
    public @Nullable Boolean getAgreementChecked() {
        return mAgreementChecked;
    }

    public abstract void setAgreementChecked(@Nullable Boolean AgreementChecked);

    /**
     * The getters only return stored fields. They stay null until the matching setter runs.
     */
    public @Nullable View.OnClickListener getAgreeClickListener() {
        return mAgreeClickListener;
    }

    public abstract void setAgreeClickListener(@Nullable View.OnClickListener AgreeClickListener);

    public @Nullable View.OnClickListener getDisagreeClickListener() {
        return mDisagreeClickListener;
    }

    public abstract void setDisagreeClickListener(@Nullable View.OnClickListener DisagreeClickListener);

    public @Nullable View.OnClickListener getLinkClickListener() {
        return mLinkClickListener;
    }

    public abstract void setLinkClickListener(@Nullable View.OnClickListener LinkClickListener);

}
