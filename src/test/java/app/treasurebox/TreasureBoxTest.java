/*
 * Exercises the tool-box tab of MainActivity against the local server. setUp launches the
 * activity, taps the second tab and waits until the grid has laid out children, so each test
 * starts with tools already loaded. box() looks the page fragment up in the fragment manager.
 * parceled() passes an intent through a Parcel the way the system would. swipeDown() fakes a pull
 * gesture and then ends the spinner animation by hand, so the refresh listener gets called.
 */
package app.treasurebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.ActivityTreasureToolDetailBindingImpl;
import com.prisavia.chatgpt.StubServers;
import com.prisavia.chatgpt.module.main.MainActivity;
import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import chat.model.PromptTemplate;

/**
 * The tool box tab of the main screen against the stand-in server: the grid of tools, opening one, and pull to
 * refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureBoxTest {

    /**
     * Rebuilt in each setUp, so no state carries over between tests.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServers.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 1 is the tool box; clicking the tab's view selects it the same way a user tap
        // does.
        activity.binding.tabLayout.getTabAt(1).view.performClick();
        // Waits for laid-out child views rather than data alone, because the first test reads
        // getChildAt(0).
        StubServers.waitFor(() -> box().binding.list.getChildCount() > 0);
    }

    @Test
    public void toolBoxListsToolsAndOpensOne() {
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        RecyclerView list = box().binding.list;
        // The grid shows three columns, and the server returns six tools.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Poem", ((TextView) first.findViewById(R.id.treasure_box_title)).getText().toString());
        assertEquals("A short poem on your theme", ((TextView) first.findViewById(R.id.treasure_box_desc)).getText().toString());

        first.performClick();
        // The Parcel round trip checks that the tool extra survives being written and read back;
        // without it the same in-memory object would reach the detail screen unchanged.
        Intent started = parceled(shadowOf(activity).getNextStartedActivity());
        assertEquals(TreasureToolDetailActivity.class.getName(), started.getComponent().getClassName());
        PromptTemplate tool = started.getParcelableExtra(TreasureToolDetailActivity.KEY_TREASURE_TOOL_BEAN);
        assertEquals(101, tool.getTemplateId());

        // Builds the detail screen from the intent it would receive, so its title comes from the
        // parcelled tool.
        TreasureToolDetailActivity detail = Robolectric.buildActivity(TreasureToolDetailActivity.class, started).setup().get();
        assertEquals("Poem", ((ActivityTreasureToolDetailBindingImpl) detail.binding).mTitleText.getText().toString());
    }

    @Test
    public void pullToRefreshLoadsAgain() {
        TreasureBoxFragment box = box();
        // Keeps the current list instance; after a reload the LiveData holds a new list, which
        // assertNotSame checks along with the size.
        List<PromptTemplate> before = box.viewModel.getTools().getValue();
        SwipeRefreshLayout refresh = box.binding.refreshLayout;
        swipeDown(refresh);
        // Refreshing turns true as soon as the released pull counts as a refresh, before any data
        // arrives.
        assertTrue(refresh.isRefreshing());
        StubServers.waitFor(() -> !refresh.isRefreshing());
        assertNotSame(before, box.viewModel.getTools().getValue());
        assertEquals(6, box.viewModel.getTools().getValue().size());
    }

    /** The intent as the system hands it to the new activity: through a Parcel. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the Parcel to its start, since writing leaves the position at the end and
        // reading from there would find nothing.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private TreasureBoxFragment box() {
        // Searches only the activity's own fragment manager, and throws an AssertionError if the
        // page has not been created yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TreasureBoxFragment) {
                return (TreasureBoxFragment) fragment;
            }
        }
        throw new AssertionError("no TreasureBoxFragment");
    }

    /** A finger pulled down the list from its top, then released. */
    private static void swipeDown(SwipeRefreshLayout view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Each step is 40 dp in pixels, and ten steps pull the finger down 400 dp. At density 2,
        // for example, a step is 80 px and the last move reaches y = 10 + 800 = 810.
        float step = view.getResources().getDisplayMetrics().density * 40;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Move events are spaced 16 ms apart after the down event.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 10 + 10 * step, 0));
        // The spinner's view animation does not run under Robolectric (robolectric/robolectric#5375): end it as
        // the view would, through the layout's own animation listener, which notifies the refresh listener.
        try {
            // Reads the layout's private listener by field name; if the library renames the field,
            // the lookup fails and the test stops with an AssertionError.
            Field field = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
            field.setAccessible(true);
            ((Animation.AnimationListener) field.get(view)).onAnimationEnd(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

}
