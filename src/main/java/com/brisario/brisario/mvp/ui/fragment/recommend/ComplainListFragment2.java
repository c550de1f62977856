/*
 * Shows a paged list of complaint items in a RecyclerView, with pull-to-refresh and load-more.
 * initAdapter, run from onCreateView, reads the stored UserLite for the token, builds
 * IndexAdapter2 over mComData and installs the click and scroll listeners. initData, onRefresh,
 * onLoadMoreRequested and setSortId all request a page through mPresenter.getComplainList, using
 * the shared fields mSign, mType, mPage, mRows and sortId. Replies arrive in getComplainDate,
 * which filters pictures, replaces or appends rows and ends paging on a short page. followComplain
 * and dropCollect patch the item named by isCollectRecommend, and scrolling posts STATUS and
 * VIEWISSHOW events on EventBus.
 */
package com.brisario.brisario.mvp.ui.fragment.recommend;

import android.content.Context;
import android.content.Intent;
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
import com.brisario.brisario.mvp.ui.adapter.IndexAdapter2;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

public class ComplainListFragment2 extends BaseFragment<CommonPresenter> implements HomeListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,View.OnClickListener {


    @BindView(R.id.ce_recyclerView)
    RecyclerView ceRecyclerView;
    @BindView(R.id.ce_swipeRefresh)
    SwipeRefreshLayout ceSwipeRefresh;
    /**
     * Zero-based page index, sent as a string. Refresh resets it to 0 and load-more increments it.
     * getComplainDate steps it back when a later page fails.
     */
    private int mPage;
    /**
     * Page size. getComplainDate compares the reply size against the literal 10, so changing this
     * alone does not move the last-page check.
     */
    private String mRows = "10";
    /**
     * Token from the first stored UserLite, or null when none is stored.
     */
    private String mSign;
    private UserLite mUser;
    /**
     * Item whose follow state changes. followComplain and dropCollect match rows by its id and
     * redraw its stored position.
     */
    private Recommend isCollectRecommend;

    /**
     * The same list instance is given to IndexAdapter2, so it is changed in place with clear and
     * addAll and then notified, never reassigned.
     */
    private ArrayList<Recommend> mComData;
    private IndexAdapter2 comAdapter;
    /**
     * Footer is set to STATUS_END on a short page and back to STATUS_DEFAULT on refresh.
     */
    private CustomLoadMoreView loadMoreView;
    private String mType;
    private String sortId;
    private Context context;
    /**
     * Last value posted under "STATUS", so an event goes out only when the value changes.
     */
    private boolean statusShow;//用于显示搜索栏和首页title
    /**
     * Upper bound of the scroll offset, in pixels, within which statusShow is switched to true.
     */
    private int height = 400;
    /**
     * Running sum of every dy the list has scrolled.
     */
    private int overallYScroll = 0; //初始距离0


    /**
     * The type is stored as a string ("" + type turns null into "null") and read back in initData.
     * Each call creates a new fragment.
     */
    public static ComplainListFragment2 newInstance(String type) {
        Bundle b = new Bundle();
        b.putString("type", "" + type);
        ComplainListFragment2 fragment = new ComplainListFragment2();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the adapter, layout manager, detail intents and empty-view inflation.
        this.context = context;

    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }


