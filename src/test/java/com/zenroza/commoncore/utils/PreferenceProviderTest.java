/*
 * Checks that PreferenceProvider keeps the consent flag and the first-install marker: each later
 * read uses a new provider on the same Application, so a pass shows the value was stored and not
 * just held in the object.
 */
package com.zenroza.commoncore.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The consent flag decides whether the app shows the consent popup and holds back its SDKs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceProviderTest {

    @Test
    public void consentIsOffUntilAgreedAndThenKept() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so consent starts unset here and reads
        // false by default.
        assertFalse(new PreferenceProvider(app).isAgree());

        new PreferenceProvider(app).setAgree();

        // A new provider (as after a restart) reads the stored consent.
        assertTrue(new PreferenceProvider(app).isAgree());
    }

    @Test
    public void firstInstallTipShowsOnceMarked() {
        PreferenceProvider provider = new PreferenceProvider(RuntimeEnvironment.getApplication());
        assertEquals("1", provider.getFirstInstall());

        provider.setIsFirstInstall("0");

        assertEquals("0", new PreferenceProvider(RuntimeEnvironment.getApplication()).getFirstInstall());
    }
}
