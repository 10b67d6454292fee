/*
 * Loads the list of prompt templates from ToolRepository as soon as the view model is built and
 * publishes it through tools. loadCompleteEvent fires after each load, on success or failure, so
 * an observer can end a waiting state either way. On failure, tools keeps its previous value. Each
 * subscription's Disposable is handed to addDisposable.
 */
package com.prisavia.chatgpt.module.treasurebox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.dialog.ScopedViewModel;

import chat.model.PromptTemplate;

import app.repository.ToolRepository;

import androidx.annotation.NonNull;

import callback.ResultCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import event.EventLiveData;

@HiltViewModel
public class TreasureBoxViewModel extends ScopedViewModel {

    public final ToolRepository repository;
    public final MutableLiveData<List<PromptTemplate>> tools = new MutableLiveData<>();
    public final EventLiveData<?> loadCompleteEvent = new EventLiveData<>();

    @Inject
    public TreasureBoxViewModel(ToolRepository repository) {
        this.repository = repository;
        loadTools();
    }


    public LiveData<?> getLoadComplete() {
        return loadCompleteEvent;
    }

    public LiveData<List<PromptTemplate>> getTools() {
        return tools;
    }

    /**
     * Both the constructor and refresh call this, and each call starts a new subscription.
     * Overlapping calls are not merged, so the last success to arrive sets tools.
     */
    public final void loadTools() {
        repository.fetchTools().subscribe(new ResultCallback<List<PromptTemplate>>() {
            @Override
            public void onSuccess(@NonNull List<PromptTemplate> result) {
                tools.setValue(result);
                loadCompleteEvent.call();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                t.printStackTrace();
                loadCompleteEvent.call();
            }
        });
    }

    public void refresh() {
        loadTools();
    }
}
