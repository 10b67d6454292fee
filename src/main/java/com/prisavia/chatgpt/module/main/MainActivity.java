/*
 * Shows the main screen: a ViewPager2 fed by MainPagerAdapter and linked to a TabLayout whose tabs
 * use custom inflated views. On creation it offsets the pager below the status bar, installs the
 * adapter, then builds and attaches a TabLayoutMediator. Each tab keeps its item binding as its
 * tag, so the selection listener can switch that binding's selected state. The mediator is
 * detached in onDestroy.
 */
package com.prisavia.chatgpt.module.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obmeria.znzl.databinding.ActivityMainBinding;
import com.obmeria.znzl.databinding.LayoutMainTabBinding;

import app.dialog.BindingActivity;

import display.DisplayScale;

import dagger.hilt.android.AndroidEntryPoint;

import binder.SystemBarBuilder;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@AndroidEntryPoint
public class MainActivity extends BindingActivity<ActivityMainBinding> {
    public MainPagerAdapter pagerAdapter;
    public TabLayoutMediator tabLayoutMediator;

    /**
     * Called by the mediator once per position. It stores the item binding as the tab tag, which
     * is how the selection listener later finds it. Turning off clipping lets the custom view draw
     * past the tab's bounds.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        MainPagerAdapter.MainTab mainTab = pagerAdapter.getTab(position);
        LayoutMainTabBinding itemBinding = LayoutMainTabBinding.inflate(getLayoutInflater());
        itemBinding.setLifecycleOwner(this);
        itemBinding.setIconRes(mainTab.getIconRes());
        itemBinding.setTabIconSelectedRes(mainTab.getSelectedIconRes());
        itemBinding.setTitleRes(mainTab.getTitleRes());
        tab.view.setClipChildren(false);
        tab.view.setClipToPadding(false);
        tab.setCustomView(itemBinding.getRoot());
        tab.setTag(itemBinding);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onConfigureSystemBars(@NotNull SystemBarBuilder builder) {
        builder.setEdgeToEdge(true);
    }

    public final void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so pages change only through tab selection. The offscreen limit
        // equals the page count (two), which keeps the fragment for every page alive.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
    }

    public final void applyTopMargin() {
        // The cast assumes the pager's parent supplies margin layout params. The margin equals the
        // status bar height, so pages start below it.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.viewPager.getLayoutParams();
        lp.topMargin = DisplayScale.getStatusBarHeight();
        binding.viewPager.setLayoutParams(lp);
    }

    public final void setupTabLayout() {
        // With autoRefresh true, the tabs are rebuilt when adapter data changes; with smoothScroll
        // false, selecting a tab jumps straight to its page.
        tabLayoutMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                true,
                false,
                this::configureTab
        );
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewGroup viewGroup = (ViewGroup) tab.view.getParent();
                if (viewGroup != null) {
                    viewGroup.setClipChildren(false);
                    viewGroup.setClipToPadding(false);
                }
                // selected
                LayoutMainTabBinding itemBinding = null;
                // The tag check skips any tab that configureTab did not set up.
                if (tab.getTag() instanceof LayoutMainTabBinding) {
                    itemBinding = (LayoutMainTabBinding) tab.getTag();
                }
                if (itemBinding != null) {
                    itemBinding.setSelected(true);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LayoutMainTabBinding itemBinding = null;
                if (tab.getTag() instanceof LayoutMainTabBinding) {
                    itemBinding = (LayoutMainTabBinding) tab.getTag();
                }
                if (itemBinding != null) {
                    itemBinding.setSelected(false);
                }
            }
        });
        // attach needs the pager adapter already set, which is why setupViewPager runs before this
        // method.
        tabLayoutMediator.attach();
    }

    public final void initViews() {
        // Order matters: configureTab reads pagerAdapter, so the adapter must exist before the tab
        // layout is set up.
        applyTopMargin();
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public boolean shouldConfigureSystemBars() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews reads binding, so it stays after super.onCreate.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }
}
