/*
 * Declares the view fields and bindable state for the treasure box item layout: a description
 * text, an icon and a title text, plus a box template and a click listener. A subclass implements
 * the two setters, and the getters just return the last stored value. Every static inflate and
 * bind method resolves to the item_treasure_box layout, and the shorter forms fill in the default
 * binding component.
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

import chat.model.PromptTemplate;

import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemTreasureBoxBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    /**
     * The setters in the implementing class write these fields directly, and the getters below
     * read them back.
     */
    @Bindable
    public PromptTemplate mBoxInfo;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    public ItemTreasureBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descText
        , ImageView iconView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.iconView = iconView;
        this.titleText = titleText;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setBoxInfo(@Nullable PromptTemplate boxInfo);
    @Nullable
    public PromptTemplate getBoxInfo() {
        return mBoxInfo;
    }

    /**
     * Inflates without a parent and without attaching, by way of the two-argument form, which
     * passes a null root and false.
     */
    @NonNull
    public static ItemTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that is already inflated; the cast to this type expects the view to come
     * from item_treasure_box.
     */
    public static ItemTreasureBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTreasureBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTreasureBoxBinding)bind(component, view, R.layout.item_treasure_box);
    }
    /**
     * The forms that take an explicit component are deprecated; the other overloads call them with
     * the default component.
     */
    @Deprecated
    @NonNull
    public static ItemTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_treasure_box, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_treasure_box, null, false, component);
    }
}
