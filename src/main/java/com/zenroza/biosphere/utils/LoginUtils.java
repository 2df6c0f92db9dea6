package com.zenroza.biosphere.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.pop.GoLoginPop;
import com.zenroza.biosphere.view.login.LoginActivity;

public class LoginUtils {

    /**
     * Shows a centred popup that asks the user to log in, and opens LoginActivity when its item is
     * clicked.
     */
    public static void goToLogin(Activity activity, View view){

        // A null activity shows nothing; the view, however, must not be null.
        if(null == activity){
            return;
        }

        GoLoginPop goLoginPop = new GoLoginPop(activity);
        goLoginPop.setOnItemClickListener(() -> {
            goLoginPop.dismiss();
            App.launch(activity, LoginActivity.class);
        });

        if (!goLoginPop.isShowing()) {
            // Posting to the view's queue delays showing until the view can give the popup a
            // window to attach to.
            view.post(() -> goLoginPop.showAtLocation(view, Gravity.CENTER,0,0));
        }

    }
}
