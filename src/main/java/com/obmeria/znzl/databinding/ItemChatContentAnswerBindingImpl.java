/*
 * Concrete answer-item binding that records which inputs changed in a dirty-bit mask and applies
 * them to the views in executeBindings. The setters for text and for the two click listeners store
 * the value, set their bit under the object lock, notify the property id and request a rebind.
 * executeBindings snapshots and clears the mask, then runs only the view updates whose bit, or the
 * all-bit, is set. The constructor resolves seven views from mapBindings, clears their tags and
 * calls invalidateAll, so the first pass binds everything.
 */
package com.obmeria.znzl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import bindingadapter.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits are 0x1 for the copy listener, 0x2 for text, 0x8 for the voice listener and 0x20 for
 * everything. ItemId and isSpeaking never set a bit.
 */
public class ItemChatContentAnswerBindingImpl extends ItemChatContentAnswerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts the content container's id into slot 6 of the array that mapBindings fills.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.chat_content_container, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView copyIcon;
  @NonNull
  public final android.widget.ImageView voiceIcon;

  public ItemChatContentAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: 0 is the root, 1 the loading bar, 2 the content text, 3 the action
    // container, 4 and 5 the icons, and 6 the container mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemChatContentAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass is told there are 0 local observable fields, so onFieldChange has nothing to
    // react to and returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.actionContainer.setTag(null);
    this.loadingBar.setTag(null);
    this.contentText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.copyIcon = (android.widget.ImageView) bindings[4];
    this.copyIcon.setTag(null);
    this.voiceIcon = (android.widget.ImageView) bindings[5];
    this.voiceIcon.setTag(null);
    // invalidateAll runs last, after every view field is assigned, because the rebind it requests
    // reads those fields.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock that the setters and executeBindings use, so it sees bits
    // set from other threads.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough here, because 0x20 alone enables every branch in
        // executeBindings: 0x22, 0x21 and 0x28 all contain it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout doesn't use. The casts throw ClassCastException if the
    // value has the wrong type.
    boolean variableSet = true;
        if (11 == variableId) {
            setOnCopyClickListener((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setText((String) variable);
        }
        else if (6 == variableId) {
            setIsSpeaking((Boolean) variable);
        }
        else if (16 == variableId) {
            setOnVoiceClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setItemId((Long) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItemId(@Nullable Long ItemId) {
    this.itemId = ItemId;
  }
  @Override
  public void setOnCopyClickListener(@Nullable View.OnClickListener OnCopyClickListener) {
    this.onCopyClickListener = OnCopyClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This is the same id that setVariable routes to this setter.
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setIsSpeaking(@Nullable Boolean IsSpeaking) {
    // Like itemId, the value is stored but nothing is rebound.
    this.isSpeaking = IsSpeaking;
  }
  @Override
  public void setOnVoiceClickListener(@Nullable View.OnClickListener OnVoiceClickListener) {
    this.onVoiceClickListener = OnVoiceClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The mask is copied and zeroed in one locked step, so a setter that runs afterwards sets a
    // fresh bit and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onCopyClickListener = this.onCopyClickListener;
    String text = this.text;
    android.view.View.OnClickListener onVoiceClickListener = this.onVoiceClickListener;
    // 0x22 is the text bit 0x2 plus the all-bit 0x20. After only setText the mask is 0x2, so this
    // block runs and both listener blocks below are skipped.
    if ((dirtyFlags & 0x22L) != 0) {
      // A null text hides the action container and shows the loading bar. Any non-null text, even
      // an empty one, does the reverse.
      ViewBindingAdapter.setHidden(this.actionContainer, text == null);
      ViewBindingAdapter.setHidden(this.loadingBar, text != null);
      TextViewBindingAdapter.setText(this.contentText, text);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      ViewBindingAdapter.setOnClick(this.copyIcon, onCopyClickListener);
    }
    // 0x28 is the voice bit 0x8 plus 0x20. A null listener is still passed on to setOnClick.
    if ((dirtyFlags & 0x28L) != 0) {
      ViewBindingAdapter.setOnClick(this.voiceIcon, onVoiceClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
