package com.xw.jjyy.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast as soon as it is made.
 */
public class AppToast {
    public AppToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
