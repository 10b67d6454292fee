/*
 * Wraps ApiService for the tool box: it lists prompt templates and asks the server to answer one
 * of them. Both calls unwrap the envelope with getDataOrThrow, so a non-success code reaches the
 * subscriber as a ServerError. Both return cold Singles that send nothing until subscribed.
 */
package app.repository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.response.CreativeResult;

import app.api.ApiService;

import chat.model.PromptTemplate;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The tool box's tools (prompt templates) and their answers from the server. Requests run on the
 * io scheduler and results arrive on the main thread.
 */
public class ToolRepository {

    public final ApiService apiService;

    public ToolRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The tools, each icon completed with the result's picture address.
     */
    public Single<List<PromptTemplate>> fetchTools() {
        return apiService.fetchTools()
                .map(response -> {
                    CreativeResult result = response.getDataOrThrow();
                    for (PromptTemplate template : result.getCreativeData()) {
                        // Prefixes each icon in place, so "base/" plus "t.png" becomes
                        // "base/t.png", and returns the same list.
                        template.setIcon(result.getPicUrl() + template.getIcon());
                    }
                    return result.getCreativeData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The tool's answer to the prompt, at most charCount characters long.
     */
    public Single<String> fetchAnswer(int templateId, int charCount, String prompt) {
        // Gson writes the map as a JSON object, for example id 3, completions_len 200 and the
        // prompt text. The key order is not fixed, which JSON objects allow.
        Map<String, Object> body = new HashMap<>();
        body.put("id", templateId);
        body.put("completions_len", charCount);
        body.put("prompt", prompt);
        return apiService.fetchAnswer(body)
                .map(response -> response.getDataOrThrow().getChatCompletionChoices().get(0).getContent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
