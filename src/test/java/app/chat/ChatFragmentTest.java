/*
 * Drives the chat tab of MainActivity end to end under Robolectric. Each test launches the
 * activity, waits for the ChatFragment's list to fill, types into the input and taps buttons found
 * by content description, then reads the list back as plain strings. StubServers answers the chat
 * requests with texts that repeat the role name and the question, so a test can tell which role
 * and which conversation handled a question. The view helpers walk only visible views, so hidden
 * rows and buttons never count. setUp starts the server, and tearDown stops any speech so that
 * speaking does not carry into the next test.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.FragmentChatBindingImpl;
import com.prisavia.chatgpt.Application;
import com.prisavia.chatgpt.StubServers;
import com.prisavia.chatgpt.module.main.MainActivity;
import com.prisavia.chatgpt.module.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.di.AppComponent;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.dialog.RoleChooseDialog;

/** The chat tab of MainActivity against the stand-in server and the speech stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChatFragmentTest {

    /**
     * These are the first role's opening question and answer, the two rows the list shows before
     * anything is asked.
     */
    private static final String GUIDE_QUESTION = "Can you help me write better?";
    private static final String GUIDE_ANSWER = "Yes. Tell me what you are writing and I will look at it with you.";

    /**
     * Each open call replaces this, so tests that reopen the activity always work with the latest
     * controller.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        StubServers.start();
    }

    @After
    public void tearDown() {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSynthesizer();
        // Speech is stopped only when a synthesizer exists, since tests that never spoke have
        // nothing to stop.
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    @Test
    public void chatShowsGuideAnswersQuestionAndKeepsThePairForTheRole() throws Exception {
        ChatFragment chat = open();
        // The title shows the name of the current role.
        assertEquals("Writing Coach", title(chat).getText().toString());
        assertEquals(List.of(GUIDE_QUESTION, GUIDE_ANSWER), shown(chat));

        String answer = ask(chat, "How do I start a letter?");
        // The answer is also the assertion message, so a mismatch shows what actually came back.
        assertTrue(answer, answer.startsWith("Writing Coach here. You asked \"How do I start a letter?\""));
        // Saving happens asynchronously, so the test waits until role 1 has both the question and
        // the answer rows stored before closing the activity.
        StubServers.waitFor(() -> savedMessages(1) == 2);

        // Destroying this activity and launching a new one shows the history is read back from
        // storage, not kept by the old fragment.
        controller.pause().stop().destroy();
        ChatFragment reopened = open();
        // The saved pair appears below the guide pair once the history has loaded.
        StubServers.waitFor(() -> shown(reopened).contains(answer));
        assertEquals(List.of(GUIDE_QUESTION, GUIDE_ANSWER, "How do I start a letter?", answer), shown(reopened));
    }

    @Test
    public void resetStartsANewConversation() throws Exception {
        ChatFragment chat = open();
        ask(chat, "First question");
        String second = ask(chat, "Second question");
        // The second answer mentions the first question, which shows both questions belong to one
        // conversation.
        assertTrue(second, second.contains("Before that you asked \"First question\"."));

        // Reset is found by its content description, and click idles the looper so the toast has
        // been posted.
        click(chat.binding.getRoot(), R.string.content_description_reset);
        assertEquals(string(R.string.chat_reset_success_toast), ShadowToast.getTextOfLatestToast());
        String third = ask(chat, "Third question");
        // After the reset, the server counts this as the first question of a new conversation,
        // with one message so far.
        assertTrue(third, third.contains("This is question 1 of our conversation, which has 1 messages so far."));
    }

    @Test
    public void refusedQuestionIsDroppedAndTheServerMessageShowsAsTheAnswer() throws Exception {
        ChatFragment chat = open();
        ask(chat, "First question");
        String second = ask(chat, "Second question");
        // 501 characters is one more than the 500 the server answers. send does not wait for a
        // reply, so the wait below does.
        send(chat, "x".repeat(501));
        // The last rows are the earlier answer and the server's message in the refused question's answer bubble.
        List<String> last = List.of(second, "The question has 501 characters; at most 500 can be answered.");
        // Only the last two rows are compared, because the guide pair and the earlier exchanges
        // sit above them.
        StubServers.waitFor(() -> shown(chat).subList(shown(chat).size() - 2, shown(chat).size()).equals(last));
    }

    @Test
    public void roleChooserSwitchesTheRoleOnConfirm() throws Exception {
        ChatFragment chat = open();
        // Tapping the title opens the role chooser, and idling lets the dialog show.
        title(chat).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RoleChooseDialog && dialog.isShowing());
        // The chooser sits at the bottom of the window and lays the roles out in a four-column
        // grid.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        RecyclerView grid = dialog.findViewById(R.id.choose_role_list);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        List<String> roles = List.of("Writing Coach", "Travel Planner", "Study Buddy", "Chef");
        // getChildCount counts only laid-out children, so all four roles must fit in the chooser
        // at once.
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Each role's icon shows whole, above its name, whether the role is selected or not.
            View avatar = grid.getChildAt(i).findViewById(R.id.choose_role_list_avatar);
            // The avatar's top and bottom are relative to its row, so a top of at least 0 and a
            // bottom at or above the name's top mean the avatar is not clipped and does not
            // overlap the name.
            assertTrue(roles.get(i), avatar.getTop() >= 0 && avatar.getBottom() <= findByText(grid.getChildAt(i), roles.get(i)).getTop());
        }
        // Selecting the second role on its own changes nothing visible, and the title keeps the
        // old role until confirm.
        grid.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Writing Coach", title(chat).getText().toString());
        // Confirm is found by its visible text inside the dialog's window.
        findByText(dialog.getWindow().getDecorView(), string(R.string.dialog_choose_role_confirm)).performClick();
        // The new role's guide question appearing shows the list was reloaded for that role. The
        // dialog must then be closed and the old guide question gone.
        StubServers.waitFor(() -> shown(chat).contains("Where should I go this summer?"));
        assertFalse(dialog.isShowing());
        assertEquals("Travel Planner", title(chat).getText().toString());
        assertFalse(shown(chat).contains(GUIDE_QUESTION));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        ChatFragment chat = open();
        // Copy is searched for only inside the row that shows the text, so that row's own button
        // is tapped.
        click(item(chat, GUIDE_QUESTION), R.string.content_description_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds exactly the row's text, and a toast confirms the copy.
        assertEquals(GUIDE_QUESTION, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(string(R.string.chat_copy_success), ShadowToast.getTextOfLatestToast());

        click(item(chat, GUIDE_ANSWER), R.string.content_description_copy);
        assertEquals(GUIDE_ANSWER, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speakStartsAndASecondTapStops() throws Exception {
        ChatFragment chat = open();
        View answer = item(chat, GUIDE_ANSWER);
        click(answer, R.string.content_description_speak);
        assertTrue(SpeechSynthesizer.getSynthesizer().isSpeaking());

        // The same button toggles, so a second tap while speaking stops the speech.
        click(answer, R.string.content_description_speak);
        assertFalse(SpeechSynthesizer.getSynthesizer().isSpeaking());
    }

    @Test
    public void settingsEntryOpensSettings() throws Exception {
        ChatFragment chat = open();
        click(chat.binding.getRoot(), R.string.content_description_settings);
        // getNextStartedActivity returns the intent the activity started without launching it, so
        // only its target class is checked.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void keyboardListenerGoesWithTheView() throws Exception {
        ChatFragment chat = open();
        // Detaching destroys the fragment's view but keeps the fragment itself.
        controller.get().getSupportFragmentManager().beginTransaction().detach(chat).commitNow();
        // Resetting the field and then firing a global layout would change it only if the
        // fragment's layout listener were still registered.
        chat.lastVisibleHeight = 0;
        controller.get().getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, chat.lastVisibleHeight);
    }

    /** Launches MainActivity and waits until its chat tab shows the first role's guide pair. */
    private ChatFragment open() throws Exception {
        // setup moves the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element array lets the lambda pass the fragment back out.
        ChatFragment[] chat = new ChatFragment[1];
        StubServers.waitFor(() -> {
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                // Only a ChatFragment that still has a view counts, so a fragment whose view is
                // gone is skipped.
                if (fragment instanceof ChatFragment && fragment.getView() != null) {
                    chat[0] = (ChatFragment) fragment;
                }
            }
            // The wait ends once the list has at least one row, which means the guide pair has
            // loaded.
            return chat[0] != null && !shown(chat[0]).isEmpty();
        });
        return chat[0];
    }

    /** Types the question, taps send and returns the answer shown below it. */
    private String ask(ChatFragment chat, String question) throws Exception {
        send(chat, question);
        StubServers.waitFor(() -> {
            List<String> texts = shown(chat);
            // The question must be second to last and followed by its answer, so an older
            // identical question does not end the wait early. The answer prefix fits only the
            // Writing Coach role, the one every caller here uses.
            int at = texts.lastIndexOf(question);
            return at >= 0 && at == texts.size() - 2 && texts.get(at + 1).startsWith("Writing Coach here.");
        });
        List<String> texts = shown(chat);
        // The last row is the answer.
        return texts.get(texts.size() - 1);
    }

    private static void send(ChatFragment chat, String question) {
        // Send is hidden while the input is empty. Idling lets the new text take effect before the
        // test checks that send appears.
        assertEquals(View.GONE, chat.binding.sendButton.getVisibility());
        chat.binding.input.setText(question);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, chat.binding.sendButton.getVisibility());
        chat.binding.sendButton.performClick();
    }

    private static TextView title(ChatFragment chat) {
        // The cast reaches titleText through the generated binding implementation class.
        return ((FragmentChatBindingImpl) chat.binding).titleText;
    }

    /** The texts of the chat list's rows, top to bottom. */
    private static List<String> shown(ChatFragment chat) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(chat.binding.contentList, new ArrayList<>())) {
            // Empty TextViews are left out, so only rows that show text count.
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The chat list's row that shows the text. */
    private static View item(ChatFragment chat, String text) {
        View view = findByText(chat.binding.contentList, text);
        // Climbs from the matching TextView to the list's direct child, which is the whole row.
        // When no row has the text, findByText returns null and this line fails.
        while (view.getParent() != chat.binding.contentList) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<TextView> textViews(View view, List<TextView> texts) {
        // INVISIBLE and GONE views are both skipped, and the loop condition also stops the descent
        // into their children. Parents come before children, in depth-first order.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add((TextView) view);
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    private static TextView findByText(View root, String text) {
        for (TextView view : textViews(root, new ArrayList<>())) {
            // contentEquals compares against the CharSequence directly. The first match in
            // depth-first order wins, and null means no visible view has the text.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view under root whose content description is the given string. */
    private static void click(View root, int description) {
        ArrayList<View> found = new ArrayList<>();
        // This lookup matches descriptions that contain the string, ignoring case. Asserting
        // exactly one match therefore catches an ambiguous button before clicking it.
        root.findViewsWithText(found, string(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        found.get(0).performClick();
        // Idling runs the work the click posted, such as toasts and dialogs.
        ShadowLooper.idleMainLooper();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The role's rows in the chat history database, read off the main thread as Room asks. */
    private static int savedMessages(int itemId) {
        // The DAO comes from the app's own generated component, so it reads the database the app
        // writes to.
        AppComponent component = (AppComponent) ((Application) RuntimeEnvironment.getApplication()).generatedComponent();
        // blockingGet waits for the count taken on the io thread. The tests pass 1 for the role
        // they asked.
        return Single.fromCallable(() -> component.chatHistoryDaoProvider.get().getMessages(itemId).size())
                .subscribeOn(Schedulers.io()).blockingGet();
    }

}
