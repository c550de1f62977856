/*
 * Collects a complaint's title, body and up to ten photos, checks them, and submits them through
 * the injected presenter. Category, questions, appeals, attributes, brand and user name arrive
 * earlier as an event tagged PROPERTY and are stored in save. Region fields come from the stored
 * user or from a "location" event. Photos come from the picker as a "PHOTO" event and are listed
 * in mPhotos before a trailing add placeholder. On release, local images are uploaded through
 * UpYunUtils first; upYunComplete swaps in the returned URLs and then createComplain sends the
 * request, and createComlpain handles the reply.
 */
package com.brisario.brisario.mvp.ui.fragment.create;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gavin.citypicker.CityPickerActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GifSizeFilter;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.RegionUtils;
import com.brisario.brisario.app.utils.SDCardUtil;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.VersionInfo;
import com.brisario.brisario.di.component.DaggerCreateComplainComponent;
import com.brisario.brisario.di.module.CreateComplainModule;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.model.api.State;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestionSave;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.CreatePhoto;
import com.brisario.brisario.mvp.model.entity.Directs;
import com.brisario.brisario.mvp.model.entity.TestCom;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.pop.ExamplesPop;
import com.brisario.brisario.mvp.ui.widget.pop.SuccessPop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract's view for the presenter, as the click listener for its own controls and
 * for every grid cell, and as the listener for finished uploads.
 */
