/*
 * Keeps the treasure tool detail screen in step with a TreasureToolDetailViewModel. Its template,
 * answer, description and char-limit LiveData fill the titles, hints, the description's max
 * length, the result text and the result group's visibility, and typing in the two edit fields
 * writes back into the description and char-limit LiveData. Setting the view model, a LiveData
 * change or invalidateAll only marks bits and requests a rebind. executeBindings later takes those
 * bits, re-registers the observers it needs and updates the matching views. Submit, copy and
 * toolbar navigation clicks reach the view model through _internalCallbackOnClick, which reads the
 * current view model when the click happens.
 */
package com.obmeria.znzl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import chat.model.PromptTemplate;

import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailViewModel;
import com.obmeria.znzl.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter;

import callback.OnClickListener;

/**
 * Binds the treasure tool detail screen to TreasureToolDetailViewModel. Each LiveData read sets
 * its own bit in mDirtyFlags, and executeBindings refreshes only the views whose bits are set.
 * Clicks arrive here through OnClickListener.Listener.
 */
public class ActivityTreasureToolDetailBindingImpl extends ActivityTreasureToolDetailBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no bound expressions; mapBindings puts each one in the slot
        // given here, and slots 10 to 13 reach the superclass constructor as the three title-line
        // images and the result title.
        sViewsWithIds.put(R.id.treasure_tool_detail_title_line_1, 10);
        sViewsWithIds.put(R.id.treasure_tool_detail_title_line_2, 11);
        sViewsWithIds.put(R.id.treasure_tool_detail_title_line_3, 12);
        sViewsWithIds.put(R.id.treasure_tool_detail_result_title, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final Group mResultGroup;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCopyClickListener;
    /**
     * Each of the three click listeners carries the id it is built with in the constructor (copy
     * 1, navigation 2, submit 3), and that id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mNavigationClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSubmitClickListener;
    /**
     * Two-way binding. Text typed into charLimitInput is written back to viewModel.getCharLimit().
     * Nothing is written while the view model or that LiveData is null.
     */
    public InverseBindingListener mCharLimitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher that executeBindings attaches on a full invalidation, so
            // it sees every edit of charLimitInput.
            String textResult = TextViewBindingAdapter.getTextString(charLimitInput);
            TreasureToolDetailViewModel viewModel = ActivityTreasureToolDetailBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> charLimit = viewModel.getCharLimit();
                if (charLimit != null) {
                    // This write fires onChangeViewModelCharLimit and a rebind that sets the same
                    // text back; TextViewBindingAdapter.setText leaves the view alone when the
                    // text has not changed, so the edit does not loop.
                    charLimit.setValue(textResult);
                }
            }
        }
    };
    /**
     * Same write-back as mCharLimitAttrChanged, but from toolDescEdit into
     * viewModel.getDescription(); a change there later sets bit 0x4 through
     * onChangeViewModelDescription.
     */
    public InverseBindingListener mDescriptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textResult = TextViewBindingAdapter.getTextString(toolDescEdit);
            TreasureToolDetailViewModel viewModel = ActivityTreasureToolDetailBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> description = viewModel.getDescription();
                if (description != null) {
                    description.setValue(textResult);
                }
            }
        }
    };

    public ActivityTreasureToolDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13: the bound views at 0 to 9 and the id-only views at
        // 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityTreasureToolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            );
        this.mContainer = (ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once they are mapped; setRootTag then links the root
        // view to this binding.
        this.mContainer.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[4];
        this.mSubtitleText.setTag(null);
        this.mResultGroup = (Group) bindings[8];
        this.mResultGroup.setTag(null);
        this.charLimitInput.setTag(null);
        this.toolDescEdit.setTag(null);
        this.generateButton.setTag(null);
        this.copyButton.setTag(null);
        this.toolbar.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // listeners
        mCopyClickListener = new OnClickListener(this, 1);
        mNavigationClickListener = new OnClickListener(this, 2);
        mSubmitClickListener = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // watchers and click listeners. It must come after the listeners above are created,
        // because that pass reads those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since the layout has no included bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x20 alone is enough, because every mask tested in
            // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) contains it, so every block runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id of the viewModel variable
        if (25 == variableId) {
            setViewModel((TreasureToolDetailViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // it was not used.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TreasureToolDetailViewModel viewModel) {
        // Bit 0x10 is in the masks for all four LiveData, so a new view model makes each of them
        // be read and registered again. It is not in 0x20, so the watchers and click listeners are
        // not attached again; they look up this.viewModel when they fire.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding's own properties that the viewModel variable
        // changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so 0
        // to 3 are the template, answer, description and char limit; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTreasureTool((LiveData<PromptTemplate>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswer((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCharLimit((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means any property of the observed data changed
    public final boolean onChangeViewModelTreasureTool(LiveData<PromptTemplate> ViewModelTreasureTool, int fieldId) {
        // Returning true reports the change as handled, and the caller then schedules a rebind
        // that redraws the views under mask 0x31.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the result text and the result group's visibility in executeBindings.
     */
    public final boolean onChangeViewModelAnswer(LiveData<String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the text shown in toolDescEdit.
     */
    public final boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the text of charLimitInput; its hint follows the template bit instead.
     */
    public final boolean onChangeViewModelCharLimit(MutableLiveData<String> ViewModelCharLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are read and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCharLimitValue = null;
        LiveData<PromptTemplate> viewModelTreasureTool = null;
        LiveData<String> viewModelAnswer = null;
        String charLimitHint = null;
        PromptTemplate promptTemplateValue = null;
        int promptTemplateValueCompletionsLen = 0;
        MutableLiveData<String> viewModelDescription = null;
        boolean viewModelAnswerNull = false;
        MutableLiveData<String> viewModelCharLimit = null;
        android.content.res.Resources charLimitInputResources = null;
        int promptTemplateValueDescriptionLen = 0;
        TreasureToolDetailViewModel viewModel = this.viewModel;
        String promptTemplateValueContentTitle = null;
        String viewModelDescriptionValue = null;
        String promptTemplateValueTemplateName = null;
        String viewModelAnswerValue = null;
        String promptTemplateValueEditPrompt = null;

        // 0x3f covers all six flag bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means a template change (0x1), a new view model (0x10) or a full invalidation
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.getTreasureTool()
                    if (viewModel != null) {
                        viewModelTreasureTool = viewModel.getTreasureTool();
                    }
                // Registering even a null LiveData drops the observer on the previous one. Slot 0
                // routes changes to onChangeViewModelTreasureTool.
                updateLiveDataRegistration(0, viewModelTreasureTool);


                // A LiveData with no value yields null here, which leaves every string taken from
                // the template null and both lengths at 0.
                if (viewModelTreasureTool != null) {
                    promptTemplateValue = viewModelTreasureTool.getValue();
                }


                    charLimitInputResources = charLimitInput.getResources();
                    if (promptTemplateValue != null) {
                        promptTemplateValueEditPrompt = promptTemplateValue.getEditPrompt();
                        promptTemplateValueCompletionsLen = promptTemplateValue.getCompletionsLen();
                        promptTemplateValueContentTitle = promptTemplateValue.getContentTitle();
                        promptTemplateValueTemplateName = promptTemplateValue.getTemplateName();
                        promptTemplateValueDescriptionLen = promptTemplateValue.getDescriptionLen();
                    }


                    // The hint is formatted even without a template:
                    // promptTemplateValueCompletionsLen then stays 0 and the string is built with
                    // 0, while a template whose getCompletionsLen returns 500 gives a string built
                    // with 500.
                    charLimitHint = charLimitInputResources.getString(R.string.treasure_tool_detail_char_limit_hint, promptTemplateValueCompletionsLen);
            }
            // 0x32 means an answer change, a new view model or a full invalidation; 0x34 and 0x38
            // below follow the same pattern for the description and the char limit.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAnswer()
                        viewModelAnswer = viewModel.getAnswer();
                    }
                // Slot 1 routes answer changes to onChangeViewModelAnswer, bit 0x2.
                updateLiveDataRegistration(1, viewModelAnswer);


                if (viewModelAnswer != null) {
                    viewModelAnswerValue = viewModelAnswer.getValue();
                }


                    // the result group is hidden while there is no answer
                    viewModelAnswerNull = (viewModelAnswerValue) == (null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        viewModelDescription = viewModel.getDescription();
                    }
                // Slot 2 routes description changes to onChangeViewModelDescription.
                updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCharLimit()
                        viewModelCharLimit = viewModel.getCharLimit();
                    }
                // Slot 3 routes char-limit changes to onChangeViewModelCharLimit.
                updateLiveDataRegistration(3, viewModelCharLimit);


                if (viewModelCharLimit != null) {
                    viewModelCharLimitValue = viewModelCharLimit.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // With no template these names are null, and the title and subtitle text is cleared.
            TextViewBindingAdapter.setText(this.mTitleText, promptTemplateValueTemplateName);
            TextViewBindingAdapter.setText(this.mSubtitleText, promptTemplateValueContentTitle);
            this.charLimitInput.setHint(charLimitHint);
            this.toolDescEdit.setHint(promptTemplateValueEditPrompt);
            TextViewBindingAdapter.setMaxLength(this.toolDescEdit, promptTemplateValueDescriptionLen);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setHidden(this.mResultGroup, viewModelAnswerNull);
            TextViewBindingAdapter.setText(this.resultText, viewModelAnswerValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Together with mCharLimitAttrChanged, this closes the two-way loop between
            // charLimitInput and getCharLimit.
            TextViewBindingAdapter.setText(this.charLimitInput, viewModelCharLimitValue);
        }
        // Only a full invalidation reaches this block, so the watchers and click listeners are
        // attached once and stay in place when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.charLimitInput, null, null, null, mCharLimitAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.toolDescEdit, null, null, null, mDescriptionAttrChanged);
            ViewBindingAdapter.setOnClick(this.generateButton, mSubmitClickListener);
            ViewBindingAdapter.setOnClick(this.copyButton, mCopyClickListener);
            this.toolbar.setNavigationOnClickListener(mNavigationClickListener);
        }
        // On a description change, a new view model or a full invalidation, toolDescEdit shows the
        // current description, and a null value clears it.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.toolDescEdit, viewModelDescriptionValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                TreasureToolDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // True when a view model is set; a click before setViewModel, or after it is set
                // to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
            // Id 1 belongs to copyButton.
            case 1: {
                TreasureToolDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.copyAnswer();
                }
                break;
            }
            // Id 2 belongs to the toolbar's navigation icon.
            case 2: {
                TreasureToolDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.notifyFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTreasureTool()
        flag 1 (0x2L): viewModel.getAnswer()
        flag 2 (0x4L): viewModel.getDescription()
        flag 3 (0x8L): viewModel.getCharLimit()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
