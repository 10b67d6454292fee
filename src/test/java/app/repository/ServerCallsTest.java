/*
 * Runs the repositories' server calls and the app's OkHttp client against the local server that
 * StubServers starts, using the component held by the Robolectric application. startServer runs
 * before each test and records the port, because the expected icon addresses contain it. The two
 * fetch tests turn a Single into a plain result through await. await pumps the main looper until
 * the ResultCallback fires and checks that it fired on the main thread. The third test adds a
 * network interceptor to a copy of the app's client, so it can capture the bytes on the wire and
 * compare them with their decrypted forms.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.prisavia.chatgpt.Application;
import com.prisavia.chatgpt.StubServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.di.AppComponent;
import app.di2.NetworkModule;
import callback.ResultCallback;
import chat.model.GuideItem;
import chat.model.PromptTemplate;
import io.reactivex.rxjava3.core.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * The repositories' server calls through the app's own component (its OkHttp client with the AES and
 * header interceptors, its converter) against the stand-in server from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    /**
     * Port of the local server; the server starts once per JVM, so every test here sees the same
     * value.
     */
    private int port;

    @Before
    public void startServer() throws IOException {
        // Also points the app's base URL property at this server, which has to happen before any
        // repository call goes out.
        port = StubServers.start();
    }

    private static AppComponent component() {
        // Casts to the app's own Application class to reach its generated component, whose
        // providers supply the repositories and client under test.
        return (AppComponent) ((Application) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Subscribes a ResultCallback and idles the main looper until it is called; checks it runs on the main thread. */
    private static <T> Object await(Single<T> single) throws InterruptedException {
        // Holds either the delivered value or the Throwable, so the wait loop ends on success and
        // on failure alike; null means no callback yet.
        AtomicReference<Object> outcome = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        single.subscribe(new ResultCallback<T>() {
            @Override
            public void onSuccess(@NonNull T value) {
                thread.set(Thread.currentThread());
                outcome.set(value);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                thread.set(Thread.currentThread());
                outcome.set(e);
            }
        });
        // Work queued on the main looper runs only when it is idled here, so the loop idles it
        // every 10 ms until a result arrives or 5000 ms pass.
        long end = System.currentTimeMillis() + 5000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no result within 5 s", outcome.get());
        // Fails if the callback came on any thread other than the main looper's, for example
        // straight from the network thread.
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        return outcome.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rolesComeBackParsed() throws Exception {
        // An error outcome is a Throwable, and the cast to List then fails with a
        // ClassCastException instead of an assertion message.
        List<GuideItem> roles = (List<GuideItem>) await(component().chatRepositoryProvider.get().fetchConversations());

        // The expected values are the local server's data for the roles list.
        assertEquals(4, roles.size());
        GuideItem role = roles.get(0);
        assertEquals(1, role.getItemId());
        assertEquals("Writing Coach", role.getItemName());
        assertEquals("Can you help me write better?", role.getGuideQuestion());
        assertEquals("Yes. Tell me what you are writing and I will look at it with you.", role.getGuideAnswer());
        assertEquals("Ask about a sentence, a letter or a story", role.getGuideTips());
        // The icon carries this run's port, so it matches only when the returned address points at
        // the server this test started.
        assertEquals("http://localhost:" + port + "/icons/role-1.png", role.getIcon());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void toolsComeBackParsed() throws Exception {
        ToolRepository tools = component().toolRepositoryProvider.get();

        // The first template, id 101, is the same tool the tool-box tab shows first in
        // TreasureBoxTest.
        List<PromptTemplate> templates = (List<PromptTemplate>) await(tools.fetchTools());
        PromptTemplate poem = templates.get(0);
        assertEquals(101, poem.getTemplateId());
        assertEquals("Poem", poem.getTemplateName());
        assertEquals("A short poem on your theme", poem.getDescription());
        assertEquals(300, poem.getCompletionsLen());
        assertEquals(50, poem.getDescriptionLen());
        assertEquals("Enter the theme of the poem", poem.getEditPrompt());
        assertEquals("Writing", poem.getClassifyTitle());
        // The count comes back as a String, unlike the numeric length fields above it.
        assertEquals("1280", poem.getCount());
        assertEquals("Theme", poem.getContentTitle());
        assertEquals("http://localhost:" + port + "/icons/tool-101.png", poem.getIcon());
    }

    @Test
    public void bodiesTravelEncryptedAndArriveDecrypted() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        AtomicReference<String> received = new AtomicReference<>();
        AtomicReference<String> accept = new AtomicReference<>();
        // Network interceptors run nearest the wire, so this one sees the request after the app's
        // interceptors have encrypted it and the response before they decrypt it.
        OkHttpClient client = component().okHttpClientProvider.get().newBuilder()
                .addNetworkInterceptor(chain -> {
                    Buffer buffer = new Buffer();
                    chain.request().body().writeTo(buffer);
                    sent.set(buffer.readUtf8());
                    accept.set(chain.request().header("Accept"));
                    Response response = chain.proceed(chain.request());
                    // peekBody copies the body without consuming it, so the app's own interceptors
                    // can still read and decrypt the response afterwards.
                    received.set(response.peekBody(Long.MAX_VALUE).string());
                    return response;
                })
                .build();
        // The word "soup" lets the check below prove that the plain text never appears in the
        // bytes sent.
        String json = "{\"id\":4,\"messages\":[{\"role\":\"user\",\"content\":\"Any soup idea?\"}]}";
        Request request = new Request.Builder()
                .url("http://localhost:" + port + "/chat/completions")
                .post(RequestBody.create(json, NetworkModule.JSON))
                .build();

        String body;
        try (Response response = client.newCall(request).execute()) {
            body = response.body().string();
        }

        // The message argument prints the captured wire text when the assertion fails.
        assertFalse(sent.get(), sent.get().contains("soup"));
        assertEquals(json, new String(NetworkModule.decrypt(sent.get()), StandardCharsets.UTF_8));
        // The decrypted reply starts with {"code":, so "code" missing from the wire text shows the
        // response was encrypted in transit.
        assertFalse(received.get(), received.get().contains("code"));
        assertEquals(body, new String(NetworkModule.decrypt(received.get()), StandardCharsets.UTF_8));
        assertTrue(body, body.startsWith("{\"code\":0,") && body.contains("Any soup idea?"));
        // The header interceptor must set Accept to exactly the JSON media type string that
        // NetworkModule.JSON holds.
        assertEquals(NetworkModule.JSON.toString(), accept.get());
    }
}
