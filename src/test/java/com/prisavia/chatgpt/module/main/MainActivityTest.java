/*
 * Tests the two tabs of MainActivity with the local server running. setUp launches the activity
 * and idles the looper. The test then checks each tab's title, text colour and icon before and
 * after a tap on the second tab, and which pager fragment is resumed. assertTab reads these from
 * the binding stored as each tab's tag.
 */
package com.prisavia.chatgpt.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.LayoutMainTabBinding;
import com.prisavia.chatgpt.StubServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.treasurebox.TreasureBoxFragment;

/** The main screen: its tabs with their titles and icons, and a tap that switches the page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServers.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during startup, so the tabs are fully set up before they are checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTwoTabsAndSwitchesToToolBox() throws Exception {
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        // On start the chat tab is selected and shows its selected icon, while the tool-box tab
        // shows the plain one.
        assertTab(tabs.getTabAt(0), R.string.main_pager_chat, R.drawable.icon_main_tba_chat_selected, true);
        assertTab(tabs.getTabAt(1), R.string.main_pager_treasure_box, R.drawable.icon_main_tba_treasure_box, false);

        tabs.getTabAt(1).view.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTab(tabs.getTabAt(0), R.string.main_pager_chat, R.drawable.icon_main_tba_chat, false);
        assertTab(tabs.getTabAt(1), R.string.main_pager_treasure_box, R.drawable.icon_main_tba_treasure_box_selected, true);
        // Pages are looked up by the tag "f" plus position, the tag the pager's adapter gives its
        // fragments.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(page instanceof TreasureBoxFragment);
        assertTrue(page.isResumed());
        // The chat page is no longer resumed once it stops being the current page.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("f0").isResumed());
    }

    private static void assertTab(TabLayout.Tab tab, int title, int iconRes, boolean selected) {
        // The tag holds the binding that the activity attached to each custom tab view.
        LayoutMainTabBinding item = (LayoutMainTabBinding) tab.getTag();
        assertEquals(item.tabTitle.getContext().getString(title), item.tabTitle.getText().toString());
        int color = selected ? R.color.main_tab_text_selected : R.color.main_tab_text;
        // Compares resolved colour ints, because getCurrentTextColor returns the colour value, not
        // the resource id.
        assertEquals(item.tabTitle.getContext().getColor(color), item.tabTitle.getCurrentTextColor());
        // The shadow reports which drawable resource the icon was created from.
        assertEquals(iconRes, shadowOf(item.tabIcon.getDrawable()).getCreatedFromResId());
        assertSame(item.getRoot(), tab.getCustomView());
    }
}
