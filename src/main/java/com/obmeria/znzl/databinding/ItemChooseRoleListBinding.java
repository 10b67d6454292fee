/*
 * Declares the abstract binding for the item_choose_role_list layout. It holds an avatar image and
 * an indicator view fixed at construction, plus three @Bindable variables: a selected flag, a
 * GuideItem role and a click listener. Subclasses implement the setters, and the getters here
 * return whatever was last stored. The inflate and bind overloads resolve to that layout through
 * ViewDataBinding and use the DataBindingUtil default component when none is supplied.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import chat.model.GuideItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemChooseRoleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View indicatorView;

  /**
   * This is a boxed Boolean, so null is a third state beside true and false, and readers must
   * handle null before unboxing.
   */
  @Bindable
  public Boolean selected;

  @Bindable
  public GuideItem role;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * indicatorView is typed as a plain View, so the layout can use any kind of view for it.
   */
  public ItemChooseRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.indicatorView = indicatorView;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setRole(@Nullable GuideItem role);

  @Nullable
  public GuideItem getRole() {
    return role;
  }

  /**
   * Setting this through the public field instead of the setter reaches no subclass logic.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ItemChooseRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and delegates to the four-argument overload with the same root and
   * attach flag.
   */
  @NonNull
  public static ItemChooseRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_role_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_role_list, null, false, component);
  }

  public static ItemChooseRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when ViewDataBinding.bind returns a binding for item_choose_role_list,
   * so pass a view inflated from that layout.
   */
  @Deprecated
  public static ItemChooseRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseRoleListBinding)bind(component, view, R.layout.item_choose_role_list);
  }
}
