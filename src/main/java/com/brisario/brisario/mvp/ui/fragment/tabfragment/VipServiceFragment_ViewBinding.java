/*
 * ButterKnife binding for VipServiceFragment: the constructor looks up each @BindView id in the
 * inflated source view and assigns it to the matching fragment field, and unbind clears those
 * fields. Each lookup is a required one, so a layout that lacks any of these ids fails while
 * binding instead of leaving a null field for later code to trip on.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;

public class VipServiceFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; the null left after unbind marks the bindings as
     * cleared.
     */
    private VipServiceFragment target;

    public VipServiceFragment_ViewBinding(VipServiceFragment target, View source) {
        this.target = target;

        // The field-name strings are used only in the error raised when an id is missing or the
        // view has the wrong type.
        target.TrialListRecyclerView = Utils.findRequiredViewAsType(source, R.id.TrialList_recyclerView, "field 'TrialListRecyclerView'", RecyclerView.class);
        // Views used only as plain Views skip the type check that the AsType variants perform.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.vipToolbar = Utils.findRequiredViewAsType(source, R.id.vip_toolbar, "field 'vipToolbar'", Toolbar.class);
        target.topBgImg = Utils.findRequiredViewAsType(source, R.id.top_bg_img, "field 'topBgImg'", RoundedImageView.class);
        target.QueryLayout = Utils.findRequiredView(source, R.id.youpin_query_layout, "field 'QueryLayout'");
        target.applianceCleaningRoot = Utils.findRequiredView(source, R.id.appliance_cleaning_root, "field 'applianceCleaningRoot'");
        target.applianceRepairRoot = Utils.findRequiredView(source, R.id.appliance_repair_root, "field 'applianceRepairRoot'");
        target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", ImageView.class);
        target.complainVipImg = Utils.findRequiredViewAsType(source, R.id.complain_vip_img, "field 'complainVipImg'", ImageView.class);
        target.bannerBot = Utils.findRequiredViewAsType(source, R.id.banner_bot, "field 'bannerBot'", ConvenientBanner.class);
        target.hotMore = Utils.findRequiredViewAsType(source, R.id.hot_more, "field 'hotMore'", TextView.class);
        target.complainMore = Utils.findRequiredViewAsType(source, R.id.complain_more, "field 'complainMore'", TextView.class);
        target.consumerConsultationRoot = Utils.findRequiredView(source, R.id.consumer_consultation_root, "field 'consumerConsultationRoot'");
        target.hotPointRecycle = Utils.findRequiredViewAsType(source, R.id.hot_point_recycle, "field 'hotPointRecycle'", RecyclerView.class);
        target.complainRecycle = Utils.findRequiredViewAsType(source, R.id.complain_recycle, "field 'complainRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are nulled, so
        // a second unbind call hits the guard.
        VipServiceFragment target = this.target;
        // Calling unbind twice throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field releases the view hierarchy from the fragment once its view is
        // destroyed; these fields must not be read after this point.
        target.TrialListRecyclerView = null;
        target.topView = null;
        target.vipToolbar = null;
        target.topBgImg = null;
        target.QueryLayout = null;
        target.applianceCleaningRoot = null;
        target.applianceRepairRoot = null;
        target.recycleImg = null;
        target.complainVipImg = null;
        target.bannerBot = null;
        target.hotMore = null;
        target.complainMore = null;
        target.consumerConsultationRoot = null;
        target.hotPointRecycle = null;
        target.complainRecycle = null;
    }
}
