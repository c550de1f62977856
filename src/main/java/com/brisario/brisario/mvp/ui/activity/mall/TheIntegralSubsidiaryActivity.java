/*
 * Shows the signed-in user's points history as a paged list with pull-to-refresh and
 * scroll-to-load-more. Each request asks the presenter for one page of 15 records with the stored
 * user's token. The presenter answers through getTheIntegralSubsidiary, which adds the rows to the
 * list behind the adapter and switches between the list layout and the empty-state layout. mPage
 * is the only paging state: refresh resets it to 0, load-more increments it, and the response
 * handler reads it to decide whether to clear the list or show the empty view.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerMyIntegralComponent;
import com.brisario.brisario.di.module.MyIntegralModule;
import com.brisario.brisario.mvp.contract.MyIntegralContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Integral;
import com.brisario.brisario.mvp.model.entity.TheIntegralSubsidiary;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyIntegralPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.TheIntegralSubsidiaryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分的 积分明细
 */
public class TheIntegralSubsidiaryActivity extends BaseXfbActivity<MyIntegralPresenter>
implements MyIntegralContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    public static final String TAG = TheIntegralSubsidiaryActivity.class.getSimpleName();


    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.integral_recycler)
    RecyclerView integral_recycler;
    @BindView(R.id.integral_sw)
    SwipeRefreshLayout integral_sw;
    @BindView(R.id.integral_data_relayout)
    RelativeLayout integral_data_relayout;
    @BindView(R.id.data_null_linlayout)
    LinearLayout data_null_linlayout;

    private TheIntegralSubsidiaryAdapter theIntegralSubsidiaryAdapter;
    private List<Integral> mPointsGoods;
    private UserLite mUser;
    /**
     * The list passed to the adapter in initView; onRefresh and the response handler change it in
     * place rather than reassigning it.
     */
    private List<TheIntegralSubsidiary.TheIntegralSubsidiaryList>  TheIntegralSubsidiaryList;
    /**
     * Page index of the latest request; it starts at 0 as a field default, so the first load in
     * initView asks for page 0.
     */
    private int mPage;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyIntegralComponent
                .builder()
                .appComponent(appComponent)
                .myIntegralModule(new MyIntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_the_integral_subsidiary;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView, because initView uses integral_sw and
        // integral_recycler.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        // The token is null when no UserLite row is stored, and the request is still sent with
        // null.
        mUser = UserLite.findFirst(UserLite.class);
        mPointsGoods = new ArrayList<>();
        TheIntegralSubsidiaryList = new ArrayList<>();
        // First load: page mPage (0) with 15 rows per page.
        mPresenter.getTheIntegralSubsidiary(mUser != null ?mUser.getToken():null,mPage,15);
        integral_sw.setOnRefreshListener(this);
        integral_recycler.setLayoutManager(new LinearLayoutManager(this));
        //这里用线性显示 类似于listview
        theIntegralSubsidiaryAdapter = new TheIntegralSubsidiaryAdapter(this,R.layout.the_integral_subsidiary_item, TheIntegralSubsidiaryList);
        integral_recycler.setAdapter(theIntegralSubsidiaryAdapter);
        // 允许加载更多
        theIntegralSubsidiaryAdapter.setOnLoadMoreListener(this,integral_recycler);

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
        this.finish();
    }

    @Override
    public void onRefresh() {
        // Paging restarts at 0 so the response handler clears the list, or shows the empty view if
        // page 0 has no rows.
        mPage = 0;
        mPresenter.getTheIntegralSubsidiary(mUser != null ?mUser.getToken():null,mPage,15);
        // The list is cleared and redrawn at once, before the response arrives; the handler clears
        // it again for page 0 when rows come back.
        TheIntegralSubsidiaryList.clear();
        theIntegralSubsidiaryAdapter.notifyDataSetChanged();
        theIntegralSubsidiaryAdapter.setEnableLoadMore(true);
        // Puts the load-more footer into its end state while page 0 loads; the response handler
        // then calls loadMoreComplete or loadMoreEnd(false), depending on whether rows came back.
        theIntegralSubsidiaryAdapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 0, a scroll to the end requests page 1, then page 2, each with 15
        // rows.
        mPage = mPage + 1;
        mPresenter.getTheIntegralSubsidiary(mUser != null ?mUser.getToken():null,mPage,15);
        // Stops the refresh spinner so refresh and load-more are not shown at the same time.
        integral_sw.setRefreshing(false);
    }

    @Override
    public void getTheIntegralSubsidiary(BaseEntity<TheIntegralSubsidiary> userIntegralList) {
        Log.e(TAG,"" + userIntegralList.getMsg_type());
        // Only msg_type 200 counts as success; any other code shows the empty-state layout.
        if (userIntegralList.getMsg_type() == 200){
            Log.e(TAG,"积分记录 " + userIntegralList.getData().getList().size());
            integral_sw.setRefreshing(false);
            if (userIntegralList.getData().getList().size() > 0){
                // Page 0 replaces the list, and later pages append to it.
                if (mPage == 0){
                    TheIntegralSubsidiaryList.clear();
                }
                integral_data_relayout.setVisibility(View.VISIBLE);
                data_null_linlayout.setVisibility(View.GONE);

                // Lets the adapter request the next page when the user scrolls again.
                theIntegralSubsidiaryAdapter.loadMoreComplete();
            } else {
                // An empty page 0 means there are no records, so the empty-state layout is shown;
                // an empty later page only ends load-more.
                if (mPage == 0){
                    theIntegralSubsidiaryAdapter.loadMoreEnd(false);
                    integral_data_relayout.setVisibility(View.GONE);
                    data_null_linlayout.setVisibility(View.VISIBLE);
                }else {
                    theIntegralSubsidiaryAdapter.loadMoreEnd(false);
                }

            }
            // Runs for empty pages too, where it adds nothing; notifyDataSetChanged then redraws
            // the whole list.
            TheIntegralSubsidiaryList.addAll(userIntegralList.getData().getList());
            theIntegralSubsidiaryAdapter.notifyDataSetChanged();

        }else {
            integral_sw.setRefreshing(false);
            integral_data_relayout.setVisibility(View.GONE);
            data_null_linlayout.setVisibility(View.VISIBLE);
        }
    }
}
