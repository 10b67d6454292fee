/*
 * Holds the state of the tool detail form: the chosen template, the character limit and
 * description as text, and the generated answer. submit checks the inputs in order and passes them
 * to requestAnswer, which asks ToolRepository for an answer and reports progress through loading.
 * copyAnswer puts a non-empty answer on the clipboard. Only notifyFinish raises finishEvent.
 */
package com.prisavia.chatgpt.module.treasurebox.detail;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obmeria.znzl.R;

import app.dialog.ScopedViewModel;

import chat.model.PromptTemplate;

import app.repository.ToolRepository;

import androidx.annotation.NonNull;

import callback.ResultCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import event.EventLiveData;

import clipboard.ClipboardUtils;

import util.ToastUtils;

@HiltViewModel
public class TreasureToolDetailViewModel extends ScopedViewModel {

    public final ToolRepository repository;
    public final EventLiveData<?> finishEvent = new EventLiveData<>();
    public final MutableLiveData<PromptTemplate> treasureTool = new MutableLiveData<>();
    public final MutableLiveData<String> answer = new MutableLiveData<>();
    public final MutableLiveData<String> charLimit = new MutableLiveData<>();
    public final MutableLiveData<String> description = new MutableLiveData<>();
    public final EventLiveData<Boolean> loading = new EventLiveData<>();

    @Inject
    public TreasureToolDetailViewModel(ToolRepository repository) {
        this.repository = repository;
    }

    public LiveData<String> getAnswer() {
        return answer;
    }

    public LiveData<?> getFinishEvent() {
        return finishEvent;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<PromptTemplate> getTreasureTool() {
        return treasureTool;
    }

    /**
     * charLimit and description are returned as mutable, unlike the other getters, so callers can
     * write input into them; submit reads them back.
     */
    public MutableLiveData<String> getCharLimit() {
        return charLimit;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public void notifyFinish() {
        finishEvent.call();
    }

    public void copyAnswer() {
        String result = answer.getValue();
        // Nothing is copied and no toast is shown while the answer is missing or empty.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        ClipboardUtils.copy("chat", result);
        ToastUtils.show(R.string.chat_copy_success, Toast.LENGTH_SHORT);
    }

    public void submit() {
        PromptTemplate currentBean = treasureTool.getValue();
        // With no template set, submit returns quietly and shows no toast.
        if (currentBean == null) {
            return;
        }
        // The checks run in this order: limit present, limit within the template's completions
        // length, description present. The first one that fails shows its toast and stops the
        // submit.
        String charLimitValue = charLimit.getValue();
        if (TextUtils.isEmpty(charLimitValue)) {
            ToastUtils.show(R.string.treasure_tool_detail_char_limit_empty_toast, Toast.LENGTH_SHORT);
            return;
        }
        int charCount;
        // For example, "500" parses to 500 and passes only if getCompletionsLen is at least 500.
        // Text that is not a number also lands in the catch and counts as too large.
        try {
            charCount = Integer.parseInt(charLimitValue);
        } catch (NumberFormatException e) {
            // Digits too many for an int are a limit too large as well.
            charCount = Integer.MAX_VALUE;
        }
        if (charCount > currentBean.getCompletionsLen()) {
            ToastUtils.show(R.string.treasure_tool_detail_char_limit_too_large_toast, Toast.LENGTH_SHORT);
            return;
        }
        String desc = description.getValue();
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.show(R.string.treasure_tool_detail_desc_empty_toast, Toast.LENGTH_SHORT);
            return;
        }
        requestAnswer(currentBean.getTemplateId(), charCount, desc);
    }

    /**
     * loading becomes true on subscribe and false on success or error, so the activity's dialog
     * closes either way. On error, answer keeps its previous value and a toast tells of the failure.
     */
    public final void requestAnswer(int templateId, int charCount, String prompt) {
        repository.fetchAnswer(templateId, charCount, prompt).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(@NonNull String result) {
                // The answer is set before loading turns false, so it is already in place when the
                // dialog closes.
                answer.setValue(result);
                loading.setValue(false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                loading.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                loading.setValue(false);
                ToastUtils.show(R.string.chat_failed_message, Toast.LENGTH_SHORT);
            }
        });
    }


    public void setTreasureTool(PromptTemplate treasureTool) {
        // A null template is dropped, so any template set earlier stays.
        if (treasureTool == null) {
            return;
        }
        this.treasureTool.setValue(treasureTool);
    }
}
