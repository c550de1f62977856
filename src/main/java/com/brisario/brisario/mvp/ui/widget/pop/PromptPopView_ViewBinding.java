/*
 * Fills the five @BindView fields of PromptPopView, including saveText, from the bound layout, and
 * nulls them all on unbind.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class PromptPopView_ViewBinding implements Unbinder {
  private PromptPopView target;

  public PromptPopView_ViewBinding(PromptPopView target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description when the id is absent or the
    // view has another type, so the popup constructor fails instead of leaving fields null.
    target.saveText = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'saveText'", TextView.class);
    target.seeList = Utils.findRequiredViewAsType(source, R.id.see_list, "field 'seeList'", TextView.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", TextView.class);
    target.abandon = Utils.findRequiredViewAsType(source, R.id.abandon, "field 'abandon'", TextView.class);
    target.popRoot = Utils.findRequiredViewAsType(source, R.id.pop_root, "field 'popRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PromptPopView target = this.target;
    // target is nulled before the fields are, so a repeated unbind is detected and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveText = null;
    target.seeList = null;
    target.again = null;
    target.abandon = null;
    target.popRoot = null;
  }
}
