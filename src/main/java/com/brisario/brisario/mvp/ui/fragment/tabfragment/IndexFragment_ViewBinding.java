/*
 * Binds IndexFragment's view fields to views in an inflated layout, and clears them again. The
 * constructor looks up each view by its R.id inside source and assigns it directly to a
 * package-visible field of the fragment. unbind is the only way back: it drops the fragment
 * reference and nulls every field it set, so the fragment stops holding views after its view goes
 * away. The instance can be unbound once; a second call throws.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.MarqueeView;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. Its null value afterwards is how unbind detects that the
   * bindings were already cleared.
   */
  private IndexFragment target;

  /**
   * source must be the root that contains all these ids. Each lookup is required, so a missing id
   * or a view of a different class makes ButterKnife throw IllegalStateException. The quoted field
   * text is used in that exception's message to name the field that failed.
   */
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.spotsImg = Utils.findRequiredViewAsType(source, R.id.spots_img, "field 'spotsImg'", ImageView.class);
    target.hotSpotsView = Utils.findRequiredViewAsType(source, R.id.hot_spots, "field 'hotSpotsView'", MarqueeView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.indexHead = Utils.findRequiredViewAsType(source, R.id.index_head, "field 'indexHead'", AppBarLayout.class);
    target.topEdComplain = Utils.findRequiredViewAsType(source, R.id.top_ed_complain, "field 'topEdComplain'", TextView.class);
    target.newComplain = Utils.findRequiredViewAsType(source, R.id.new_complain, "field 'newComplain'", TextView.class);
    target.topBgLayout = Utils.findRequiredViewAsType(source, R.id.top_bg_layout, "field 'topBgLayout'", RelativeLayout.class);
    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", RecyclerView.class);
    target.popularList = Utils.findRequiredViewAsType(source, R.id.popular_list, "field 'popularList'", RecyclerView.class);
    target.complainList = Utils.findRequiredViewAsType(source, R.id.complain_list, "field 'complainList'", RecyclerView.class);
    target.moreVideo = Utils.findRequiredViewAsType(source, R.id.more_video, "field 'moreVideo'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ConvenientBanner.class);
    target.complainData = Utils.findRequiredViewAsType(source, R.id.complain_data, "field 'complainData'", TextView.class);
    target.indexLb = Utils.findRequiredViewAsType(source, R.id.index_lb, "field 'indexLb'", TextView.class);
    target.indexReport = Utils.findRequiredViewAsType(source, R.id.index_report, "field 'indexReport'", TextView.class);
    target.indexVideo = Utils.findRequiredViewAsType(source, R.id.index_video, "field 'indexVideo'", TextView.class);
    target.indexShopping = Utils.findRequiredViewAsType(source, R.id.index_shopping, "field 'indexShopping'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.morePopular = Utils.findRequiredViewAsType(source, R.id.more_popular, "field 'morePopular'", TextView.class);
    target.popular = Utils.findRequiredViewAsType(source, R.id.popular, "field 'popular'", TextView.class);
    target.moreComplain = Utils.findRequiredViewAsType(source, R.id.more_complain, "field 'moreComplain'", TextView.class);
    // Looked up without a class, so indexTopColorLayout receives a plain View and no cast can fail
    // here.
    target.indexTopColorLayout = Utils.findRequiredView(source, R.id.index_top_color_layout, "field 'indexTopColorLayout'");
    target.ncovImg = Utils.findRequiredViewAsType(source, R.id.ncov_img, "field 'ncovImg'", ImageView.class);
    target.indexSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.index_swipeRefreshLayout, "field 'indexSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.indexLinearLayout = Utils.findRequiredViewAsType(source, R.id.index_linearLayout, "field 'indexLinearLayout'", LinearLayout.class);
    target.moreLife = Utils.findRequiredViewAsType(source, R.id.more_life, "field 'moreLife'", TextView.class);
    target.lifeList = Utils.findRequiredViewAsType(source, R.id.life_list, "field 'lifeList'", RecyclerView.class);
  }

  /**
   * Must run at most once per binding, after the fragment no longer needs its views.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the view fields are nulled. Any later call
    // then sees null and throws instead of repeating the work.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other, or the fragment keeps a stale view.
    target.searchEd = null;
    target.searchLayout = null;
    target.spotsImg = null;
    target.hotSpotsView = null;
    target.coordinatorLayout = null;
    target.indexHead = null;
    target.topEdComplain = null;
    target.newComplain = null;
    target.topBgLayout = null;
    target.videoList = null;
    target.popularList = null;
    target.complainList = null;
    target.moreVideo = null;
    target.adView = null;
    target.complainData = null;
    target.indexLb = null;
    target.indexReport = null;
    target.indexVideo = null;
    target.indexShopping = null;
    target.amount = null;
    target.percentage = null;
    target.morePopular = null;
    target.popular = null;
    target.moreComplain = null;
    target.indexTopColorLayout = null;
    target.ncovImg = null;
    target.indexSwipeRefreshLayout = null;
    target.indexLinearLayout = null;
    target.moreLife = null;
    target.lifeList = null;
  }
}
