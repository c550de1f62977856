/*
 * Binds the views of NewIndexActivity's layout to that activity's fields and releases them again.
 * The constructor looks up each view by resource id under a root view and stores it on the
 * activity. unbind() later sets each of those fields back to null. So a binding object has a life
 * cycle: it is built once after the layout is inflated and unbound at most once.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

/**
 * Holds the activity only while bound; a null target marks the binding as cleared, and unbind()
 * relies on that.
 */
public class NewIndexActivity_ViewBinding implements Unbinder {
  private NewIndexActivity target;

  /**
   * Convenience constructor for an activity whose content view is already set: it searches the
   * window's decor view, so every id below must be somewhere in the inflated window.
   */
  @UiThread
  public NewIndexActivity_ViewBinding(NewIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing under source, or the view there is not of the
   * requested class, the ButterKnife helper throws instead of leaving the field null. So a layout
   * change that drops or retypes any of these views fails here, when the binding is made.
   */
  @UiThread
  public NewIndexActivity_ViewBinding(NewIndexActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the lookup fails.
    target.back_imageview = Utils.findRequiredViewAsType(source, R.id.back_imageview, "field 'back_imageview'", ImageView.class);
    target.indexSearch = Utils.findRequiredViewAsType(source, R.id.index_search, "field 'indexSearch'", TextView.class);
    target.checkIn = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'checkIn'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeYear = Utils.findRequiredViewAsType(source, R.id.time_year, "field 'timeYear'", TextView.class);
    target.serviceDayTip = Utils.findRequiredViewAsType(source, R.id.service_day_tip, "field 'serviceDayTip'", TextView.class);
    target.serviceButler = Utils.findRequiredViewAsType(source, R.id.service_butler, "field 'serviceButler'", TextView.class);
    // This lookup has no target class, so this field takes the view as a plain View with no cast
    // check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.amountInvolved = Utils.findRequiredViewAsType(source, R.id.amount_involved, "field 'amountInvolved'", TextView.class);
    target.toComplain = Utils.findRequiredViewAsType(source, R.id.to_complain, "field 'toComplain'", TextView.class);
    target.complainMsgLayout = Utils.findRequiredViewAsType(source, R.id.complain_msg_layout, "field 'complainMsgLayout'", CardView.class);
    target.textIconLayout = Utils.findRequiredViewAsType(source, R.id.text_icon_layout, "field 'textIconLayout'", LinearLayout.class);
    // Banner and marquee widgets are project classes, so the layout must declare these exact types
    // at these ids or the cast check fails.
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
    target.complain24Layout = Utils.findRequiredViewAsType(source, R.id.complain_24_layout, "field 'complain24Layout'", CardView.class);
  }

  /**
   * Marked CallSuper so that any subclass which overrides unbind still runs this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewIndexActivity target = this.target;
    // A second unbind() call finds target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so even if clearing a field below fails, the
    // binding counts as cleared.
    this.target = null;

    // Nulling every field stops the activity from keeping views alive after unbind; these fields
    // must not be read after this point.
    target.back_imageview = null;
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
    target.complain24Layout = null;
  }
}
