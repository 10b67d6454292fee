/*
 * Chat screen that binds ChatViewModel, shows its messages through ChatAdapter and reacts to its
 * events. onViewCreated sets up the list first, then the keyboard listener, then the observers;
 * the observers call into the adapter, so that order is needed. observeViewModel also reads
 * viewModel, so onViewReady must already have set it. A global-layout listener on the window's
 * decor view compares visible heights to move the input area above the keyboard, and onDestroyView
 * removes it. Emitted conversation lists open a role dialog that is reused, and a choice in it is
 * written back to the view model.
 */
package app.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavia.chatgpt.module.chat.ChatViewModel;
import com.prisavia.chatgpt.module.settings.SettingsActivity;
import com.obmeria.znzl.databinding.FragmentChatBinding;

import java.util.List;

import ui.dialog.RoleChooseDialog;

import chat.model.GuideItem;

import dagger.hilt.android.AndroidEntryPoint;

import display.DisplayScale;

import message.MessageEntry;

import utils.KeyboardUtils;

@AndroidEntryPoint
public class ChatFragment extends BaseChatFragment<FragmentChatBinding> {

    public ChatViewModel viewModel;
    /**
     * Updated only when the height changes by more than 200 px, so a small change keeps comparing
     * against the old baseline.
     */
    public int lastVisibleHeight = 0;

    public RoleChooseDialog roleDialog;

    /**
     * Kept in a field so onDestroyView removes the same instance it added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public ChatAdapter adapter; 
    
    @Override
    public void onViewReady() {
        viewModel = getFragmentViewModelProvider().get(ChatViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before observeViewModel, because the message and position observers dereference
        // adapter.
        setupRecyclerView();
        setupKeyboardListener();
        observeViewModel();
    }

    /** 根据键盘状态调整底部输入区域的边距 */
    public final void setupKeyboardListener() {
        View decorView = requireActivity().getWindow().getDecorView();
        // One Rect is reused on every layout pass to avoid an allocation per callback.
        Rect rect = new Rect();
        keyboardListener = () -> adjustForKeyboard(decorView, rect);
        // The listener fires on every global layout pass of the whole window, not only when the
        // keyboard shows or hides.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The window outlives this view; the next view adds its own listener.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
    }

    /**
     * lastVisibleHeight holds the last visible frame height, and 0 means no baseline yet. A change
     * of 200 px or less is ignored and keeps the old baseline.
     */
    private void adjustForKeyboard(View decorView, Rect rect) {
        // The visible display frame excludes the area the keyboard covers, so its height drops
        // when the keyboard opens.
        decorView.getWindowVisibleDisplayFrame(rect);
        int displayHeight = rect.height();

        if (lastVisibleHeight == 0) {
            lastVisibleHeight = displayHeight;
            return;
        }
        if (lastVisibleHeight == displayHeight) {
            return;
        }
        if (lastVisibleHeight - displayHeight > 200) {
            // 键盘弹出
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.actionContainer.getLayoutParams();
            // Example: baseline 2000, new height 1200 and a navigation bar height of 100 from
            // DisplayScale give a bottom margin of 700.
            layoutParams.bottomMargin = lastVisibleHeight - displayHeight - DisplayScale.getNavigationBarHeight();
            binding.actionContainer.setLayoutParams(layoutParams);

            // The reduced height becomes the new baseline, so closing the keyboard shows up as a
            // rise of more than 200.
            lastVisibleHeight = displayHeight;

        } else if (displayHeight - lastVisibleHeight > 200) {
            // 键盘收起
            lastVisibleHeight = displayHeight;
            // Closing the keyboard restores a margin of 0, whatever margin was set before.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.actionContainer.getLayoutParams();
            layoutParams.bottomMargin = 0;
            binding.actionContainer.setLayoutParams(layoutParams);
        }
    }

    /** 监听 ViewModel 的数据变化 */
    public final void observeViewModel() {
        // Observing with the view lifecycle owner drops these observers with the view and adds
        // them again for the next view, so they never stack.
        viewModel.getConversations().observe(getViewLifecycleOwner(), this::onShowConversations);
        viewModel.getChatMessages().observe(getViewLifecycleOwner(), this::submitMessages);
        viewModel.getChangedPosition().observe(getViewLifecycleOwner(), this::updateItemStatus);
        // Any open-settings event opens settings, and the emitted value is never read.
        viewModel.getOpenSettingsEvent().observe(getViewLifecycleOwner(), this::openSettings);
    }

    private void openSettings(Object o) {
        SettingsActivity.start(requireContext());
    }

    private void updateItemStatus(Integer position) {
        // Rebinds only the row at the position the view model reports, without a list diff.
        adapter.notifyItemChanged(position);
    }

    private void submitMessages(List<MessageEntry> chatMessages) {
        // Scrolling waits for the commit callback, so the last index belongs to the new list.
        adapter.submitList(chatMessages, this::scrollToLatest);
    }

    private void scrollToLatest() {
        // 滚动到最新消息
        binding.contentList.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void onShowConversations(List<GuideItem> guideItemList) {
        // Hides the keyboard before the dialog opens over the screen.
        KeyboardUtils.hideKeyboard(requireActivity());

        showRoleDialog(guideItemList);
    }

    public final void showRoleDialog(List<GuideItem> guideItemList) {
        // Built once per fragment instance and then reused; its listener is set only here.
        if (roleDialog == null) {
            roleDialog = new RoleChooseDialog(requireContext())
                    .setListener(this::selectConversation);
        }

        // Each showing resubmits the roles and preselects the view model's current conversation.
        roleDialog.submitRoles(guideItemList)
                .selectRole(viewModel.getCurrentConversation().getValue())
                .show();
    }

    private void selectConversation(GuideItem guideItem) {
        viewModel.setCurrentConversation(guideItem);
    }

    public final void setupRecyclerView() {
        // Each layout change of the input view recomputes the list height, because the action
        // container can move.
        binding.input.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> adjustListHeight(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        adapter = new ChatAdapter();
        // Stable ids come from MessageEntry.getId, so ids must be unique within the list.
        adapter.setHasStableIds(true);

        LinearLayoutManager layout = new LinearLayoutManager(requireContext());
        // Stacking from the end makes a short conversation sit directly above the input area.
        layout.setStackFromEnd(true);
        binding.contentList.setLayoutManager(layout);
        binding.contentList.setAdapter(adapter);
        binding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every change of scroll state, including the return to idle, hides the keyboard.
                KeyboardUtils.hideKeyboard(ChatFragment.this.requireActivity());
            }
        });
    }

    /** Fit the list between the top space and the action container */
    private void adjustListHeight(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewGroup.LayoutParams listLayoutParams = binding.contentList.getLayoutParams();
        // Example: an action container top of 1500 and a space bottom of 200 give a list height of
        // 1300.
        listLayoutParams.height = binding.actionContainer.getTop() - binding.contentListSpace.getBottom();
        binding.contentList.setLayoutParams(listLayoutParams);
    }
}
