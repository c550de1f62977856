/*
 * Fills the twelve @BindView fields of CommentListActivity by looking up each resource id under a
 * root view, and sets them back to null in unbind. The views cover the comment list and its swipe
 * layout, the comment input and send button, the share icon, the zan layout with its CheckBox, the
 * empty-state image, text and layout, and two toolbar text views. Each lookup fails with the
 * quoted field name if the id is missing or the view has a different class.
 */
package com.brisario.brisario.mvp.ui.activity.list;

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

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  /**
   * Takes the decor view of the activity's window as the root, so it must run after the content
   * view is set.
   */
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    // The third argument is the description used in the error message when the lookup fails.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.commentSwipeLayout = Utils.findRequiredViewAsType(source, R.id.comment_swipeLayout, "field 'commentSwipeLayout'", SwipeRefreshLayout.class);
    target.writecomment = Utils.findRequiredViewAsType(source, R.id.writecomment, "field 'writecomment'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.zanLayout = Utils.findRequiredViewAsType(source, R.id.zan_layout, "field 'zanLayout'", LinearLayout.class);
    target.zanIcon = Utils.findRequiredViewAsType(source, R.id.zan_icon, "field 'zanIcon'", CheckBox.class);
    target.imgNull = Utils.findRequiredViewAsType(source, R.id.img_null, "field 'imgNull'", ImageView.class);
    target.nullText = Utils.findRequiredViewAsType(source, R.id.null_text, "field 'nullText'", TextView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  /**
   * Can only run once: target is set to null before the fields are cleared, and a second call
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the twelve bound fields so the activity no longer holds the old views.
    target.commentRecyclerView = null;
    target.commentSwipeLayout = null;
    target.writecomment = null;
    target.sendBtn = null;
    target.shareIcon = null;
    target.toolbarTitle = null;
    target.zanLayout = null;
    target.zanIcon = null;
    target.imgNull = null;
    target.nullText = null;
    target.nullLayout = null;
    target.toolbarRight = null;
  }
}
