/*
 * Holds the compliance dialog's two views found by id, its agree and disagree listener fields, and
 * static factories. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones. Those go through ViewDataBinding with
 * R.layout.dialog_compliance.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for R.layout.dialog_compliance, with two bindable click listeners, onAgree and
 * onDisagree. The subclass supplies the setters.
 */
public abstract class DialogComplianceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView complianceBg;

  @NonNull
  public final TextView complianceTitle;

  /**
   * Public and not final. Writing it directly sets no dirty bit, so use setOnAgreeClickListener to
   * have the change rebound.
   */
  @Bindable
  public View.OnClickListener mOnAgreeClickListener;

  /**
   * The same rule applies here, through setOnDisagreeClickListener.
   */
  @Bindable
  public View.OnClickListener mOnDisagreeClickListener;

  /**
   * Only the background and title views come through this constructor. The subclass keeps the
   * other mapped views in its own fields.
   */
  public DialogComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView complianceBg, TextView complianceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complianceBg = complianceBg;
    this.complianceTitle = complianceTitle;
  }

  public abstract void setOnAgreeClickListener(@Nullable View.OnClickListener onAgreeClickListener);

  @Nullable
  public View.OnClickListener getOnAgreeClickListener() {
    // Returns null until a setter has run.
    return mOnAgreeClickListener;
  }

  public abstract void setOnDisagreeClickListener(@Nullable View.OnClickListener onDisagreeClickListener);

  @Nullable
  public View.OnClickListener getOnDisagreeClickListener() {
    return mOnDisagreeClickListener;
  }

  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogComplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for the layout.
    return ViewDataBinding.<DialogComplianceBinding>inflateInternal(inflater, R.layout.dialog_compliance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogComplianceBinding>inflateInternal(inflater, R.layout.dialog_compliance, null, false, component);
  }

  @Deprecated
  public static DialogComplianceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_compliance.
    return (DialogComplianceBinding)bind(component, view, R.layout.dialog_compliance);
  }
}
