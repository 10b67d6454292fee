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
 * Holds the views of item_chat_content_answer and the five variables bound to them. Which setters
 * actually refresh the views is decided by the subclass.
 */
public abstract class ItemChatContentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView contentText;

  /**
   * The variables start as null and change only through the abstract setters below.
   */
  @Bindable
  public Long timestamp;

  @Bindable
  public View.OnClickListener leftClickListener;

  @Bindable
  public Boolean enabled;

  @Bindable
  public String text;

  @Bindable
  public View.OnClickListener rightClickListener;

  /**
   * The views arrive already located in the inflated layout. They are final, so they stay fixed
   * for the life of the binding.
   */
  public ItemChatContentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatContainer, FrameLayout actionContainer, ProgressBar loadingBar,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.actionContainer = actionContainer;
    this.loadingBar = loadingBar;
    this.contentText = contentText;
  }

  public abstract void setTimestamp(@Nullable Long timestamp);

  @Nullable
  public Long getTimestamp() {
    return timestamp;
  }

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  @Nullable
  public View.OnClickListener getLeftClickListener() {
    return leftClickListener;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  @Nullable
  public View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }

  @NonNull
  public static ItemChatContentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatContentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. Root may be null only when
    // attachToRoot is false.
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
    // With a null parent, the layout parameters of the root element are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_answer, null, false, component);
  }

  public static ItemChatContentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_chat_content_answer, because the cast relies on it.
    return (ItemChatContentAnswerBinding)bind(component, view, R.layout.item_chat_content_answer);
  }
}
