/*
 * Holds the views of the chat screen layout and the ChatViewModel they show, as an abstract base
 * whose subclass fills these fields and reacts to the model. Each static inflate or bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_chat.
 * When no component is passed, the default component from DataBindingUtil is used. A caller
 * inflates or binds first and then hands a model to setViewModel; until then getViewModel returns
 * null.
 */
package com.obmeria.znzl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavia.chatgpt.module.chat.ChatViewModel;
import com.obmeria.znzl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final Space actionSpace;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final Space avatarSpace;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final Space contentListSpace;

    @NonNull
    public final Toolbar header;

    @NonNull
    public final ImageView headerPattern;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView sendButton;

    @Bindable
    public ChatViewModel viewModel;

    /**
     * The views arrive already located by the subclass, which picks them out of its mapped view
     * array by slot; _localFieldCount tells the base class how many observed fields to track.
     */
    public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionContainer, Space actionSpace, ImageView avatar, Space avatarSpace, RecyclerView contentList, Space contentListSpace, Toolbar header, ImageView headerPattern, EditText input, ImageView sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.actionSpace = actionSpace;
        this.avatar = avatar;
        this.avatarSpace = avatarSpace;
        this.contentList = contentList;
        this.contentListSpace = contentListSpace;
        this.header = header;
        this.headerPattern = headerPattern;
        this.input = input;
        this.sendButton = sendButton;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params from a container
        // are not applied until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from a fragment_chat layout, since
        // ViewDataBinding.bind chooses the binding class by that layout id.
        return (FragmentChatBinding) ViewDataBinding.bind(component, view, R.layout.fragment_chat);
    }

    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    @Nullable
    public ChatViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations store the model, mark bindings dirty and request a rebind so the views pick
     * up the new model's data.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
