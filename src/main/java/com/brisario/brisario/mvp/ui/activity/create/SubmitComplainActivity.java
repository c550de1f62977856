/*
 * Collects a complaint's real name, title, body text and photos, checks them, and submits them
 * together with category, brand, problem, appeal, property and amount data that earlier screens
 * left in LitePal draft tables. Input filters and text watchers keep a label prefix in the title
 * and content fields and update the length counters as the user types. On submit, onClick checks
 * the fields and loads DraftProblemAppeal. It then either uploads local images through UpYunUtils,
 * whose callback upYunComplete calls createComplain, or calls createComplain directly.
 * createComplain either hands the parameters to NotLoggedActivity when no UserLite row exists or
 * calls the presenter, whose outcome comes back through submitData or hideLoading. Leaving with
 * back or the previous button saves the input to DraftSubmitComplain, and initDraft restores it on
 * the next start.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.ImageUtils;
import com.brisario.brisario.app.utils.GifSizeFilter;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeyboardChangeListener;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.VersionInfo;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerSubmitComplainComponent;
import com.brisario.brisario.di.module.SubmitComplainModule;
import com.brisario.brisario.mvp.contract.SubmitComplainContract;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.CreatePhoto;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.Properties;
import com.brisario.brisario.mvp.model.entity.PropertiesUserJson;
import com.brisario.brisario.mvp.model.litepalmodel.DraftBrand;
import com.brisario.brisario.mvp.model.litepalmodel.DraftProblemAppeal;
import com.brisario.brisario.mvp.model.litepalmodel.DraftSubmitComplain;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.SubmitComplainPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainEditText;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.TimeOutDialog;
import com.brisario.brisario.mvp.ui.widget.pop.OperateTipsPop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

public class SubmitComplainActivity extends BaseXfbActivity<SubmitComplainPresenter> implements SubmitComplainContract.View, View.OnClickListener, UpYunUtils.UpYunUpCompleteListener, View.OnTouchListener {


    /**
     * ButterKnife fills these view fields in onCreate, so they are null until ButterKnife.bind has
     * run, and initView must not run before it.
     */
    @BindView(R.id.complain_title)
    EditText complainTitle;
    @BindView(R.id.complain_content)
    ComplainEditText complainContent;
    @BindView(R.id.img_GridView)
    ComplainGridView imgGridView;
    @BindView(R.id.submit)
    Button submitBtn;
    @BindView(R.id.terms_check)
    CheckBox termsCheck;
    @BindView(R.id.terms_text)
    TextView termsText;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.tip_title)
    TextView tipTitle;
    @BindView(R.id.tip_content)
    TextView tipContent;
    @BindView(R.id.user_name)
    EditText userNameText;
    @BindView(R.id.clean_content)
    ImageView cleanContent;
    @BindView(R.id.clean_title)
    ImageView cleanTitle;
    @BindView(R.id.btn_layout_clean_content)
    ImageView btnLayoutCleanContent;
    @BindView(R.id.btn_layout_content_size)
    TextView btnLayoutContentSize;
    @BindView(R.id.previous_btn)
    Button previousBtn;
    @BindView(R.id.content_size)
    TextView contentSize;
    @BindView(R.id.release_btn)
    Button releaseBtn;
    @BindView(R.id.content_size_layout)
    RelativeLayout contentSizeLayout;

    private Gson mGson;
    private UserLite mUser;
    private RxPermissions mPermissions;
    private MyProgressDialog progressDialog;
    private TimeOutDialog timeOutDialog;//提交超时
    /**
     * Backing list of the photo grid. It holds the chosen photos and, while there is room, the
     * shared addPhoto entry, whose img is null and which is drawn as the add tile.
     */
    private List<CreatePhoto> mPhotos;
    /**
     * A single instance is kept so that remove and contains calls can find the add tile and take
     * it out or put it back at the end of the list.
     */
    private CreatePhoto addPhoto;
    /**
     * Counts the add tile as one slot, so with an empty grid (size 1) the picker allows 10 - 1 = 9
     * images.
     */
    private int optionalMax = 10;
    private CommonViewAdapter<CreatePhoto> photoAdapter;

    public static final String TAG = "SubmitComplainActivity";
    public static final String GET_ATTRIBUTE = "GET_ATTRIBUTE";
    /**
     * Both lists are parsed from DraftProblemAppeal JSON on each submit; createComplain sends only
     * their ids, in List.toString form such as "[3, 7]".
     */
    List<Appeal> draftAppeal;
    List<Problem> draftProblem;
    /**
     * Set only when the draft row holds them, so each stays null, or keeps a value from an earlier
     * attempt, when the draft lacks it.
     */
    private String money;
    private String propertyStr;
    private String address, mProvince, mCity, userName;//定位、省份、城市
    private DraftProblemAppeal draftProblemAppea;
    private OperateTipsPop tipsPop;//提示信息弹框
    private DraftBrand draftBrand;
    /**
     * Raised by one on each submit attempt; submitData compares it with 1 to handle the
     * non_repeatable reply and resets it to 0 there and on msg_type 1.
     */
    private int releaseClickNum;//发布点击次数
    /**
     * Prefill values from the HOT_TITLE and HOT_CONTENT extras, applied in initView when not
     * empty.
     */
    private String hotComplainTitle, hotComplainContent;

    /**
     * Moves the content cursor to the end; the content watcher posts it 100 ms after it rewrites
     * the text with the label, so the cursor ends up after the user's text.
     */
    private WeakHandler edChanged = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            complainContent.setSelection(complainContent.getText().toString().length());
            return false;
        }
    });

    /**
     * Hides both tip views; it is posted 3000 ms after a validation tip is shown and 3500 ms after
     * the draft title tip, and it checks the views for null first.
     */
    private WeakHandler hideView = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (tipTitle != null && tipContent != null) {
                tipTitle.setVisibility(View.GONE);
                tipContent.setVisibility(View.GONE);
            }
            return false;
        }
    });

    /**
     * Creates RxPermissions before injection, because getRxPermissions hands this instance to the
     * presenter. The Dagger component is then built with a module that receives this activity as
     * the view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPermissions = new RxPermissions(this);
        DaggerSubmitComplainComponent
                .builder()
                .appComponent(appComponent)
                .submitComplainModule(new SubmitComplainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource id for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.submit_complain;
    }

    /**
     * Reads the location, name and hot complaint extras and the first stored UserLite. A null
     * mUser sends createComplain to NotLoggedActivity instead of the presenter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPhotos = new ArrayList<>();
        addPhoto = new CreatePhoto();
        mUser = DataSupport.findFirst(UserLite.class);
        address = getIntent().getStringExtra("address");
        mProvince = getIntent().getStringExtra("province");
        mCity = getIntent().getStringExtra("city");
        userName = getIntent().getStringExtra("USER_NAME");
        hotComplainTitle = getIntent().getStringExtra("HOT_TITLE");
        hotComplainContent = getIntent().getStringExtra("HOT_CONTENT");
    }

    /**
     * bind must come before initView, which reads the bound views. The EventBus registration here
     * is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Wires listeners, filters, watchers and the photo grid. It then applies the hot complaint
     * prefill and the draft, in that order, so both pass through the watchers.
     */
    public void initView() {
        tipsPop = new OperateTipsPop(this);
        tipsPop.setTextOnClickListener(this);
        // Colors the first 3 characters of the title hint and the first 5 of the content hint
        // black; setSpan throws if a hint string is shorter than its span.
        SpannableStringBuilder style = new SpannableStringBuilder(getResources().getString(R.string.hint_title));
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        complainTitle.setHint(style);
        SpannableStringBuilder style1 = new SpannableStringBuilder(getResources().getString(R.string.hint_content));
        style1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        complainContent.setHint(style1);
        toolbarRight.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        previousBtn.setOnClickListener(this);
        cleanTitle.setOnClickListener(this);
        btnLayoutCleanContent.setOnClickListener(this);
        cleanContent.setOnClickListener(this);
        mGson = new Gson();
        toolbarRight.setTextColor(getResources().getColor(R.color.next_no));
        progressDialog = new MyProgressDialog(this, getString(R.string.submitting));
        // Lets the submitting dialog be closed by tapping outside it.
        progressDialog.mDialog.setCanceledOnTouchOutside(true);
        // The timeout dialog's retry button reports to onClick as R.id.retry_btn and takes the
        // same path as submit.
        timeOutDialog = new TimeOutDialog(this);
        timeOutDialog.setOnretryClickListener(this);
        // Each cell gets its CreatePhoto twice: under R.id.img_tag on the image for tap handling,
        // and as the plain tag on the delete button and the checkbox, which onClick reads with
        // getTag().
        photoAdapter = new CommonViewAdapter<CreatePhoto>(this, R.layout.item_image, mPhotos) {
            @Override
            public void convert(ViewHolder holder, CreatePhoto object, int position) {
                holder.getView(R.id.image).setTag(R.id.img_tag, object);
                holder.setOnClickListener(R.id.image, SubmitComplainActivity.this);
                holder.setOnClickListener(R.id.delete_img, SubmitComplainActivity.this);
                holder.setOnClickListener(R.id.img_is_open, SubmitComplainActivity.this);
                holder.setTag(R.id.delete_img, object);
                // A null img marks the add tile, so it shows the add drawable and hides the delete
                // and visibility controls; any other entry loads its image through Glide.
                if (object.getImg() != null) {
                    holder.setVisible(R.id.delete_img, true);
                    holder.setVisible(R.id.img_is_open, true);
                    GlideUtils.GlideLoad(mContext, object.getImg(), 0, (ImageView) holder.getView(R.id.image));
                } else {
                    holder.setVisible(R.id.delete_img, false);
                    holder.setVisible(R.id.img_is_open, false);
                    GlideUtils.GliedDrawable(mContext, R.mipmap.add_img_new, (ImageView) holder.getView(R.id.image));
                }
                CheckBox mCheckBox = holder.getView(R.id.img_is_open);
                // An is_show of 0 leaves the box unchecked, and any other value checks it.
                mCheckBox.setChecked(object.getIs_show() == 0 ? false : true);
                mCheckBox.setTag(object);
            }
        };
        imgGridView.setAdapter(photoAdapter);

        //用户名不为空禁止编辑
        if (mUser != null && !TextUtils.isEmpty(mUser.getReal_name())) {
            // A stored real name is shown but locked against editing. It is set before the name
            // filter is installed, so that filter does not check it.
            userNameText.setText(mUser.getReal_name());
            userNameText.setEnabled(false);
            userNameText.setFocusable(false);
            userNameText.setKeyListener(null);

        }
        //处理点击图片 之后 +号图片的显示问题
        mPhotos.add(addPhoto);
        /*
         *  过滤输入的表情
         * */
        InputFilter titleFilter = new InputFilter() {
            // Any match in the inserted text rejects the whole insertion, not only the matching
            // characters, and shows the expression tip.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Only warns. source.length() counts the whole inserted text, and the actual cut
                // to 38 characters is done by the LengthFilter that runs after this filter.
                if (source.length() + dest.length() > 38) {
                    T.showShort(getString(R.string.title_least_limit));
                }

                Matcher emoMatcher = emoji.matcher(source);
                if (emoMatcher.find()) {
                    T.showShort(getString(R.string.tip_expression));
                    return "";
                }
                // Newlines are stripped from every accepted title insertion, so pasted multi-line
                // text becomes one line.
                return (source.toString()).replace("\n", "");

            }
        };

        InputFilter contentFilter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // The field allows 1005 characters while the counters measure against 1000 after
                // the label is stripped, so this toast appears only once the raw field text passes
                // 1005.
                if (source.length() + dest.length() > 1005) {
                    T.showShort(getString(R.string.title_max_limit));
                }
                Matcher emoMatcher = emoji.matcher(source);
                if (emoMatcher.find()) {
                    T.showShort(getString(R.string.tip_expression));
                    return "";
                }
                // Returning null keeps the insertion unchanged; only a match of the pattern
                // replaces it with an empty string.
                return null;
            }
        };
