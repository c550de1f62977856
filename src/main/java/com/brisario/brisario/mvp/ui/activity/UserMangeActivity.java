/*
 * Runs the user account screen by reading the first locally stored UserLite record and switching
 * the views between a logged-in state (name, avatar, security entry) and a logged-out state (login
 * button, default avatar). Clicks open lists, settings, login or an about page, and some of them
 * stop early when UserCheck.LoginCheck returns true. Results from the login and settings screens
 * run UpdataUserMsg again. The isUpHead flag decides whether that refresh reloads the avatar.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.list.FollowArticleActivity;
import com.brisario.brisario.mvp.ui.activity.list.MyComplainListActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

import org.litepal.crud.DataSupport;

public class UserMangeActivity extends BaseXfbActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.msg_hint_text)
    TextView msgHintText;
    @BindView(R.id.ed_user_msg)
    TextView edUserMsg;
    @BindView(R.id.user_msg_hint)
    RelativeLayout userMsgHint;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.my_complain)
    TextView myComplain;
    @BindView(R.id.my_collection_layout)
    UserManageView myCollectionLayout;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.my_post_layout)
    UserManageView myPostLayout;
    @BindView(R.id.msg_text)
    TextView msgText;
    @BindView(R.id.user_msg_layout)
    UserManageView userMsgLayout;
    @BindView(R.id.about)
    UserManageView about;
    @BindView(R.id.security)
    UserManageView security;

    /**
     * True means the next UpdataUserMsg loads the avatar. It is cleared once a non-empty avatar
     * URL has been loaded, and set again on logout or on a result for request 100.
     */
    private boolean isUpHead = true;//是否更新头像
    /**
     * Set to true on result 201 and to false on result 204.
     */
    private boolean isLoginSuccess = false;
    /**
     * The first UserLite row, or null when none is stored. UpdataUserMsg reloads it on every call.
     */
    private UserLite mUser;

    /**
     * Only the post entry is given this activity as its click listener here.
     */
    private void initView() {
        myPostLayout.setOnClickListener(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_setting);
        // setCompoundDrawables draws the drawable with its own bounds, so without setBounds the
        // settings icon would have empty bounds and would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawable, null, null, null);
        UpdataUserMsg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, because initView and UpdataUserMsg use the bound
        // fields at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked before the request code. Login returning 201 takes the first
        // branch and leaves isUpHead unchanged. A login result with any other code falls through
        // to the request-100 branch, which forces the avatar to reload.
        if (resultCode == 201) {
            isLoginSuccess = true;
            UpdataUserMsg();
        } else if (204 == resultCode) {
            isLoginSuccess = false;
            UpdataUserMsg();
        } else if (100 == requestCode) {
            isUpHead = true;
            UpdataUserMsg();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.usermanage_activity_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Each case that calls LoginCheck returns without starting a screen when the check returns
        // true.
        switch (v.getId()) {
            case R.id.my_post_layout:
                if (UserCheck.LoginCheck(this))
                    return;
                startActivity(new Intent(UserMangeActivity.this, FollowArticleActivity.class));
                break;
            case R.id.my_complain:
                if (UserCheck.LoginCheck(this))
                    return;
                startActivity(new Intent(UserMangeActivity.this, MyComplainListActivity.class));
                break;
            case R.id.toolbar_right:
                // Request 200 has no branch of its own, so the settings result is acted on only
                // when its code is 201 or 204.
                startActivityForResult(new Intent(UserMangeActivity.this, UserSetActivity.class), 200);
                break;
            case R.id.login_btn:
                // The request code 100 here is the one onActivityResult matches to force an avatar
                // reload.
                startActivityForResult(new Intent(UserMangeActivity.this, UserLoginActivity.class), 100);
                break;
            case R.id.about:
                Intent intent=new Intent(UserMangeActivity.this, ArticleDetailActivity.class);
                // The keys isshow, title and url must match what ArticleDetailActivity reads.
                intent.putExtra("isshow",1);
                intent.putExtra("title",getString(R.string.about));
                intent.putExtra("url", "http://m.site.example/article/detail/1.html");
                startActivity(intent);
                break;
            case R.id.my_collection_layout:
                if (UserCheck.LoginCheck(this))
                    return;
                Intent intents=new Intent(UserMangeActivity.this, MyComplainListActivity.class);
                // Opens the same list screen as the complaints entry. The TYPE extra set to
                // FOLLOW_COMPLAIN selects the followed list.
                intents.putExtra("TYPE",MyComplainListActivity.FOLLOW_COMPLAIN);
                startActivity(intents);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives 201.
        setResult(201);
        super.onBackPressed();
    }

    /**
     * Reloads the stored user and refreshes the views for the logged-in or logged-out state. It is
     * called on creation and after each handled activity result.
     */
    public void UpdataUserMsg() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mUser.getToken();
        }
        if (mUser != null) {
            loginBtn.setVisibility(View.GONE);
            security.setVisibility(View.VISIBLE);
            // A null or empty name falls back to the nick_name string.
            if (mUser.getName() != null && !"".equals(mUser.getName())) {
                userName.setText(mUser.getName());
            } else
                userName.setText(R.string.nick_name);
            if (isUpHead) {
                if (mUser.getAvatar() != null) {
                    GlideUtils.GlideLoad(UserMangeActivity.this, mUser.getAvatar(),
                            R.mipmap.user_d_head, userHead);
                    // The view's tag keeps the URL of the avatar currently shown.
                    userHead.setTag(R.id.user_head_tag, mUser.getAvatar());
                }

                // Only a non-empty URL clears the flag. A null or empty avatar leaves it true, so
                // the next refresh tries again.
                if (mUser.getAvatar() != null && !"".equals(mUser.getAvatar()))
                    isUpHead = false;
            }
        } else {
            security.setVisibility(View.GONE);
            userMsgHint.setVisibility(View.GONE);
            // Clearing the tag and setting isUpHead back to true makes the next login load the new
            // user's avatar.
            userHead.setTag(R.id.user_head_tag,null);
            isUpHead = true;
            msgText.setVisibility(View.GONE);
            GlideUtils.GliedDrawable(UserMangeActivity.this, R.mipmap.user_d_head, userHead);
            loginBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets textView to a followed by b. a is black at the view's size; b uses the result_content
     * colour, a normal style, and about 1/1.4 of the size.
     */
    public void setResultText(String a, String b, TextView textView) {
        String imgText = a + b;
        // The size is truncated twice. For example, a text size of 42.7px becomes 42, then 42 /
        // 1.4 = 30.0, giving 30.
        int tSize = (int) ((int) (textView.getTextSize()) / 1.4);
        SpannableStringBuilder builder = new SpannableStringBuilder(imgText);
        //创建颜色前景颜色的对象
        ForegroundColorSpan textColor = new ForegroundColorSpan(getResources().getColor(R.color.black));
        // With EXCLUSIVE_INCLUSIVE, text inserted at the end of a span's range is added to that
        // span.
        builder.setSpan(textColor, 0, a.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan bColor = new ForegroundColorSpan(getResources().getColor(R.color.result_content));
        builder.setSpan(bColor, a.length(), imgText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.NORMAL), a.length(), imgText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(tSize);
        builder.setSpan(absoluteSizeSpan, a.length(), imgText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
