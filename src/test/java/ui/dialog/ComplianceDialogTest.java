/*
 * Shows a ComplianceDialog over a plain Robolectric Activity and checks its two buttons: continue
 * starts MainActivity and finishes the host, and exit finishes the host without starting anything.
 * DialogQueue.pendingDialogs is a static list, so it is cleared before and after each test to keep
 * dialogs of other tests out.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obmeria.znzl.R;
import com.prisavia.chatgpt.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.DialogQueue;

@RunWith(RobolectricTestRunner.class)
public class ComplianceDialogTest {

    private Activity host;
    private ComplianceDialog dialog;

    @Before
    public void setUp() {
        DialogQueue.pendingDialogs.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new ComplianceDialog(host);
        dialog.show();
        // The main looper is drained before isShowing is checked, so whatever show() posted has
        // already run.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
    }

    @After
    public void tearDown() {
        DialogQueue.pendingDialogs.clear();
    }

    @Test
    public void continueOpensMainScreenAndClosesHost() {
        dialog.findViewById(R.id.compliance_continue).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void exitClosesHostWithoutOpeningAnything() {
        dialog.findViewById(R.id.compliance_exit).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.isFinishing());
    }
}
