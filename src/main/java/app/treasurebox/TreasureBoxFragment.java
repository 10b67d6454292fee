/*
 * Shows treasure box templates in a three-column grid that TreasureBoxViewModel feeds. onViewReady
 * fetches the view model and binds it to the layout. onViewCreated builds the grid and subscribes
 * to the tool list and the load-complete signal. New lists go to the adapter, and each completion
 * stops the pull-to-refresh spinner.
 */
package app.treasurebox;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;
import com.obmeria.znzl.databinding.FragmentTreasureBoxBinding;

import java.util.List;

import chat.model.PromptTemplate;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AndroidEntryPoint
public class TreasureBoxFragment extends HiltFragment<FragmentTreasureBoxBinding> {

    public TreasureBoxAdapter adapter;
    public TreasureBoxViewModel viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // observeData dereferences viewModel, so onViewReady must already have assigned it by this
        // point.
        observeData();
    }

    @Override
    public void onViewReady() {
        viewModel = getFragmentViewModelProvider().get(TreasureBoxViewModel.class);
        binding.setViewModel(viewModel);
    }

    public final void observeData() {
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and are added again for each new view.
        viewModel.getTools().observe(getViewLifecycleOwner(), this::submitItems);
        viewModel.getLoadComplete().observe(getViewLifecycleOwner(), this::onLoadComplete);
    }

    public final void setupRecyclerView() {
        // The span count of 3 must match the modulo in the item decoration below, or the column
        // insets go to the wrong columns.
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new TreasureBoxAdapter();
        binding.list.setAdapter(adapter);
        // Declares that adapter content changes do not change the RecyclerView's own size, so item
        // updates skip relaying out the list itself.
        binding.list.setHasFixedSize(true);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // spacing scales with the list width; the horizontal gap is split so all three columns keep the same width
                int spacing = (int) (parent.getMeasuredWidth() * 0.0230061349693252);
                // For example, a 1080 px wide list gives 24 px here, so columnInset is 16. Column 0
                // gets 16 on the right, column 1 gets 8 on each side, and column 2 gets 16 on the
                // left, so every column loses 16.
                int columnInset = (spacing * 2 / 3);
                // Taking the position mod 3 assumes every item spans exactly one column; a missing
                // position (-1 for a detached view) gives -1, which matches no branch and gets no
                // side insets.
                int spanIndex = parent.getChildAdapterPosition(view) % 3;
                outRect.top = 0;
                outRect.bottom = spacing;
                outRect.left = 0;
                outRect.right = 0;
                if (spanIndex == 0) {
                    outRect.right = columnInset;
                }
                if (spanIndex == 1) {
                    outRect.left = columnInset / 2;
                    outRect.right = columnInset / 2;
                }
                if (spanIndex == 2) {
                    outRect.left = columnInset;
                }
            }

        });
    }

    private void submitItems(List<PromptTemplate> list) {
        adapter.submitList(list);
    }

    private void onLoadComplete(Object o) {
        // The emitted value is ignored; any emission ends the refresh indicator.
        binding.refreshLayout.setRefreshing(false);
    }
}
