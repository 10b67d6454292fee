/*
 * Opens TreasureToolDetailActivity on a PromptTemplate parsed from SLOGAN and drives its form.
 * submit types the limit and description and clicks generate; each test then reads the outcome
 * from the latest toast, the latest dialog, the result view and the clipboard. A valid submit
 * shows GeneratorLoadingDialog until the request ends, so the tests wait on its dismissal through
 * StubServers.waitFor before reading the answer. The failure test changes
 * NetworkModule.BASE_URL_PROPERTY, and tearDown calls StubServers.start() again after every test,
 * that one included.
 */
package com.prisavia.chatgpt.module.treasurebox.detail;

import static com.prisavia.chatgpt.module.settings.SettingsActivityTest.clickBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.ActivityTreasureToolDetailBinding;
import com.prisavia.chatgpt.StubServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.di2.NetworkModule;
import chat.model.PromptTemplate;
import ui.dialog.GeneratorLoadingDialog;

/**
 * The tool form against the stand-in server: its checks, the loading dialog, the answer and copy.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureToolDetailActivityTest {

    /** The stand-in's tool 102 as the tool list delivers it; its answers are at most 100 characters. */
    private static final String SLOGAN = "{\"id\":102,\"name\":\"Slogan\",\"des\":\"A catchy slogan for a product\","
            + "\"icon\":\"tool-102.png\",\"completions_len\":100,\"des_len\":40,\"edit_prompt\":\"Describe the product\","
            + "\"classify_id\":2,\"classify_title\":\"Marketing\",\"cnt\":\"860\",\"content_title\":\"Product\"}";

    @Before
    public void setUp() throws Exception {
        StubServers.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServers.start();
    }

    @Test
    public void eachFailedCheckShowsItsToastAndSendsNothing() {
        TreasureToolDetailActivity activity = open();
        // The limit is checked before the description: with both empty, only the empty-limit toast
        // shows.
        submit(activity, "", "");
        assertEquals(activity.getString(R.string.treasure_tool_detail_char_limit_empty_toast), ShadowToast.getTextOfLatestToast());
        // 101 is above the tool's completions_len of 100, so it is rejected as too large.
        submit(activity, "101", "a bike lamp");
        assertEquals(activity.getString(R.string.treasure_tool_detail_char_limit_too_large_toast), ShadowToast.getTextOfLatestToast());
        // 100 passes the limit check, so the empty description is what gets reported.
        submit(activity, "100", "");
        assertEquals(activity.getString(R.string.treasure_tool_detail_desc_empty_toast), ShadowToast.getTextOfLatestToast());
        // Eleven digits is past the int range (2147483647), yet the result is still the too-large
        // toast rather than a crash.
        submit(activity, "99999999999", "a bike lamp");
        assertEquals(activity.getString(R.string.treasure_tool_detail_char_limit_too_large_toast), ShadowToast.getTextOfLatestToast());

        // No dialog was ever shown, so none of the four submits reached the loading stage.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loadingShowsUntilTheAnswerAndCopyPutsItOnTheClipboard() {
        TreasureToolDetailActivity activity = open();
        ActivityTreasureToolDetailBinding binding = activity.binding;
        // The result view stays GONE until an answer arrives.
        assertEquals(View.GONE, binding.resultText.getVisibility());
        submit(activity, "100", "a bike lamp");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof GeneratorLoadingDialog);
        assertTrue(loading.isShowing());

        // The loading dialog stays up until the request ends; waitFor keeps checking until it has
        // been dismissed.
        StubServers.waitFor(() -> !loading.isShowing());
        String answer = binding.resultText.getText().toString();
        assertTrue(answer, answer.startsWith("Slogan on \"a bike lamp\"\n"));
        // The answer starts with the tool name and the quoted description and is exactly 100
        // characters, the limit typed in.
        assertEquals(100, answer.length());
        assertEquals(View.VISIBLE, binding.resultText.getVisibility());

        // Copy puts the shown answer on the clipboard as the first item of the primary clip and
        // toasts chat_copy_success.
        binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.chat_copy_success), ShadowToast.getTextOfLatestToast());

        // clickBack, shared from SettingsActivityTest, acts on the toolbar; the activity must be
        // finishing afterwards.
        clickBack(binding.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingClosesAfterAFailedRequest() throws Exception {
        // ServerSocket(0) binds a free local port and try-with-resources closes it again, so the
        // base URL set here names a port where nothing listens and the request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://localhost:" + socket.getLocalPort() + "/");
        }
        TreasureToolDetailActivity activity = open();
        submit(activity, "50", "a bike lamp");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // The dialog is dismissed after the failure too; the answer LiveData is left null and the
        // result view stays hidden.
        StubServers.waitFor(() -> !loading.isShowing());
        assertNull(activity.viewModel.answer.getValue());
        assertEquals(View.GONE, activity.binding.resultText.getVisibility());
    }

    private static TreasureToolDetailActivity open() {
        // The extra is the tool parsed from SLOGAN, in the shape the tool list hands over.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasureToolDetailActivity.class)
                .putExtra(TreasureToolDetailActivity.KEY_TREASURE_TOOL_BEAN, new Gson().fromJson(SLOGAN, PromptTemplate.class));
        // setup() runs the activity through to resumed; the check below fails if it finished
        // itself on reading the extra.
        TreasureToolDetailActivity activity = Robolectric.buildActivity(TreasureToolDetailActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        return activity;
    }

    /** Types the limit and the description as a user would and taps the generate button. */
    private static void submit(TreasureToolDetailActivity activity, String limit, String description) {
        activity.binding.charLimitInput.setText(limit);
        activity.binding.toolDescEdit.setText(description);
        activity.binding.generateButton.performClick();
    }

}
