/*
 * Shows a picker filled only from intent extras. A Classification under "types" becomes a list of
 * genres in a RecyclerView, and a Brand list under "brand" becomes tags in a FlowTagLayout.
 * initData reads the extras. The no-argument initView, run from onCreate after ButterKnife
 * binding, turns them into adapters. A non-empty brand list takes over the screen and changes the
 * toolbar title. A chosen sub-type goes back to the caller as an activity result through
 * resultSubType, and Dagger supplies the presenter in setupActivityComponent.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerStreamingBrandSelectotrsComponent;
import com.brisario.brisario.di.module.StreamingBrandSelectotrsModule;
import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.ClassificationItem;
import com.brisario.brisario.mvp.model.entity.Genre;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.presenter.StreamingBrandSelectotrsPresenter;
import com.brisario.brisario.mvp.ui.adapter.GenreAdapter;
import com.brisario.brisario.mvp.ui.adapter.TagAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 流媒体及品牌选择器
 *
 */
public class StreamingBrandActivity extends BaseActivity<StreamingBrandSelectotrsPresenter> implements StreamingBrandSelectotrsContract.View {

    @BindView(R.id.brand_recyclerView)
    RecyclerView brandRecyclerView;
    @BindView(R.id.brands_FlowTagLayout)
    FlowTagLayout brandsFlowTagLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    private GenreAdapter mGenreAdapter;

    private List<ClassificationItem> data;
    /**
     * Parcelable extra "types". When the caller sends none it stays null, no genre adapter is set,
     * and typeDatas stays empty.
     */
    private Classification brand_data;
    /**
     * Genres built from brand_data, one for each classification item that has at least one
     * sub-type, kept in the item order.
     */
    private List<Genre> typeDatas;
    private TagAdapter brandAdapter;
    /**
     * Parcelable list extra "brand". When it is non-empty, the screen switches from the genre list
     * to brand tags.
     */
    private List<Brand> brandList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this activity as the module's view and injects into it, which
        // is how the inherited mPresenter gets its value.
        DaggerStreamingBrandSelectotrsComponent.builder()
                .appComponent(appComponent)
                .streamingBrandSelectotrsModule(new StreamingBrandSelectotrsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.streaming_brand_layout;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        data = new ArrayList<>();
        // Both extras are read with fixed keys, so callers must use "types" and "brand" exactly or
        // the fields stay null.
        brand_data  = getIntent().getParcelableExtra("types");
        brandList = getIntent().getParcelableArrayListExtra("brand");
        typeDatas = new ArrayList<>();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields before initView touches them. initView also relies on
        // initData having filled brand_data and brandList during super.onCreate.
        ButterKnife.bind(this);
        initView();

    }

    public void initView(){

        brandRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));

        if(brand_data != null){
            // Only items with a non-null, non-empty sub-type list become genres. With three items
            // where the second has an empty list, typeDatas ends with two entries.
            for (int i = 0; i <brand_data.getData().size() ; i++) {
                if(brand_data.getData().get(i).getSub_type() != null && brand_data.getData().get(i).getSub_type().size() > 0){
                    List subTypes = new ArrayList<>();
                    // The item's whole sub-type list goes in as the single element of subTypes, so
                    // the Genre receives a one-element list that holds that list.
                    subTypes.add(brand_data.getData().get(i).getSub_type());
                    Genre genre = new Genre(brand_data.getData().get(i).getName(),subTypes);
                    typeDatas.add(genre);
                }
            }
            mGenreAdapter = new GenreAdapter(typeDatas,this);
            brandRecyclerView.setAdapter(mGenreAdapter);
        }


        // Runs after the genre block. When both extras are present, the genre adapter is still
        // set, but its RecyclerView is hidden and only the tags show.
        if(brandList != null && brandList.size() > 0){
            toolbarTitle.setText(R.string.choose_brand);
            brandsFlowTagLayout.setVisibility(View.VISIBLE);
            brandRecyclerView.setVisibility(View.GONE);
            brandAdapter = new TagAdapter<>(this);
            brandsFlowTagLayout.setAdapter(brandAdapter);
            brandAdapter.onlyAddAll(brandList);
        }


    }

    @Override
    public void getBrands(BaseEntity<Brands> brands) {

    }

    /**
     * Hands the chosen sub-type back under key "TYPE" with result code 108 and closes the screen,
     * so the caller must match that code to read it.
     */
    public void resultSubType(SubType subType){
        Intent intent = new Intent();
        intent.putExtra("TYPE",subType);
        setResult(108,intent);
        finish();
    }
}
