/*
 * Shows a non-cancelable, centered loading dialog with no handlers of its own, so callers must
 * dismiss it themselves when the wait ends.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;

import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.DialogGeneratorLoadingBinding;

import app.dialog.PriorityDialog;

import androidx.annotation.NonNull;

@PriorityDialog.DialogLayout(gravity = Gravity.CENTER, width = false, height = false)
public class GeneratorLoadingDialog extends PriorityDialog {

    private final DialogGeneratorLoadingBinding binding;

    public GeneratorLoadingDialog(@NonNull Context context) {
        super(context, R.style.Theme_Common_Dialog);
        // Back presses and outside taps are ignored while it is showing.
        setCancelable(false);
        binding = DialogGeneratorLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
