/*
 * Shows a non-cancelable dialog whose two buttons both finish the owner activity. Continuing first
 * starts MainActivity with the constructor's context, while exiting only finishes.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;

import com.prisavia.chatgpt.module.main.MainActivity;
import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.DialogComplianceBinding;

import app.dialog.PriorityDialog;

import androidx.annotation.NonNull;

@PriorityDialog.DialogLayout
public class ComplianceDialog extends PriorityDialog {

    private final DialogComplianceBinding binding;

    public ComplianceDialog(@NonNull Context context) {
        super(context, R.style.Theme_Common_Dialog);
        setCancelable(false);
        binding = DialogComplianceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setOnAgreeClickListener(view -> onContinueClick(context, view));
        binding.setOnDisagreeClickListener(this::onExitClick);
    }

    /**
     * Needs the dialog to have an owner activity. MainActivity is started before finish() so the
     * new screen is launched while the owner still exists.
     */
    private void onContinueClick(Context context, View view) {
        MainActivity.start(context);
        getOwnerActivity().finish();
    }

    private void onExitClick(View view) {
        getOwnerActivity().finish();
    }
}
