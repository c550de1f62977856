/*
 * Looks up the five views of SecondChoiceCompanyActivity by id, stores them in its fields, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if an id is missing or if the view has a different type, so the
 * layout and the fields must match.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class SecondChoiceCompanyActivity_ViewBinding implements Unbinder {
  private SecondChoiceCompanyActivity target;

  public SecondChoiceCompanyActivity_ViewBinding(SecondChoiceCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondChoiceCompanyActivity_ViewBinding(SecondChoiceCompanyActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.hotComplainList = Utils.findRequiredViewAsType(source, R.id.hot_complain, "field 'hotComplainList'", GridView.class);
    target.hotText = Utils.findRequiredViewAsType(source, R.id.hot_text, "field 'hotText'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondChoiceCompanyActivity target = this.target;
    // Unbind works only once: target is set to null first, so a second call throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.companyName = null;
    target.hotComplainList = null;
    target.hotText = null;
  }
}
