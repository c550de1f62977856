/*
 * Binds the img, back and entry_text views of ServiceIntroductionActivity, using the window's
 * decor view when no root is given. Each lookup fails, naming the field, if the id is missing or
 * the view has another class. unbind clears the target reference before nulling the three fields,
 * so calling it a second time throws IllegalStateException.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ServiceIntroductionActivity_ViewBinding implements Unbinder {
  private ServiceIntroductionActivity target;

  public ServiceIntroductionActivity_ViewBinding(ServiceIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceIntroductionActivity_ViewBinding(ServiceIntroductionActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.entryText = Utils.findRequiredViewAsType(source, R.id.entry_text, "field 'entryText'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.back = null;
    target.entryText = null;
  }
}
