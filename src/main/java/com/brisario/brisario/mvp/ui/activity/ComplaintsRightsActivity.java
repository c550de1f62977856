/*
 * Lists complaints tied to one issue passed in the intent, paging five at a time through the
 * presenter, and lets the user open a complaint or start a new one. initView reads the issue,
 * brand id and complaint type, builds the adapter and requests page 0. The presenter answers
 * through getComplaintsRights, which fills or appends to the shared list. mPage is the only paging
 * state: pull-to-refresh resets it to 0, each load-more request raises it by one, and the response
 * handler clears the list only when it is 0.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.DaggerWaringListActivityComponent;
import com.brisario.brisario.di.module.WaringListActivityModule;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;
import com.brisario.brisario.mvp.model.entity.Waring;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.adapter.ComplaintsRightsAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/****************************
 * 包    名 : com.brisario.brisario.mvp.ui.activity
 * 功能说明 : 投诉相关权益界面
 ****************************/
public class ComplaintsRightsActivity extends BaseXfbActivity<WaringListActivityPresenter> implements WaringListActivityContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.titlt_tv)
    TextView titlt_tv;
    @BindView(R.id.published_complaints_bt)
    Button published_complaints_bt;
    @BindView(R.id.sealing_account_swipeLayout)
    SwipeRefreshLayout sealing_account_swipeLayout;
    @BindView(R.id.sealing_account_recyclerView)
    RecyclerView sealing_account_recyclerView;
    /**
     * onRefresh and the response handler change complaintsOfDynamicDataList and then notify this
     * adapter.
     */
    private ComplaintsRightsAdapter comAdapter;
    private List<Waring> waringData;
    private List<ComplaintsOfDynamic.ComplaintsOfDynamicData> complaintsOfDynamicDataList;
    /**
     * Zero-based page index sent to the presenter; it starts at 0 by default.
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;
    private String is_recommend;
    private String issue;
    private String type;
    /**
     * Read from the "complaintType" extra with a default of 0, and sent unchanged with every
     * request.
     */
    private int complaintType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_was_created;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component around the activity as its view and injects the
        // presenter that initView calls.
        DaggerWaringListActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .waringListActivityModule(new WaringListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the toolbar title again on every resume from issue, which initView assigns.
        toolbarTitle.setText(issue);
    }

    public void initView() {
        issue = getIntent().getStringExtra("issue");
        brand_id = getIntent().getIntExtra("brand_id",0);
        complaintType = getIntent().getIntExtra("complaintType",0);

        titlt_tv.setText("\"" + issue + "\"相关投诉维权");


        if(waringData==null){
            waringData = new ArrayList<>();
        }
        // A fresh list on every initView call; responses append into it.
        complaintsOfDynamicDataList = new ArrayList<>();
        comAdapter = new ComplaintsRightsAdapter(this, R.layout.index_complain_item2, complaintsOfDynamicDataList,ComplaintsRightsActivity.this,"");
        // Ties load-more to this RecyclerView, so the adapter calls onLoadMoreRequested when the
        // user scrolls to the end.
        comAdapter.setOnLoadMoreListener(this, sealing_account_recyclerView);
        loadMoreView = new CustomLoadMoreView();
        sealing_account_recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        comAdapter.setLoadMoreView(loadMoreView);
        sealing_account_recyclerView.setAdapter(comAdapter);
        if (mUser != null) {
            comAdapter.setUserId(mUser.getUserId());
        }
        sealing_account_swipeLayout.setOnRefreshListener(this);
        // The first stored user supplies the token; with no stored user, requests are sent with a
        // null token.
        mUser = UserLite.findFirst(UserLite.class);
        // First request: page 0, page size 5, filtered by issue, complaint type and brand id.
        mPresenter.getComplaintsRights(mUser != null ? mUser.getToken() : null, 0, 5,issue,complaintType,brand_id);//请求数据

        published_complaints_bt.setOnClickListener(this);

        // Opening an item passes its id as a string, its concern flag and its position to the
        // details screen. ISMY=1 is added when the signed-in user's id equals the item's member
        // id.
        comAdapter.setOnItemClickListener((adapter, view, position) -> {
            ComplaintsOfDynamic.ComplaintsOfDynamicData item = (ComplaintsOfDynamic.ComplaintsOfDynamicData) adapter.getItem(position);
            Intent intent = new Intent(ComplaintsRightsActivity.this,ComplaintsDetailsActivity.class);
            intent.putExtra("id",item.getId()+"");
            intent.putExtra("from",item.getIs_concern());
            intent.putExtra("position",position);
            if(mUser!=null){
                if(mUser.getUserId()==item.getMember_id()){
                    intent.putExtra("ISMY",1);
                }
            }
            // Raises the click count locally before launching, and notifyItemChanged then redraws
            // that one row with the new count without refetching.
            item.setClicks(item.getClicks()+1);//热度+1
            startActivity(intent);
            comAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only writes a log line; all setup happens in initView.
        Log.d(TAG,"item.getAdd_time()"+ TimeUtils.StrToDate(1633849123L));
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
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

    @Override
    public void getTheArticleLabel(BaseEntity<TheArticleLabel> entity) {

    }

    @Override
    public void getWaring(BaseEntity<ArticleAds> entity) {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> entity) {

    }

    /**
     * Handles every page response, both first loads and later pages.
     */
    @Override
    public void getComplaintsRights(BaseEntity<ComplaintsOfDynamic> entity) {
        // Stops the refresh spinner for every response, including those that are not 200.
        sealing_account_swipeLayout.setRefreshing(false);
        // Only a msg_type of 200 changes the list; other responses are dropped without any
        // message.
        if (entity.getMsg_type() == 200) {
            // Example: after onRefresh sets mPage to 0 and 5 items arrive, the list is cleared and
            // refilled with them. A later load-more at mPage 1 that returns 0 items ends loading
            // and adds nothing.
            if(entity.getData().getLists().size()>0){
                // Clearing only on page 0 keeps earlier pages when later ones arrive.
                if (mPage == 0) {
                    complaintsOfDynamicDataList.clear();
                }
                comAdapter.loadMoreComplete();//加载更多完成
            }else{
                // An empty page marks the end of the data; the argument false keeps the end view
                // shown.
                comAdapter.loadMoreEnd(false);
            }
            // Runs after the branch above, so on page 0 the new rows replace the old ones.
            complaintsOfDynamicDataList.addAll(entity.getData().getLists());//更新
            comAdapter.notifyDataSetChanged();//请求成功，更新数据
        }
    }

    /**
     * Read from the "brand_id" extra with a default of 0, and sent with every request.
     */
    private int brand_id;

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before asking, so the first load-more asks for page 1.
        mPage++;
        mPresenter.getComplaintsRights(mUser != null ? mUser.getToken() : null, mPage, 5,issue,complaintType,brand_id);//请求数据
        // Also stops any running pull-to-refresh spinner.
        sealing_account_swipeLayout.setRefreshing(false);//停止下拉刷新动画
    }

    @Override
    public void onRefresh() {
        // Restarts paging at page 0; the response clears the list again before adding rows.
        mPage = 0;
        mPresenter.getComplaintsRights(mUser != null ? mUser.getToken() : null, mPage, 5,issue,complaintType,brand_id);//请求数据
        // Empties the list at once, so the screen stays blank until the response arrives.
        complaintsOfDynamicDataList.clear();
        comAdapter.notifyDataSetChanged();
        // Turns load-more back on; loadMoreEnd(true) then hides the end view until new data
        // arrives.
        comAdapter.setEnableLoadMore(true);
        comAdapter.loadMoreEnd(true);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            // Only the publish button is registered with this listener, in initView.
            case R.id.published_complaints_bt:
                // Records an analytics event before opening the first step of creating a
                // complaint.
                MobclickAgent.onEvent(this,"A0301");//投诉行为统计
                intent = new Intent(ComplaintsRightsActivity.this,FirstStepActivity.class);
                // Started for a result using FirstStepActivity's success code.
                startActivityForResult(intent,FirstStepActivity.SUCCESS_COMPLAIN);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
