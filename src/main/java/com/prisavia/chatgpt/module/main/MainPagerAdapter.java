/*
 * Supplies the main screen's pages from the fixed TABS array. Each entry pairs a fragment class
 * with title and icon resources, and a tab's position is its array index. Fragments are created
 * reflectively when ViewPager2 asks for a position. MainActivity reads the same entries through
 * getTab to build its tab views.
 */
package com.prisavia.chatgpt.module.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obmeria.znzl.R;

import java.lang.reflect.InvocationTargetException;

import app.chat.ChatFragment;

import app.treasurebox.TreasureBoxFragment;

import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.StringRes;

public class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Immutable description of one tab: the fragment class to create, plus its title, normal icon
     * and selected icon resources.
     */
    public static class MainTab {
        public final Class<?> fragmentClass;
        @StringRes
        public final int titleRes;
        @DrawableRes
        public final int iconRes, selectedIconRes;

        public MainTab(Class<?> fragmentClass, int titleRes, int iconRes, int selectedIconRes) {
            this.fragmentClass = fragmentClass;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
        }

        public static Class getFragmentClass(MainTab tab) {
            return tab.fragmentClass;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getSelectedIconRes() {
            return selectedIconRes;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    // 底部导航
    public static final MainTab[] TABS = {
            new MainTab(ChatFragment.class, R.string.main_pager_chat, R.drawable.icon_main_tba_chat, R.drawable.icon_main_tba_chat_selected),
            new MainTab(TreasureBoxFragment.class, R.string.main_pager_treasure_box, R.drawable.icon_main_tba_treasure_box, R.drawable.icon_main_tba_treasure_box_selected)
    };

    public MainPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // instantiate the tab's fragment through its no-arg constructor
        Class<? extends Fragment> clazz = MainTab.getFragmentClass(TABS[position]);
        try {
            // The fragment class needs a public no-argument constructor. Any reflective failure is
            // printed and rethrown unchecked, so a bad entry crashes page creation instead of
            // returning null.
            return clazz.getConstructor().newInstance();
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException |
                 InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    public MainTab getTab(int position) {
        // Positions outside 0..TABS.length-1, such as -1 or 2 with two tabs, yield null instead of
        // throwing.
        if (position < 0 || position >= TABS.length) {
            return null;
        }
        return TABS[position];
    }

    @Override
    public int getItemCount() {
        return TABS.length;
    }

}
