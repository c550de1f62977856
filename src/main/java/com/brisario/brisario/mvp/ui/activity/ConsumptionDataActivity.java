/*
 * Shows consumer complaint statistics per brand or per industry, and reloads a list whenever a
 * tab, time range or category is picked. onCreate binds the views and calls the private initView,
 * which sends the first request and builds the two drop-down pops and the list adapter. Every
 * later choice arrives in onClick. There it updates the shared fields TopType, mType, mDays and
 * mLimit and asks the presenter again with them. The answer comes back through getConsumptionData,
 * which refills the list the adapter was built on and notifies the adapter.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.di.component.DaggerConsumptionDataComponent;
import com.brisario.brisario.di.module.ConsumptionDataModule;
import com.brisario.brisario.mvp.contract.ConsumptionDataContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Category;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.WeekHot;
import com.brisario.brisario.mvp.model.entity.WeekHots;
import com.brisario.brisario.mvp.presenter.ConsumptionDataPresenter;
import com.brisario.brisario.mvp.ui.adapter.ConsumptionData;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.CategoryPop;
import com.brisario.brisario.mvp.ui.widget.pop.DaysPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>描述：消费者数据统计</p>
 */
public class ConsumptionDataActivity extends BaseActivity<ConsumptionDataPresenter> implements ConsumptionDataContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,View.OnClickListener{

