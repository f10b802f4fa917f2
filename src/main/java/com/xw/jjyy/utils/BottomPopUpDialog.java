/*
 * A DialogFragment pinned to the bottom edge that shows one centred TextView for each string given
 * through its Builder. The Builder writes the data, the dismiss flag and the listener straight
 * into a new instance, and Builder.show adds it to a FragmentManager. onCreateView then builds the
 * rows and onStart sizes the window.
 */
package com.xw.jjyy.utils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.xw.jjyy.R;

/**
 * A list of items at the bottom of the screen; a tap hands the item's text to the listener.
 */
public class BottomPopUpDialog extends DialogFragment {

    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String item);
    }

    /**
     * Set only through the Builder. onCreateView loops over data, so it has to be set before show.
     */
    private String[] data;
    private boolean callBackDismiss;
    private BottomPopDialogOnClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_pop, container, false);
        LinearLayout popLl = view.findViewById(R.id.pop_ll);
        // 16dp is converted to pixels once and used on all four sides of every row; at density 3.0
        // that is 48px.
        int padding = ScreenUtil.dip2px(getContext(), 16);
        for (String item : data) {
            TextView itemTv = new TextView(getContext());
            itemTv.setText(item);
            itemTv.setTextSize(16);
            itemTv.setGravity(Gravity.CENTER);
            itemTv.setPadding(padding, padding, padding, padding);
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With callBackDismiss the dialog is dismissed first, so a listener that opens
                    // another screen or dialog does so after this one has started closing.
                    if (callBackDismiss) {
                        dismiss();
                    }
                    // Every row calls the listener, so setItemOnListener must have been used
                    // before any tap.
                    listener.onDialogClick(item);
                }
            });
            popLl.addView(itemTv);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is done in onStart because the dialog and its window exist by then. Bottom gravity
        // with full width and wrapped height turns the window into a bottom sheet.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class Builder {
        private final BottomPopUpDialog dialog = new BottomPopUpDialog();

        public Builder setDialogData(String[] data) {
            dialog.data = data;
            return this;
        }

        public Builder setCallBackDismiss(boolean callBackDismiss) {
            dialog.callBackDismiss = callBackDismiss;
            return this;
        }

        public Builder setItemOnListener(BottomPopDialogOnClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        /**
         * DialogFragment.show commits a fragment transaction, so the rows are built later on the
         * main thread, not before this returns.
         */
        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
