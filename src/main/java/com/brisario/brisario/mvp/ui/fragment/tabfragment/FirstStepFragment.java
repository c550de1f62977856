/*
 * Runs the first step of a complaint form hosted by MainActivity. The user picks a complaint
 * object, selects problems and appeals from two ProblemsPop lists, enters an amount, and fills
 * attribute rows built from the presenter's AttributeAppealQuestion response. getAttribute
 * rebuilds the problem list and hands the data to setProPertiesView, which inflates required and
 * optional rows and creates both pops; problemsSelection receives the user's choices and refreshes
 * the id lists and summary text. Before opening SubmitComplainActivity, checkSaveUserInputNil
 * validates the form and saveDraft writes brand, selections, attributes and amount to LitePal
 * tables. initDraftData reads those tables into hotComplain, so the next attribute response can
 * pre-check saved choices.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.bigkoo.pickerview.TimePickerView;
import com.gavin.citypicker.CityPickerActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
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
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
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
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.create.SearchBrandActivity;
import com.brisario.brisario.mvp.ui.activity.create.SubmitComplainActivity;
import com.brisario.brisario.mvp.ui.widget.ProblemsPop;
import com.brisario.brisario.mvp.ui.widget.RadioWindowHelper;
import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;
import com.brisario.brisario.mvp.ui.widget.pop.ComplainInfoPop;
import com.brisario.brisario.mvp.ui.widget.pop.ExitComplainPop;
import com.brisario.brisario.mvp.ui.widget.pop.OperateTipsPop;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * The fragment is its own click, focus, text-change and ProblemsPop selection listener, so
 * attribute rows, popups and both selection pops all report back to this instance.
 */
