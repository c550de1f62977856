/*
 * Lets the user edit one profile field, chosen by the int "type" extra (1 nickname, 2 real name, 3
 * phone, 4 address, 5 ID card, 6 email), starting from the "value" extra. onCreate reads the first
 * stored UserLite, reads the type, fills the input and wires the confirm, back and clear buttons
 * plus a length counter. onResume then sets the title, hints and length bounds for that type;
 * these fields are shared with the counter listener. On confirm, non-empty input is checked per
 * type, written to the first ChangeUser row and, except for the address, sent through the
 * presenter's upDate. The upDateUser callback saves the returned user and closes the screen.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.IDCard;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerUserMagComponent;
import com.brisario.brisario.di.module.UserMagModule;
import com.brisario.brisario.mvp.contract.UserMagContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.litepalmodel.ChangeUser;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.UserMsgPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

import java.text.ParseException;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.crud.DataSupport;

public class MsgEdActivity extends BaseXfbActivity<UserMsgPresenter> implements UserMagContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.user_input)
    EditText userInput;
    @BindView(R.id.delete_ed)
    ImageView deleteEd;
    @BindView(R.id.ed_error)
    TextView edError;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    /**
     * Set in onCreate from the "type" extra, which is 0 when the extra is absent, so no onResume
     * branch and no confirm case applies.
     */
    private int type;
    /**
     * Values compared with type. Email (6) has no field and is compared as a literal.
     */
    private int NAME = 1;
    private int REALNAME = 2;
    private int PHONE = 3;
    private int ADDRESS = 4;
    private int IDCARD = 5;
    /**
     * Suffix the counter adds to the current length, so "/10" with three typed characters shows
     * "3/10".
     */
    private String EdTextLen = "";
    /**
     * Bounds for the counter colour. A branch that does not set them leaves them at 0, so
     * nicknames have no lower bound.
     */
    private int Minlen;
    private int MaxLen;
    /**
     * First stored user row; its token is the first argument of every upDate call.
     */
    private UserLite mUser;

    /**
     * Returns 0 because onCreate sets the content view itself with setContentView.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                userInput.getLayoutParams();
        if (type == NAME) {
            // Only nicknames get a hard cap; the other types enforce their bounds through the
            // counter colour alone.
            userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            toolbarTitle.setText(R.string.nick_name);
            condition.setText(R.string.name_input_error);
            // LayoutParams height is in pixels, so this gives a fixed-height box with text
            // anchored at the top left.
            params.height = 200;
            EdTextLen = "/10";
            edError.setText("0" + EdTextLen);
            MaxLen = 10;
            userInput.setPadding(10, 10, 10, 10);
            userInput.setGravity(Gravity.TOP | Gravity.LEFT);
            userInput.setLayoutParams(params);
        } else if (type == REALNAME) {
            toolbarTitle.setText(R.string.real_name);
            userInput.setHint(R.string.hint_real_name);
            topText.setVisibility(View.VISIBLE);
            Utils.setEditTextInhibitInputSpace(userInput);
            condition.setText(R.string.name_not_editable_tip);
            EdTextLen = "/8";
            Minlen = 2;
            MaxLen = 8;
            edError.setText("0" + EdTextLen);
        } else if (type == PHONE) {
            userInput.setInputType(InputType.TYPE_CLASS_PHONE);
            toolbarTitle.setText(R.string.modify_phone_number);
            userInput.setHint(R.string.please_enter_phone_number);
            Utils.setEditTextInhibitInputSpace(userInput);
            EdTextLen = "/11";
            edError.setText("0" + EdTextLen);
            // A phone entry of 10 or 11 characters counts as in range.
            Minlen = 10;
            MaxLen = 11;
        } else if (type == ADDRESS) {
            toolbarTitle.setText(R.string.change_address);
            userInput.setHint(R.string.select_an_address);
            deleteEd.setVisibility(View.GONE);
            edError.setVisibility(View.GONE);
        } else if (type == IDCARD) {
            // Any length from 18 to 19 counts as in range, although the counter suffix says "/18".
            // The counter view is hidden for this type.
            Minlen = 18;
            MaxLen = 19;
            toolbarTitle.setText(R.string.id_number);
            userInput.setMaxEms(18);
            condition.setText(R.string.digit_id_number);
            Utils.setEditTextInhibitInputSpace(userInput);
            EdTextLen = "/18";
            edError.setText("0" + EdTextLen);
            deleteEd.setVisibility(View.GONE);
            edError.setVisibility(View.GONE);
        } else if (type == 6) {
            toolbarTitle.setText(R.string.modify_mailbox);
            deleteEd.setVisibility(View.GONE);
            edError.setVisibility(View.GONE);
            condition.setText(R.string.common_email);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserMagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userMagModule(new UserMagModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_ed_layout);
        ButterKnife.bind(this);
        // LitePal's findFirst returns the first row or null; mUser is later used for its token
        // whenever a field is sent.
        mUser = DataSupport.findFirst(UserLite.class);
        // show the soft keyboard once the layout has settled
        final Timer keyboardTimer = new Timer();
        // The task runs on the Timer's own thread after 500 ms, then cancels the Timer so it fires
        // only once.
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        userInput.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(userInput, 0);
                keyboardTimer.cancel();
            }
        }, 500);
        // Read here, before onResume, which depends on it.
        type = getIntent().getIntExtra("type", 0);
        String initialValue = getIntent().getStringExtra("value");
        userInput.setText(initialValue);
        // The caller must pass a "value" extra, because its length places the cursor after the
        // prefilled text.
        userInput.setSelection(initialValue.length());
        confirm.setOnClickListener(v -> {
            String user_input = userInput.getText().toString();
            if (user_input != null && !"".equals(user_input)) {
                // A single ChangeUser row is reused for every edit. If none exists, one is created
                // with an empty user id before fields are set.
                ChangeUser changeUser = DataSupport.findFirst(ChangeUser.class);
                if (changeUser == null) {
                    changeUser = new ChangeUser();
                    changeUser.setUserId("");
                    changeUser.save();
                }
                // The case labels are the literal values of the type fields above.
                switch (type) {
                    case 1:
                        changeUser.setName(user_input);
                        // The token always comes first, and the edited value goes in a
                        // type-specific position: phone second, nickname fourth, ID card fifth,
                        // email sixth and real name seventh.
                        mPresenter.upDate(mUser.getToken(), null, null,
                                user_input, null, null, null, null, null, null);
                        break;
                    case 2:
                        // A failed check returns before updateAll, so nothing is stored and no
                        // request is sent.
                        if (Utils.checkNameChese(userInput.getText().toString())) {
                            changeUser.setReal_name(user_input);
                            mPresenter.upDate(mUser.getToken(), null, null,
                                    null, null, null, user_input, null, null, null);
                        } else {
                            T.showShort(getString(R.string.name_chinese_tip));
                            return;
                        }
                        break;
                    case 3:
                        if (Utils.isMobileNO(user_input)) {
                            changeUser.setPhone(user_input);
                            mPresenter.upDate(mUser.getToken(), user_input, null,
                                    null, null, null, null, null, null, null);
                        } else {
                            T.showShort(getString(R.string.phone_error));
                            return;
                        }
                        break;
                    case 4:
                        // The address is stored only locally. No request is made, so upDateUser is
                        // not called and the screen stays open.
                        changeUser.setAddress(user_input);
                        break;
                    case 5:
                        try {
                            // An empty result means valid; any other string is taken as the
                            // message to show.
                            String IDCardError = IDCard.IDCardValidate(user_input);
                            if (!"".equals(IDCardError)) {
                                T.showShort(IDCardError);
                                return;
                            } else {
                                changeUser.setIdcard(user_input);
                                mPresenter.upDate(mUser.getToken(), null, null,
                                        null, user_input, null, null, null, null, null);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            T.showShort(getString(R.string.digit_id_number));
                            return;
                        }
                        break;
                    case 6:
                        changeUser.setEmail(user_input);
                        mPresenter.upDate(mUser.getToken(), null, null,
                                null, null, user_input, null, null, null, null);
                        break;
                }
                // LitePal's updateAll with no conditions writes the changed fields to every
                // ChangeUser row. It also runs for an unknown type, where no field was set.
                changeUser.updateAll();
            } else {
                T.showShort(getString(R.string.put_no_null));
            }
        });
        toolbarBack.setOnClickListener(v -> finish());
        deleteEd.setOnClickListener(v -> {
            userInput.setText("");
        });
        // The counter is attached only for the types whose onResume branch sets EdTextLen and the
        // bounds.
        if (type == NAME || type == PHONE || type == IDCARD || type == REALNAME) {
            userInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // For example, a real name of 1 character shows "1/8".
                    edError.setText(s.length() + EdTextLen);
                    // Both bounds are inclusive. For a real name, length 1 is below Minlen 2 and
                    // is coloured hot, lengths 2 to 8 use the normal colour, and 9 is hot again.
                    if (s.toString().length() < Minlen || s.toString().length() > MaxLen) {
                        edError.setTextColor(getResources().getColor(R.color.hot));
                    } else {
                        edError.setTextColor(getResources().getColor(R.color.home_bom_text));
                    }
                }
            });
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void upDateUser(BaseEntity<User> user) {
        if (user.getMsg_type() == 200) {
            UserLite userLite = new UserLite(user.getData());
            userLite.updateAll();
            finish();
        } else {
            T.showShort(user.getMsg());
        }

    }

    /**
     * The remaining contract methods are empty, so avatar, city picker, loading, message and
     * permission callbacks have no effect on this screen.
     */
    @Override
    public void upDateAvatar(BaseEntity user) {

    }

    @Override
    public void showCityPicker() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showMatisse() {

    }
}
