/*
 * Declares the typed handle for the browser layout: final fields for the toolbar, progress bar and
 * web view, a bindable view model field, and static factories that inflate or bind the layout. The
 * plain overloads pass the global default binding component to the deprecated ones, which call the
 * data-binding runtime with this layout's resource id. Setting the view model is abstract here;
 * ActivityBrowserBindingImpl stores the value in mViewModel and triggers a rebind, while the
 * getter below just reads that field.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavia.chatgpt.module.browser.BrowserViewModel;
import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityBrowserBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setter and read by the getter below. The subclass also reads it
     * when binding the toolbar title and progress and when handling navigation clicks.
     */
    @Bindable
    public BrowserViewModel mViewModel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is also a overload
     */
    @Deprecated
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, bindingComponent);
    }

    /**
     * This is also a overload
     */
    @Deprecated
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through to the runtime's inflation of this layout.
        return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, bindingComponent);
    }

    /**
     * This is also a overload
     */
    @Deprecated
    public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBrowserBinding)bind(bindingComponent, view, R.layout.activity_browser);
    }

    /**
     * Setter for viewModel
     */
    public abstract void setViewModel(@Nullable BrowserViewModel viewModel);
    /**
     * Returns the field as it stands, which is null until a view model has been set.
     */
    @Nullable
    public BrowserViewModel getViewModel() {
        return mViewModel;
    }
}
