/*
 * Shows a non-cancelable two-step consent dialog whose agree buttons go ahead only once the
 * matching check box is ticked. It starts in step one. The step-one disagree button sets the
 * binding's isStepTwo flag to true, and the step-two disagree button sets it back and reports
 * refusal through AgreementListener. Both agree paths dismiss the dialog and then call onAgree.
 * Three text views carry clickable spans that open the privacy policy and user terms URLs in
 * BrowserActivity, and two trigger views toggle the two check boxes.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.prisavia.chatgpt.module.browser.BrowserActivity;
import com.obmeria.znzl.R;
import com.obmeria.znzl.databinding.DialogAgreementBinding;

import app.config2.AppConstants;
import app.dialog.PriorityDialog;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import util.ToastUtils;

/**
 * Set a listener before showing. Without one, agreeing still dismisses the dialog, but refusing
 * only resets it to step one.
 */
@PriorityDialog.DialogLayout(height = false)
public class AgreementDialog extends PriorityDialog {
    private final DialogAgreementBinding binding;
    /**
     * Optional. Both callbacks are skipped while it is null.
     */
    private AgreementListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.Theme_Common_Dialog);
        // With cancel disabled, back presses and outside taps do nothing, so the dialog closes
        // only through dismiss() in onAgreeClick or a call from the caller.
        setCancelable(false);

        // 初始化布局
        binding = DialogAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置初始状态
        binding.setIsStepTwo(false);

        // 设置点击监听
        binding.setOnAgreeClickListener(this::onAgreeClick);
        // Each step has its own disagree button. The agree buttons share one handler, which tells
        // them apart by view id.
        binding.setOnStepOneDisagreeClickListener(this::onDisagreeClick);
        binding.setOnStepTwoDisagreeClickListener(this::onRefuseClick);

        // 设置文本链接
        SpannableStringBuilder hintText = new SpannableStringBuilder("\u60a8\u53ef\u4ee5\u67e5\u770b\u5b8c\u6574\u7684\u300a\u9690\u79c1\u653f\u7b56\u300b\u548c\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b\u3002\u5982\u60a8\u5bb9\u6613\uff0c\u8bf7\u70b9\u51fb\u4e0b\u65b9\u6309\u94ae\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1\u3002");
        SpannableStringBuilder noteText = new SpannableStringBuilder("\u9700\u540c\u610f\u9690\u79c1\u653f\u7b56\u3001\u670d\u52a1\u6761\u6b3e\u624d\u80fd\u7ee7\u7eed\u4eab\u53d7\u6211\u4eec\u7684\u670d\u52a1");
        // noteText and linkText hold the same characters but stay separate builders, so each view
        // gets its own span set; linkText gets red spans instead of blue.
        SpannableStringBuilder linkText = new SpannableStringBuilder("\u9700\u540c\u610f\u9690\u79c1\u653f\u7b56\u3001\u670d\u52a1\u6761\u6b3e\u624d\u80fd\u7ee7\u7eed\u4eab\u53d7\u6211\u4eec\u7684\u670d\u52a1");

        int blueColor = Color.parseColor("#57B2FF");
        int redColor = Color.parseColor("#DE2828");

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(blueColor);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(redColor);

        // The same click span instance is attached to three different builders. Each builder holds
        // its own attachment, so one handler per document serves every view.
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(getContext(), AppConstants.PRIVACY_POLICY_URL);
            }
        };

        ClickableSpan userTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(getContext(), AppConstants.USER_TERMS_URL);
            }
        };

        // Offsets are character indices with an exclusive end: 8..14 covers six characters and
        // 15..23 covers eight. The click and colour spans must share these ranges so the tappable
        // text is the coloured text. If the string changes, all four offsets must be recomputed.
        hintText.setSpan(privacyPolicy, 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hintText.setSpan(userTerms, 15, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // CharacterStyle.wrap makes a fresh wrapper on each call. Setting the same blueSpan object
        // twice on one Spannable would move it to the second range instead of colouring both.
        hintText.setSpan(CharacterStyle.wrap(blueSpan), 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hintText.setSpan(CharacterStyle.wrap(blueSpan), 15, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.agreementLink1.setText(hintText);
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan.onClick,
        // so the links would never open.
        binding.agreementLink1.setMovementMethod(LinkMovementMethod.getInstance());

        // The shorter strings use ranges 3..7 and 8..12, four characters each, for the same two
        // links.
        noteText.setSpan(privacyPolicy, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noteText.setSpan(userTerms, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noteText.setSpan(CharacterStyle.wrap(blueSpan), 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noteText.setSpan(CharacterStyle.wrap(blueSpan), 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.agreementLink2.setText(noteText);
        binding.agreementLink2.setMovementMethod(LinkMovementMethod.getInstance());

        linkText.setSpan(privacyPolicy, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        linkText.setSpan(userTerms, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        linkText.setSpan(CharacterStyle.wrap(redSpan), 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        linkText.setSpan(CharacterStyle.wrap(redSpan), 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.agreementCheckBoxContent1.setText(linkText);
        binding.agreementCheckBoxContent1.setMovementMethod(LinkMovementMethod.getInstance());

        // Both check-box text views show the same linkText instance.
        binding.agreementCheckBoxContent2.setText(linkText);
        binding.agreementCheckBoxContent2.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置复选框点击
        binding.agreementCheckBoxTrigger1.setOnClickListener(this::toggleFirstCheck);
        // Tapping a trigger view changes the same check state that onAgreeClick reads before it
        // allows agreement.
        binding.agreementCheckBoxTrigger2.setOnClickListener(this::toggleSecondCheck);
    }

    /**
     * Resolves a string resource through the dialog's own context.
     */
    public final String getLocalizedString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    /**
     * The box that gates agreement depends on the button: agreement_agree_1 needs
     * agreementCheckBox1, and any other button needs agreementCheckBox2. The dialog is dismissed
     * before onAgree runs.
     */
    private void onAgreeClick(View view) {
        // Example: in step one with agreementCheckBox1 unticked, tapping agreement_agree_1 shows
        // the toast and returns. The dialog stays open and the listener is not called.
        if (view.getId() == R.id.agreement_agree_1) {
            if (!binding.agreementCheckBox1.isChecked()) {
                ToastUtils.show("请先阅读并同意隐私政策和用户协议", Toast.LENGTH_SHORT);
                return;
            }
        } else {
            if (!binding.agreementCheckBox2.isChecked()) {
                ToastUtils.show("请先阅读并同意隐私政策和用户协议", Toast.LENGTH_SHORT);
                return;
            }
        }
        // By the time onAgree runs, dismiss() has already been requested.
        dismiss();
        if (listener != null) {
            listener.onAgree();
        }
    }


    /**
     * Bound as the step-one disagree action. It sets isStepTwo to true and unticks
     * agreementCheckBox1, so that box must be ticked again before agreeing.
     */
    private void onDisagreeClick(View view) {
        binding.setIsStepTwo(true);
        binding.agreementCheckBox1.setChecked(false);
    }

    /**
     * Bound as the step-two disagree action. It resets isStepTwo and unticks agreementCheckBox2,
     * then reports refusal without dismissing.
     */
    private void onRefuseClick(View view) {
        // The dialog stays up and shows step one again, with agreementCheckBox2 already cleared
        // for the next pass.
        binding.setIsStepTwo(false);
        binding.agreementCheckBox2.setChecked(false);
        if (listener != null) {
            listener.onRefuse();
        }
    }

    /**
     * Tapping agreementCheckBoxTrigger1 toggles agreementCheckBox1, and tapping
     * agreementCheckBoxTrigger2 toggles agreementCheckBox2.
     */
    private void toggleFirstCheck(View view) {
        boolean checked = binding.agreementCheckBox1.isChecked();
        binding.agreementCheckBox1.setChecked(!checked);
    }

    private void toggleSecondCheck(View view) {
        boolean checked = binding.agreementCheckBox2.isChecked();
        binding.agreementCheckBox2.setChecked(!checked);
    }

    /**
     * Returns this so it can be chained after the constructor. Only the last listener set is kept.
     */
    public AgreementDialog setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
    }

    /**
     * onRefuse follows only a step-two refusal. onAgree follows either agree button once its box
     * is ticked.
     */
    public interface AgreementListener {
        void onRefuse();

        void onAgree();
    }
}
