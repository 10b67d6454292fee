/*
 * Concrete question-item binding. setText and setOnCopyClickListener store their value, mark a
 * dirty bit under the object lock, notify the property id and request a rebind. executeBindings
 * later applies only the marked changes to the content text and the copy icon. The constructor
 * resolves four views through mapBindings, clears the tags on the ones it keeps and calls
 * invalidateAll, so the first pass sets both the text and the listener.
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
 * Dirty bits are 0x1 for the copy click listener, 0x2 for text and 0x4 for everything.
 */
public class ItemChatContentQuestionBindingImpl extends ItemChatContentQuestionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // This id entry puts the action container in slot 3. Slot 0 is the root, 1 the content text
    // and 2 the copy icon, matching the casts below.
    sViewsWithIds.put(R.id.chat_content_action_container, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView copyIcon;

  public ItemChatContentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemChatContentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are declared, so onFieldChange has nothing to track and returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.contentText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.copyIcon = (android.widget.ImageView) bindings[2];
    this.copyIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // 0x4 alone drives both branches of executeBindings, since 0x6 and 0x5 each include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 11 and 4 match the ones the setters pass to notifyPropertyChanged. Any other id leaves
    // the state unchanged and returns false.
    boolean variableSet = true;
        if (11 == variableId) {
            setOnCopyClickListener((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setOnCopyClickListener(@Nullable View.OnClickListener OnCopyClickListener) {
    this.onCopyClickListener = OnCopyClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask in one locked step lets a bit set by a concurrent setter
    // survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener onCopyClickListener = this.onCopyClickListener;
    String text = this.text;
    // 0x6 is the text bit 0x2 plus the all-bit 0x4. After only setOnCopyClickListener the mask is
    // 0x1, so the text is left alone and only the listener is reapplied.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.contentText, text);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapter.setOnClick(this.copyIcon, onCopyClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
