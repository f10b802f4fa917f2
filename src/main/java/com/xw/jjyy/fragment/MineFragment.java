/*
 * Profile tab showing the saved user's background, circle-cropped face and nickname from AppUtil.
 * Long-pressing the background opens a bottom menu. Choosing the change-background entry requests
 * storage read permission, then opens Matisse for one image using request code 2. onActivityResult
 * matches that code, saves the first path into the user through AppUtil and reloads the
 * background. The host must be a BaseActivity.
 */
package com.xw.jjyy.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.xw.jjyy.R;
import com.xw.jjyy.activity.SettingActivity;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.AppUtil;
import com.xw.jjyy.utils.BottomPopUpDialog;
import com.xw.jjyy.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

public class MineFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.background_iv)
    ImageView backgroundIv;
    @BindView(R.id.setting_tv)
    TextView settingTv;
    @BindView(R.id.face_iv)
    ImageView faceIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    private BaseActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        View view = getLayoutInflater().inflate(R.layout.fragment_mine,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Must run after binding, since it writes to the bound views.
        initView();
        return view;
    }
    private void initView() {
        // AppUtil.getUser is called again for each field, so all three read whatever is currently
        // saved.
        Glide.with(activity).load(AppUtil.getUser().getBackground()).into(backgroundIv);
        Glide.with(activity).load(AppUtil.getUser().getFace()).circleCrop().into(faceIv);
        nameTv.setText(AppUtil.getUser().getNick());
        backgroundIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.changeBg))//设置数据
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String str) {
                                // Compared against the literal text, so it must match the menu
                                // entry in R.array.changeBg exactly.
                                if(str.equals("更换背景")){
                                    PermissionX.init(activity)
                                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)//可动态请求多个权限
                                            .request(new RequestCallback() {
                                                @Override
                                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                                    if (allGranted){
                                                        // Started from the fragment, so the result arrives
                                                        // in this fragment's onActivityResult.
                                                        Matisse.from(MineFragment.this)
                                                                .choose(MimeType.ofImage())
                                                                .showSingleMediaType(true)
                                                                .maxSelectable(1)//最大选择数量为1
                                                                .imageEngine(new Glide4Engine())
                                                                .forResult(2);//跳转到选照片界面
                                                    }else{
                                                        activity.showCustomToast("请同意权限获取图片");
                                                    }
                                                }
                                            });
                                }
                            }
                        }).show(activity.getSupportFragmentManager(),"tag");//显示
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @OnClick(R.id.setting_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_tv:
                activity.startActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if(requestCode==2&&resultCode==Activity.RESULT_OK){
            List<String> backgroundPath = Matisse.obtainPathResult(data);
            User user = AppUtil.getUser();
            // maxSelectable(1) means one path is expected, so only index 0 is read.
            user.setBackground(backgroundPath.get(0));
            // Saved before display, so later getUser calls return the new background.
            AppUtil.saveUser(user);
            Glide.with(activity).load(backgroundPath.get(0)).into(backgroundIv);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
