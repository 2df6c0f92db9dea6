package com.zenroza.commoncore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept in one SharedPreferences file: whether the user agreed to the
 * privacy terms, first-install and intro flags, the push registration id and the signed-in
 * user's id and name.
 */
public class PreferenceProvider {

    private static final String FILE_NAME = "preference_provider";

    private static final String KEY_AGREE = "is_agree";
    private static final String KEY_FIRST_INSTALL = "first_install";
    private static final String KEY_FINISH_TEST_INTRO = "finish_test_intro";
    private static final String KEY_FINISH_SEQUENCE_TEST_INTRO = "finish_sequence_test_intro";
    private static final String KEY_USER_REG_ID = "user_reg_id";
    private static final String KEY_REG_STATUS = "reg_status";
    private static final String KEY_UID = "uid";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";

    private final SharedPreferences preferences;

    public PreferenceProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the user accepted the privacy terms. Until then the app shows the consent popup at
     * launch and starts none of the SDKs that collect data.
     */
    public boolean isAgree() {
        return preferences.getBoolean(KEY_AGREE, false);
    }

    /**
     * Records the consent. It is written at once (commit), so the SDKs started right after and
     * the next launch both see it.
     */
    public void setAgree() {
        preferences.edit().putBoolean(KEY_AGREE, true).commit();
    }

    /**
     * "1" until setIsFirstInstall("0") marks the first-install tip as shown.
     */
    public String getFirstInstall() {
        return preferences.getString(KEY_FIRST_INSTALL, "1");
    }

    public void setIsFirstInstall(String value) {
        putString(KEY_FIRST_INSTALL, value);
    }

    /**
     * "1" once the test intro has been shown; "" before.
     */
    public String getFinishTestIntro() {
        return preferences.getString(KEY_FINISH_TEST_INTRO, "");
    }

    public void setFinishTestIntro(String value) {
        putString(KEY_FINISH_TEST_INTRO, value);
    }

    /**
     * "1" once the sequence test intro has been shown; "" before.
     */
    public String getFinishSequenceTestIntro() {
        return preferences.getString(KEY_FINISH_SEQUENCE_TEST_INTRO, "");
    }

    public void setFinishSequenceTestIntro(String value) {
        putString(KEY_FINISH_SEQUENCE_TEST_INTRO, value);
    }

    /**
     * The push registration id the push service handed out; "" until it does.
     */
    public String getUserRegId() {
        return preferences.getString(KEY_USER_REG_ID, "");
    }

    public void setUserRegId(String regId) {
        putString(KEY_USER_REG_ID, regId);
    }

    public void setRegStatus(String regStatus) {
        putString(KEY_REG_STATUS, regStatus);
    }

    public void setUId(String uid) {
        putString(KEY_UID, uid);
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
