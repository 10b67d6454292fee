package com.obmeria.znzl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import adapter.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits are 0x1 for the left listener, 0x2 for text, 0x8 for the right listener and 0x20 for
 * everything. Timestamp and enabled never set a bit.
 */
public class ItemChatContentAnswerBindingImpl extends ItemChatContentAnswerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // This view goes to slot 6 of the bindings array. The others fill slots 0 to 5 from their
    // tags.
    sViewsWithIds.put(R.id.chat_content_container, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView leftIcon;
  @NonNull
  public final android.widget.ImageView rightIcon;

  public ItemChatContentAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: 0 is the root, 1 the loading bar, 2 the content text, 3 the chat
    // container, 4 and 5 the icons, and 6 the container mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemChatContentAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.chatContainer.setTag(null);
    this.loadingBar.setTag(null);
    this.contentText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftIcon = (android.widget.ImageView) bindings[4];
    this.leftIcon.setTag(null);
    this.rightIcon = (android.widget.ImageView) bindings[5];
    this.rightIcon.setTag(null);
    setRootTag(root);
    // Marks the full-rebind bit, so the first pass binds every view, not only those whose setters
    // have run.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Each mask tested in executeBindings includes 0x20, so one call refreshes all three
        // groups.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (field count 0), so there is never anything to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Each id must match the one its setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (11 == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setText((String) variable);
        }
        else if (6 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (16 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setTimestamp((Long) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setTimestamp(@Nullable Long Timestamp) {
    // Only stores the value. It sets no dirty bit and requests no rebind, so no view changes.
    this.timestamp = Timestamp;
  }
  @Override
  public void setLeftClickListener(@Nullable View.OnClickListener LeftClickListener) {
    this.leftClickListener = LeftClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    // Like timestamp, the value is stored but nothing is rebound.
    this.enabled = Enabled;
  }
  @Override
  public void setRightClickListener(@Nullable View.OnClickListener RightClickListener) {
    this.rightClickListener = RightClickListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock. A setter running during binding therefore sets
    // its bit again and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener LeftClickListener = leftClickListener;
    String Text = text;
    android.view.View.OnClickListener RightClickListener = rightClickListener;
    // Runs when text changed (0x2) or on a full rebind (0x20).
    if ((dirtyFlags & 0x22L) != 0) {
      // A null text hides the chat container and shows the loading bar. Any non-null text, even an
      // empty one, does the reverse.
      BindingAdapters.setHidden(this.chatContainer, Text == null);
      BindingAdapters.setHidden(this.loadingBar, Text != null);
      TextViewBindingAdapter.setText(this.contentText, Text);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      BindingAdapters.setOnClick(this.leftIcon, LeftClickListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      BindingAdapters.setOnClick(this.rightIcon, RightClickListener);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
