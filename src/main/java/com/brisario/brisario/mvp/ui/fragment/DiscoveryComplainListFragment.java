/*
 * Shows a paged, swipe-refreshable list of complaint entries in one of two modes chosen by the
 * "type" argument: the public complaint list, which can be seeded from preloaded data, or the
 * signed-in user's own complaints. Refresh, load-more, visibility changes, filter changes through
 * upData and login events all ask the presenter for the page held in mPage. The response callbacks
 * then merge results into the shared Issues list that IndexAdapter displays. Page 0 replaces the
 * list, later pages append, and a total below ten items ends load-more. The user and token are
 * reread from the LitePal store at several points, because a login can happen while this fragment
 * lives.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerIssueFragmentComponent;
import com.brisario.brisario.di.module.IssueFragmentModule;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Complain;
import com.brisario.brisario.mvp.model.entity.Issue;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.IssueFragmentPresenter;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.adapter.IndexAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.CategoryPop;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as its own refresh and load-more listener, so the swipe layout and the adapter call back
 * into onRefresh and onLoadMoreRequested below.
 */
public class DiscoveryComplainListFragment extends BaseFragment<IssueFragmentPresenter> implements IssueFragmentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.Issue_recyclerView)
    RecyclerView IssueRecyclerView;
    @BindView(R.id.Issue_swipeLayout)
    SwipeRefreshLayout IssueSwipeLayout;
    Unbinder unbinder;

    private Context mContext;
    /**
     * Backing list handed to IndexAdapter; it is only cleared and refilled in place, so the
     * adapter keeps the same instance across view recreations.
     */
    private List<Recommend> Issues;
    private IndexAdapter mIssueAdapter;
    /**
     * Zero-based page index: set to 0 before a fresh load, incremented before a load-more request,
     * and decremented when a load-more answer is 401, so the same page is asked for again after
     * login.
     */
    private int mPage;
    private CategoryPop categoryPop;
    private String complainStatus;
    private int mType;//1：投诉列表 541：我的投诉
    /**
     * Two placeholders for the adapter: updateing is shown while the first request is pending, and
     * emptyView replaces it once a response leaves the list empty.
     */
    View emptyView;
    View updateing;
    private String token;
    private Activity activity;
    private UserLite mUser;
    private List<Complain> mComplains;
    private String mId;
    /**
     * Set when a fresh complaint-list request goes out; the next non-empty getComplainDate
     * response clears the list once more before adding and then resets it, so earlier or preloaded
     * rows are not mixed into the new result.
     */
    private boolean isNotify;
    private CustomLoadMoreView loadMoreView;
    /**
     * Data passed to the constructor; when present, the public list shows it on first display
     * without a request.
     */
    private Recommends preloadData;

    public DiscoveryComplainListFragment() {
    }

    public DiscoveryComplainListFragment(Recommends preloadData) {
        this.preloadData = preloadData;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The fragment must be created with an arguments bundle, because getArguments() is read
        // directly; "type" selects the mode and "status" becomes the status filter of every
        // complaint-list request.
        mType = getArguments().getInt("type");
        complainStatus = getArguments().getString("status");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In my-complaints mode each time the page becomes visible the list reloads from page 0;
        // until onResume has loaded mUser, the visibility change does nothing.
        if (mType == AttentionFragment.MY_COMPLAIN_NUM && mUser != null && isVisibleToUser) {
            mPage = 0;
            mPresenter.getMyComplain(token, mPage);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public static DiscoveryComplainListFragment newInstance() {
        DiscoveryComplainListFragment fragment = new DiscoveryComplainListFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the first stored user on each resume, so a login or logout done in another
        // screen changes the token used by later requests.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            token = mUser.getToken();
        }
    }

    /**
     * Runs when a "LOGIN_SUCCESS" event is posted; besides taking the new token, it turns
     * load-more back on after the 401 branch of getComplainDate disabled it.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "LOGIN_SUCCESS")
    public void userLoginSuccess(boolean isSuccess) {
        Timber.d("userLoginSuccess===" + mPage);
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            token = mUser.getToken();
        }
        //刷新加载更多
        if (mIssueAdapter != null) {
            mIssueAdapter.loadMoreComplete();
            mIssueAdapter.setEnableLoadMore(true);
        }
    }

    public void updateUser() {
        mUser = DataSupport.findFirst(UserLite.class);
        setUpdate();
    }

    //有数据，刷新
    public void setUpdate() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            token = mUser.getToken();
        }
        // My-complaints mode reloads page 0, while the other mode only empties the list and shows
        // emptyView; without a stored user neither branch runs.
        if (mType == AttentionFragment.MY_COMPLAIN_NUM && mUser != null) {
            mPage = 0;
            mPresenter.getMyComplain(token, mPage);
            if (mIssueAdapter != null) {
                mIssueAdapter.loadMoreEnd(true);
                loadMoreView.setLoadMoreEndGone(false);
            }
        } else if (mUser != null) {
            if (Issues != null) {
                Issues.clear();
                mIssueAdapter.notifyDataSetChanged();
                mIssueAdapter.setEmptyView(emptyView);
                mIssueAdapter.loadMoreEnd(true);
                loadMoreView.setLoadMoreEndGone(false);
            }

        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the presenter with this fragment as its view and injects it into
        // mPresenter, which every request below depends on.
        DaggerIssueFragmentComponent.builder()
                .appComponent(appComponent)
                .issueFragmentModule(new IssueFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_issue, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initView() {
        // Registration lasts for the life of the view; onDestroyView unregisters, so each view
        // creation must pair with one destruction.
        EventBus.getDefault().register(this);
        if (Issues == null) {
            Issues = new ArrayList<>();
        }
        if (mComplains == null) {
            mComplains = new ArrayList<>();
        }
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            token = mUser.getToken();
        }
        // Inflated without a parent so the adapter can attach either one as its empty view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.attention_list_null_layout, null, false);
        updateing = LayoutInflater.from(mContext).inflate(R.layout.updata_ing_layout, null, false);
        IssueSwipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();
        IssueRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        if (mType == 1) {//投诉
            ImageView ivNullView = emptyView.findViewById(R.id.null_img);
            ivNullView.setImageResource(R.mipmap.complain_list_null);
            // The adapter and Issues are fields, so when the view is recreated the existing
            // adapter is attached again instead of being rebuilt and losing loaded rows.
            if (mIssueAdapter == null) {
                mIssueAdapter = new IndexAdapter(mContext, Issues, this, "");
                IssueRecyclerView.setAdapter(mIssueAdapter);
                mIssueAdapter.setEmptyView(updateing);
                mIssueAdapter.setLoadMoreView(loadMoreView);
                mIssueAdapter.setOnLoadMoreListener(this, IssueRecyclerView);
            } else {
                IssueRecyclerView.setAdapter(mIssueAdapter);
            }
            // A request is sent only without preload data; with preload data the rows are added
            // once, and only while the list is still empty.
            if (preloadData == null) {
                mPresenter.getComplainList(null, complainStatus, null, null, null);
                isNotify = true;
            } else if (Issues.isEmpty()) {
                Issues.addAll(preloadData);
                mIssueAdapter.notifyDataSetChanged();
                isNotify = false;
            }
        } else if (mType == AttentionFragment.MY_COMPLAIN_NUM && mUser != null) {//我的投诉
            if (mIssueAdapter == null) {
                mIssueAdapter = new IndexAdapter(mContext, Issues, this, "");
                IssueRecyclerView.setAdapter(mIssueAdapter);

                mIssueAdapter.setLoadMoreView(loadMoreView);
                mIssueAdapter.setOnLoadMoreListener(this, IssueRecyclerView);
                IssueRecyclerView.setAdapter(mIssueAdapter);
                mIssueAdapter.setEmptyView(updateing);
            } else {
                IssueRecyclerView.setAdapter(mIssueAdapter);
            }
            // Uses the current mPage rather than resetting it, so a recreated view asks for the
            // page it last reached.
            mPresenter.getMyComplain(token, mPage);
        }
    }

    public void upData(String id) {
        isNotify = true;
        mId = id;
        // The id "17777" is sent as null, so that choice requests the list without an id filter.
        if ("17777".equals(mId)) {
            mId = null;
        }
        mPage = 0;
        mPresenter.getComplainList(token, complainStatus, mPage + "", null, mId);
    }

    @Override
    public void onRefresh() {
        mPage = 0;
        if (mType == AttentionFragment.MY_COMPLAIN_NUM && mUser != null) {
            // My-complaints mode reads the token straight from mUser; the other mode uses the
            // token field, which stays null when no user was stored.
            mPresenter.getMyComplain(mUser.getToken(), mPage);
        } else {
            mPresenter.getComplainList(token, complainStatus, mPage + "", null, mId);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        // Stops the pull-to-refresh spinner so it does not run at the same time as the load-more
        // footer.
        IssueSwipeLayout.setRefreshing(false);
        if (mType == AttentionFragment.MY_COMPLAIN_NUM && mUser != null) {
            mPresenter.getMyComplain(mUser.getToken(), mPage);
        } else {
            mPresenter.getComplainList(token, complainStatus, mPage + "", null, mId);
        }

    }

    @Override
    public void getIssue(BaseEntity<Issue> issueModelBaseEntity) {
        IssueSwipeLayout.setRefreshing(false);
        if (issueModelBaseEntity.getMsg_type() == 200) {
            if (mPage == 0) {
                Issues.clear();
            }
            if (issueModelBaseEntity.getData().size() > 0) {
                Issues.addAll(issueModelBaseEntity.getData());
                mIssueAdapter.loadMoreComplete();
                // Compares the whole list, not the page, with ten: a first page of 7 rows ends
                // load-more, while 3 more rows after 10 give 13 and keep it open.
                if (Issues.size() < 10) {
                    mIssueAdapter.loadMoreEnd(false);
                }
            } else {
                mIssueAdapter.loadMoreEnd(false);
            }
            mIssueAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getComplainDate(BaseEntity<Recommends> recommendsBaseEntity) {
        IssueSwipeLayout.setRefreshing(false);
        if (recommendsBaseEntity.getMsg_type() == 200) {
            if (mPage == 0) {
                Issues.clear();
            }
            if (recommendsBaseEntity.getData().size() > 0) {
                // Covers a pending fresh request whose page is above 0, where the mPage check
                // above would keep older rows.
                if (isNotify) {//重新清空
                    Issues.clear();
                    isNotify = false;
                }
                Issues.addAll(recommendsBaseEntity.getData());
                mIssueAdapter.loadMoreComplete();
                if (Issues.size() < 10) {
                    mIssueAdapter.loadMoreEnd(false);
                }
            } else {
                // An empty answer to a fresh request clears the list but leaves isNotify set, so
                // the next non-empty answer clears again.
                if (isNotify) {
                    Issues.clear();
                }
                mIssueAdapter.loadMoreEnd(false);
            }
            mIssueAdapter.notifyDataSetChanged();

        } else if (getString(R.string.no_data).equals(recommendsBaseEntity.getMsg())) {
            mIssueAdapter.loadMoreComplete();
            mIssueAdapter.loadMoreEnd(false);

        } else if (recommendsBaseEntity.getMsg_type() == 401) {
            // Undoes the increment made in onLoadMoreRequested, disables load-more until
            // userLoginSuccess turns it back on, and opens the login screen.
            mPage--;
            //刷新加载更多
            mIssueAdapter.loadMoreComplete();
            mIssueAdapter.setEnableLoadMore(false);
            IssueSwipeLayout.setRefreshing(false);
            mIssueAdapter.loadMoreEnd(false);
            T.LongShow("浏览更多内容请登录");
            Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        }
        // Runs after every branch, so any answer that leaves no rows swaps the loading placeholder
        // for emptyView.
        if (Issues.size() == 0) {
            mIssueAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void myComplain(BaseEntity<Recommends> recommendsBaseEntity) {
        IssueSwipeLayout.setRefreshing(false);
        if (recommendsBaseEntity.getMsg_type() == 200) {
            if (mPage == 0) {
                Issues.clear();
            }

            // When no adapter exists yet, the first successful answer creates it here; this
            // adapter has no empty view set.
            if (mIssueAdapter == null) {
                Issues.addAll(recommendsBaseEntity.getData());
                mIssueAdapter = new IndexAdapter(mContext, Issues, this, "");
                mIssueAdapter.setLoadMoreView(loadMoreView);
                mIssueAdapter.setOnLoadMoreListener(this, IssueRecyclerView);
                IssueRecyclerView.setAdapter(mIssueAdapter);
            } else {
                Issues.addAll(recommendsBaseEntity.getData());
                mIssueAdapter.notifyDataSetChanged();
            }
            if (Issues.size() > 0) {
                mIssueAdapter.loadMoreComplete();
                if (Issues.size() < 10) {
                    mIssueAdapter.loadMoreEnd(false);
                    // Hides the end-of-list footer in this mode, whereas setUpdate makes it
                    // visible again.
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                mIssueAdapter.loadMoreEnd(false);
            }
        } else if (recommendsBaseEntity.getMsg_type() == 1) {
            mIssueAdapter.loadMoreComplete();
            mIssueAdapter.loadMoreEnd(false);
            if (mPage == 0) {
                Issues.clear();
                if (Issues.size() == 0) {
                    mIssueAdapter.setEmptyView(emptyView);
                }
            }
        } else {
            mIssueAdapter.loadMoreComplete();
            mIssueAdapter.loadMoreEnd(false);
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

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView, which uses IssueRecyclerView and IssueSwipeLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are unbound, so an event arriving during teardown does not
        // reach cleared views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

}
