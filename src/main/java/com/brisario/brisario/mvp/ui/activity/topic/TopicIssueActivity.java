/*
 * Runs the screen for writing either a new topic (type 1) or an answer to a question (type 103) in
 * a rich text editor that holds text blocks and images. Picked images are shrunk on a background
 * thread and inserted into the editor. On submit, getEditData turns the editor content into HTML
 * and starts an UpYun upload if local images are present. Without images, the HTML goes straight
 * to the presenter (answer) or to TopicTagActivity (topic). With images, upYunComplete swaps in
 * the remote URLs and carries on down the same path, and a PUTOUTSUCCESS result makes this screen
 * finish with result 211.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.CommonUtil;
import com.brisario.brisario.app.utils.GifSizeFilter;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.ImageUtils;
import com.brisario.brisario.app.utils.KeyboardChangeListener;
import com.brisario.brisario.app.utils.SDCardUtil;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerTopicIssueComponent;
import com.brisario.brisario.di.module.TopicIssueModule;
import com.brisario.brisario.mvp.contract.TopicIssueContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicImg;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.TopicIssuePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.xrichtext.RichTextEditor;
import com.brisario.brisario.mvp.ui.widget.xrichtext.RichTextEditor.EditData;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.litepal.crud.DataSupport;

//功能说明：发布话题 / 写答案界面
public class TopicIssueActivity extends BaseXfbActivity<TopicIssuePresenter> implements TopicIssueContract.View, View.OnClickListener, UpYunUtils.UpYunUpCompleteListener {

    @BindView(R.id.bom_layout)
    RelativeLayout bomLayout;
    private MyProgressDialog myProgressDialog;  //加载
    private RxPermissions permissions;
    private UserLite mUser;
    @BindView(R.id.top_cancel)
    TextView topCancel;
    @BindView(R.id.title_top)
    TextView titleTop;
    @BindView(R.id.next_one)
    TextView nextOne;
    @BindView(R.id.et_new_content)
    RichTextEditor etNewContent;
    @BindView(R.id.img_test)
    ImageView imgTest;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.input_down)
    ImageView inputDown;
    @BindView(R.id.text_num)
    TextView textNum;

    private String saveHtml;
    /**
     * Read from the TOPICTYPE extra in initData. Any value other than 1 or WRITEASK skips both
     * setup branches in initView.
     */
    private int mType = 1; // 1：发布话题  103：写答案
    private String mTitle;  //标题
    /**
     * Question id from the "id" extra, passed to addAnswer.
     */
    private String mId;
    public static final String TOPICTYPE = "TYPE";
    /**
     * Request code for the tag and success screens, and also the result code they must return for
     * this screen to pass success up and finish.
     */
    public static final int PUTOUTSUCCESS = 302;
    public static final int WRITEASK = 103;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Body character limit. initView raises it to 800 for topics; answers keep 500 but hide the
     * counter.
     */
    private int maxInput = 500;
    private int maxTitleInput = 50;  //标题只能输入50字。
    /**
     * Set while an UpYun upload runs, so a repeated submit does not start a second upload.
     * upYunComplete clears it.
     */
    private boolean isUpdateImg;
    /**
     * Latest body count reported by the editor listener. onClick checks it against maxInput.
     */
    private int existingWords;       //当前已经输入的字数

    @Override
    public void initData(Bundle bundle) {
        // A missing extra leaves mType at 1 and mTitle or mId null.
        mType = getIntent().getIntExtra(TOPICTYPE, 1);
        mTitle = getIntent().getStringExtra("TITLE");
        // The first stored user; its token goes with every addAnswer call.
        mUser = DataSupport.findFirst(UserLite.class);
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.topic_issue_activity; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    /**
     * Bounds used to shrink picked images before they are inserted.
     */
    private int screenWidth, screenHeight;
    private ProgressDialog insertDialog;

    /**
     * Every view field is used here, so this must run after ButterKnife.bind in onCreate.
     */
    private void initView() {
        myProgressDialog = new MyProgressDialog(this, getString(R.string.submitting_point));
        if (mType == 1) {
            titleTop.setText(R.string.write_topic);
            maxInput = 800;
            textNum.setText("0/" + maxInput);
            edTitle.setHint(R.string.please_enter_topic_title);
            etNewContent.setRtTextInitHint(getString(R.string.please_enter_the_text));
        } else if (mType == WRITEASK) {
            titleTop.setText(mTitle);
            nextOne.setText(R.string.release_str);
            etNewContent.setRtTextInitHint(getString(R.string.fill_the_answer));
            edTitle.setHint(R.string.please_enter_question_title);
        }
        //正文字数变化时更新计数，超过上限时标红。
        etNewContent.setOnTextNumChangeListener(numText -> {
            existingWords = numText;
            if (textNum != null) {
                if (numText < maxInput) {
                    textNum.setTextColor(getResources().getColor(R.color.topic_top_n));
                } else {
                    textNum.setTextColor(getResources().getColor(R.color.red));
                }
                textNum.setText(numText + "/" + maxInput);
            }
        });

        //先初始化对象，再进行图片插入
        screenWidth = CommonUtil.getScreenWidth(this);
        screenHeight = CommonUtil.getScreenHeight(this);
        insertDialog = new ProgressDialog(this);
        nextOne.setOnClickListener(this);
        inputDown.setOnClickListener(this);
        topCancel.setOnClickListener(this);
        insertDialog.setMessage(getString(R.string.Inserting_picture));
        insertDialog.setCanceledOnTouchOutside(false);
        // Image insertion starts with the presenter's permission request.
        imgTest.setOnClickListener(v -> mPresenter.getPermission());

        //新增软键盘监听
        KeyboardChangeListener changeListener = new KeyboardChangeListener(this);
        // The hide-keyboard button is shown only while the soft keyboard is visible.
        changeListener.setKeyBoardListener((isShow, keyboardHeight) -> {
            inputDown.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        // Answers have no title, so the title field and counter are hidden. The button colour then
        // tracks whether the body is empty, recomputed on each layout pass with
        // getEditData(false), which never starts an upload.
        if (mType == WRITEASK) {
            edTitle.setVisibility(View.GONE);
            textNum.setVisibility(View.GONE);
            etNewContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                nextOne.setTextColor(Color.parseColor(TextUtils.isEmpty(getEditData(false)) ? "#a5daca" : "#1ABC9C"));
            });
        } else {
            edTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A title of 11 or more characters gets the active button colour. The counter
                    // turns red from maxTitleInput (50) characters.
                    if (editable.length() > 10) {
                        nextOne.setTextColor(Color.parseColor("#1ABC9C"));
                    } else {
                        nextOne.setTextColor(Color.parseColor("#a5daca"));
                    }
                    if (editable.length() < maxTitleInput) {
                        textNum.setTextColor(getResources().getColor(R.color.topic_top_n));
                    } else {
                        textNum.setTextColor(getResources().getColor(R.color.red));
                    }
                    textNum.setText(String.format(getString(R.string.five_crosses), edTitle.getText().length()));
                }
            });
        }

        // The counter follows focus: title length while the title is focused, body count
        // otherwise. The image button is hidden while the title has focus, so images only go into
        // the body.
        edTitle.setOnFocusChangeListener((v, hasFocus) -> {
            imgTest.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
            if (hasFocus) {
                textNum.setText(String.format(getString(R.string.five_crosses), edTitle.getText().length()));
            } else {
                textNum.setText(String.format(getString(R.string.five_hundred_words), etNewContent.getTextNum()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_one:
                // The button is made unclickable to block a double submit. If the body has images,
                // getEditData(true) starts the upload and the HTML contains "<img", so sending
                // waits for upYunComplete.
                if (mType == WRITEASK) {
                    nextOne.setClickable(false);
                    saveHtml = getEditData(true);
                    if (!TextUtils.isEmpty(saveHtml)) {
                        if (!saveHtml.contains("<img")) {
                            nextOne.setEnabled(false);
                            myProgressDialog.show();
                            // No images here, so the image JSON is null.
                            mPresenter.addAnswer(mUser.getToken(), mId, saveHtml, null);
                        }
                    } else {
                        // An empty answer restores the button so the user can retry.
                        nextOne.setClickable(true);
                        T.showShort(getString(R.string.please_enter_the_answer));
                    }
                } else {
                    // Topic checks run in order: body over maxInput, title over 50, title under
                    // 10. Only after all pass is the HTML built.
                    if (existingWords > maxInput) {
                        T.showShort(String.format(getString(R.string.content_cannot_exceed), maxInput));
                    } else {
                        if (edTitle.getText().length() > maxTitleInput) {
                            T.showShort(getString(R.string.title_cannot_exceed_fifty_words));
                        } else if (edTitle.getText().length() < 10) {
                            T.showShort(getString(R.string.the_title_must_least_ten_words));
                        } else if (!TextUtils.isEmpty(edTitle.getText().toString())) {
                            saveHtml = getEditData(true);
                            // With images, the upload was started inside getEditData, and
                            // upYunComplete opens the tag screen with the remote URLs instead.
                            if (!saveHtml.contains("<img")) {
                                Intent intent = new Intent(TopicIssueActivity.this, TopicTagActivity.class);
                                intent.putExtra(TOPICTYPE, mType);
                                intent.putExtra("TITLE", edTitle.getText().toString());
                                intent.putExtra("CONTENT", saveHtml);
                                startActivityForResult(intent, PUTOUTSUCCESS);
                            }
                        } else {
                            T.showShort(getString(R.string.please_fill_in_the_title));
                        }
                    }

                }

                break;
            case R.id.input_down:
                Utils.hideInput(TopicIssueActivity.this, edTitle);
                break;
            case R.id.top_cancel: //点击取消按钮
                finish();
                break;
        }

    }

    /**
     * 打开相册
     */
    @Override
    public void showPhotoPicker() {
        // Allows one image, with camera capture through the app's file provider and the GIF size
        // filter. The result arrives in onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .theme(R.style.Matisse_xfb)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Result handed back to the caller once publishing succeeds.
     */
    private static final int TOPIC_TYPE = 211;

    @Override
    public void answerAdd(BaseEntity<Topic> obj) {
        // msg_type 200 means success. The returned topic is marked type 2, given an answerId from
        // its id and the question title, then shown on the success screen.
        if (obj.getMsg_type() == 200) {
            obj.getData().setType(2);
            obj.getData().setAnswerId(obj.getData().getId() + "");
            obj.getData().setTitle(mTitle);
            Intent intent = new Intent(this, TopicPutOutSuccessActivity.class);
            intent.putExtra("id", obj.getData().getId());
            intent.putExtra("topic", obj.getData());
            intent.putExtra("SUCCESS_TYPES", 1);
            startActivityForResult(intent, PUTOUTSUCCESS);
        } else {
            T.showShort(obj.getMsg());
        }
        // Runs on success and failure alike, so the button is always usable again after a reply.
        myProgressDialog.dismiss();
        nextOne.setClickable(true);
        nextOne.setEnabled(true);
    }

    @Override
    public void topicIssueReply(BaseEntity<Topic> ret) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return permissions;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results without data, such as a cancelled pick, are ignored.
        if (REQUEST_CODE_CHOOSE == requestCode) {
            if (data != null) {
                if (1 == requestCode) {
                } else if (REQUEST_CODE_CHOOSE == requestCode) {
                    doPhoto(requestCode, data);
                }

            }
        } else if (PUTOUTSUCCESS == requestCode && PUTOUTSUCCESS == resultCode) {
            // The success screens return PUTOUTSUCCESS; this screen passes 211 up and closes.
            setResult(TOPIC_TYPE);
            finish();
        }
    }

    private int imgNum;

    /**
     * 处理选取的图片
     *
     * @param requestCode
     * @param data
     */
    private void doPhoto(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE) {
            insertImagesSync(data);
        }
    }

    /**
     * 异步方式插入图片
     */
    private void insertImagesSync(final Intent data) {
        // The dialog stays up until onComplete or onError dismisses it.
        insertDialog.setMessage(getString(R.string.Inserting_picture));
        insertDialog.show();
        // File work runs on the io thread. Each resulting path is emitted and inserted on the main
        // thread in picked order.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                // measure(0, 0) gives the editor a measured width for insertImage to size images
                // against.
                etNewContent.measure(0, 0);
                List<Uri> uris = Matisse.obtainResult(data);
                imgNum = uris.size();
                for (Uri uri : uris) {
                    String imagePath = SDCardUtil.getFilePathFromUri(TopicIssueActivity.this, uri);
                    Log.e(TAG, "###path=" + imagePath);
                    Bitmap bitmap = ImageUtils.getSmallBitmap(imagePath, screenWidth, screenHeight);// 压缩图片
                    // On API 28 and later the content URI string is inserted directly. Earlier
                    // versions save the shrunk bitmap to the SD card and insert that file's path.
                    imagePath = Build.VERSION.SDK_INT > 27 ? uri.toString() : SDCardUtil.saveToSdCard(bitmap);
                    emitter.onNext(imagePath);
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        etNewContent.insertImage(value, etNewContent.getMeasuredWidth());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        T.showToast(String.format(getString(R.string.picture_insertion_failed), e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        T.showToast(getString(R.string.picture_inserted_successfully));
                    }
                });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Re-enables the submit button that onClick disabled for an answer.
        myProgressDialog.dismiss();
        nextOne.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection so the presenter can reach it through getRxPermissions.
        permissions = new RxPermissions(this);
        DaggerTopicIssueComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .topicIssueModule(new TopicIssueModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view, so it follows super.onCreate.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 获取图片路径和内容
     */
    private String getEditData(boolean isImgUpdate) {
        // Serialises the editor blocks in order: text is HTML-escaped inside a div, and images
        // become img tags with their local path. For example, text "a<b" then image /x.jpg gives
        // <div>a&lt;b</div><img src="/x.jpg"/>.
        List<String> imgUrls = new ArrayList<>();
        List<EditData> editList = etNewContent.buildEditData();
        StringBuffer content = new StringBuffer();
        for (EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append("<div>");
                content.append(TextUtils.htmlEncode(itemData.inputStr));
                content.append("</div>");
            } else if (itemData.imagePath != null) {
                imgUrls.add(itemData.imagePath);
                content.append("<img src=\"");
                content.append(itemData.imagePath);
                content.append("\"/>");
            }
        }
        // The upload starts only when the caller asks for it, images exist and none is running.
        // Results come back through upYunComplete, and the returned HTML still holds local paths.
        if (!isUpdateImg && imgUrls.size() != 0 && isImgUpdate) {
            insertDialog.setMessage(getString(R.string.image_uploading));
            insertDialog.show();
            UpYunUtils upYunUtils = new UpYunUtils(imgUrls, this, this);
            upYunUtils.saveFilePhotos(false);
            isUpdateImg = true;
        }
        // A single empty text block counts as empty, so the callers' isEmpty checks reject it.
        return "<div></div>".equals(content.toString()) ? "" : content.toString();
    }

    @Override
    public void upYunComplete(List<String> images) {
        // Cleared first so a later submit can upload again.
        isUpdateImg = false;
        Document document = Jsoup.parse(saveHtml);
        Elements eles = document.select("img[src]");
        int i = 0;
        // The i-th returned URL replaces the i-th img src in document order, so images must have
        // at least as many entries as there are img tags. width 100% fits each image to its
        // container.
        for (Element imgElement : eles) {
            imgElement.attr("src", images.get(i));
            imgElement.attr("width", "100%");
            i++;
        }
        // Keeps the body's inner HTML, dropping the html and head wrappers that Jsoup.parse adds.
        saveHtml = document.body().getElementsByTag("body").html();
        insertDialog.dismiss();
        // The URLs are also sent separately as a JSON list of TopicImg objects.
        List<TopicImg> imgs = new ArrayList<>();
        for (String url : images) {
            TopicImg img = new TopicImg();
            img.setImg(url);
            imgs.add(img);
        }
        String json = new Gson().toJson(imgs);
        if (mType == WRITEASK) {
            mPresenter.addAnswer(mUser.getToken(), mId, saveHtml, json);
        } else {
            Intent intent = new Intent(this, TopicTagActivity.class);
            intent.putExtra(TOPICTYPE, mType);
            intent.putExtra("TITLE", edTitle.getText().toString());
            intent.putExtra("CONTENT", saveHtml);
            intent.putExtra("PIC", json);
            startActivityForResult(intent, PUTOUTSUCCESS);
        }
    }
}
