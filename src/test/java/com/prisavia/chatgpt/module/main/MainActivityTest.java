package com.prisavia.chatgpt.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.LayoutMainTabBinding;
import com.prisavia.chatgpt.Application;
import com.prisavia.chatgpt.StubServers;
import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;
import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import activities.ActivityUtils;
import app.AppContext;
import app.di.AppComponent;
import app.repository.ToolRepository;
import app.treasurebox.TreasureBoxFragment;

/**
 * The main screen (job 2) and the wiring under it: the Application's AppComponent served to Hilt's managers and
 * view-model factories.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServers.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTwoTabsAndSwitchesToToolBox() throws Exception {
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertTab(tabs.getTabAt(0), "Chat", R.drawable.icon_main_tba_chat_selected, true);
        assertTab(tabs.getTabAt(1), "Tool box", R.drawable.icon_main_tba_treasure_box, false);

        tabs.getTabAt(1).view.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTab(tabs.getTabAt(0), "Chat", R.drawable.icon_main_tba_chat, false);
        assertTab(tabs.getTabAt(1), "Tool box", R.drawable.icon_main_tba_treasure_box_selected, true);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(page instanceof TreasureBoxFragment);
        assertTrue(page.isResumed());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("f0").isResumed());
        // The tool box page fills its grid with the server's tools.
        assertNotNull(waitForText(page.getView(), "Poem"));
    }

    @Test
    public void viewModelsFromHiltFactoryGetAppComponentsToolRepository() {
        AppComponent component = (AppComponent) ((Application) RuntimeEnvironment.getApplication()).generatedComponent();
        ToolRepository repository = component.conversationRepositoryProvider.get();

        ViewModelProvider provider = new ViewModelProvider(activity);
        assertSame(repository, provider.get(TreasureBoxViewModel.class).repository);
        assertSame(repository, provider.get(TreasureToolDetailViewModel.class).repository);
        // The tool box page's own view model, through the fragment's factory, is served by the same component.
        TreasureBoxFragment page = (TreasureBoxFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertSame(repository, page.viewModel.repository);
    }

    @Test
    public void applicationSetsUpContextAndActivityTracking() {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.get());
        assertSame(activity, ActivityUtils.getTopActivity());
    }

    private static void assertTab(TabLayout.Tab tab, String title, int iconRes, boolean selected) {
        LayoutMainTabBinding item = (LayoutMainTabBinding) tab.getTag();
        assertEquals(title, item.tabTitle.getText().toString());
        int color = selected ? R.color.main_tab_text_selected : R.color.main_tab_text;
        assertEquals(item.tabTitle.getContext().getColor(color), item.tabTitle.getCurrentTextColor());
        assertEquals(iconRes, shadowOf(item.tabIcon.getDrawable()).getCreatedFromResId());
        assertSame(item.getRoot(), tab.getCustomView());
    }

    private static TextView waitForText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            TextView found = findText(root, text);
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
