/*
 * Runs the first step of filing a complaint: the user picks what to complain about, answers the
 * attribute rows built for that choice, selects problems and appeals, enters an amount, and then
 * moves on to SubmitComplainActivity. Choosing a brand, a hot complaint, a product extra or a
 * saved draft triggers a presenter attribute request. Its response (getAttribute, then
 * setProPertiesView) rebuilds the input rows and creates the problem and appeal popups. Selections
 * are kept in shared state: mBrand, hotComplain, the problem and appeal lists, and their id lists.
 * saveDraft writes that state to LitePal, and initDraftData reads it back. Province and city codes
 * are resolved from the stored user, a picked city or an IP lookup, and then passed as extras to
 * the next step.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.bigkoo.pickerview.TimePickerView;
import com.gavin.citypicker.CityPickerActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.KeyboardChangeListener;
import com.brisario.brisario.app.utils.RegionUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerFirstStepComponent;
import com.brisario.brisario.di.module.FirstStepModule;
import com.brisario.brisario.mvp.contract.FirstStepContract;
import com.brisario.brisario.mvp.model.api.State;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.ExitTag;
import com.brisario.brisario.mvp.model.entity.HotComplain;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.ProblemList;
import com.brisario.brisario.mvp.model.entity.ProblemTypeList;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductBrand;
import com.brisario.brisario.mvp.model.entity.Propertie;
import com.brisario.brisario.mvp.model.entity.Properties;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.litepalmodel.DraftBrand;
import com.brisario.brisario.mvp.model.litepalmodel.DraftProblemAppeal;
import com.brisario.brisario.mvp.model.litepalmodel.DraftSubmitComplain;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.FirstStepPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.ProblemsPop;
import com.brisario.brisario.mvp.ui.widget.RadioWindowHelper;
import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;
import com.brisario.brisario.mvp.ui.widget.pop.ComplainInfoPop;
import com.brisario.brisario.mvp.ui.widget.pop.ExitComplainPop;
import com.brisario.brisario.mvp.ui.widget.pop.OperateTipsPop;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 投诉页面-1
 */
