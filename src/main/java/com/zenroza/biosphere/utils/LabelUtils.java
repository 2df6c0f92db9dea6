package com.zenroza.biosphere.utils;

import android.text.TextUtils;

public class LabelUtils {
    /**
     * Only userType 3 shows a label; an empty label there falls back to a placeholder, and any
     * other type gets an empty string.
     */
    public static String formatLabel(int userType,String label){
        String formatLabel = "";
        if (3 == userType ){
            if (TextUtils.isEmpty(label)){
                formatLabel = "未知认证标签";
            }else {
                formatLabel = label;
            }
        }else {
            formatLabel = "";
        }
        return formatLabel;
    }

    /**
     * The older screens' form: as above, with the certification category standing in for an
     * empty label.
     */
    public static String formatLabel(int userType, String label, String authCateName) {
        return formatLabel(userType, TextUtils.isEmpty(label) ? authCateName : label);
    }

    /**
     * The older screens' form with the member level: the level's name follows the label.
     */
    public static String formatLabel(int userType, String label, String authCateName, String vipName) {
        String formatLabel = formatLabel(userType, label, authCateName);
        if (!TextUtils.isEmpty(vipName)) {
            formatLabel = TextUtils.isEmpty(formatLabel) ? vipName : formatLabel + " " + vipName;
        }
        return formatLabel;
    }
}
