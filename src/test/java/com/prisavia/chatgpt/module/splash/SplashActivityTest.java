/*
 * Runs the app's launcher and its agreement dialog under Robolectric and checks each way out of
 * the dialog. launchLauncher resolves the package's launch intent and hands it to open. open
 * builds and starts the activity, records its controller and drains the main looper.
 * shownAgreementDialog, click and tapWords then act on the latest AgreementDialog. Each test reads
 * the outcome from the stored "agreement" preference, isFinishing, the next started intent and the
 * latest toast. The static dialog queue is emptied before any launch and every recorded activity
 * is destroyed afterwards, so no dialog of one test holds the queue in the next.
 */
package com.prisavia.chatgpt.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.obmeria.znzl.R;
import com.prisavia.chatgpt.StubServers;
import com.prisavia.chatgpt.module.browser.BrowserActivity;
import com.prisavia.chatgpt.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConstants;
import app.dialog.DialogQueue;
import prefs.PreferenceStore;
import ui.dialog.AgreementDialog;

/**
 * The launcher, SplashActivity, with its agreement dialog. Native graphics lays text out for real, so a touch
 * on the words of a link lands on its span.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    /**
     * Toast text expected when an agree button is tapped while its own panel's box is unticked;
     * both panels show the same text.
     */
    private static final String TICK_FIRST = "请先阅读并同意隐私政策和用户协议";

    /**
     * Every controller open() built during the test, in launch order; tearDown walks only this
     * list, so an activity started some other way would not be destroyed.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServers.start();
        // The app's dialog queue is a JVM static, not per Application: a dialog another test left open would hold it.
        DialogQueue.pendingDialogs.clear();
    }

    /** Ends every activity the test started, as Android would, so no dialog stays in the app's static queue. */
    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> controller : controllers) {
            // Activities that are already destroyed are skipped, so none is driven through destroy
            // twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Runs whatever the destroys posted to the main looper, so the dialog queue is settled
        // before the next test's setUp clears it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launchShowsAgreementThenAgreeOpensMainAndLaterLaunchGoesStraightOn() {
        Activity splash = launchLauncher();
        Dialog dialog = shownAgreementDialog();
        // The first panel is up with its own title string; title 2 sits in the second panel, and
        // its parent being GONE shows that panel hidden.
        assertEquals(splash.getString(R.string.dialog_agreement_title_1), text(dialog, R.id.agreement_title_1));
        assertEquals(View.GONE, ((View) dialog.findViewById(R.id.agreement_title_2).getParent()).getVisibility());

        // The trigger view is clicked, not the CheckBox itself; the next line proves that ticking
        // the trigger ticks the box.
        click(dialog, R.id.agreement_check_box_trigger_1);
        assertTrue(((CheckBox) dialog.findViewById(R.id.agreement_check_box_1)).isChecked());
        click(dialog, R.id.agreement_agree_1);

        assertFalse(dialog.isShowing());
        assertTrue(PreferenceStore.getInstance().getBoolean("agreement", false));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity gives the intent splash started on agree; open() asserts that it
        // targets MainActivity before starting it, and that screen's pager then holds two pages.
        Activity main = open(shadowOf(splash).getNextStartedActivity(), MainActivity.class);
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.main_view_pager)).getAdapter().getItemCount());

        // The preference stored by agree persists within the test, so this second launch never
        // creates a dialog (agreementDialog stays null) and finishes straight into MainActivity.
        Activity again = launchLauncher();
        assertNull(((SplashActivity) again).agreementDialog);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeUntickedShowsToastAndStays() {
        Activity splash = launchLauncher();
        Dialog dialog = shownAgreementDialog();

        // Box 1 was never ticked, so agree only toasts: the dialog stays, nothing starts, splash
        // keeps running and the preference stays false.
        click(dialog, R.id.agreement_agree_1);

        assertEquals(TICK_FIRST, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PreferenceStore.getInstance().getBoolean("agreement", false));
    }

    @Test
    public void disagreeShowsSecondPanelWhoseAgreeNeedsItsOwnBox() {
        Activity splash = launchLauncher();
        Dialog dialog = shownAgreementDialog();
        click(dialog, R.id.agreement_check_box_trigger_1);

        // Box 1 was ticked first so the test can show that disagree clears it and that the second
        // panel does not count it.
        click(dialog, R.id.agreement_disagree_1);
        View first = (View) dialog.findViewById(R.id.agreement_title_1).getParent();
        View second = (View) dialog.findViewById(R.id.agreement_title_2).getParent();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertFalse(((CheckBox) dialog.findViewById(R.id.agreement_check_box_1)).isChecked());

        // The second panel's agree acts like the first's: with its own box unticked it only toasts
        // and the dialog stays.
        click(dialog, R.id.agreement_agree_2);
        assertEquals(TICK_FIRST, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Only once box 2 is ticked does agree 2 close the dialog, store the preference and start
        // MainActivity.
        click(dialog, R.id.agreement_check_box_trigger_2);
        click(dialog, R.id.agreement_agree_2);
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceStore.getInstance().getBoolean("agreement", false));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseFinishesAndTerminatesTheApp() {
        Activity splash = launchLauncher();
        Dialog dialog = shownAgreementDialog();

        // Disagreeing on both panels is a refusal: splash finishes, starts nothing and leaves the
        // preference false.
        click(dialog, R.id.agreement_disagree_1);
        click(dialog, R.id.agreement_disagree_2);

        assertTrue(splash.isFinishing());
        // ShadowProcess records a kill of the app's own pid instead of ending the JVM, and
        // wasKilled reads that record.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PreferenceStore.getInstance().getBoolean("agreement", false));
    }

    @Test
    public void eachLinkOpensBrowserOnItsAddress() {
        Activity splash = launchLauncher();
        Dialog dialog = shownAgreementDialog();
        // Each of these views holds both links; the words passed must occur in that view's text,
        // which tapWords asserts before touching.
        tapWords(splash, dialog, R.id.agreement_link_1, "隐私政策", AppConstants.PRIVACY_POLICY_URL);
        tapWords(splash, dialog, R.id.agreement_link_1, "用户服务协议", AppConstants.USER_TERMS_URL);
        tapWords(splash, dialog, R.id.agreement_check_box_content_1, "隐私政策", AppConstants.PRIVACY_POLICY_URL);
        tapWords(splash, dialog, R.id.agreement_check_box_content_1, "服务条款", AppConstants.USER_TERMS_URL);

        // Disagree switches to the second panel, whose link text and box text are tapped the same
        // way; no link tap finishes splash.
        click(dialog, R.id.agreement_disagree_1);
        tapWords(splash, dialog, R.id.agreement_link_2, "隐私政策", AppConstants.PRIVACY_POLICY_URL);
        tapWords(splash, dialog, R.id.agreement_link_2, "服务条款", AppConstants.USER_TERMS_URL);
        tapWords(splash, dialog, R.id.agreement_check_box_content_2, "隐私政策", AppConstants.PRIVACY_POLICY_URL);
        tapWords(splash, dialog, R.id.agreement_check_box_content_2, "服务条款", AppConstants.USER_TERMS_URL);
        assertFalse(splash.isFinishing());
    }

    /** Launches the manifest's launcher activity, as the system does. */
    private Activity launchLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager picks the launch activity declared in the manifest; the assert below
        // fails if that ever stops being SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return open(launch, SplashActivity.class);
    }

    /**
     * Starts the intent's activity the way the system would, after checking that it targets type;
     * the controller is kept so tearDown can destroy it.
     */
    private <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        // setup() takes the activity through create, start, resume and visible; idling the main
        // looper afterwards runs whatever the activity posted while starting, before the caller
        // looks.
        controller.setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static Dialog shownAgreementDialog() {
        // ShadowDialog.getLatestDialog is the last dialog shown in this test; it must be the
        // AgreementDialog and still be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        // The view's parent must be visible, so a click on a button of the hidden panel fails here
        // instead of acting unseen; performClick returns true only when a click listener ran.
        assertEquals(View.VISIBLE, ((View) view.getParent()).getVisibility());
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Touches the middle of the given words in a text view of the dialog and checks the browser it opens. */
    private static void tapWords(Activity splash, Dialog dialog, int id, String words, String url) {
        TextView view = dialog.findViewById(id);
        int start = view.getText().toString().indexOf(words);
        assertTrue(start >= 0);
        // Aims at the middle character of the words: "隐私政策" (4 characters) found at index s gives
        // offset s + 2, the third character; "用户服务协议" (6) gives s + 3.
        int offset = start + words.length() / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // getPrimaryHorizontal is the left edge of that character in layout coordinates; adding
        // the total left padding moves it into view coordinates, and the extra 1 pixel lands
        // inside the glyph rather than on its boundary with the character before.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1;
        // The y is the middle of that character's line, its top and bottom averaged, shifted by
        // the top padding in the same way.
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap; going through
        // dispatchTouchEvent lets the view's own touch handling decide which span receives it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // getNextStartedActivity removes the intent it returns, so each tap is checked only
        // against the start it caused.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra(BrowserActivity.URL_KEY));
    }
}
