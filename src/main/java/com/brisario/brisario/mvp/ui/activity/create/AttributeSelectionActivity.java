/*
 * Collects the attribute values, problems and appeals for a complaint against a chosen brand, then
 * starts SubmitComplainActivity. The brand, product or hot complaint arrives through intent extras
 * in initData or through the BRAND_DATA and PRODUCT_DATA event tags. Either path asks the
 * presenter for the subtype's attributes, and getAttribute turns the reply into input rows via
 * setProPertiesView. Choices made in ProblemsPop return through problemsSelection into problemIds
 * and appealIds, while typed rows are rechecked 800 ms after typing stops to recolour the next
 * button. Pressing next validates every row, serialises the properties into an
 * AttributeAppealQuestionSave, and later re-posts it when ATTRIBUTE_DATA is received.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.TimePickerView;
import com.gavin.citypicker.CityPickerActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.RegionUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerAttributeSelectionComponent;
import com.brisario.brisario.di.module.AttributeSelectionModule;
import com.brisario.brisario.mvp.contract.AttributeSelectionContract;
import com.brisario.brisario.mvp.model.api.State;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestionSave;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.HotComplain;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.ProblemList;
import com.brisario.brisario.mvp.model.entity.ProblemTypeList;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.Propertie;
import com.brisario.brisario.mvp.model.entity.Properties;
import com.brisario.brisario.mvp.model.entity.PropertiesUserJson;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.AttributeSelectionPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.ProblemsPop;
import com.brisario.brisario.mvp.ui.widget.RadioWindowHelper;
import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * * 描述：属性页选择
 *
 */
public class AttributeSelectionActivity extends BaseXfbActivity<AttributeSelectionPresenter> implements AttributeSelectionContract.View, View.OnClickListener, ProblemsPop.OnProblemsSelection, TextWatcher, View.OnFocusChangeListener {


