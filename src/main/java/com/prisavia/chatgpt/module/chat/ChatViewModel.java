/*
 * Drives a chat screen built on guide conversations: it loads the conversation list, selects the
 * first entry, and, through its own observer on the selected conversation, loads that
 * conversation's stored messages behind a fixed guide question and answer pair. Sending appends a
 * user message and an empty assistant placeholder to the shown list, streams the reply into the
 * placeholder, and announces the changed row through changedPosition. sessionId ties messages to a
 * context: only entries with the current id, not marked loading and with text go into a request,
 * so changing the id starts a fresh context.
 */
package com.prisavia.chatgpt.module.chat;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.dialog.ScopedViewModel;

import chat.model.ChatMessage;
import chat.model.GuideItem;

import com.obmeria.znzl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import request.ChatRequest;

import app.repository.ChatRepository;

import message.MessageEntry;


import androidx.annotation.NonNull;

import callback.ResultCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.annotation.Keep;

import javax.inject.Inject;

import util.NetworkError;
import util.Reporter;
import util.ToastUtils;

import event.EventLiveData;

import app.AppContext;
import app.Tracker;
import app.config2.AppConstants;

@Keep
public class ChatViewModel extends ScopedViewModel implements Observer<GuideItem> {

    /**
     * Two-way input field; sendMessage reads it and clears it.
     */
    public final MutableLiveData<String> inputText;
    public final MutableLiveData<List<GuideItem>> conversationList;
    public final MutableLiveData<GuideItem> currentConversation;
    /**
     * One-shot event fired by showConversations with the cached list, separate from
     * conversationList, which holds the data itself.
     */
    public final EventLiveData<List<GuideItem>> conversations;
    public final MutableLiveData<List<MessageEntry>> chatMessages;
    /**
     * Index of the message row whose content changed in place, so the view can refresh one row
     * without receiving a new list.
     */
    public final EventLiveData<Integer> changedPosition;
    /**
     * Filters currentConversation so that setting the same conversation again does not trigger
     * another message fetch in onChanged.
     */
    public final LiveData<GuideItem> conversationLive;
    public final EventLiveData<?> openSettingsEvent;

    public final ChatRepository repository;
    /**
     * Only messages carrying this id go into a request's history; see buildRequest.
     */
    public long sessionId;

    @Inject
    public ChatViewModel(ChatRepository repository) {
        this.repository = repository;
        this.inputText = new MutableLiveData<>();
        this.conversationList = new MutableLiveData<>();
        this.chatMessages = new MutableLiveData<>();
        this.currentConversation = new MutableLiveData<>();
        this.conversations = new EventLiveData<>();
        this.changedPosition = new EventLiveData<>();
        this.conversationLive = Transformations.distinctUntilChanged(currentConversation);
        this.openSettingsEvent = new EventLiveData<>();

        // The observer registered next reacts whenever a conversation is selected, including the
        // default selection this load makes.
        loadConversations();
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        conversationLive.observeForever(this);
        sessionId = generateSessionId();
    }

    public void resetChat() {
        // Earlier messages keep the old id, so they stay on screen but drop out of later requests.
        sessionId = generateSessionId();
        ToastUtils.show(R.string.chat_reset_success_toast, Toast.LENGTH_SHORT);
    }

    public void sendMessage() {
        GuideItem currentConversation = this.currentConversation.getValue();
        if (currentConversation == null) {
            return;
        }

        String text = this.inputText.getValue();
        // Cleared before sending so the field empties at once; a null or empty text still becomes
        // a list entry, but buildRequest leaves it out of the request.
        this.inputText.setValue(null);

        MessageEntry userMessage = new MessageEntry(0, sessionId);
        userMessage.setText(text);

        streamReply(currentConversation.getItemId(), userMessage);

        // Reports once the request has been started, whether or not it later succeeds.
        Reporter.report(Tracker.getInstance());
    }

    public final long generateSessionId() {
        // Uses the low 64 bits of a random UUID, so ids are random longs rather than sequential
        // ones.
        return UUID.randomUUID().getLeastSignificantBits();
    }

