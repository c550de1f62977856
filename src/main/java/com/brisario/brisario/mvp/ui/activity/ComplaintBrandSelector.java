/*
 * Shows one list of either category entries or brands handed over by the launching intent.
 * initData copies the intent extras into fields, and initView, called from onCreate after view
 * binding, chooses the adapter from the type extra. Type 0 shows the entries of the "types" parcel
 * through TypesAdapter. Any other value shows the "brand" list through BrandAdapter and changes
 * the title text. The refresh gesture is turned off, so the list does not change once it is built.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.ClassificationItem;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.BrandAdapter;
import com.brisario.brisario.mvp.ui.adapter.TypesAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/****************************
 * 包    名 : com.brisario.brisario.mvp.ui.activity
 * 功能说明 : 品牌分类列表界面
 ****************************/
public class ComplaintBrandSelector extends BaseXfbActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.brand_recyclerView)
    RecyclerView brandRecyclerView;
    @BindView(R.id.brand_swipeLayout)
    SwipeRefreshLayout brandSwipeLayout;
    @BindView(R.id.title)
    TextView title;


    /**
     * Rows for the category mode, copied from brand_data in initView.
     */
    private List<ClassificationItem> data;
    private List<Brand> brandList;
    public static final int INDUSTRY_SELESET = 0x6C;
    private Classification brand_data;
    /**
     * Display mode read from the "type" extra: 0 selects the category list and any other value
     * selects the brand list.
     */
    private int type;
    public static final int BRAND = 0xD;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_brand_selector;
    }

    /**
     * Reads data, brand_data, type and brandList, which initData fills, so initData must have run
     * before this.
     */
    public void initView() {
        // Turns off the pull gesture; nothing on this screen reloads the list.
        brandSwipeLayout.setEnabled(false);
        brandRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // Example: with type 0 and a "types" parcel holding three entries, data receives those
        // three and TypesAdapter shows them. With type 1, the brand list is shown instead.
        if (type == 0) {


            // Without a "types" extra the adapter is still attached, with an empty list.
            if (brand_data != null) {
                for (int p = 0; p < brand_data.getData().size(); p++) {
                }
                data.addAll(brand_data.getData());
            }
            TypesAdapter adapter = new TypesAdapter(this, R.layout.brand_item, data);
            brandRecyclerView.setAdapter(adapter);
        } else {
            title.setText(R.string.brand_category_radio);
            // Without a "brand" extra no adapter is attached, and the list stays blank.
            if (brandList != null) {
                BrandAdapter adapter = new BrandAdapter(this, R.layout.brand_item_only, brandList);
                brandRecyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // data must exist before initView appends to it.
        data = new ArrayList<>();
        // All three extras are optional: a missing parcelable comes back null, and a missing type
        // defaults to 0.
        brand_data = getIntent().getParcelableExtra("types");
        type = getIntent().getIntExtra("type", 0);
        brandList = getIntent().getParcelableArrayListExtra("brand");
    }


}
