/*
 * View binding for a layout whose root is a LinearLayout and which exposes no other views. inflate
 * always inflates without attaching, adds the root to parent itself when attachToParent is true,
 * and wraps the root through bind.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obmeria.znzl.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogGeneratorLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public DialogGeneratorLoadingBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogGeneratorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneratorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generator_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneratorLoadingBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A null rootView fails with a NullPointerException naming rootView. A root that is not a
    // LinearLayout fails the cast.
    return new DialogGeneratorLoadingBinding((LinearLayout) rootView);
  }
}
