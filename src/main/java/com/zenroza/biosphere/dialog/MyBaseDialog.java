/*
 * Base for the app's dialogs that adds only an abstract two-step setup to Dialog.onCreate.
 */
package com.zenroza.biosphere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The app's dialogs: a subclass sets its content in bindView and its listeners in initView, which
 * run in that order when the dialog is first created.
 */
public abstract class MyBaseDialog extends Dialog {

    public MyBaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView's listeners need the content views in place, so calling initView first would
        // find no views to attach to.
        bindView();
        initView();
    }

    protected abstract void bindView();

    protected abstract void initView();
}
