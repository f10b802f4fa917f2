package com.xw.jjyy.utils;

import android.app.Dialog;
import android.content.Context;

import com.xw.jjyy.R;

/**
 * The loading dialog that BaseActivity shows while a screen waits for data.
 */
public class CustomProgressDlg extends Dialog {
    public CustomProgressDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        setContentView(R.layout.dialog_progress);
        setCancelable(cancelable);
    }
}
