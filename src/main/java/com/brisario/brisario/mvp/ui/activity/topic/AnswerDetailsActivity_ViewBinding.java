/*
 * Looks up the activity's views by resource id under a root view and writes them, cast to the
 * expected widget types, straight into the activity's fields. All lookups happen in the
 * constructor and `unbind` later nulls every field again. The object holds the activity only
 * between those two calls, so `unbind` may run once per instance.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.CustomViewPager;

public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; null once `unbind` has run, which is how a repeated
   * `unbind` is detected.
   */
  private AnswerDetailsActivity target;

  /**
   * Searches the whole window by using the decor view as root, so the activity's content view must
   * already be set when this runs or the required lookups below find nothing.
   */
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent or the view is not of the
    // given class, and the quoted field description identifies which binding failed.
    target.answerViewpager = Utils.findRequiredViewAsType(source, R.id.answer_viewpager, "field 'answerViewpager'", CustomViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.askTitle = Utils.findRequiredViewAsType(source, R.id.ask_title, "field 'askTitle'", TextView.class);
    target.moreImgNum = Utils.findRequiredViewAsType(source, R.id.more_img_num, "field 'moreImgNum'", TextView.class);
    target.lastLayout = Utils.findRequiredViewAsType(source, R.id.last_layout, "field 'lastLayout'", RelativeLayout.class);
    target.askImgLayout = Utils.findRequiredViewAsType(source, R.id.ask_img_layout, "field 'askImgLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ExpandableTextView.class);
    target.followers = Utils.findRequiredViewAsType(source, R.id.followers, "field 'followers'", TextView.class);
    target.respondents = Utils.findRequiredViewAsType(source, R.id.respondents, "field 'respondents'", TextView.class);
    target.writeAnswer = Utils.findRequiredViewAsType(source, R.id.write_answer, "field 'writeAnswer'", TextView.class);
    target.nextAnswer = Utils.findRequiredViewAsType(source, R.id.next_answer, "field 'nextAnswer'", TextView.class);
    target.endorsedBox = Utils.findRequiredViewAsType(source, R.id.endorsed_checkbox, "field 'endorsedBox'", CheckBox.class);
    target.lookAll = Utils.findRequiredViewAsType(source, R.id.look_all, "field 'lookAll'", TextView.class);
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.ask_layout, "field 'askLayout'", LinearLayout.class);
    target.addWriteAnswer = Utils.findRequiredViewAsType(source, R.id.add_write_answer, "field 'addWriteAnswer'", Button.class);
    target.viewpagerHeight = Utils.findRequiredViewAsType(source, R.id.viewpager_height, "field 'viewpagerHeight'", RelativeLayout.class);
    target.topicCollect = Utils.findRequiredViewAsType(source, R.id.topic_collect, "field 'topicCollect'", CheckBox.class);
    target.topBarR = Utils.findRequiredViewAsType(source, R.id.top_bar_r, "field 'topBarR'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    // Collects the three question image views into one list in the order img1, img2, img3. Each
    // lookup is required, so none can be null and the filtering keeps all three entries.
    target.askImgs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ask_img1, "field 'askImgs'", RoundedImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ask_img2, "field 'askImgs'", RoundedImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ask_img3, "field 'askImgs'", RoundedImageView.class));
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below work on the same
    // reference.
    AnswerDetailsActivity target = this.target;
    // A second call finds `target` already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference here lets the activity be collected even if this binder
    // object outlives it.
    this.target = null;

    // Nulling each view field stops the activity from holding its views after unbinding. Code that
    // touches these fields afterwards sees null.
    target.answerViewpager = null;
    target.back = null;
    target.titleBarTitle = null;
    target.topBar = null;
    target.askTitle = null;
    target.moreImgNum = null;
    target.lastLayout = null;
    target.askImgLayout = null;
    target.content = null;
    target.followers = null;
    target.respondents = null;
    target.writeAnswer = null;
    target.nextAnswer = null;
    target.endorsedBox = null;
    target.lookAll = null;
    target.askLayout = null;
    target.addWriteAnswer = null;
    target.viewpagerHeight = null;
    target.topicCollect = null;
    target.topBarR = null;
    target.rootLayout = null;
    target.askImgs = null;
  }
}
