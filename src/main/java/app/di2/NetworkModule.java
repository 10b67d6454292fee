/*
 * Builds the singleton network stack: three interceptors, a Gson converter and the Retrofit
 * ApiService on top of them. Outgoing bodies are serialized to JSON by Gson and then replaced by
 * Base64 ciphertext. Successful incoming bodies go the reverse way before Gson parses them into
 * ApiResponse. encrypt and decrypt share one transformation, key and IV, so both directions change
 * together whenever any of them changes.
 */
package app.di2;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Qualifier;
import javax.inject.Singleton;

import app.api.ApiService;
import app.config2.AppConstants;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server connection. Request and response bodies are JSON encrypted with AES (CBC, PKCS5
 * padding) under AES_KEY and AES_IV and sent as Base64 text.
 */
@Module
@InstallIn(SingletonComponent.class)
public class NetworkModule {

    /**
     * System property with the server address; AppConstants.BASE_URL when it is not set.
     */
    public static final String BASE_URL_PROPERTY = "app.server.url";

    /**
     * CBC needs the IV given on every Cipher.init, and PKCS5 padding fills the plaintext up to a
     * multiple of the 16-byte block.
     */
    public static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * SecretKeySpec accepts the bytes as they are, and the AES key size follows from their length:
     * 16, 24 or 32 bytes. Any other length makes init throw.
     */
    public static final byte[] AES_KEY = "p7Yq7tA0oS6iP6dP".getBytes(StandardCharsets.UTF_8);
    /**
     * AES-CBC requires exactly 16 bytes here; any other length makes init throw
     * InvalidAlgorithmParameterException.
     */
    public static final byte[] AES_IV = "3fH6bN1wJ5cY0dQe".getBytes(StandardCharsets.UTF_8);

    /**
     * Type of the encrypted request body, which is Base64 text rather than JSON.
     */
    public static final MediaType ENCRYPTED = MediaType.get("text/plain; charset=utf-8");
    /**
     * Type given to decrypted response bodies, and the value sent in the Accept header.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * The three qualifiers tell apart the interceptor bindings, which all share the Interceptor
     * type.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AESRequestInterceptor {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AESResponseInterceptor {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface HeaderInterceptor {
    }

    /**
     * A new Cipher on each call avoids sharing one stateful instance between concurrent requests.
     * Size example: 20 bytes of JSON pad to 32 bytes of ciphertext, which become 44 Base64
     * characters.
     */
    public static String encrypt(byte[] plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain));
    }

    public static byte[] decrypt(String encoded) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
        // trim drops leading or trailing whitespace, such as a final newline, which the Base64
        // decoder would reject. Invalid Base64 throws IllegalArgumentException, while a wrong key
        // or broken padding throws a GeneralSecurityException.
        return cipher.doFinal(Base64.getDecoder().decode(encoded.trim()));
    }

    /**
     * Replaces a request body by its encrypted form.
     */
    @Provides
    @Singleton
    @AESRequestInterceptor
    public static Interceptor provideAesRequestInterceptor() {
        return chain -> {
            Request request = chain.request();
            RequestBody body = request.body();
            // Requests without a body, such as the GET calls, pass through unchanged.
            if (body == null) {
                return chain.proceed(request);
            }
            Buffer buffer = new Buffer();
            // Writing into a buffer yields the JSON bytes that the converter produced, which are
            // the plaintext to encrypt.
            body.writeTo(buffer);
            try {
                RequestBody encrypted = RequestBody.create(encrypt(buffer.readByteArray()), ENCRYPTED);
                // Rebuilding with the same method keeps a POST a POST; only the body is swapped.
                return chain.proceed(request.newBuilder().method(request.method(), encrypted).build());
            } catch (GeneralSecurityException e) {
                // An interceptor may only throw IOException, so a cipher failure is wrapped and
                // reaches the subscriber as the Single's error.
                throw new IOException(e);
            }
        };
    }

    /**
     * Replaces a successful response's body by its decrypted JSON.
     */
    @Provides
    @Singleton
    @AESResponseInterceptor
    public static Interceptor provideAesResponseInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());
            ResponseBody body = response.body();
            // Error statuses pass through undecrypted, so Retrofit reports the HTTP error instead
            // of a decryption failure.
            if (!response.isSuccessful() || body == null) {
                return response;
            }
            try {
                // string() reads the whole body once and closes it, so the response is rebuilt
                // around the new decrypted body.
                return response.newBuilder().body(ResponseBody.create(decrypt(body.string()), JSON)).build();
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // IllegalArgumentException comes from invalid Base64 and is wrapped in the same
                // way as a cipher failure.
                throw new IOException(e);
            }
        };
    }

    /**
     * Asks for JSON, the form the server's bodies take once decrypted.
     */
    @Provides
    @Singleton
    @HeaderInterceptor
    public static Interceptor provideHeaderInterceptor() {
        // header replaces any Accept value that is already present instead of adding a second one.
        return chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", JSON.toString())
                .build());
    }

    @Provides
    @Singleton
    public static Converter.Factory provideConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    public static OkHttpClient provideOkHttpClient(@AESRequestInterceptor Interceptor aesRequestInterceptor, @AESResponseInterceptor Interceptor aesResponseInterceptor, @HeaderInterceptor Interceptor headerInterceptor) {
        // Interceptors run in the order added on the way out: the header is set first, then the
        // body is encrypted. The response interceptor sits nearest the network, so responses are
        // decrypted before the outer ones see them.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(aesRequestInterceptor)
                .addInterceptor(aesResponseInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public static ApiService provideService(OkHttpClient okHttpClient, Converter.Factory converter) {
        // The system property wins over the constant. Retrofit rejects a base address whose path
        // does not end in a slash, and the RxJava 3 adapter is what lets ApiService methods return
        // Single.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, AppConstants.BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
