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

import u2bd.u1429_2;
import u2bd.u1540_2;

/**
 * Holds the views of item_chat_content_answer and the five variables bound to them. Which setters
 * actually refresh the views is decided by the subclass.
 */
public abstract class ItemChatContentAnswerBinding extends ViewDataBinding {
  @u1429_2
  public final LinearLayout chatContainer;

  @u1429_2
  public final FrameLayout actionContainer;

  @u1429_2
  public final ProgressBar loadingBar;

  @u1429_2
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

  public abstract void setTimestamp(@u1540_2 Long timestamp);

  @u1540_2
  public Long getTimestamp() {
    return timestamp;
  }

  public abstract void setLeftClickListener(@u1540_2 View.OnClickListener leftClickListener);

  @u1540_2
  public View.OnClickListener getLeftClickListener() {
    return leftClickListener;
  }

  public abstract void setEnabled(@u1540_2 Boolean enabled);

  @u1540_2
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setText(@u1540_2 String text);

  @u1540_2
  public String getText() {
    return text;
  }

  public abstract void setRightClickListener(@u1540_2 View.OnClickListener rightClickListener);

  @u1540_2
  public View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }

  @u1429_2
  public static ItemChatContentAnswerBinding inflate(@u1429_2 LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @u1429_2
  public static ItemChatContentAnswerBinding inflate(@u1429_2 LayoutInflater inflater,
      @u1540_2 ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. Root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @u1429_2
  public static ItemChatContentAnswerBinding inflate(@u1429_2 LayoutInflater inflater,
      @u1540_2 ViewGroup root, boolean attachToRoot, @u1540_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_answer, root, attachToRoot, component);
  }

  @Deprecated
  @u1429_2
  public static ItemChatContentAnswerBinding inflate(@u1429_2 LayoutInflater inflater,
      @u1540_2 Object component) {
    // With a null parent, the layout parameters of the root element are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_answer, null, false, component);
  }

  public static ItemChatContentAnswerBinding bind(@u1429_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentAnswerBinding bind(@u1429_2 View view, @u1540_2 Object component) {
    // The view must be the root of item_chat_content_answer, because the cast relies on it.
    return (ItemChatContentAnswerBinding)bind(component, view, R.layout.item_chat_content_answer);
  }
}