    /**
     * Re-reads the stored user to refresh the token and the adapter's user id. If no user is
     * stored, mUser becomes null and mSign keeps its previous value.
     */
    public void getUser() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mSign = mUser.getToken();
            if (comAdapter != null)
                comAdapter.setUserId(mUser.getUserId());
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the component with HomeListModule bound to this view and injects, which sets
        // mPresenter.
        DaggerHomeComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflator, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflator.inflate(R.layout.ce_fragment, container, false);

    }

    @Override
    public void initData(@Nullable Bundle bu) {
        // Maps the tab argument to the query type: "-1" to "hot", "0" to "all", "1" to "2" and "2"
        // to "3". Any other value, including "null" from newInstance(null), is sent unchanged.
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
        mPresenter.getComplainList(mSign, mType, mPage + "", mRows, sortId);

    }


    @Override
    public void onRefresh() {

        // Resets the footer state before reloading, since the last page may have set it to STATUS_END.
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        // A null list means initAdapter has not run, so only the spinner is stopped.
        if (mComData != null) {
            mPage = 0;
            if (mPresenter != null)
                mPresenter.getComplainList(mSign, mType, mPage + "", mRows, sortId);
            // The adapter's load-more state is settled right after sending the request, without
            // waiting for the reply.
            comAdapter.loadMoreComplete();
            comAdapter.loadMoreEnd(false);
        } else {
            if (null != ceSwipeRefresh) {
                ceSwipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    /**
     * Fired by the adapter when the footer is reached. It requests the next page straight away.
     */
    @Override
    public void onLoadMoreRequested() {

        Log.e(TAG, "onLoadMoreRequested");
        // Raised before the request. On failure getComplainDate lowers it again, so a failed page
        // 2 leaves mPage at 1 and the next load-more asks for 2 again.
        mPage++;
        // Stops the pull spinner so it and the load-more footer are not both shown.
        ceSwipeRefresh.setRefreshing(false);
        if (mPresenter != null)
            mPresenter.getComplainList(mSign, mType, mPage + "", mRows, sortId);

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void signInMsg(BaseEntity<SignInMsg> baseEntity) {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> entity) {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> entity) {

    }


    @Override
    public void setAdapter() {

    }

    @Override
    public void onClick(View view) {

        view.getId();
    }


    /**
     * A new sort restarts from page 0 through onRefresh.
     */
    public void setSortId(String sortId) {
        this.sortId = sortId;
        onRefresh();
    }

    @Override
    public void followComplain(BaseEntity entity) {
        // 200 is the success code. Any other code shows the server message and leaves the data
        // untouched.
        if (entity.getMsg_type() == 200) {
            if (isCollectRecommend != null) {
                // Rows are matched by id, not by reference. The match is marked followed and gets
                // a ComplainCollects built from the user's avatar and name, prepended so it shows
                // first.
                for (Recommend temp : mComData) {
                    if (temp.getId() == isCollectRecommend.getId()) {
                        temp.setIs_concern(1);
                        ComplainCollects tem = new ComplainCollects();
                        tem.setAvatar(mUser.getAvatar());
                        tem.setName(mUser.getName());
                        temp.getTousu_collects().add(0, tem);
                    }
                }
                // Redraws the position stored in isCollectRecommend, not the index found by the
                // loop.
                comAdapter.notifyItemChanged(isCollectRecommend.getPosition());
            }
            T.showShort(getString(R.string.collect_success));
        } else
            T.showShort(entity.getMsg());
    }

    @Override
    public void dropCollect(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            if (isCollectRecommend != null) {
                for (Recommend temp : mComData) {
                    if (temp.getId() == isCollectRecommend.getId()) {
                        temp.setIs_concern(0);
                        // Removes every collector whose name equals the user's name, and i--
                        // revisits the slot a removal shifted into. For [A, me, me, B]: removing
                        // at 1 gives [A, me, B], i goes back to 0 then 1, the second "me" goes,
                        // and [A, B] is left.
                        for (int i = 0; i < temp.getTousu_collects().size(); i++) {
                            if (mUser.getName().equals(temp.getTousu_collects().get(i).getName())) {
                                temp.getTousu_collects().remove(i);
                                i--;
                            }
                        }
                    }
                }
                comAdapter.notifyItemChanged(isCollectRecommend.getPosition());
            }
            T.showShort(getString(R.string.collect_drop));
        } else
            T.showShort(entity.getMsg());
    }

    @Override
    public void getComplainDate(BaseEntity entity) {
        // Called first so the load-more loading state is released on success and on failure.
        comAdapter.loadMoreComplete();
        if (entity.getMsg_type() == 200) {
            ceSwipeRefresh.setRefreshing(false);
            Recommends tem = (Recommends) entity.getData();
            // Fewer rows than 10 means the last page. Seven rows end paging and set the footer to
            // STATUS_END. Exactly ten keep it open, and an empty next page then ends it.
            if (tem.size() < 10) {
                //返回记录数少于每页请求的记录数，最后一页
                comAdapter.loadMoreEnd(false);
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            }
            //只保留is_show为1的图片
            List<Recommend> reTemp = new ArrayList<>();
            for (Recommend temp : tem) {
                // A null picture list is left as is. Otherwise it is replaced by a new list
                // holding only shown pictures, changing the Recommend itself.
                if (temp.getPic() != null) {
                    List<Pic> pics = new ArrayList<>();
                    for (int i = 0; i < (temp.getPic().size()); i++) {
                        if (temp.getPic().get(i).getIs_show() == 1) {
                            pics.add(temp.getPic().get(i));
                        }
                    }
                    temp.setPic(pics);
                }
                reTemp.add(temp);
            }


            // Page 0 replaces the list by removing the old rows first. With 25 old rows and a
            // refresh returning 10: remove range (0, 25), then positon is 0, so
            // notifyDataSetChanged runs.
            int positon = mComData.size();
            if (mPage == 0) {
                mComData.clear();
                comAdapter.notifyItemRangeRemoved(0, positon);
            }
            positon = mComData.size();
            mComData.addAll(reTemp);
            // Appending to existing rows notifies only the new range. With 10 rows and a page of
            // 10, this calls notifyItemRangeInserted(10, 10).
            if (positon != 0) {
                comAdapter.notifyItemRangeInserted(positon, reTemp.size());
            } else {
                comAdapter.notifyDataSetChanged();
            }

            // The list is empty only when page 0 came back with no rows, and then the empty view
            // is set.
            if (mComData.size() == 0) {
                View emable = LayoutInflater.from(context).inflate(R.layout.list_empty_view, null);
                ((ImageView) emable.findViewById(R.id.null_img)).setImageDrawable(getResources().getDrawable(R.mipmap.list_null_product));
                ((TextView) emable.findViewById(R.id.null_tip_text)).setText("没有找到相关投诉");
                comAdapter.setEmptyView(emable);
            }
        } else if (mPage > 0) {
            mPage--;
        }
    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> entity) {


    }

    @Override
    public void getListData(BaseEntity entity) {

    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> mProductStatisticData) {

    }

    @Override
    public void userServiceAddressList(BaseEntity<AddressList> addressList) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the pull spinner.
        ceSwipeRefresh.setRefreshing(false);
    }

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before initAdapter, which uses ceRecyclerView and
        // ceSwipeRefresh. mPage restarts at 0 each time the view is created.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        mPage = 0;
        initAdapter();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        Log.d("onDestroyView", "onDestroyView");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current rows under "Date". This compiles only because Recommend is Parcelable.
        outState.putParcelableArrayList("Date", mComData);
    }

    private void initAdapter() {

        mUser = DataSupport.findFirst(UserLite.class);


        if (mUser != null) {
            mSign = mUser.getToken();

        }
        // A new list for each view creation, shared with the adapter built on the next line.
        mComData = new ArrayList<>();
        comAdapter = new IndexAdapter2(context, mComData, this, "");
        // Registers this fragment as the load-more listener, attached to the recycler view.
        comAdapter.setOnLoadMoreListener(ComplainListFragment2.this, ceRecyclerView);
        loadMoreView = new CustomLoadMoreView();
        ceRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        comAdapter.setLoadMoreView(loadMoreView);
        ceRecyclerView.setAdapter(comAdapter);
        if (mUser != null)
            comAdapter.setUserId(mUser.getUserId());
        ceSwipeRefresh.setOnRefreshListener(this);

        // Opens ComplaintsDetailsActivity with the id as a string, is_concern as "from" and the
        // adapter position. "ISMY" is set to 1 when the logged-in user wrote the item. The click
        // count is raised locally and the row redrawn, so it updates without a reload.
        comAdapter.setOnItemClickListener((adapter, view, position) -> {
            Recommend temp = (Recommend) adapter.getItem(position);
            Intent intent = new Intent(context, ComplaintsDetailsActivity.class);
            intent.putExtra("id", "" + temp.getId());
            intent.putExtra("from", temp.getIs_concern());
            intent.putExtra("position", position);
            if (mUser != null && mUser.getUserId() == temp.getMember_id()) {
                intent.putExtra("ISMY", 1);
            }
            temp.setClicks(temp.getClicks()+1);
            startActivity(intent);
            comAdapter.notifyItemChanged(position);


        });


        ceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("滑动Y值", "onScrollStateChanged");
                // Each scroll state change posts false under "VIEWISSHOW".
                EventBus.getDefault().post(false, "VIEWISSHOW");
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: scroll down 150 and back up 150 brings the sum to 0, which posts false
                // if statusShow was true.
                overallYScroll += dy;//为总的滑动距离，列表滑动时候的偏移值。每次滑动，增加dy值
                Log.d("滑动Y值", "Y" + overallYScroll + "--ViewH");
                // Offsets above height change nothing. If one dy carries the sum from 0 or below
                // to above 400, no event is posted.
                if (overallYScroll <= 0) {
                    if (statusShow) {
                        statusShow = false;
                        EventBus.getDefault().post(statusShow, "STATUS");
                    }
                } else if (overallYScroll > 0 && overallYScroll <= height) {
                    if (!statusShow) {
                        statusShow = true;
                        EventBus.getDefault().post(statusShow, "STATUS");
                    }
                }

            }
        });
    }
}
