/*
 * Stores and reads single typed values in one private SharedPreferences file, through one lazily
 * created instance. put and get both branch on the runtime class of the value argument. A key must
 * therefore be read with a default of the same type it was written with.
 */
package com.zenroza.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *    desc   : 使用SharedPreferences保存数据
 */
public final class SPUtils {

    /***xml文件名**/
    private static final String FILE_NAME = "";


    /**
     * The holder defers building the instance until getInstance first touches it, and JVM class
     * initialization runs that creation once.
     */
    private static final class Holder{
        static final SPUtils INSTANCE = new SPUtils();
    }

    public static SPUtils getInstance() {
        return Holder.INSTANCE;
    }

    /***保存数据**/
    public void put(Context context, String key, Object obj) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Branches on the simple class name, so obj must be non-null. A value of any unlisted type
        // matches no case, and the apply below then commits an empty edit.
        switch (obj.getClass().getSimpleName()) {
            case "String":
                editor.putString(key, (String) obj);
                break;
            case "Integer":
                editor.putInt(key, (Integer) obj);
                break;
            case "Boolean":
                editor.putBoolean(key, (Boolean) obj);
                break;
            case "Float":
                editor.putFloat(key, (Float) obj);
                break;
            case "Long":
                editor.putLong(key, (Long) obj);
                break;
        }
        editor.apply();
    }

    /***获取保存的数据**/
    public Object get(Context context, String key, Object obj) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default also picks the getter: passing "" returns a String, passing 0 an Integer,
        // and an unlisted type falls through to null.
        switch (obj.getClass().getSimpleName()) {
            case "String":
                return sp.getString(key, (String) obj);
            case "Integer":
                return sp.getInt(key, (Integer) obj);
            case "Boolean":
                return sp.getBoolean(key, (Boolean) obj);
            case "Float":
                return sp.getFloat(key, (Float) obj);
            case "Long":
                return sp.getLong(key, (Long) obj);
        }
        return null;
    }

}