    /**
     * 品牌数据
     */
    @BindView(R.id.brand_data)
    RadioButton brandData;
    /**
     * 行业数据
     */
    @BindView(R.id.industry_data)
    RadioButton industryData;
    @BindView(R.id.type_layout)
    RadioGroup typeLayout;
    /**
     * 全部品牌
     */
    @BindView(R.id.all_brand)
    RadioButton allBrand;
    /**
     * 最近30天
     */
    @BindView(R.id.days)
    RadioButton days;
    /**
     * 品牌行业
     */
    @BindView(R.id.brand_name)
    TextView brandName;
    /**
     * 投诉量
     */
    @BindView(R.id.complain_num)
    TextView complainNum;
    /**
     * 已解决总数
     */
    @BindView(R.id.solve_num)
    TextView solveNum;
    /**
     * 总解答率
     */
    @BindView(R.id.solve_rate)
    TextView solveRate;
    /**
     * 品牌和天数布局
     */
    @BindView(R.id.brand_layout)
    RelativeLayout brandLayout;
    /**
     * 数据item布局
     */
    @BindView(R.id.msg_layout)
    LinearLayout msgLayout;
    /**
     * ConsumptionDatasRecyclerView
     */
    @BindView(R.id.ConsumptionDatas_recyclerView)
    RecyclerView ConsumptionDatasRecyclerView;
    @BindView(R.id.m_text)
    TextView mText;
    /**
     * 品牌标签or行业标签
     */
    private String TopType = "brand";
    /**
     * 数据统计正常返回数据集合
     */
    private List<WeekHot> weekHots;
    /**
     * 数据统计Adapter
     */
    private ConsumptionData mConsumptionData;
    private int mPage;
    private int mNum;
    /**
     * 全部品牌数据PopupWindow
     */
    private CategoryPop categoryPop;
    /**
     * Category id sent as a filter with brand requests; null means no filter. It stays set when
     * the industry tab is chosen, so switching back to brands reuses it.
     */
    private String mType;
    /**
     * 30天数据pop
     */
    private DaysPop daysPop;
    /**
     * 天数
     */
    private String mDays;
    /**
     * Row limit passed with every request, kept as a string. It is set from the ten string on the
     * brand tab and the twenty string on the industry tab.
     */
    private String mLimit;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id that the base class inflates; this is a different method from the private
        // no-argument initView below.
        return R.layout.activity_consumption_data;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate and before initView, because initView uses the
        // bound views and mPresenter.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with a module that holds this view, then injects the
        // activity; this is how mPresenter gets its value.
        DaggerConsumptionDataComponent
                .builder()
                .appComponent(appComponent)
                .consumptionDataModule(new ConsumptionDataModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        // Starts on the brand tab with 30 days, 10 rows and no category filter.
        mLimit = "10";
        mDays = "30";
        mPresenter.getConsumptionData(TopType,null,null,mDays,"solve_num",null, mLimit,null);
        allBrand.setOnClickListener(this);
        /*
        最近30天选择pop
         */
        daysPop = new DaysPop(this,this);
        // Categories come from a JSON string saved under CATEGORY. When nothing is stored, Gson
        // returns null, so an empty Categorys is used and the pop still shows the entry added
        // below.
        String category = (String) SPUtils.get(this,"CATEGORY","");
        Categorys categories = new Gson().fromJson(category, Categorys.class);
        if (categories == null) {
            categories = new Categorys();
        }
        // A first entry with id 17777 stands for all industries. It is put at index 0 and marked
        // as checked, so the pop opens with it selected.
        Category allIndustries =new Category();
        allIndustries.setType_name(getString(R.string.all_industries));
        allIndustries.setType_id(17777);
        categories.add(0,allIndustries);
        days.setOnClickListener(this);
        categoryPop = new CategoryPop(this,this,categories);
        categoryPop.setCheckId(allIndustries.getType_id());
        // The adapter is built on this list, and getConsumptionData changes it in place rather
        // than replacing it.
        weekHots = new ArrayList<>();
        ConsumptionDatasRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.divider_item_line)));
        ConsumptionDatasRecyclerView.addItemDecoration(itemDecoration);
        mConsumptionData = new ConsumptionData(this, R.layout.consumption_item, weekHots);
        // The adapter shows this view while the list is empty, for example after a -1 response
        // clears it.
        View nullView = LayoutInflater.from(this).inflate(R.layout.complain_list_null, null, false);
        mConsumptionData.setEmptyView(nullView);
        ConsumptionDatasRecyclerView.setAdapter(mConsumptionData);
        // Unchecking the toggles on dismiss keeps their checked state in step with whether their
        // pop is open, however the pop was closed.
        categoryPop.setOnDismissListener(() -> allBrand.setChecked(false));
        daysPop.setOnDismissListener(() -> days.setChecked(false));
        industryData.setOnClickListener(this);
        brandData.setOnClickListener(this);
    }

    /**
     * Handles the two tabs, the two pop toggles, the day choices and the category tags. Every data
     * case sends a new request with the current TopType, mType, mDays and mLimit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*
            消费者数据统计全部品牌Button
             */
            case R.id.all_brand:
                // The button acts as a toggle, so a second tap closes the pop. The days pop is
                // closed either way, so only one pop is open at a time.
                if (!categoryPop.isShowing()) {
                    categoryPop.showAsDropDown(allBrand);
                } else {
                    categoryPop.dismiss();
                }
                daysPop.dismiss();
                break;
            /*
            品牌标签
             */
            case R.id.brand_data:
                // The brand tab resets the range to thirty days and the limit to ten but keeps
                // mType, so a category picked earlier still filters the new request.
                mDays = getString(R.string.thirty);
                brandName.setText(getString(R.string.brand_text));
                mLimit = getString(R.string.ten);
                days.setText(R.string.nearly_30_days);
                TopType = "brand";
                allBrand.setVisibility(View.VISIBLE);
                mPresenter.getConsumptionData(TopType,null,mType,mDays,"solve_num",null,mLimit,null);
                break;
            /*
            消费者数据统计天查询
             */
            case R.id.days:
                // The same toggle as the brand button, but this one closes the category pop.
                if (!daysPop.isShowing()) {
                    daysPop.showAsDropDown(days);
                } else {
                    daysPop.dismiss();
                }
                categoryPop.dismiss();
                break;
            /*
            行业标签
             */
            case R.id.industry_data:
                // The industry tab uses twenty rows, hides the category button and sends null
                // instead of mType. mType itself stays stored for a later return to brands.
                mDays = getString(R.string.thirty);
                brandName.setText(R.string.industry);
                mLimit = getString(R.string.twenty);
                TopType = "category";
                allBrand.setVisibility(View.GONE);
                days.setText(R.string.nearly_30_days);
                mPresenter.getConsumptionData(TopType,null,null,mDays,"solve_num",null,mLimit,null);
                break;
            /*
            最近三个月
             */
            case R.id.ninety_days:
                // Each day choice keeps the current tab, category and limit, changes only mDays
                // and the button text, and then closes the days pop.
                mDays = getString(R.string.ninety);
                days.setText(R.string.nearly_90_days);
                mPresenter.getConsumptionData(TopType,null,mType,mDays,"solve_num",null,mLimit,null);
                daysPop.dismiss();
                break;
            /*
            最近60天
             */
            case R.id.sixty_days:
                mDays = getString(R.string.sixty);
                mPresenter.getConsumptionData(TopType,null,mType,mDays,"solve_num",null,mLimit,null);
                days.setText(R.string.nearly_60_days);
                daysPop.dismiss();
                break;
            /*
            最近30天
             */
            case R.id.thirty_days:
                mDays = getString(R.string.thirty);
                mPresenter.getConsumptionData(TopType,null,mType,mDays,"solve_num",null,mLimit,null);
                days.setText(R.string.nearly_30_days);
                daysPop.dismiss();
                break;
            /*
            全部品牌Type
             */
            case R.id.tv_tag:
                // The clicked view's tag carries the Category. Its name becomes the button text
                // and its id becomes the checked one.
                Category categoryBean = (Category) v.getTag();
                allBrand.setText(categoryBean.getType_name());
                categoryPop.setCheckId(categoryBean.getType_id());
                // Any name contained in the all-text string clears the filter. Every other pick
                // sends its id as a string; for example, id 12 becomes "12".
                if (getString(R.string.all_text).contains(categoryBean.getType_name())){
                    mType = null;
                }else {
                    mType = categoryBean.getType_id() + "";
                }
                mPresenter.getConsumptionData(TopType,null,mType,mDays,"solve_num",null,mLimit,null);
                categoryPop.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Only the page counter changes here; no request is sent.
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
    }
    @Override
    public void getConsumptionData(BaseEntity<WeekHots> hot) {
        // Code 200 replaces the rows with the returned data, and -1 empties them so the empty view
        // shows. Any other code leaves the current rows as they were.
        if (hot.getMsg_type() == 200){
            weekHots.clear();
            weekHots.addAll(hot.getData());
            mConsumptionData.
                    notifyDataSetChanged();
        }else if(hot.getMsg_type() == -1){
            weekHots.clear();
            mConsumptionData.notifyDataSetChanged();
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before handing the text to the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
