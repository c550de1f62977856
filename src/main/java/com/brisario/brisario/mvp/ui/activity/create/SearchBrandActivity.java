/*
 * Lets the user find a brand by typing a name, and hands the chosen Brand or hot complaint back to
 * the calling screen through setResult before finishing. onCreate binds the views and then calls
 * initView, which sets up the adapters and asks the presenter for hot complaints and the industry
 * tree. Typing posts a search 800 ms after the last edit, and the presenter answers in getBrand,
 * Types, getHotBrand and getBrands. The screen ends in one of three ways: tapping a hot complaint,
 * picking a subtype in ComplaintBrandSelector, or onClickTagText, which loads a subtype's brands
 * and returns the first one named like "other". The shared lists brands, hotComplain and typeDatas
 * are filled by these callbacks and shown by the adapters built in initView.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerSearchBrandComponent;
import com.brisario.brisario.di.module.SearchBrandModule;
import com.brisario.brisario.mvp.contract.SearchBrandContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.Genre;
import com.brisario.brisario.mvp.model.entity.HotComlpains;
import com.brisario.brisario.mvp.model.entity.HotComplain;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.presenter.SearchBrandPresenter;
import com.brisario.brisario.mvp.ui.activity.ComplaintBrandSelector;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.adapter.GenreAdapter;
import com.brisario.brisario.mvp.ui.adapter.TagAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索品牌
 */
