/*
 * Shows the about-us screen: its toolbar navigation button closes it, and its toolbar is offset
 * below the status bar.
 */
package com.prisavia.chatgpt.module.settings.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obmeria.znzl.databinding.ActivityAboutUsBinding;

import app.dialog.BindingActivity;

import display.DisplayScale;

import androidx.annotation.Nullable;

public class AboutUsActivity extends BindingActivity<ActivityAboutUsBinding> {
    private void onNavigationClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean shouldConfigureSystemBars() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wired after super.onCreate, since it reads binding; a navigation click just finishes
        // this activity.
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        // Same status-bar offset as the other screens: the top margin equals the status bar
        // height, and the cast requires margin layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                binding.toolbar.getLayoutParams();
        lp.topMargin = DisplayScale.getStatusBarHeight();
        binding.toolbar.setLayoutParams(lp);
    }
}