public class FirstStepFragment extends BaseFragment<FirstStepPresenter> implements FirstStepContract.View, View.OnClickListener,ProblemsPop.OnProblemsSelection,View.OnFocusChangeListener, TextWatcher {
    @BindView(R.id.obj)
    TextView obj;
    @BindView(R.id.problem_input)
    TextView problemInput;
    @BindView(R.id.problem)
    TextView problem;
    @BindView(R.id.appeal_input)
    TextView appealInput;
    @BindView(R.id.appeal)
    TextView appeal;
    @BindView(R.id.money_user_input)
    EditText moneyUserInput;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.required_field_layout)
    LinearLayout requiredFieldLayout;
    @BindView(R.id.optional_field_layout)
    LinearLayout optionalFieldLayout;
    @BindView(R.id.content_icon)
    ImageView contentIcon;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.enterprise_icon)
    ImageView enterpriseIcon;
    @BindView(R.id.enterprise_text)
    TextView enterpriseText;
    @BindView(R.id.complete_icon)
    ImageView completeIcon;
    @BindView(R.id.complete_text)
    TextView completeText;
    @BindView(R.id.optional_tips)
    TextView optionalTips;
    @BindView(R.id.next_one)
    Button nextOne;
    @BindView(R.id.com_obj)
    TextView comObj;
    Unbinder unbinder;

    /**
     * Declared as CharSequence, so each log call casts it to String.
     */
    public static final CharSequence TAG = "FirstStepFragment";

    /**
     * Both stay null until setProPertiesView runs; onClick uses null to tell the user to choose a
     * complaint object first.
     */
    private ProblemsPop problemPop,appealPop;
    /**
     * Ids of the checked problems and appeals; saveDraft uses them to pick which entries of
     * mProblemList and mAppealList go into the draft.
     */
    private List<Integer> questionIdList,appealIdList;
    private ExitComplainPop exitComplainPop;
    private Gson mGson;
    private boolean isSave;
    private Context context;
    private MainActivity mActivity;
    private Product mProduct;

    /**
     * SUCCESS_COMPLAIN is the request code for SubmitComplainActivity; search-brand screens use
     * the literal 223 instead.
     */
    public static final int SUBMIT_SUCCESS=200;
    public static final int SUCCESS_COMPLAIN=222;

    private List<Appeal> mAppealList;
    private ArrayList<Problem> mProblemList;
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String ADDRESS = "address";
    public static final String USER_NAME = "USER_NAME";
    public static final String EDIT = "EDIT";
    public static final String NEXT = "NEXT";
    public static final String PHOTO = "PHOTO";
    public static final String POPCOMTROL = "COMTROL";
    private AMapLocationClient mLocationClient;
    /**
     * Province plus city from the IP lookup; getCityCode compares its address against this to
     * avoid asking for the IP address again.
     */
    private String locationStr;
    private Brand mBrand;
    private ProductBrand mProductBrand;
    private OperateTipsPop tipsPop;
    private ComplainInfoPop pop;//用户公用投诉信息pop
    public static final String TOW = "2";
    public static final String ONE = "1";
    public static final String THREE = "3";

    /**
     * While true, initView posts message 0 to popupHandler after 500 ms.
     */
    private boolean popIsshow=true;
    private boolean isVisible=false;
    private RxPermissions mPermission;
    private UserLite mUser;
    private Properties mProperties;
    /**
     * Starts at the number of returned properties and drops by one for each amount property,
     * because those never get a row and are entered through moneyUserInput instead.
     */
    private int PropertiesNum;//属性数量
    private PromptPopView useDraftPop;
    private CharacterPickerWindow radioWindowHelper;
    private TimePickerView time;//日期选择器

    @Override
    public void onResume() {
        super.onResume();

        Log.e((String) TAG,"onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e((String) TAG,"onPause");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            Log.e((String) TAG,"不可见操作");

        }else {
            Log.e((String) TAG,"可见操作");
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only attach to a MainActivity; any other host throws
        // ClassCastException here.
        this.context = context;
        this.mActivity=(MainActivity)context;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // First stored UserLite row, or null when the table is empty; onCreateView asks the
        // presenter for an IP address when it is null, and getCityCode uses its city as a
        // fallback.
        mUser=DataSupport.findFirst(UserLite.class);
        DaggerFirstStepComponent
                .builder()
                .appComponent(appComponent)
                .firstStepModule(new FirstStepModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.firrst_stepla_yout, container, false);
    }

    @Override
    public void  getIpAddress( websiteAddress bean){
        if (bean!=null){
            Timber.d("getIpAddress",bean.toString());
            // For a province "A" and city "B" the lookup string is "AB"; storing it first lets
            // getCityCode recognise that this address already came from the IP service.
            locationStr=bean.getProvince()+bean.getCity();
            getCityCode(locationStr);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermission;
    }

    @Override
    public void exitMsgSubmit() {
    }

    @Override
    public void showCityPicker(boolean cityPicker) {
        // The city picker opens only when the flag is false, and its result comes back with
        // State.REQUEST_CODE_PICK_CITY.
        if (!cityPicker){
            startActivityForResult(new Intent(mActivity, CityPickerActivity.class), State.REQUEST_CODE_PICK_CITY);
        }
    }

    public void upDataList() {

    }

    public void showStatusView(boolean showTip) {

    }

    @Override
    public void getAttribute(BaseEntity<AttributeAppealQuestion> entity) {
        // The list is cleared on every response, so its previous contents never mix with a new
        // subtype's problems.
        mProblemList.clear();

        int code=entity.getMsg_type();
        // Only message type 200 is processed; any other response leaves the form unchanged apart
        // from the cleared list.
        if (code== 200){
            StringBuilder sb=new StringBuilder();//处理已选择的问题
            for (ProblemTypeList<ProblemList> problemListProblemTypeList :entity.getData().getProblems()){
                //遍历所有的 type  和对应的问题
                Problem problem_tag=new Problem();
                // Each problem type becomes a title entry followed by its problems, giving the
                // flat list shape that ProblemsPop and saveDraft work with.
                problem_tag.setTitle(true);
                problem_tag.setName(problemListProblemTypeList.getName());
                mProblemList.add(problem_tag);//添加标题
                //内容
                for (Problem problem:problemListProblemTypeList.getmData()){
                    // When a draft was restored, each problem whose id matches a saved one is
                    // pre-checked, its id is recorded, and its name is added to the summary text.
                    if (hotComplain!=null&&hotComplain.getProblems()!=null){
                        //判断是否是被选中的
                        for (Problem pro:hotComplain.getProblems()){//保存过后的问题
                            if (problem.getId()==pro.getId()){
                                sb.append(pro.getName());
                                sb.append("、");
                                problem.setChecked(true);
                                questionIdList.add(problem.getId());
                            }
                        }
                    }

                    mProblemList.add(problem);//添加问题

                }
            }
            setProPertiesView(entity.getData());
            if (!TextUtils.isEmpty(sb.toString())){
                // The join leaves a trailing separator, so "A、B、" is shown as "A、B".
                problemInput.setText(sb.substring(0,sb.length()-1));
            }

        }
    }

    @Override
    public void exitComplainTag(BaseEntity<ExitTag> entity) {
        // The exit-reason tags fill exitComplainPop only on message type 200; the pop is created
        // in onCreateView before this request is sent.
        if (entity.getMsg_type()==200){
            exitComplainPop.setRadioGroupDate(entity.getData().getTags());
        }

    }


    public void setProPertiesView( AttributeAppealQuestion attributeAppealQuestion){
        // Old rows are removed first so that a second attribute response replaces the form instead
        // of stacking another set of rows.
        requiredFieldLayout.removeAllViews();
        optionalFieldLayout.removeAllViews();
        mProperties=attributeAppealQuestion.getProperties();
        PropertiesNum=mProperties.size();
        EditText lastEdittext=null;
        for (Propertie propertie:mProperties){
            // A property whose name contains the amount string is skipped and subtracted from
            // PropertiesNum, because the amount has its own field.
            if(propertie.getName()!=null&&propertie.getName().contains(getString(R.string.amount))){
                PropertiesNum--;
                continue;
            }
            // Inflating with a null parent leaves the layout params unresolved until the row is
            // added to one of the two layouts below.
            View view=   LayoutInflater.from(mActivity).inflate(R.layout.attribute_layout_item,null);
            TextView name=view.findViewById(R.id.name);
            EditText userInput=view.findViewById(R.id.user_input);
            if (propertie.getIs_required()==1){
                String text=propertie.getName();
                SpannableString spannableString2=new SpannableString(text);
                name.setText(spannableString2);
            }else {
                name.setText(propertie.getName());
            }
            // The tag links the field back to its Propertie, so saveDraft, checkSaveUserInputNil
            // and showPropertie can read and update the same object that mProperties holds.
            userInput.setTag(propertie);//保存该属性的字段
            // Select and date rows cannot be typed into: a click opens the matching picker through
            // onClick and showPropertie instead of the keyboard.
            if ("select".equals(propertie.getShow_type())||"date".equals(propertie.getShow_type())){
                userInput.setOnClickListener(this);
                userInput.setFocusableInTouchMode(false);
                userInput.setHint(R.string.please_choose);
              
                userInput.setInputType(InputType.TYPE_NULL);
                //如果可选择  就禁止输入
            }else {
                // Free-text rows get a numeric keyboard when the name contains the gold string and
                // a phone keyboard when it contains the phone string; all other rows keep the
                // layout's input type.
                if (propertie.getName()!=null&&propertie.getName().contains(getString(R.string.gold))){
                    userInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                }else if (propertie.getName()!=null&&propertie.getName().contains(getString(R.string.phone_name))){
                    userInput.setInputType(InputType.TYPE_CLASS_PHONE);

                }
                userInput.setHint(R.string.please_enter_hit);
                userInput.setOnFocusChangeListener(this);
                userInput.addTextChangedListener(this);
                // Ends up as the last free-text row in property order, whichever layout it lands
                // in, and gets the IME "next" handler below.
                lastEdittext=userInput;
                // The is_choose indicator is hidden on free-text rows, so only select and date
                // rows keep it.
                view.findViewById(R.id.is_choose).setVisibility(View.INVISIBLE);
            }
            // A brand-name row starts with the chosen brand's name; saved draft values below may
            // still overwrite it.
            if (propertie.getName()!=null&&propertie.getName().contains(getString(R.string.brand_name))){
                if (mBrand!=null){
                    userInput.setText(mBrand.getBrand_name());
                }
            }
            //设置保存数据
            if (hotComplain!=null&&hotComplain.getProperties()!=null&&hotComplain.getProperties().size()>0){
                for (Propertie hotP:hotComplain.getProperties()){
                    // For a saved property with the same id, a non-empty pivot value takes
                    // priority over the saved user input.
                    if (propertie.getId()==hotP.getId()&&hotP.getPivot()!=null&&!TextUtils.isEmpty(hotP.getPivot().getProperty_value())){
                        //如果是选择项 设置 pivot
                        userInput.setText(hotP.getPivot().getProperty_value());
                    }else  if (propertie.getId()==hotP.getId()&&!TextUtils.isEmpty(hotP.getUser_input())){
                        //如果是用户输入项 设置 user_input
                        userInput.setText(hotP.getUser_input());
                    }


                }
            }

            //设置布局 必填放在上面 可选放在下面
            if (propertie.getIs_required()==1){
                requiredFieldLayout.addView(view);
            }else {
                optionalFieldLayout.addView(view);
            }

        }
        final EditText finalLastEdittext = lastEdittext;
        if (finalLastEdittext!=null){
            // Pressing "next" on the keyboard in the last text row does the same as the next
            // button: validate, save the draft, then open SubmitComplainActivity.
            finalLastEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId==EditorInfo.IME_ACTION_NEXT){
                        // Returning false lets the default IME handling run whether or not
                        // validation passed.
                        if (checkSaveUserInputNil(true)){
                            return false;
                        }
                        saveDraft();
                        Intent intent = new Intent(mActivity, SubmitComplainActivity.class);
                        startActivityForResult(intent, SUCCESS_COMPLAIN);
                    }
                    return false;
                }
            });
        }

        // Each section heading is shown only when its layout received at least one row.
        tips.setVisibility(requiredFieldLayout.getChildCount()>0?View.VISIBLE:View.GONE);
        optionalTips.setVisibility(optionalFieldLayout.getChildCount()>0?View.VISIBLE:View.GONE);
        if (hotComplain!=null&&hotComplain.getSuqius()!=null){
            //设置选中已保存的
            String text="";
            // mAppealList is rebuilt from the saved appeal objects, while the matching server
            // appeals are marked checked so appealPop opens with them ticked.
            mAppealList.clear();
            for (Appeal attrappeal:attributeAppealQuestion.getAppeals()){
                for(Appeal appeal:hotComplain.getSuqius()){
                    if (appeal.getId()==attrappeal.getId()){
                        text=text+appeal.getName()+"、";
                        appealIdList.add(appeal.getId());
                        attrappeal.setChecked(true);
                        mAppealList.add(appeal);
                    }
                }
            }

            if (!TextUtils.isEmpty(text)){
                appealInput.setText(text.substring(0,text.length()-1));
            }

        }
        // One pop gets only problems and the other only appeals; problemsSelection tells their
        // callbacks apart by whether the problem list it receives is null.
        problemPop =new ProblemsPop(mActivity,attributeAppealQuestion.getProblems(),null,this);
        // The server supplies the limits on how many problems and appeals the user may check.
        problemPop.setMaxChecked(attributeAppealQuestion.getComplaintQuestionLimitNum());
        appealPop =new ProblemsPop(mActivity,null,attributeAppealQuestion.getAppeals(),this);
        // Requires mBrand to be set. The type id is only taken when at least one appeal exists.
        if (attributeAppealQuestion.getAppeals().size()>0){
            mBrand.setType_id(attributeAppealQuestion.getAppeals().get(0).getType_id());
        }
        appealPop.setMaxChecked(attributeAppealQuestion.getComplaintSuqiuLimitNum());

        for (ProblemTypeList<ProblemList> problemListProblemTypeList :attributeAppealQuestion.getProblems()) {
            //遍历所有的 type  和对应的问题
            Problem problem_tag=new Problem();
            problem_tag.setTitle(true);
            problem_tag.setName(problemListProblemTypeList.getName());
            mProblemList.add(problem_tag);//添加标题
            //内容
            for (Problem problem : problemListProblemTypeList.getmData()) {
                mProblemList.add(problem);//添加问题

            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws NullPointerException instead of starting an activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    public void viewShow(){
    }

    private void initView(){
        if (popIsshow){
            // Message 0 arrives after 500 ms; the handler callback marks it handled.
            popupHandler.sendEmptyMessageDelayed(0,500);
        }

        nextOne.setVisibility(View.VISIBLE);
        // Records an analytics event with MobclickAgent each time this form's view is set up.
        MobclickAgent.onEvent(mActivity, "A0302");

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which already uses the bound nextOne button.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        // The amount field accepts digits and a decimal point.
        moneyUserInput.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);

        mGson = new Gson();
        // These lists are created here, so getAttribute, problemsSelection and saveDraft depend on
        // onCreateView having run before they clear or read them.
        mAppealList=new ArrayList<>();
        mProblemList=new ArrayList<>();
        appealIdList=new ArrayList<>();
        questionIdList=new ArrayList<>();

        // The draft, tips and exit popups all use this fragment as click listener, so their
        // buttons are handled in the onClick switch.
        useDraftPop=new PromptPopView(mActivity);
        useDraftPop.setPopText(getString(R.string.draft_tips),getString(R.string.not_use),getString(R.string.use));
        useDraftPop.setTextOnClickListener(this);

        tipsPop=new OperateTipsPop(mActivity);
        tipsPop.setTextOnClickListener(this);


        exitComplainPop=new ExitComplainPop(mActivity);
        exitComplainPop.setTextOnClickListener(this);

        new KeyboardChangeListener(mActivity).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {

            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
            }
        });


        // Without a stored user the presenter looks up an IP address, which comes back through
        // getIpAddress and then getCityCode.
        if (mUser!=null){
            TextUtils.isEmpty(mUser.getReal_name());

            mUser.getAddress();
        }else {
            mPresenter.getIpAddress();
        }




        obj.setOnClickListener(this);
        appealInput.setOnClickListener(this);
        problemInput.setOnClickListener(this);
        nextOne.setOnClickListener(this);
        if (mProduct!=null){
            // A product with a non-zero subtype fixes the complaint object: the subtype is copied
            // onto the product's brand before the Brand is built from it, attributes are requested
            // with flag 0, and the object field is disabled.
            if (mProduct.getTs_subtype_id()!=0){
                //投诉品牌
                mProduct.getBrand().setSubtype_id(mProduct.getTs_subtype_id());
                mBrand=new Brand(mProduct.getBrand());
                //投诉品牌的属性
                mPresenter.getAttribute(mProduct.getTs_subtype_id()+"",0);
                obj.setText(mProduct.getBrand().getBrand_name());
                obj.setEnabled(false);

            }
        }

        // The exit-reason tags are requested once per view creation and delivered to
        // exitComplainTag.
        mPresenter.getExitComplainTag();
        return view;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    /**
     * WeakHandler wraps the callback; the callback returns true for every message, so messages 0
     * and 1 are marked handled.
     */
    private WeakHandler popupHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }
    });

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // A null pop means no attribute response has built the pops yet; the hint is also
            // stored in XfbApplication.userExitTip, which the exit branch sends with the exit
            // reason.
            case R.id.problem_input:
                if (problemPop!=null){
                    problemPop.showAtLocation(problem, Gravity.BOTTOM,0,0);
                    problemPop.backgroundAlpha(0.3f);
                }else {
                    T.showShort(getString(R.string.please_select_complaint_first));
                    XfbApplication.userExitTip=getString(R.string.please_select_complaint_first);
                }

                break;
            case R.id.appeal_input:
                if (appealPop!=null){
                    appealPop.showAtLocation(appeal, Gravity.BOTTOM,0,0);
                    appealPop.backgroundAlpha(0.3f);
                }else {
                    T.showShort(getString(R.string.please_select_complaint_first));
                    XfbApplication.userExitTip=getString(R.string.please_select_complaint_first);
                }

                break;
            case R.id.next_one:
                // Validation runs with popups enabled and stops at the first missing field; the
                // draft is written only after validation passes and before SubmitComplainActivity
                // starts.
                if (checkSaveUserInputNil(true)){
                    return;
                }
                saveDraft();
                Intent intent = new Intent(mActivity, SubmitComplainActivity.class);
                startActivityForResult(intent, SUCCESS_COMPLAIN);

                break;
            case R.id.obj:
                // Opens brand search with request code 223.
                Intent intent2 = new Intent(mActivity, SearchBrandActivity.class);
                startActivityForResult(intent2, 223);
                break;
            // Only select and date rows have this listener, so showPropertie always gets a field
            // tagged with a Propertie from here.
            case R.id.user_input:
                showPropertie(v);
                break;
            case R.id.operating:
                if (tipsPop!=null){


                    // The tip text is checked against keywords in a fixed order and the first
                    // match wins, so a tip that mentions the brand goes to brand search even if it
                    // also contains a later keyword.
                    if (tipsPop.getTip().contains("品牌")){
                        //跳转到查询品牌的界面
                        Intent searchIntent = new Intent(mActivity, SearchBrandActivity.class);
                        startActivityForResult(searchIntent, 223);
                    }else if(tipsPop.getTip().contains("投诉问题")){
                        //调到投诉问题的列表界面

                        if (problemPop!=null){
                            problemPop.showAtLocation(problem, Gravity.BOTTOM,0,0);
                            problemPop.backgroundAlpha(0.3f);
                        }else {
                            T.showShort(getString(R.string.please_select_complaint_first));
                        }


                    }else if (tipsPop.getTip().contains("投诉诉求")){
                        //跳转到对应的投诉诉求列表页面
                        if (appealPop!=null){
                            appealPop.showAtLocation(appeal, Gravity.BOTTOM,0,0);
                            appealPop.backgroundAlpha(0.3f);
                        }else {
                            T.showShort(getString(R.string.please_select_complaint_first));
                        }


                    }else if(tipsPop.getTip().contains("填写")||tipsPop.getTip().contains("输入")){
                            // tipEditText was set by checkSaveUserInputNil to the field that
                            // failed; making it focusable in touch mode lets requestFocus work
                            // even on a row that started unfocusable.
                            tipEditText.setFocusableInTouchMode(true);
                            tipEditText.requestFocus();
                            //请求焦点 唤出软键盘
                            Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                Utils.showInput(mActivity, tipEditText);
                            }
                        };
                        // The keyboard is shown 100 ms after the focus request instead of in the
                        // same call.
                        handler.postDelayed(runnable, 100);

                    }else if (tipsPop.getTip().contains("请选择")){
                        //弹出属性选择
                        showPropertie(tipEditText);
                    }

                    // The tips pop is dismissed after any of the branches above, including when no
                    // keyword matched.
                    tipsPop.dismiss();
                }

                break;
            case R.id.cancel:
                //用户取消操作
            if (tipsPop!=null){
                tipsPop.dismiss();
            }
                break;
            case R.id.btn_know:
                if (pop!=null){
                    pop.dismiss();
                }

                // After the info pop closes, the draft prompt appears only if either draft table
                // has a row.
                DraftBrand draftBrand=DataSupport.findFirst(DraftBrand.class);
                DraftProblemAppeal draftProblemAppeal=DataSupport.findFirst(DraftProblemAppeal.class);
                if (draftBrand!=null||draftProblemAppeal!=null){
                    if (useDraftPop!=null){
                        useDraftPop.showAtLocation(appeal, Gravity.BOTTOM,0,0);
                        useDraftPop.backgroundAlpha(0.3f);
                    }
                }

                break;

            case R.id.continue_tv:
                exitComplainPop.dismiss();
                break;

            case R.id.exit_tv:
                // Sends the chosen reason, the free text and the last recorded hint; the hint is
                // cleared afterwards so the next exit does not send it again.
                mPresenter.submitExitComplainTag(exitComplainPop.getExitReason(),exitComplainPop.getUserExitEdText(),XfbApplication.userExitTip);
                popupHandler.sendEmptyMessageDelayed(1,700);

                exitComplainPop.dismiss();
                XfbApplication.userExitTip=null;
                break;
            case R.id.abandon:
                if (useDraftPop!=null){
                    useDraftPop.dismiss();
                }

                // This button restores the saved draft into the form through initDraftData.
                initDraftData();
                break;
            case R.id.again:
                if (useDraftPop!=null){
                    useDraftPop.dismiss();
                    // Both draft tables are emptied, but only when useDraftPop exists.
                    DataSupport.deleteAll(DraftBrand.class);
                    DataSupport.deleteAll(DraftProblemAppeal.class);
                }
                break;
            default:
                break;
        }
    }

    private EditText tipEditText;
    private String brand_name_required;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void setTopData(SpannableString type1, SpannableString type2) {
    }

    public void setIndexHotAD(IndexHotAd indexHotAd) {

    }

    public void saveDraftUserInput(HotComplain hotComplain){
        // The table keeps at most one row: old rows are deleted before the new one is saved, and
        // an empty title or content is left unset.
        DataSupport.deleteAll(DraftSubmitComplain.class);
        //保存草稿 更新草稿
        DraftSubmitComplain draftSubmitComplain=new DraftSubmitComplain();
        if (!TextUtils.isEmpty(hotComplain.getTitle())){
            draftSubmitComplain.setTitle(hotComplain.getTitle());
        }

        if (!TextUtils.isEmpty(hotComplain.getContent())){
            draftSubmitComplain.setContent(hotComplain.getContent());
        }
        draftSubmitComplain.save();
    }

    /**
     * 获取城市编码
     * @param address
     */
    public void getCityCode( String address){

        // Fallback chain: look up the address, then the user's stored city, then request the IP
        // address, unless the address already came from the IP lookup.
        Citybean citybean= RegionUtils.initRegionData(mActivity,address);
        if (citybean==null&&mUser!=null){
            citybean=RegionUtils.getRegionName(mActivity,mUser.getCity());
        }
        // When the address equals locationStr it already came from getIpAddress, so no new request
        // is made and an unresolvable IP region ends the chain instead of repeating it.
        if (citybean==null&&!TextUtils.equals(address,locationStr)){
            mPresenter.getIpAddress();
        }

    }

    private HotComplain hotComplain;
    public void initDraftData(){
        // A new HotComplain is created on every call; getAttribute and setProPertiesView read its
        // problems, appeals and properties when the attribute response arrives.
        hotComplain=new HotComplain();
        DraftBrand draftBrand=DataSupport.findFirst(DraftBrand.class);
        if (draftBrand!=null){
            mBrand=new Brand();
            mBrand.setData(draftBrand);
            if (!TextUtils.isEmpty(mBrand.getBrand_name())){
                obj.setText(mBrand.getBrand_name());
            }else {
                obj.setText(mBrand.getBrand_name());
            }
            // For "other" or direct-complaint brands the object label becomes subtype name plus
            // name and attributes are requested with flag 1; all other brands use flag 0.
            if(getString(R.string.other).equals(mBrand.getBrand_name())||mBrand.getBrand_name().contains(getString(R.string.direct_complaint))){
                obj.setText(mBrand.getSubtypeName()+"/"+mBrand.getName());
                mPresenter.getAttribute(mBrand.getSubtype_id()+"",1);

            }else {
                mPresenter.getAttribute(mBrand.getSubtype_id()+"",0);
            }

        }
        DraftProblemAppeal draftProblemAppeal=DataSupport.findFirst(DraftProblemAppeal.class);
        if (draftProblemAppeal!=null){


            if (draftProblemAppeal.getAppealList()!=null){
                // The TypeToken keeps the generic element type, so Gson builds Appeal objects
                // instead of generic maps.
                Type type= new TypeToken<ArrayList<Appeal>>(){}.getType();
                ArrayList<Appeal> appeals= mGson.fromJson(draftProblemAppeal.getAppealList(),type);
                hotComplain.setSuqius(appeals);
            }

           if (draftProblemAppeal.getProblemList()!=null){
                Type type= new TypeToken<ArrayList<Problem>>(){}.getType();
               ArrayList<Problem> problemList= mGson.fromJson(draftProblemAppeal.getProblemList(),type);
               hotComplain.setProblems(problemList);

            }

            if (draftProblemAppeal.getPropertieList()!=null){
                // Properties is read back as one object, matching the mGson.toJson(mProperties)
                // call in saveDraft.
                Type type1= new TypeToken<Properties>(){}.getType();
                Properties properties= mGson.fromJson(draftProblemAppeal.getPropertieList(),type1);
                hotComplain.setProperties(properties);

            }
            // Only a non-empty saved amount overwrites the amount field.
            if (!TextUtils.isEmpty(draftProblemAppeal.getMoney())){
                moneyUserInput.setText(draftProblemAppeal.getMoney());
            }
        }
    }

    public void saveDraft(){
        //保存草稿 更新草稿

        //保存属性和数据
        for (int i=0;i<requiredFieldLayout.getChildCount();i++){
            View view=requiredFieldLayout.getChildAt(i);
            EditText userInput=view.findViewById(R.id.user_input);
            if (!TextUtils.isEmpty(userInput.getText().toString())){
                if (userInput.getTag() instanceof Propertie){
                    ((Propertie)(userInput.getTag())).setUser_input(userInput.getText().toString());
                }
            }
        }
        for (int i=0;i<optionalFieldLayout.getChildCount();i++){
            View view=optionalFieldLayout.getChildAt(i);
            EditText userInput=view.findViewById(R.id.user_input);
            if (!TextUtils.isEmpty(userInput.getText().toString())){
                if (userInput.getTag() instanceof Propertie){
                    ((Propertie)(userInput.getTag())).setUser_input(userInput.getText().toString());
                }
            }
        }

        // The brand table holds at most one row; without a brand the previous brand row is kept.
        if (mBrand!=null){
            DataSupport.deleteAll(DraftBrand.class);
            DraftBrand draftBrand=new DraftBrand();
            draftBrand.setData(mBrand);
            draftBrand.save();

        }
        // The old problem/appeal row is deleted before the new one is built.
        DataSupport.deleteAll(DraftProblemAppeal.class);
        DraftProblemAppeal draftProblemAppeal=new DraftProblemAppeal();
        if (mAppealList!=null&&mAppealList.size()>0){
            if (appealIdList!=null&&appealIdList.size()>0){
                //更新appeal
                List<Appeal> suqiu=new ArrayList<>();
                // Appeals are collected in the order of appealIdList, and the LinkedHashSet then
                // drops entries that are equal under Appeal's equals while keeping first-seen
                // order.
                for (int i1:appealIdList){
                    for (Appeal appeal:mAppealList){
                        if (i1==appeal.getId()){
                            suqiu.add(appeal);
                        }
                    }
                }
                LinkedHashSet<Appeal> appealLinkedHashSet=new LinkedHashSet<>(suqiu);
                suqiu=new ArrayList<>(appealLinkedHashSet);

                String appealsJson=mGson.toJson(suqiu);
                draftProblemAppeal.setAppealList(appealsJson);
            }else {

                // With no recorded ids, the whole appeal list is saved as it stands.
                String appealsJson=mGson.toJson(mAppealList);
                draftProblemAppeal.setAppealList(appealsJson);
            }

        }
        if (questionIdList!=null&&questionIdList.size()>0){
            //更新problem
            List<Problem> question=new ArrayList<>();
            // Every entry of mProblemList whose id matches a recorded id is collected, and the
            // LinkedHashSet keeps only the first of any equal entries.
            for (int i:questionIdList){

                for (Problem problem:mProblemList){
                    if (i==problem.getId()){
                        question.add(problem);
                    }
                }
            }
            LinkedHashSet<Problem> problemLinkedHashSet=new LinkedHashSet<>(question);
            question=new ArrayList<>(problemLinkedHashSet);

            String problemsJson=mGson.toJson(question);
            draftProblemAppeal.setProblemList(problemsJson);
        }
        // The properties are saved every time, including any user_input copied in the loops above.
        String propertieJson=mGson.toJson(mProperties);
        draftProblemAppeal.setPropertieList(propertieJson);

        // An empty amount is left unset.
        if (!TextUtils.isEmpty(moneyUserInput.getText().toString())){
            draftProblemAppeal.setMoney(moneyUserInput.getText().toString());
        }
        if (draftProblemAppeal.isNull()){
            draftProblemAppeal.save();
        }



    }

    @Override
    public void problemsSelection(List<Problem> mProblems, List<Appeal> appeals, int type) {
        String text="";
        // A non-null problem list marks the problem pop's callback; otherwise the appeal list is
        // used and must not be null, because addAll would throw.
        if (mProblems!=null){
            mProblemList.clear();
            // The id list is rebuilt from the checked entries, so unchecking an item in the pop
            // removes its id.
            questionIdList.clear();
            mProblemList.addAll(mProblems);
            if (problemInput!=null){
                for (Problem problems:mProblemList){
                    if (problems.isChecked()){
                        text=text+problems.getName()+"、";
                        questionIdList.add(problems.getId());
                    }
                }

                // Any checked name leaves at least a name and separator, so the length is above 1;
                // with nothing checked the placeholder returns, and checkSaveUserInputNil treats
                // that placeholder as missing.
                if (text.length()>1){
                    problemInput.setText(text.substring(0,text.length()-1));
                }else {
                    problemInput.setText(R.string.please_choose_question);
                }

            }

        }else {
            mAppealList.clear();
            appealIdList.clear();
            mAppealList.addAll(appeals);
            if (appealInput!=null){
                for (Appeal ap:mAppealList){
                    if (ap.isChecked()){
                        text=text+ap.getName()+"、";
                        appealIdList.add(ap.getId());
                    }

                }
                // The appeal summary follows the same rule: with no checked appeal the placeholder
                // is restored and validation fails on it.
                if (text.length()>1){
                    appealInput.setText(text.substring(0,text.length()-1));
                }else {
                    appealInput.setText(R.string.please_select_complaint);
                }

            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void setIndexData(NewIndexData indexData) {
    }

    public void showNotify(boolean isShowNotify) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    public void showTipsPop(String toastStr,String right_now){
        // The left button text is null; the pop is centred over the problem view and the
        // background dimmed to 0.3.
        tipsPop.setPopText(toastStr,null,right_now);
        tipsPop.showAtLocation(problem,Gravity.CENTER,0,0);
        tipsPop.backgroundAlpha(0.3f);
    }
    /**
     * Returns true at the first missing or invalid field, in this order: object, problems,
     * appeals, amount, required rows and phone format, then the property count. With the flag
     * false it only reports the result and shows nothing.
     */
    public boolean checkSaveUserInputNil(boolean shotoast){
        // Each choice field is compared with its own placeholder text, so a field still showing
        // its placeholder counts as empty.
        if (getString(R.string.please_select_complaint_obj).equals(obj.getText().toString())){
            if (shotoast){
                String toastStr =getString(R.string.please_select_complaint_obj);
                String right_now="去选择";
                showTipsPop(toastStr,right_now);
            }

            return true;
        }else if (getString(R.string.please_choose_question).equals(problemInput.getText().toString())){
            if (shotoast){
                String toastStr =getString(R.string.please_choose_question);
                String right_now="去选择";
                showTipsPop(toastStr,right_now);
            }

            return true;
        }else if (getString(R.string.please_select_complaint).equals(appealInput.getText().toString())){
            if (shotoast){
                String toastStr =getString(R.string.please_select_complaint);
                String right_now="去选择";
                showTipsPop(toastStr,right_now);

            }
            return true;
        }else if (TextUtils.isEmpty(moneyUserInput.getText().toString())){
            if (shotoast){
                // tipEditText points at the amount field, so the tips pop's action can focus it
                // and open the keyboard.
                tipEditText=moneyUserInput;
                String toastStr =getString(R.string.amount_involved_on_zero);
                String right_now="去填写";
                showTipsPop(toastStr,right_now);
            }
            return true;
        }else {

            // Only the required layout is checked; optional rows never block moving on.
            for (int i=0;i<requiredFieldLayout.getChildCount();i++){
                View view=requiredFieldLayout.getChildAt(i);
                EditText editText=view.findViewById(R.id.user_input);
                TextView textView=view.findViewById(R.id.name);
                String claim=editText.getText().toString();
                if (editText.getTag() instanceof  Propertie){
                    if (((Propertie) editText.getTag()).getIs_required()==1){
                       if (TextUtils.isEmpty(claim.toString())){
                           if (shotoast){
                               // The message is hint plus label: a hint "请选择" with label "颜色"
                               // gives "请选择颜色", and the button text replaces "请" with "去", giving
                               // "去选择".
                               String toastStr =editText.getHint()+textView.getText().toString();
                               String right_now=editText.getHint().toString().replace("请","去");
                               showTipsPop(toastStr,right_now);
                               tipEditText=editText;

                           }
                           return true;
                       }
                        if (editText.getTag() instanceof Propertie){
                            ((Propertie)(editText.getTag())).setUser_input(editText.getText().toString());
                        }
                        // A required row whose label contains the phone string must also pass
                        // Utils.isMobileNO.
                        if (textView.getText().toString().contains(getString(R.string.phone_name))){
                            if (!Utils.isMobileNO(editText.getText().toString())){
                                if (shotoast){
                                    String toastStr =getString(R.string.phone_error);
                                    String right_now="去填写";
                                    showTipsPop(toastStr,right_now);
                                    tipEditText=editText;

                                }
                                return true;
                            }
                        }
                    }
                }

            }

            // PropertiesNum counts every property except amount rows, which are never inflated.
            if (PropertiesNum>0&&requiredFieldLayout.getChildCount()==0&&optionalFieldLayout.getChildCount()==0){
                // This is the one check that uses a short toast instead of the tips pop.
                if (shotoast){
                    String tip1=getString(R.string.please_select_complaint_want_obj);
                    T.showShort(tip1);
                }

                return true;
            }

        }

        return  false;
    }

    private void showPropertie(View v) {
        final EditText userInput= (EditText) v;

        // The field must be an EditText tagged with a Propertie whose show type is not null; both
        // are set in setProPertiesView.
        Propertie propertie= (Propertie) v.getTag();
        if (propertie.getShow_type().equals("select")){
            Utils.hideInput(mActivity,v);//隐藏软键盘
            String valuesStr=propertie.getValues();
            // Values are split on the literal "|||"; the regex escapes each bar. For example
            // "|||a|||b" splits into "", "a" and "b", and the empty piece is dropped before the
            // list is shown.
            String[] valuesArray=valuesStr.split("\\|\\|\\|");
            List<String> list=new ArrayList<>();
            for (String value:valuesArray){
                if (!"".equals(value)&&value!=null){
                    list.add(value);//不加入空字符数据
                }

            }
            radioWindowHelper = RadioWindowHelper.builder(mActivity, list, new CharacterPickerWindow.OnWindowItemClickListener() {
                @Override
                public void onItemClick(String text) {
                    // The choice is written to both the Propertie and the field, so saveDraft and
                    // validation see it even before the row is read again.
                    propertie.setUser_input(text);
                    userInput.setText(text);
                }
            });
            //显示窗口
            radioWindowHelper.showAtLocation(v, Gravity.BOTTOM, 0, 0); //设置层级,显示方向

            radioWindowHelper.backgroundAlpha(0.3f);  //设置背景透明度


        }else  if (propertie.getShow_type().equals("date")){
            Utils.hideInput(mActivity,v);
            // The picker shows year, month and day only.
            time = new TimePickerView(mActivity, TimePickerView.Type.YEAR_MONTH_DAY);
            time.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // The selected date is formatted with TimeUtils.getTimeYMd and stored in both
                    // the Propertie and the field.
                    propertie.setUser_input(TimeUtils.getTimeYMd(date));
                    userInput.setText(TimeUtils.getTimeYMd(date));
                }
            });
            time.show();

        }
    }

}
