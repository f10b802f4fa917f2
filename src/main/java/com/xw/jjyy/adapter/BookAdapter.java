/*
 * Binds each BookMo to an item_listen row of the RecyclerView passed in: fillData loads the cover
 * into cover_iv with Glide and writes the title into title_tv.
 */
package com.xw.jjyy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.BookMo;

public class BookAdapter extends BGARecyclerViewAdapter<BookMo> {

    /**
     * Passed to Glide.with so each image request follows this activity's lifecycle.
     */
    private BaseActivity activity;
    public BookAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_listen);
        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BookMo model) {

        Glide.with(activity).load(model.getCover()).into(helper.getImageView(R.id.cover_iv));
        helper.setText(R.id.title_tv,model.getTitle());
    }
}
