/*
 * Connects a ProductDetailsActivity to the views under a source view. The constructor looks up
 * eleven views by id, stores them in the activity's fields, and wires three clickable views to the
 * activity's Gocomplain, Consult and Update methods. Those three views are kept in fields so that
 * unbind can detach their listeners later. unbind reverses the whole binding once and throws if it
 * is called again.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already released.
   */
  private ProductDetailsActivity target;

  private View goComplainView;

  private View consultView;

  private View updateView;

  /**
   * Each lookup throws, with the field or method description in its message, if the id is missing
   * under source or the view has another type. The layout must therefore contain all fourteen ids.
   */
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.isGuaranteed = Utils.findRequiredViewAsType(source, R.id.is_guaranteed, "field 'isGuaranteed'", TextView.class);
    target.guaranteedTime = Utils.findRequiredViewAsType(source, R.id.guaranteed_time, "field 'guaranteedTime'", TextView.class);
    target.buyGuaranteed = Utils.findRequiredViewAsType(source, R.id.buy_guaranteed, "field 'buyGuaranteed'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.detailValue = Utils.findRequiredViewAsType(source, R.id.detail_value, "field 'detailValue'", TextView.class);
    target.productGridview = Utils.findRequiredViewAsType(source, R.id.product_gridview, "field 'productGridview'", ComplainGridView.class);
    target.edProduct = Utils.findRequiredViewAsType(source, R.id.ed_product, "field 'edProduct'", Button.class);
    target.productEdLayout = Utils.findRequiredViewAsType(source, R.id.product_ed_layout, "field 'productEdLayout'", RelativeLayout.class);
    target.productMsgLayout = Utils.findRequiredViewAsType(source, R.id.product_msg_layout, "field 'productMsgLayout'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_complain, "method 'Gocomplain'");
    goComplainView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs, so a
    // quick double tap reaches Gocomplain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Gocomplain(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult, "method 'Consult'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Consult(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'Update'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other two handlers, Update takes no argument, so the clicked view is not
        // passed on.
        target.Update();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a second unbind hits the exception above
    // instead of touching views that are already nulled.
    this.target = null;

    target.productName = null;
    target.isGuaranteed = null;
    target.guaranteedTime = null;
    target.buyGuaranteed = null;
    target.detail = null;
    target.detailValue = null;
    target.productGridview = null;
    target.edProduct = null;
    target.productEdLayout = null;
    target.productMsgLayout = null;
    target.toolbarRight = null;

    // Removing the listeners means the kept views no longer call into the released activity.
    goComplainView.setOnClickListener(null);
    goComplainView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
