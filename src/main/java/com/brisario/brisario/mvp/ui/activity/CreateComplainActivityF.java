/*
 * Hosts the two-step complaint creation screen: a brand-choosing fragment and a content-editing
 * fragment stacked in one container and switched by hide and show. EventBus events drive the
 * state: "NEXT" with "3" moves to the edit step, "COMTROL" records whether a popup is open, and
 * back presses unwind in reverse order (close the popup via "popUps", return to step 2, then
 * leave). Activity results are passed on to the fragments as "PHOTO" and "subType" events or as
 * user refreshes. On first window focus, a tip popup appears after one second unless the "KNOW"
 * preference is set.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerCreateComplainComponent;
import com.brisario.brisario.di.module.CreateComplainModule;
import com.brisario.brisario.app.AppManager;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.Directs;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.fragment.create.ChooseBrandFragment;
import com.brisario.brisario.mvp.ui.fragment.create.EditContentFragment;
import com.brisario.brisario.mvp.ui.widget.pop.ComplainInfoPop;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 创建投诉页
 */
public class CreateComplainActivityF extends BaseXfbActivity<CreateComplainPresenter> implements CreateComplainContract.View {
    @BindView(R.id.input_com_content)
    TextView inputComContent;
    @BindView(R.id.input_com_msg)
    TextView inputComMsg;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.create_fragment)
    FrameLayout createFragment;
    private Product product;
    private ChooseBrandFragment brandFragment;
    private EditContentFragment editFragment;
    /**
     * "2" is the brand step and "3" the edit step, compared as strings by Next and onBackPressed.
     */
    private String step = "2";
    /**
     * Opened in initData and committed once in initFragments; later step switches each open a
     * fresh transaction.
     */
    private FragmentTransaction fragmentTransaction;
    //弹窗状态
    private boolean dialogShowing;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.create_com_layout;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreateComplainComponent.builder().appComponent(appComponent)
                .createComplainModule(new CreateComplainModule(this))
                .build().inject(this);
    }

    private List<Fragment> fragments;
    private ComplainInfoPop tipPopup;
    /**
     * Cleared only once the tip popup has shown, so later focus changes do not schedule it again.
     */
    private boolean firstFocus = true;

    @Override
    public boolean useFragment() {
        return super.useFragment();
    }

    /**
     * Message 0 shows the tip centred in the window, with inputComContent as its anchor view, and
     * hides the soft keyboard.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //此处弹窗
                tipPopup = new ComplainInfoPop(CreateComplainActivityF.this);
                tipPopup.showAtLocation(inputComContent, Gravity.CENTER, 0, 0);
                Utils.hideInput(CreateComplainActivityF.this,toolbarTitle);
                firstFocus = false;
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && firstFocus) {
            // The default is empty, so the tip keeps being offered until a non-empty "KNOW" value
            // is stored.
            String know = (String) SPUtils.get(CreateComplainActivityF.this, "KNOW", "");
            if (know == null || "".equals(know)) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // A null user here makes onResume close the screen.
        user = DataSupport.findFirst(UserLite.class);
        fragments = new ArrayList<>();
        product = getIntent().getParcelableExtra("product");
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
    }

    @Subscriber(tag = "COMTROL")
    private void showDialog(boolean isShow) {
        dialogShowing = isShow;
    }

    @Subscriber(tag = "NEXT")
    private void Next(String s) {
        // Only "3" is handled; the highlight moves from the message tab to the content tab and the
        // edit fragment replaces the brand fragment on screen.
        if ("3".equals(s)) {
            step = s;
            inputComMsg.setBackground(getResources().getDrawable(R.mipmap.status_bg));
            inputComContent.setBackgroundColor(getResources().getColor(R.color.status_s));
            getSupportFragmentManager().beginTransaction().hide(brandFragment).show(editFragment).commit();
        }
    }


    private UserLite user;

    @Override
    public void onResume() {
        super.onResume();
        if (product != null) {
            Utils.hideInput(this,toolbarRight);
        }
        // With no stored user, the screen closes on every resume.
        if(user == null){
            finish();
            return;
        }
    }

    public void showPhoneList(List<String> phoneList) {

    }

    private void initFragments(Bundle savedInstanceState) {
        // On a fresh start both fragments are created; after recreation the fragment manager has
        // already restored them, so they are found by the tags "1" and "EDIT" instead of being
        // added twice.
        if (savedInstanceState == null) {
            brandFragment = new ChooseBrandFragment();
            editFragment = new EditContentFragment();
            //为碎片成功传递参数
            Bundle brandBun = new Bundle();
            // Passes the product from the launching intent to the brand fragment under "product";
            // it may be null.
            brandBun.putParcelable("product", product);
            brandFragment.setArguments(brandBun);
            fragments.add(brandFragment);
            fragments.add(editFragment);
            fragmentTransaction.add(R.id.create_fragment, brandFragment, "1");
            fragmentTransaction.add(R.id.create_fragment, editFragment, "EDIT");
            //如果没有这项,则两个fragment都显示
            fragmentTransaction.hide(editFragment).show(brandFragment).commit();
        } else {
            brandFragment = (ChooseBrandFragment) getSupportFragmentManager().findFragmentByTag("1");
            editFragment = (EditContentFragment) getSupportFragmentManager().findFragmentByTag("EDIT");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fragments exist before EventBus registration, so a "NEXT" event can always hide and show
        // them.
        initFragments(savedInstanceState);
        EventBus.getDefault().register(this);
        if (product != null) {
            // When a product was passed in, the soft keyboard starts hidden.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressed() {
        if (dialogShowing) {
            // An open popup is asked to close instead of leaving the step.
            EventBus.getDefault().post(true, "popUps");
        } else if (step.equals("3")) {
            // Returning from step 3 restores the tab highlights and shows the brand fragment
            // again.
            inputComMsg.setBackground(getResources().getDrawable(R.mipmap.status_bg_s));
            inputComContent.setBackgroundColor(getResources().getColor(R.color.status_bg));
            getSupportFragmentManager().beginTransaction().hide(editFragment).show(brandFragment).commit();
            step = "2";
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 finishes the screen whatever the request was, and the checks below still
        // run.
        if(100 == resultCode){
            finish();
        }
        // Request 23 is the Matisse picker; the chosen paths are posted as "PHOTO".
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            EventBus.getDefault().post(list, "PHOTO");
        } else if (resultCode == 108) {
            // Result 108 posts the "TYPE" extra as "subType", so data must be non-null here.
            Parcelable type = data.getParcelableExtra("TYPE");
            EventBus.getDefault().post(type, "subType");
        } else if(203 == resultCode){
            // Result 203 reloads the stored user and tells both fragments to refresh.
            user = DataSupport.findFirst(UserLite.class);
            if(brandFragment != null){
                brandFragment.userUpDate();
            }
            if(editFragment != null){
                editFragment.userUpDate();
            }
        }

    }


    @Override
    public void setBrand(BaseEntity<Brands> brands) {

    }

    @Override
    public void getAttributeAppealQuestion(BaseEntity<AttributeAppealQuestion> template) {

    }

    @Override
    public void createComlpain(BaseEntity<CreateComplain> complain) {

    }

    @Override
    public void getHotBrand(BaseEntity<Directs> directs) {

    }

    @Override
    public void Types(Classification classIfication) {

    }

    @Override
    public void error() {

    }

    @Override
    public void showPhotoPicker() {

    }

    @Override
    public void showCityPicker(boolean isAdminComplainType) {

    }

    @Override
    public void getIpAddress(websiteAddress ipAddress) {

    }

    @Override
    protected void onDestroy() {
        // Drops any pending tip message so the popup is not shown on a destroyed activity, then
        // unregisters from EventBus.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
