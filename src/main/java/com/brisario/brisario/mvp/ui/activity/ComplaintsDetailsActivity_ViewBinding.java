/*
 * Connects the complaint details screen's views to the activity's fields by id, covering the
 * toolbar, the comment list and its input bar, the empty and error placeholders, a loading view
 * and an ad banner. No listeners are attached here, so all click handling stays in the activity.
 * The binding keeps a reference to the activity until unbind, which nulls every bound field and
 * may be called only once.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.LoadingView;

public class ComplaintsDetailsActivity_ViewBinding implements Unbinder {
  private ComplaintsDetailsActivity target;

  public ComplaintsDetailsActivity_ViewBinding(ComplaintsDetailsActivity target) {
    // The decor view root lets the lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintsDetailsActivity_ViewBinding(ComplaintsDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required: each id must exist with a matching view class, or binding throws
    // before the activity can use any field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The comment list and the pull-to-refresh container around it.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.commentSwipeLayout = Utils.findRequiredViewAsType(source, R.id.comment_swipeLayout, "field 'commentSwipeLayout'", SwipeRefreshLayout.class);
    // Parts of the comment input bar: the text field, then the send button, the add-on view and
    // the enclosing layout bound further down.
    target.writecomment = Utils.findRequiredViewAsType(source, R.id.writecomment, "field 'writecomment'", EditText.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", ImageView.class);
    // Pieces of the empty-state placeholder shown in place of content.
    target.imgNull = Utils.findRequiredViewAsType(source, R.id.img_null, "field 'imgNull'", ImageView.class);
    target.nullText = Utils.findRequiredViewAsType(source, R.id.null_text, "field 'nullText'", TextView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", RelativeLayout.class);
    // Requires a CheckBox, so changing this view's type in the layout breaks binding.
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", CheckBox.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
    // The layout view for this id must be a TextView or a subclass of it.
    target.addonImg = Utils.findRequiredViewAsType(source, R.id.addon_img, "field 'addonImg'", TextView.class);
    target.edCommentLayout = Utils.findRequiredViewAsType(source, R.id.ed_comment_layout, "field 'edCommentLayout'", LinearLayout.class);
    // Container of the error state; its image and two texts are bound below.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    // Requires the custom LoadingView class for this id in the layout.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
    target.solidarityCheckBox = Utils.findRequiredViewAsType(source, R.id.solidarity_checkbox, "field 'solidarityCheckBox'", CheckBox.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorText1 = Utils.findRequiredViewAsType(source, R.id.error_text1, "field 'errorText1'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    // Ad banner image, its close button and the layout that holds both.
    target.vipAd = Utils.findRequiredViewAsType(source, R.id.vip_ad, "field 'vipAd'", ImageView.class);
    target.closeAd = Utils.findRequiredViewAsType(source, R.id.close_ad, "field 'closeAd'", ImageView.class);
    target.vipAdLayout = Utils.findRequiredViewAsType(source, R.id.vip_ad_layout, "field 'vipAdLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintsDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and any later access to these
    // fields sees null.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.commentRecyclerView = null;
    target.commentSwipeLayout = null;
    target.writecomment = null;
    target.shareIcon = null;
    target.imgNull = null;
    target.nullText = null;
    target.nullLayout = null;
    target.collect = null;
    target.share = null;
    target.sendBtn = null;
    target.addonImg = null;
    target.edCommentLayout = null;
    target.errorLayout = null;
    target.loading = null;
    target.solidarityCheckBox = null;
    target.errorImg = null;
    target.errorText1 = null;
    target.errorText = null;
    target.vipAd = null;
    target.closeAd = null;
    target.vipAdLayout = null;
  }
}
