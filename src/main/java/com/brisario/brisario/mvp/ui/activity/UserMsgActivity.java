/*
 * Shows and edits the logged-in user's profile. Each resume, it takes the first stored UserLite
 * row, and any non-empty fields from the first ChangeUser row, to fill the views. Taps on each row
 * open an editor activity, a choice dialog, the city picker or the image picker. Region and avatar
 * picks come back through onActivityResult. A region pick is held in fields until the save button
 * sends everything through the presenter. The presenter replies through upDateUser and
 * upDateAvatar, which write the server's answer into the local UserLite rows, and the ChangeUser
 * rows are deleted when the screen is destroyed.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gavin.citypicker.CityPickerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.RegionUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerUserMagComponent;
import com.brisario.brisario.di.module.UserMagModule;
import com.brisario.brisario.mvp.contract.UserMagContract;
import com.brisario.brisario.mvp.model.api.State;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.litepalmodel.ChangeUser;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.UserMsgPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.UserManageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class UserMsgActivity extends BaseXfbActivity<UserMsgPresenter> implements UserMagContract.View, View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.user_head_img)
    RoundedImageView userHeadImg;
    @BindView(R.id.user_head)
    UserManageView userHead;
    @BindView(R.id.ed_nick_name)
    TextView edNickName;
    @BindView(R.id.ed_phone)
    TextView edPhone;
    @BindView(R.id.user_view_phone)
    UserManageView userViewPhone;
    @BindView(R.id.ed_real_name)
    TextView edRealName;
    @BindView(R.id.user_view_real_name)
    UserManageView userViewRealName;
    @BindView(R.id.ed_region)
    TextView edRegion;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.ed_id_num)
    TextView edIdNum;
    @BindView(R.id.user_view_id_card)
    UserManageView userViewIdCard;
    @BindView(R.id.email)
    TextView email;
    /**
     * Created in setupActivityComponent and handed out only through getRxPermissions.
     */
    private RxPermissions mPermission;
    /**
     * Maximum images Matisse may return; it stays 1, so onActivityResult only ever uses the first
     * selection.
     */
    private int mSelectbl = 1;
    /**
     * mprovince, mcity and address are set only by a successful city-picker result, so they stay
     * null until the user picks a city on this screen; the save check relies on that null.
     */
    private String mprovince;
    private String mcity;
    /**
     * Order matters: index 0 is male and 1 is female, matching the check value preselected in the
     * sex dialog.
     */
    private String[] sexArry = {XfbApplication.getContext().getString(R.string.male), XfbApplication.getContext().getString(R.string.female)};
    /**
     * Read from the launching intent's "type" extra, defaulting to 0; any non-zero value makes the
     * back button ask for confirmation before leaving.
     */
    private int type;
    private String rel_name;
    private String address;
    /**
     * First stored UserLite row, or null when none is stored; reloaded in every onResume.
     */
    private UserLite mUser;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Image chosen for upload, kept so it can be written locally once the server accepts it.
     */
    private String upDatedHead;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built before inject so the instance already exists whenever getRxPermissions is asked
        // for it.
        mPermission = new RxPermissions(this);
        DaggerUserMagComponent
                .builder()
                .appComponent(appComponent)
                .userMagModule(new UserMagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView() reads mUser and runs right after super.onCreate, so the stored user must be
        // loaded here rather than only in onResume.
        mUser= DataSupport.findFirst(UserLite.class);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public int initView(@Nullable Bundle savedInstanceState) {

        // Returns the layout resource instead of inflating it here.
        return R.layout.activity_user_mag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind first, because the view fields are null until bound and initView() dereferences
        // them at once.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        edNickName.setOnClickListener(this);
        edIdNum.setOnClickListener(this);
        edRealName.setOnClickListener(this);
        edPhone.setOnClickListener(this);
        email.setOnClickListener(this);
        edRegion.setOnClickListener(this);
        userHeadImg.setOnClickListener(this);
        toolbarRight.setOnClickListener(this);
        toolbarRight.setText(R.string.save);
        sex.setOnClickListener(this);
        // With no stored user, the fields stay empty and setTextColor is skipped, since it
        // dereferences mUser.
        if(mUser!=null) {
            if (mUser.getAvatar() != null)
                GlideUtils.GlideLoad(this, mUser.getAvatar(), R.mipmap.user_d_head, userHeadImg);
            edNickName.setText(mUser.getName());
            edPhone.setText(mUser.getPhone());
            edRealName.setText(mUser.getReal_name());
            // A non-empty real name or phone hides that row's right button; the click handlers
            // also open editors for these only while blank.
            if (!TextUtils.isEmpty(mUser.getReal_name()))
                userViewRealName.setRightBtnINVISIBLE();
            if (!TextUtils.isEmpty(mUser.getPhone()))
                userViewPhone.setRightBtnINVISIBLE();
            edRegion.setText(mUser.getAddress());
            edIdNum.setText(mUser.getIdcard());
            sex.setText(mUser.getSex());
            email.setText(mUser.getEmail());
            setTextColor();
        }
    }

    /**
     * 为没有值的输入框设置“点击完善”提示和提示颜色
     */
    public void setTextColor() {
        if (mUser.getReal_name() == null || "".equals(mUser.getReal_name())) {
          edRealName.setHint(getString(R.string.completion_name));
          edRealName.setHintTextColor(getResources().getColor(R.color.top_text_color));
          userViewRealName.setTitleTextColor(getResources().getColor(R.color.top_text_color));
        }
        if (mUser.getAddress() == null || "".equals(mUser.getAddress())) {
            edRegion.setHint(getString(R.string.completion_name));
            edRegion.setHintTextColor(getResources().getColor(R.color.top_text_color));
        }
        if (mUser.getPhone() == null || "".equals(mUser.getPhone())) {
            edPhone.setHintTextColor(getResources().getColor(R.color.top_text_color));
            edPhone.setHint(getString(R.string.completion_name));
            userViewPhone.setTitleTextColor(getResources().getColor(R.color.top_text_color));
        }
        // The ID card row gets only the hint color and title color; no hint text is set, unlike
        // the other rows.
        if (mUser.getIdcard() == null || "".equals(mUser.getIdcard())) {
            edIdNum.setHintTextColor(getResources().getColor(R.color.top_text_color));
            userViewIdCard.setTitleTextColor(getResources().getColor(R.color.top_text_color));
        }
    }

    @Override
    public void onClick(View v) {
        // One editor intent is built per click, but only the branches that fill "type" start it: 1
        // nickname, 2 real name, 5 ID card, 6 email.
        Intent intent = new Intent(this, MsgEdActivity.class);
        switch (v.getId()) {
            case R.id.ed_nick_name:
                //修改用户名
                intent.putExtra("type", 1);
                intent.putExtra("value", edNickName.getText() != null ? edNickName.getText().toString() : "");
                startActivity(intent);
                break;
            case R.id.ed_real_name:
                // 修改 真实姓名
                if (edRealName.getText() == null || "".equals(edRealName.getText())) {
                    intent.putExtra("type", 2);
                    intent.putExtra("value", edRealName.getText() != null ? edRealName.getText().toString() : "");
                    startActivity(intent);
                }
                break;
            case R.id.ed_region:
                //修改 地区
                mPresenter.getPermissions();
                break;
            case R.id.user_head_img:
                // The image picker is opened by showMatisse, and the chosen image is handled under
                // REQUEST_CODE_CHOOSE.
                mPresenter.getUserHead();
                break;
            case R.id.sex:
                //修改 性别
                String mSex = sex.getText().toString();
                // Preselects the dialog item: text equal to the female string gives 1; any other
                // text leaves 0, so male is preselected.
                int check = 0;
                if ((mSex == null && "".equals(mSex)) || mSex.equals(getString(R.string.male)))
                    check = 0;
                else if (mSex.equals(getString(R.string.female)))
                    check = 1;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The choice only changes the shown text; nothing is stored until the save button
                // is pressed.
                builder.setSingleChoiceItems(sexArry, check, (dialog, which) -> {
                    sex.setText(sexArry[which]);
                    dialog.dismiss();
                });
                builder.show();
                break;
            case R.id.ed_phone:
                //修改 号码
                if (mUser != null && (edPhone.getText() == null || "".equals(edPhone.getText()))){
                    Intent intent_bind = new Intent(this, RegisterBindActivity.class);
                    intent_bind.putExtra("TYPE", RegisterBindActivity.BIND);
                    intent_bind.putExtra("sign", mUser.getToken());
                    startActivityForResult(intent_bind,100);
                }
                break;
            case R.id.email:
                //修改 邮箱
                intent.putExtra("type", 6);
                intent.putExtra("value", email.getText() != null ? email.getText().toString() : "");
                startActivity(intent);
                break;
            case R.id.ed_id_num:
                // 修改 身份证
                intent.putExtra("type", 5);
                intent.putExtra("value", edIdNum.getText() != null ? edIdNum.getText().toString() : "");
                startActivity(intent);
                break;
            case R.id.toolbar_right:
                // Values are taken from the views, so unsaved dialog choices and refreshed
                // ChangeUser values are what get submitted.
                String mNickName = edNickName.getText().toString();
                String phone = edPhone.getText().toString();
                String rel = edRealName.getText().toString();
                String idNum = edIdNum.getText().toString();
                String sex_ = sex.getText().toString();
                String loginEmail = email.getText().toString();
                // Checks run in order: logged in, phone, real name, region. The first one that
                // fails shows a toast and stops the save; a missing user also closes the screen.
                if (mUser==null){
                    T.showShort(getString(R.string.not_logged_please_login_first));
                    finish();
                    return;
                }
                if (phone == null || "".equals(phone)) {
                    T.showShort(getString(R.string.please_fill_you_phone_number));
                    return;
                }
                if (rel == null || "".equals(rel)) {
                    T.showShort(getString(R.string.please_fill_the_real_name));
                    return;
                }
                if (rel != null && !"".equals(rel))
                    rel_name = rel;
                else if (type != 0) {
                    T.showShort(getString(R.string.hint_real_name));
                    return;
                }
                // Region text is checked only when no city was picked on this screen. Example: a
                // user whose stored address fills edRegion and who never opens the picker passes,
                // and upDate receives null for province, city and address.
                if (address == null || mprovince == null || mcity == null) {
                    String region = edRegion.getText().toString();
                    if (region == null || "".equals(region)) {
                        T.showShort(getString(R.string.please_fill_the_region));
                        return;
                    }
                }
                // The server's answer comes back through upDateUser.
                mPresenter.upDate(mUser.getToken(), phone, sex_, mNickName, idNum, loginEmail, rel_name, mprovince, mcity, address);
                break;
        }
    }

    @Override
    public void upDateUser(BaseEntity<User> entity) {
        // 200 means success. updateAll without conditions writes the returned user into every
        // stored UserLite row, then result 203 is set and the screen closes; otherwise the server
        // message is shown.
        if (entity.getMsg_type() == 200) {
            UserLite user = new UserLite(entity.getData());
            user.updateAll();
            setResult(203);//标识修改成功
            finish();
        } else {
            T.showShort(entity.getMsg());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only non-empty ChangeUser fields overwrite the views, and a filled real name, phone or
        // ID card turns that row's title black, undoing the hint color from setTextColor.
        mUser= DataSupport.findFirst(UserLite.class);
        ChangeUser user = DataSupport.findFirst(ChangeUser.class);
        if (user != null) {
            if (user.getName() != null && !"".equals(user.getName()))
                edNickName.setText(user.getName());
            if (user.getReal_name() != null && !"".equals(user.getReal_name())) {
                edRealName.setText(user.getReal_name());
                userViewRealName.setTitleTextColor(getResources().getColor(R.color.black));
            }
            if (user.getPhone() != null && !"".equals(user.getPhone())) {
                edPhone.setText(user.getPhone());
                userViewPhone.setTitleTextColor(getResources().getColor(R.color.black));
            }
            if (user.getIdcard() != null && !"".equals(user.getIdcard())) {
                edIdNum.setText(user.getIdcard());
                userViewIdCard.setTitleTextColor(getResources().getColor(R.color.black));
            }
            if (user.getSex() != null && !"".equals(user.getSex()))
                sex.setText(user.getSex());
            if (user.getEmail() != null && !"".equals(user.getEmail()))
                email.setText(user.getEmail());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deleting the pending edits here keeps them from reappearing the next time a profile
        // screen reads ChangeUser.
        DataSupport.deleteAll(ChangeUser.class);
    }

    @Override
    public void showCityPicker() {
        // The picked city comes back in onActivityResult under REQUEST_CODE_PICK_CITY.
        startActivityForResult(new Intent(this, CityPickerActivity.class), State.REQUEST_CODE_PICK_CITY);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermission;
    }

    @Override
    public void showMatisse() {
        // One image, with camera capture saved through the given FileProvider authority, portrait
        // only; the result arrives under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                /*图片*/
                .choose(MimeType.ofImage(), false)
                .countable(true)
                /*显示拍照按钮*/
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                /*最大选择数量*/
                .maxSelectable(mSelectbl)
                .theme(R.style.Matisse_xfb)
                /*选择方向*/
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                /*界面中缩略图的质量*/
                .thumbnailScale(0.85f)
                /*Glide加载方式*/
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void upDateAvatar(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            // Only the avatar is set on this fresh object, so updateAll changes just that column
            // in every stored UserLite row. The server message is shown on success and failure
            // alike.
            UserLite user=new UserLite();
            user.setAvatar(upDatedHead);
            user.updateAll();
            setResult(220);
        }
        T.showShort(entity.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case State.REQUEST_CODE_PICK_CITY:
                if (resultCode == RESULT_OK && data != null) {
                    // A null bean leaves the previous region untouched. address joins province
                    // name and city name with no separator; edRegion shows only the city name.
                    Citybean bean = RegionUtils.initRegionData(this, data.getStringExtra("picked_city"));
                    if (bean != null) {
                        address = bean.getProvincename() + bean.getName();
                        mprovince = bean.getProvincecode();
                        mcity = bean.getCode();
                        edRegion.setText(bean.getName());
                    }
                }
                break;
            case REQUEST_CODE_CHOOSE:
                if (resultCode == RESULT_OK) {
                    List<String> mSelected;
                    // Above API 27, content URIs are kept as strings; on older versions Matisse's
                    // file paths are used.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                        List<Uri> uris = Matisse.obtainResult(data);
                        mSelected = new ArrayList<String>();
                        for (Uri uri : uris)
                            mSelected.add(uri.toString());
                    } else {
                        mSelected = Matisse.obtainPathResult(data);
                    }
                    // An empty selection or no stored user does nothing. Otherwise the upload
                    // starts, and the preview changes at once, before the server replies.
                    if (mSelected.size() != 0 && mUser != null) {
                        mPresenter.upDateAvatar(mUser.getToken(), mSelected.get(0));
                        upDatedHead = mSelected.get(0);
                        GlideUtils.GlideLoad(this, mSelected.get(0), 0, userHeadImg);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Non-zero type asks first: confirm sets result 100 and closes, cancel only dismisses the
        // dialog.
        if (type != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.confirm_give_up_complaint);
            builder.setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                setResult(100);
                finish();
            });
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            }).create().show();
            return;
        }
        finish();
        super.onBackPressed();
    }
}
