// Stand-in for the BGA adapter library (not served by any registry): finds and sets the views of
// one row.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BGAViewHolderHelper {
    private final BGARecyclerViewAdapter<?> adapter;
    final RecyclerView.ViewHolder holder;

    BGAViewHolderHelper(BGARecyclerViewAdapter<?> adapter, View itemView) {
        this.adapter = adapter;
        this.holder = new RecyclerView.ViewHolder(itemView) {
        };
    }

    public ImageView getImageView(int viewId) {
        return holder.itemView.findViewById(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) holder.itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        holder.itemView.findViewById(viewId).setVisibility(visibility);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundResId) {
        holder.itemView.findViewById(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    /** A tap on this child goes to the adapter's BGAOnItemChildClickListener with the row's position. */
    public void setItemChildClickListener(int viewId) {
        holder.itemView.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onItemChildClick(v, holder.getAdapterPosition());
            }
        });
    }
}
