/*
 * Binds InformationFragment's two icons, its pager and its list of three radio buttons from an
 * inflated layout, and nulls them again on unbind, which may run only once.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.topicIcon = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'topicIcon'", ImageView.class);
    target.topicViewpager = Utils.findRequiredViewAsType(source, R.id.topic_viewpager, "field 'topicViewpager'", ViewPager.class);
    // Builds the list in the order waring, topic, list, and the fragment relies on that order as
    // the page index. Each lookup is required and throws if its view is missing, so the filtered
    // list always holds three buttons.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.waring, "field 'buttons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.topic, "field 'buttons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.list, "field 'buttons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the null check above.
    this.target = null;

    target.searchIcon = null;
    target.topicIcon = null;
    target.topicViewpager = null;
    target.buttons = null;
  }
}
