/*
 * Declares the abstract binding for the item_chat_content_answer layout. It holds four view
 * references that are fixed at construction and five @Bindable variables whose setters a subclass
 * must implement. All the static inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads end in ViewDataBinding.bind, so callers get the concrete
 * subclass without naming it. Each getter returns the field last stored, which may be null.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The bindable variables are public fields, so assigning one directly skips its setter and
 * schedules no view update; use the setters instead.
 */
public abstract class ItemChatContentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView contentText;

  @Bindable
  public Long itemId;

  @Bindable
  public View.OnClickListener onCopyClickListener;

  @Bindable
  public Boolean isSpeaking;

  @Bindable
  public String text;

  @Bindable
  public View.OnClickListener onVoiceClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views are assigned only here,
   * so the caller must pass them already resolved from the layout.
   */
  public ItemChatContentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, FrameLayout contentContainer, ProgressBar loadingBar,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.contentContainer = contentContainer;
    this.loadingBar = loadingBar;
    this.contentText = contentText;
  }

  /**
   * Whether setting this triggers a rebind is left to the implementation; the getter below only
   * returns the stored value.
   */
  public abstract void setItemId(@Nullable Long itemId);

  @Nullable
  public Long getItemId() {
    return itemId;
  }

  public abstract void setOnCopyClickListener(@Nullable View.OnClickListener onCopyClickListener);

  @Nullable
  public View.OnClickListener getOnCopyClickListener() {
    return onCopyClickListener;
  }

  /**
   * This is a boxed Boolean, so null is a third state beside true and false and must be checked
   * before unboxing.
   */
  public abstract void setIsSpeaking(@Nullable Boolean isSpeaking);

  @Nullable
  public Boolean getIsSpeaking() {
    return isSpeaking;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setOnVoiceClickListener(@Nullable View.OnClickListener onVoiceClickListener);

  @Nullable
  public View.OnClickListener getOnVoiceClickListener() {
    return onVoiceClickListener;
  }

  /**
   * Passes the DataBindingUtil default component and no parent to the two-argument overload below.
   */
  @NonNull
  public static ItemChatContentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the parent for the inflated view; this overload adds the default component and
   * reaches inflateInternal through the four-argument form.
   */
  @NonNull
  public static ItemChatContentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatContentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_answer, null, false, component);
  }

  /**
   * The two-argument form casts the result of ViewDataBinding.bind to this type, so the view must
   * come from item_chat_content_answer.
   */
  public static ItemChatContentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatContentAnswerBinding)bind(component, view, R.layout.item_chat_content_answer);
  }
}
