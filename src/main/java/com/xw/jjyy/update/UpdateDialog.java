/*
 * A dialog built entirely in its constructor from dialog_update with the DialogStyle theme. Both
 * buttons dismiss it, and confirm then sends an ACTION_VIEW intent for this app's store page.
 * Callers create it and call showDialog.
 */
package com.xw.jjyy.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.xw.jjyy.BuildConfig;
import com.xw.jjyy.R;

/**
 * Tells that a new version is out; confirm opens the app's page in the app store.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_update);
        findViewById(R.id.dismissTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirmTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The market: URI carries this build's application id, so a store app that handles
                // it opens this app's own page.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
            }
        });
    }

    public void showDialog() {
        show();
    }
}
