/*
 * Shows the settings screen: onSetup binds a SettingsViewModel into the layout, and onCreate
 * pushes the toolbar below the status bar.
 */
package com.prisavia.chatgpt.module.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.obmeria.znzl.databinding.ActivitySettingsBinding;

import app.dialog.BindingActivity;

import display.DisplayScale;

import androidx.annotation.Nullable;

public class SettingsActivity extends BindingActivity<ActivitySettingsBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onSetup() {
        super.onSetup();
        // The instance comes from getViewModelProvider and is handed to the layout binding as its
        // viewModel variable.
        SettingsViewModel viewModel = getViewModelProvider().get(SettingsViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean shouldConfigureSystemBars() {
        return true;
    }

    public final void applyTopMargin() {
        // The top margin equals the status bar height. The cast fails if the toolbar's parent does
        // not supply margin layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                binding.toolbar.getLayoutParams();
        lp.topMargin = DisplayScale.getStatusBarHeight();
        binding.toolbar.setLayoutParams(lp);
    }

    public final void initViews() {
        applyTopMargin();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because applyTopMargin reads binding.
        initViews();
    }
}
