/*
 * Shows a paged list of complaints with pull-to-refresh and load-more. The numeric "type" argument
 * is mapped to a query type, and pages are requested from the presenter by mPage and sortId.
 * getComplainDate either replaces or extends mComData, which is the same list the adapter shows.
 * Follow and unfollow results patch matching items in place, and scrolling posts status flags on
 * EventBus. initAdapter runs from onCreateView and creates mComData and comAdapter, which the
 * refresh and result callbacks depend on.
 */
package com.brisario.brisario.mvp.ui.fragment.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerHomeComponent;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplainCollects;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.adapter.IndexAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

/**
 * Acts as the contract view for CommonPresenter, and also as the listener for refresh, load-more
 * and clicks.
 */
public class ComplainListFragment extends BaseFragment<CommonPresenter> implements HomeListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.ce_recyclerView)
    RecyclerView ceRecyclerView;
    @BindView(R.id.ce_swipeRefresh)
    SwipeRefreshLayout ceSwipeRefresh;
    Unbinder unbinder;
    /**
     * Holds the query type after initData maps the raw argument, for example "-1" becomes "hot".
     */
    private String mType;
    /**
     * Token of the stored user, sent with every list request; it stays null when no user is
     * stored.
     */
    private String mSign;
    private UserLite mUser;
    /**
     * Zero-based page index, sent as a string, for example "" + 2 gives "2".
     */
    private int mPage;
    /**
     * Page size sent to the server; getComplainDate separately compares the page length with the
     * literal 10.
     */
    private String mRows = "10";
    private ArrayList<Recommend> mComData;
    private IndexAdapter comAdapter;
    private CustomLoadMoreView loadMoreView;
    private Context context;
    /**
     * Upper scroll offset in pixels for posting STATUS true; offsets above it post nothing.
     */
    private int height = 400;
    private int overallYScroll = 0;
    /**
     * Last STATUS value posted, so events fire only when the value flips and not on every scroll
     * pixel.
     */
    private boolean statusShow;
    /**
     * When non-null, follow and drop results update list items that have this item's id and
     * refresh its stored position.
     */
    private Recommend isCollectRecommend;
    private String sortId;

    public ComplainListFragment() {
    }

    /**
     * Concatenating with "" turns a null type into the string "null", which initData passes
     * through unmapped.
     */
    public static ComplainListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type + "");
        ComplainListFragment fragment = new ComplainListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the context for adapter creation, inflating the empty view and starting the detail
     * activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    /**
     * Reloads the first stored user; if none exists, mSign and the adapter's user id keep their
     * previous values.
     */
    public void getUser() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mSign = mUser.getToken();
            if (comAdapter != null) {
                comAdapter.setUserId(mUser.getUserId());
            }
        }
    }

    /**
     * Dagger injects mPresenter, with HomeListModule bound to this fragment as the view.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.ce_fragment, container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Maps "-1" to "hot", "0" to "all", "1" to "2" and "2" to "3"; any other value is sent as
        // it is.
        mType = getArguments().getString("type");
        if ("-1".equals(mType)) {
            mType = "hot";
        } else if ("0".equals(mType)) {
            mType = "all";
        } else if ("1".equals(mType)) {
            mType = "2";
        } else if ("2".equals(mType)) {
            mType = "3";
        }

        // The first request uses mPage, which onCreateView has already reset to 0.
        mPresenter.getComplainList(mSign, mType, "" + mPage, mRows, sortId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * A new sort order always reloads from page 0 through onRefresh.
     */
    public void setSortId(String sortId){
        this.sortId = sortId;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets the footer, which may be showing the end state from a short earlier page.
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        // A null mComData means initAdapter has not run yet, so only the spinner is stopped.
        if (mComData != null) {
            mPage = 0;
            if (mPresenter != null) {
                mPresenter.getComplainList(mSign, mType, "" + mPage, mRows, sortId);
            }
            // Clears the adapter's load-more state while page 0 is reloaded.
            comAdapter.loadMoreComplete();
            comAdapter.loadMoreEnd(false);
        } else {
            if (ceSwipeRefresh != null) {
                ceSwipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; getComplainDate steps it back if the server
        // reports failure.
        mPage = mPage + 1;
        // Stops the pull spinner so it does not show at the same time as the load-more footer.
        ceSwipeRefresh.setRefreshing(false);
        if (mPresenter != null) {
            mPresenter.getComplainList(mSign, mType, "" + mPage, mRows, sortId);
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Called by the presenter when a request ends, and stops the pull-to-refresh spinner.
     */
    @Override
    public void hideLoading() {
        ceSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String tip) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getComplainDate(BaseEntity bean) {
        // Ends the load-more spinner whether or not the response succeeded.
        comAdapter.loadMoreComplete();
        // Only msg_type 200 is handled as success.
        if (bean.getMsg_type() == 200) {
            ceSwipeRefresh.setRefreshing(false);
            Recommends recommends = (Recommends) bean.getData();
            // A short page marks the list end; for example, a page of 7 items shows the end footer
            // and stops further load-more.
            if (recommends.size() < 10) {
                comAdapter.loadMoreEnd(false);
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            }
            List<Recommend> temp = new ArrayList<>();
            Iterator<Recommend> iterator = recommends.iterator();
            while (iterator.hasNext()) {
                Recommend recommend = iterator.next();
                // Keeps only pictures with is_show equal to 1, so flags [1,0,1] leave two; an item
                // with a null picture list is left unchanged.
                if (recommend.getPic() != null) {
                    List<Pic> userrPics = new ArrayList<>();
                    for (int i = 0; i < recommend.getPic().size(); i++) {
                        if (recommend.getPic().get(i).getIs_show() == 1) {
                            userrPics.add(recommend.getPic().get(i));
                        }
                    }
                    recommend.setPic(userrPics);
                }
                temp.add(recommend);
            }

            // On page 0, the old rows are removed before the new page is added, so a refresh
            // replaces the list and does not append to it.
            int old = mComData.size();
            if (mPage == 0) {
                mComData.clear();
                comAdapter.notifyItemRangeRemoved(0, old);
            }
            int curr = mComData.size();
            mComData.addAll(temp);
            // Appending after existing rows notifies only the new range, for example an insert at
            // 20 for a third page; a list that starts empty is fully redrawn.
            if (curr != 0) {
                comAdapter.notifyItemRangeInserted(curr, temp.size());
            } else {
                comAdapter.notifyDataSetChanged();
            }
            // When both the stored list and the new page are empty, the adapter shows a
            // placeholder with an image and a "no complaints found" text.
            if (mComData.size() == 0) {
                @SuppressLint("InflateParams") View emptyContent = LayoutInflater.from(context).inflate(R.layout.list_empty_view, null);
                ImageView imageView = emptyContent.findViewById(R.id.null_img);
                Drawable drawable = getResources().getDrawable(R.mipmap.list_null_product);
                imageView.setImageDrawable(drawable);
                TextView tipText = emptyContent.findViewById(R.id.null_tip_text);
                tipText.setText("没有找到相关投诉");
                comAdapter.setEmptyView(emptyContent);
            }
        } else if (mPage > 0) {
            // The page that was not delivered is requested again on the next load-more.
            mPage = mPage - 1;
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void followComplain(BaseEntity bean) {
        // On success, every item with the awaited id is marked as followed. The current user is
        // put first in its collector list, so mUser must be non-null here.
        if (bean.getMsg_type() == 200) {
            if (isCollectRecommend != null) {
                for (Recommend recommend : mComData) {
                    if (recommend.getId() == isCollectRecommend.getId()) {
                        recommend.setIs_concern(1);
                        ComplainCollects complainCollects = new ComplainCollects();
                        complainCollects.setAvatar(mUser.getAvatar());
                        complainCollects.setName(mUser.getName());
                        recommend.getTousu_collects().add(0, complainCollects);
                    }

                }
                // The refresh uses the position stored on isCollectRecommend, not the index where
                // the matching item was found.
                comAdapter.notifyItemChanged(isCollectRecommend.getPosition());
            }
            T.showShort(getString(R.string.collect_success));
        } else {
            // On failure, the server's message is shown, and the list is unchanged.
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void dropCollect(BaseEntity bean) {
        // On success, the follow flag is cleared and every collector entry with the current user's
        // name is removed.
        if (bean.getMsg_type() == 200) {
            if (isCollectRecommend != null) {
                for (Recommend recommend : mComData) {
                    if (recommend.getId() == isCollectRecommend.getId()) {
                        recommend.setIs_concern(0);
                        for (int i = 0; i < recommend.getTousu_collects().size(); i++) {
                            if (mUser.getName().equals(recommend.getTousu_collects().get(i).getName())) {
                                recommend.getTousu_collects().remove(i);
                                // Steps back after a removal so the element that shifted into slot
                                // i is checked too; for [A, me, me], both "me" entries are
                                // removed.
                                i--;
                            }
                        }
                    }
                }
                comAdapter.notifyItemChanged(isCollectRecommend.getPosition());
            }
            T.showShort(getString(R.string.collect_drop));
        } else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void setAdapter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound after the base class builds the root, and initAdapter needs them bound.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // A recreated view starts again from the first page.
        mPage = 0;
        initAdapter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        Log.d("onDestroyView", "onDestroyView");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current list as a parcelable list under the key "Date".
        outState.putParcelableArrayList("Date", mComData);
    }

    private void initAdapter() {
        // Reads the stored user here as well, because this runs from onCreateView and the
        // presenter may use mSign before getUser is ever called.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mSign = mUser.getToken();
        }
        // The adapter wraps this same list, so later changes to mComData must be followed by
        // notify calls.
        mComData = new ArrayList<>();
        comAdapter = new IndexAdapter(context, mComData, this, "");
        comAdapter.setOnLoadMoreListener(this, ceRecyclerView);
        loadMoreView = new CustomLoadMoreView();
        ceRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        comAdapter.setLoadMoreView(loadMoreView);
        ceRecyclerView.setAdapter(comAdapter);
        if (mUser != null) {
            comAdapter.setUserId(mUser.getUserId());
        }
        ceSwipeRefresh.setOnRefreshListener(this);
        // Opens the complaint details with the id as a string, the follow flag and the row
        // position. "ISMY" is set to 1 only when the item's member id equals the user's id.
        comAdapter.setOnItemClickListener((adapter, view, position) -> {
            Recommend item = (Recommend) adapter.getItem(position);
            Intent intent = new Intent(context, ComplaintsDetailsActivity.class);
            intent.putExtra("id", "" + item.getId());
            intent.putExtra("from", item.getIs_concern());
            intent.putExtra("position", position);
            if (mUser != null && mUser.getUserId() == item.getMember_id()) {
                intent.putExtra("ISMY", 1);
            }
            // The click count is raised locally and the row is redrawn without a server round
            // trip.
            item.setClicks(item.getClicks() + 1);
            startActivity(intent);
            comAdapter.notifyItemChanged(position);
        });

        /*
         * 监听滑动
         */
        ceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("滑动Y值", "onScrollStateChanged");
                // Posts false under "VIEWISSHOW" on every change of scroll state, including when
                // scrolling stops.
                EventBus.getDefault().post(false, "VIEWISSHOW");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds up dy into a total offset from the top. For example, scrolling to 150 posts
                // STATUS true once, further to 600 posts nothing, and back to 0 posts false.
                overallYScroll = overallYScroll + dy;
                Log.d("滑动Y值", "Y" + overallYScroll + "--ViewH");
                if (overallYScroll <= 0) {
                    if (statusShow) {
                        statusShow = false;
                        EventBus.getDefault().post(false, "STATUS");
                    }
                } else if (overallYScroll > 0 && overallYScroll <= height) {
                    if (!statusShow) {
                        statusShow = true;
                        EventBus.getDefault().post(true, "STATUS");
                    }
                }
            }
        });
    }

    /**
     * These contract callbacks do nothing in this list.
     */
    @Override
    public void userServiceAddressList(BaseEntity<AddressList> addressList) {

    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsg) {

    }

    @Override
    public void getListData(BaseEntity indexList) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> discovery) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> adArray) {
    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> lives) {
    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> bean) {
    }

    /**
     * Returns no permissions helper to callers of the contract.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
