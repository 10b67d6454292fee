/*
 * Decides on every resume whether to show the agreement dialog, using the stored "agreement" flag.
 * If the flag is stored, it forwards straight to MainActivity and closes. Otherwise the dialog's
 * agree path stores the flag and forwards, and its refuse path closes this screen and calls
 * AppTerminator. The dialog is built once per activity instance and dismissed on every pause, so
 * the next resume shows it again.
 */
package com.prisavia.chatgpt.module.splash;

import com.prisavia.chatgpt.module.main.MainActivity;
import com.obmeria.znzl.databinding.ActivitySplashBinding;

import app.AppTerminator;
import app.dialog.BindingActivity;
import ui.dialog.AgreementDialog;
import prefs.PreferenceStore;

public class SplashActivity extends BindingActivity<ActivitySplashBinding> {

    public AgreementDialog agreementDialog;

    @Override
    public boolean shouldConfigureSystemBars() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog stays null until a resume finds no stored agreement.
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read again on each resume, so a value stored while this activity was alive
        // is seen.
        boolean agreement = PreferenceStore.getInstance().getBoolean("agreement", false);
        if (agreement) {
            MainActivity.start(this);
            finish();
            return;
        }
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this);
            agreementDialog.setListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onRefuse() {
                    finish();
                    AppTerminator.terminate(getApplicationContext());
                }

                @Override
                public void onAgree() {
                    // The flag is stored before forwarding, so later resumes take the early return
                    // above and skip the dialog.
                    PreferenceStore.getInstance().putBoolean("agreement", true);
                    MainActivity.start(SplashActivity.this);
                    finish();
                }
            });
        }
        agreementDialog.show();
    }
}