public class SearchBrandActivity extends BaseXfbActivity<SearchBrandPresenter> implements SearchBrandContract.View, View.OnClickListener {
    public static final String TAG = "SearchBrandActivity";
    /**
     * SUCCESS_BRAND and HOT_COMPLAINT are result codes returned to the caller. SEARCH_BRAND is the
     * extra key under which the chosen Brand is returned.
     */
    public static final int SUCCESS_BRAND = 223;
    public static final String SEARCH_BRAND = "brand";
    public static final int HOT_COMPLAINT = 1452;
    /**
     * The views below are assigned by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, so they are null before binding and after unbinding.
     */
    @BindView(R.id.ed_brand_name)
    EditText edBrandName;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.category_layout)
    LinearLayout categoryLayout;
    @BindView(R.id.hot_text)
    TextView hotText;
    @BindView(R.id.hot_complain)
    ListView hotComplainList;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.hot_text_t)
    TextView hotTextT;
    @BindView(R.id.brands_FlowTagLayout)
    FlowTagLayout brandsFlowTagLayout;
    @BindView(R.id.brand_recyclerView)
    RecyclerView brandRecyclerView;
    @BindView(R.id.no_brand_tip)
    TextView noBrandTip;
    @BindView(R.id.no_brand_tip_sm)
    TextView noBrandTipSm;
    /**
     * Only one delayRun can be waiting at a time, because afterTextChanged removes the pending run
     * before posting it again.
     */
    private WeakHandler handler = new WeakHandler(); // 联想词条处理类
    /**
     * 二级分类品牌适配器
     */
    private TagAdapter<Brand> adapter;
    /**
     * 二级品牌分类列表
     */
    private List<Brand> brands;
    /**
     * 一级行业分类
     */
    private Classification classIfication;
    /**
     * 二级品牌分类
     */
    private SubType mSubType;
    /**
     * 热门投诉列表
     */
    private List<HotComplain> hotComplain;
    /**
     * 热门投诉适配器
     */
    private CommonViewAdapter<HotComplain> hotadapter;

    /**
     * 分类列表
     */
    private List<Genre> typeDatas;

    /**
     * The null check covers a run that fires after unbind has cleared the views, and empty text is
     * skipped because the text watcher already reset the screen for that case.
     */
    private Runnable delayRun = new Runnable() {
        public void run() {
            if (edBrandName == null)
                return;
            if (edBrandName.getText().length() > 0) {
                mPresenter.getBrand(edBrandName.getText().toString());
                //发送HTTP请求
            }
        }
    };

    /**
     * initView calls mPresenter, so this injection must have set the presenter before onCreate
     * reaches initView.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchBrandComponent
                .builder()
                .appComponent(appComponent)
                .searchBrandModule(new SearchBrandModule(this))
                .build()
                .inject(this);
    }

    /**
     * 顶部分类
     */
    public GenreAdapter GenreAdapter;

    /**
     * Only returns the layout id; the real setup is the no-argument initView called from onCreate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_brand;
    }

    /**
     * Adapters are created before the requests that fill their lists, so callbacks always find
     * them ready; adapter is built after the watcher is added, which works because text changes
     * only arrive once setup is done.
     */
    public void initView() {
        // 热门投诉列表下载
        hotComplain = new ArrayList<>();
        typeDatas = new ArrayList<>();
        // hotadapter reads the same hotComplain list that getHotBrand appends to, so a
        // notifyDataSetChanged is enough to show new rows.
        hotadapter = new CommonViewAdapter<HotComplain>(SearchBrandActivity.this, R.layout.hot_item_layout, hotComplain) {
            @Override
            public void convert(ViewHolder holder, HotComplain o, int position) {
                holder.setText(R.id.hot_name, o.getTitle());
                holder.setOnClickListener(R.id.hot_name, SearchBrandActivity.this::onClick);
                // Each row's tag carries its HotComplain, so onClick can read the item back from
                // the clicked view.
                holder.setTag(R.id.hot_name, o);
            }
        };
        mPresenter.getDirects();
        brands = new ArrayList<>();
        edBrandName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // For example, typing "a" then "b" within 800 ms: the run posted for "a" is
                // removed, and getBrand is called once, with "ab", 800 ms after the last key.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                if (!TextUtils.isEmpty(edBrandName.getText())) {
                    handler.postDelayed(delayRun, 800); //延迟800ms，如果不再输入字符，则执行该线程的run方法
                } else {
                    // Emptying the field brings back the first screen: search results and no-brand
                    // tips are hidden, the hot list, category row and tips are shown, and the
                    // brand list is cleared.
                    brandRecyclerView.setVisibility(View.GONE);
                    brandsFlowTagLayout.setVisibility(View.GONE);
                    noBrandTip.setVisibility(View.GONE);
                    noBrandTipSm.setVisibility(View.GONE);
                    hotComplainList.setVisibility(View.VISIBLE);
                    hotText.setVisibility(View.VISIBLE);
                    hotTextT.setVisibility(View.VISIBLE);
                    categoryLayout.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                    brands.clear();
                    adapter.notifyDataSetChanged();
                }

            }
        });
        cancel.setOnClickListener(v -> {
            finish();
        });

        RecyclerViewNoBugLinearLayoutManager hotLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        brandRecyclerView.setLayoutManager(hotLinearLayoutManager);
        adapter = new TagAdapter<>(this);
        categoryLayout.setOnClickListener(
                view -> selectType()
        );
        // The answer arrives in Types; until then classIfication is null and selectType only shows
        // a loading message.
        mPresenter.getTypes();
        hotComplainList.setAdapter(hotadapter);
        brandsFlowTagLayout.setAdapter(adapter);

    }

    /**
     * Request code 108 starts the selector; its reply is handled in onActivityResult.
     */
    public void selectType() {
        if (null != classIfication) {
            Intent intent = new Intent(this, ComplaintBrandSelector.class);
            intent.putExtra("types", classIfication);
            startActivityForResult(intent, 108);
        } else {
            T.showShort(getString(R.string.industry_data_loading));
        }
    }

    /**
     * Only the hot_name views set up in convert get this listener, so the tag is always a
     * HotComplain; it is returned under "data" with result code HOT_COMPLAINT.
     */
    @Override
    public void onClick(View v) {
        HotComplain complain = (HotComplain) v.getTag();
        Intent intent = new Intent();
        intent.putExtra("data", complain);
        setResult(HOT_COMPLAINT, intent);
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The subtype is kept so that getBrands can fill in the result; its id becomes a string by
     * concatenation, e.g. 12 becomes "12".
     */
    public void onClickTagText(SubType subType) {
        if (subType != null) {
            mSubType = subType;
            mPresenter.getBrands(subType.getId() + "");
        }
    }

    /**
     * Results with a msg_type other than 200 leave the screen unchanged. Otherwise the adapter's
     * contents are replaced: an empty list switches to the no-brand view, and a non-empty one gets
     * an extra entry for direct industry complaints, named after the typed text, so 3 found brands
     * show as 4 tags.
     */
    @Override
    public void getBrand(BaseEntity<Brands> brands) {
        if (brands.getMsg_type() == 200) {
            this.brands.clear();
            adapter.clearData();
            this.brands.addAll(brands.getData());

            if (this.brands.size() == 0) {
                noBrandViewHold();
            } else {
                Brand brand = new Brand();
                brand.setName(getString(R.string.direct_industry_complaints));
                brand.setBrand_name(edBrandName.getText().toString());
                this.brands.add(brand);
                categoryLayout.setVisibility(View.GONE);
                tips.setVisibility(View.GONE);
                hotComplainList.setVisibility(View.GONE);
                hotTextT.setVisibility(View.GONE);
                hotText.setVisibility(View.GONE);
                brandsFlowTagLayout.setVisibility(View.VISIBLE);
                brandRecyclerView.setVisibility(View.GONE);
                noBrandTip.setVisibility(View.GONE);
                noBrandTipSm.setVisibility(View.GONE);
            }

            adapter.onlyAddAll(this.brands);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows brandRecyclerView, which holds the category tree once Types has run, together with the
     * no-brand tips. It also stores a tip string in the static XfbApplication.userExitTip field.
     */
    public void noBrandViewHold() {
        categoryLayout.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);
        hotComplainList.setVisibility(View.GONE);
        hotTextT.setVisibility(View.GONE);
        hotText.setVisibility(View.GONE);
        brandsFlowTagLayout.setVisibility(View.GONE);
        brandRecyclerView.setVisibility(View.VISIBLE);
        noBrandTip.setVisibility(View.VISIBLE);
        noBrandTipSm.setVisibility(View.VISIBLE);
        XfbApplication.userExitTip = getString(R.string.not_found_brand_tip);
    }

    /**
     * Any non-null reply Intent is read as the selector's answer: the "TYPE" subtype's id, name
     * and type id, together with the typed text, become a Brand that is returned under
     * SEARCH_BRAND with SUCCESS_BRAND. A null Intent leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            mSubType = data.getParcelableExtra("TYPE");
            Brand brand = new Brand();
            brand.setSubtype_id(mSubType.getId());
            brand.setBrand_name(edBrandName.getText().toString());
            brand.setName(mSubType.getName());
            brand.setType_id(mSubType.getType_id());
            Intent intent = new Intent();
            intent.putExtra(SEARCH_BRAND, brand);
            setResult(SUCCESS_BRAND, intent);
            finish();
        }
    }


    /**
     * Each top-level class with a non-empty sub_type list becomes one Genre, whose item list holds
     * a single element: that whole sub_type list. For example, 5 classes of which 2 have no
     * subtypes give 3 genres.
     */
    @Override
    public void Types(Classification classification) {
        if (classification.getMsg_type() == 200) {
            classIfication = classification;
            for (int i = 0; i < classIfication.getData().size(); i++) {
                if (classIfication.getData().get(i).getSub_type() != null && classIfication.getData().get(i).getSub_type().size() > 0) {
                    List items = new ArrayList<>();
                    items.add(classIfication.getData().get(i).getSub_type());
                    Genre genre = new Genre(classIfication.getData().get(i).getName(), items);
                    typeDatas.add(genre);
                }
            }
            GenreAdapter = new GenreAdapter(typeDatas, this);
            // Expanding any group calls Utils.hideInput for the search field.
            GenreAdapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
                @Override
                public void onGroupExpanded(ExpandableGroup group) {
                    Utils.hideInput(SearchBrandActivity.this, edBrandName);
                }

                @Override
                public void onGroupCollapsed(ExpandableGroup group) {

                }
            });
            brandRecyclerView.setAdapter(GenreAdapter);
        } else {
            T.showShort("" + classification.getMsg());
        }
    }

    /**
     * New hot complaints are appended to the list the adapter shows; a null or empty list changes
     * nothing.
     */
    @Override
    public void getHotBrand(BaseEntity<HotComlpains> data) {
        if (data.getMsg_type() == 200) {
            if (data.getData() != null && data.getData().size() > 0) {
                hotComplain.addAll(data.getData());
                hotadapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Matches the first brand whose name equals either "other" string resource, or is contained in
     * one of them. It builds the result from that brand and mSubType, which was set by
     * onClickTagText, then finishes; break stops any later match from being returned. If no name
     * matches, the screen stays open.
     */
    @Override
    public void getBrands(BaseEntity<Brands> brands) {
        if (brands.getMsg_type() == 200) {
            // 取第一个名称为“其他”类的品牌作为结果返回
            for (Brand t : brands.getData()) {
                if (getString(R.string.other_str).equals(t.getName()) || getString(R.string.other).equals(t.getName()) || getString(R.string.other_str).contains(t.getName()) || getString(R.string.other).contains(t.getName())) {
                    Brand brand = new Brand();
                    brand.setSubtype_id(mSubType.getId());
                    brand.setBrand_name(edBrandName.getText().toString());
                    brand.setName(t.getName());
                    brand.setBrand_id(t.getId());
                    brand.setType_id(mSubType.getType_id());
                    brand.setSubtypeName(mSubType.getName());
                    Intent intent = new Intent();
                    intent.putExtra(SEARCH_BRAND, brand);
                    setResult(SUCCESS_BRAND, intent);
                    finish();
                    break;

                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * super.onCreate comes first, then the views are bound, because initView needs both the views
     * and the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }
}
