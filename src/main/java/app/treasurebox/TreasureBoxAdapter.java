/*
 * Shows PromptTemplate items in a RecyclerView and diffs each submitted list off the main thread
 * through AsyncListDiffer. Rows are matched by template id and rebound only when name,
 * description, icon or count change. Each row keeps its template in its binding, and a tap opens
 * the detail screen for whichever template is bound at that moment.
 */
package app.treasurebox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailActivity;
import com.obmeria.znzl.databinding.ItemTreasureBoxBinding;

import java.util.List;
import java.util.Objects;

import chat.model.PromptTemplate;

import androidx.annotation.NonNull;

public class TreasureBoxAdapter extends RecyclerView.Adapter<TreasureBoxAdapter.ViewHolder> {

    public final AsyncListDiffer<PromptTemplate> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<PromptTemplate>() {
        @Override
        public boolean areItemsTheSame(@NonNull PromptTemplate oldItem, @NonNull PromptTemplate newItem) {
            // Identity is the template id alone, so a template whose name changes is updated in
            // place instead of being removed and inserted.
            return oldItem.getTemplateId() == newItem.getTemplateId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PromptTemplate oldItem, @NonNull PromptTemplate newItem) {
            // Objects.equals treats two null fields as equal, so missing values do not force a
            // rebind.
            return Objects.equals(oldItem.getTemplateName(), newItem.getTemplateName())
                    && Objects.equals(oldItem.getDescription(), newItem.getDescription())
                    && Objects.equals(oldItem.getIcon(), newItem.getIcon())
                    && Objects.equals(oldItem.getCount(), newItem.getCount());
        }
    });

    @Override
    public long getItemId(int position) {
        // The stable id is the template id; position must lie within the current list.
        return differ.getCurrentList().get(position).getTemplateId();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTreasureBoxBinding binding = ItemTreasureBoxBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * AsyncListDiffer ignores a resubmitted list that is the same instance, so callers need a new
     * list object to see changes; null empties the adapter.
     */
    public void submitList(List<PromptTemplate> list) {
        differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public final ItemTreasureBoxBinding binding;

        public ViewHolder(@NonNull ItemTreasureBoxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads the template from the binding when clicked instead of capturing
            // one, so a recycled holder opens the item it currently shows.
            binding.setClickListener(v -> onItemClick(binding, v));
        }

        public static void onItemClick(ItemTreasureBoxBinding binding, View v) {
            PromptTemplate template = binding.getBoxInfo();
            // A row tapped before anything is bound does nothing.
            if (template == null) {
                return;
            }
            TreasureToolDetailActivity.start(v.getContext(), template);
        }

        public void bind(PromptTemplate box) {
            binding.setBoxInfo(box);
        }

    }

}
