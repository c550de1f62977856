/*
 * Splash screen that preloads home data, may show a launch ad, and then routes to the first-run
 * page or the main screen. onCreate fires presenter requests whose callbacks fill one PreloadData
 * object and a few preferences, then either schedules the protocol popup or calls show(). After 3
 * seconds, show() opens FirstPageActivity when is_first is unset. Otherwise it runs ShowAD if
 * getAD stored an image URL, or else opens MainActivity. Most exits post preloadData as a sticky
 * EventBus event. mShowHandler holds the delayed navigation so that taps and onDestroy can cancel
 * it.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gavin.library.LogReport;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.VersionInfo;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerStartComponent;
import com.brisario.brisario.di.module.StartModule;
import com.brisario.brisario.mvp.contract.StartContract;
import com.brisario.brisario.mvp.model.entity.Ads;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Insurance;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.PreloadData;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.StartPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.webview.AnswerWebActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.CountDownView;
import com.brisario.brisario.mvp.ui.widget.pop.ProtocolIndexPop;

import java.text.MessageFormat;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 启动Activity
 * <p>
 * ================================================
 */
public class StartActivity extends BaseXfbActivity<StartPresenter> implements StartContract.View {

    @BindView(R.id.ad_simple)
    ImageView adSimple;

    @BindView(R.id.version)
    TextView version;

    /**
     * Image and link of the first ad from getAD. A non-null image URL is what makes show() display
     * the ad.
     */
    private String Ad_img_url;
    private String Ad_url;
    private UserLite mUser;
    /**
     * Filled piecemeal by the complaint, index and hot-ad callbacks. Whatever has arrived by
     * navigation time is what gets posted, and fields whose response has not arrived stay unset.
     */
    private PreloadData preloadData;
    
    /**
     * Preference key under which insuranceConfiguration stores the is_show flag.
     */
    public static final String Insurance_show = "Insurance_show";
    @BindView(R.id.ad_text)
    TextView adText;
    @BindView(R.id.countDownView)
    CountDownView countDownView;

    public static long newYearTime = 1581177599000L;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStartComponent
                .builder()
                .appComponent(appComponent)
                .startModule(new StartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean isTaskRoot() {
        return super.isTaskRoot();
    }

    ProtocolIndexPop protocolIndexPop;

    /**
     * Runs the delayed navigation. Removing its callbacks is how the tap handlers and onDestroy
     * stop a pending jump.
     */
    private final Handler mShowHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before the early-finish check, so the unregister in onDestroy
        // always has a matching registration.
        EventBus.getDefault().register(this);
        mUser= DataSupport.findFirst(UserLite.class);

        // These requests and the log upload also run for a duplicate launch that finishes just
        // below.
        mPresenter.getInsuranceConfiguration();
        LogReport.getInstance().upload(this);
        TimeUtils.getNowData();

        //如果启动了多个主页，就执行onCreate
        //并且直接结束启动页
        if (!isTaskRoot()) {
            finish();
            return;
        }
        ButterKnife.bind(this);

        // A stored user's token goes with the hot complaint list request. With no stored user,
        // null is sent.
        String token=null;
        if (mUser!=null){
            token=mUser.getToken();
        }
        preloadData = new PreloadData();
        mPresenter.getComplainList(token,"hot","0",null,null);
        mPresenter.getIndexData();
        mPresenter.getIndexHotAD();
        version.setText(MessageFormat.format("V {0}",VersionInfo.getVersionName(this)));

        // Ads are fetched only after an earlier launch has set is_first, because a first launch
        // goes to FirstPageActivity and never shows an ad. The DEBUG preference picks the test or
        // the production endpoint.
        SharedPreferences ad_preferences = getSharedPreferences("frist", MODE_PRIVATE);
        boolean isFirstPage = ad_preferences.getBoolean("is_first", false);
        if (isFirstPage) {
            if ((boolean) SPUtils.get(this, "DEBUG",false)) {
                mPresenter.getAds("http://api2.test.complaints.example/v6.5.1/peacock/list");
            }else {
                mPresenter.getAds("https://api2.complaints.example/v6.5.1/peacock/list");
            }
        }

        //未同意的首页协议
        boolean noFirstMain = (boolean) SPUtils.get(this, "isFirstMain",true);
        // isFirstMain defaults to true. While it holds, the popup is scheduled instead of show(),
        // and show() runs only when mWeakHandler gets a message with arg1 of 3.
        if (noFirstMain && protocolIndexPop==null){
            protocolIndexPop = new ProtocolIndexPop(this,mWeakHandler);
            // The popup is sent 500 ms later instead of shown directly, so showAtLocation runs
            // after onCreate has returned.
            Message message=new Message();
            message.arg1=1;
            mWeakHandler.sendMessageDelayed(message,500);
        }else {
            show();
        }

        // The ad view starts unclickable. getAD enables it once a non-empty image URL arrives.
        adSimple.setEnabled(false);
    }

