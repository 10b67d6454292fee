/*
 * Connects the settings layout to a settings view model. The constructor takes the mapped views,
 * registers the three included item bindings, creates four click listeners and marks everything
 * dirty. executeBindings wires clicks and sets each item's icon and title on a full rebind, then
 * flushes the included bindings. Clicks return through _internalCallbackOnClick, which chooses a
 * view model action by source id. The dirty mask is shared by the setters, the field-change
 * callbacks and executeBindings, and it is only read or written under the instance lock.
 */
package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmeria.znzl.R;

import bindingadapter.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the settings screen: a toolbar and three included item layouts. Every click is routed
 * through callback.OnClickListener with a source id and forwarded to the view model.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // There are five binding slots: slot 0 is the root, and setIncludes places the three item
        // layouts, all from the same resource, in slots 2, 3 and 4 as includes of the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_item_settings", "layout_item_settings", "layout_item_settings"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_item_settings,
                R.layout.layout_item_settings,
                R.layout.layout_item_settings});
        viewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener privacyClickListener;
    @Nullable
    public final android.view.View.OnClickListener aboutClickListener;
    @Nullable
    public final android.view.View.OnClickListener navigationClickListener;
    @Nullable
    public final android.view.View.OnClickListener termsClickListener;
    // 0x1-0x4: included item changes, 0x8: view model, 0x10: rebind everything
    public long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array indexed as in
        // the static block; slot 1 holds the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, which matches the three included bindings
        // handled by onFieldChange. The included bindings are passed from slot 4 down to slot 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.obmeria.znzl.databinding.LayoutItemSettingsBinding) bindings[4]
            , (com.obmeria.znzl.databinding.LayoutItemSettingsBinding) bindings[3]
            , (com.obmeria.znzl.databinding.LayoutItemSettingsBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // setContainedBinding makes each item binding a child of this one, so it rebinds on this
        // binding's schedule.
        setContainedBinding(this.aboutItem);
        setContainedBinding(this.privacyItem);
        setContainedBinding(this.termsItem);
        setRootTag(root);
        // The second argument is the source id that selects the case in _internalCallbackOnClick.
        // Changing one requires changing the other.
        privacyClickListener = new callback.OnClickListener(this, 3);
        aboutClickListener = new callback.OnClickListener(this, 4);
        navigationClickListener = new callback.OnClickListener(this, 1);
        termsClickListener = new callback.OnClickListener(this, 2);
        // Starting with the full-rebind bit makes the first executeBindings wire the listeners,
        // icons and titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-rebind
            // bit, which covers everything executeBindings does.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their own bindings run again with the icon and
        // title values pushed from here.
        termsItem.invalidateAll();
        privacyItem.invalidateAll();
        aboutItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included item counts, so a flush is reported as needed even when
        // this binding's own mask is zero.
        if (termsItem.hasPendingBindings()) {
            return true;
        }
        if (privacyItem.hasPendingBindings()) {
            return true;
        }
        if (aboutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it goes to setViewModel. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((com.prisavia.chatgpt.module.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisavia.chatgpt.module.settings.SettingsViewModel ViewModel) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers are notified under the same id 19 that setVariable accepts, and then a rebind
        // is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding, so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        termsItem.setLifecycleOwner(lifecycleOwner);
        privacyItem.setLifecycleOwner(lifecycleOwner);
        aboutItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to terms, privacy and about; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsItem((com.obmeria.znzl.databinding.LayoutItemSettingsBinding) object, fieldId);
            case 1 :
                return onChangePrivacyItem((com.obmeria.znzl.databinding.LayoutItemSettingsBinding) object, fieldId);
            case 2 :
                return onChangeAboutItem((com.obmeria.znzl.databinding.LayoutItemSettingsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTermsItem(com.obmeria.znzl.databinding.LayoutItemSettingsBinding TermsItem, int fieldId) {
        // Only field id 0 from the child sets a bit (0x1 here, 0x2 and 0x4 in the two methods
        // below). Other field ids return false and leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrivacyItem(com.obmeria.znzl.databinding.LayoutItemSettingsBinding PrivacyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAboutItem(com.obmeria.znzl.databinding.LayoutItemSettingsBinding AboutItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit triggers view setup; a pass caused only by bits 0x1 to 0x8 goes
        // straight to flushing the children.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener);
            ViewBindingAdapter.setOnClick(this.aboutItem.getRoot(), aboutClickListener);
            // Each icon is resolved through AppCompatResources with the root's context, and each
            // title comes from the root's resources.
            this.aboutItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_settings_info));
            this.aboutItem.setTitle(getRoot().getResources().getString(R.string.settings_about_us));
            ViewBindingAdapter.setOnClick(this.privacyItem.getRoot(), privacyClickListener);
            this.privacyItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_settings_privacy));
            this.privacyItem.setTitle(getRoot().getResources().getString(R.string.settings_privacy));
            ViewBindingAdapter.setOnClick(this.termsItem.getRoot(), termsClickListener);
            this.termsItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_settings_terms));
            this.termsItem.setTitle(getRoot().getResources().getString(R.string.settings_terms));
        }
        // The children are flushed on every pass, even when none of this binding's bits were set.
        executeBindingsOn(termsItem);
        executeBindingsOn(privacyItem);
        executeBindingsOn(aboutItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the listener constructors: 1 is toolbar navigation, 2 is terms, 3
        // is privacy and 4 is about.
        switch(sourceId) {
            case 1: {
                // The view model is read once into a local, and the same pattern repeats in each
                // case. A click that arrives before setViewModel, or after it is set to null, does
                // nothing.
                com.prisavia.chatgpt.module.settings.SettingsViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeActivity();
                }
                break;
            }
            case 2: {
                com.prisavia.chatgpt.module.settings.SettingsViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openUserAgreement();
                }
                break;
            }
            case 3: {
                com.prisavia.chatgpt.module.settings.SettingsViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 4: {
                com.prisavia.chatgpt.module.settings.SettingsViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAboutUs();
                }
                break;
            }
        }
    }
}
