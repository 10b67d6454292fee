/*
 * Holds the settings screen's actions. None of them keeps an activity reference; each resolves
 * ActivityUtils.getTopActivity at call time, then starts another screen or finishes that activity.
 */
package com.prisavia.chatgpt.module.settings;

import com.prisavia.chatgpt.module.browser.BrowserActivity;
import com.prisavia.chatgpt.module.settings.aboutus.AboutUsActivity;

import activities.ActivityUtils;

import app.config2.AppConstants;

import app.dialog.ScopedViewModel;

import javax.inject.Inject;

import androidx.annotation.Keep;

@Keep
public class SettingsViewModel extends ScopedViewModel {
    @Inject
    public SettingsViewModel() {
    }
    public void openAboutUs() {
        AboutUsActivity.start(ActivityUtils.getTopActivity());
    }
    public void closeActivity() {
        // Finishes whichever activity is on top when called, which is not necessarily the settings
        // screen.
        ActivityUtils.getTopActivity().finish();
    }

    public void openUserAgreement() {
        BrowserActivity.start(ActivityUtils.getTopActivity(), AppConstants.USER_TERMS_URL);
    }

    public void openPrivacyPolicy() {
        BrowserActivity.start(ActivityUtils.getTopActivity(), AppConstants.PRIVACY_POLICY_URL);
    }
}
