/*
 * Holds the browser screen's page title and load progress, written by the activity's
 * WebChromeClient, plus a payload-free finish event that the activity observes to go back.
 */
package com.prisavia.chatgpt.module.browser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.annotation.Keep;

import javax.inject.Inject;

import event.EventLiveData;

@Keep
public class BrowserViewModel extends ViewModel {

    /**
     * Fired by requestFinish through call() with no payload; the activity reacts with
     * onBackPressed.
     */
    public final EventLiveData<?> finishEvent = new EventLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    @Inject
    public BrowserViewModel() {

    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<Integer> getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress.setValue(progress);
    }

    public void setTitle(String title) {
        this.title.setValue(title);
    }

    public void requestFinish() {
        finishEvent.call();
    }

    public LiveData<?> getFinishEvent() {
        return finishEvent;
    }
}
