/*
 * Checks ChatViewModel directly against StubServers, without any UI. Each test builds a view model
 * on the app's ChatRepository and waits for its message list to load. It then sets the input text,
 * calls sendMessage and waits for the last entry, the answer, to get its text. The expected
 * strings show how each outcome is presented: code 1000's message takes the answer's place, code
 * 1002 also starts a new session, and a failed connection shows the app's own failure string. For
 * these entries isLoading reports true, while normal answers report false.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obmeria.znzl.R;
import com.prisavia.chatgpt.Application;
import com.prisavia.chatgpt.StubServers;
import com.prisavia.chatgpt.module.chat.ChatViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.List;

import app.di.AppComponent;
import app.di2.NetworkModule;
import app.repository.ChatRepository;
import chat.model.GuideItem;
import message.MessageEntry;

/** ChatViewModel's answers to the stand-in server's result codes 1000 and 1002 and to a failed request. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {

    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        StubServers.start();
        // The component is taken from the running app, so the tests use the same providers the app
        // does.
        component = (AppComponent) ((Application) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    @Test
    public void code1000ShowsTheServerMessageAfterTheQuestion() throws Exception {
        ChatViewModel viewModel = open(component.chatRepositoryProvider.get());
        // Three spaces count as no question, and the server answers them with code 1000.
        MessageEntry answer = send(viewModel, "   ");
        assertEquals("There is no question to answer.", answer.getText());
        assertTrue(answer.isLoading());
        // The blank question still stays in the list, at index 2, after the guide pair.
        assertEquals("   ", messages(viewModel).get(2).getText());
    }

    @Test
    public void code1002StartsANewSessionForTheNextQuestion() throws Exception {
        ChatViewModel viewModel = open(component.chatRepositoryProvider.get());
        // Ten questions are answered normally, and the eleventh receives code 1002.
        for (int i = 1; i <= 10; i++) {
            assertFalse(send(viewModel, "Question " + i).isLoading());
        }
        long session = viewModel.sessionId;
        MessageEntry answer = send(viewModel, "One more");
        assertEquals("This conversation is long enough. Your next question starts a new one.", answer.getText());
        assertTrue(answer.isLoading());
        // While handling code 1002 the view model switched to a new sessionId.
        assertNotEquals(session, viewModel.sessionId);

        answer = send(viewModel, "Fresh start");
        // The question after code 1002 is the first of the new session, as the server's count
        // shows.
        assertTrue(answer.getText(), answer.getText().endsWith("This is question 1 of our conversation, which has 1 messages so far."));
    }

    @Test
    public void failedRequestShowsTheFailureMessage() throws Exception {
        // Port 0 binds a free port, and closing the socket leaves that port with nothing
        // listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            // BASE_URL_PROPERTY points the app's network module at the closed port.
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://localhost:" + socket.getLocalPort() + "/");
        }
        // The app's component builds its client and service on first use, here against the closed port.
        ChatViewModel viewModel = new ChatViewModel(component.chatRepositoryProvider.get());
        StubServers.start();
        GuideItem role = new GuideItem();
        role.itemId = 1;
        // Setting role 1 by hand loads its messages, which the next line waits for.
        viewModel.setCurrentConversation(role);
        StubServers.waitFor(() -> messages(viewModel) != null);
        MessageEntry answer = send(viewModel, "Hello");
        // The answer is the app's chat_failed_message resource, not a text from the server.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chat_failed_message), answer.getText());
        assertTrue(answer.isLoading());
    }

    /** A view model on the repository, once it shows the first role's guide pair. */
    private static ChatViewModel open(ChatRepository repository) throws InterruptedException {
        ChatViewModel viewModel = new ChatViewModel(repository);
        // Two entries are the guide pair.
        StubServers.waitFor(() -> messages(viewModel) != null && messages(viewModel).size() == 2);
        return viewModel;
    }

    /** Sends the text as the input and returns the answer entry once it has its text. */
    private static MessageEntry send(ChatViewModel viewModel, String text) throws InterruptedException {
        viewModel.getInputTextData().setValue(text);
        // sendMessage adds the answer entry at once, with null text until a reply arrives. That is
        // why the last entry can be taken before waiting.
        viewModel.sendMessage();
        List<MessageEntry> shown = messages(viewModel);
        MessageEntry answer = shown.get(shown.size() - 1);
        StubServers.waitFor(() -> answer.getText() != null);
        return answer;
    }

    private static List<MessageEntry> messages(ChatViewModel viewModel) {
        // This is the LiveData's current value, which stays null until the first load.
        return viewModel.getChatMessages().getValue();
    }
}
