/*
 * Shows a life-services tab with a toolbar, three service image buttons and a recommended-items
 * list filled by the presenter. Dagger injects the VipServicePresenter in setupFragmentComponent,
 * onAttach stores the host context, and initData creates the shared repairList before building the
 * views. The result of getRecommendList comes back through recommendList, which refills repairList
 * in place so the adapter built over that same list redraws. Tapping an item opens its details by
 * its position in that list. The recycle button asks the presenter for shsStatistics, and the
 * reply method shsStatisticsRsp opens a web page screen.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerVipServiceComponent;
import com.brisario.brisario.di.module.VipServiceModule;
import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.Repair;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrialList;
import com.brisario.brisario.mvp.presenter.VipServicePresenter;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.service.RepairListActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceProductDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.ServiceRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceForLifefFragment extends BaseFragment<VipServicePresenter> implements VipServiceContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.appliance_cleaning_img)
    ImageView appliance_cleaning_img;
    @BindView(R.id.recycle_img)
    ImageView recycle_img;
    @BindView(R.id.appliance_repair_img)
    ImageView appliance_repair_img;

    @BindView(R.id.TrialList_recyclerView)
    RecyclerView TrialListRecyclerView;
    /**
     * Built over repairList itself, so it shows whatever recommendList puts into that list once
     * notifyDataSetChanged is called.
     */
    private ServiceRecommendAdapter mRepairAdapter;
    private List<Repair> repairList;
    /**
     * Host context saved in onAttach; the item-click and shsStatisticsRsp intents are built from
     * it.
     */
    private Context context;
    private MainActivity mActivity;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVipServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .vipServiceModule(new VipServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_for_lifef, container, false);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        this.context=c;
        // The host must be a MainActivity, or this cast throws ClassCastException when the
        // fragment attaches.
        this.mActivity = (MainActivity) c;
    }

    @Override

    public void initData(@Nullable  Bundle savedInstanceState) {
        // Created before initView so the adapter and later recommendList calls share one non-null
        // list.
        repairList= new ArrayList<>();
        initView();
    }

    private void initView() {
        toolbar_back.setVisibility(View.INVISIBLE);
        toolbar_title.setText("生活服务");
        // The list is requested with a null argument; its result is handled in recommendList.
        mPresenter.getRecommendList(null);
        TrialListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRepairAdapter = new ServiceRecommendAdapter(getActivity(), R.layout.service_recommend_item, repairList);
        TrialListRecyclerView.setAdapter(mRepairAdapter);
        mRepairAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent(context, ServiceProductDetailsActivity.class);
            // i indexes repairList, which stays in step with the adapter's rows because both use
            // the same list.
            intent.putExtra("id", repairList.get(i).getId());
            startActivity(intent);
        });

        //家电清洗点击事件
        appliance_cleaning_img.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), RepairListActivity.class);
            // CLEANING set to true separates this launch from the repair button, which opens the
            // same screen with no extra and only when UserCheck.LoginCheck returns false.
            intent.putExtra("CLEANING", true);
            startActivity(intent);
        });
        //家电维修点击事件
        appliance_repair_img.setOnClickListener(view -> {
            if(!UserCheck.LoginCheck(getActivity())) {
                Intent intent = new Intent(getActivity(), RepairListActivity.class);
                startActivity(intent);
            }//判断用户是否登录
        });
        //回收服务点击事件
        recycle_img.setOnClickListener(view -> {
            if(!UserCheck.LoginCheck(getActivity())) {
                // Nothing is opened here; shsStatisticsRsp starts the web screen.
                mPresenter.shsStatistics();
            }
        });


    }


    /**
     * This and the other empty view callbacks below ignore whatever the presenter passes them.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void serviceBannerRsp(BaseEntity<ServiceBanner> data) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> entity, String msg) {

    }

    @Override
    public void getVipMessage(BaseEntity<TrialList> getVipMessage) {

    }

    @Override
    public void setVipGoods(BaseEntity<PointsGoods> vipGoods) {

    }

    @Override
    public void setFreeTry(BaseEntity<PointsGoods> free) {

    }

    @Override
    public void recommendList(BaseEntity<Repairs> repairs) {
        // Only msg_type 200 replaces the list, by clearing it before addAll, so a repeated
        // response does not duplicate rows.
        if (repairs.getMsg_type()==200) {
            repairList.clear();
            repairList.addAll(repairs.getData());
            mRepairAdapter.notifyDataSetChanged();
        } else {
            // Any other code passes the message text to T.showShort; concatenating with an empty
            // string turns a null message into the text "null" instead of passing null.
            T.showShort(""+repairs.getMsg());
        }

    }

    @Override
    public void shsStatisticsRsp() {

        // Opens the recycling web page in ArticleDetailActivity, passing url, title and isshow
        // under those keys.
        Intent intent1 = new Intent( context, ArticleDetailActivity.class);
        intent1.putExtra("url", "https://m.shanyhs.com/v2/channel/index.html?channelId=132646&ismini=1#/");
        intent1.putExtra("title", "回收服务");
        intent1.putExtra("isshow", 1);
        startActivity(intent1);
    }

   }
