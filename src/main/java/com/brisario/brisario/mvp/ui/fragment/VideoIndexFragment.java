/*
 * Shows a two-column grid of videos for one type id and pages through it with the presenter, using
 * pull-to-refresh to start over and the adapter's load-more to fetch the next page. onCreateView
 * binds the views and then calls the private initView, which sends the first request and sets the
 * layout manager. The adapter is only created in setVideoList, on the first response with status
 * 200, and that is also where load-more gets wired. mPage is the shared cursor: onRefresh resets
 * it, onLoadMoreRequested increments it, and setVideoList clears VideoImgs only when it is 0.
 * initData must have created VideoImgs before any response arrives.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.brisario.brisario.di.component.DaggerVideoIndexComponent;
import com.brisario.brisario.di.module.VideoIndexModule;
import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.model.entity.VideoImg;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.entity.Videos;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter;
import com.brisario.brisario.mvp.ui.adapter.VideoListAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class VideoIndexFragment extends BaseFragment<VideoIndexPresenter> implements VideoIndexContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.video_list_recyclerView)
    RecyclerView videoListRecyclerView;
    @BindView(R.id.video_list_swipeLayout)
    SwipeRefreshLayout videoListSwipeLayout;
    Unbinder unbinder;

    private List<Flash> mFlash;
    /**
     * Backing list handed to the adapter by reference, so adding to or clearing it followed by
     * notifyDataSetChanged is how the grid changes.
     */
    private List<Video> VideoImgs;


    private VideoListAdapter mAdapter;

    private CustomLoadMoreView loadMoreView;


    /**
     * Zero-based page index sent with every request; setVideoList reads it to decide between
     * replacing and appending.
     */
    private int mPage;
    private Context context;
    /**
     * Type id from the "type_id" argument, sent with every page request.
     */
    private String typeId;


    /**
     * Keeps the context for the adapter and the grid layout manager; getArguments() here returns
     * null, and the read throws, if the fragment was added without arguments.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
        //获取类型id
        typeId = getArguments().getString("type_id");
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter through a module holding this fragment as the view; initView calls
        // mPresenter directly.
        DaggerVideoIndexComponent //如找不到该类,请编译一下項目
                .builder()
                .appComponent(appComponent)
                .videoIndexModule(new VideoIndexModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_list_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        VideoImgs = new ArrayList<>();
    }

    /**
     * 初始化宝贝列表
     */


    private void initView(){
        videoListSwipeLayout.setEnabled(true);
        // mPage is reset to 0 here, so the first response replaces the list instead of appending to
        // it. The adapter is rebuilt for the new RecyclerView on that response.
        mPage = 0;
        mAdapter = null;
        // The request goes out before the layout manager is set, which is harmless because the
        // adapter only appears once the response arrives.
        mPresenter.getVideoList(typeId, mPage);
        videoListSwipeLayout.setOnRefreshListener(this);
        // Created here but only attached to the adapter in setVideoList.
        loadMoreView = new CustomLoadMoreView();


        // Two spans in vertical orientation give two videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        videoListRecyclerView.setLayoutManager(gridLayoutManager);


    }
    @Override
    public void onRefresh() {
        // Back to the first page, so the response clears the list instead of appending.
        mPage = 0;
        mPresenter.getVideoList(typeId, mPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting: after page 0 has loaded, the first load-more asks for page
        // 1. The swipe spinner is stopped so it does not show alongside the load-more footer.
        mPage++;
        mPresenter.getVideoList(typeId, mPage);
        videoListSwipeLayout.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        videoListSwipeLayout.setRefreshing(false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void getVideoImg(BaseEntity<VideoImg> data) {
        videoListSwipeLayout.setRefreshing(false);
        // Any status other than 200 only stops the spinner and leaves the grid as it is.
        if (data.getMsg_type()==200){
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void setVideoList(BaseEntity<VideoIndexData> videoList) {
        videoListSwipeLayout.setRefreshing(false);
        // Any status other than 200 stops the spinner but keeps both the list and mPage unchanged.
        if (videoList.getMsg_type()==200){

            // Created once, on the first successful response, and reused for later pages and
            // refreshes until initView nulls it again.
            if (mAdapter == null) {
                mAdapter = new VideoListAdapter(context, R.layout.video_index_item, VideoImgs);
                videoListRecyclerView.setAdapter(mAdapter);
                mAdapter.setLoadMoreView(loadMoreView);
                mAdapter.setOnLoadMoreListener(this, videoListRecyclerView);
            }

            if (mPage==0){
                VideoImgs.clear();
            }
            // An empty page marks the end of loading in the else branch.
            if (videoList.getData().getVideo().size()>0){
                VideoImgs.addAll(videoList.getData().getVideo());
                mAdapter.loadMoreComplete();
                // The check uses the total list size: a first page of 6 items ends load-more at
                // once, while 10 items followed by a page of 3 gives 13, which leaves it open
                // until an empty page arrives.
                if (VideoImgs.size()<10){
                    mAdapter.loadMoreEnd(false);
                }


            }else {
                mAdapter.loadMoreEnd(false);
            }

            // One full redraw covers both the clear and the append.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setVideoLikeList(BaseEntity<Videos> video) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow super, which returns the view, and initView must follow binding,
        // because it uses the swipe layout and the recycler view.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this,view);

        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind on the same binder throws.
        unbinder.unbind();
    }
}
