/*
 * Shows the products for the locally stored user, filtered by one product type, in a
 * pull-to-refresh list that ends with a placeholder entry, and lets a long press delete a product.
 * P reads the stored user and the type from the launching intent, and creates the list and the
 * placeholder. initViews then wires the type picker, the toolbar action, the confirm popup and the
 * adapter over that same list, and issues the first request. Results come back through
 * onProductsLoaded and onDeleteResult, which change the shared list in place and notify the
 * adapter. Reloads happen on a pull, when the activity restarts, and when a launched screen
 * returns result code 220.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.d.f_2;
import com.brisario.brisario.di.component.ActivityComponent;
import com.brisario.brisario.di.module.MyProductListModule;
import com.brisario.brisario.app.utils.ToastUtils;
import com.brisario.brisario.core.contract.MyProductListView;
import com.brisario.brisario.core.ui.adapter.ProductAdapter;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.Products;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyProductListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.ProductTypePop;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyProductListActivity extends BaseXfbActivity<MyProductListPresenter> implements MyProductListView, View.OnLongClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131296610)
    CheckBox choose;
    /**
     * Null when no UserLite row is stored; then loading is skipped both in initViews and in
     * onRefresh.
     */
    private UserLite user;
    /**
     * Created once in P and handed to the adapter. It is only ever cleared and refilled, never
     * replaced, because the adapter keeps the original list.
     */
    private List<Product> products;
    private ProductAdapter productAdapter;
    /**
     * Created as Product(0) and appended after the loaded items; the code checks contains so that
     * at most one copy is added.
     */
    private Product addItem;
    private PromptPopView popView;
    /**
     * Set from the pressed view's tag on a long press and read when the popup's delete button is
     * tapped. onDeleteResult clears it only after a 200 result.
     */
    private Product selectedProduct;

    @BindView(2131297430)
    RecyclerView productRecyclerView;

    @BindView(2131297431)
    SwipeRefreshLayout productSwipeLayout;
    private ProductTypePop typePop;
    /**
     * Read from the launching intent, 0 if absent. It is sent as a string with every request and
     * picks the picker label.
     */
    private int type;
    private String[] typeNames;

    @BindView(2131297793)
    TextView toolbarRight;

    @BindView(2131297794)
    TextView toolbarTitle;

    @Override
    public void L0() {
    }

    @Override
    public int i0(Bundle bundle) {
        return 2131492922;
    }

    /**
     * The list is emptied here, and onProductsLoaded replaces it on success, so overlapping
     * refreshes do not duplicate the items. Clearing also removes addItem until the next load puts
     * it back.
     */
    @Override
    public void onRefresh() {
        // Without a user there is nothing to request, so the spinner started by the pull is
        // stopped here; otherwise onProductsLoaded stops it.
        if (this.user == null) {
            this.productSwipeLayout.setRefreshing(false);
            return;
        }
        this.j_2.requestProducts(this.user.getToken(), "" + this.type);
        this.products.clear();
        this.productAdapter.notifyDataSetChanged();
    }

    @Override
    public void r0() {
    }

    public void initViews() {
        // Loaded before the label selection at the end of this method, which indexes it by type.
        this.typeNames = getResources().getStringArray(2130903047);
        this.toolbarTitle.setText(getString(2131756022));
        this.productSwipeLayout.setOnRefreshListener(this);
        // A tapped option only closes the picker, which ProductTypePop leaves to its caller.
        this.typePop = new ProductTypePop(this, view -> MyProductListActivity.this.typePop.dismiss());
        // Tapping the checkbox toggles the picker: an open picker is closed, and a closed one
        // opens below the checkbox with no offset.
        this.choose.setOnClickListener(view -> {
            if (MyProductListActivity.this.typePop.isShowing()) {
                MyProductListActivity.this.typePop.dismiss();
            } else {
                MyProductListActivity.this.typePop.showAsDropDown(MyProductListActivity.this.choose, 0, 0);
            }
        });
        this.popView = new PromptPopView(this);
        this.popView.setContent(getString(2131755313), getString(2131755533), getString(2131755532));
        this.toolbarRight.setText(2131755078);
        this.toolbarRight.setTextSize(15.0f);
        this.toolbarRight.setTextColor(Color.parseColor("#333333"));
        // The entry screen is started with request code 300, but onActivityResult checks only the
        // result code, 220.
        this.toolbarRight.setOnClickListener(view -> startActivityForResult(new Intent(MyProductListActivity.this, EntryProductActivity.class), 300));
        this.productRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        this.productAdapter = new ProductAdapter(this, 2131493195, this.products, this);
        this.productRecyclerView.setAdapter(this.productAdapter);
        // The first load happens here. With no user the list stays empty and gets no placeholder,
        // because only onProductsLoaded adds it.
        if (this.user != null) {
            this.j_2.requestProducts(this.user.getToken(), "" + this.type);
        }
        // The popup's buttons are told apart by id. One only closes the popup; the other sends the
        // delete request and closes the popup without waiting for the result.
        this.popView.setButtonClickListener(view -> {
            int id = view.getId();
            if (id == 2131296302) {
                MyProductListActivity.this.popView.dismiss();
            } else if (id == 2131296400) {
                // Confirm: delete the long-pressed product
                if (MyProductListActivity.this.selectedProduct != null) {
                    ((MyProductListPresenter) MyProductListActivity.this.j_2).deleteProduct(MyProductListActivity.this.user.getToken(), "" + MyProductListActivity.this.selectedProduct.getId());
                }
                MyProductListActivity.this.popView.dismiss();
            }
        });
        // Show the label of the selected product type
        int i = this.type;
        // Types 0 to 5 show typeNames at the same index, so type 3 shows typeNames[3]. Any other
        // type leaves the checkbox text unchanged. The array needs at least six entries for type
        // 5.
        if (i == 0) {
            this.choose.setText(this.typeNames[0]);
        } else if (i != 1) {
            switch (i) {
                case 2:
                    this.choose.setText(this.typeNames[2]);
                    return;
                case 3:
                    this.choose.setText(this.typeNames[3]);
                    return;
                case 4:
                    this.choose.setText(this.typeNames[4]);
                    return;
                case 5:
                    this.choose.setText(this.typeNames[5]);
                    return;
                default:
                    return;
            }
        } else {
            this.choose.setText(this.typeNames[1]);
        }
    }

    @Override
    public void d0(com.jess.arms.a.a.a_2 appComponent) {
        // Builds the dependency component from the app component plus a module holding this view,
        // then injects this activity's fields.
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.myProductListModule(new MyProductListModule(this));
        builder.build().inject(this);
    }

    @Override
    public void onProductsLoaded(BaseEntity<Products> entity) {
        // The spinner is stopped for every result, whatever its code.
        this.productSwipeLayout.setRefreshing(false);
        // 200 replaces the list with the data and then the placeholder. Code 1 adds only the
        // placeholder. Any other code leaves the list as it was, which is empty after a refresh.
        if (entity.getMsg_type() == 200) {
            this.products.clear();
            this.products.addAll(entity.getData());
            // Checked with contains, so an entry in the loaded data that equals addItem is not
            // doubled.
            if (!this.products.contains(this.addItem)) {
                this.products.add(this.addItem);
            }
            this.productAdapter.notifyDataSetChanged();
        } else if (entity.getMsg_type() == 1) {
            if (!this.products.contains(this.addItem)) {
                this.products.add(this.addItem);
            }
            this.productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void l2(Intent intent) {
        f_2.a(intent);
    }

    @Override
    public void onDeleteResult(BaseEntity entity) {
        // On 200 the long-pressed product is removed locally instead of reloading. Any other code
        // only shows the server message and keeps selectedProduct set.
        if (entity.getMsg_type() == 200) {
            this.products.remove(this.selectedProduct);
            this.selectedProduct = null;
            this.productAdapter.notifyDataSetChanged();
            return;
        }
        ToastUtils.show("" + entity.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 220 triggers a reload and the request code is ignored, so any launched
        // screen that returns 220 refreshes the list.
        if (resultCode == 220) {
            onRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // The pressed view must carry its Product as its tag. A view without one stores null, and
        // confirming then sends no delete request.
        this.selectedProduct = (Product) view.getTag();
        // Gravity 17 is Gravity.CENTER, so the popup appears centred in the window; the background
        // is then dimmed to half opacity.
        this.popView.showAtLocation(view, 17, 0, 0);
        this.popView.setBackgroundAlpha(0.5f);
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity returns to the foreground after being stopped.
        onRefresh();
    }

    @Override
    public void P(Bundle savedInstanceState) {
        // Takes the first stored UserLite row, or null when none exists.
        this.user = DataSupport.findFirst(UserLite.class);
        Intent intent = getIntent();
        this.type = intent.getIntExtra("type", 0);
        this.products = new ArrayList<>();
        // One instance is reused for every load, so contains and remove always compare against the
        // same object.
        this.addItem = new Product(0);
    }
}
