/*
 * Assigns the three @BindView fields of ProductSavePop from the bound layout view and nulls them
 * on unbind.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ProductSavePop_ViewBinding implements Unbinder {
  private ProductSavePop target;

  public ProductSavePop_ViewBinding(ProductSavePop target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception naming the field, so the
    // popup's constructor fails instead of leaving a field null.
    target.successImg = Utils.findRequiredViewAsType(source, R.id.success_img, "field 'successImg'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.popRoot = Utils.findRequiredViewAsType(source, R.id.pop_root, "field 'popRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductSavePop target = this.target;
    // Because target is cleared first, any repeated unbind is detected and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successImg = null;
    target.successText = null;
    target.popRoot = null;
  }
}
