/*
 * Abstract data binding for the treasure tool detail screen, holding the views a subclass passes
 * to its constructor and the bindable view model. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or bind the activity_treasure_tool_detail layout and cast the result. Subclasses supply
 * setViewModel, which stores the model that getViewModel reads back.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailViewModel;
import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityTreasureToolDetailBinding extends ViewDataBinding {

    public ActivityTreasureToolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText charLimitInput
        , EditText toolDescEdit
        , TextView generateButton
        , TextView copyButton
        , Toolbar toolbar
        , TextView resultText
        , TextView resultTitleText
        , ImageView titleLine1
        , ImageView titleLine2
        , ImageView titleLine3
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.charLimitInput = charLimitInput;
        this.toolDescEdit = toolDescEdit;
        this.generateButton = generateButton;
        this.copyButton = copyButton;
        this.toolbar = toolbar;
        this.resultText = resultText;
        this.resultTitleText = resultTitleText;
        this.titleLine1 = titleLine1;
        this.titleLine2 = titleLine2;
        this.titleLine3 = titleLine3;
    }

    @NonNull
    public static ActivityTreasureToolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTreasureToolDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTreasureToolDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTreasureToolDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource, attaches it to root only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<ActivityTreasureToolDetailBinding>inflateInternal(inflater, R.layout.activity_treasure_tool_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTreasureToolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTreasureToolDetailBinding>inflateInternal(inflater, R.layout.activity_treasure_tool_detail, null, false, component);
    }
    @Deprecated
    public static ActivityTreasureToolDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from this layout; a view from another layout fails the
        // cast with ClassCastException.
        return (ActivityTreasureToolDetailBinding)bind(component, view, R.layout.activity_treasure_tool_detail);
    }

    @Nullable
    public TreasureToolDetailViewModel getViewModel() {
        // This returns null until setViewModel has stored a model.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TreasureToolDetailViewModel viewModel);

    @Bindable
    public TreasureToolDetailViewModel viewModel;
    /**
     * Each view field is final and is set once in the constructor from the views the subclass
     * resolves in the inflated tree.
     */
    @NonNull
    public final EditText charLimitInput;
    @NonNull
    public final EditText toolDescEdit;
    @NonNull
    public final TextView generateButton;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView resultTitleText;
    @NonNull
    public final ImageView titleLine1;
    @NonNull
    public final ImageView titleLine2;
    @NonNull
    public final ImageView titleLine3;
}
