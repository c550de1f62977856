/*
 * Shows the stored user's team: an invite count, a total amount and a paged list of team members.
 * After ButterKnife binds the views, initView styles the status bar, sets up the list with an
 * empty-state view and a load-more footer, and attaches a popup to the total-amount tip. initData
 * loads the first stored UserLite and, if there is one, asks the presenter for the team with its
 * token. The presenter, injected by Dagger in setupActivityComponent, answers through getMyTeam,
 * which fills the header, appends rows to teamItems and refreshes the adapter.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerMyTeamComponent;
import com.brisario.brisario.di.module.MyTeamModule;
import com.brisario.brisario.mvp.contract.MyTeamContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.TeamItem;
import com.brisario.brisario.mvp.model.entity.Teams;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyTeamPresenter;
import com.brisario.brisario.mvp.ui.adapter.MyTeamAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.CommissionPop;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * <pre>
 *     desc   : 我的团队
 * </pre>
 */
public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.man_num_tv)
    TextView manNumTv;
    @BindView(R.id.all_money_tip)
    TextView allMoneyTip;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    /**
     * Backing list of team rows, created in initData and only ever appended to by getMyTeam.
     */
    private List<TeamItem> teamItems ;
    private MyTeamAdapter mMyTeamAdapter;
    @BindView(R.id.Teams_recyclerView)
    RecyclerView TeamsRecyclerView;
    private CommissionPop commissionPop;
    private UserLite mUser;
    private CustomLoadMoreView loadMoreView;
    /**
     * Page counter moved by the refresh and load-more callbacks.
     */
    private int mPage;
    /**
     * Keeps at least one integer digit and one decimal place, e.g. 12.5 or 0.0.
     */
    private DecimalFormat mFormat = new DecimalFormat("#0.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound RecyclerView and TextViews; in
        // the other order they would still be null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects mPresenter, which initData calls.
        DaggerMyTeamComponent
                .builder()
                .appComponent(appComponent)
                .myTeamModule(new MyTeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // First UserLite row stored by LitePal; when none exists no request is sent and the screen
        // keeps its empty state.
        mUser = DataSupport.findFirst(UserLite.class);
        teamItems = new ArrayList<>();
        if (mUser != null) {
            mPresenter.getMyTeam(mUser.getToken());
        }
    }

    private void initView(){
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        commissionPop = new CommissionPop(this);
        loadMoreView = new CustomLoadMoreView();
        TeamsRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mMyTeamAdapter = new MyTeamAdapter(this, R.layout.team_item_layout, teamItems);
        // Empty-state view the adapter shows while it has no rows; its text says there is no
        // related information yet.
        View view = LayoutInflater.from(this).inflate(R.layout.list_empty_view, null,false);
        TextView nullTipText = view.findViewById(R.id.null_tip_text);
        view.setBackgroundColor(getResources().getColor(R.color.white));
        nullTipText.setText("您还没有相关信息");
        mMyTeamAdapter.setEmptyView(view);
        TeamsRecyclerView.setAdapter(mMyTeamAdapter);
        // Footer and listener let the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mMyTeamAdapter.setLoadMoreView(loadMoreView);
        mMyTeamAdapter.setOnLoadMoreListener(this,TeamsRecyclerView);
        // Tapping the total-amount tip opens the CommissionPop anchored just below it.
        allMoneyTip.setOnClickListener(v-> commissionPop.showAsDropDown(allMoneyTip,0,0,Gravity.BOTTOM ));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_team;
    }

    @Override
    public void onRefresh() {
        // Restarts paging at the first page.
        mPage =0;
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page when the adapter asks for more rows.
        mPage += 1;
    }

    @Override
    public void getMyTeam(BaseEntity<Teams> teams) {
        // Only a msg_type of 200 updates the screen; any other reply is dropped without a message.
        if (teams.getMsg_type() == 200){
            manNumTv.setText(teams.getData().getInvite_count()+"");
            // total_amount is divided by 100 before formatting, so 1250 shows as 12.5 and 0 as
            // 0.0.
            allMoneyTv.setText(mFormat.format(teams.getData().getTotal_amount()/100F));
            if (teams.getData().getList().size() > 0) {
                teamItems.addAll(teams.getData().getList());
                mMyTeamAdapter.loadMoreComplete();
                // Fewer than 10 accumulated rows ends load-more at once, e.g. a first page of 7;
                // passing false keeps the adapter's end footer visible.
                if (teamItems.size() < 10) {
                    mMyTeamAdapter.loadMoreEnd(false);
                }
            }else {
                // An empty page means there is no more data, so load-more is ended.
                mMyTeamAdapter.loadMoreEnd(false);
            }
            // One redraw after both the rows and the load state have changed.
            mMyTeamAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void drpDetailRsp(BaseEntity<DrpDetails> detailsBaseEntity) {
        detailsBaseEntity.getStatus();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
