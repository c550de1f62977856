/*
 * Shows the current user's points summary: the total, the grade name, and the points each kind of
 * action earns. initData takes the first stored UserLite and asks the presenter for details using
 * its token. The presenter answers through getIntegralDetails, which fills the text views only
 * when msg_type is 200. onCreate binds the views and wires four rows that open
 * IntegralSortDetailsActivity with an "id" extra picking the category. It also wires a rules link
 * that opens ArticleDetailActivity.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.di.component.DaggerIntegralDetailsComponent;
import com.brisario.brisario.di.module.IntegralDetailsModule;
import com.brisario.brisario.mvp.contract.IntegralDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IntegralDetails;
import com.brisario.brisario.mvp.model.entity.Integrals;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.IntegralDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

import org.litepal.crud.DataSupport;

public class IntegralDetailsActivity extends BaseXfbActivity<IntegralDetailsPresenter> implements IntegralDetailsContract.View , View.OnClickListener {
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.user_login_layout)
    RelativeLayout userLoginLayout;
    @BindView(R.id.login_fraction)
    TextView loginFraction;
    @BindView(R.id.msg_fraction)
    TextView msgFraction;
    @BindView(R.id.in_msg_fraction)
    TextView inMsgFraction;
    @BindView(R.id.check_in_fraction)
    TextView checkInFraction;
    @BindView(R.id.comment_fraction)
    TextView commentFraction;
    @BindView(R.id.friend_fraction)
    TextView friendFraction;
    @BindView(R.id.integral_rule)
    TextView integralRule;
    /**
     * The four clickable category rows; onCreate gives each this activity as its click listener,
     * and onClick maps them to category ids.
     */
    @BindView(R.id.input_product)
    UserManageView inputProduct;
    @BindView(R.id.sign_day)
    UserManageView signDay;
    @BindView(R.id.comment_layout)
    UserManageView commentLayout;
    @BindView(R.id.friend_layout)
    UserManageView friendLayout;

    /**
     * First locally stored user, read in initData; its token authenticates the request and its
     * avatar fills userHead.
     */
    private UserLite mUser;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract View, then inject assigns
        // mPresenter through IntegralDetailsActivity_MembersInjector.
        DaggerIntegralDetailsComponent
                .builder()
                .appComponent(appComponent)
                .integralDetailsModule(new IntegralDetailsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.integral_detail_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first UserLite row is taken as the signed-in user.
        mUser = DataSupport.findFirst(UserLite.class);
        mPresenter.getIntegralDetails(mUser.getToken());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before the listener and image calls below, which use the
        // @BindView fields.
        ButterKnife.bind(this);
        inputProduct.setOnClickListener(this);
        signDay.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        friendLayout.setOnClickListener(this);
        // The avatar loads only if mUser is already set here, which depends on initData having run
        // inside super.onCreate.
        if (mUser!=null){
            GlideUtils.GlideLoad(this,mUser.getAvatar(),0,userHead);
        }
        // The rules link opens a web article screen with a url, an "isshow" flag of 1 and the
        // localized rules title.
        integralRule.setOnClickListener(v->{
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("url", "http://info.example/about/integral");
            intent.putExtra("isshow",1);
            intent.putExtra("title",getString(R.string.points_rules));
            startActivity(intent);
        });
    }

    @Override
    public void getIntegralDetails(BaseEntity<IntegralDetails> baseEntity) {
        // Any status other than 200 leaves every view as inflated.
        if (baseEntity.getMsg_type() == 200) {
            // The total points are formatted through the integral_f string resource.
            integral.setText(String.format(getResources().getString(R.string.integral_f),baseEntity.getData().getIntegral()));
            level.setText(baseEntity.getData().getGrade().getName());
            // Each per-action row formats its value with the plus resource; the sign-in row on the
            // check-in view uses plus_s, a different format string.
            loginFraction.setText(String.format(getString(R.string.plus), baseEntity.getData().getList().getRegister()));
            msgFraction.setText(String.format(getString(R.string.plus), baseEntity.getData().getList().getUpdate_info()));
            inMsgFraction.setText(String.format(getString(R.string.plus), baseEntity.getData().getList().getEnter_product()));
            checkInFraction.setText(String.format(getString(R.string.plus_s), baseEntity.getData().getList().getSign()));
            commentFraction.setText(String.format(getString(R.string.plus), baseEntity.getData().getList().getComment()));
            friendFraction.setText(String.format(getString(R.string.plus), baseEntity.getData().getList().getInvite()));

        }
    }

    /**
     * Callback for the per-category list in the shared contract; this screen only requests the
     * summary, so nothing is done here.
     */
    @Override
    public void getSortDetails(BaseEntity<Integrals> baseEntity) {

    }

    /**
     * Loading, message and navigation callbacks are no-ops here, so presenter messages are not
     * shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onClick(View v) {
        // One intent serves all four rows; the switch only adds the "id" extra, "3" to "6", which
        // IntegralSortDetailsActivity sends to the presenter as the category.
        Intent intent=new Intent(this,IntegralSortDetailsActivity.class);
        switch (v.getId()) {
            case R.id.input_product:
                intent.putExtra("id","3");
                break;
            case R.id.sign_day:
                intent.putExtra("id","4");
                break;
            case R.id.comment_layout:
                intent.putExtra("id","5");
                break;
            case R.id.friend_layout:
                intent.putExtra("id","6");
                break;
        }
        startActivity(intent);
    }
}
