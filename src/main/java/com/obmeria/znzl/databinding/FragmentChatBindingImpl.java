/*
 * Connects the chat screen's views to a ChatViewModel. It observes the model's input text and
 * current conversation LiveData and copies their values into the avatar, title, input hint, input
 * text and send button visibility. An inverse listener writes typed text back into the input
 * LiveData. Each change sets bits in mDirtyFlags under the instance lock, and a later
 * executeBindings takes and clears those bits and updates only the views they cover. Clicks on the
 * settings icon, reset icon, title and send button go through numbered OnClickListener objects
 * into one callback that calls the matching view model method.
 */
package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavia.chatgpt.module.chat.ChatViewModel;
import com.obmeria.znzl.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageLoaderBindingAdapter;
import bindingadapter.ViewBindingAdapter;

import callback.OnClickListener;

import chat.model.GuideItem;

/**
 * Concrete binding for the chat screen. All four click listeners report to the single
 * _internalCallbackOnClick below, which tells them apart by source id.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView resetIcon;

    @Nullable
    public final View.OnClickListener titleClickListener;

    @Nullable
    public final View.OnClickListener resetClickListener;

    @NonNull
    public final ImageView settingsIcon;

    @Nullable
    public final View.OnClickListener settingsClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener sendClickListener;

    @NonNull
    public final TextView titleText;

    /**
     * Registered through setTextWatcher in executeBindings, so it runs after the EditText's text
     * changes and pushes that text into the model's input LiveData.
     */
    public InverseBindingListener inputListener;

    /**
     * Set to -1 in the constructor and then to 8 by invalidateAll before the first pass;
     * executeBindings clears it to 0, which hasPendingBindings reports as no pending work. It is
     * read and written only inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        // These views have ids but no binding expressions, so they take slots 7 to 13. Slots 0 to
        // 6 hold the views with expressions: root 0, settings icon 1, reset icon 2, avatar 3,
        // title 4, input 5, send button 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header, 7);
        sViewsWithIds.put(R.id.chat_avatar_space, 8);
        sViewsWithIds.put(R.id.chat_header_pattern, 9);
        sViewsWithIds.put(R.id.chat_content_list_space, 10);
        sViewsWithIds.put(R.id.chat_content_list, 11);
        sViewsWithIds.put(R.id.chat_action_container, 12);
        sViewsWithIds.put(R.id.chat_action_space, 13);
    }

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, indices 0 to 13, filled from the view tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two LiveData slots that executeBindings
        // registers: 0 for input text and 1 for the current conversation.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[12], (Space) bindings[13], (ImageView) bindings[3], (Space) bindings[8], (RecyclerView) bindings[11], (Space) bindings[10], (Toolbar) bindings[7], (ImageView) bindings[9], (EditText) bindings[5], (ImageView) bindings[6]);
        this.inputListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String inputText = TextViewBindingAdapter.getTextString(FragmentChatBindingImpl.this.input);
                ChatViewModel viewModel = FragmentChatBindingImpl.this.viewModel;
                MutableLiveData<String> inputTextData = null;
                boolean inputTextDataNotNull = false;
                // With no model, or with a model whose getInputTextData returns null, typing
                // changes only the EditText itself.
                if (viewModel != null) {
                    inputTextData = viewModel.getInputTextData();
                    if (inputTextData != null) {
                        inputTextDataNotNull = true;
                    }
                }
                if (inputTextDataNotNull) {
                    // LiveData.setValue must run on the main thread, and text change callbacks
                    // from an EditText arrive there.
                    inputTextData.setValue(inputText);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.avatar.setTag(null);
        this.input.setTag(null);
        this.sendButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsIcon = (ImageView) bindings[1];
        this.settingsIcon.setTag(null);
        this.resetIcon = (ImageView) bindings[2];
        this.resetIcon.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        // Ties the root view to this binding so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Source ids used by _internalCallbackOnClick: 1 settings icon opens settings, 2 reset icon
        // resets the chat, 3 title shows conversations, 4 send button sends.
        this.sendClickListener = new OnClickListener(this, 4);
        this.resetClickListener = new OnClickListener(this, 2);
        this.titleClickListener = new OnClickListener(this, 3);
        this.settingsClickListener = new OnClickListener(this, 1);
        // Sets only bit 8, which lies in both masks 13 and 14, so the first pass installs the
        // listeners and reads the model. With no model yet, it passes nulls to the avatar, hint
        // and title and calls setHidden on the send button with true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including bit 4 left by setViewModel.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops bits set earlier, which loses nothing because bit 8 makes
            // executeBindings run every branch.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id that setViewModel announces through notifyPropertyChanged. Any other id
        // returns false to show that the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both masks 13 and 14, so the next pass registers both LiveData slots
            // against the new model and refreshes every data view.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot given to updateLiveDataRegistration. A true result
                // tells the base class to request a rebind.
                return onChangeViewModelInputTextData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentConversation((LiveData<GuideItem>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelInputTextData(MutableLiveData<String> inputTextData, int fieldId) {
        // Bit 1 lies only in mask 13, so a text change refreshes the input and the send button but
        // not the header views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCurrentConversation(LiveData<GuideItem> currentConversation, int fieldId) {
        // Bit 2 lies only in mask 14, so a new conversation refreshes the avatar, hint and title
        // but leaves the typed text alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatViewModel viewModel = this.viewModel;
        String inputText = null;
        boolean isTextNull = false;
        String guideTips = null;
        String itemName = null;
        String icon = null;
        // Dirty bits: 1 input text, 2 current conversation, 4 view model, 8 listeners;
        // 16 and 32 record whether the input text is non-null or null
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // Registering again on each pass moves slot 0 onto the current model's LiveData;
                // with a null model, null is registered for the slot.
                MutableLiveData<String> inputTextData = viewModel != null ? viewModel.getInputTextData() : null;
                updateLiveDataRegistration(0, inputTextData);
                if (inputTextData != null) {
                    inputText = inputTextData.getValue();
                }
                isTextNull = inputText == null;
                if ((dirtyFlags & 13) != 0) {
                    if (isTextNull) {
                        // Bits 16 and 32 go only into the local dirtyFlags, never into
                        // mDirtyFlags, so they last for this pass only.
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<GuideItem> currentConversation = viewModel != null ? viewModel.getCurrentConversation() : null;
                updateLiveDataRegistration(1, currentConversation);
                // A null conversation leaves icon, name and tips null, and the steps below hand
                // those nulls to the views unchanged.
                GuideItem item = currentConversation != null ? currentConversation.getValue() : null;
                if (item != null) {
                    icon = item.getIcon();
                    itemName = item.getItemName();
                    guideTips = item.getGuideTips();
                }
            }
        }
        boolean isTextEmpty = false;
        // Bit 16 is set only for non-null text, so trim runs only on real text; for example "  "
        // trims to "" and sets isTextEmpty to true.
        if ((dirtyFlags & 16) != 0) {
            String trimmed = inputText != null ? inputText.trim() : null;
            if (trimmed != null) {
                isTextEmpty = trimmed.isEmpty();
            }
        }
        boolean inputBlank = false;
        if ((dirtyFlags & 13) != 0) {
            // True for null, empty or whitespace-only text, so "  " gives true and " hi " gives
            // false; the value becomes the send button's hidden flag.
            inputBlank = isTextNull ? true : isTextEmpty;
        }
        if ((dirtyFlags & 14) != 0) {
            ImageLoaderBindingAdapter.loadImage(this.avatar, icon, ViewDataBinding.safeUnbox(Boolean.TRUE));
            this.input.setHint(guideTips);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        if ((dirtyFlags & 13) != 0) {
            // For typed text this is the same string that inputListener has just stored in the
            // LiveData.
            TextViewBindingAdapter.setText(this.input, inputText);
            ViewBindingAdapter.setHidden(this.sendButton, inputBlank);
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on passes that carry bit 8, the first pass and any pass after
            // invalidateAll, so plain data changes do not reinstall the watcher or click
            // listeners.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.inputListener);
            ViewBindingAdapter.setOnClick(this.sendButton, this.sendClickListener);
            ViewBindingAdapter.setOnClick(this.settingsIcon, this.settingsClickListener);
            ViewBindingAdapter.setOnClick(this.resetIcon, this.resetClickListener);
            ViewBindingAdapter.setOnClick(this.titleText, this.titleClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads viewModel at click time, so a click after setViewModel(null) does
        // nothing and a replaced model receives the click; unknown source ids are ignored.
        switch (sourceId) {
            case 1: {
                ChatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSettings();
                    return;
                }
                return;
            }
            case 2: {
                ChatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetChat();
                    return;
                }
                return;
            }
            case 3: {
                ChatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.showConversations();
                    return;
                }
                return;
            }
            case 4: {
                ChatViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendMessage();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