public class FirstStepActivity extends BaseXfbActivity<FirstStepPresenter> implements FirstStepContract.View, View.OnClickListener, ProblemsPop.OnProblemsSelection, View.OnFocusChangeListener, TextWatcher {
    public static final CharSequence TAG = "FirstStepActivity";
    public static final String ADDRESS = "address";
    public static final String USER_NAME = "USER_NAME";
    public static final String TOW = "2";
    public static final String ONE = "1";
    public static final String THREE = "3";
    public static final String POPCOMTROL = "COMTROL";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String NEXT = "NEXT";
    public static final String PHOTO = "PHOTO";
    public static final String EDIT = "EDIT";
    /**
     * Request code and result code share one value. When SubmitComplainActivity returns it,
     * onActivityResult passes the same code up to this screen's caller and closes this screen.
     */
    public static final int SUBMIT_SUCCESS = 200;
    public static final int SUCCESS_COMPLAIN = 222;
    /**
     * Starts true and stays true until the notice popup has been shown once. While it is true,
     * each onResume schedules that popup again.
     */
    private boolean popIsshow = true;
    @BindView(R.id.obj)
    TextView obj;
    @BindView(R.id.enterprise_icon)
    ImageView enterpriseIcon;
    @BindView(R.id.enterprise_text)
    TextView enterpriseText;
    @BindView(R.id.content_icon)
    ImageView contentIcon;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.complete_icon)
    ImageView completeIcon;
    @BindView(R.id.complete_text)
    TextView completeText;
    @BindView(R.id.com_obj)
    TextView comObj;
    @BindView(R.id.appeal)
    TextView appeal;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.problem)
    TextView problem;
    @BindView(R.id.appeal_input)
    TextView appealInput;
    @BindView(R.id.problem_input)
    TextView problemInput;
    @BindView(R.id.money_user_input)
    EditText moneyUserInput;
    @BindView(R.id.next_one)
    Button nextOne;
    /**
     * A flat list in which each problem type contributes a title entry marked with setTitle(true),
     * followed by that type's problems. saveDraft resolves questionIdList against this list.
     */
    private ArrayList<Problem> mProblemList;
    private List<Appeal> mAppealList;
    private UserLite mUser;
    private RxPermissions mPermission;
    private ProductBrand mProductBrand;
    private Brand mBrand;
    private Product mProduct;
    /**
     * When set, its problems, appeals and properties preselect the matching entries in the next
     * attribute response. It is filled from a hot-complaint result or from a draft by
     * initDraftData, and cleared when a new brand is picked.
     */
    private HotComplain hotComplain;
    /**
     * Holds the last select-type picker so that onBackPressed can dismiss it before doing anything
     * else.
     */
    private CharacterPickerWindow radioWindowHelper;
    private TimePickerView time;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.required_field_layout)
    LinearLayout requiredFieldLayout;
    @BindView(R.id.optional_tips)
    TextView optionalTips;
    @BindView(R.id.optional_field_layout)
    LinearLayout optionalFieldLayout;
    private ProblemsPop problemPop;//问题弹窗
    private ProblemsPop appealPop;//诉求弹窗
    private AMapLocationClient mLocationClient;
    private String locationStr;//地址
    /**
     * These codes are only sent as extras to SubmitComplainActivity. They stay null until one of
     * the region lookups succeeds.
     */
    private String mProvince, mCity;//省份、城市代码
    private Properties mProperties;//所有属性
    /**
     * Counts every property in the response, including the amount-named ones that are never given
     * a row. checkSaveUserInputNil relies on that difference.
     */
    private int PropertiesNum;//属性个数
    private List<Integer> appealIdList;//用户选择诉求id
    private List<Integer> questionIdList;//用户选择问题id
    private boolean isSave;
    private Gson mGson;
    /**
     * The field that the tips popup's action button works on, either by focusing it or by opening
     * its picker. It is assigned by checkSaveUserInputNil when it reports a missing or invalid
     * value.
     */
    private EditText tipEditText;
    private PromptPopView useDraftPop;
    private OperateTipsPop tipsPop;
    private ExitComplainPop exitComplainPop;
    private String brand_name_required;
    private ComplainInfoPop pop;
    // 0: 显示投诉须知弹窗, 1: 关闭页面
    private WeakHandler popupHandler = new WeakHandler(message -> {
        switch (message.what) {
            case 0:
                // The message arrives 500 ms after onResume, so the activity may already be
                // closing. In that case the popup is not attached to a window that is going away.
                if (!isFinishing()) {
                    pop = new ComplainInfoPop(this);
                    pop.showAtLocation(enterpriseIcon, Gravity.CENTER, 0, 0);
                    Utils.hideInput(this, enterpriseIcon);
                    // Cleared here, when the popup is actually shown, so that later resumes do not
                    // schedule it again.
                    popIsshow = false;
                    // The popup's button arrives in onClick as btn_know, which is where the saved
                    // draft is offered.
                    pop.setBtnOnClickListener(this);
                }
                break;
            case 1:
                finish();
                break;
            default:
                break;
        }
        // Returning true tells the handler the message was consumed.
        return true;
    });

    @Override
    protected void onResume() {
        super.onResume();
        if (popIsshow) {
            popupHandler.sendEmptyMessageDelayed(0, 500);
        }
        // Restores the Next button, which the keyboard listener hides while the soft keyboard is
        // open.
        nextOne.setVisibility(View.VISIBLE);
        // Records an analytics event on every resume, not only the first one.
        MobclickAgent.onEvent(this, "A0302");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Loads the first stored UserLite row, which may be null. onCreate and getCityCode use it
        // to choose where the region codes come from.
        mUser = DataSupport.findFirst(UserLite.class);
        DaggerFirstStepComponent
                .builder()
                .appComponent(appComponent)
                .firstStepModule(new FirstStepModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIpAddress(websiteAddress data) {
        // A null response leaves the codes unchanged. Otherwise the province and city names are
        // joined with no separator (province "P" and city "C" give "PC") and matched by
        // RegionUtils. When nothing matches, the codes are also left as they were.
        if (data != null) {
            Timber.d("getIpAddress", data.toString());
            locationStr = data.getProvince() + data.getCity();
            Citybean cityBean = RegionUtils.initRegionData(this, locationStr);
            if (cityBean != null) {
                mProvince = cityBean.getProvincecode();
                mCity = cityBean.getCode();
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mPermission;
    }

    /**
     * 跳转到城市选择
     */
    @Override
    public void showCityPicker(boolean confirm) {
        // Opens the picker only when confirm is false. A true value does nothing.
        if (!confirm) {
            // onActivityResult checks REQUEST_CODE_PICK_CITY before reading "picked_city".
            startActivityForResult(new Intent(this, CityPickerActivity.class), State.REQUEST_CODE_PICK_CITY);
        }
    }

    @SuppressWarnings("ALL")
    @Override
    public void getAttribute(BaseEntity<AttributeAppealQuestion> response) {
        // Cleared before the status check, so a response with a status other than 200 leaves the
        // flat problem list empty.
        mProblemList.clear();
        if (response.getMsg_type() == 200) {
            AttributeAppealQuestion data = response.getData();
            StringBuilder problems = new StringBuilder();
            for (ProblemTypeList<ProblemList> list : data.getProblems()) {
                Problem problem = new Problem();
                problem.setTitle(true);
                problem.setName(list.getName());
                mProblemList.add(problem);
                for (Problem p : list.getmData()) {
                    // For a hot complaint or a restored draft, every problem whose id matches is
                    // checked, and its id and name are collected. For example, matches on problems
                    // named A and B produce "A、B、", which is shown as "A、B".
                    if (hotComplain != null && hotComplain.getProblems() != null) {
                        for (Problem problem1 : hotComplain.getProblems()) {
                            if (p.getId() == problem1.getId()) {
                                problems.append(problem1.getName() + "、");
                                p.setChecked(true);
                                // Ids are appended without clearing the list first. saveDraft
                                // later removes duplicate entries.
                                questionIdList.add(p.getId());
                            }
                        }
                    }
                    mProblemList.add(p);
                }
            }
            // setProPertiesView rebuilds mProblemList from the same response objects, so the
            // checked flags set above carry over to the rebuilt list.
            setProPertiesView(response.getData());
            if (!TextUtils.isEmpty(problems.toString())) {
                // Drops the trailing separator that the loop appended after the last name.
                problemInput.setText(problems.substring(0, problems.length() - 1));
            }
        }
    }

    @Override
    public void exitComplainTag(BaseEntity<ExitTag> response) {
        if (response.getMsg_type() == 200) {
            // Fills the exit popup with the reasons offered when the user leaves.
            exitComplainPop.setRadioGroupDate(response.getData().getTags());
        }
    }

    // 初始化属性
    public void setProPertiesView(AttributeAppealQuestion data) {
        // Both sections are emptied first, so that a new response replaces the old rows instead of
        // adding to them.
        requiredFieldLayout.removeAllViews();
        optionalFieldLayout.removeAllViews();
        mProperties = data.getProperties();
        PropertiesNum = mProperties.size();
        EditText lastEditText = null;
        for (Propertie propertie : mProperties) {
            // Amount-named properties get no row, because the amount is entered and validated
            // through the fixed moneyUserInput field instead.
            if (propertie.getName() != null && propertie.getName().contains(getString(R.string.amount))) {
                continue;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.attribute_layout_item, null);
            TextView textView = view.findViewById(R.id.name);
            EditText editText = view.findViewById(R.id.user_input);
            if (propertie.getIs_required() == 1) {
                String name = propertie.getName();
                SpannableString spanName = new SpannableString(name);
                textView.setText(spanName);
            } else {
                textView.setText(propertie.getName());
            }
            // The Propertie travels with its field. saveDraft, checkSaveUserInputNil and
            // showPropertie all read it back from the tag.
            editText.setTag(propertie);
            // Select and date rows cannot be typed into. TYPE_NULL keeps the keyboard closed, and
            // a click reaches onClick under the shared user_input id, which opens the matching
            // picker.
            if ("select".equals(propertie.getShow_type()) || "date".equals(propertie.getShow_type())) {
                editText.setOnClickListener(this);
                editText.setFocusableInTouchMode(false);
                editText.setHint(R.string.please_choose);
                editText.setInputType(InputType.TYPE_NULL);
            } else {
                // Free-text rows choose their keyboard from the property name: numeric when it
                // contains the gold string, phone when it contains the phone string, and the
                // default otherwise.
                if (propertie.getName().contains(getString(R.string.gold))) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (propertie.getName().contains(getString(R.string.phone_name))) {
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                }
                editText.setHint(R.string.please_enter_hit);
                editText.setOnFocusChangeListener(this);
                editText.addTextChangedListener(this);
                view.findViewById(R.id.is_choose).setVisibility(View.INVISIBLE);
                // Records the last typed row in loop order across both sections. That row is not
                // necessarily the last one shown on screen.
                lastEditText = editText;
            }
            // A brand-name property is prefilled from the current brand, if there is one.
            if (propertie.getName().contains(getString(R.string.brand_name))) {
                if (mBrand != null) {
                    editText.setText(mBrand.getBrand_name());
                }
            }
            // A prefilled value from the hot complaint or draft replaces the brand prefill. For
            // the same id, a non-empty pivot value wins. If the pivot value is "x" the field shows
            // "x"; with no pivot value and user_input "y" it shows "y".
            if (hotComplain != null && hotComplain.getProperties() != null && hotComplain.getProperties().size() > 0) {
                for (Propertie propertie1 : hotComplain.getProperties()) {
                    if (propertie.getId() == propertie1.getId() && propertie1.getPivot() != null && !TextUtils.isEmpty(propertie1.getPivot().getProperty_value())) {
                        editText.setText(propertie1.getPivot().getProperty_value());
                    } else if (propertie.getId() == propertie1.getId() && !TextUtils.isEmpty(propertie1.getUser_input())) {
                        editText.setText(propertie1.getUser_input());
                    }
                }
            }
            // A row goes into the required section only when is_required is 1.
            // checkSaveUserInputNil scans only that section.
            if (propertie.getIs_required() == 1) {
                requiredFieldLayout.addView(view);
            } else {
                optionalFieldLayout.addView(view);
            }
        }
        if (lastEditText != null) {
            // Pressing the keyboard's Next key on the last typed row does the same as the Next
            // button: validate, save the draft, then open the submit step. When validation fails,
            // the tip popup is shown instead.
            lastEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (checkSaveUserInputNil(true)) {
                        return false;
                    }
                    saveDraft();
                    startActivityForResult(new Intent(this, SubmitComplainActivity.class).putExtra(PROVINCE, mProvince).putExtra(CITY, mCity), SUCCESS_COMPLAIN);
                }
                return false;
            });
        }
        // Each section header is shown only when its section has at least one row.
        tips.setVisibility(requiredFieldLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        optionalTips.setVisibility(optionalFieldLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // mAppealList is refilled with the hot complaint's own Appeal objects, while the checked
        // flag is set on the matching response objects that the appeal popup receives.
        if (hotComplain != null && hotComplain.getSuqius() != null) {
            mAppealList.clear();
            String appeals = "";
            for (Appeal a : data.getAppeals()) {
                for (Appeal a1 : hotComplain.getSuqius()) {
                    if (a1.getId() == a.getId()) {
                        appeals += a1.getName() + "、";
                        appealIdList.add(a1.getId());
                        a.setChecked(true);
                        mAppealList.add(a1);
                    }
                }
            }
            if (!TextUtils.isEmpty(appeals)) {
                appealInput.setText(appeals.substring(0, appeals.length() - 1));
            }
        }
        // The popups exist only once a response has arrived. Until then, tapping the problem or
        // appeal field shows the "select complaint first" toast.
        problemPop = new ProblemsPop(this, data.getProblems(), null, this);
        problemPop.setMaxChecked(data.getComplaintQuestionLimitNum());
        appealPop = new ProblemsPop(this, null, data.getAppeals(), this);
        // The brand's type id is taken from the first appeal, so this code expects the response to
        // carry at least one appeal and a brand to be set already.
        mBrand.setType_id(data.getAppeals().get(0).getType_id());
        appealPop.setMaxChecked(data.getComplaintSuqiuLimitNum());
        // Rebuilds the flat title-plus-problems list from the response, replacing the one built in
        // getAttribute.
        mProblemList.clear();
        for (ProblemTypeList<ProblemList> list : data.getProblems()) {
            Problem problem = new Problem();
            problem.setTitle(true);
            problem.setName(list.getName());
            mProblemList.add(problem);
            for (Problem p : list.getmData()) {
                mProblemList.add(p);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message instead of showing an empty
        // snackbar.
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.firrst_stepla_yout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches a bound field.
        ButterKnife.bind(this);
        // This registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The amount field accepts decimal numbers.
        moneyUserInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mGson = new Gson();
        mProduct = getIntent().getParcelableExtra("product");
        mAppealList = new ArrayList<>();
        mProblemList = new ArrayList<>();
        appealIdList = new ArrayList<>();
        questionIdList = new ArrayList<>();
        useDraftPop = new PromptPopView(this);
        useDraftPop.setPopText(getString(R.string.draft_tips), getString(R.string.not_use), getString(R.string.use));
        useDraftPop.setTextOnClickListener(this);
        tipsPop = new OperateTipsPop(this);
        tipsPop.setTextOnClickListener(this);
        exitComplainPop = new ExitComplainPop(this);
        exitComplainPop.setTextOnClickListener(this);
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        // Hides the Next button while the keyboard is open. onResume shows it again.
        keyboardChangeListener.setKeyBoardListener((isShow, keyboardHeight) -> nextOne.setVisibility(isShow ? View.GONE : View.VISIBLE));
        // With a stored user, the region comes from the user's address or city (getCityCode);
        // without one, from an IP lookup answered through getIpAddress.
        if (mUser != null) {
            // Only getCityCode on the next line changes any state in this branch.
            TextUtils.isEmpty(mUser.getReal_name());
            getCityCode(mUser.getAddress());
        } else {
            mPresenter.getIpAddress();
        }
        obj.setOnClickListener(this);
        appealInput.setOnClickListener(this);
        problemInput.setOnClickListener(this);
        nextOne.setOnClickListener(this);
        // A product passed in with a non-zero subtype fixes the complaint object. The brand is
        // built from that product, its attributes are requested at once, and the object field is
        // disabled so it cannot be changed.
        if (mProduct != null && mProduct.getTs_subtype_id() != 0) {
            mProduct.getBrand().setSubtype_id(mProduct.getTs_subtype_id());
            mBrand = new Brand(mProduct.getBrand());
            mPresenter.getAttribute(mProduct.getTs_subtype_id() + "", 0);
            obj.setText(mProduct.getBrand().getBrand_name());
            obj.setEnabled(false);
        }
        // Fetched at start-up so the exit popup's reasons can be filled in before the user presses
        // back.
        mPresenter.getExitComplainTag();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_one:
                // A true result means something is missing, and the tip popup has already been
                // shown for it.
                if (checkSaveUserInputNil(true)) return;
                saveDraft();
                startActivityForResult(new Intent(this, SubmitComplainActivity.class).putExtra(PROVINCE, mProvince).putExtra(CITY, mCity), SUCCESS_COMPLAIN);
                break;
            case R.id.obj:
                // The brand screen can answer with either a brand or a hot complaint.
                // onActivityResult tells them apart by result code, not by this request code.
                startActivityForResult(new Intent(this, SearchBrandActivity.class), 223);
                break;
            // Every dynamic row shares this id, but only select and date rows have this listener
            // registered.
            case R.id.user_input:
                showPropertie(v);
                break;
            case R.id.problem_input:
                if (problemPop != null) {
                    problemPop.showAtLocation(problem, Gravity.BOTTOM, 0, 0);
                    problemPop.backgroundAlpha(0.3f);
                } else {
                    T.showShort(getString(R.string.please_select_complaint_first));
                    // Keeps the last hint shown to the user. It is sent along with the exit reason
                    // when the user leaves through exit_tv.
                    XfbApplication.userExitTip = getString(R.string.please_select_complaint_first);
                }
                break;
            case R.id.appeal_input:
                if (appealPop != null) {
                    appealPop.showAtLocation(appeal, Gravity.BOTTOM, 0, 0);
                    appealPop.backgroundAlpha(0.3f);
                } else {
                    T.showShort(getString(R.string.please_select_complaint_first));
                    XfbApplication.userExitTip = getString(R.string.please_select_complaint_first);
                }
                break;
            case R.id.btn_know:
                if (pop != null) {
                    pop.dismiss();
                }
                // The draft choice is offered only after the notice popup is dismissed, and only
                // if a brand draft or a problem/appeal draft exists.
                DraftBrand brand = DataSupport.findFirst(DraftBrand.class);
                DraftProblemAppeal problemAppeal = DataSupport.findFirst(DraftProblemAppeal.class);
                if (brand != null || problemAppeal != null) {
                    if (useDraftPop != null) {
                        useDraftPop.showAtLocation(appeal, Gravity.BOTTOM, 0, 0);
                        useDraftPop.backgroundAlpha(0.3f);
                    }
                }
                break;
            // This button discards the draft: both draft tables are emptied.
            case R.id.again:
                if (useDraftPop != null) {
                    useDraftPop.dismiss();
                    DataSupport.deleteAll(DraftBrand.class);
                    DataSupport.deleteAll(DraftProblemAppeal.class);
                }
                break;
            // This button restores the draft through initDraftData.
            case R.id.abandon:
                if (useDraftPop != null) {
                    useDraftPop.dismiss();
                }
                initDraftData();
                break;
            case R.id.operating:
                if (tipsPop != null) {
                    // Chooses the action by keywords in the tip text that checkSaveUserInputNil
                    // passed to showTipsPop. A tip about the brand, the complaint problem or the
                    // complaint appeal opens the matching chooser.
                    if (tipsPop.getTip().contains("品牌")) {
                        startActivityForResult(new Intent(this, SearchBrandActivity.class), 223);
                    } else if (tipsPop.getTip().contains("投诉问题")) {
                        if (problemPop != null) {
                            problemPop.showAtLocation(problem, Gravity.BOTTOM, 0, 0);
                            problemPop.backgroundAlpha(0.3f);
                        } else {
                            T.showShort(getString(R.string.please_select_complaint_first));
                        }
                    } else if (tipsPop.getTip().contains("投诉诉求")) {
                        if (appealPop != null) {
                            appealPop.showAtLocation(appeal, Gravity.BOTTOM, 0, 0);
                            appealPop.backgroundAlpha(0.3f);
                        } else {
                            T.showShort(getString(R.string.please_select_complaint_first));
                        }
                    } else if (tipsPop.getTip().contains("填写") || tipsPop.getTip().contains("输入")) {
                        tipEditText.setFocusableInTouchMode(true);
                        tipEditText.requestFocus();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Utils.showInput(FirstStepActivity.this, tipEditText);
                            }
                        }, 100);
                    } else if (tipsPop.getTip().contains("请选择")) {
                        // For a select or date row, opens its picker through showPropertie, using
                        // the row that checkSaveUserInputNil stored.
                        showPropertie(tipEditText);
                    }
                    tipsPop.dismiss();
                }
                break;
            case R.id.cancel:
                if (tipsPop != null) {
                    tipsPop.dismiss();
                }
                break;
            //提交离开原因后关闭页面
            case R.id.exit_tv:
                // Sends the chosen reason, the typed reason and the last hint, then closes the
                // screen after 700 ms through message 1 of popupHandler.
                mPresenter.submitExitComplainTag(exitComplainPop.getExitReason(), exitComplainPop.getUserExitEdText(), XfbApplication.userExitTip);
                popupHandler.sendEmptyMessageDelayed(1, 700);
                exitComplainPop.dismiss();
                // Cleared so that a hint from this visit is not carried into the next exit report.
                XfbApplication.userExitTip = null;
                break;
            //继续填写投诉信息
            case R.id.continue_tv:
                exitComplainPop.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitMsgSubmit() {
        // Presenter callback that closes the screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker is matched by request code. The other results are told apart by
        // resultCode: SUCCESS_COMPLAIN is passed on to the caller, SUCCESS_BRAND is a brand, and
        // HOT_COMPLAINT is a hot complaint.
        if (requestCode == State.REQUEST_CODE_PICK_CITY && resultCode == RESULT_OK) {
            if (data != null) {
                String city = data.getStringExtra("picked_city");
                getCityCode(city);
            }
        } else if (resultCode == SUCCESS_COMPLAIN) {
            setResult(SUCCESS_COMPLAIN);
            finish();
        } else if (resultCode == SearchBrandActivity.SUCCESS_BRAND) {
            // A newly picked brand discards the hot complaint and all earlier problem and appeal
            // selections, so the next attribute response starts with nothing preselected.
            mBrand = data.getParcelableExtra("brand");
            hotComplain = null;
            appealIdList.clear();
            questionIdList.clear();
            mAppealList.clear();
            // When the brand has no display name, its brand_name is used instead.
            if (TextUtils.isEmpty(mBrand.getName())) {
                mBrand.setName(mBrand.getBrand_name());
            }
            obj.setText(mBrand.getBrand_name());
            // For the "other" entry or a direct-complaint entry, the object is shown as
            // subtype/name and attributes are requested with flag 1. Every other brand uses flag
            // 0.
            if (getResources().getString(R.string.other_str).equals(mBrand.getName()) || mBrand.getName().contains(getString(R.string.direct_complaint))) {
                obj.setText(mBrand.getSubtypeName() + "/" + mBrand.getName());
                mPresenter.getAttribute(mBrand.getSubtype_id() + "", 1);
            } else {
                mPresenter.getAttribute(mBrand.getSubtype_id() + "", 0);
            }
            // Resets the fields to their placeholder texts. checkSaveUserInputNil treats a
            // placeholder as unset, so problems and appeals must be chosen again.
            appealInput.setText(R.string.please_select_complaint);
            problemInput.setText(R.string.please_choose_question);
            moneyUserInput.setText("");
            // Removes the submit-step draft, whose title and content belonged to the previous
            // choice.
            DataSupport.deleteAll(DraftSubmitComplain.class);
        } else if (SearchBrandActivity.HOT_COMPLAINT == resultCode) {
            // Set before the attribute call, so that the asynchronous response preselects the hot
            // complaint's problems, appeals and properties.
            hotComplain = data.getParcelableExtra("data");
            mPresenter.getAttribute(hotComplain.getSubtype_id() + "", 0);
            obj.setText(hotComplain.getBrand().getName());
            mBrand = hotComplain.getBrand();
            mBrand.setSubtype_id(hotComplain.getSubtype_id());
            mBrand.setType_id(hotComplain.getType_id());
            mBrand.setBrand_id(hotComplain.getBrand_id());
            mBrand.setBrand_name(hotComplain.getBrand().getName());
            moneyUserInput.setText("");
            // Keeps the hot complaint's title and content so the submit step can start from them.
            saveDraftUserInput(hotComplain);
        }
    }


    public void saveDraftUserInput(HotComplain data) {
        // At most one submit draft row is kept: the old row is deleted before the new one is
        // saved. Empty title or content is left unset.
        DataSupport.deleteAll(DraftSubmitComplain.class);
        DraftSubmitComplain submitComplain = new DraftSubmitComplain();
        if (!TextUtils.isEmpty(data.getTitle())) {
            submitComplain.setTitle(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            submitComplain.setContent(data.getContent());
        }
        submitComplain.save();
    }

    public void getCityCode(String location) {
        // Lookup order: the given location first, then the stored user's city, and only if both
        // fail, a new IP lookup. The found codes go on to SubmitComplainActivity.
        Citybean cityInitBean = RegionUtils.initRegionData(this, location);
        if (cityInitBean == null) {
            if (mUser != null) {
                cityInitBean = RegionUtils.getRegionName(this, mUser.getCity());
            }
        }
        // A new IP lookup is requested only when both the given location and the stored user's
        // city fail to match. Its answer arrives later in getIpAddress.
        if (cityInitBean == null) {
            mPresenter.getIpAddress();
        } else {
            mProvince = cityInitBean.getProvincecode();
            mCity = cityInitBean.getCode();
        }
    }

    public void initDraftData() {
        // An empty HotComplain acts as the carrier for the draft. Once the attribute response
        // arrives, getAttribute and setProPertiesView preselect from it just as they do for a real
        // hot complaint.
        hotComplain = new HotComplain();
        DraftBrand draftBrand = DataSupport.findFirst(DraftBrand.class);
        // Attributes are requested only when a brand draft exists. Without one, the restored
        // problems, appeals and properties are not applied to any rows.
        if (draftBrand != null) {
            mBrand = new Brand();
            mBrand.setData(draftBrand);
            if (!TextUtils.isEmpty(mBrand.getBrand_name())) {
                obj.setText(mBrand.getBrand_name());
            } else {
                obj.setText(mBrand.getBrand_name());
            }
            // Same rule as for a picked brand, but the brand_name is compared against the "other"
            // string.
            if (getString(R.string.other).equals(mBrand.getBrand_name()) || mBrand.getBrand_name().contains(getString(R.string.direct_complaint))) {
                obj.setText(mBrand.getSubtypeName() + "/" + mBrand.getName());
                mPresenter.getAttribute(mBrand.getSubtype_id() + "", 1);
            } else {
                mPresenter.getAttribute(mBrand.getSubtype_id() + "", 0);
            }
        }
        DraftProblemAppeal draftProblemAppeal = DataSupport.findFirst(DraftProblemAppeal.class);
        if (draftProblemAppeal != null) {
            if (draftProblemAppeal.getAppealList() != null) {
                // Gson needs the TypeToken to keep the element type of the generic list, which
                // Java erasure would otherwise lose.
                Type type = new TypeToken<ArrayList<Appeal>>() {
                }.getType();
                ArrayList<Appeal> appealList = mGson.fromJson(draftProblemAppeal.getAppealList(), type);
                hotComplain.setSuqius(appealList);
            }
            if (draftProblemAppeal.getProblemList() != null) {
                Type type = new TypeToken<ArrayList<Problem>>() {
                }.getType();
                ArrayList<Problem> problemList = mGson.fromJson(draftProblemAppeal.getProblemList(), type);
                hotComplain.setProblems(problemList);
            }
            if (draftProblemAppeal.getPropertieList() != null) {
                Type type = new TypeToken<Properties>() {
                }.getType();
                // These are the properties saveDraft serialized, with typed values in user_input.
                // setProPertiesView uses them to refill the rows.
                Properties properties = mGson.fromJson(draftProblemAppeal.getPropertieList(), type);
                hotComplain.setProperties(properties);
            }
            if (!TextUtils.isEmpty(draftProblemAppeal.getMoney())) {
                moneyUserInput.setText(draftProblemAppeal.getMoney());
            }
        }
    }

    /**
     * 保存草稿数据
     */
    public void saveDraft() {
        // Copies each non-empty row's text into its Propertie's user_input, so that the
        // mProperties JSON below carries the typed values. Select and date pickers have already
        // written theirs.
        for (int index = 0; index < requiredFieldLayout.getChildCount(); index++) {
            EditText editText = requiredFieldLayout.getChildAt(index).findViewById(R.id.user_input);
            if (!TextUtils.isEmpty(editText.getText().toString()) && editText.getTag() instanceof Propertie) {
                Propertie propertie = (Propertie) editText.getTag();
                propertie.setUser_input(editText.getText().toString());
            }
        }
        for (int i = 0; i < optionalFieldLayout.getChildCount(); i++) {
            EditText editText = optionalFieldLayout.getChildAt(i).findViewById(R.id.user_input);
            if (!TextUtils.isEmpty(editText.getText().toString()) && editText.getTag() instanceof Propertie) {
                Propertie propertie = (Propertie) editText.getTag();
                propertie.setUser_input(editText.getText().toString());
            }
        }
        if (mBrand != null) {
            // The brand draft is replaced, not added to, so findFirst always sees the latest one.
            DataSupport.deleteAll(DraftBrand.class);
            DraftBrand draftBrand = new DraftBrand();
            draftBrand.setData(mBrand);
            draftBrand.save();
        }
        DataSupport.deleteAll(DraftProblemAppeal.class);
        DraftProblemAppeal draftProblemAppeal = new DraftProblemAppeal();
        if (mAppealList != null && mAppealList.size() > 0) {
            // Keeps only the appeals whose ids were selected, in id order. A repeated id adds the
            // same Appeal object twice (for example ids [4,4] give [a4,a4]), and the LinkedHashSet
            // keeps one copy while preserving order.
            if (appealIdList != null && appealIdList.size() > 0) {
                ArrayList<Appeal> list = new ArrayList<>();
                for (Integer integer : appealIdList) {
                    for (Appeal appeal : mAppealList) {
                        if (integer == appeal.getId()) {
                            list.add(appeal);
                        }
                    }
                }
                LinkedHashSet<Appeal> contentList = new LinkedHashSet<>(list);
                list = new ArrayList<>(contentList);
                draftProblemAppeal.setAppealList(mGson.toJson(list));
            } else {
                // Without selected ids, the whole appeal list is saved as it is.
                draftProblemAppeal.setAppealList(mGson.toJson(mAppealList));
            }
        }
        // Problems follow the same id-to-object resolution and duplicate removal as appeals, using
        // the flat mProblemList.
        if (questionIdList != null && questionIdList.size() > 0) {
            ArrayList<Problem> list = new ArrayList<>();
            for (Integer integer : questionIdList) {
                for (Problem problem : mProblemList) {
                    if (integer == problem.getId()) {
                        list.add(problem);
                    }
                }
            }
            LinkedHashSet<Problem> contentList = new LinkedHashSet<>(list);
            list = new ArrayList<>(contentList);
            draftProblemAppeal.setProblemList(mGson.toJson(list));
        }
        draftProblemAppeal.setPropertieList(mGson.toJson(mProperties));
        if (!TextUtils.isEmpty(moneyUserInput.getText().toString())) {
            draftProblemAppeal.setMoney(moneyUserInput.getText().toString());
        }
        if (draftProblemAppeal.isNull()) {
            draftProblemAppeal.save();
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        pop = null;
    }

    @Override
    public void onBackPressed() {
        // Back closes the first open popup or picker it finds, in this order, and does nothing
        // else.
        if (problemPop != null && problemPop.isShowing()) {
            problemPop.dismiss();
            return;
        }
        if (appealPop != null && appealPop.isShowing()) {
            appealPop.dismiss();
            return;
        }
        if (time != null && time.isShowing()) {
            time.dismiss();
            return;
        }
        if (radioWindowHelper != null && radioWindowHelper.isShowing()) {
            radioWindowHelper.dismiss();
            return;
        }
        // The exit popup is created in onCreate, so this branch normally runs. It saves the draft
        // and asks for a leaving reason instead of closing. The last two steps below run only if
        // that popup is null.
        if (exitComplainPop != null) {
            saveDraft();
            Utils.hideInput(this, contentIcon);
            exitComplainPop.showAtLocation(problem, Gravity.CENTER, 0, 0);
            tipsPop.backgroundAlpha(0.3f);
            return;
        }
        //如果填写了需要的数据就保存下来
        saveDraft();
        super.onBackPressed();
    }

    @SuppressWarnings("ALL")
    @Override
    public void problemsSelection(List<Problem> problems, List<Appeal> appeals, int type) {
        String showText = "";
        if (problems != null) {
            mProblemList.clear();
            questionIdList.clear();
            mProblemList.addAll(problems);
            if (problemInput != null) {
                for (Problem problem : mProblemList) {
                    if (problem.isChecked()) {
                        showText += problem.getName() + "、";
                        questionIdList.add(problem.getId());
                    }
                }
                // An empty string means nothing was checked, and the placeholder is restored,
                // which makes validation fail again. Checked names A and B produce "A、B、", which
                // is shown as "A、B".
                if (showText.length() > 1) {
                    problemInput.setText(showText.substring(0, showText.length() - 1));
                } else {
                    problemInput.setText(R.string.please_choose_question);
                }
            }
        } else {
            mAppealList.clear();
            appealIdList.clear();
            mAppealList.addAll(appeals);
            if (appealInput != null) {
                for (Appeal appealItem : mAppealList) {
                    if (appealItem.isChecked()) {
                        showText += appealItem.getName() + "、";
                        appealIdList.add(appealItem.getId());
                    }
                }
                if (showText.length() > 1) {
                    appealInput.setText(showText.substring(0, showText.length() - 1));
                } else {
                    appealInput.setText(R.string.please_select_complaint);
                }
            }
        }
    }

    /**
     * The tip becomes the message and the title becomes the action button's text. onClick's
     * operating case routes by keywords in that tip.
     */
    public void showTipsPop(String tip, String title) {
        tipsPop.setPopText(tip, null, title);
        tipsPop.showAtLocation(problem, Gravity.CENTER, 0, 0);
        tipsPop.backgroundAlpha(0.3f);
    }

    /**
     * Checks, in order, the object, problems, appeals, amount, required rows and the
     * empty-attributes case. It returns true at the first failure, and shows a tip only when
     * isShow is true. A field counts as unset while its text still equals its placeholder string.
     */
    public boolean checkSaveUserInputNil(boolean isShow) {
        if (getString(R.string.please_select_complaint_obj).equals(obj.getText().toString())) {
            if (isShow) {
                showTipsPop(getString(R.string.please_select_complaint_obj), "去选择");
            }
            return true;
        }
        if (getString(R.string.please_choose_question).equals(problemInput.getText().toString())) {
            if (isShow) {
                showTipsPop(getString(R.string.please_choose_question), "去选择");
            }
            return true;
        }
        if (getString(R.string.please_select_complaint).equals(appealInput.getText().toString())) {
            if (isShow) {
                showTipsPop(getString(R.string.please_select_complaint), "去选择");
            }
            return true;
        }
        if (TextUtils.isEmpty(moneyUserInput.getText().toString())) {
            if (isShow) {
                tipEditText = moneyUserInput;
                // Stored so that the popup's action button can focus the amount field.
                showTipsPop(getString(R.string.amount_involved_on_zero), "去填写");
            }
            return true;
        }
        // Only required rows are checked. Optional rows are never validated.
        for (int index = 0; index < requiredFieldLayout.getChildCount(); index++) {
            View view = requiredFieldLayout.getChildAt(index);
            EditText input = view.findViewById(R.id.user_input);
            TextView textTitle = view.findViewById(R.id.name);
            String s = input.getText().toString();
            if (input.getTag() instanceof Propertie) {
                if (((Propertie) input.getTag()).getIs_required() == 1) {//是必填属性
                    if (TextUtils.isEmpty(s)) {
                        if (isShow) {
                            // The message is the field's hint followed by the row name. The button
                            // label is the hint with its leading "请" (please) wording turned into
                            // "去" (go), so a please-choose hint becomes a go-choose label.
                            showTipsPop(input.getHint() + textTitle.getText().toString(), input.getHint().toString().replace("请", "去"));
                            tipEditText = input;
                        }
                        return true;
                    }
                    if (input.getTag() instanceof Propertie) {
                        ((Propertie) input.getTag()).setUser_input(input.getText().toString());
                    }
                    // A row whose title contains the phone string must also pass Utils.isMobileNO.
                    // Otherwise the phone-error tip is shown for that field.
                    if (textTitle.getText().toString().contains(getString(R.string.phone_name)) && !Utils.isMobileNO(input.getText().toString())) {
                        if (isShow) {
                            showTipsPop(getString(R.string.phone_error), "去填写");
                            tipEditText = input;
                        }
                        return true;
                    }
                }
            }
        }
        // Covers a response whose properties were all skipped. For example, with one property that
        // is amount-named, PropertiesNum is 1 but neither section has a row, so the step is
        // blocked.
        if (PropertiesNum > 0 && requiredFieldLayout.getChildCount() == 0 && optionalFieldLayout.getChildCount() == 0) {
            if (isShow) {
                T.showShort(getString(R.string.please_select_complaint_want_obj));
            }
            return true;
        }
        return false;
    }

    private void showPropertie(View v) {
        EditText input = (EditText) v;
        // The tag must be a Propertie whose show_type is "select" or "date". Any other show type
        // does nothing here.
        Propertie propertie = (Propertie) v.getTag();
        if (propertie.getShow_type().equals("select")) {
            Utils.hideInput(this, v);
            // Options are separated by "|||", and empty pieces are dropped. For example,
            // "A||||||B" splits to ["A","","B"] and leaves A and B.
            String[] split = propertie.getValues().split("\\|\\|\\|");
            List<String> value = new ArrayList<>();
            for (String s : split) {
                if ("".equals(s) || s == null) continue;
                value.add(s);
            }
            // The chosen option is written both to the Propertie and to the field, so saveDraft
            // and validation see the same value.
            radioWindowHelper = RadioWindowHelper.builder(this, value, s -> {
                propertie.setUser_input(s);
                input.setText(s);
            });
            radioWindowHelper.showAtLocation(input, Gravity.BOTTOM, 0, 0);
            radioWindowHelper.backgroundAlpha(0.3f);
        } else if (propertie.getShow_type().equals("date")) {
            Utils.hideInput(this, v);
            // The picker offers year, month and day. The result is formatted by
            // TimeUtils.getTimeYMd and written to both the Propertie and the field.
            time = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            time.setOnTimeSelectListener(date -> {
                propertie.setUser_input(TimeUtils.getTimeYMd(date));
                input.setText(TimeUtils.getTimeYMd(date));
            });
            time.show();
        }
    }


    /**
     * Registered on every typed row in setProPertiesView but does nothing. Typed values are only
     * read back in saveDraft and checkSaveUserInputNil.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    /**
     * The text listener methods are likewise empty, so typing triggers nothing until the user
     * moves to the next step or leaves.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
