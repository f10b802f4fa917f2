/*
 * Binds HomeFragment's four TextViews and routes their clicks to onViewClicked. Each clicked view
 * is stored in a field so unbind can detach its listener. The debouncing wrapper drops rapid
 * repeat clicks. unbind nulls every field and listener so the views stop referring to the
 * fragment, and it throws if called twice.
 */
package com.xw.jjyy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View movieClickView;
  private View bookClickView;
  private View musicClickView;
  private View drawClickView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.movie_tv, "field 'movieTv' and method 'onViewClicked'");
    target.movieTv = Utils.castView(view, R.id.movie_tv, "field 'movieTv'", TextView.class);
    // Saved separately because unbind clears target.movieTv before removing listeners.
    movieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_tv, "field 'bookTv' and method 'onViewClicked'");
    target.bookTv = Utils.castView(view, R.id.book_tv, "field 'bookTv'", TextView.class);
    bookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_tv, "field 'musicTv' and method 'onViewClicked'");
    target.musicTv = Utils.castView(view, R.id.music_tv, "field 'musicTv'", TextView.class);
    musicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_tv, "field 'drawTv' and method 'onViewClicked'");
    target.drawTv = Utils.castView(view, R.id.draw_tv, "field 'drawTv'", TextView.class);
    drawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieTv = null;
    target.bookTv = null;
    target.musicTv = null;
    target.drawTv = null;

    // Removing listeners drops the anonymous classes, which hold the fragment.
    movieClickView.setOnClickListener(null);
    movieClickView = null;
    bookClickView.setOnClickListener(null);
    bookClickView = null;
    musicClickView.setOnClickListener(null);
    musicClickView = null;
    drawClickView.setOnClickListener(null);
    drawClickView = null;
  }
}
