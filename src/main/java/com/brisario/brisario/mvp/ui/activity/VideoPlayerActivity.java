/*
 * Plays one video with GSYVideoPlayer and lets a logged-in user like or share it. initView reads
 * the url, title, local flag and id from the launching intent. For a remote video it asks the
 * presenter for details; setVideoDetail then fills the like count, the like state and the share
 * data. For a local video it hides the like, share and user areas. A like click sends a request
 * whose answer arrives in setLike, and a successful change sets isRefresh, which makes back
 * navigation return VideoListActivity.Refresh. The lifecycle methods resume, pause and release
 * playback.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerVideoPlayerComponent;
import com.brisario.brisario.di.module.VideoPlayerModule;
import com.brisario.brisario.mvp.contract.VideoPlayerContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.Tousu;
import com.brisario.brisario.mvp.model.entity.VideoDetail;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.VideoPlayerPresenter;
import com.brisario.brisario.mvp.ui.activity.list.VideoListActivity;
import com.brisario.brisario.mvp.ui.videoplayer.GaugeVideo;
import com.brisario.brisario.mvp.ui.widget.ShareUtils;

import org.litepal.crud.DataSupport;

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter> implements VideoPlayerContract.View {

    public static final CharSequence TAG = "VideoPlayerActivity";
    @BindView(R.id.detail_player)
    GaugeVideo detailPlayer;
    @BindView(R.id.like_num)
    TextView likeNum;
    @BindView(R.id.like_box)
    CheckBox likeBox;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.shape_btn)
    ImageView shapeBtn;
    @BindView(R.id.user_touch_layout)
    LinearLayout userTouchLayout;

    /**
     * zanNum keeps the like count from the last successful detail response.
     */
    private int mId, zanNum; // 当前视频id

    private String videoUrl; // 当前播放的视频地址
    private String mTitle; // 当前播放的视频标题
    private boolean isLocalVideo; // 当前播放的是否为本地视频

    /**
     * Share payload; only its Tousu title is filled, by setVideoDetail, so sharing before the
     * details arrive passes a ComplainDetail with nothing set.
     */
    private ComplainDetail data;

    /**
     * First stored user; onActivityResult reads it again, so a login done in another screen
     * applies to later like clicks.
     */
    private UserLite mUser;
    /**
     * Set only in setLike, after a response with status 200.
     */
    private boolean isRefresh; //是否刷新数据


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoPlayerComponent
                .builder()
                .appComponent(appComponent)
                .videoPlayerModule(new VideoPlayerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.video_player_activity;
    }

    public void initView() {
        detailPlayer.setRotateViewAuto(true);   //是否横竖屏自动转换
        detailPlayer.setAutoFullWithSize(true);
        detailPlayer.setLockLand(true);
        data = new ComplainDetail();

        videoUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        isLocalVideo = getIntent().getBooleanExtra("is_local", false);
        // Without an id extra, mId is 0 and the detail request asks for "0".
        mId = getIntent().getIntExtra("id", 0);

        String token = null;
        // Reads the first UserLite row from LitePal; with no stored user, token stays null and the
        // detail request is still sent with it.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            token = mUser.getToken();
        }
        if (!isLocalVideo) {
            mPresenter.getVideoDateil(token, "" + mId);
            videoTitle.setText(mTitle);
        } else {
            likeBox.setVisibility(View.GONE);
            shapeBtn.setVisibility(View.GONE);
            userTouchLayout.setVisibility(View.GONE);
        }
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.setIsTouchWiget(false);
        likeBox.setOnClickListener(view -> {
            // The CheckBox has already toggled when this listener runs, so isChecked is the new
            // state: a now-checked box sends "0" and an unchecked one sends "1". The box stays
            // disabled until setLike or hideLoading enables it, which blocks a second request in
            // the meantime.
            if(!UserCheck.LoginCheck(VideoPlayerActivity.this)){
                if (mUser != null) {
                    mPresenter.setLike(mUser.getToken(), mId + "", likeBox.isChecked() ? "0" : "1");
                    likeBox.setEnabled(false);
                } else {
                    T.showShort(getString(R.string.again_login));
                }
            }else{
                // When LoginCheck returns true, the toggle is undone so the box shows its previous
                // state.
                likeBox.setChecked(!likeBox.isChecked());
            }
        });

        backImg.setOnClickListener(v -> {
            if (isRefresh) {
                // Refresh is set only after a successful like change. onBackPressed does the
                // same.
                setResult(VideoListActivity.Refresh);
            }
            finish();
        });

        shapeBtn.setOnClickListener(view -> {
            MobclickAgent.onEvent(VideoPlayerActivity.this, "A0803");
            //分享
            ShareUtils.ShowShareCompalinPopWindows(VideoPlayerActivity.this, data, mId + "", shapeBtn, null, true);
        });

        detailPlayer.setMonitor((currentPosition, duration) -> {
            // The double cast avoids integer division. With a duration of 60000, position 0 gives
            // 0.0 and selects UI type 4, while position 1500 gives 0.025 and selects type 0. A
            // zero duration gives NaN or infinity, and both select type 0.
            if ((double) currentPosition / duration <= 0.0) {
                detailPlayer.resolveTypeUI(4);
            } else {
                detailPlayer.resolveTypeUI(0);
            }
        });
        // The source must be set before startPlayLogic begins playback.
        detailPlayer.setUp(videoUrl, true, "");
        detailPlayer.startPlayLogic();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Re-enables the like box that the click listener disabled.
        likeBox.setEnabled(true);
    }

    @Override
    public void setLike(BaseEntity<String> data) {
        if (data.getMsg_type() == 200) {
            // likeNum must hold a plain integer, as setVideoDetail writes it, or parseInt throws
            // NumberFormatException. For example, "12" becomes "13" with the box checked and "11"
            // with it unchecked.
            int zan = Integer.parseInt(likeNum.getText().toString());
            if (likeBox.isChecked()) {
                zan++;
            } else {
                zan--;
            }
            likeNum.setText("" + zan);
            isRefresh = true;
            if (likeBox.isChecked()) {
                MobclickAgent.onEvent(VideoPlayerActivity.this, "A0804");
            }
        }
        likeBox.setEnabled(true);
    }

    @Override
    public void setVideoDetail(BaseEntity<VideoDetail> data) {
        if (data.getMsg_type() == 200) {
            // Only the title is copied into the share data.
            Tousu tousu = new Tousu();
            tousu.setTitle(data.getData().getTitle());
            this.data.setTousu(tousu);
            likeNum.setText("" + data.getData().getZan_num());
            zanNum = data.getData().getZan_num();
            // setChecked does not call the click listener, so restoring the state here sends no
            // like request.
            likeBox.setChecked(data.getData().getIs_zan() == 1 ? true : false);
        } else {
            T.showShort("" + data.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        if (isRefresh) {
            setResult(VideoListActivity.Refresh);
        }
        super.onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mUser = DataSupport.findFirst(UserLite.class);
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(VideoPlayerActivity.this, "A0802");
        // Every resume closes any open share dialog and resumes playback where onPause left it.
        ShareUtils.dismissDialog();
        detailPlayer.onVideoResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        detailPlayer.setVideoAllCallBack(null);
        detailPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager when this screen is destroyed.
        GSYVideoManager.releaseAllVideos();

    }
}
