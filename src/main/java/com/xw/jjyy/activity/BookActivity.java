/*
 * Shows one book handed over by the launching screen: jump packs a BookMo into the Intent,
 * onCreate reads it back, and initView fills the cover, title and content views from it. The back
 * button finishes the screen. The more button opens a bottom dialog listing R.array.report, where
 * picking the matching item only shows a toast and nothing is sent or stored.
 */
package com.xw.jjyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.BookMo;
import com.xw.jjyy.utils.BottomPopUpDialog;

public class BookActivity extends BaseActivity {

    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.cover_iv)
    ImageView coverIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    private BookMo bookMo;

    /**
     * Static launcher. The BookMo travels as a Serializable extra under the key "book", so BookMo
     * must be serializable and the key must match the one read in onCreate.
     */
    public static void jump(Context context, BookMo bookMo) {
        Intent intent = new Intent(context, BookActivity.class);
        intent.putExtra("book", bookMo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        // Must run after setContentView so the bound views exist, and before initView, which
        // writes into them.
        ButterKnife.bind(this);
        // Precondition: the activity must be started through jump or with the same extra, because
        // initView dereferences bookMo without a null check.
        bookMo = (BookMo) getIntent().getSerializableExtra("book");
        initView();
    }

    private void initView() {
        // Glide loads the cover asynchronously, tied to this activity's lifecycle.
        Glide.with(this).load(bookMo.getCover()).into(coverIv);
        titleTv.setText(bookMo.getTitle());
        contentTv.setText(bookMo.getContent());
    }

    @OnClick({R.id.back_tv, R.id.more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.more_tv:
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.report))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String item) {
                                if (item.equals("举报")) {
                                    showCustomToast("举报成功!");
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "Tag");
                break;
        }
    }
}
