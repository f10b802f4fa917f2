package com.xw.jjyy.network.hostUrl;

import android.content.Context;
import android.content.SharedPreferences;

import com.xw.jjyy.base.BaseApplication;

/**
 * The API address chosen at launch, kept across restarts; "" until one is set.
 */
public class UrlValueUtils {

    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences("url", Context.MODE_PRIVATE);
    }

    public static String getApiUrl() {
        return preferences().getString("apiUrl", "");
    }

    public static void setApiUrl(String url) {
        preferences().edit().putString("apiUrl", url).apply();
    }
}
