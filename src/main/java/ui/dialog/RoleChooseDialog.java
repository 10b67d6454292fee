/*
 * Shows a bottom-sheet grid of GuideItem roles, four per row. Tapping a row marks it as the single
 * selected role, and the confirm button passes that role to OnRoleSelectedListener before
 * dismissing. The dialog's selectedRole field is shared with the inner adapter: row clicks set it,
 * bind() reads it to set each item's checked flag, and the diff callback compares it with each old
 * item's checked flag. submitRoles, selectRole and setListener each return the dialog, so they can
 * be chained before showing.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.DialogChooseRoleBinding;
import com.obmeria.znzl.databinding.ItemChooseRoleListBinding;

import java.util.List;
import java.util.Objects;

import app.dialog.PriorityDialog;

import chat.model.GuideItem;

import androidx.annotation.NonNull;

@PriorityDialog.DialogLayout(gravity = Gravity.BOTTOM, height = false)
public class RoleChooseDialog extends PriorityDialog {

    private final DialogChooseRoleBinding binding;

    private RoleAdapter adapter;

    private OnRoleSelectedListener listener;

    /**
     * Shared with RoleAdapter and null until a row is tapped or selectRole is called. bind()
     * matches rows to it by item id, but onItemClick compares it by reference.
     */
    private GuideItem selectedRole;

    public RoleChooseDialog(@NonNull Context context) {
        super(context, R.style.Theme_Common_BottomSheetDialog);
        this.binding = DialogChooseRoleBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        // The adapter must exist before any builder call, because selectRole and submitRoles use
        // it directly.
        this.setupRecyclerView();
    }

    /**
     * Passes selectedRole, which is null if nothing was chosen, then dismisses whether or not a
     * listener is set.
     */
    private void onConfirm(View view) {
        if (listener != null) {
            listener.onRoleSelected(selectedRole);
        }
        dismiss();
    }

    public final void setupRecyclerView() {
        binding.roleList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new RoleAdapter();
        binding.roleList.setAdapter(adapter);
        // With no item animator, notifyItemChanged rebinds a row in place instead of running a
        // change animation.
        binding.roleList.setItemAnimator(null);
        binding.setOnConfirmClickListener(this::onConfirm);
    }

    /**
     * 外部传入
     *
     * @param item item
     * @return RoleChooseDialog
     */
    public RoleChooseDialog selectRole(GuideItem item) {
        // bind() matches this item to rows by id, so a different instance with the same id still
        // marks that row.
        selectedRole = item;
        adapter.differ.submitList(adapter.differ.getCurrentList());
        return this;
    }

    public RoleChooseDialog setListener(OnRoleSelectedListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * AsyncListDiffer computes the diff on a background thread, so the grid updates after this
     * call returns rather than during it.
     */
    public RoleChooseDialog submitRoles(List<GuideItem> roles) {
        adapter.differ.submitList(roles);
        return this;
    }

    private class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {

        private final AsyncListDiffer<GuideItem> differ = new AsyncListDiffer<>(
                this,
                new DiffUtil.ItemCallback<GuideItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull GuideItem oldItem, @NonNull GuideItem newItem) {
                        // Items with equal ids count as the same row even if their other fields
                        // differ.
                        return oldItem.getItemId() == newItem.getItemId();
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull GuideItem oldItem, @NonNull GuideItem newItem) {
                        //名字+图标相同
                        if (!Objects.equals(oldItem.getItemName(), newItem.getItemName())) {
                            return false;
                        }
                        if (!Objects.equals(oldItem.getIcon(), newItem.getIcon())) {
                            return false;
                        }
                        // With no selection, a row is unchanged only if it is not shown as checked.
                        if (selectedRole == null) return !oldItem.isChecked();
                        //选中状态是否相反
                        int selectedId = selectedRole.getItemId();
                        int oldItemId = oldItem.getItemId();
                        boolean checked = oldItem.isChecked();
                        if (selectedId == oldItemId) {
                            return checked;
                        } else {
                            return !checked;
                        }
                    }
                }
        );

        @Override
        public void onBindViewHolder(@NonNull RoleViewHolder holder, int position) {
            holder.bind(differ.getCurrentList().get(position));
        }

        @NonNull
        @Override
        public RoleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemChooseRoleListBinding binding = ItemChooseRoleListBinding.inflate(layoutInflater, parent, false);
            return new RoleViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return differ.getCurrentList().size();
        }

        class RoleViewHolder extends RecyclerView.ViewHolder {

            private final ItemChooseRoleListBinding binding;

            public RoleViewHolder(@NonNull ItemChooseRoleListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The cast needs the owner activity to implement LifecycleOwner; otherwise
                // creating a row throws ClassCastException.
                binding.setLifecycleOwner((LifecycleOwner) getOwnerActivity());
                binding.setClickListener(view -> onItemClick(binding, view));
            }

            private void onItemClick(ItemChooseRoleListBinding binding, View view) {
                GuideItem item = binding.getRole();
                // Tapping the already selected instance does nothing, so a tap never clears the
                // selection.
                if (item == null || item == selectedRole) return;
                item.setChecked(true);
                if (selectedRole != null) {
                    selectedRole.setChecked(false);
                    // Only the previous row is rebound. The tapped row is updated through
                    // setSelected below, without waiting for a rebind.
                    RoleAdapter.this.notifyItemChanged(RoleAdapter.this.differ.getCurrentList().indexOf(selectedRole));
                }
                selectedRole = item;
                binding.setSelected(true);
            }

            public void bind(GuideItem item) {
                boolean isSelect = false;
                if (selectedRole != null && selectedRole.getItemId() == item.getItemId()) {
                    isSelect = true;
                }
                // bind() writes the checked flag back into the item, so the model matches the row
                // after any rebind.
                item.setChecked(isSelect);
                binding.setSelected(isSelect);
                binding.setRole(item);
            }
        }

    }


    public interface OnRoleSelectedListener {

        void onRoleSelected(GuideItem item);

    }

}
