/*
 * Inflates the dialog_ppua layout into this FrameLayout and binds its content, dismiss and confirm
 * TextViews. Callers set text and listeners on the fields directly.
 */
package com.xw.jjyy.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xw.jjyy.R;

public class PPDialog extends FrameLayout {

    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;

    public PPDialog(Context context) {
        super(context);
        // When a root is passed, inflate attaches the layout to this view and returns this view,
        // so the binding searches the view's own children.
        ButterKnife.bind(this,LayoutInflater.from(context).inflate(R.layout.dialog_ppua,this));
    }
}
