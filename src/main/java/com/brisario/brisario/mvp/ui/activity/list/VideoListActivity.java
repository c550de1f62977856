/*
 * Shows the locally stored user's liked videos in a two-column vertical grid with load-more
 * paging. initView reads the user from LitePal and requests page 0. setVideoLikeList or
 * setVideoList builds the adapter on the first successful response and appends rows to VideoImgs,
 * the list the adapter displays. onLoadMoreRequested asks for the next page, and a result code of
 * Refresh from a started screen reloads from page 0. Pull-to-refresh starts disabled.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerVideoIndexComponent;
import com.brisario.brisario.di.module.VideoIndexModule;
import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.model.entity.VideoImg;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.entity.Videos;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter;
import com.brisario.brisario.mvp.ui.adapter.VideoListAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class VideoListActivity extends BaseActivity<VideoIndexPresenter> implements VideoIndexContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Result code that a started screen returns to make this list reload from page 0;
     * onActivityResult compares it with resultCode.
     */
    public static final int Refresh = 3021;
    @BindView(R.id.video_list_recyclerView)
    RecyclerView videoListRecyclerView;
    @BindView(R.id.video_list_swipeLayout)
    SwipeRefreshLayout videoListSwipeLayout;
    /**
     * Backing list of the adapter; initData creates it and it is filled in place, so the adapter
     * sees each change after notifyDataSetChanged.
     */
    private List<Video> VideoImgs;
    private UserLite mUser;
    private int mPage;
    /**
     * Null until the first response with msg_type 200; both list callbacks build it then.
     */
    private VideoListAdapter mAdapter;
    /**
     * Empty-state view handed to the adapter when the adapter is built.
     */
    private View empty;
    private CustomLoadMoreView loadMoreView;
    Unbinder unbinder;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoIndexComponent
                .builder()
                .appComponent(appComponent)
                .videoIndexModule(new VideoIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.video_activity_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        VideoImgs = new ArrayList<>();
    }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ButterKnife.bind(this);
                initView();
            }

            private void initView() {
        // Swipe refresh is switched off here; the empty-page branches switch it off again.
        videoListSwipeLayout.setEnabled(false);
        // Inflated without a parent so the adapter can attach it as its empty view; its image is
        // then replaced with this screen's own picture.
        empty = LayoutInflater.from(this).inflate(R.layout.attention_list_null_layout, null, false);
        ImageView img = empty.findViewById(R.id.null_img);
        img.setImageResource(R.mipmap.no_like_video_null);
        //先查询本地数据库,得到当前登录用户数据
        mUser = DataSupport.findFirst(UserLite.class);
        // mPage is 0 here, so this is the first-page request; the adapter does not exist until its
        // response comes back.
        mPresenter.getVideoLikeList(mUser.getToken(), mPage);
        videoListSwipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        videoListRecyclerView.setLayoutManager(layoutManager);
    }

            @Override
            public void onRefresh() {
        // Resets only the page counter.
        mPage = 0;
    }

            @Override
            public void onLoadMoreRequested() {
                mPage++;
        // The page number advances before the request and steps back if the response fails.
        mPresenter.getVideoLikeList(mUser.getToken(), mPage);
                // Stops any spinner after the next-page request is sent.
                videoListSwipeLayout.setRefreshing(false);
            }


                @Override
                protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(requestCode, resultCode, data);
                    // The check is on resultCode, not requestCode. It reloads from page 0, so
                    // setVideoLikeList clears the list first.
                    if (resultCode == Refresh) {
                        // 刷新喜欢列表视频
                        mPage = 0;
                        mPresenter.getVideoLikeList(mUser.getToken(), mPage);
                    }
                }

                @Override
                public void getVideoImg(BaseEntity<VideoImg> videoImgBaseEntity) {
                    // On code 200 only the adapter is redrawn; the response body is not read here.
                    videoListSwipeLayout.setRefreshing(false);
                    if (videoImgBaseEntity.getMsg_type() == 200) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

            @Override
            public void setVideoList(BaseEntity<VideoIndexData> videoIndexDataBaseEntity) {
        videoListSwipeLayout.setRefreshing(false);
        if (videoIndexDataBaseEntity.getMsg_type() == 200) {
            // The first successful response builds the adapter around VideoImgs, calls
            // setLike(true), and attaches the empty view and load-more handling; later responses
            // reuse it.
            if (mAdapter == null) {
                mAdapter = new VideoListAdapter(this, R.layout.video_index_item, VideoImgs);
                mAdapter.setLike(true);
                mAdapter.setEmptyView(empty);
                videoListRecyclerView.setAdapter(mAdapter);
                mAdapter.setLoadMoreView(loadMoreView);
                mAdapter.setOnLoadMoreListener(this,videoListRecyclerView);
            }

            // Unlike setVideoLikeList, this path never clears VideoImgs and ignores non-200
            // responses.
            if (videoIndexDataBaseEntity.getData().getVideo().size() > 0) {
                VideoImgs.addAll(videoIndexDataBaseEntity.getData().getVideo());
                mAdapter.loadMoreComplete();
                // Tests the accumulated size: a first page of 4 videos ends load-more at once,
                // while pages of 10 then 5 (15 in all) leave it open.
                if(VideoImgs.size()<10){
                    mAdapter.loadMoreEnd(false);
                }
                } else {
                    // An empty page disables swipe refresh and ends load-more with the end view
                    // shown.
                    videoListSwipeLayout.setEnabled(false);
                mAdapter.loadMoreEnd(false);
            }
            mAdapter.notifyDataSetChanged();
            }
        }

    @Override
    public void setVideoLikeList(BaseEntity<Videos> videoList) {
        videoListSwipeLayout.setRefreshing(false);
        if(videoList.getMsg_type()==200){
            if(mAdapter==null){
                mAdapter=new VideoListAdapter(this,R.layout.video_index_item,VideoImgs);
                mAdapter.setLike(true);
                videoListRecyclerView.setAdapter(mAdapter);
                mAdapter.setEmptyView(empty);
                mAdapter.setLoadMoreView(loadMoreView);
                mAdapter.setOnLoadMoreListener(this,videoListRecyclerView);
            }
            // Page 0 replaces the list instead of appending to it, which the reload in
            // onActivityResult depends on; clearing only after success keeps the old rows when the
            // reload fails.
            if(mPage==0){
                VideoImgs.clear();
            }
            if (videoList.getData().size()>0){
                VideoImgs.addAll(videoList.getData());
                mAdapter.loadMoreComplete();
                // Example: page 0 returns 10 rows and load-more stays open; page 1 returns 4,
                // total 14, still open; page 2 returns nothing and the else branch ends it.
                if(VideoImgs.size()<10){
                    mAdapter.loadMoreEnd(false);
                }
            }else{
                videoListSwipeLayout.setEnabled(false);
                mAdapter.loadMoreEnd(false);
            }

            mAdapter.notifyDataSetChanged();

        }else{
            // A failure before the adapter exists has no load-more state to mark.
            if(mAdapter!=null){
                mAdapter.loadMoreFail();
            }
            // Steps the page back so the next load-more retries the same page; page 0 stays at 0.
            if(mPage>0){
                mPage--;
            }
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
                    // Throws on a null message before showing it in a snackbar.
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

}
