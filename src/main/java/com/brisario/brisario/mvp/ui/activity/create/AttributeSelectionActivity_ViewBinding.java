/*
 * Connects seven widgets of the attribute selection layout to fields of an
 * AttributeSelectionActivity, and nulls them again on unbind. The constructor looks each id up
 * under a root view and casts it to the field's declared type. unbind may run only once per
 * binding.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class AttributeSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once the bindings are cleared, so a later unbind can detect the repeat.
   */
  private AttributeSelectionActivity target;

  public AttributeSelectionActivity_ViewBinding(AttributeSelectionActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AttributeSelectionActivity_ViewBinding(AttributeSelectionActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws IllegalStateException naming the quoted
    // field.
    target.attributeLayout = Utils.findRequiredViewAsType(source, R.id.attribute_layout, "field 'attributeLayout'", LinearLayout.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.isChoose = Utils.findRequiredViewAsType(source, R.id.is_choose, "field 'isChoose'", ImageView.class);
    target.added = Utils.findRequiredViewAsType(source, R.id.added, "field 'added'", TextView.class);
    target.addedLayout = Utils.findRequiredViewAsType(source, R.id.added_layout, "field 'addedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttributeSelectionActivity target = this.target;
    // A second unbind fails here, because the earlier call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so code that touches them after unbind gets a
    // NullPointerException.
    target.attributeLayout = null;
    target.brandName = null;
    target.toolbarRight = null;
    target.name = null;
    target.isChoose = null;
    target.added = null;
    target.addedLayout = null;
  }
}