    private void show() {
        SharedPreferences preferences = getSharedPreferences("frist", MODE_PRIVATE);
        // The flag is read when the 3-second delay expires, not when show() is called.
        mShowHandler.postDelayed(() -> {
            boolean isFirst = preferences.getBoolean("is_first", false);
            if (!isFirst) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("is_first", true);
                // commit writes synchronously, so the flag is stored before this activity
                // finishes.
                editor.commit();
                // A sticky post lets FirstPageActivity receive the data even though it subscribes
                // after the post.
                EventBus.getDefault().postSticky(preloadData,"FirstPageActivity");
                Intent intent = new Intent();
                intent.setClass(StartActivity.this, FirstPageActivity.class);
                startActivity(intent);
                finish();
            } else {
                // This depends on getAD having answered within the 3 seconds. A later response has
                // no effect on this choice.
                if (Ad_img_url != null) {
                    ShowAD();
                } else {
                    EventBus.getDefault().postSticky(preloadData,"COMPLAIN_HOT_LIST_DATA");

                    Intent intent = new Intent();
                    intent.setClass(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        },3000);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are only null-checked and not displayed on this screen.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getAD(BaseEntity<Ads> ads) {
        // Only the first ad in the list is used.
        if (ads.getMsg_type() == 200 && ads != null && ads.getData().size() != 0) {
            Ad_img_url = ads.getData().get(0).getPic();
            Ad_url = ads.getData().get(0).getPic_link();
            // An empty image URL leaves the ad disabled. For example, pic "" gives
            // setEnabled(false).
            adSimple.setEnabled(!TextUtils.isEmpty(Ad_img_url));
        }
    }

    @Override
    public void getComplainDate(BaseEntity<Recommends> data) {
        if (data.getMsg_type()==200){
            preloadData.setRecommends(data.getData());
        }
    }

    @Override
    public void setIndexData(BaseEntity<NewIndexData> homeData) {
        if (homeData.getMsg_type()==200){
            preloadData.setIndexData(homeData.getData());
        }
    }

    @Override
    public void setIndexHotAD(BaseEntity<IndexHotAdArray> bannerEntity) {
        // A non-200 response leaves ncovIshow unchanged. A 200 response with a null or empty list
        // stores false.
        if (bannerEntity.getMsg_type()==200){
            IndexHotAdArray data = bannerEntity.getData();
            if (data != null&&data.size()>0) {
                preloadData.setIndexHotAd(bannerEntity.getData().get(0));
                SPUtils.put(this,"ncovIshow",true);
            }else {
                SPUtils.put(this,"ncovIshow",false);
            }
        }
    }

    @Override
    public void insuranceConfiguration(BaseEntity<Insurance> insurance) {
        if (insurance.getMsg_type()==200){
            SPUtils.put(this,Insurance_show,insurance.getData().isIs_show());
        }
    }

    public void ShowAD() {
        // Fallback that opens MainActivity when nothing is tapped within 3 seconds. Each tap path
        // below removes it, so MainActivity is not started twice.
        Runnable runnable = () -> {
            EventBus.getDefault().postSticky(preloadData,"COMPLAIN_HOT_LIST_DATA");
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        };
        mShowHandler.postDelayed(runnable, 3000);
        if (adText!=null){
            adText.setVisibility(View.VISIBLE);
        }

        if (countDownView!=null){
            countDownView.setVisibility(View.VISIBLE);
            countDownView.start();
        }

        if (adSimple != null) {
            GlideUtils.GlideLoad(this, Ad_img_url, R.mipmap.five, adSimple);
            adSimple.setOnClickListener(v -> {
                // A link containing "answer" opens AnswerWebActivity for a stored user, or
                // otherwise MainActivity with LOGIN_TYPE 234. Neither branch posts preloadData.
                if (Ad_url != null && Ad_url.contains("answer")) {
                    UserLite userLite= DataSupport.findFirst(UserLite.class);
                    if (userLite!=null){
                        Intent intent = new Intent(StartActivity.this, AnswerWebActivity.class);
                        intent.putExtra("TYPE",1);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        intent.putExtra("LOGIN_TYPE",234);
                        startActivity(intent);
                    }
                }else{
                    // An empty link opens MainActivity without posting preloadData. It cancels the
                    // timer, finishes and returns itself, skipping the shared cleanup below.
                    if (TextUtils.isEmpty(Ad_url)){
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                        mShowHandler.removeCallbacks(runnable);
                        finish();
                        return;
                    }
                    EventBus.getDefault().postSticky(preloadData,"AD_WEB_VIEW_TAG");
                    Intent intent = new Intent(this, ArticleDetailActivity.class);
                    intent.putExtra("url", Ad_url);
                    intent.putExtra("isAD",true);
                    startActivity(intent);
                }
                // Shared cleanup for the answer and web-link paths.
                mShowHandler.removeCallbacks(runnable);
                finish();
            });
        }
        if (countDownView!=null){
            // Tapping the countdown skips the ad at once and posts the same data the timer would.
            countDownView.setOnClickListener(v -> {
                EventBus.getDefault().postSticky(preloadData,"COMPLAIN_HOT_LIST_DATA");
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                mShowHandler.removeCallbacks(runnable);
                finish();

            });
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // A null token removes every pending runnable, so no delayed navigation fires after
        // destruction.
        mShowHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * This field is initialized at construction, so it already exists when onCreate schedules the
     * popup, even though it is declared last. arg1 of 1 shows the popup centered on adSimple when
     * both exist, and arg1 of 3 runs show(). ProtocolIndexPop is given this handler.
     */
    private WeakHandler mWeakHandler=new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.arg1==1){
                if (protocolIndexPop!=null&&adSimple!=null){
                    protocolIndexPop.showAtLocation(adSimple, Gravity.CENTER,0,0);
                }
            }else if (msg.arg1==3){
                show();
            }
            return false;
        }
    });
}
