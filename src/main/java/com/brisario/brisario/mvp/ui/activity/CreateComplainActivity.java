/*
 * Drives a form for filing a complaint: the user fills in region, industry and subtype, brand,
 * problem and appeal fields, dynamic product property fields, a title, a body and up to five
 * photos. Pickers and pop-ups fill the form's fields, and the click and focus listeners all lead
 * into viewIdSwitch. On confirm, collectPropertyInputs copies typed property values into the
 * Propertie objects, and submit validates everything in a fixed order. If there are photos, submit
 * uploads them through UpYunUtils, and upYunComplete then calls sendComplain; otherwise submit
 * calls sendComplain directly. The presenter answers through createComlpain or error, and each of
 * these turns the confirm button back on when the send fails.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.gavin.citypicker.CityPickerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerCreateComplainComponent;
import com.brisario.brisario.di.module.CreateComplainModule;
import com.brisario.brisario.app.utils.GifSizeFilter;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.VersionInfo;
import com.brisario.brisario.app.utils.RegionUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.model.api.State;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.CreatePhoto;
import com.brisario.brisario.mvp.model.entity.Directs;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.Propertie;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MaterialEditText;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.ProblemsPop;
import com.brisario.brisario.mvp.ui.widget.RadioWindowHelper;
import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;
import com.brisario.brisario.mvp.ui.widget.pop.ComplainInfoPop;
import com.brisario.brisario.mvp.ui.widget.pop.SuccessPop;
import com.brisario.brisario.mvp.ui.widget.pop.TypeSelectionPop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.litepal.crud.DataSupport;

/**
 * Besides the contract view, it receives brand picks through TypePitchOn, upload results through
 * upYunComplete, and both clicks and focus gains through viewIdSwitch.
 */
