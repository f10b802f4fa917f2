/*
 * Receives a User through the intent extra "user" and lets the user pick one image from storage as
 * the face. On done it fills in the face, a time-based user id and the logged-in flag, then saves
 * the user through AppUtil. Picking asks PermissionX for read storage permission, then opens
 * Matisse with request code 1, and onActivityResult puts the first chosen path into face and shows
 * it cropped to a circle. Done is refused while face is still null, so an image must be picked
 * first; after saving, MainActivity is started and ActivityStackManager.finishAllActivities is
 * called.
 */
package com.xw.jjyy.activity;

import android.Manifest;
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
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.ActivityStackManager;
import com.xw.jjyy.utils.AppUtil;
import com.xw.jjyy.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

/**
 * Last step of sign-up: the user from NameActivity picks a face, is saved as logged in, and Main
 * opens.
 */
public class FaceActivity extends BaseActivity {
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.face_iv)
    ImageView faceIv;
    @BindView(R.id.done_tv)
    TextView doneTv;

    /**
     * Read from the intent in onCreate; it is filled in and saved only when done is tapped.
     */
    private User user;
    /**
     * Local path of the chosen image; null until a pick succeeds, and each new pick replaces it.
     */
    private String face;

    /**
     * The user is read back in onCreate with getSerializableExtra under the same key "user".
     */
    public static void jump(Context context, User user) {
        Intent intent = new Intent(context, FaceActivity.class);
        intent.putExtra("user", user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);
        ButterKnife.bind(this);
        // The key must match the one that jump uses.
        user = (User) getIntent().getSerializableExtra("user");
    }

    @OnClick({R.id.back_tv, R.id.face_iv, R.id.done_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.face_iv:
                // Permission is asked each time the face image is tapped, and the picker opens
                // only when every requested permission is granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    // Offers images only, allows one pick, loads thumbnails
                                    // through Glide4Engine, and uses request code 1, which
                                    // onActivityResult checks.
                                    Matisse.from(FaceActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new Glide4Engine())
                                            .forResult(1);
                                } else {
                                    showCustomToast("请同意权限获取图片！");
                                }
                            }
                        });
                break;
            case R.id.done_tv:
                if (face == null) {
                    showCustomToast("请选择一个头像");
                    return;
                }
                user.setFace(face);
                // The user id is the current time in milliseconds and is set only at this step.
                user.setUserId(System.currentTimeMillis());
                user.setLogin(true);
                AppUtil.saveUser(user);
                // Main is started before the sign-up screens are finished, as logout does.
                startActivity(MainActivity.class);
                ActivityStackManager.getInstance().finishAllActivities();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker leave face unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // maxSelectable(1) means the list holds at most one path, so index 0 is the chosen
            // image.
            face = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(face).circleCrop().into(faceIv);
        }
    }
}
