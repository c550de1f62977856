/*
 * ButterKnife binding for EntryProductActivity. The two-argument constructor finds 22 views by id
 * under a root view and writes them into the activity's fields, and unbind nulls the same 22
 * fields. Each lookup checks both presence and type, so changing a view's class in the layout
 * without changing the field type fails at bind time. Several field names do not match their ids,
 * which matters when editing the layout.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.zhy.autolayout.AutoRelativeLayout;

public class EntryProductActivity_ViewBinding implements Unbinder {
  private EntryProductActivity target;

  @UiThread
  public EntryProductActivity_ViewBinding(EntryProductActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryProductActivity_ViewBinding(EntryProductActivity target, View source) {
    this.target = target;

    // Bound as ComplainGridView, so the layout must use that widget class for img_GridView.
    target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", ComplainGridView.class);
    // The userBrand field reads the type_input box, not a brand input.
    target.userBrand = Utils.findRequiredViewAsType(source, R.id.type_input, "field 'userBrand'", EditText.class);
    // Typed as AutoRelativeLayout, so a plain RelativeLayout in the layout would fail the type
    // check.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", AutoRelativeLayout.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", CardView.class);
    // Materialbrand is the brand_input box; the capitalised name is the activity's field name as
    // it stands.
    target.Materialbrand = Utils.findRequiredViewAsType(source, R.id.brand_input, "field 'Materialbrand'", EditText.class);
    target.brandTypeLayout = Utils.findRequiredViewAsType(source, R.id.brand_type_layout, "field 'brandTypeLayout'", LinearLayout.class);
    target.keepBtn = Utils.findRequiredViewAsType(source, R.id.keep_btn, "field 'keepBtn'", Button.class);
    target.entryScroll = Utils.findRequiredViewAsType(source, R.id.entry_scroll, "field 'entryScroll'", ScrollView.class);
    target.abandon = Utils.findRequiredViewAsType(source, R.id.abandon, "field 'abandon'", TextView.class);
    target.backEd = Utils.findRequiredViewAsType(source, R.id.back_ed, "field 'backEd'", Button.class);
    target.failLayout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'failLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.productTypeRecycler = Utils.findRequiredViewAsType(source, R.id.product_type_recycler, "field 'productTypeRecycler'", RecyclerView.class);
    target.nextOne = Utils.findRequiredViewAsType(source, R.id.next_one, "field 'nextOne'", TextView.class);
    // shoppingTime is bound to time_input and outTime to sh_input; both are TextViews, not
    // EditTexts.
    target.shoppingTime = Utils.findRequiredViewAsType(source, R.id.time_input, "field 'shoppingTime'", TextView.class);
    target.outTime = Utils.findRequiredViewAsType(source, R.id.sh_input, "field 'outTime'", TextView.class);
    target.addVideo = Utils.findRequiredViewAsType(source, R.id.add_video, "field 'addVideo'", ImageView.class);
    target.deleteVideo = Utils.findRequiredViewAsType(source, R.id.delete_video, "field 'deleteVideo'", ImageView.class);
    // Must be a RoundedImageView in the layout for the type check to pass.
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", RoundedImageView.class);
    target.videoImgLayout = Utils.findRequiredViewAsType(source, R.id.video_img_layout, "field 'videoImgLayout'", RelativeLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryProductActivity target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity keeps no view references after
    // unbinding.
    target.imgGridView = null;
    target.userBrand = null;
    target.topBarLayout = null;
    target.typeLayout = null;
    target.Materialbrand = null;
    target.brandTypeLayout = null;
    target.keepBtn = null;
    target.entryScroll = null;
    target.abandon = null;
    target.backEd = null;
    target.failLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.productTypeRecycler = null;
    target.nextOne = null;
    target.shoppingTime = null;
    target.outTime = null;
    target.addVideo = null;
    target.deleteVideo = null;
    target.videoImg = null;
    target.videoImgLayout = null;
    target.tip = null;
  }
}
