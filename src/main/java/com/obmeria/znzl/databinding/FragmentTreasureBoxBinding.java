/*
 * Holds the header toolbar, list and swipe refresh layout of the treasure box screen, plus its
 * TreasureBoxViewModel, as an abstract base whose subclass supplies the views and implements
 * setViewModel. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_treasure_box. When no component is passed, the
 * default component from DataBindingUtil is used. Callers inflate or bind first and set the model
 * afterwards.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;
import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentTreasureBoxBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    public TreasureBoxViewModel viewModel;

    /**
     * Stores views already picked out by the subclass; _localFieldCount is the number of observed
     * fields the base class should track.
     */
    public FragmentTreasureBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar header, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTreasureBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTreasureBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view from a fragment_treasure_box layout, since
        // ViewDataBinding.bind picks the binding class by layout id.
        return (FragmentTreasureBoxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_treasure_box);
    }

    @Deprecated
    @NonNull
    public static FragmentTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_treasure_box, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_treasure_box, null, false, component);
    }

    @Nullable
    public TreasureBoxViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations store the model and request a rebind; getViewModel returns null until this
     * is called.
     */
    public abstract void setViewModel(@Nullable TreasureBoxViewModel viewModel);
}
