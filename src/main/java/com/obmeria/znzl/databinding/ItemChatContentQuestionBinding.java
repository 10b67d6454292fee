/*
 * Declares the abstract binding for the item_chat_content_question layout. It holds two view
 * references set once in the constructor and two @Bindable variables, text and a copy click
 * listener, whose setters a subclass implements. The inflate and bind overloads all resolve to
 * that layout id through ViewDataBinding, use the DataBindingUtil default component when none is
 * passed, and return the result cast to this type.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemChatContentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView contentText;

  /**
   * This is a public field, so assigning it directly skips the subclass setter and schedules no
   * view update.
   */
  @Bindable
  public View.OnClickListener onCopyClickListener;

  @Bindable
  public String text;

  public ItemChatContentQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionContainer, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.contentText = contentText;
  }

  public abstract void setOnCopyClickListener(@Nullable View.OnClickListener onCopyClickListener);

  @Nullable
  public View.OnClickListener getOnCopyClickListener() {
    return onCopyClickListener;
  }

  /**
   * The annotation allows null, and what the view shows in that case is up to the implementation.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static ItemChatContentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and delegates to the four-argument overload, which calls
   * inflateInternal with this layout id.
   */
  @NonNull
  public static ItemChatContentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatContentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_question, null, false, component);
  }

  /**
   * Expects a view inflated from item_chat_content_question, because the two-argument form casts
   * the result of ViewDataBinding.bind to this type.
   */
  public static ItemChatContentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatContentQuestionBinding)bind(component, view, R.layout.item_chat_content_question);
  }
}