public class EditContentFragment extends BaseFragment<CreateComplainPresenter> implements View.OnClickListener, CreateComplainContract.View,
        UpYunUtils.UpYunUpCompleteListener {
    /**
     * Created in setupFragmentComponent from the attached activity and handed out through
     * getRxPermissions.
     */
    private RxPermissions mPermissions;
    @BindView(R.id.title_example)
    TextView titleExample;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.complain_title)
    EditText complainTitle;
    @BindView(R.id.example)
    TextView example;
    @BindView(R.id.example_pic)
    TextView examplePic;
    @BindView(R.id.content_size)
    TextView contentSize;
    @BindView(R.id.complain_content)
    EditText complainContent;
    @BindView(R.id.img_GridView)
    ComplainGridView imgGridView;
    @BindView(R.id.terms_check)
    CheckBox termsCheck;
    @BindView(R.id.terms_text)
    TextView termsText;
    @BindView(R.id.release_btn)
    Button releaseBtn;

    /**
     * Caps the picker and the grid. The picker may choose optionalMax minus the current list size,
     * so with only the placeholder listed that is 11 - 1 = 10 photos.
     */
    private int optionalMax = 11;

    /**
     * The first stored UserLite row; its token is the first argument of every real submission, so
     * createComplain needs it to be non-null.
     */
    private UserLite mUser;
    /**
     * Photo with a null img, drawn as the add button. It stays last in mPhotos while fewer than
     * ten real photos are listed.
     */
    private CreatePhoto addPhoto;
    /*记录用户上传图片的地址*/
    private List<CreatePhoto> mPhotos;
    /**
     * Renders mPhotos into imgGridView; each cell keeps its CreatePhoto as a tag so onClick can
     * find it again.
     */
    private CommonViewAdapter<CreatePhoto> photoAdapter;
    /**
     * Region name plus province and city codes, resolved by RegionUtils from the user's address or
     * a "location" event. They stay null when no region matches.
     */
    private String address;
    private Activity mContext;
    private String mProvince;
    private String mCity;
    public static final String PROPERTY = "PROPERTY";
    /**
     * Filled only by setPropertyJson; createComplain reads most request fields from it, so a
     * PROPERTY event has to arrive before submission.
     */
    AttributeAppealQuestionSave save;
    private String location;
    /**
     * Built on the first successful reply and reused afterwards, so it keeps the data and first
     * image it was created with.
     */
    private SuccessPop successPop;
    private MyProgressDialog progressDialog;
    /**
     * Cleared when new photos arrive and set when the server rejects a submission.
     */
    private boolean isError;
    private Map<String, String> history = new HashMap<>();


    /**
     * Keeps the activity because setupFragmentComponent, the adapter, dialogs and pickers all need
     * a context, and setupFragmentComponent runs only after attach.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    Unbinder unbinder;


    /**
     * Dagger builds the component with a module that holds this view and injects mPresenter into
     * this fragment.
     */
    @Override public void setupFragmentComponent(AppComponent appComponent) {
        mPermissions = new RxPermissions(mContext);
        DaggerCreateComplainComponent.builder().appComponent(appComponent)
                .createComplainModule(new CreateComplainModule(this)).build().inject(this);
    }

    /**
     * Inflates the layout only. Binding and setup happen in onCreateView after the base class
     * returns this view.
     */
    @Override public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_content_fragment, container, false);
    }

    //更新用户
    public void userUpDate() {
        // Reloads the stored user and re-resolves the region, doing the same work as the start of
        // initView. A null region match leaves the earlier address and codes unchanged.
        UserLite lite = DataSupport.findFirst(UserLite.class);
        mUser = lite;
        if (mUser != null) {
            Citybean citybean = RegionUtils.initRegionData(mContext, lite.getAddress());
            if (citybean != null) {
                address = citybean.getName();
                mProvince = citybean.getProvincecode();
                mCity = citybean.getCode();
            }
        }
    }

    /**
     * Needs bound views, so it must run after ButterKnife.bind in onCreateView. It sets up the
     * dialog, region, photo grid, counters and input filters.
     */
    public void initView() {
        progressDialog = new MyProgressDialog(mContext, getString(R.string.submitting));
        UserLite lite = DataSupport.findFirst(UserLite.class);
        mUser = lite;
        if (mUser != null) {
            Citybean citybean = RegionUtils.initRegionData(mContext, lite.getAddress());
            if (citybean != null) {
                address = citybean.getName();
                mProvince = citybean.getProvincecode();
                mCity = citybean.getCode();
            }
        }
        // A fresh list on each view creation, so earlier photos are dropped when the view is
        // rebuilt.
        mPhotos = new ArrayList<>();
        releaseBtn.setOnClickListener(this);
        example.setOnClickListener(this);
        examplePic.setOnClickListener(this);
        addPhoto = new CreatePhoto();
        titleExample.setOnClickListener(this);
        // Every cell wires the image, delete button and visibility box back to onClick. A real
        // photo shows delete and visibility controls; the placeholder shows only the add icon.
        photoAdapter = new CommonViewAdapter<CreatePhoto>(mContext, R.layout.item_image, mPhotos) {
            @Override public void convert(ViewHolder holder, CreatePhoto createPhoto, int position) {
                holder.getView(R.id.image).setTag(R.id.img_tag, createPhoto);
                holder.setOnClickListener(R.id.image, EditContentFragment.this);
                holder.setOnClickListener(R.id.delete_img, EditContentFragment.this);
                holder.setOnClickListener(R.id.img_is_open, EditContentFragment.this);
                holder.setTag(R.id.delete_img, createPhoto);
                if (createPhoto.getImg() != null) {
                    holder.setVisible(R.id.delete_img, true);
                    holder.setVisible(R.id.img_is_open, true);
                    // Above API 27 the stored img is parsed as a Uri and turned into a file path
                    // for loading; on older versions it is loaded as given.
                    String path = Build.VERSION.SDK_INT > 27 ? SDCardUtil.getFilePathFromUri(mContext, Uri.parse(createPhoto.getImg())) :
                            createPhoto.getImg();
                    GlideUtils.GlideLoad(mContext, path, 0, holder.getView(R.id.image));

                } else {
                    holder.setVisible(R.id.delete_img, false);
                    holder.setVisible(R.id.img_is_open, false);
                    GlideUtils.GliedDrawable(mContext, R.mipmap.add_img, holder.getView(R.id.image));
                }
                // The box mirrors is_show, where 0 means unchecked and any other value means
                // checked. Its tag lets onClick update the same CreatePhoto.
                CheckBox box = holder.getView(R.id.img_is_open);
                box.setChecked(createPhoto.getIs_show() == 0 ? false : true);
                box.setTag(createPhoto);

            }
        };
        // Once the adapter is set, the placeholder is added so an empty form still shows one add
        // cell.
        imgGridView.setAdapter(photoAdapter);
        //添加按钮
        mPhotos.add(addPhoto);

        //监听输入
        complainTitle.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // The counter shows the raw length, spaces included, and turns the hot colour
                // outside 5 to 30. Release checks the length with spaces removed, so a title such
                // as "ab cd" shows 5/30 in the normal colour but is still rejected.
                titleNum.setText(s.length() + "/30");
                //标题长度不在5到30之间时标红
                if ((s != null && s.toString().length() < 5) || (s != null && s.toString().length() > 30)) {
                    titleNum.setTextColor(getResources().getColor(R.color.hot));

                } else {
                    titleNum.setTextColor(getResources().getColor(R.color.home_bom_text));
                }
            }
        });
        //输入信息监听
        complainContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The same scheme as the title, with a range of 30 to 1000 for the body.
            @Override public void afterTextChanged(Editable s) {
                contentSize.setText(s.length() + "/1000");
                if ((s != null && s.toString().length() < 30) || (s.toString().length() > 1000)) {
                    contentSize.setTextColor(getResources().getColor(R.color.hot));
                } else {
                    contentSize.setTextColor(getResources().getColor(R.color.home_bom_text));
                }
            }
        });

        // One filter instance serves both fields and rejects any typed or pasted chunk that holds
        // a matching character.
        InputFilter emojiFilter = new InputFilter() {
            // The first two classes match surrogate pairs whose high half is D83C or D83D; the
            // third matches U+2600 to U+27FF.
            Pattern pattern = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE
            );

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // find() checks the whole inserted chunk, so one match drops all of it, not only
                // the matching character.
                Matcher emojiMatcher = pattern.matcher(source);
                if (emojiMatcher.find()) {
                    T.showShort(getString(R.string.tip_expression));
                    // Returning "" replaces the inserted text with nothing. Returning null keeps
                    // the input as typed.
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's whole filter array with this single filter.
        complainContent.setFilters(new InputFilter[]{emojiFilter});
        complainTitle.setFilters(new InputFilter[]{emojiFilter});
        // When isTest is true, a random entry of comtest is parsed and submitted two seconds after
        // setup. Each success in createComlpain then sends another one.
        if (isTest) {
            Random random = new Random();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override public void run() {
                    // nextInt(4) yields 0 to 3, and % 5 plus 0 leaves that unchanged. For example
                    // 3 gives 3 % 5 + 0 = 3, so the last entry of comtest is never picked.
                    int i = random.nextInt(4) % (4 - 0 + 1) + 0;
                    TestCom testCom = new Gson().fromJson(comtest[i], TestCom.class);
                    // Passes every field from the parsed entry, with null and "0" in the same
                    // positions that createComplain uses.
                    mPresenter.createComplain(testCom.getSign(), testCom.getReal_name(), testCom.getAddress(), testCom.getProvince(),
                            testCom.getCity(), testCom.getType_id(), testCom.getSubtype_id(), testCom.getProblems(), testCom.getSuqius(),
                            testCom.getTitle(), testCom.getContent(), testCom.getProperties(), testCom.getPics(), testCom.getBrand_name(),
                            null, testCom.getSource(), testCom.getVersion(), "0");
                }
            }, 2000);
        }


    }

    private boolean isTest = false;


    /**
     * Event-bus subscriber; the latest PROPERTY event overwrites save.
     */
    @Subscriber(tag = PROPERTY)
    private void setPropertyJson(AttributeAppealQuestionSave save) {
        this.save = save;
    }

    /**
     * Event-bus subscriber for a region string. An unmatched region keeps the previous address and
     * codes.
     */
    @Subscriber(tag = "location")
    private void setLocation(String region) {
        Citybean citybean = RegionUtils.initRegionData(mContext, region);
        if (citybean != null) {
            address = citybean.getName();
            mProvince = citybean.getProvincecode();
            mCity = citybean.getCode();

        }
    }


    /**
     * The base class returns the view built by initView(inflater, ...). Binding must come before
     * initView(), which uses the bound fields.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Receives picker paths over the event bus. New photos are appended after the current entries,
     * and the placeholder is then moved back to the end.
     */
    @Subscriber(tag = "PHOTO")
    public void ResultPhoto(ArrayList<String> mResult) {
        isError = false;

        // Each photo gets its size from the image file's bounds. For a file that cannot be
        // decoded, both values come back as -1.
        for (String Img : mResult) {
            CreatePhoto photo = new CreatePhoto();
            photo.setHeight(getImageWidthHeight(Img)[1]);
            photo.setWidth(getImageWidthHeight(Img)[0]);
            photo.setImg(Img);
            mPhotos.add(photo);
            Log.d("img_url", Img);


        }
        //最多11张，最后一张能否选择加号
        mPhotos.remove(addPhoto);
        // The placeholder returns only while the list is under 11. With 3 picked: [add,p1,p2,p3]
        // becomes [p1,p2,p3], then [p1,p2,p3,add].
        if (mPhotos.size() < optionalMax && !mPhotos.contains(addPhoto)) {
            mPhotos.add(addPhoto);
        }
        // With ten photos, adding the placeholder makes 11 entries, so it is removed again and the
        // grid shows exactly ten photos with no add cell.
        if (mPhotos.size() > 10) {
            mPhotos.remove(addPhoto);
        }
        photoAdapter.notifyDataSetChanged();
    }


    /**
     * Uses one handler for grid cells and static buttons and routes by view id.
     */
    @Override public void onClick(View v) {

        switch (v.getId()) {
            case R.id.delete_img:
                // The delete button is visible only on real photos, so its tag is a picked photo
                // and not the placeholder.
                CreatePhoto img = (CreatePhoto) v.getTag();
                mPhotos.remove(img);
                if (!mPhotos.contains(addPhoto)) {
                    // The placeholder is missing only when ten photos are listed. One delete
                    // leaves optionalMax - 2 = 9, so the add cell comes back.
                    if (mPhotos.size() == optionalMax - 2) {
                        mPhotos.add(addPhoto);
                    }
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case R.id.example:
                Utils.hideInput(mContext, complainContent);
                ExamplesPop pop2 = new ExamplesPop(mContext, 2);
                pop2.showAtLocation(titleExample, Gravity.CENTER, 0, 0);
                break;

            case R.id.example_pic:
                Utils.hideInput(mContext, complainContent);
                ExamplesPop pop3 = new ExamplesPop(mContext, 3);
                pop3.showAtLocation(titleExample, Gravity.CENTER, 0, 0);
                break;

            // Only the placeholder has a null img. Tapping it asks the presenter for permission,
            // and that path leads to showPhotoPicker.
            case R.id.image:
                CreatePhoto tappedPhoto = (CreatePhoto) v.getTag(R.id.img_tag);
                if (tappedPhoto.getImg() == null) {
                    mPresenter.getPermission(true);
                }
                break;

            // The box's new checked state is written into the photo as is_show 1 or 0, and that
            // value is serialized later with pics.
            case R.id.img_is_open:
                CheckBox boxs = (CheckBox) v;
                CreatePhoto toggledPhoto = (CreatePhoto) v.getTag();
                if (boxs.isChecked()) {
                    toggledPhoto.setIs_show(1);
                } else {
                    toggledPhoto.setIs_show(0);
                }
                break;

            // Checks the title, then the body, then either uploads or submits straight away.
            case R.id.release_btn:
                if (TextUtils.isEmpty(complainTitle.getText().toString())) {
                    T.showShort(getString(R.string.put_title));
                    return;
                }
                // An empty body shows a hint but does not return; the length check below rejects
                // it.
                if (TextUtils.isEmpty(complainContent.getText().toString())) {
                    T.showShort(getString(R.string.put_content));
                }

                // Lengths are counted after removing ASCII spaces only. The title must be 5 to 30
                // characters and the body 30 to 1000.
                if (complainTitle.getText().toString().replaceAll(" ", "").length() >= 5 &&
                        complainTitle.getText().toString().replaceAll(" ", "").length() <= 30) {
                    if (complainContent.getText().toString().replaceAll(" ", "").length() >= 30 &&
                            complainContent.getText().toString().replaceAll(" ", "").length() <= 1000) {
                        // Disabled until a failed submit or upload turns it back on, which blocks
                        // repeated taps while a request is running.
                        releaseBtn.setClickable(false);
                        // The placeholder is listed whenever there are fewer than ten photos, so
                        // more than one entry means at least one real photo.
                        if (mPhotos.size() > 1) {
                            progressDialog.show();
                            //图片上传
                            List<String> upImgUrls = new ArrayList<>();
                            // Skips the placeholder and photos flagged as uploaded, so a retry
                            // after a failure sends only images that lack a remote URL.
                            for (CreatePhoto photo : mPhotos) {
                                if (!TextUtils.isEmpty(photo.getImg())) {
                                    if (!photo.isUpLoad()) {
                                        upImgUrls.add(photo.getImg());
                                    }
                                }
                            }
                            // The upload reports back through upYunComplete, which assigns URLs by
                            // list order and then submits.
                            UpYunUtils upYunUtils = new UpYunUtils(upImgUrls, mContext, this);
                            upYunUtils.saveFilePhotos(true);
                        } else {
                            // With no photos, the request goes out without uploading and
                            // images_Json is null.
                            createComplain();
                            progressDialog.show();
                            return;
                        }

                    } else {
                        T.showShort(getString(R.string.content_not_less_than));
                        return;
                    }

                } else {
                    T.showShort(getString(R.string.title_words));
                    return;

                }

                break;
            case R.id.title_example:
                Utils.hideInput(mContext, complainTitle);
                ExamplesPop pop = new ExamplesPop(mContext, 1);
                pop.showAtLocation(titleExample, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }

    }


    /**
     * Limits the choice to images and allows camera capture saved through the app's file provider.
     * It filters by GifSizeFilter with a 5 × K × K byte cap, or 5 MiB with Matisse's K of 1024,
     * and asks for the result with request code 23.
     */
    @Override public void showPhotoPicker() {
        Matisse.from(mContext)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                //调用系统相机添加的文件存放的位置
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .theme(R.style.Matisse_xfb)
                .maxSelectable(optionalMax - mPhotos.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(23);
    }

    /**
     * Ignores fromHot and starts CityPickerActivity for the result code defined in State.
     */
    @Override public void showCityPicker(boolean fromHot) {
        Intent intent = new Intent(mContext, CityPickerActivity.class);
        startActivityForResult(intent, State.REQUEST_CODE_PICK_CITY);
    }

    /**
     * These contract callbacks have empty bodies, so presenter calls to them change nothing on
     * this screen.
     */
    @Override public void hideLoading() {

    }

    @Override public void showMessage(String message) {

    }

    @Override public void launchActivity(Intent intent) {

    }

    @Override public void killMyself() {

    }

    @Override public void Types(Classification data) {

    }

    @Override public void error() {

    }

    @Override public void getHotBrand(BaseEntity<Directs> data) {

    }

    @Override public void setBrand(BaseEntity<Brands> data) {

    }

    @Override public void getAttributeAppealQuestion(BaseEntity<AttributeAppealQuestion> data) {

    }

    @Override public void initData(Bundle bundle) {

    }

    @Override public void showLoading() {

    }

    @Override public void setData(Object data) {

    }

    /**
     * Counts successful submissions made in the isTest loop.
     */
    private int testNum;
    /**
     * JSON entries in the TestCom shape. Only indexes 0 to 3 are used by the random choice.
     */
    private String[] comtest = {
            "{\"address\":\"深圳市\",\"city\":\"440300\",\"type_id\":\"4\",\"sign\":\"SIGN_PLACEHOLDER\",\"real_name\":\"王芳\"," +
                    "\"brand_name\":\"品\u00a0\u00a0牌\u00a0\u00a0名\",\"source\":\"android\",\"title\":\"顺丰快递私自签收快递，联系顺丰客服也不给及时处理\",\"version\":\"5.0" +
                    ".0\",\"content\":\"顺丰快递在没有联系我的情况下私自签收我的快件，我打了两次官方客服电话，每次都让我重复描述问题，说马上给我处理然后给我回电话，我就不明白了，顺丰客服打一个电话问站点情况就这么难么？到现在都还没有给我回电话，这分明就是忽悠消费者，浪费消费者时间和电话费，我希望顺丰能尽快给我处理，尽快给我电话回复处理的情况\",\"province\":\"440000\",\"suqius\":\"[140, 139, 138, 191, 154]\",\"pics\":\"[{\\\"height\\\":3000,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/wp4p2vonaz4amfv3hzk34rqvieayudwi.png\\\",\\\"is_show\\\":1,\\\"width\\\":2165}]\",\"subtype_id\":\"18\",\"properties\":\"[{\\\"property_id\\\":19,\\\"property_value\\\":\\\"72828\\\"},{\\\"property_id\\\":719,\\\"property_value\\\":\\\"72828\\\"}]\",\"problems\":\"[436, 355, 323, 4, 26, 149]\"}"
            , "{\"address\":\"深圳市\",\"city\":\"440300\",\"type_id\":\"4\",\"sign\":\"SIGN_PLACEHOLDER\",\"real_name\":\"王芳\"," +
                    "\"brand_name\":\"品\u00a0\u00a0牌\u00a0\u00a0名\",\"source\":\"android\",\"title\":\"陶瓷贵重货品在中通杭州中转站不知去向\",\"version\":\"5.0" +
                    ".0\",\"content\":\"我是发件方，给我的朋友寄去两箱陶瓷手工艺品，价值四千多元。其中有一箱在杭州中转站迟迟不派送 并且显示签收。我们打中通快递投诉，客服不给解决问题，只用官方语言搪塞我们。之后有个济南中通站点儿的工作人员加了我们微信，问了我们多少钱的东西，箱子什么样，之后说跟杭州中转站联系 然后上报公司。可是已经第八天了，我们并没有得到解释和赔偿，货品也找不到。该工作人员说最多赔付我们三百元，但我们不接受这个金额，要么把货品找到，要么全额赔偿！\",\"province\":\"440000\",\"suqius\":\"[138, 191, 154, 142]\",\"pics\":\"[{\\\"height\\\":120,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/motno1fyco2cemcxypbe3evtlb6abr7x.png\\\",\\\"is_show\\\":1,\\\"width\\\":120},{\\\"height\\\":3024,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/5zlogtctk8v0ijl47zggxngjfrx0tjvd.png\\\",\\\"is_show\\\":1,\\\"width\\\":4032}]\",\"subtype_id\":\"18\",\"properties\":\"[{\\\"property_id\\\":19,\\\"property_value\\\":\\\"72828\\\"},{\\\"property_id\\\":719,\\\"property_value\\\":\\\"82828\\\"}]\",\"problems\":\"[1, 436, 355, 323, 4, 149, 2548]\"}"
            , "{\"address\":\"深圳市\",\"city\":\"440300\",\"type_id\":\"4\",\"sign\":\"SIGN_PLACEHOLDER\",\"real_name\":\"王芳\"," +
            "\"brand_name\":\"品\u00a0\u00a0牌\u00a0\u00a0名\",\"source\":\"android\",\"title\":\"包裹德邦被代签收，收到后发现开过箱，3万lv包被盗窃\",\"version\":\"5.0" +
            ".0\",\"content\":\"快递员将我的包裹随意放在小区小店并且没有告知我，之后我打了德邦投诉电话快递员在第二天晚上七点将快递送到我家，我当着快递员的面打开快递，发现里面少了一个价值3万元的lv包包，重量锐减1kg（广州称重8kg，杭州收到货6.95lg）但快递员急着要走，没有把我的货物带走，我的货物到目前为止一直处在异常签收状态，从来没有本人签收！并且包裹底部有明显被开封痕迹！当地的德邦负责人李明，当天微信联系说会来我家查看情况，我等他到深夜，告诉我不来了，之后我联系他，不接我电话，隔日上午他电话联系我。告诉我他查了监控没有可疑，让我自己报警，事实上客服告知我监控仍在排查中，李明满口谎言，自始至终找借口不愿意上门帮忙取证，令人怀疑，现在没人可以帮忙解决问题，我非常苦恼\\n诉求：\\n1，因为该货物是被快递员私自丢在小区小店所以目前为止都是异常签收，不是我本人签收，处于拒收状态，我希望地区德邦负责人可以取走快递，作为取证用处\\n2，由于丢失物品金额巨大，我这边购物小票以及发货方可以证明该物品的存在，希望**方可以赔偿我所有损失，实事求是\\n3，这件事情给我以及我的家人生活和经济上造成了非常巨大的损伤，德邦是否该为此事做出解释，包裹收到时少了1kg并且底部有明显被开箱痕迹，而快递员的投递失误以及事后处理方式，直接导致问题到现在仍然能得不到解决，且到目前为止不愿意配合总部工作不愿意上门取证，这是这边快递员的强烈失责行为，我需要德邦给我一个合理的解释！\\n4.由于广州发货方这边是德邦长期合作的大客户，此次事件必定导致和德邦合作的信用缺失以及损失，希望德邦可以尽快的解决问题，找出漏洞，这是盗窃案件，非常恶劣，不论是给大客户发货方，还是收货方，都造成非常大的损失！\",\"province\":\"440000\",\"suqius\":\"[140, 138, 191, 154]\",\"pics\":\"[{\\\"height\\\":240,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/l1wboglwwrp04n1vb137ho3tdqbafiqp.png\\\",\\\"is_show\\\":0,\\\"width\\\":1152},{\\\"height\\\":635,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/xpzormkxgv5olw3nkatvaaqjtxku31bo.png\\\",\\\"is_show\\\":0,\\\"width\\\":975},{\\\"height\\\":852,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/ai9edkte8biyxb2dzecnpk5d9bhd3z3x.png\\\",\\\"is_show\\\":0,\\\"width\\\":567},{\\\"height\\\":852,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/mj96cpftw2xk4bqohaxze6m74ryglal0.png\\\",\\\"is_show\\\":0,\\\"width\\\":567}]\",\"subtype_id\":\"18\",\"properties\":\"[{\\\"property_id\\\":19,\\\"property_value\\\":\\\"73822992\\\"},{\\\"property_id\\\":719,\\\"property_value\\\":\\\"8393939\\\"}]\",\"problems\":\"[3, 1, 437, 355, 324, 26, 149]\"}"
            , "{\"address\":\"深圳市\",\"city\":\"440300\",\"type_id\":\"4\",\"sign\":\"SIGN_PLACEHOLDER\",\"real_name\":\"王芳\"," +
                    "\"brand_name\":\"品\u00a0\u00a0牌\u00a0\u00a0名\",\"source\":\"android\",\"title\":\"天天快递12号退货20号仍旧停留不动\",\"version\":\"5.0" +
                    ".0\",\"content\":\"我12号申请退款将一件价值1000元的羽绒服退回给天猫卖家  快递单号 天天快递66***46   天猫上菜鸟裹裹主动分配的天天快递 12号快递员取件后，查看物流13号从杭州集散发往杭州星桥站点 到今天20号一直没有物流更新  打客服让打合肥站点  合肥站点客服让打寄件站点  寄件站点让我把单号和寄件地址短信发他之后 再也没有消息  我要求尽快将我的件找到送给天猫卖家  天猫现在要求我退款  如果配送不及时 或者丢件 天天快递必须赔偿我全部损失！\",\"province\":\"440000\",\"suqius\":\"[139, 191, 154]\",\"subtype_id\":\"18\",\"properties\":\"[{\\\"property_id\\\":19,\\\"property_value\\\":\\\"7282\\\"},{\\\"property_id\\\":719,\\\"property_value\\\":\\\"3272\\\"}]\",\"problems\":\"[1, 437, 324, 323, 26, 326, 17, 139]\"}"
            , "{\"address\":\"深圳市\",\"city\":\"440300\",\"type_id\":\"4\",\"sign\":\"SIGN_PLACEHOLDER\",\"real_name\":\"王芳\"," +
                    "\"brand_name\":\"品\u00a0\u00a0牌\u00a0\u00a0名\",\"source\":\"android\",\"title\":\"日本跨境邮件经ems转运丢失不赔付\",\"version\":\"5.0" +
                    ".0\",\"content\":\"8月底在日本亚马逊购买的大王天使纸尿裤一箱，10月份由邮政ems揽收后一直没有物流信息更新，后确认丢件。期间一直问其索赔并投诉国家邮政总局，告知由邮政赔付给转运公司六号库再最后赔给收件人。直至一月份都没有收到赔偿款项。申诉结果显示邮政于11.14已赔付给六号库，但是六号库表示将材料提交给邮政后一直没有处理结果。若要赔付，需提供邮政赔付证明后方可赔付给收件人，但ems一直拿不出赔付证明或者转帐记录，单方面表示已赔付，以至于收件人一直未得到丢件的赔偿。\",\"province\":\"440000\",\"suqius\":\"[141, 140, 191, 154, 142]\",\"pics\":\"[{\\\"height\\\":1080,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/dpnp3sa4rjd4hqfs24nr9g3x740nzetu.png\\\",\\\"is_show\\\":1,\\\"width\\\":2220},{\\\"height\\\":3000,\\\"img\\\":\\\"https://images.example/uploadfiles/tousu/20180626/t2og1dtc4rao0j23rvxmuwapr32uan95.png\\\",\\\"is_show\\\":1,\\\"width\\\":2165}]\",\"subtype_id\":\"18\",\"properties\":\"[{\\\"property_id\\\":19,\\\"property_value\\\":\\\"7e8w8w is \\\"},{\\\"property_id\\\":719,\\\"property_value\\\":\\\"7292\\\"}]\",\"problems\":\"[1, 437, 324, 4, 26, 252, 326, 17, 18, 139]\"}"
    };
    /**
     * Upper bound for testNum. After 100 successes the isTest loop stops sending.
     */
    private int TestMax = 100;

    //投诉提交结果
    @Override public void createComlpain(BaseEntity<CreateComplain> data) {
        // The dialog is dismissed first, before either outcome is handled.
        progressDialog.dismiss();
        //发表成功，显示成功弹窗
        if (data.getMsg_type() == 200) {
            // A msg_type of 200 means success. Outside isTest, the popup is shown with the
            // returned data and the first listed image.
            if (!isTest) {
                String firstImg = null;
                // mPhotos is never empty, so firstImg is the first photo's img, now a remote URL after
                // upload. It is null when only the placeholder is left.
                if (mPhotos.size() > 0) {
                    firstImg = mPhotos.get(0).getImg();

                }
                if (successPop == null) {
                    successPop = new SuccessPop(mContext, data.getData(), firstImg);
                }
                successPop.backgroundAlpha(0.2f);
                successPop.showAtLocation(titleExample, Gravity.BOTTOM, 0, 0);
            } else {
                // In isTest mode each success triggers another random submission until testNum
                // reaches TestMax.
                testNum++;
                Log.d("createComlpainNum", "提交成功次数" + testNum);
                Random random = new Random();
                if (testNum < TestMax) {
                    int i = random.nextInt(4) % (4 - 0 + 1) + 0;
                    TestCom testCom = new Gson().fromJson(comtest[i], TestCom.class);
                    mPresenter.createComplain(testCom.getSign(), testCom.getReal_name(), testCom.getAddress(), testCom.getProvince(),
                            testCom.getCity(), testCom.getType_id(), testCom.getSubtype_id(), testCom.getProblems(), testCom.getSuqius(),
                            testCom.getTitle(), testCom.getContent(), testCom.getProperties(), testCom.getPics(), testCom.getBrand_name(),
                            null, testCom.getSource(), testCom.getVersion(), "0");

                }
            }

        } else {
            // On a rejection the server message is shown and the button is made clickable, so the
            // user can correct the form and resend. Already uploaded photos keep their remote
            // URLs.
            isError = true;
            T.showShort(data.getMsg());
            releaseBtn.setClickable(true);
        }


    }

    @Override public void getIpAddress(websiteAddress websiteAddress) {

    }

    /**
     * Returns the RxPermissions made from the attached activity in setupFragmentComponent.
     */
    @Override public RxPermissions getRxPermissions() {
        return mPermissions;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    //又拍云图片上传回调
    @Override public void upYunComplete(List<String> urls) {
        // A null list marks a failed upload: the button is re-enabled and the dialog closed, with
        // no submission.
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                // Each URL goes to the first photo still not flagged as uploaded. For example,
                // with [p1 uploaded, p2, p3, add] and urls [u1,u2], p2 gets u1 and p3 gets u2, so
                // the URLs must return in the order the paths were gathered.
                for (CreatePhoto photo : mPhotos) {
                    if (!photo.isUpLoad()) {
                        photo.setImg(urls.get(i));
                        photo.setUpLoad(true);
                        break;
                    }

                }

            }
            // Runs only after every returned URL has been written back, so pics carries remote
            // addresses.
            createComplain();

        } else {
            releaseBtn.setClickable(true);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                return;
            }

        }
    }

    /**
     * Builds the request from save, the region fields, the form text and the photos. Callers must
     * have a non-null mUser and save.
     */
    public void createComplain() {
        //提交的投诉数据格式

        Map<String, String> hashMap = new HashMap<>();
        //图片转JSON
        List<CreatePhoto> images = new ArrayList<>();
        // Photos with an empty img are skipped, which drops the placeholder. The remaining photos
        // keep list order together with their width, height and is_show.
        for (int i = 0; i < mPhotos.size(); i++) {
            if (!TextUtils.isEmpty(mPhotos.get(i).getImg())) {
                images.add(mPhotos.get(i));
            }
        }
        // pics is null, not "[]", when no photo is listed.
        String images_Json = images.size() > 0 ? new Gson().toJson(images) : null;


        // The map mirrors the presenter arguments below and is used only for the log line and the
        // analytics error report.
        hashMap.put("real_name", save.getUserName());
        hashMap.put("address", address);
        hashMap.put("subtype_id", save.getSubtype_id());
        hashMap.put("province", mProvince);
        hashMap.put("city", mCity);
        hashMap.put("type_id", save.getType_id());
        hashMap.put("problems", save.getQuestion());
        hashMap.put("suqius", save.getAppeal());
        hashMap.put("title", complainTitle.getText().toString());
        hashMap.put("content", complainContent.getText().toString());
        hashMap.put("properties", save.getAttribute());
        hashMap.put("pics", images_Json);
        hashMap.put("brand_name", save.getBrand_name());
        hashMap.put("source", "android");
        hashMap.put("version", VersionInfo.getVersionName(mContext));
        Log.d("提交投诉", "" + new Gson().toJson(hashMap));
        MobclickAgent.reportError(mContext, "发表投诉参数" + hashMap.toString());
        // Arguments are positional and match the order used by the isTest submissions: token,
        // name, region, type ids, questions, appeals, title, content, attributes, pics and brand,
        // then null, the source "android", the version name and "0".
        mPresenter.createComplain(mUser.getToken(),
                save.getUserName(),
                address,
                mProvince,
                mCity,
                save.getType_id(),
                save.getSubtype_id(),
                save.getQuestion(),
                save.getAppeal(),
                complainTitle.getText().toString(),
                complainContent.getText().toString(),
                save.getAttribute(),
                images_Json,
                save.getBrand_name(),
                null,
                "android",
                VersionInfo.getVersionName(mContext),
                "0");
    }

    /**
     * Returns {width, height} in that order; ResultPhoto reads index 1 as height and index 0 as
     * width.
     */
    public int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，不会生成bitmap，但此时options.outWidth和options.outHeight已经包含了图片的宽高
         */
        options.inJustDecodeBounds = true;
        // With bounds-only decoding no bitmap is returned. On failure, outWidth and outHeight are
        // left at -1.
        BitmapFactory.decodeFile(path, options);

        return new int[]{options.outWidth, options.outHeight};
    }

}
