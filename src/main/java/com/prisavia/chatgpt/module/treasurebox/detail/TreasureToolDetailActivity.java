/*
 * Shows one prompt template passed in the launching Intent and hands it to
 * TreasureToolDetailViewModel, which the layout binding also receives. The view model's loading
 * event opens or closes a GeneratorLoadingDialog, and its finish event closes the screen. The
 * steps in onCreate after super.onCreate use viewModel, which only onSetup assigns, so onSetup
 * must have run by then.
 */
package com.prisavia.chatgpt.module.treasurebox.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.obmeria.znzl.databinding.ActivityTreasureToolDetailBinding;

import androidx.annotation.Nullable;

import app.dialog.BindingActivity;

import chat.model.PromptTemplate;

import dagger.hilt.android.AndroidEntryPoint;

import ui.dialog.GeneratorLoadingDialog;

import display.DisplayScale;

@AndroidEntryPoint
public class TreasureToolDetailActivity extends BindingActivity<ActivityTreasureToolDetailBinding> {

    public final static String KEY_TREASURE_TOOL_BEAN = "key_treasure_tool_detail_treasureToolBean";

    public TreasureToolDetailViewModel viewModel;
    public GeneratorLoadingDialog loadingDialog;

    /**
     * The template travels as a Parcelable extra under KEY_TREASURE_TOOL_BEAN, and
     * readTreasureTool reads it back.
     */
    public static void start(Context context, PromptTemplate treasureTool) {
        Intent intent = new Intent(context, TreasureToolDetailActivity.class);
        intent.putExtra(KEY_TREASURE_TOOL_BEAN, treasureTool);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldConfigureSystemBars() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTreasureTool();
        adjustLayout();
        observeViewModel();
    }

    public final void readTreasureTool() {
        Intent intent = getIntent();
        // This is null when the extra is missing. setTreasureTool then ignores it and the view
        // model holds no template, so submit does nothing.
        PromptTemplate bean = intent.getParcelableExtra(KEY_TREASURE_TOOL_BEAN);
        viewModel.setTreasureTool(bean);
    }

    public final void observeViewModel() {
        viewModel.getFinishEvent().observe(this, this::onFinishRequested);
        viewModel.getLoading().observe(this, this::showLoading);
    }

    public final void applyTopMargin() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        // The screen is full screen, so the toolbar is pushed down by the status bar height to sit
        // below the status bar.
        params.topMargin = DisplayScale.getStatusBarHeight();
        binding.toolbar.setLayoutParams(params);
    }

    public final void adjustLayout() {
        applyTopMargin();
    }

    /**
     * The event payload is ignored; any finish event closes the activity.
     */
    private void onFinishRequested(Object o) {
        finish();
    }

    /**
     * The dialog is built on the first true and reused after that. A false that arrives before any
     * true does nothing, because no dialog exists yet.
     */
    public final void showLoading(Boolean show) {
        if (!show) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } else {
            if (loadingDialog == null) {
                loadingDialog = new GeneratorLoadingDialog(this);
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onSetup() {
        viewModel = getViewModelProvider().get(TreasureToolDetailViewModel.class);
        binding.setViewModel(viewModel);
    }
}
