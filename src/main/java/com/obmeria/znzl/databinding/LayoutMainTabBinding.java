/*
 * Declares the binding for a main tab layout with an icon view and a title view. It also holds
 * four bindable values: a selected flag, a title resource, a selected-icon resource and an icon
 * resource. The setters are abstract and left to a subclass, and each getter returns its stored
 * field, which stays null until set. Every static inflate and bind method resolves to
 * layout_main_tab, and the shorter ones use the default binding component.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutMainTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView tabTitle;
    /**
     * These values are boxed, so any of them can be null, and code that unboxes them must handle
     * that.
     */
    @Bindable
    public Boolean mSelected;
    @Bindable
    public Integer mTitleRes;
    @Bindable
    public Integer mTabIconSelectedRes;
    @Bindable
    public Integer mIconRes;
    public LayoutMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tabIcon
        , TextView tabTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setTitleRes(@Nullable Integer titleRes);
    @Nullable
    public Integer getTitleRes() {
        return mTitleRes;
    }

    public abstract void setTabIconSelectedRes(@Nullable Integer tabIconSelectedRes);
    @Nullable
    public Integer getTabIconSelectedRes() {
        return mTabIconSelectedRes;
    }

    public abstract void setIconRes(@Nullable Integer iconRes);
    @Nullable
    public Integer getIconRes() {
        return mIconRes;
    }

    /**
     * Inflates with no parent and no attachment, through the two-argument form.
     */
    @NonNull
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view; the cast expects the view to come from layout_main_tab.
     */
    public static LayoutMainTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMainTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMainTabBinding)bind(component, view, R.layout.layout_main_tab);
    }
    /**
     * The deprecated forms take an explicit component; the other overloads call them with the
     * default one.
     */
    @Deprecated
    @NonNull
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_main_tab, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_main_tab, null, false, component);
    }
}
