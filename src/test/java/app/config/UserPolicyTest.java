package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class UserPolicyTest {

    @After
    public void tearDown() {
        UserPolicy.policyGranted = false;
    }

    @Test
    public void policyFlagIsKeptInPreferences() {
        UserPolicy.setPolicyGranted(true);
        assertTrue(UserPolicy.isPolicyGranted());
        assertTrue(PreferenceStore.get().getBoolean(UserPolicy.policyGrantedKey, false));

        UserPolicy.setPolicyGranted(false);
        assertFalse(UserPolicy.isPolicyGranted());
        assertFalse(PreferenceStore.get().getBoolean(UserPolicy.policyGrantedKey, true));
    }
}
