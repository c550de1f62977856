/*
 * Binds views from an inflated layout into the view fields of a NewIndexFragment, and later clears
 * them. The constructor looks up every view by resource id inside the given source view and
 * assigns it straight into the matching fragment field. unbind reverses this by nulling the same
 * fields and dropping the fragment reference. The constructor must run on the UI thread before
 * fragment code reads any of these fields, and unbind may be called only once per binding.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.MarqueeView;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

public class NewIndexFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value here marks the binding as already
   * cleared, which unbind checks.
   */
  private NewIndexFragment target;

  @UiThread
  public NewIndexFragment_ViewBinding(NewIndexFragment target, View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the given
    // class; a missing view or a wrong type throws, with the quoted field description in the
    // message, so removing or retyping any of these ids in the layout breaks construction.
    target.indexSearch = Utils.findRequiredViewAsType(source, R.id.index_search, "field 'indexSearch'", TextView.class);
    target.checkIn = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'checkIn'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeYear = Utils.findRequiredViewAsType(source, R.id.time_year, "field 'timeYear'", TextView.class);
    target.serviceDayTip = Utils.findRequiredViewAsType(source, R.id.service_day_tip, "field 'serviceDayTip'", TextView.class);
    target.serviceButler = Utils.findRequiredViewAsType(source, R.id.service_butler, "field 'serviceButler'", TextView.class);
    // This one is fetched as a plain View with no cast, so any view type under this id is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.amountInvolved = Utils.findRequiredViewAsType(source, R.id.amount_involved, "field 'amountInvolved'", TextView.class);
    target.toComplain = Utils.findRequiredViewAsType(source, R.id.to_complain, "field 'toComplain'", TextView.class);
    target.complainMsgLayout = Utils.findRequiredViewAsType(source, R.id.complain_msg_layout, "field 'complainMsgLayout'", CardView.class);
    target.textIconLayout = Utils.findRequiredViewAsType(source, R.id.text_icon_layout, "field 'textIconLayout'", LinearLayout.class);
    // The view with this id must be a ConvenientBanner, and the next one a MarqueeView, or the
    // cast check throws.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ConvenientBanner.class);
    target.hotSpots = Utils.findRequiredViewAsType(source, R.id.hot_spots, "field 'hotSpots'", MarqueeView.class);
    target.hotText = Utils.findRequiredViewAsType(source, R.id.hot_text, "field 'hotText'", TextView.class);
    target.hotMore = Utils.findRequiredViewAsType(source, R.id.hot_more, "field 'hotMore'", TextView.class);
    target.hotPointRecycle = Utils.findRequiredViewAsType(source, R.id.hot_point_recycle, "field 'hotPointRecycle'", RecyclerView.class);
    target.lifeText = Utils.findRequiredViewAsType(source, R.id.life_text, "field 'lifeText'", TextView.class);
    target.lifeMore = Utils.findRequiredViewAsType(source, R.id.life_more, "field 'lifeMore'", TextView.class);
    target.lifeRecycle = Utils.findRequiredViewAsType(source, R.id.life_recycle, "field 'lifeRecycle'", RecyclerView.class);
    target.leaderBoardMore = Utils.findRequiredViewAsType(source, R.id.leader_board_more, "field 'leaderBoardMore'", TextView.class);
    target.leaderBoardRecycle = Utils.findRequiredViewAsType(source, R.id.leader_board_recycle, "field 'leaderBoardRecycle'", RecyclerView.class);
    target.videoMore = Utils.findRequiredViewAsType(source, R.id.video_more, "field 'videoMore'", TextView.class);
    target.videoRecycle = Utils.findRequiredViewAsType(source, R.id.video_recycle, "field 'videoRecycle'", RecyclerView.class);
    target.complainMore = Utils.findRequiredViewAsType(source, R.id.complain_more, "field 'complainMore'", TextView.class);
    target.complainRecycle = Utils.findRequiredViewAsType(source, R.id.complain_recycle, "field 'complainRecycle'", RecyclerView.class);
    target.hotSpotsRoot = Utils.findRequiredViewAsType(source, R.id.hot_spots_root, "field 'hotSpotsRoot'", CardView.class);
    target.leaderBoardText = Utils.findRequiredViewAsType(source, R.id.leader_board_text, "field 'leaderBoardText'", TextView.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'videoText'", TextView.class);
    target.complainText = Utils.findRequiredViewAsType(source, R.id.complain_text, "field 'complainText'", TextView.class);
    target.complainData = Utils.findRequiredViewAsType(source, R.id.complain_data, "field 'complainData'", TextView.class);
    target.indexPremium = Utils.findRequiredViewAsType(source, R.id.index_premium, "field 'indexPremium'", TextView.class);
    target.indexLiftGood = Utils.findRequiredViewAsType(source, R.id.index_lift_good, "field 'indexLiftGood'", TextView.class);
    target.indexComplain = Utils.findRequiredViewAsType(source, R.id.index_complain, "field 'indexComplain'", TextView.class);
    target.indexLb = Utils.findRequiredViewAsType(source, R.id.index_lb, "field 'indexLb'", TextView.class);
    // All lookups finish before the constructor returns, so a failure here leaves earlier fields
    // assigned but no Unbinder handed back.
    target.complain24Layout = Utils.findRequiredViewAsType(source, R.id.complain_24_layout, "field 'complain24Layout'", CardView.class);
  }

  /**
   * Overrides of unbind must call through to this method so the fields below still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local first, so its fields can still be cleared after the shared
    // reference is nulled below.
    NewIndexFragment target = this.target;
    // A second call lands here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means even a later failure cannot leave this binding looking
    // unbound.
    this.target = null;

    // Nulling every view field lets the view hierarchy be released while the fragment object lives
    // on; fragment code that touches these fields after unbind sees null.
    target.indexSearch = null;
    target.checkIn = null;
    target.timeDay = null;
    target.timeYear = null;
    target.serviceDayTip = null;
    target.serviceButler = null;
    target.line = null;
    target.amountInvolved = null;
    target.toComplain = null;
    target.complainMsgLayout = null;
    target.textIconLayout = null;
    target.adView = null;
    target.hotSpots = null;
    target.hotText = null;
    target.hotMore = null;
    target.hotPointRecycle = null;
    target.lifeText = null;
    target.lifeMore = null;
    target.lifeRecycle = null;
    target.leaderBoardMore = null;
    target.leaderBoardRecycle = null;
    target.videoMore = null;
    target.videoRecycle = null;
    target.complainMore = null;
    target.complainRecycle = null;
    target.hotSpotsRoot = null;
    target.leaderBoardText = null;
    target.videoText = null;
    target.complainText = null;
    target.complainData = null;
    target.indexPremium = null;
    target.indexLiftGood = null;
    target.indexComplain = null;
    target.indexLb = null;
    // The fields are cleared in the same order as they were assigned, one for one with the
    // constructor.
    target.complain24Layout = null;
  }
}
