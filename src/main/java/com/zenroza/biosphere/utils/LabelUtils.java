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
     * As above; a certified user without a label of their own shows the name of the category they are certified in.
     */
    public static String formatLabel(int userType,String label,String authCateName){
        return formatLabel(userType, TextUtils.isEmpty(label) ? authCateName : label);
    }
}