    @BindView(R.id.is_choose)
    ImageView isChoose;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.added)
    TextView added;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.added_layout)
    LinearLayout addedLayout;
    @BindView(R.id.attribute_layout)
    LinearLayout attributeLayout;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Local user record loaded with LitePal when a product is present; its real name replaces the
     * USER_NAME extra.
     */
    private UserLite mUser;

    private String userName;
    /**
     * Attribute list from the latest getAttribute reply; checkSaveUserInputNil writes each row's
     * text into its Propertie, so this list is what gets serialised on next.
     */
    private Properties mProperties;
    private RxPermissions mRxPermissions;

    private String address;
    private String mProvince;
    private String mCity;
    /**
     * Province plus city from the last successful location fix, shown and then passed to
     * getCityCode.
     */
    private String locationStr;
    private AMapLocationClient mLocationClient;
    private String propertyStr;
    public static final String ATTRIBUTE = "ATTRIBUTE";
    /**
     * Event bus tags: BRAND_DATA and PRODUCT_DATA deliver selections, and ATTRIBUTE_DATA asks for
     * the current save object.
     */
    public static final String BRAND_DATA = "BRAND_DATA";
    public static final String PRODUCT_DATA = "PRODUCT_DATA";
    public static final String ATTRIBUTE_DATA = "Attribute_data";
    /**
     * Input of the problem row, created in setProPertiesView; it stays null until the first
     * attribute reply, hence the null checks in problemsSelection.
     */
    private EditText udQuestion;
    private List<Appeal> mAppealList;
    /**
     * Flat list in which each problem type appears as a Problem marked with setTitle(true),
     * followed by that type's problems.
     */
    private ArrayList<Problem> mProblemList;
    private EditText udAppeal;
    /**
     * Two pop-ups share one class: problemPop is built with problems only and appealPop with
     * appeals only.
     */
    private ProblemsPop problemPop;
    private ProblemsPop appealPop;
    private Product mProduct;
    private Brand mBrand;

    private TimePickerView time;

    private HotComplain hotComplain;
    /**
     * Ids of ticked appeals and problems; their List.toString form, such as [4, 9], is stored in
     * the save object.
     */
    private List<Integer> appealIds;
    private List<Integer> problemIds;
    private String hotComplainTitle;
    private String hotComplainContent;
    private CharacterPickerWindow radioWindowHelper;
    /**
     * Built when next is pressed; before that, sendAttributeData posts null.
     */
    AttributeAppealQuestionSave save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which touches bound views such as addedLayout and
        // toolbarRight.
        ButterKnife.bind(this);
        // Registered before initView posts GET_BRAND, so a BRAND_DATA reply can reach
        // getBrandData.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_attribute_selection;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Kept so the presenter can reach it through getRxPermissions when it asks for the
        // location permission.
        mRxPermissions = new RxPermissions(this);
        DaggerAttributeSelectionComponent
                .builder()
                .appComponent(appComponent)
                .attributeSelectionModule(new AttributeSelectionModule(this))
                .build()
                .inject(this);
    }

    /**
     * Stores the product, updates the brand label and starts a location fix. Since product is
     * non-null here, the label uses brand_name only when there is no hot complaint and the product
     * has no brand; otherwise it uses getName.
     */
    @Subscriber(tag = PRODUCT_DATA)
    public void getProductData(Product product) {
        if (product != null) {
            mProduct = product;
            // mBrand is dereferenced here, so a brand must already be set by intent or BRAND_DATA.
            brandName.setText(hotComplain == null && (mProduct == null || mProduct.getBrand() == null) ? mBrand.getBrand_name() : mBrand.getName());
            getLocation();
        }
    }

    /**
     * Repeats initView's setup for a brand that arrives after the activity is built. When a
     * product carries its own brand, mBrand is rebuilt from the product's subtype id, brand name
     * and brand id, so the attribute request uses the product's subtype.
     */
    @Subscriber(tag = BRAND_DATA)
    public void getBrandData(Brand brand) {
        if (brand != null) {
            mBrand = brand;
            if (mProduct != null) {
                getLocation();
                mUser = DataSupport.findFirst(UserLite.class);
                userName = mUser.getReal_name();
                if (mProduct.getBrand() != null) {
                    mBrand = new Brand();
                    mBrand.setSubtype_id(mProduct.getTs_subtype_id());
                    mBrand.setBrand_name(mProduct.getBrand().getBrand_name());
                    mBrand.setBrand_id(mProduct.getBrand_id());
                }
                addedLayout.setVisibility(View.VISIBLE);
                added.setOnClickListener(this);
                addedLayout.setOnClickListener(this);
            }
            if (mProduct != null) {
                brandName.setText(hotComplain == null || mProduct.getBrand() != null ? mBrand.getBrand_name() : mBrand.getName());
                getLocation();
            } else {
                brandName.setText(hotComplain == null ? mBrand.getBrand_name() : mBrand.getName());
            }
            // The subtype id is turned into a string by concatenation, e.g. 12 becomes "12".
            mPresenter.getAttribute(mBrand.getSubtype_id() + "", 0);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the complaint context from extras; address, province and city may later be
        // overwritten by getCityCode.
        mProduct = getIntent().getParcelableExtra("product");
        hotComplain = getIntent().getParcelableExtra("HOT_COMPLAIN");
        mBrand = getIntent().getParcelableExtra("brand");
        userName=getIntent().getStringExtra("USER_NAME");
        address=getIntent().getStringExtra("address");
        mProvince=getIntent().getStringExtra("province");
        mCity=getIntent().getStringExtra("city");

        // A hot complaint overrides the brand extra: its brand takes the complaint's subtype id,
        // and its title and content are forwarded as HOT_TITLE and HOT_CONTENT on next.
        if (hotComplain != null) {
            mBrand = hotComplain.getBrand();
            mBrand.setSubtype_id(hotComplain.getSubtype_id());
            hotComplainTitle = hotComplain.getTitle();
            hotComplainContent = hotComplain.getContent();
        }
    }

    private void initView() {
        // Fresh lists each time, so ids and selections never carry over from an earlier build.
        appealIds = new ArrayList<>();
        problemIds = new ArrayList<>();
        mAppealList = new ArrayList<>();
        mProblemList = new ArrayList<>();
        // With a product the location row is shown and clickable, and the user's real name comes
        // from the local database.
        if (mProduct != null) {
            getLocation();
            mUser = DataSupport.findFirst(UserLite.class);
            userName = mUser.getReal_name();
            if (mProduct.getBrand() != null) {
                mBrand = new Brand();
                mBrand.setSubtype_id(mProduct.getTs_subtype_id());
                mBrand.setBrand_name(mProduct.getBrand().getBrand_name());
                mBrand.setBrand_id(mProduct.getBrand_id());
            }
            addedLayout.setVisibility(View.VISIBLE);
            added.setOnClickListener(this);
            addedLayout.setOnClickListener(this);
        }
        // Without a brand no attributes are requested here; the request then waits for BRAND_DATA.
        if (mBrand != null) {
            if (mProduct != null) {
                brandName.setText(hotComplain == null || mProduct.getBrand() != null ? mBrand.getBrand_name() : mBrand.getName());
                getLocation();
            } else {
                brandName.setText(hotComplain == null ? mBrand.getBrand_name() : mBrand.getName());
            }
            mPresenter.getAttribute(mBrand.getSubtype_id() + "", 0);
        }

        toolbarRight.setText(R.string.next_one);
        toolbarRight.setOnClickListener(this);
        // The next button starts grey (next_no) until delayRun finds every row filled.
        toolbarRight.setTextColor(getResources().getColor(R.color.next_no));
        // Asks for the current brand; a reply tagged BRAND_DATA is handled by getBrandData.
        EventBus.getDefault().post(true, "GET_BRAND");
    }

    /**
     * 获取当前定位地址
     */
    public void getLocation() {
        // getLocation can run more than once (initView, getBrandData, getProductData), so the
        // previous client is destroyed before a new one is made.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix only, so the listener fires once per call.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(location -> {
            if (location != null) {
                // An error code of 0 means the fix succeeded; any other code only shows a toast
                // and leaves the label unchanged.
                if (location.getErrorCode() == 0) {
                    locationStr=location.getProvince() + location.getCity();
                    added.setText(locationStr);
                    // If the region lookup succeeds, getCityCode replaces this raw text with the
                    // formatted province and city.
                    getCityCode(locationStr);
                } else {
                    T.showShort(getString(R.string.location_failed));
                }
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public void getAttribute(BaseEntity<AttributeAppealQuestion> baseEntity) {
        // Cleared first so a repeated reply rebuilds the list instead of appending to it.
        mProblemList.clear();
        // Only msg_type 200 is handled; any other reply leaves the rows as they were.
        if (baseEntity.getMsg_type() == 200) {
            String questionStr="";
            for (ProblemTypeList<ProblemList> problemTypeList : baseEntity.getData().getProblems()) {
                Problem q = new Problem();
                q.setTitle(true);
                q.setName(problemTypeList.getName());
                mProblemList.add(q);
                for (Problem problem : problemTypeList.getmData()) {
                    // Prefill from a hot complaint: each problem whose id matches is checked, its
                    // id recorded, and its name appended with a "、" separator, so matches A and B
                    // give "A、B、".
                    if (hotComplain != null) {
                        for (Problem q1 : hotComplain.getProblems()) {
                            if (problem.getId() == q1.getId()) {
                                questionStr+=q1.getName()+"、";
                                problem.setChecked(true);
                                problemIds.add(problem.getId());
                            }
                        }
                    }
                    mProblemList.add(problem);
                }
            }
            // Must run before udQuestion.setText below, because setProPertiesView creates
            // udQuestion.
            setProPertiesView(baseEntity.getData());
            if(!TextUtils.isEmpty(questionStr)){
                udQuestion.setText(questionStr);
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showCityPicker() {
        Intent intent = new Intent(this, CityPickerActivity.class);
        startActivityForResult(intent, State.REQUEST_CODE_PICK_CITY);
    }

    /**
     * 动态设置属性
     */
    public void setProPertiesView(AttributeAppealQuestion attributeAppealQuestion) {
        // Old rows are removed so a new reply replaces the form rather than stacking onto it.
        attributeLayout.removeAllViews();
        mProperties = attributeAppealQuestion.getProperties();
        for (Propertie propertie : mProperties) {
            View view = LayoutInflater.from(this).inflate(R.layout.attribute_layout_item, null);
            TextView name = view.findViewById(R.id.name);
            EditText user_input = view.findViewById(R.id.user_input);
            name.setText(propertie.getName());
            // The Propertie tag lets onClick and checkSaveUserInputNil map a row back to its
            // attribute; the problem and appeal rows use String tags instead, which is how onClick
            // tells them apart.
            user_input.setTag(propertie);
            // Select and date rows cannot be typed into; a tap opens the picker in showPropertie.
            if ("select".equals(propertie.getShow_type()) || "date".equals(propertie.getShow_type())) { //如果是时间或者下拉项目
                user_input.setOnClickListener(this);
                user_input.setFocusableInTouchMode(false);
                user_input.setHint(R.string.please_choose);
                user_input.setInputType(InputType.TYPE_NULL);
            } else {
                // For typed rows the keyboard type depends on whether the label contains the gold
                // or phone string resource.
                if (propertie.getName().contains(getString(R.string.gold))) {
                    user_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (propertie.getName().contains(getString(R.string.phone_name))) {
                    user_input.setInputType(InputType.TYPE_CLASS_PHONE);
                }
                user_input.setHint(R.string.please_enter_hit);
                // The focus listener sets inputingEditText and the text watcher schedules
                // delayRun; together they recolour the next button.
                user_input.setOnFocusChangeListener(this);
                user_input.addTextChangedListener(this);
                view.findViewById(R.id.is_choose).setVisibility(View.INVISIBLE);
            }
            // Copies any non-empty value the hot complaint already holds for the same property id.
            if (hotComplain != null) {
                for (Propertie propertie1 : hotComplain.getProperties()) {
                    if (propertie.getId() == propertie1.getId() && !TextUtils.isEmpty(propertie1.getPivot().getProperty_value())) {
                        user_input.setText(propertie1.getPivot().getProperty_value());
                    }
                }
            }
            attributeLayout.addView(view);
        }
        // The problem and appeal rows are appended after the attributes; checkSaveUserInputNil
        // also checks them, so both must be filled before next is accepted.
        View addedProblem = LayoutInflater.from(this).inflate(R.layout.appeal_layout_item, null);
        TextView name = addedProblem.findViewById(R.id.name);
        udQuestion = addedProblem.findViewById(R.id.user_input);
        udQuestion.setOnClickListener(this);
        udQuestion.setTag("PRO");
        udQuestion.setInputType(InputType.TYPE_NULL);
        udQuestion.setFocusableInTouchMode(false);
        udQuestion.setHint(R.string.please_select_multiple_choice);
        udQuestion.setSingleLine(false);
        udQuestion.setHorizontallyScrolling(false);
        name.setText(R.string.com_problem);
        View addedAppeal = LayoutInflater.from(this).inflate(R.layout.appeal_layout_item, null);
        TextView appealName = addedAppeal.findViewById(R.id.name);
        udAppeal = addedAppeal.findViewById(R.id.user_input);
        udAppeal.setInputType(InputType.TYPE_NULL);
        udAppeal.setFocusableInTouchMode(false);
        udAppeal.setOnClickListener(this);
        udAppeal.setTag("APPEAL");
        udAppeal.setSingleLine(false);
        udAppeal.setHorizontallyScrolling(false);
        udAppeal.setHint(R.string.please_select_multiple_choice);
        appealName.setText(R.string.appeal_str);
        attributeLayout.addView(addedProblem);
        attributeLayout.addView(addedAppeal);
        attributeLayout.setVisibility(View.VISIBLE);
        // Ticks the appeals that match the hot complaint and records their ids, joined with "、"
        // just like the problems.
        if (hotComplain != null) {
            String appealStr="";

            for (Appeal appeal : attributeAppealQuestion.getAppeals()) {
                for (Appeal appeal1 : hotComplain.getSuqius()) {
                    if (appeal1.getId() == appeal.getId()) {
                        appealStr+=appeal1.getName()+"、";
                        appealIds.add(appeal1.getId());
                        appeal.setChecked(true);
                    }
                }
            }
            if(!TextUtils.isEmpty(appealStr)){
                udAppeal.setText(appealStr);
            }
        }
        // problemsSelection tells the two pop-ups apart by which of these lists comes back null.
        problemPop = new ProblemsPop(this, attributeAppealQuestion.getProblems(), null, this);
        appealPop = new ProblemsPop(this, null, attributeAppealQuestion.getAppeals(), this);
        // Appends a header entry and its problems to mProblemList for each problem type.
        for (ProblemTypeList<ProblemList> problemTypeList : attributeAppealQuestion.getProblems()) {
            Problem q = new Problem();
            q.setTitle(true);
            q.setName(problemTypeList.getName());
            mProblemList.add(q);
            for (Problem problem : problemTypeList.getmData()) {
                mProblemList.add(problem);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right://下一步
                // Reset so a failed check leaves no JSON from an earlier press.
                propertyStr = "";

                if (TextUtils.isEmpty(brandName.getText().toString())) {
                    T.showShort(getString(R.string.please_select_brand_to_complain));
                    return;
                }
                // Besides validating, this writes each row's text into its Propertie, so it must
                // run before mProperties is serialised.
                if(checkSaveUserInputNil(true)){
                    return;
                }
                PropertiesUserJson propertiesUserJson=new PropertiesUserJson(mProperties);
                Gson gson=new Gson();
                propertyStr=gson.toJson(propertiesUserJson);
               save = new AttributeAppealQuestionSave();
                  save.setAttribute(propertyStr);
                save.setUserName(userName);
                save.setBrand_name(brandName.getText().toString());
                // The subtype and type ids are read from the first property; a subtype without
                // attributes has them on its ticked problems instead.
                if (mProperties.size() > 0) {
                    save.setSubtype_id(mProperties.get(0).getSubtype_id() + "");
                    save.setType_id(mProperties.get(0).getType_id() + "");
                } else {
                    // With no properties, every checked problem overwrites the ids, so the last
                    // checked one in list order wins.
                    for (Problem problem : mProblemList) {
                        if (problem.isChecked()) {
                            save.setSubtype_id(problem.getSubtype_id() + "");
                            save.setType_id(problem.getType_id() + "");
                        }
                    }
                }

              // Lists are stored in toString form, e.g. [3, 7].
              save.setAppeal(appealIds.toString());
                save.setQuestion(problemIds.toString());
                Intent intent = new Intent(AttributeSelectionActivity.this, SubmitComplainActivity.class);
                intent.putExtra("address",address);
                intent.putExtra("province",mProvince);
                intent.putExtra("city",mCity);
                intent.putExtra("USER_NAME",userName);
                intent.putExtra("HOT_TITLE",hotComplainTitle);
                intent.putExtra("HOT_CONTENT",hotComplainContent);
                // The save object is not put in the intent; it goes out on GET_ATTRIBUTE when
                // ATTRIBUTE_DATA arrives. The result is handled in onActivityResult.
                startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
                break;
            case R.id.added:
            case R.id.added_layout:
                // Location rows hand the permission request to the presenter.
                mPresenter.getPermission();
                break;
            case R.id.user_input:
                // String tags mark the problem and appeal rows; Propertie tags fall through to
                // showPropertie.
                if (v.getTag() instanceof String) {
                    String tag = (String) v.getTag();
                    if ("PRO".equals(tag)) {
                        if (problemPop != null) {
                            problemPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                            problemPop.backgroundAlpha(0.3f);
                            // A COMTROL event is posted each time either pop-up opens.
                            EventBus.getDefault().post(true, "COMTROL");
                        }
                    } else if ("APPEAL".equals(tag)) {
                        if (appealPop != null) {
                            appealPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                            appealPop.backgroundAlpha(0.3f);
                            EventBus.getDefault().post(true, "COMTROL");
                        }
                    }
                    return;
                }
                showPropertie(v);
                break;
            default:
                break;
        }

    }
    /**
     * The isSave flag is ignored; the reply is whatever save holds, which is null until next has
     * been pressed.
     */
    @Subscriber(tag = ATTRIBUTE_DATA)
    public void sendAttributeData(boolean isSave){
        EventBus.getDefault().post(save, "GET_ATTRIBUTE");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful submission passes SUCCESS_COMPLAIN back up and closes this screen too.
        if(resultCode == FirstStepActivity.SUCCESS_COMPLAIN){
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
            finish();
        }else {
            // REQUEST_CODE_PICK_CITY is the city picker request started in showCityPicker.
            if (requestCode == State.REQUEST_CODE_PICK_CITY && resultCode == RESULT_OK && data != null) {
                // The picked city name is resolved the same way as a location fix.
                final String city = data.getStringExtra("picked_city");
                getCityCode(city);
            }
        }
    }

    /**
     * 展示属性
     *
     * @param v
     */
    private void showPropertie(View v) {
        final EditText input = (EditText) v;
        // Only rows tagged with a Propertie get here, because onClick returns early for String
        // tags.
        Propertie propertie = (Propertie) v.getTag();
        if (propertie.getShow_type().equals("select")) {
            Utils.hideInput(AttributeSelectionActivity.this, v);
            // Options are separated by "|||" and empty pieces are dropped, so "a||||||b" splits
            // into "a", "", "b" and becomes [a, b].
            String[] options = propertie.getValues().split("\\|\\|\\|");
            List<String> list = new ArrayList<>();
            for (String val : options) {
                if (!("".equals(val)) && val != null) {
                    list.add(val);
                }
            }
            radioWindowHelper = RadioWindowHelper.builder(this, list, msg -> {
                // The choice goes into both the Propertie and the field. These rows have no text
                // watcher, so picking does not run delayRun.
                propertie.setUser_input(msg);
                input.setText(msg);
            });
            radioWindowHelper.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            radioWindowHelper.backgroundAlpha(0.3f);
        } else if (propertie.getShow_type().equals("date")) {
            Utils.hideInput(AttributeSelectionActivity.this, v);
            // Dates are formatted with TimeUtils.getTimeYMd before they are stored and shown.
            time = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            time.setOnTimeSelectListener(date -> {
                propertie.setUser_input(TimeUtils.getTimeYMd(date));
                input.setText(TimeUtils.getTimeYMd(date));
            });
            time.show();
        }
    }

    @Override
    public void problemsSelection(List<Problem> mProblems, List<Appeal> appeals, int type) {
        // One buffer serves both branches, because a call carries either problems or appeals.
        String problemStr="";

        // A non-null problem list means the problem pop-up answered; ids are rebuilt from the
        // checked entries only.
        if (mProblems != null) {
            mProblemList.clear();
            problemIds.clear();
            mProblemList.addAll(mProblems);
            if (udQuestion != null) {
                for (Problem problem : mProblemList) {
                    if (problem.isChecked()) {
                        problemStr+=problem.getName();
                        problemStr+="、";
                       problemIds.add(problem.getId());
                    }
                }
                // Set even when nothing is checked, so clearing every tick clears the field.
                udQuestion.setText(problemStr);
            }
        } else {
            // The appeal branch mirrors the problem branch, using mAppealList and appealIds.
            mAppealList.clear();
            appealIds.clear();
            mAppealList.addAll(appeals);
            if (udAppeal != null) {
                for (Appeal appeal : mAppealList) {
                    if (appeal.isChecked()) {
                        problemStr+=appeal.getName();
                        problemStr+="、";
                        appealIds.add(appeal.getId());
                    }
                }
                udAppeal.setText(problemStr);
            }

        }
    }

    /**
     * Returns true on the first row that is empty or holds a phone number that fails
     * Utils.isMobileNO, so only one toast is shown. With toast false, delayRun uses it silently.
     */
    public boolean checkSaveUserInputNil(boolean toast) {
        for (int i = 0; i < attributeLayout.getChildCount(); i++) {
            View view2 = attributeLayout.getChildAt(i);
            EditText text = view2.findViewById(R.id.user_input);
            TextView textView = view2.findViewById(R.id.name);
            if (!TextUtils.isEmpty(text.getText().toString())) {
                if(text.getTag() instanceof Propertie){
                    ((Propertie)text.getTag()).setUser_input(text.getText().toString());
                }
                // The phone check is chosen by the row's label text, not by its Propertie.
                if (textView.getText().toString().contains(getString(R.string.phone_name))) {
                    if (!Utils.isMobileNO(text.getText().toString())) {
                        if(toast) {
                            T.showShort(getString(R.string.phone_error));
                        }
                        return true;
                    }
                }
            } else {
                if(toast) {
                    // The toast joins the hint and the label, e.g. the "please enter" hint
                    // followed by the field name.
                    T.showShort(text.getHint() + textView.getText().toString());
                }
                return true;
            }
        }
        // No rows means no attribute reply has arrived yet, which also counts as incomplete.
        if (attributeLayout.getChildCount() == 0) {
            if(toast){
            T.showShort(getString(R.string.no_complaint_brand_selected));
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back closes the first open pop-up, checked in this order, before it leaves the screen.
        if (problemPop != null && problemPop.isShowing()) {
            problemPop.dismiss();
            return;
        }
        if (appealPop != null && appealPop.isShowing()) {
            appealPop.dismiss();
            return;
        }
        if (radioWindowHelper != null && radioWindowHelper.isShowing()) {
            radioWindowHelper.dismiss();
            return;
        }
        if (time != null && time.isShowing()) {
            time.dismiss();
            return;
        }
        super.onBackPressed();
    }

    public void getCityCode(String city) {
        // Looks the city up in the region data; a null result keeps the previous address and
        // codes.
        Citybean citybean = RegionUtils.initRegionData(AttributeSelectionActivity.this, city);
        if (citybean != null) {
            address = citybean.getProvincename() + citybean.getName();
            mProvince = citybean.getProvincecode();
            mCity = citybean.getCode();
            // The label is set through the str_and_str format from the province name and city
            // name.
            added.setText(String.format(getString(R.string.str_and_str),citybean.getProvincename(), citybean.getName()));
        }
    }

    @Override
    public void getIpAddress(websiteAddress ipAddress) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
     * Last typed field to gain focus; delayRun is scheduled only once it is set.
     */
    private EditText inputingEditText;
    private Handler handler = new Handler();


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: each edit cancels the pending check, so only the last edit in a burst triggers
        // it.
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        if (inputingEditText != null) {
            //延迟800ms，如果不再输入字符，则执行该线程的runnable
            handler.postDelayed(delayRun, 800);
        }
    }

    /**
     * Turns the next button more_com when every row passes and next_no otherwise.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!checkSaveUserInputNil(false)) {
                toolbarRight.setTextColor(getResources().getColor(R.color.more_com));
            }else {
                toolbarRight.setTextColor(getResources().getColor(R.color.next_no));
            }
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is recorded; losing focus leaves inputingEditText unchanged.
        if (v instanceof EditText) {
            if (hasFocus) {
                inputingEditText = (EditText) v;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops tagged events from reaching a destroyed activity, and the location
        // client is released so no later fix touches its views.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

}