//投诉标题
        complainTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is empty the watcher does nothing, including leaving titleNum as
                // it was, which is why the clean_title click resets the counter itself.
                if (!TextUtils.isEmpty(s.toString())) {
                    complainTitle.setBackground(getResources().getDrawable(R.drawable.fillet_bg_white));
                    if (s.toString().equals(getString(R.string.title_colon))) {
                        complainTitle.setText("");
                    }
                    if (!s.toString().contains(getString(R.string.title_colon))) {

                        // If the text starts with the title string but lacks the colon label, that
                        // 2-character start is replaced by the literal prefix and the cursor goes
                        // to index 3. Otherwise the prefix is put in front of the whole text.
                        // setText runs this watcher again on the new text.
                        if (s.length() > 1 && getString(R.string.title).equals(s.toString().substring(0, 2))) {
                            complainTitle.setText(String.format("标题：%s", s.toString().substring(2, s.length())));
                            complainTitle.setSelection(3);
                        } else {
                            complainTitle.setText(String.format("标题：%s", s.toString()));
                            complainTitle.setSelection(complainTitle.getText().toString().length());
                        }
                    }
                    // Counts only the text after the label is removed; for example a 4-character
                    // title shows 4/35 in the hot color, and 5 to 35 characters show the normal
                    // color.
                    String s1 = s.toString().replaceAll(getString(R.string.title_colon), "");
                    titleNum.setText(String.format("%d/35", s1.length()));
                    if (s != null && s1.length() < 5 || s1.length() > 35) {
                        titleNum.setTextColor(getResources().getColor(R.color.hot));
                    } else {
                        titleNum.setTextColor(getResources().getColor(R.color.home_bom_text));
                    }
                }
            }
        });
