/*
 * Wraps ApiService and ChatHistoryDao for the chat screens. Network calls unwrap the envelope with
 * getDataOrThrow, so a non-success code reaches subscribers as a ServerError. Database reads are
 * deferred with fromCallable so that they run on io threads. Each returned Single is cold: nothing
 * is sent or queried until something subscribes.
 */
package app.repository;

import java.util.List;

import api.response.ChatResult;

import app.api.ApiService;
import app.dao.ChatHistoryDao;

import chat.model.GuideItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import message.MessageEntry;

import request.ChatRequest;

/**
 * Roles and answers from the server, the conversation of each role from the chat history
 * database. Work runs on the io scheduler and results arrive on the main thread.
 */
public class ChatRepository {

    public final ApiService apiService;
    public final ChatHistoryDao chatHistoryDao;

    public ChatRepository(ApiService apiService, ChatHistoryDao chatHistoryDao) {
        this.apiService = apiService;
        this.chatHistoryDao = chatHistoryDao;
    }

    /**
     * The roles (guide items), each icon completed with the result's picture address.
     */
    public Single<List<GuideItem>> fetchConversations() {
        return apiService.fetchConversations()
                .map(response -> {
                    ChatResult result = response.getDataOrThrow();
                    for (GuideItem item : result.getChatConsultantSysData()) {
                        // Prefixes each icon with the picture address, so "base/" plus "a.png"
                        // becomes "base/a.png". The items are changed in place.
                        item.setIcon(result.getPicUrl() + item.getIcon());
                    }
                    // The same list whose items were just changed, not a copy.
                    return result.getChatConsultantSysData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The answer to the request's last question: the content of the first completion choice.
     */
    public Single<String> streamChat(ChatRequest request) {
        return apiService.streamChat(request)
                .map(response -> response.getDataOrThrow().getChatCompletionChoices().get(0).getContent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<MessageEntry>> fetchMessages(int itemId) {
        // fromCallable runs the query only at subscription, and subscribeOn puts it on an io
        // thread, because Room refuses main-thread queries by default.
        return Single.fromCallable(() -> chatHistoryDao.getMessages(itemId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the messages under the role in the background; nothing waits for it.
     */
    public void saveMessages(int itemId, List<MessageEntry> messages) {
        for (MessageEntry message : messages) {
            // Tags every message with the role before writing. This changes the caller's objects,
            // so they carry the id afterwards as well.
            message.itemId = itemId;
        }
        // The insert runs on an io thread after this method has already returned, and the returned
        // Disposable is not kept.
        Completable.fromAction(() -> chatHistoryDao.insertMessages(messages))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
