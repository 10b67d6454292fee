/*
 * Tests the Settings and About us screens. clickRow finds a row by its visible title, clicks the
 * row and takes the activity it started from the shadow's queue. clickBack finds the toolbar's
 * navigation button and clicks it. clickBack is public because BrowserActivityTest reuses it.
 */
package com.prisavia.chatgpt.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obmeria.znzl.R;
import com.prisavia.chatgpt.module.browser.BrowserActivity;
import com.prisavia.chatgpt.module.settings.aboutus.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConstants;

/**
 * Settings and About us: each row opens its page, and both screens close on back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void rowsOpenAboutUsAndThePolicyPages() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // Each clickRow call takes the next started activity off the queue, so each click is
        // checked against its own intent.
        Intent about = clickRow(settings, R.string.settings_about_us);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());

        Intent privacy = clickRow(settings, R.string.settings_privacy);
        assertEquals(BrowserActivity.class.getName(), privacy.getComponent().getClassName());
        // The policy address reaches BrowserActivity through the same extra that
        // BrowserActivityTest uses.
        assertEquals(AppConstants.PRIVACY_POLICY_URL, privacy.getStringExtra(BrowserActivity.URL_KEY));

        Intent terms = clickRow(settings, R.string.settings_terms);
        assertEquals(BrowserActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(AppConstants.USER_TERMS_URL, terms.getStringExtra(BrowserActivity.URL_KEY));
    }

    @Test
    public void settingsClosesOnBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        clickBack(settings.findViewById(R.id.settings_header));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutUsClosesOnBack() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        clickBack(about.findViewById(R.id.about_us_header));
        assertTrue(about.isFinishing());
    }

    /** Clicks the row that shows the given title and returns the activity it started. */
    private static Intent clickRow(Activity activity, int titleId) {
        // The row is found by its displayed text, taken from the same string resource the screen
        // uses.
        View title = findText(activity.getWindow().getDecorView(), activity.getString(titleId));
        assertNotNull("no row titled " + activity.getString(titleId), title);
        ((View) title.getParent()).performClick();
        // Removes the intent from the shadow's queue, so a later call returns the next one or
        // null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("row opened nothing", started);
        return started;
    }

    private static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text. The search is
        // depth first, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The back arrow is the ImageButton whose content description matches the toolbar's
            // navigation description. A toolbar without a navigation icon has no such child and
            // fails below.
            if (child instanceof ImageButton && child.getContentDescription() != null
                    && child.getContentDescription().equals(toolbar.getNavigationContentDescription())) {
                child.performClick();
                return;
            }
        }
        fail("no back button in the toolbar");
    }
}
