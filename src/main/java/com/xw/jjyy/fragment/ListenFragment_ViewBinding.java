/*
 * Fills ListenFragment's listenRlv with the RecyclerView found in the given view, and nulls it on
 * unbind. Unbinding twice throws.
 */
package com.xw.jjyy.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class ListenFragment_ViewBinding implements Unbinder {
  private ListenFragment target;

  @UiThread
  public ListenFragment_ViewBinding(ListenFragment target, View source) {
    this.target = target;

    // Throws if listen_rlv is missing or is not a RecyclerView.
    target.listenRlv = Utils.findRequiredViewAsType(source, R.id.listen_rlv, "field 'listenRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listenRlv = null;
  }
}
