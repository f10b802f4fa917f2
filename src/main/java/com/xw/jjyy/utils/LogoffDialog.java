/*
 * A themed dialog built in its constructor from dialog_logoff. Cancel only dismisses it, while
 * confirm dismisses it and then calls the listener passed in.
 */
package com.xw.jjyy.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.xw.jjyy.R;

/**
 * Asks to confirm the account logoff; only confirm calls the listener.
 */
public class LogoffDialog extends Dialog {

    public interface OnClickListener {
        void confirm();
    }

    public LogoffDialog(Context context, OnClickListener listener) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_logoff);
        findViewById(R.id.dismissTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirmTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before confirm runs, so the listener works with the
                // dialog already closing.
                dismiss();
                listener.confirm();
            }
        });
    }
}
