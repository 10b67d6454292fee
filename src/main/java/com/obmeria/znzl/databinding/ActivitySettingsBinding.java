/*
 * Declares the typed handle for the settings layout: a toolbar, a bindable view model field and
 * three nested LayoutItemSettingsBinding objects for the about, privacy and terms rows. Static
 * factories inflate or bind the layout; the plain ones pass the global default binding component
 * to the deprecated ones, which call the data-binding runtime with this layout's resource id.
 * Setting the view model is left abstract for a subclass, while the getter reads the mViewModel
 * field directly.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavia.chatgpt.module.settings.SettingsViewModel;
import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public SettingsViewModel mViewModel;

    /**
     * All three rows share one binding type, so each row is reached through its own binding object
     * rather than as a plain view.
     */
    @NonNull
    public final LayoutItemSettingsBinding aboutItem;

    @NonNull
    public final LayoutItemSettingsBinding privacyItem;

    @NonNull
    public final LayoutItemSettingsBinding termsItem;

    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, LayoutItemSettingsBinding aboutItem,
            LayoutItemSettingsBinding privacyItem, LayoutItemSettingsBinding termsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.aboutItem = aboutItem;
        this.privacyItem = privacyItem;
        this.termsItem = termsItem;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is also a overload
     */
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller adds the returned root to its hierarchy.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }

    /**
     * This is also a overload
     */
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * This is also a overload
     */
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base-class bind with this layout's id and casts the generic result to
        // this type.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }

    /**
     * Setter for viewModel
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
    /**
     * Returns the field as stored, which is null until a subclass's setter assigns a view model.
     */
    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
}