public class CreateComplainActivity extends BaseXfbActivity<CreateComplainPresenter> implements CreateComplainContract.View,
        View.OnClickListener, View.OnFocusChangeListener, TypeSelectionPop.TypeSelectionCallback
        , UpYunUtils.UpYunUpCompleteListener {
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.album)
    ImageView album;
    @BindView(R.id.camera)
    ImageView camera;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.industry)
    MaterialEditText industry;
    @BindView(R.id.com_problem)
    MaterialEditText comProblem;
    @BindView(R.id.appeal)
    MaterialEditText appeal;
    @BindView(R.id.set_region)
    MaterialEditText setRegion;
    @BindView(R.id.title_complain)
    EditText titleComplain;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.gridView)
    ComplainGridView gridView;
    @BindView(R.id.quzheng)
    TextView quzheng;
    @BindView(R.id.user_remind)
    TextView userRemind;
    @BindView(R.id.properties_line)
    View propertiesLine;
    @BindView(R.id.properties_layout)
    LinearLayout propertiesLayout;
    @BindView(R.id.material_brand)
    MaterialEditText materialBrand;
    /**
     * Together with the add-tile rules in onActivityResult and viewIdSwitch, this limit lets the
     * grid hold at most five real images.
     */
    private int maxPhotos = 6;
    /**
     * regionName, provinceCode and cityCode are set together from one Citybean, and submit refuses
     * to send unless all three are non-empty.
     */
    private String regionName;
    private String provinceCode;
    private String cityCode;
    /**
     * Rebuilt by submit as "id###input" entries joined with "|||"; for example, properties 3 and 7
     * with inputs "red" and "42" give "3###red|||7###42".
     */
    private String propertiesValue = "";
    /**
     * Ids are kept as strings because they go straight into the request fields; the brand selector
     * writes "0" when an extra is missing.
     */
    private String typeId;
    private String subtypeId;
    private String brandId;
    private RxPermissions rxPermissions;
    /**
     * Holds the picked images plus, at most once, the addPhoto sentinel, which the grid shows as
     * the add tile.
     */
    private List<CreatePhoto> photos;
    /**
     * Uses the same Propertie instances that are tagged on the inflated property fields, so an
     * input written to either one is seen by submit.
     */
    private List<Propertie> properties;
    private CharacterPickerWindow characterPicker;
    private SuccessPop successPop;
    private UserLite user;
    /**
     * Holds the parameters of the previous sendComplain call, which are compared key by key to
     * decide whether repeatStamp must change.
     */
    private Map<String, String> lastParams = new HashMap<>();
    /**
     * It is created on the first send and kept while the parameters repeat. Any changed value
     * replaces it with the current time, and it is reported as is_repeat.
     */
    public long repeatStamp;
    /**
     * This sentinel has no image, and convert and the image click handler use that to tell it
     * apart from real photos.
     */
    private CreatePhoto addPhoto;
    /**
     * When an optional product extra is present, initViews pre-fills the form from it and locks
     * the fields it supplies.
     */
    private Product product;


    /**
     * Opens the picker that matches the tagged property's show_type. The "select" type gets a
     * radio list and the "date" type gets a year-month-day picker, and every other type, such as
     * "text", falls through with no picker.
     */
    private void showPropertyPicker(View v) {
        final MaterialEditText editText = (MaterialEditText) v;
        // Typed values from all property fields are saved first, so other fields keep their text
        // while the picker has focus.
        collectPropertyInputs();
        final Propertie propertie = (Propertie) v.getTag();
        if (propertie.getShow_type().equals("select")) {
            Utils.hideInput(this, v);
            String values = propertie.getValues();
            // Values are split on the literal "|||" and empty tokens are dropped; for example,
            // "S|||M||||||L" yields S, M and L.
            String[] strings = values.split("\\|\\|\\|");
            List<String> tempList = new ArrayList<>();
            for (String s : strings) {
                if (!"".equals(s) && s != null) {
                    tempList.add(s);
                }
            }
            RadioWindowHelper helper = new RadioWindowHelper();
            // The choice is written both to the Propertie in properties with the same id and to
            // the tapped field, so submit sees it without another collect.
            characterPicker = RadioWindowHelper.builder(this, tempList, string -> {
                for (Propertie propertie1 : properties) {
                    if (propertie.getId() == propertie1.getId()) {
                        propertie1.setUser_input(string);
                        editText.setText(string);
                    }
                }
            });
            characterPicker.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            characterPicker.backgroundAlpha(0.3f);
        } else if (propertie.getShow_type().equals("date")) {
            Utils.hideInput(this, v);
            // The date is stored in the format TimeUtils.getTimeYMD produces, and the field shows
            // the same text.
            TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            pvTime.setOnTimeSelectListener((Date date) -> {//选中事件回调
                for (Propertie propertie1 : properties) {
                    if (propertie.getId() == propertie1.getId()) {
                        propertie1.setUser_input(TimeUtils.getTimeYMD(date));
                        editText.setText(TimeUtils.getTimeYMD(date));
                    }
                }
            });
            pvTime.show();
        }
    }

    private Brands brands;

    @Override
    public void setBrand(BaseEntity<Brands> brands) {
        if (brands.getMsg_type() == 200) {
            this.brands = brands.getData();
        } else {
            T.showShort(brands.getMsg() + "");
        }
    }

    /**
     * Reset to empty by submit, then appended to by sendComplain, so each send relies on submit
     * having cleared it first.
     */
    private String picsValue = "";


    @Override
    public void showCityPicker(boolean update) {
        Intent i = new Intent(this, CityPickerActivity.class);
        startActivityForResult(i, State.REQUEST_CODE_PICK_CITY);
    }

    @Override
    public void upYunComplete(List<String> pics) {
        if (pics != null) {
            // The paths are appended to picPaths, which submit cleared before the upload, and
            // sendComplain reads them in the same order.
            picPaths.addAll(pics);
            sendComplain();
        } else {
            confirm.setClickable(true);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void createComlpain(BaseEntity<CreateComplain> complain) {
        progressDialog.dismiss();
        if (complain.getMsg_type() == 200) {
            String toTheFirstComplainPhoto = null;
            // The success pop-up receives the first uploaded image path, or null when the
            // complaint has no photos.
            if (picPaths.size() > 0) {
                toTheFirstComplainPhoto = picPaths.get(0);
            }
            // The pop-up is built on the first success and then reused, so its data comes from
            // that first complaint.
            if (successPop == null) {
                successPop = new SuccessPop(this, complain.getData(), toTheFirstComplainPhoto);
            }
            successPop.backgroundAlpha(0.2f);
            successPop.showAtLocation(titleComplain, Gravity.BOTTOM, 0, 0);
        } else {
            confirm.setClickable(true);
            T.showShort(complain.getMsg() + "");
        }
    }

    private List<String> picPaths;
    private ComplainInfoPop complainInfoPop;
    private MyProgressDialog progressDialog;

    /**
     * Inflates one input row per property under propertiesLayout, and hides the section and its
     * divider when the list is empty.
     */
    public void addPropertyViews(List<Propertie> properties) {
        if (properties == null || properties.size() == 0) {
            propertiesLayout.setVisibility(View.GONE);
            propertiesLine.setVisibility(View.GONE);
        } else {
            propertiesLayout.setVisibility(View.VISIBLE);
            propertiesLine.setVisibility(View.VISIBLE);
        }
        for (Propertie propertie : properties) {
            View childView = LayoutInflater.from(this).inflate(R.layout.item_complain_properties, null);
            MaterialEditText editText = childView.findViewById(R.id.propertie_value);
            editText.setHint(propertie.getName());
            editText.setOnFocusChangeListener(this);
            editText.setOnClickListener(this);
            // The Propertie tag is what collectPropertyInputs and showPropertyPicker read back to
            // find which property a field belongs to.
            editText.setTag(propertie);
            if ("text".equals(propertie.getShow_type())) {
                editText.setCompoundDrawables(null, null, null, null);
                // A "text" property gets a numeric keyboard when its name contains the
                // order-amount string or equals one of the price, number, serial or phone strings.
                if (propertie.getName().contains(this.getString(R.string.order_money)) || this.getString(R.string.price).equals(propertie.getName()) || this.getString(R.string.numberde).equals(propertie.getName()) || this.getString(R.string.serial_number).equals(propertie.getName()) || this.getString(R.string.tel).equals(propertie.getName())) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The row for the last property gets a white background, unlike the rows above it.
                if (properties.get(properties.size() - 1).equals(propertie)) {
                    editText.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Stored pivot values fill both the field and user_input, so a pre-filled property
                // passes submit's emptiness check without editing; the literal text "null" is
                // skipped.
                if (propertie.getPivot() != null && !"null".equals(propertie.getPivot().getProperty_value())) {
                    editText.setText(propertie.getPivot().getProperty_value());
                    propertie.setUser_input(propertie.getPivot().getProperty_value());
                }
                // A non-empty pivot value from a product locks the field so the user cannot change
                // it.
                if (product != null && propertie.getPivot() != null) {
                    if (!TextUtils.isEmpty(propertie.getPivot().getProperty_value()) && !"null".equals(propertie.getPivot().getProperty_value())) {
                        editText.setText(propertie.getPivot().getProperty_value());
                        editText.setEnabled(false);
                    }

                }
            } else {
                editText.setHint(propertie.getName());
                if (properties.get(properties.size() - 1).equals(propertie)) {
                    editText.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // For picker-type rows, any non-null pivot copies its value, with no check for the
                // text "null".
                if (propertie.getPivot() != null) {
                    editText.setText(propertie.getPivot().getProperty_value());
                    propertie.setUser_input(propertie.getPivot().getProperty_value());
                }
                if (product != null && propertie.getPivot() != null) {
                    if (!TextUtils.isEmpty(propertie.getPivot().getProperty_value())) {
                        editText.setText(propertie.getPivot().getProperty_value());
                        editText.setEnabled(false);
                    }

                }
                // TYPE_NULL keeps the soft keyboard away, so a tap only opens the picker; the
                // trailing arrow marks the field as a picker.
                editText.setInputType(InputType.TYPE_NULL);
                Drawable nav_up = getResources().getDrawable(R.drawable.step_more);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                editText.setCompoundDrawables(null, null, nav_up, null);
            }
            propertiesLayout.addView(childView);
        }
    }

    private ProblemsPop problemPop;
    private ProblemsPop appealPop;
    private String problems;
    private String appealValue;
    private TypeSelectionPop typeSelectionPop;
    private Classification classification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews needs the bound views, so it runs only after ButterKnife.bind.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_create_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initViews reads photos, properties, user and product, so they must already be set when
        // it runs.
        photos = new ArrayList<>();
        properties = new ArrayList<>();
        picPaths = new ArrayList<>();
        addPhoto = new CreatePhoto();
        // The add tile starts as the only grid entry.
        photos.add(addPhoto);
        // This may return null when no user row exists, and onResume then finishes the screen.
        user = DataSupport.findFirst(UserLite.class);
        product = getIntent().getParcelableExtra("product");
    }

    /**
     * Copies every visible, non-empty property field into its tagged Propertie. A field that is
     * emptied after a value was stored keeps the old stored value.
     */
    public void collectPropertyInputs() {
        for (int i = 0; i < propertiesLayout.getChildCount(); i++) {
            View child = propertiesLayout.getChildAt(i);// 自动按顺序遍历各个布局
            MaterialEditText textView = child.findViewById(R.id.propertie_value);
            if (textView != null && textView.getText() != null && !"".equals(textView.getText().toString()) && textView.getVisibility() == View.VISIBLE) {
                Propertie propertie = (Propertie) textView.getTag();
                propertie.setUser_input(textView.getText().toString());
            }
        }
    }

    @Override
    public void TypePitchOn(String typeName, String brandName, String subtypeId, String brandId) {
        if (brandName != null) {
            materialBrand.setText(brandName);
            this.subtypeId = subtypeId;
            this.brandId = brandId;
        } else {
            this.subtypeId = null;
            this.brandId = null;
            this.problemPop = null;
            this.appealPop = null;
            properties.clear();
            propertiesLayout.removeAllViews();
            materialBrand.setText("");
        }
        // Problem and appeal answers depend on the brand, so they are cleared after every pick.
        resetProblemFields();
    }

    /**
     * Message 0 shows the information pop-up once; tipPending then stops onWindowFocusChanged from
     * scheduling it again.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                complainInfoPop = new ComplainInfoPop(CreateComplainActivity.this);
                complainInfoPop.showAtLocation(industry, Gravity.CENTER, 0, 0);
                tipPending = false;
            }
            return false;
        }
    });

    @Override
    public void getIpAddress(websiteAddress url) {

    }

    /**
     * It checks the form in a fixed order and stops at the first gap with a message, then builds
     * propertiesValue and starts either the image upload or the direct send.
     */
    public void submit() {
        propertiesValue = "";
        picsValue = "";
        String title = titleComplain.getText().toString();
        String contentText = content.getText().toString();

        // The region counts as chosen only when the name and both codes are present.
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(provinceCode)
                || TextUtils.isEmpty(regionName)) {
            T.showShort(getString(R.string.choose_regin));
            return;
        }

        if (TextUtils.isEmpty(subtypeId)) {
            T.showShort(getString(R.string.question_type));
            return;
        }
        if (TextUtils.isEmpty(industry.getText().toString())) {
            T.showShort(getString(R.string.classfily_msg));
            return;
        }
        if (TextUtils.isEmpty(brandId)) {
            T.showShort(getString(R.string.materails_type));
            return;
        }

        if (TextUtils.isEmpty(this.appeal.getText().toString())) {
            T.showShort(getString(R.string.qiuzhi_type));
            return;
        }

        if (TextUtils.isEmpty(this.problems)) {
            T.showShort(getString(R.string.problems));
            return;
        }

        if (TextUtils.isEmpty(this.appealValue)) {
            T.showShort(getString(R.string.qiuzhi_type));
            return;
        }
        // Every property must have an input. The string is built while the loop checks, so it is
        // reset if a later property is empty.
        for (int i = 0; i < properties.size(); i++) {
            if (TextUtils.isEmpty(properties.get(i).getUser_input())) {
                propertiesValue = "";
                T.showShort(getString(R.string.complete_com_work));
                return;
            } else {
                if (properties.size() - 1 == i) {
                    propertiesValue += properties.get(i).getId() + "###" + properties.get(i).getUser_input();
                } else {
                    propertiesValue += properties.get(i).getId() + "###" + properties.get(i).getUser_input() + "|||";
                }
            }
        }

        if (TextUtils.isEmpty(title)) {
            T.showShort(getString(R.string.input_complete_work));
            return;
        }
        // Titles from 5 to 30 characters inclusive pass; 4 or 31 characters are rejected.
        if (title.length() < 5 || title.length() > 30) {
            T.showShort(this.getString(R.string.room_haveTo_complainttitle));
            return;
        }
        if (TextUtils.isEmpty(contentText)) {
            T.showShort(getString(R.string.hint_content));
            return;
        }
        // The body must be at least 30 characters.
        if (contentText.length() < 30) {
            T.showShort(getString(R.string.room_haveTo_complaintconent));
            return;
        }
        // Only entries with an image are collected, so the add tile never reaches the upload.
        List<String> pics = new ArrayList<>();
        for (CreatePhoto p : photos) {
            if (!TextUtils.isEmpty(p.getImg())) {
                pics.add(p.getImg());
            }
        }
        // The button stays unclickable until upYunComplete with null, createComlpain with a
        // non-200 result, or error() turns it back on. A validation failure above returns before
        // this line, so the button stays usable.
        confirm.setClickable(false);
        // With images, the complaint is sent from upYunComplete once the paths are known.
        // picPaths is cleared first because that callback appends to it.
        if (pics.size() != 0) {
            picPaths.clear();
            progressDialog.show();
            new UpYunUtils(pics, this, this).saveFilePhotos(true);
        } else {
            sendComplain();
            progressDialog.show();
        }
    }

    /**
     * Builds the request parameters for change detection and error reporting, then calls the
     * presenter with the same fields passed one by one.
     */
    public void sendComplain() {
        // The first send creates the stamp; later sends keep it unless the loop below finds a
        // change.
        if (repeatStamp == 0) {
            repeatStamp = TimeUtils.getNowData();
        }
        Map<String, String> params = new HashMap<>();
        String title = titleComplain.getText().toString();
        String contentText = content.getText().toString();
        params.put("sign", user.getToken());
        params.put("type_id", typeId);
        params.put("subtype_id", subtypeId);
        params.put("brand_id", brandId);
        params.put("province", provinceCode);
        params.put("city", cityCode);
        params.put("address", regionName);
        params.put("problems", problems);
        params.put("suqius", appealValue);
        params.put("properties", propertiesValue);
        params.put("title", title);
        params.put("mobile", user.getPhone());
        params.put("name", user.getReal_name());
        params.put("version", VersionInfo.getVersionName(this));
        params.put("content", contentText);
        params.put("source_type", "android");
        if (product != null) {
            params.put("butler_id", product.getId() + "");
        }
        // Each uploaded path is paired with the is_show flag of the photo at the same index,
        // giving entries like "a.jpg###1|||b.jpg###0".
        if (picPaths != null && picPaths.size() != 0) {
            String s = picPaths.size() + "----" + photos.size();
            for (int i = 0; i < picPaths.size(); i++) {//遍历checked状态
                if (i < picPaths.size()) {
                    if (i + 1 == picPaths.size()) {
                        picsValue += picPaths.get(i) + "###" + photos.get(i).getIs_show();
                    } else {
                        picsValue += picPaths.get(i) + "###" + photos.get(i).getIs_show() + "|||";
                    }
                }

            }
            params.put("pics", picsValue);
        } else {
            // With no uploaded paths, the presenter receives null for the pictures.
            picsValue = null;
        }
        // Every parameter is compared with the previous send, with null treated as empty. On the
        // first send lastParams is empty, so any non-empty value refreshes the stamp.
        Set set1 = params.entrySet();
        for (Object aSet1 : set1) {
            Map.Entry e1 = (Map.Entry) aSet1;
            String value = e1.getValue() == null ? "" : (String) e1.getValue();
            String lastValue = lastParams.get(e1.getKey()) == null ? "" : lastParams.get(e1.getKey());
            if (!value.equals(lastValue)) {
                repeatStamp = TimeUtils.getNowData();
            }
        }
        params.put("is_repeat", "" + repeatStamp);
        // the login token is kept out of the error report
        Map<String, String> reportedParams = new HashMap<>(params);
        reportedParams.remove("sign");
        MobclickAgent.reportError(this, "发表投诉参数" + reportedParams.toString());
        // The presenter gets the brand text from the field as well as brandId; the last argument
        // is always null here.
        mPresenter.createComplain(user.getToken(), user.getReal_name(), regionName, provinceCode, cityCode, typeId, subtypeId, problems,
                appealValue, title, contentText, propertiesValue, picsValue, materialBrand.getText().toString(), brandId, "android",
                VersionInfo.getVersionName(this), null);
        // The current parameters are stored so the next send can tell whether anything changed.
        lastParams.putAll(params);
    }

    /**
     * Clears the problem and appeal answers and their field states; TypePitchOn and the brand
     * selector result both call this.
     */
    public void resetProblemFields() {
        problems = null;
        appealValue = null;
        comProblem.setText("");
        comProblem.resetState();
        appeal.resetState();
        appeal.setText("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (user == null) {
            finish();
            return;
        }
        // The return here means that a missing address is handled before the name is checked.
        if (TextUtils.isEmpty(user.getAddress())) {
            Intent intent = new Intent(CreateComplainActivity.this, UserMsgActivity.class);
            intent.putExtra("type", 102);
            startActivityForResult(intent, 100);
            T.showShort(getString(R.string.address_indate));
            return;
        }
        if (TextUtils.isEmpty(user.getReal_name())) {
            Intent intent = new Intent(CreateComplainActivity.this, UserMsgActivity.class);
            intent.putExtra("type", 102);
            startActivityForResult(intent, 100);
            T.showShort(getString(R.string.name_invalid));
        }

    }

    /**
     * Sets up the progress dialog, the default region, the picker fields, the photo grid and, when
     * a product is given, the locked pre-filled values.
     */
    public void initViews() {
        progressDialog = new MyProgressDialog(this, getString(R.string.submitting));
        if (user != null) {
            setRegion.setText(user.getAddress());
            // The region name here is the city name alone, while the city picker result stores the
            // province name followed by the city name.
            Citybean c = RegionUtils.initRegionData(this, user.getAddress());
            if (c != null) {
                this.regionName = c.getName();
                this.provinceCode = c.getProvincecode();
                this.cityCode = c.getCode();
            }
        }
        // The types requested here arrive in Types, and openBrandSelector needs them.
        mPresenter.getTypes();
        // Picker fields get no keyboard. Both click and focus go to viewIdSwitch, so the first
        // tap, which only gives focus, still opens the picker.
        industry.setInputType(InputType.TYPE_NULL);
        materialBrand.setInputType(InputType.TYPE_NULL);
        comProblem.setInputType(InputType.TYPE_NULL);
        appeal.setInputType(InputType.TYPE_NULL);
        setRegion.setInputType(InputType.TYPE_NULL);
        industry.setOnClickListener(this);
        confirm.setOnClickListener(this);
        setRegion.setOnClickListener(this);
        setRegion.setOnFocusChangeListener(this);
        industry.setOnFocusChangeListener(this);
        materialBrand.setOnFocusChangeListener(this);
        materialBrand.setOnClickListener(this);
        comProblem.setOnClickListener(this);
        comProblem.setOnFocusChangeListener(this);
        appeal.setOnFocusChangeListener(this);
        appeal.setOnClickListener(this);
        // The image and delete views get the CreatePhoto as a tag, and the checkbox uses it as its
        // tag too, so viewIdSwitch can reach the photo behind any grid control.
        photoAdapter = new CommonViewAdapter<CreatePhoto>(this, R.layout.grid_item_camera, photos) {
            @Override
            public void convert(ViewHolder holder, CreatePhoto photo, int position) {
                holder.getView(R.id.image).setTag(R.id.complain_photo, photo);
                holder.setOnClickListener(R.id.image, CreateComplainActivity.this);
                holder.setOnClickListener(R.id.btn_delete, CreateComplainActivity.this);
                holder.setOnClickListener(R.id.checkbox, CreateComplainActivity.this);
                holder.setTag(R.id.btn_delete, photo);
                // The add tile has no image, so it hides the delete button and checkbox and shows
                // the add-picture drawable.
                if (photo.getImg() != null) {
                    holder.setVisible(R.id.btn_delete, true);
                    holder.setVisible(R.id.checkbox, true);
                    GlideUtils.GlideLoad(CreateComplainActivity.this, photo.getImg(), 0, holder.getView(R.id.image));
                } else {
                    holder.setVisible(R.id.btn_delete, false);
                    holder.setVisible(R.id.checkbox, false);
                    GlideUtils.GliedDrawable(CreateComplainActivity.this, R.drawable.add_picture, holder.getView(R.id.image));
                }
                CheckBox box = holder.getView(R.id.checkbox);
                // The checkbox shows is_show, and any value other than 0 counts as checked.
                box.setChecked(photo.getIs_show() != 0);
                box.setTag(photo);
            }
        };
        gridView.setAdapter(photoAdapter);
        // Each value the product supplies replaces the one the user would pick and locks its
        // field; the region is locked whenever a product is present.
        if (product != null) {
            if (product.getType_id() != 0) {
                typeId = product.getType_id() + "";
            }
            if (product.getProperty() != null && product.getProperty().size() > 0) {
                properties.addAll(product.getProperty());
                addPropertyViews(product.getProperty());
            }
            if (product.getTs_subtype_id() != 0) {
                subtypeId = product.getTs_subtype_id() + "";
                int sum = properties.size();
            }

            if (product.getType_name() != null && !"".equals(product.getType_name())) {
                industry.setText(product.getType_name());
                industry.setEnabled(false);
            }
            if (product.getBrand_id() != 0) {
                brandId = product.getBrand_id() + "";
            }
            if (product.getBrand() != null && product.getBrand().getBrand_name() != null && !"".equals(product.getBrand().getBrand_name())) {
                materialBrand.setText(product.getBrand().getBrand_name());
                materialBrand.setEnabled(false);
            }
            setRegion.setEnabled(false);
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // rxPermissions is created before injection, because the presenter reaches it through
        // getRxPermissions.
        this.rxPermissions = new RxPermissions(CreateComplainActivity.this);
        DaggerCreateComplainComponent.Builder builder = DaggerCreateComplainComponent.builder();
        builder.appComponent(appComponent);
        builder.createComplainModule(new CreateComplainModule(this));
        builder.build().inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    public void hideLoading() {

    }

    public void openBrandSelector() {
        // The selector needs the classification that Types stored; until that arrives, only a
        // message is shown.
        if (classification != null) {
            Intent intent = new Intent(this, ComplaintBrandSelector.class);
            intent.putExtra("types", classification);
            startActivityForResult(intent, ComplaintBrandSelector.INDUSTRY_SELESET);
        } else {
            T.showShort(getString(R.string.typelist));
        }
    }

    private CommonViewAdapter<CreatePhoto> photoAdapter;

    @Override
    public void showPhotoPicker() {
        SelectionCreator selectionBuilder = Matisse.from(CreateComplainActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .maxSelectable(9)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .theme(R.style.MyTheme_Matisse);
        // This replaces the 9 above. photos includes the add tile, so with two images plus the
        // tile, 6 - 3 allows three more, making five in all.
        selectionBuilder.maxSelectable(maxPhotos - photos.size());
        selectionBuilder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        selectionBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        selectionBuilder.thumbnailScale(0.85f);
        selectionBuilder.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        selectionBuilder.forResult(23);
    }

    @Override
    public void error() {
        progressDialog.dismiss();
        confirm.setClickable(true);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (100 == result) {
            this.finish();
        }
        // Result 203 reloads the stored user and derives the region again from its address.
        if (result == 203) {
            user = DataSupport.findFirst(UserLite.class);
            setRegion.setText(user.getAddress());
            Citybean c = RegionUtils.initRegionData(this, user.getAddress());
            if (c != null) {
                this.regionName = c.getName();
                this.provinceCode = c.getProvincecode();
                this.cityCode = c.getCode();
            }
        }

        // A picked city replaces the region only when RegionUtils can resolve it; otherwise the
        // old values stay.
        if (request == State.REQUEST_CODE_PICK_CITY && result == RESULT_OK && data != null) {
            String pickedCity = data.getStringExtra("picked_city");
            Citybean c = RegionUtils.initRegionData(this, pickedCity);
            if (c != null) {
                this.regionName = c.getProvincename() + c.getName();
                this.provinceCode = c.getProvincecode();
                this.cityCode = c.getCode();
                this.setRegion.setText(c.getName());
            }

        }
        // A new industry choice fetches its brands and clears every choice that depended on the
        // old one.
        if (result == ComplaintBrandSelector.INDUSTRY_SELESET) {
            industry.setText(data.getStringExtra("type_name"));
            typeId = data.getIntExtra("type_id", 0) + "";
            subtypeId = data.getIntExtra("subtype_id", 0) + "";
            mPresenter.getBrands(subtypeId);
            properties.clear();
            propertiesLayout.removeAllViews();
            materialBrand.setText("");
            materialBrand.resetState();
            brandId = "";
            resetProblemFields();
        }

        //获取图片
        if (request == 23 && result == RESULT_OK) {
            List<String> paths;
            // On API levels above 27 the content URIs are stored as strings; older levels use file
            // paths.
            if (Build.VERSION.SDK_INT > 27) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                paths = new ArrayList<>();
                for (Uri u : mSelected) {
                    paths.add(u.toString());
                }
            } else {
                paths = Matisse.obtainPathResult(data);
            }
            for (String s : paths) {
                CreatePhoto photo = new CreatePhoto();
                photo.setImg(s);
                photos.add(photo);
            }
            // The add tile is taken out and re-added at the end, so it always sits after the new
            // images.
            photos.remove(addPhoto);
            if (photos.size() < maxPhotos && !photos.contains(addPhoto)) {
                photos.add(addPhoto);
            }
            // With five images, the tile would make six entries, so it is removed again. With four
            // images it stays, and the list has five entries.
            if (photos.size() > 5) {
                photos.remove(addPhoto);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        viewIdSwitch(v);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFocusChange(View v, boolean isFocused) {
        if (isFocused) {
            viewIdSwitch(v);
        }
    }

    /**
     * This flag stays true until the information pop-up has been shown once.
     */
    private boolean tipPending = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && tipPending) {
            String know = (String) SPUtils.get(this, "KNOW", "");
            if (know == null || "".equals(know)) {
                handler.sendEmptyMessageDelayed(0, 500);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Removing pending messages keeps the delayed pop-up from running after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void getHotBrand(BaseEntity<Directs> directs) {

    }

    @Override
    public void getAttributeAppealQuestion(BaseEntity<AttributeAppealQuestion> appealQuestions) {

    }

    public void selectBrand(View view) {
        // Brands come from setBrand; before any list has arrived, or when it is empty, only a
        // message is shown.
        if (brands == null || brands.size() == 0) {
            T.showShort(CreateComplainActivity.this.getString(R.string.huoqu_wsk_brand));
            return;
        }
        // The pop-up is built once and then has its adapter refreshed with the current brands.
        if (typeSelectionPop == null) {
            typeSelectionPop = new TypeSelectionPop(this, brands);
            typeSelectionPop.setCallback(this);
        } else {
            typeSelectionPop.UpdataAdapter(brands);
        }
        typeSelectionPop.backgroundAlpha(0.3f);
        typeSelectionPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void showAppealPop(View view) {
        // The pop-up is shown only if it exists; TypePitchOn sets it to null when the brand is
        // cleared.
        if (appealPop != null) {
            appealPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            appealPop.backgroundAlpha(0.3f);
        } else {
            T.showShort(getString(R.string.huoqu_shaibiao_wenti));
        }
    }

    public void showProblemPop(View view) {
        if (problemPop != null) {
            problemPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            problemPop.backgroundAlpha(0.3f);
        } else {
            T.showShort(getString(R.string.huoqu_shaibiao_wenti));
        }
    }

    @Override
    public void Types(Classification classification) {
        if (classification.getMsg_type() == 200) {
            this.classification = classification;
        } else {
            T.showShort(classification.getMsg() + "");
        }
    }

    /**
     * Click and focus events from every form control and grid control come here and are routed by
     * view id.
     */
    public void viewIdSwitch(View v) {
        switch (v.getId()) {
            case R.id.industry:
                openBrandSelector();
                break;
            case R.id.set_region:
                mPresenter.getPermission(false);
                break;
            case R.id.material_brand:
                selectBrand(v);
                break;
            case R.id.com_problem:
                showProblemPop(v);
                break;
            case R.id.appeal:
                showAppealPop(v);
                break;
            case R.id.propertie_value:
                showPropertyPicker(v);
                break;
            case R.id.btn_delete:
                CreatePhoto photo = (CreatePhoto) v.getTag();
                photos.remove(photo);
                // When the tile is missing and four photos remain, the tile is re-added. That
                // happens when a photo is deleted from a full grid of five.
                if (!photos.contains(addPhoto) && photos.size() == maxPhotos - 2) {
                    photos.add(addPhoto);
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case R.id.image:
                // Only the add tile, which has no image, starts the photo permission request;
                // tapping a real photo does nothing.
                CreatePhoto toThePhoto = (CreatePhoto) v.getTag(R.id.complain_photo);
                if (toThePhoto.getImg() == null) {
                    mPresenter.getPermission(true);
                }
                break;
            case R.id.checkbox:
                CheckBox box = (CheckBox) v;
                // The checked state is stored as 1 or 0, and sendComplain sends it with each
                // uploaded path.
                CreatePhoto toBeShow = (CreatePhoto) v.getTag();
                if (box.isChecked()) {
                    toBeShow.setIs_show(1);
                } else {
                    toBeShow.setIs_show(0);
                }

                break;
            case R.id.confirm:
                // Typed property values are saved first, because submit checks user_input and not
                // the fields themselves.
                collectPropertyInputs();
                submit();
                break;
            default:
        }
    }

}
