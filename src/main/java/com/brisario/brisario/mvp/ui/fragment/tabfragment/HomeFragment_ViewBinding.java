/*
 * Connects twenty-four views of HomeFragment to its fields and clears them again. These range from
 * the toolbar and search controls to banners, scrolling lists, an indicator, a pager and a flow
 * layout. The constructor looks up every id under source and casts it to the field's type, and
 * unbind then releases the same fields in the same order. The fields keep their underscore names,
 * and each description string matches the field it fills.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;
import com.brisario.brisario.mvp.ui.widget.marquee.AutoScrollListView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind resets it to null, so the binding cannot be cleared twice.
   */
  private HomeFragment target;

  /**
   * Lookups run from top to bottom. The first missing id or wrong type throws
   * IllegalStateException naming that field, and the fields before it are already set.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // search_relayout must be a RelativeLayout or a subclass in the layout.
    target.search_relayout = Utils.findRequiredViewAsType(source, R.id.search_relayout, "field 'search_relayout'", RelativeLayout.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.companies_tv = Utils.findRequiredViewAsType(source, R.id.companies_tv, "field 'companies_tv'", TextView.class);
    // search_edtv and search_bt are both bound only as TextView, so either may be any TextView
    // subclass in the layout.
    target.search_edtv = Utils.findRequiredViewAsType(source, R.id.search_edtv, "field 'search_edtv'", TextView.class);
    target.search_bt = Utils.findRequiredViewAsType(source, R.id.search_bt, "field 'search_bt'", TextView.class);
    target.hot_tv = Utils.findRequiredViewAsType(source, R.id.hot_tv, "field 'hot_tv'", TextView.class);
    target.complaint_data_tv = Utils.findRequiredViewAsType(source, R.id.complaint_data_tv, "field 'complaint_data_tv'", TextView.class);
    target.live_tv = Utils.findRequiredViewAsType(source, R.id.live_tv, "field 'live_tv'", TextView.class);
    target.enterprise_tv = Utils.findRequiredViewAsType(source, R.id.enterprise_tv, "field 'enterprise_tv'", TextView.class);
    target.activity_tv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activity_tv'", TextView.class);
    target.research_institute_tv = Utils.findRequiredViewAsType(source, R.id.research_institute_tv, "field 'research_institute_tv'", TextView.class);
    target.report_tv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'report_tv'", TextView.class);
    // bannerBot needs the RoundedImageView class, and advertising_position_imagevire needs the
    // app's ConvenientBanner widget.
    target.bannerBot = Utils.findRequiredViewAsType(source, R.id.bannerBot, "field 'bannerBot'", RoundedImageView.class);
    target.advertising_position_imagevire = Utils.findRequiredViewAsType(source, R.id.advertising_position_imagevire, "field 'advertising_position_imagevire'", ConvenientBanner.class);
    target.banner_imagview = Utils.findRequiredViewAsType(source, R.id.banner_imagview, "field 'banner_imagview'", ImageView.class);
    // advertising_position_imagevire and advertising_position_imageview are separate ids with
    // separate fields, despite their similar names.
    target.advertising_position_imageview = Utils.findRequiredViewAsType(source, R.id.advertising_position_imageview, "field 'advertising_position_imageview'", ImageView.class);
    // Both list fields need the app's AutoScrollListView type; a plain ListView in the layout
    // would fail the cast.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", AutoScrollListView.class);
    target.information_list = Utils.findRequiredViewAsType(source, R.id.information_list, "field 'information_list'", AutoScrollListView.class);
    target.list_recycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'list_recycler'", RecyclerView.class);
    // complaint_indicator must be a MagicIndicator and home_viewpager an androidx ViewPager.
    target.complaint_indicator = Utils.findRequiredViewAsType(source, R.id.complaint_indicator, "field 'complaint_indicator'", MagicIndicator.class);
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", ViewPager.class);
    target.hot_flowlayout = Utils.findRequiredViewAsType(source, R.id.hot_flowlayout, "field 'hot_flowlayout'", FlowLayout.class);
  }

  /**
   * Throws IllegalStateException if already unbound. Otherwise it drops the target first, then
   * every view field.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same twenty-four fields as in the constructor. Keeping the two lists in step
    // is what lets the fragment let go of all its views.
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.search_relayout = null;
    target.amount = null;
    target.companies_tv = null;
    target.search_edtv = null;
    target.search_bt = null;
    target.hot_tv = null;
    target.complaint_data_tv = null;
    target.live_tv = null;
    target.enterprise_tv = null;
    target.activity_tv = null;
    target.research_institute_tv = null;
    target.report_tv = null;
    target.bannerBot = null;
    target.advertising_position_imagevire = null;
    target.banner_imagview = null;
    target.advertising_position_imageview = null;
    target.list_view = null;
    target.information_list = null;
    target.list_recycler = null;
    target.complaint_indicator = null;
    target.home_viewpager = null;
    target.hot_flowlayout = null;
  }
}
