/*
 * Retrofit interface that NetworkModule.provideService turns into a client. Each call returns a
 * cold Single of the ApiResponse envelope, which the repositories unwrap with getDataOrThrow and
 * move onto the io scheduler.
 */
package app.api;

import java.util.Map;

import api.response.ApiResponse;
import api.response.ChatCompletion;
import api.response.ChatResult;
import api.response.CreativeResult;

import io.reactivex.rxjava3.core.Single;

import request.ChatRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The server's calls. Bodies travel AES-encoded (NetworkModule's interceptors).
 */
public interface ApiService {

    @GET("chat/roles")
    Single<ApiResponse<ChatResult>> fetchConversations();

    /**
     * Returns one whole completion, not parts of it. ChatRepository reads the content of its first
     * choice.
     */
    @POST("chat/completions")
    Single<ApiResponse<ChatCompletion>> streamChat(@Body ChatRequest request);

    @GET("creative/tools")
    Single<ApiResponse<CreativeResult>> fetchTools();

    /**
     * The body holds "id", "completions_len" and "prompt"; the answer is the first choice.
     */
    @POST("creative/answer")
    Single<ApiResponse<ChatCompletion>> fetchAnswer(@Body Map<String, Object> body);
}
