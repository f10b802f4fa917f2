/*
 * Inflates the dialog_text layout into this FrameLayout and binds its title, content and agree
 * TextViews. setTitle and setContentStr fill in the text.
 */
package com.xw.jjyy.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xw.jjyy.R;

public class TextDialog extends FrameLayout {

    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(Context context) {
        super(context);
        // The fields are bound inside the constructor, so the setters below work on any instance
        // that has been constructed.
        ButterKnife.bind(this,LayoutInflater.from(context).inflate(R.layout.dialog_text,this));
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setContentStr(String contentStr) {
        contentTv.setText(contentStr);
    }

}
