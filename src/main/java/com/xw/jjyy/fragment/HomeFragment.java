/*
 * Home tab with four entries. Three of them open HomeTypeActivity with a type code, and the fourth
 * opens DrawActivity. The host activity must be a BaseActivity: it is cast in onCreateView and
 * then used for navigation.
 */
package com.xw.jjyy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xw.jjyy.R;
import com.xw.jjyy.activity.DrawActivity;
import com.xw.jjyy.activity.HomeTypeActivity;
import com.xw.jjyy.base.BaseActivity;

public class HomeFragment extends Fragment {


    private Unbinder unbinder;

    @BindView(R.id.movie_tv)
    TextView movieTv;
    @BindView(R.id.book_tv)
    TextView bookTv;
    @BindView(R.id.music_tv)
    TextView musicTv;
    @BindView(R.id.draw_tv)
    TextView drawTv;
    private BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        View view = getLayoutInflater().inflate(R.layout.fragment_home,container,false);
        // Kept so onDestroy can release the bound views and their click listeners.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @OnClick({R.id.movie_tv, R.id.book_tv, R.id.music_tv, R.id.draw_tv})
    public void onViewClicked(View view) {
        // Movie, book and music map to type codes 1, 2 and 3.
        switch (view.getId()) {
            case R.id.movie_tv:
                HomeTypeActivity.jump(activity,1);
                break;
            case R.id.book_tv:
                HomeTypeActivity.jump(activity,2);
                break;
            case R.id.music_tv:
                HomeTypeActivity.jump(activity,3);
                break;
            case R.id.draw_tv:
                activity.startActivity(DrawActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super; a second unbind would throw.
        unbinder.unbind();
    }
}
