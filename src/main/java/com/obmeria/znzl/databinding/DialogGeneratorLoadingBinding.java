package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obmeria.znzl.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import annotation.Keep2;
import androidx.annotation.Nullable;

/**
 * Plain view binding with no variables, holding only the root LinearLayout.
 */
public final class DialogGeneratorLoadingBinding implements ViewBinding {
  @Keep2
  public final LinearLayout rootLayout;

  public DialogGeneratorLoadingBinding(@Keep2 LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Keep2
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @Keep2
  public static DialogGeneratorLoadingBinding inflate(@Keep2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Keep2
  public static DialogGeneratorLoadingBinding inflate(@Keep2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout itself rather than the parent. It is
    // attached below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_generator_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Keep2
  public static DialogGeneratorLoadingBinding bind(@Keep2 View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new DialogGeneratorLoadingBinding((LinearLayout) rootView);
  }
}
