/*
 * Shows a DrawView and, on release, writes its bitmap to a PNG in the app's private files
 * directory, then records a DrawMo with that path in the default Realm. The file is written first;
 * if writing fails, nothing is stored in Realm and the screen stays open. Both the file name and
 * the DrawMo id come from the current time in milliseconds.
 */
package com.xw.jjyy.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.DrawMo;
import com.xw.jjyy.utils.AppUtil;
import com.xw.jjyy.view.DrawView;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The user draws with a finger; release saves the drawing as a PNG and stores it as the user's
 * DrawMo, which DrawActivity lists.
 */
public class DrawReleaseActivity extends BaseActivity {
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.draw_view)
    DrawView drawView;
    @BindView(R.id.release_tv)
    TextView releaseTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_release);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_tv, R.id.release_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.release_tv:
                // Nothing is saved while the canvas has nothing drawn on it.
                if (drawView.isEmpty()) {
                    showCustomToast("先画点什么吧！");
                    return;
                }
                // The timestamp keeps file names apart between releases: for example, a clock
                // value of 123456 gives draw_123456.png.
                File file = new File(getFilesDir(), "draw_" + System.currentTimeMillis() + ".png");
                // try-with-resources closes the stream even when compress throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality argument of 100 is ignored by the
                    // compressor.
                    drawView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    showCustomToast("保存失败！");
                    return;
                }
                // executeTransaction runs the block on this thread and commits it, or rolls it
                // back if the block throws.
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        DrawMo drawMo = realm.createObject(DrawMo.class);
                        // The id is read from the clock again, so it can differ from the number in
                        // the file name.
                        drawMo.setId(System.currentTimeMillis());
                        // The owner is the user that AppUtil currently holds.
                        drawMo.setUserId(AppUtil.getUser().getUserId());
                        drawMo.setImg(file.getAbsolutePath());
                    }
                });
                showCustomToast("发布成功！");
                finish();
                break;
        }
    }
}
