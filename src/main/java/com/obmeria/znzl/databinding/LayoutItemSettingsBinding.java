/*
 * Declares the binding for the settings item layout: one icon view field plus a bindable title
 * string and icon drawable. A subclass implements the setters, and the getters return whatever was
 * last stored. Every static inflate and bind method resolves to layout_item_settings, and the
 * shorter forms use the default binding component.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutItemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    /**
     * Only the icon view is exposed here; the implementing class holds the title text view.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public android.graphics.drawable.Drawable mIcon;
    public LayoutItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    /**
     * Inflates with no parent and no attachment, passing through the two-argument form.
     */
    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view; the cast expects the view to come from layout_item_settings.
     */
    public static LayoutItemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemSettingsBinding)bind(component, view, R.layout.layout_item_settings);
    }
    /**
     * The forms that take an explicit component are deprecated; the other overloads call them with
     * the default component.
     */
    @Deprecated
    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_item_settings, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_item_settings, null, false, component);
    }
}