    @NonNull
    public final ArrayList<MessageEntry> buildMessagePair(GuideItem currentConversation) {
        // 创建初始状态的 MessageEntry
        String question = currentConversation.getGuideQuestion();
        String answer = currentConversation.getGuideAnswer();

        MessageEntry userMessage = new MessageEntry(0, sessionId);
        userMessage.setText(question);
        // Both guide messages are marked loading, which keeps them on screen but out of every
        // request built by buildRequest.
        userMessage.setLoading(true);

        MessageEntry assistantMessage = new MessageEntry(1, sessionId);
        assistantMessage.setText(answer);
        assistantMessage.setLoading(true);

        // 设置初始消息列表
        ArrayList<MessageEntry> initialMessages = new ArrayList<>(2);
        initialMessages.add(userMessage);
        initialMessages.add(assistantMessage);

        return initialMessages;
    }

    public final void replaceMessages(int itemId, MessageEntry userMessage, MessageEntry assistantMessage) {
        // Persists only the latest question and reply under the conversation's itemId.
        repository.saveMessages(itemId, Arrays.asList(userMessage, assistantMessage));
    }

    public final void streamReply(final int itemId, MessageEntry userMessage) {
        // 构建 ChatRequest
        ArrayList<MessageEntry> messageArrayList = new ArrayList<>();

        List<MessageEntry> prevMessages = chatMessages.getValue();
        if (prevMessages != null) {
            messageArrayList.addAll(prevMessages);
        }
        // 添加用户输入的消息
        messageArrayList.add(userMessage);

        // Built before the placeholder is appended, so the empty assistant entry is never part of
        // the request.
        ChatRequest chatRequest = buildRequest(itemId, messageArrayList);

        // Role 1 is the assistant; this placeholder is filled in by the callbacks below.
        MessageEntry assistantMessage = new MessageEntry(1, sessionId);
        messageArrayList.add(assistantMessage);

        // 使用构建的 ChatRequest 调用 repository 发送流式对话请求
        repository.streamChat(chatRequest)
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(@NonNull String result) {
                        // 更新解析后的结果到页面
                        assistantMessage.setText(result);
                        // The list published in onSubscribe has the same order and entry objects,
                        // so this index names the placeholder row there; for example, the guide
                        // pair plus one user message puts it at 3.
                        changedPosition.setValue(messageArrayList.indexOf(assistantMessage));
                        replaceMessages(itemId, userMessage, assistantMessage);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable e) {
                        addDisposable(e);
                        // Publishes a copy holding the same entry objects, so text later set on
                        // the placeholder shows after a changedPosition refresh, while removals
                        // from messageArrayList do not touch this copy.
                        chatMessages.setValue(new ArrayList<>(messageArrayList));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        NetworkError.ServerError serverError;
                        if (e instanceof NetworkError.ServerError) {
                            serverError = (NetworkError.ServerError) e;
                        } else {
                            serverError = null;
                        }
                        if (serverError != null) {
                            switch (serverError.getCode()) {
                                case AppConstants.RESULT_CODE_1000:
                                case AppConstants.RESULT_CODE_1001:
                                    // Marked loading so the error text stays visible but is left
                                    // out of future requests; this case republishes the working
                                    // list itself rather than a copy.
                                    assistantMessage.setLoading(true);
                                    assistantMessage.setText(serverError.getErrorMessage());
                                    chatMessages.setValue(messageArrayList);
                                    break;
                                case AppConstants.RESULT_CODE_1003:
                                    assistantMessage.setLoading(true);
                                    assistantMessage.setText(serverError.getErrorMessage());
                                    // 先在仍含问题的列表中刷新回答行，列表差异随后只移除问题行
                                    changedPosition.setValue(messageArrayList.indexOf(assistantMessage));
                                    // The question is dropped from the list, so it is neither
                                    // shown nor sent again.
                                    messageArrayList.remove(userMessage);
                                    chatMessages.setValue(messageArrayList);
                                    // Returns early because the position event was already sent
                                    // before the removal shifted the indexes.
                                    return;
                                default:
                                    // Code 1002 also starts a new session; other unlisted codes
                                    // only replace the text and leave the placeholder's loading
                                    // flag as it was.
                                    if (serverError.getCode() == AppConstants.RESULT_CODE_1002) {
                                        // 生成新的 sessionId 用来下次请求
                                        sessionId = generateSessionId();
                                        assistantMessage.setLoading(true);
                                    }
                                    assistantMessage.setText(serverError.getErrorMessage());
                                    break;
                            }
                        } else {
                            // Non-server failures show a generic failure text, likewise kept out
                            // of future requests.
                            assistantMessage.setLoading(true);
                            assistantMessage.setText(AppContext.getContext().getString(R.string.chat_failed_message));
                        }
                        // Sent on every error path except 1003, which has already sent it.
                        changedPosition.setValue(messageArrayList.indexOf(assistantMessage));
                    }
                });
    }


    public final ChatRequest buildRequest(int itemId, @NonNull List<MessageEntry> messageEntries) {
        ArrayList<ChatMessage> messages = new ArrayList<>(messageEntries.size());
        for (MessageEntry entry : messageEntries) {
            // Skips null entries, other sessions, loading entries such as guide pairs and error
            // replies, and empty text; for example, a guide pair, an old-session reply and a new
            // user message yield one ChatMessage.
            if (entry == null || sessionId != entry.getSessionId() || entry.isLoading() ||
                    TextUtils.isEmpty(entry.getText())) {
                continue;
            }

            // 角色：0 为用户，1 为助手
            ChatMessage chatMessage; // 声明一个变量以存储构建的 ChatMessage
            // Entries with roles other than 0 and 1 are dropped.
            if (entry.getRole() == 0) {
                // 用户消息
                chatMessage = new ChatMessage(0, entry.getText());
            } else if (entry.getRole() == 1) {
                // 助手消息，只需构建并添加
                chatMessage = new ChatMessage(1, entry.getText());
            } else {
                continue; // 如果角色不是用户或助手，跳过当前条目
            }

            // 在这里，我们已经构建了适当的 ChatMessage 对象，将其添加到消息列表中
            messages.add(chatMessage);
        }
        // The request pairs itemId with the filtered history in list order.
        return new ChatRequest(itemId, messages);
    }

    public void openSettings() {
        openSettingsEvent.call();
    }

    public LiveData<List<GuideItem>> getConversationList() {
        return conversationList;
    }

    public void setCurrentConversation(GuideItem conversation) {
        currentConversation.setValue(conversation);
    }

    public LiveData<List<GuideItem>> getConversations() {
        return conversations;
    }

    public void showConversations() {
        List<GuideItem> prev = conversationList.getValue();
        // With no list yet this only reloads; the conversations event is not fired on that path,
        // so a second call is needed to show the list.
        if (prev == null || prev.size() == 0) {
            loadConversations();
        } else {
            conversations.setValue(prev);
        }
    }

    public final void loadConversations() {
        repository.fetchConversations()
                .subscribe(new ResultCallback<List<GuideItem>>() {
                    @Override
                    public void onSuccess(@NonNull List<GuideItem> data) {
                        List<GuideItem> currentData = conversationList.getValue();
                        // A list already loaded is kept as it is, so a repeat fetch neither
                        // replaces it nor changes the selection.
                        if (currentData != null && currentData.size() > 0) {
                            return;
                        }
                        conversationList.setValue(data);

                        // 默认选中第一个会话
                        if (data.size() > 0) {
                            // Selecting the first item triggers onChanged through
                            // conversationLive, which then loads its messages.
                            currentConversation.setValue(data.get(0));
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable e) {
                        addDisposable(e);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A failure leaves conversationList unset, so the next showConversations
                        // tries loading again.
                        ToastUtils.show(R.string.chat_failed_message, Toast.LENGTH_SHORT);
                    }
                });
    }

    public MutableLiveData<String> getInputTextData() {
        return inputText;
    }

    public LiveData<Integer> getChangedPosition() {
        return changedPosition;
    }

    public LiveData<GuideItem> getCurrentConversation() {
        return currentConversation;
    }

    public LiveData<List<MessageEntry>> getChatMessages() {
        return chatMessages;
    }

    public LiveData<?> getOpenSettingsEvent() {
        return openSettingsEvent;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Matches observeForever in the constructor; without it conversationLive would keep a
        // reference to this cleared view model and keep calling onChanged.
        conversationLive.removeObserver(this);
    }

    @Override
    public void onChanged(final GuideItem conversation) {
        if (conversation == null) {
            return;
        }

        repository.fetchMessages(conversation.getItemId())
                .subscribe(new ResultCallback<List<MessageEntry>>() {
                    @Override
                    public void onSuccess(@NonNull List<MessageEntry> data) {
                        // Stored messages follow the guide pair, and the session id is taken from
                        // the first stored entry so that session's history is sent with the next
                        // message.
                        ArrayList<MessageEntry> result = buildMessagePair(conversation);
                        if (data.size() > 0) {
                            result.addAll(data);
                            sessionId = data.get(0).getSessionId();
                        }
                        chatMessages.setValue(result);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable e) {
                        addDisposable(e);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only the guide pair is shown, and sessionId is left
                        // unchanged.
                        chatMessages.setValue(buildMessagePair(conversation));
                    }
                });
    }
}
