/*
 * Binds and releases TopicListFragment's three view fields. The constructor looks up each view by
 * id under the source view and casts it to the field's type, failing when the view is missing or
 * has another type. unbind sets all three fields back to null and drops the reference to the
 * fragment.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.TopicEntityRecyclerView = Utils.findRequiredViewAsType(source, R.id.TopicEntity_recyclerView, "field 'TopicEntityRecyclerView'", RecyclerView.class);
    target.TopicEntitySwipeLayout = Utils.findRequiredViewAsType(source, R.id.TopicEntity_swipeLayout, "field 'TopicEntitySwipeLayout'", SwipeRefreshLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    TopicListFragment target = this.target;
    // A binding can be released only once; after the first unbind, target is null and any further
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TopicEntityRecyclerView = null;
    target.TopicEntitySwipeLayout = null;
    target.indicator = null;
  }
}
