/*
 * Static factories build this binding. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * inflate or bind R.layout.dialog_choose_role through ViewDataBinding. Callers then read the view
 * fields and change the confirm listener through the abstract setter.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for R.layout.dialog_choose_role. It holds the views found by id and the bindable
 * onConfirmClickListener, and the subclass supplies the setter.
 */
public abstract class DialogChooseRoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roleList;

  @NonNull
  public final Space roleSpaceTop;

  @NonNull
  public final Space roleSpaceBottom;

  @NonNull
  public final TextView roleTitle;

  /**
   * Set this through setOnConfirmClickListener so the change is marked and rebound. Writing the
   * field directly skips the rebind.
   */
  @Bindable
  public View.OnClickListener onConfirmClickListener;

  /**
   * The views arrive from the subclass's mapped slots in this parameter order. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  public DialogChooseRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roleList, Space roleSpaceTop, Space roleSpaceBottom, TextView roleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleList = roleList;
    this.roleSpaceTop = roleSpaceTop;
    this.roleSpaceBottom = roleSpaceBottom;
    this.roleTitle = roleTitle;
  }

  public abstract void setOnConfirmClickListener(@Nullable View.OnClickListener onConfirmClickListener);

  @Nullable
  public View.OnClickListener getOnConfirmClickListener() {
    // Returns what the last setter call stored, or null before any call.
    return onConfirmClickListener;
  }

  @NonNull
  public static DialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that takes a component, using DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<DialogChooseRoleBinding>inflateInternal(inflater, R.layout.dialog_choose_role, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated with no parent and is not
    // attached anywhere.
    return ViewDataBinding.<DialogChooseRoleBinding>inflateInternal(inflater, R.layout.dialog_choose_role, null, false, component);
  }

  @Deprecated
  public static DialogChooseRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the view having come from
    // R.layout.dialog_choose_role.
    return (DialogChooseRoleBinding)bind(component, view, R.layout.dialog_choose_role);
  }
}
