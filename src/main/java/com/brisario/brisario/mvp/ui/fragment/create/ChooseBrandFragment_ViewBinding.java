/*
 * Fills ChooseBrandFragment's view fields from a root view by id, covering text views, edit
 * fields, layouts, a list, a button, an image and three plain divider views, and unbind nulls them
 * all and forgets the target. The constructor must run against a root that has every id, since
 * each lookup is required.
 */
package com.brisario.brisario.mvp.ui.fragment.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ChooseBrandFragment_ViewBinding implements Unbinder {
  private ChooseBrandFragment target;

  public ChooseBrandFragment_ViewBinding(ChooseBrandFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the found view is not of the stated class, so a
    // layout missing any of these ids fails at bind time, not on later use.
    target.userMsg = Utils.findRequiredViewAsType(source, R.id.user_msg, "field 'userMsg'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.edBandName = Utils.findRequiredViewAsType(source, R.id.ed_band_name, "field 'edBandName'", EditText.class);
    target.fastChoose = Utils.findRequiredViewAsType(source, R.id.fast_choose, "field 'fastChoose'", TextView.class);
    target.fastChooseLayout = Utils.findRequiredViewAsType(source, R.id.fast_choose_layout, "field 'fastChooseLayout'", LinearLayout.class);
    target.brandListView = Utils.findRequiredViewAsType(source, R.id.brand_list_view, "field 'brandListView'", ListView.class);
    target.propertyAppealLayout = Utils.findRequiredViewAsType(source, R.id.property_appeal_layout, "field 'propertyAppealLayout'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.autoMatch = Utils.findRequiredViewAsType(source, R.id.auto_match, "field 'autoMatch'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Field and id names differ: userInput is filled from brand_input, not from an id named after
    // the field.
    target.userInput = Utils.findRequiredViewAsType(source, R.id.brand_input, "field 'userInput'", EditText.class);
    target.isChoose = Utils.findRequiredViewAsType(source, R.id.is_choose, "field 'isChoose'", ImageView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", LinearLayout.class);
    // These three lines use findRequiredView, so any view class is accepted and the fields stay
    // typed as View.
    target.fastLine = Utils.findRequiredView(source, R.id.fast_line, "field 'fastLine'");
    target.bandLine = Utils.findRequiredView(source, R.id.band_line, "field 'bandLine'");
    target.categoryLine = Utils.findRequiredView(source, R.id.category_line, "field 'categoryLine'");
    target.positioning = Utils.findRequiredViewAsType(source, R.id.positioning, "field 'positioning'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseBrandFragment target = this.target;
    // A second unbind throws, because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new field added above also needs a
    // matching line below.
    target.userMsg = null;
    target.userName = null;
    target.brandName = null;
    target.edBandName = null;
    target.fastChoose = null;
    target.fastChooseLayout = null;
    target.brandListView = null;
    target.propertyAppealLayout = null;
    target.next = null;
    target.location = null;
    target.autoMatch = null;
    target.name = null;
    target.userInput = null;
    target.isChoose = null;
    target.categoryLayout = null;
    target.fastLine = null;
    target.bandLine = null;
    target.categoryLine = null;
    target.positioning = null;
  }
}