//内容
        complainContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the title watcher, the counter update below also runs on empty text, so a
                // cleared field shows 0/1000 in the hot color.
                if (!TextUtils.isEmpty(s.toString())) {
                    complainContent.setBackground(getResources().getDrawable(R.drawable.fillet_bg_white));
                    // Text that equals only the label is cleared, and the cursor goes back to 0.
                    if (getResources().getString(R.string.complaints).equals(s.toString())) {
                        complainContent.setText("");
                        complainContent.setSelection(0);
                    }
                    //没有的时候再添加
                    if (!s.toString().contains(getResources().getString(R.string.complaints))) {
                        // A 4-character content lead without the label is replaced by the literal
                        // prefix with the cursor at 5. Other text is wrapped with the
                        // complaints_limit format, and edChanged then moves the cursor to the end.
                        if (s.length() > 3 && getString(R.string.complain_content).equals(s.toString().substring(0, 4))) {
                            //添加
                            complainContent.setText(String.format("投诉内容：%s", s.toString().substring(4, s.length())));
                            complainContent.setSelection(5);
                        } else {
                            complainContent.setText(String.format(getString(R.string.complaints_limit), s.toString()));
                            edChanged.sendEmptyMessageDelayed(0, 100);
                        }
                    }

                }
                // Example: 29 characters after the label is stripped shows 29/1000 in the hot
                // color; 30 to 1000 characters use the normal color.
                String s1 = complainContent.getText().toString().replaceAll(getString(R.string.complaints), "");
                contentSize.setText(String.format("%d/1000", s1.length()));
                btnLayoutContentSize.setText(String.format("%d/1000", s1.length()));
                if (s != null && s1.length() < 30 || s1.length() > 1000) {
                    contentSize.setTextColor(getResources().getColor(R.color.hot));
                    btnLayoutContentSize.setTextColor(getResources().getColor(R.color.hot));
                } else {
                    contentSize.setTextColor(getResources().getColor(R.color.home_bom_text));
                    btnLayoutContentSize.setTextColor(getResources().getColor(R.color.home_bom_text));

                }
            }
        });
        // setFilters replaces any filters the view had. The custom filter runs first, so the
        // title's newline stripping happens before the LengthFilter cuts at 38.
        complainContent.setFilters(new InputFilter[]{contentFilter, new InputFilter.LengthFilter(1005)});
        complainTitle.setFilters(new InputFilter[]{titleFilter, new InputFilter.LengthFilter(38)});


        // Rejects the whole insertion if any character fails Utils.isChinese. Later setText calls,
        // such as the draft name in initDraft, also pass through it.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!Utils.isChinese(c)) {
                    T.showShort(getString(R.string.name_only_supports_chinese));
                    return "";
                }
            }
            return null;
        };
        userNameText.setFilters(new InputFilter[]{filter});

        //传入了热门投诉标题时自动填充
        if (!TextUtils.isEmpty(hotComplainTitle)) {
            // The hot prefill runs after the watchers are attached, so it gets the label and
            // counters; initDraft runs after it and overrides these fields when the draft has
            // values.
            complainTitle.setText(hotComplainTitle);
        }
        //传入了热门投诉内容时自动填充
        if (!TextUtils.isEmpty(hotComplainContent)) {
            complainContent.setText(hotComplainContent);
        }
        //通知获取属性数据
        EventBus.getDefault().post(true, "Attribute_data");
        // See onTouch: it lets the content field scroll inside its scrolling parent.
        complainContent.setOnTouchListener(this);//触摸
        KeyboardChangeListener listener = new KeyboardChangeListener(this);
        // The content size row is shown only while the keyboard is reported as open.
        listener.setKeyBoardListener((isShow, keyboardHeight) ->
                contentSizeLayout.setVisibility(isShow ? View.VISIBLE : View.GONE));
        //草稿箱数据初始化
        initDraft();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Used on failure: it re-enables the toolbar button, drops the progress dialog and shows the
     * timeout dialog, whose retry goes back into onClick.
     */
    @Override
    public void hideLoading() {
        toolbarRight.setEnabled(true);
        toolbarRight.setClickable(true);
        progressDialog.dismiss();
        timeOutDialog.show();
    }

    /**
     * Handles the server reply by msg_type: 200 is success (with one exception below), 1 is a
     * rejected request that can be fixed and retried, and any other value ends in hideLoading.
     */
    @Override
    public void submitData(BaseEntity<CreateComplain> body) {
        progressDialog.dismiss();
        if (body.getMsg_type() == 200) {
            // On the first attempt a 200 reply whose message equals the non_repeatable string is
            // treated as a notice: the counter is reset and the button is re-enabled without
            // leaving the screen.
            if (getString(R.string.non_repeatable).equals(body.getMsg()) && releaseClickNum == 1) {
                releaseClickNum = 0;
                toolbarRight.setClickable(true);
                toolbarRight.setEnabled(true);
                T.showShort(body.getMsg());
                return;
            }

            // The result is set before finish so the caller receives SUCCESS_COMPLAIN.
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
            Intent intent = new Intent(this, SuccessActivity.class);
            intent.putExtra("user_info", body.getData().getMember_info());
            // The three draft tables are cleared only when the reply carries complaint data.
            // Without it the user gets a toast, stays on the screen and keeps the drafts.
            if (body.getData().getTousu() != null) {
                intent.putExtra("data", body.getData().getTousu());
                startActivity(intent);
                DataSupport.deleteAll(DraftSubmitComplain.class);
                DataSupport.deleteAll(DraftBrand.class);
                DataSupport.deleteAll(DraftProblemAppeal.class);
                this.finish();
            } else
                T.showLong(this, getString(R.string.complaint_data_abnormal));
            toolbarRight.setClickable(true);
            toolbarRight.setEnabled(true);
        } else if (body.getMsg_type() == 1) {
            // Resets the attempt counter so that a later non_repeatable reply on the next attempt
            // is again caught by the check above.
            releaseClickNum = 0;
            toolbarRight.setClickable(true);
            toolbarRight.setEnabled(true);
            T.showShort(body.getMsg());
        } else {
            // Also stores the server message in XfbApplication.userExitTip.
            hideLoading();
            XfbApplication.userExitTip = body.getMsg();
            T.showShort(body.getMsg());
        }
    }

    /**
     * Gives the presenter the RxPermissions instance made in setupActivityComponent.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return mPermissions;
    }


    /**
     * 打开相册
     */
    @Override
    public void showPhotoPicker() {
        // Request code 23 is matched in onActivityResult. maxSelectable counts the add tile, so 3
        // photos plus the tile (size 4) allows 10 - 4 = 6 more.
        Matisse.from(this).choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .theme(R.style.Matisse_xfb)
                .maxSelectable(optionalMax - mPhotos.size())//maxSelectable
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//方向
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(new GlideEngine())
                .forResult(23);
    }


    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message or intent before any UI call is made.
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


    /**
     * +号和  选择图片的监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches clicks from the toolbar, the buttons, the grid cells, the tips pop and the
        // timeout dialog's retry by view id.
        switch (v.getId()) {
            case R.id.clean_title:
                complainTitle.setText("");
                titleNum.setText(getString(R.string.title_num_init));
                break;
            case R.id.submit:
            case R.id.retry_btn: {
                //投诉标题
                String complainTitleString = complainTitle.getText().toString().replace(" ", "").replaceAll(getString(R.string.title_colon), "");
                //投诉内容
                String complainContentString = complainContent.getText().toString().replace(" ", "").replaceAll(getString(R.string.complaints), "");
                // Retry takes this path too, so the timeout dialog is closed before checking
                // again.
                if (timeOutDialog.isShowing()) {
                    timeOutDialog.dismiss();
                }
                // The name is checked first; its tip is shown in tipsPop, whose operating button
                // later focuses the name field.
                if (TextUtils.isEmpty(userNameText.getText().toString())) {
                    tipsPop.setPopText(getString(R.string.hint_real_name), null, "去填写");
                    tipsPop.showAtLocation(userNameText, Gravity.CENTER, 0, 0);
                    tipsPop.backgroundAlpha(0.3f);//背景变暗
                    return;
                } else {
                    userName = userNameText.getText().toString();
                }
                //1.判断是否输入了标题和内容
                if (TextUtils.isEmpty(complainTitle.getText().toString())) {
                    complainTitle.setBackground(getResources().getDrawable(R.drawable.unfilled));//提示输入标题的时候 内容 提示背景
                    tipTitle.setText(R.string.put_title_limit_tip);
                    tipTitle.setVisibility(View.VISIBLE);
                    hideView.sendEmptyMessageDelayed(0, 3000);
                    XfbApplication.userExitTip = tipTitle.getText().toString();
                    return;
                } else {
                    // The checks use text with spaces and the label removed. For example "a b c d
                    // e" counts as 5 characters and passes, while the sent title keeps its spaces.
                    if (complainTitleString.length() >= 5 && complainTitleString.length() <= 35) {
                        if (TextUtils.isEmpty(complainContentString)) {
                            complainContent.setBackground(getResources().getDrawable(R.drawable.unfilled));//提示输入内容的时候 内容 提示背景
                            tipContent.setText(R.string.put_content);
                            tipContent.setVisibility(View.VISIBLE);
                            hideView.sendEmptyMessageDelayed(0, 3000);
                            XfbApplication.userExitTip = tipContent.getText().toString();
                            return;
                        }
                    } else {
                        complainTitle.setBackground(getResources().getDrawable(R.drawable.unfilled));//提示输入标题的时候 内容 提示背景
                        tipTitle.setText(R.string.put_title_limit);
                        tipTitle.setVisibility(View.VISIBLE);
                        hideView.sendEmptyMessageDelayed(0, 3000);
                        XfbApplication.userExitTip = tipTitle.getText().toString();
                        return;
                    }

                }
                //2.判断内容和标题的长度
                if (complainContentString.length() < 30 || complainContentString.length() > 1000) {
                    // The content range is 30 to 1000 characters after spaces and the label are
                    // removed.
                    complainContent.setBackground(getResources().getDrawable(R.drawable.unfilled));//提示内容长度不符的背景
                    hideView.sendEmptyMessageDelayed(0, 3000);
                    tipContent.setVisibility(View.VISIBLE);
                    tipContent.setText(R.string.complain_content_limit);
                    XfbApplication.userExitTip = tipContent.getText().toString();
                    return;
                }
                //-----------------------------------------------------------------------数据组合
                draftProblemAppea = DataSupport.findFirst(DraftProblemAppeal.class);
                // The draft row is read again on each attempt, so changes made on earlier screens
                // are picked up on retry.
                if (draftProblemAppea != null) {
                    //申诉
                    if (draftProblemAppea.getAppealList() != null) {
                        Type type = new TypeToken<ArrayList<Appeal>>() {
                        }.getType();
                        // TypeToken keeps the generic element type, so Gson builds Appeal objects
                        // rather than maps.
                        draftAppeal = mGson.fromJson(draftProblemAppea.getAppealList(), type);
                    }
                    //问题
                    if (draftProblemAppea.getProblemList() != null) {
                        Type type = new TypeToken<ArrayList<Problem>>() {
                        }.getType();
                        draftProblem = mGson.fromJson(draftProblemAppea.getProblemList(), type);
                    }
                    //属性
                    if (draftProblemAppea.getPropertieList() != null) {
                        Type type = new TypeToken<Properties>() {
                        }.getType();
                        // The stored properties JSON is parsed, wrapped in PropertiesUserJson, and
                        // turned back into JSON as propertyStr.
                        Properties properties = mGson.fromJson(draftProblemAppea.getPropertieList(), type);
                        PropertiesUserJson propertiesUserJson = new PropertiesUserJson(properties);
                        Gson gson = new Gson();
                        propertyStr = gson.toJson(propertiesUserJson);
                    }
                    //金额
                    if (!TextUtils.isEmpty(draftProblemAppea.getMoney())) {
                        money = draftProblemAppea.getMoney();
                    }
                }
                // Submitting stays disabled while the request is in flight. submitData,
                // hideLoading and result RESETNEXT turn it back on.
                toolbarRight.setClickable(false);
                // releaseBtn is re-enabled only by the failure branch of upYunComplete.
                toolbarRight.setEnabled(false);
                releaseBtn.setClickable(false);
                releaseBtn.setEnabled(false);
                releaseClickNum++;
                //处理图片上传
                if (mPhotos.size() > 1) {
                    // A list longer than one entry means at least one real photo sits beside the
                    // add tile.
                    progressDialog.show();
                    //收集尚未上传的图片
                    List<String> imgUrls = new ArrayList<>();
                    // Skips the add tile (empty img) and photos already uploaded, so a retry after
                    // a failure does not upload them again.
                    for (CreatePhoto photo : mPhotos) {
                        if (TextUtils.isEmpty(photo.getImg()) || photo.isUpLoad())
                            continue;
                        imgUrls.add(photo.getImg());
                    }
                    if (imgUrls.size() > 0) {
                        // Uploads the local paths; the result comes back through upYunComplete on
                        // this activity.
                        UpYunUtils yunUtils = new UpYunUtils(imgUrls, this, this);
                        yunUtils.saveFilePhotos(true);//后台上传图片
                    } else {
                        // All photos are already uploaded, so the complaint is sent with their
                        // stored URLs.
                        createComplain();//没有待上传图片 直接创建投诉
                    }
                } else {
                    //没有图片 直接创建投诉
                    createComplain();
                    // The dialog is shown after createComplain returns, including when
                    // createComplain went to the login screen.
                    progressDialog.show();
                }
                break;
            }
            case R.id.image: {
                // Only the add tile (null img) reacts to taps, by asking the presenter for
                // permission; taps on existing photos do nothing.
                CreatePhoto tag = (CreatePhoto) v.getTag(R.id.img_tag);
                if (tag.getImg() == null) {
                    mPresenter.getPermission();
                }
                break;
            }
            case R.id.delete_img: {
                //删除图片

                CreatePhoto photo = (CreatePhoto) v.getTag();
                // Removing from a full grid of 9 photos with no tile leaves 8, so the add tile
                // comes back, giving 9 entries.
                mPhotos.remove(photo);
                if (mPhotos.contains(addPhoto)) {
                    //如果有加号了 就不添加
                } else {
                    //剩8个时补回加号
                    if (mPhotos.size() == 8) {
                        mPhotos.add(addPhoto);
                    }
                }
                photoAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.img_is_open: {
                CheckBox checkBox = (CheckBox) v;
                CreatePhoto photo = (CreatePhoto) v.getTag();
                // The checkbox has already toggled when onClick fires, so is_show follows its new
                // state and is sent with the photo in the pics JSON.
                if (checkBox.isChecked()) {
                    photo.setIs_show(1);
                } else {
                    photo.setIs_show(0);
                }

                break;
            }
            case R.id.cancel: {

                if (tipsPop != null)
                    tipsPop.dismiss();
                break;
            }
            //去填写用户名
            case R.id.operating: {
                if (tipsPop != null) {
                    // The name field is focused and the keyboard opened only when the tip text
                    // contains the literal name word; the pop is dismissed in every case.
                    String textOne = tipsPop.getTip();
                    if (textOne.contains("姓名")) {
                        userNameText.setFocusableInTouchMode(true);
                        userNameText.requestFocus();
                        Utils.showInput(this, userNameText);
                    }
                    tipsPop.dismiss();
                }
                break;
            }
            //保存用户输入
            case R.id.previous_btn: {
                // Saves the input before closing, so initDraft can restore it next time.
                saveDraftUserInput();
                finish();
                break;
            }
            case R.id.clean_content:
            case R.id.btn_layout_clean_content: {
                // Setting empty text triggers the content watcher, which resets both counters to
                // 0/1000.
                complainContent.setText("");
                break;
            }
            default:
        }
    }

    /**
     * 保存当前输入
     */
    public void saveDraftUserInput() {
        // Only one DraftSubmitComplain row is kept. A new row is saved even when every field is
        // empty, with the label prefixes kept in title and content.
        DataSupport.deleteAll(DraftSubmitComplain.class);
        DraftSubmitComplain submitComplain = new DraftSubmitComplain();
        if (!TextUtils.isEmpty(userNameText.getText().toString())) {
            submitComplain.setUserName(userNameText.getText().toString());
        }
        if (!TextUtils.isEmpty(complainTitle.getText().toString())) {
            submitComplain.setTitle(complainTitle.getText().toString());
        }
        if (!TextUtils.isEmpty(complainContent.getText().toString())) {
            submitComplain.setContent(complainContent.getText().toString());
        }
        //保存图片
        if (mPhotos.size() > 1) {
            // The add tile is left out because its img is empty. Uploaded photos keep their remote
            // URL and upload flag.
            List<CreatePhoto> photos = new ArrayList<>();
            for (CreatePhoto createPhoto : mPhotos) {
                if (!TextUtils.isEmpty(createPhoto.getImg()))
                    photos.add(createPhoto);
            }
            Gson gson = new Gson();
            submitComplain.setImgs(gson.toJson(photos));
        }
        submitComplain.save();
    }


    public void initDraft() {
        // createComplain reads draftBrand without a null check, so a DraftBrand row must exist
        // before submitting.
        draftBrand = DataSupport.findFirst(DraftBrand.class);
        DraftSubmitComplain draftSubmitComplain = DataSupport.findFirst(DraftSubmitComplain.class);
        // Each field is restored only when not empty, and setText runs it through the filters and
        // watchers.
        if (draftSubmitComplain != null) {
            if (!TextUtils.isEmpty(draftSubmitComplain.getUserName())) {
                userNameText.setText(draftSubmitComplain.getUserName());
            }
            if (!TextUtils.isEmpty(draftSubmitComplain.getTitle())) {
                // A restored title also shows the smart_title tip for 3500 ms.
                complainTitle.setText(draftSubmitComplain.getTitle());
                tipTitle.setText(R.string.smart_title);
                tipTitle.setVisibility(View.VISIBLE);
                hideView.sendEmptyMessageDelayed(0, 3500);
            }
            if (!TextUtils.isEmpty(draftSubmitComplain.getContent())) {
                complainContent.setText(draftSubmitComplain.getContent());
            }
            if (!TextUtils.isEmpty(draftSubmitComplain.getImgs())) {
                Type type = new TypeToken<ArrayList<CreatePhoto>>() {
                }.getType();
                Gson gson = new Gson();
                List<CreatePhoto> photos = gson.fromJson(draftSubmitComplain.getImgs(), type);
                // The saved photos replace the list. The add tile is put back when there are fewer
                // than 9, so a draft with 4 photos gives 5 entries.
                mPhotos.clear();
                mPhotos.addAll(photos);
                if (photos.size() < 9)
                    mPhotos.add(addPhoto);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes with RESULT_OK fall through to the result code checks below.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            List<String> path;
            // Above API 27 the content URI strings are kept; older versions use file paths. Either
            // form is stored as img and later handed to UpYunUtils.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                List<Uri> uris = Matisse.obtainResult(data);
                path = new ArrayList<>();
                for (Uri uri : uris) {
                    path.add(uri.toString());
                }
            } else {
                path = Matisse.obtainPathResult(data);
            }
            for (String onePath : path) {
                CreatePhoto createPhoto = new CreatePhoto();
                // getImageWidthHeight gives [width, height], and it is called once for each value.
                createPhoto.setHeight(getImageWidthHeight(onePath)[1]);
                createPhoto.setWidth(getImageWidthHeight(onePath)[0]);
                createPhoto.setImg(onePath);
                mPhotos.add(createPhoto);
                Log.d("img_url", onePath);
            }
            // The tile is removed, put back while below optionalMax, then dropped again above 9.
            // Example: 2 photos plus the tile and 7 picked gives 10 entries; removing the tile
            // gives 9, 9 < 10 adds it back to make 10, and 10 > 9 removes it, leaving 9 photos.
            mPhotos.remove(addPhoto);
            if (mPhotos.size() < optionalMax) {
                if (!mPhotos.contains(addPhoto)) {
                    mPhotos.add(addPhoto);
                }
            }
            if (mPhotos.size() > 9) {
                mPhotos.remove(addPhoto);
            }
            // The grid redraws once after the list is settled.
            photoAdapter.notifyDataSetChanged();
        } else if (resultCode == FirstStepActivity.SUCCESS_COMPLAIN) {
            // SUCCESS_COMPLAIN is the request code used for NotLoggedActivity. This result code is
            // passed up to the caller whatever the request code was.
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
            finish();
        } else if (resultCode == NotLoggedActivity.RESETNEXT) {
            // RESETNEXT turns the toolbar button back on and closes the dialog so the user can
            // submit again.
            progressDialog.dismiss();
            toolbarRight.setEnabled(true);
            toolbarRight.setClickable(true);
        }
    }

    public int[] getImageWidthHeight(String path) {
        // Returns the size as [width, height], as the callers index it.
        return ImageUtils.getImageWidthHeight(this, path);
    }

    @Override
    public void upYunComplete(List<String> urls) {
        // The i-th URL goes to the i-th photo still marked not uploaded, which matches the order
        // in which imgUrls was built from mPhotos, provided the URLs come back in that order.
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                for (CreatePhoto photo : mPhotos) {//给图片设置url
                    if (!photo.isUpLoad()) {
                        photo.setImg(urls.get(i));
                        photo.setUpLoad(true);
                        break;
                    }
                }
            }
            createComplain();
        } else {
            // A null list ends the attempt: the release button is enabled again and the dialog is
            // closed without sending.
            releaseBtn.setClickable(true);
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }


    public void createComplain() {
        // Builds the parameter map used for the login screen and for logging; the logged-in path
        // passes the same values to the presenter one by one.
        Map<String, Object> map = new HashMap<>();
        List<CreatePhoto> complainImg = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {

            // Only entries with an image are sent, which drops the add tile.
            if (!TextUtils.isEmpty(mPhotos.get(i).getImg())) {
                complainImg.add(mPhotos.get(i));
            }
        }
        // pics stays null when there are no photos, rather than becoming an empty JSON array.
        String complainImgs = null;
        if (complainImg.size() > 0) {
            Gson gson = new Gson();
            complainImgs = gson.toJson(complainImg);//图片路径
        }
        if (mUser != null) {
            // The token goes in as sign only when a user is stored.
            map.put("sign", mUser.getToken());
        }
        // Ids are sent as List.toString text, for example "[]" when there are none and "[4, 9]"
        // for two.
        List<Integer> ProblemIds = new ArrayList<>();
        if (draftProblem != null) {
            for (Problem problem : draftProblem) {
                ProblemIds.add(problem.getId());
            }
        }
        List<Integer> AppealIds = new ArrayList<>();
        if (draftAppeal != null) {
            for (Appeal appeal : draftAppeal) {
                AppealIds.add(appeal.getId());
            }
        }
        // Uses the field's text when the view is bound, otherwise the userName value set in
        // onClick or from the intent.
        map.put("real_name", userNameText != null && userNameText.getText() != null ? userNameText.getText().toString() : userName);
        map.put("address", address);
        map.put("subtype_id", draftBrand.getSubtype_id() + "");
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("type_id", draftBrand.getType_id() + "");
        map.put("problems", ProblemIds.toString());
        map.put("suqius", AppealIds.toString());
        // A brand id of 0 is sent as null; the presenter call below passes the raw int instead.
        map.put("brand_id", draftBrand.getBrand_id() == 0 ? null : draftBrand.getBrand_id() + "");
        map.put("title", complainTitle.getText().toString().replace(getString(R.string.title_colon), ""));
        map.put("content", complainContent.getText().toString().replace(getString(R.string.complaints), ""));
        map.put("properties", propertyStr);
        map.put("pics", complainImgs);
        // The map prefers name and falls back to brand_name; the presenter call below prefers
        // brand_name and falls back to name.
        map.put("brand_name", TextUtils.isEmpty(draftBrand.getName()) ? draftBrand.getBrand_name() : draftBrand.getName());
        map.put("source", "android");
        map.put("version", VersionInfo.getVersionName(this));
        //日志中不带登录凭证
        Map<String, Object> logMap = new HashMap<>(map);
        // The copy without sign is used for the debug log and the error report, so the token is
        // left out of both.
        logMap.remove("sign");
        Log.d("提交投诉", new Gson().toJson(logMap) + "");
        // Without a stored user the map goes to NotLoggedActivity as a Serializable HashMap. Its
        // result comes back through onActivityResult as SUCCESS_COMPLAIN or RESETNEXT.
        if (mUser == null) {
            progressDialog.dismiss();
            Intent intent = new Intent(this, NotLoggedActivity.class);
            intent.putExtra("DATA", (Serializable) map);
            intent.putExtra("USER_NAME", userNameText != null && userNameText.getText() != null ? userNameText.getText().toString() : userName);
            intent.putExtra("address", address);
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
        } else {
            //存在type_id为0情况
            String typeId = null;
            // A type id of 0 is sent as null rather than "0".
            if (draftBrand.getType_id() != 0) {
                typeId = draftBrand.getType_id() + "";
            }
            // Sends the parameter copy without the token through the analytics error report.
            MobclickAgent.reportError(this, "发表投诉参数" + logMap.toString());
            // The reply arrives in submitData, and failures in hideLoading. The content here has
            // the literal label stripped, while the map used the complaints string.
            mPresenter.submitData(
                    mUser.getToken(),
                    userNameText.getText().toString(),// 用户名
                    address,
                    mProvince,
                    mCity, //省份 城市
                    typeId,//type_id为0时为null
                    draftBrand.getSubtype_id() + "",
                    ProblemIds.toString(),
                    AppealIds.toString(),
                    complainTitle.getText().toString().replace(getString(R.string.title_colon), ""),
                    complainContent.getText().toString().replace("投诉内容：", ""),
                    propertyStr,
                    complainImgs,
                    TextUtils.isEmpty(draftBrand.getBrand_name()) ? draftBrand.getName() : draftBrand.getBrand_name(),
                    draftBrand.getBrand_id(),
                    "android",
                    VersionInfo.getVersionName(this),
                    money
            );
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Saves the draft before the default back handling closes the screen.
        saveDraftUserInput();
        super.onBackPressed();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the content field registers this listener in this class, and the id check limits
        // the behavior to it.
        int id = v.getId();
        if (id == R.id.complain_content) {
            // While the field can scroll, the parent is told not to take the gesture, so dragging
            // scrolls the text and not the page.
            if (canVerticalScroll(complainContent)) {
                // The request is lifted again on ACTION_UP, so later gestures reach the parent as
                // usual.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText handle the touch itself, keeping cursor placement and
        // selection.
        return false;
    }


    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 须要推断的EditText
     * @return true ： 能够滚动   false ： 不能够滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();

        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.
                getCompoundPaddingBottom();

        // Layout height minus the visible height inside the compound padding. Example: 600 - 400 =
        // 200 means the text overflows by 200 px.
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // With a difference of 200 this is true at any scrollY from 0 to 199. Short text gives a
        // negative difference such as -100, and at scrollY 0 both tests fail, so it returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
