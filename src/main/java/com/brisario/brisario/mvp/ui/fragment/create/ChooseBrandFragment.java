/*
 * Drives the brand-and-category step of a complaint form. The user types a brand name, which is
 * sent to the presenter for matching after a one-second pause, or picks from a quick list, or
 * chooses a category subtype through a selector screen. Picking a brand or subtype asks the
 * presenter for that subtype's attributes, problems and appeals, and setProPertiesView builds one
 * input row per attribute plus two multi-select rows whose popups report back through
 * problemsSelection. The next button checks every row, turns the attributes into JSON with Gson,
 * and posts the result, the step number and the location on the event bus.
 */
package com.brisario.brisario.mvp.ui.fragment.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerCreateComplainComponent;
import com.brisario.brisario.di.module.CreateComplainModule;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestionSave;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.ClassificationItem;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.Directs;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.ProblemList;
import com.brisario.brisario.mvp.model.entity.ProblemTypeList;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.Propertie;
import com.brisario.brisario.mvp.model.entity.Properties;
import com.brisario.brisario.mvp.model.entity.PropertiesUserJson;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter;
import com.brisario.brisario.mvp.ui.activity.ComplaintBrandSelector;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ProblemsPop;
import com.brisario.brisario.mvp.ui.widget.RadioWindowHelper;
import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class ChooseBrandFragment extends BaseFragment<CreateComplainPresenter> implements CreateComplainContract.View, View.OnClickListener, ProblemsPop.OnProblemsSelection {
    public static final String UPDATEUSER = "USERUPDATE";
    /**
     * Event-bus tag: a true value posted under it closes the problem popup through dismissPop.
     */
    public static final String popUps = "popUps";
    /**
     * Event-bus tag carrying the SubType chosen in the category selector; resultType handles it.
     */
    public static final String SUBTYPE = "subType";

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_msg)
    TextView userMsg;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.brand_name)
    TextView brandName;
    /**
     * Category field. initView gives it TYPE_NULL, so a tap opens the selector through onClick
     * instead of raising the keyboard.
     */
    @BindView(R.id.brand_input)
    EditText userInput;
    /**
     * Brand name field. Its text watcher drives the delayed search, and a tapped list row writes
     * the chosen name into it.
     */
    @BindView(R.id.ed_band_name)
    EditText edBandName;
    @BindView(R.id.next)
    Button next;
    /**
     * Shows either the quick-choice brands (fastBrand) or search results (brandList). Both go
     * through the single brandAdapter by swapping its data.
     */
    @BindView(R.id.brand_list_view)
    ListView brandListView;
    @BindView(R.id.category_layout)
    LinearLayout categoryLayout;
    /**
     * Holds the attribute rows, then the problem row and the appeal row, in that order.
     * checkSaveUserInputNil walks its children to validate and collect input.
     */
    @BindView(R.id.property_appeal_layout)
    LinearLayout propertyAppealLayout;
    @BindView(R.id.positioning)
    TextView positioning;
    private Context mContext;
    /**
     * Flattened problem list: a title entry (setTitle(true)) sits before each group's items. It is
     * replaced wholesale by the popup's list in problemsSelection, and onClick reads the checked
     * entries for ids.
     */
    private ArrayList<Problem> mProblemList;
    private UserLite mUser;

    //检查使用
    private RxPermissions mPermission;

    /**
     * Single-choice picker opened for "select" attributes in showPropertie. Kept in a field, so
     * the most recent picker stays referenced.
     */
    private CharacterPickerWindow radioWindowHelper;

    /**
     * Attributes of the current subtype. Each Propertie is set as the tag of its row's EditText,
     * so typed or picked values are written back into these objects before serialization.
     */
    private Properties properties;
    private String propertyStr;
    private AMapLocationClient mLocationClient;
    /**
     * Province and city joined without a separator, from either the location client or the IP
     * lookup. onClick posts it only when non-null.
     */
    private String locationStr;

    /**
     * Created together in setProPertiesView: problemPop gets only problems and appealPop only
     * appeals, which lets problemsSelection tell their callbacks apart by which list is null.
     */
    private ProblemsPop problemPop;
    private ProblemsPop appealPop;
    @BindView(R.id.is_choose)
    ImageView isChoose;
    @BindView(R.id.band_line)
    View bandLine;
    @BindView(R.id.auto_match)
    TextView autoMatch;
    @BindView(R.id.fast_choose_layout)
    LinearLayout fastChooseLayout;
    @BindView(R.id.fast_choose)
    TextView fastChoose;
    @BindView(R.id.category_line)
    View categoryLine;
    @BindView(R.id.fast_line)
    View fastLine;
    private List<Brand> brandList;
    private CommonViewAdapter<Brand> brandAdapter;
    /**
     * Kept only when the type request returns 200. selectType and resultType both read it, so
     * before that response the selector can't open.
     */
    private Classification classIfication;
    /**
     * Product read from the arguments in onAttach. When non-null, brand search is skipped and the
     * matching brand or category fields are prefilled and locked.
     */
    private Product mProduct;
    private EditText udQuestion;
    private EditText udAppeal;

    private List<Appeal> mAppealList;
    /**
     * Ids of the ticked appeals and problems. They are sent in List.toString form, e.g. "[3, 7]",
     * or "[]" when nothing is ticked.
     */
    private List<Integer> appealIdList;
    private List<Integer> questionIdList;
    /**
     * Set when a list row is tapped, so that the text change caused by filling in the brand name
     * doesn't start another search; delayRun resets it.
     */
    private boolean isBrand;
    private List<Brand> fastBrand;//快速查询品牌集合
    /**
     * Posts delayRun for the one-second debounce of brand search; onDestroyView removes any
     * pending run.
     */
    private WeakHandler handler = new WeakHandler();

    @Override
    public void onAttach(Context context) {
        // Needs an arguments bundle. mProduct is null when no parcelable is stored under
        // "PRODUDTAG", which is the free brand-search mode.
        super.onAttach(context);
        mProduct = getArguments().getParcelable("PRODUDTAG");
        mContext = context;
    }

    /**
     * Destroys any earlier client so only one is live, then asks for a single high-accuracy fix.
     * Error code 0 fills the location text, any other code shows a toast, and a null result is
     * ignored.
     */
    public void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    locationStr = aMapLocation.getProvince() + aMapLocation.getCity();
                    location.setText(locationStr);
                } else {
                    T.showShort("定位失败");
                }
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Relies on mContext from onAttach, so this must run after attachment, and the host
        // context must be an Activity for the cast.
        mPermission = new RxPermissions(((Activity) mContext));
        DaggerCreateComplainComponent
                .builder()
                .appComponent(appComponent)
                .createComplainModule(new CreateComplainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only inflates the layout. View binding and all wiring happen afterwards in onCreateView,
     * which calls the private initView.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return inflater.inflate(R.layout.choose_brand_fragment, container, false);
    }

    /**
     * Order matters: the stored user fills the name and location, listeners and lists are created,
     * the adapter is set, then product data is applied and permission is requested. The product
     * step needs the adapter and the bound views already in place.
     */
    private void initView() {
        //检查是否有登录，用户名校验
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            userName.setText(mUser.getReal_name());
            location.setText(mUser.getAddress());
            // A stored real name locks the name field. Without one, the field stays editable but
            // passes only text that Utils.isChinese accepts.
            if (!TextUtils.isEmpty(mUser.getReal_name())) {
                userName.setInputType(InputType.TYPE_NULL);
                userName.setEnabled(false);
            } else {
                //如果姓名为空处理
                InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
                    for (int i = start; i < end; i++) {
                        if (!Utils.isChinese(source.charAt(i))) {
                            T.showShort(getString(R.string.please_enter_chinese));
                            return "";
                        }
                    }
                    return null;
                };
                userName.setFilters(new InputFilter[]{inputFilter});
            }
        }

        next.setOnClickListener(this);
        // TYPE_NULL keeps the keyboard away, so this field acts only as a button for selectType.
        userInput.setInputType(InputType.TYPE_NULL);
        userInput.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);
        positioning.setOnClickListener(this);
        mProblemList = new ArrayList<>();
        fastBrand = new ArrayList<>();
        mAppealList = new ArrayList<>();
        appealIdList = new ArrayList<>();
        questionIdList = new ArrayList<>();
        edBandName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a product the brand comes from it, so edits never trigger a search.
                if (mProduct != null) {
                    return;
                }
                System.currentTimeMillis();

                // Each edit cancels the pending search and, if text remains, reschedules it 1000
                // ms later. Typing "abc" quickly therefore sends one search, for "abc", one second
                // after the last key.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                if (!TextUtils.isEmpty(edBandName.getText())) {
                    handler.postDelayed(delayRun, 1000); //延迟1秒
                } else {
                    //提示快速选择
                    fastChooseLayout.setVisibility(View.VISIBLE);
                    //更换提示图片
                    fastChoose.setVisibility(View.VISIBLE);
                    fastChoose.setBackground(null);
                    fastChoose.setText(R.string.you_may_have_complain);
                    fastLine.setVisibility(View.VISIBLE);
                    bandLine.setVisibility(View.VISIBLE);
                    // Clearing the name also hides the category row and removes every attribute
                    // row. checkSaveUserInputNil then sees zero children and blocks next until a
                    // brand is chosen again.
                    categoryLayout.setVisibility(View.GONE);
                    categoryLine.setVisibility(View.GONE);
                    propertyAppealLayout.removeAllViews();
                    brandAdapter.setDatas(fastBrand);
                    autoMatch.setVisibility(View.GONE);
                    brandListView.setVisibility(View.VISIBLE);
                }
            }
        });
        brandList = new ArrayList<>();

        // Each row's tag is its Brand, and taps go to onClick under R.id.brand_name, which fills
        // the name field and loads that brand's subtype.
        brandAdapter = new CommonViewAdapter<Brand>(mContext, R.layout.choose_brand_item, brandList) {
            @Override
            public void convert(ViewHolder holder, Brand brand, int position) {
                holder.setText(R.id.brand_name, brand.getName());
                holder.setTag(R.id.brand_name, brand);
                holder.setOnClickListener(R.id.brand_name, ChooseBrandFragment.this);
            }
        };
        brandListView.setAdapter(brandAdapter);
        // Entered from a product: its brand and category are filled in and locked, and the
        // attribute rows are requested at once for the product's subtype.
        if (mProduct != null) {
            if (mProduct.getBrand() != null) {
                edBandName.setText(mProduct.getBrand().getBrand_name());
                edBandName.setEnabled(false);
                bandLine.setVisibility(View.GONE);
                fastChoose.setVisibility(View.GONE);
                fastLine.setVisibility(View.GONE);
                brandListView.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.VISIBLE);
                categoryLine.setVisibility(View.VISIBLE);
                fastChooseLayout.setVisibility(View.GONE);
                fastChoose.setVisibility(View.GONE);
            }
            // A subtype id of 0 means the product has no category. Otherwise its rows are
            // requested at once and the category field is locked.
            if (mProduct.getTs_subtype_id() != 0) {
                userInput.setText(mProduct.getType_name());
                mPresenter.AttributeAppealQuestion(mProduct.getTs_subtype_id() + "", 0);
                userInput.setEnabled(false);
                bandLine.setVisibility(View.GONE);
                fastChoose.setVisibility(View.GONE);
                fastLine.setVisibility(View.GONE);
                brandListView.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.VISIBLE);
                categoryLine.setVisibility(View.VISIBLE);
                fastChooseLayout.setVisibility(View.GONE);
                fastChoose.setVisibility(View.GONE);
            }
        }
        mPresenter.getPermission(false);
    }

    /**
     * Runs on the handler after the pause. It searches only when text is present and wasn't just
     * set by a row tap; otherwise it clears isBrand. E.g. a tap sets isBrand, the watcher posts
     * this run, and the run resets the flag without searching.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (edBandName.getText().length() > 0 && !isBrand) {
                mPresenter.getBrands(edBandName.getText().toString());
                if (autoMatch.getVisibility() == View.GONE) {
                    autoMatch.setVisibility(View.VISIBLE);
                }
            } else {
                isBrand = false;
            }
        }
    };

    /**
     * Replaces all filters on the brand field with one that rejects the whole insertion when
     * emojiRegex matches anywhere in it, showing a toast.
     */
    public void setInputFilter() {
        String emojiRegex = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        InputFilter inputFilter = new InputFilter() {
            Pattern emoji = Pattern.compile(emojiRegex, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                Matcher emojiMatcher = emoji.matcher(source);

                if (emojiMatcher.find()) {
                    T.showShort(getString(R.string.tip_expression));
                    return "";
                }
                return null;
            }
        };
        edBandName.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Reloads the first stored user to refresh the name and location text. Unlike initView, it
     * leaves the name field's editability and filters as they are.
     */
    public void userUpDate() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            userName.setText(mUser.getReal_name());
            location.setText(mUser.getAddress());
        }
    }

    /**
     * Closes the problem popup and posts false under "COMTROL", the tag onClick posts true under
     * when a popup opens.
     */
    @Subscriber(tag = popUps)
    private void dismissPop(boolean dismiss) {
        if (dismiss) {
            problemPop.dismiss();
            EventBus.getDefault().post(false, "COMTROL");
        }
    }

    /**
     * Shows the chosen subtype, requests its attribute rows, and marks every subtype in the stored
     * classification checked only when its id matches. The classification passed to the selector
     * next time then reflects this choice.
     */
    @Subscriber(tag = SUBTYPE)
    private void resultType(SubType type) {
        userInput.setText(type.getName());
        fastChoose.setVisibility(View.GONE);
        categoryLine.setVisibility(View.VISIBLE);
        mPresenter.AttributeAppealQuestion(type.getId() + "", 0);
        for (ClassificationItem item : classIfication.getData()) {
            for (SubType items : item.getSub_type()) {
                if (items.getId() == type.getId()) {
                    items.setChecked(true);
                } else {
                    items.setChecked(false);
                }
            }
        }
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Starts the two loads the screen needs, the directs list and the classification types. Their
     * results come back through the view callbacks.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getDirects();
        mPresenter.getTypes();
    }

    /**
     * 200 is success. On any other code the message is shown and classIfication keeps its previous
     * value, null on first load.
     */
    @Override
    public void Types(Classification types) {
        if (types.getMsg_type() == 200) {
            this.classIfication = types;
        } else {
            T.showShort(types.getMsg() + "");
        }
    }

    /**
     * Search result handler. With results and a non-empty name, the list shows them and the
     * category row hides. With no results and a non-empty name, a no-match hint and the category
     * row appear so a category can be picked by hand. On 200, old attribute rows are always
     * removed.
     */
    @Override
    public void setBrand(BaseEntity<Brands> brand) {
        autoMatch.setVisibility(View.GONE);
        // Cleared before the status check, so a failed response also empties the stored results.
        brandList.clear();
        if (brand.getMsg_type() == 200) {
            propertyAppealLayout.removeAllViews();
            if (brand.getData().size() > 0 && edBandName.getText().length() > 0) {
                fastChooseLayout.setVisibility(View.GONE);
                brandListView.setVisibility(View.VISIBLE);
                brandList.addAll(brand.getData());
                categoryLayout.setVisibility(View.GONE);
                bandLine.setVisibility(View.VISIBLE);
                categoryLine.setVisibility(View.GONE);
                brandAdapter.setDatas(brandList);
            } else {
                if (mProduct == null) {
                    fastChooseLayout.setVisibility(View.VISIBLE);
                } else {
                    fastChooseLayout.setVisibility(View.GONE);
                }
                if (brand.getData().size() == 0 && edBandName.getText().toString().length() > 0) {
                    brandListView.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.VISIBLE);
                    categoryLine.setVisibility(View.GONE);
                    bandLine.setVisibility(View.GONE);
                    //更换提示文字
                    fastChoose.setText(R.string.no_matching_businesses);
                    //更换提示图片
                    fastChoose.setBackground(getResources().getDrawable(R.mipmap.no_match));
                    fastLine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Flattens each problem group into a title entry followed by its items, hides the brand list,
     * and builds the rows for the returned data.
     */
    @Override
    public void getAttributeAppealQuestion(BaseEntity<AttributeAppealQuestion> baseEntity) {
        mProblemList.clear();
        if (baseEntity.getMsg_type() == 200) {
            for (ProblemTypeList<ProblemList> problemList : baseEntity.getData().getProblems()) {
                Problem problem = new Problem();
                problem.setTitle(true);
                problem.setName(problemList.getName());
                mProblemList.add(problem);
                for (Problem item : problemList.getmData()) {
                    mProblemList.add(item);
                }
            }
            brandListView.setVisibility(View.GONE);
            setProPertiesView(baseEntity.getData());
        }
    }

    /**
     * Builds one row per attribute: "select" and "date" rows are click-only pickers, while others
     * take free text with the is_choose mark hidden. Two more rows follow, tagged "PRO" and
     * "APPEAL"; the String tags let onClick tell them apart from Propertie-tagged rows sharing the
     * same view id.
     */
    public void setProPertiesView(AttributeAppealQuestion data) {
        propertyAppealLayout.removeAllViews();
        properties = data.getProperties();
        for (Propertie propertie : properties) {
            View chooseItem = LayoutInflater.from(mContext).inflate(R.layout.attribute_layout_item, null);
            TextView tvAttributeName = chooseItem.findViewById(R.id.name);
            EditText etAttributeInput = chooseItem.findViewById(R.id.user_input);
            tvAttributeName.setText(propertie.getName());
            etAttributeInput.setTag(propertie);
            if ("select".equals(propertie.getShow_type()) || "date".equals(propertie.getShow_type())) {
                etAttributeInput.setOnClickListener(this);
                etAttributeInput.setFocusableInTouchMode(false);
                etAttributeInput.setHint("请选择");
                etAttributeInput.setInputType(InputType.TYPE_NULL);
            } else {
                etAttributeInput.setHint("请输入");
                chooseItem.findViewById(R.id.is_choose).setVisibility(View.INVISIBLE);
            }
            propertyAppealLayout.addView(chooseItem);
        }

        View appealContent = LayoutInflater.from(mContext).inflate(R.layout.attribute_layout_item, null);
        TextView appealName = appealContent.findViewById(R.id.name);
        udQuestion = appealContent.findViewById(R.id.user_input);
        udQuestion.setOnClickListener(this);
        udQuestion.setTag("PRO");
        udQuestion.setInputType(InputType.TYPE_NULL);
        udQuestion.setFocusableInTouchMode(false);
        udQuestion.setHint(R.string.please_select_multiple_choice);
        udQuestion.setSingleLine(false);
        udQuestion.setHorizontallyScrolling(false);

        appealName.setText(R.string.com_problem);

        View customeItem = LayoutInflater.from(mContext).inflate(R.layout.attribute_layout_item, null);
        TextView customeName = customeItem.findViewById(R.id.name);
        udAppeal = customeItem.findViewById(R.id.user_input);
        udAppeal.setInputType(InputType.TYPE_NULL);
        udAppeal.setFocusableInTouchMode(false);
        udAppeal.setOnClickListener(this);
        udAppeal.setTag("APPEAL");
        udAppeal.setSingleLine(false);
        udAppeal.setHorizontallyScrolling(false);
        udAppeal.setHint(R.string.please_select_multiple_choice);
        customeName.setText(R.string.appeal_str);

        propertyAppealLayout.addView(appealContent);
        propertyAppealLayout.addView(customeItem);
        propertyAppealLayout.setVisibility(View.VISIBLE);

        // One popup lists only problems and the other only appeals. problemsSelection branches on
        // whether the problem list is null.
        problemPop = new ProblemsPop(mContext, data.getProblems(), null, this);
        appealPop = new ProblemsPop(mContext, null, data.getAppeals(), this);

        //保存为自定义一级模块
        for (ProblemTypeList<ProblemList> problemList : data.getProblems()) {
            Problem problem = new Problem();
            problem.setTitle(true);
            problem.setName(problemList.getName());
            mProblemList.add(problem);
            for (Problem item : problemList.getmData()) {
                mProblemList.add(item);
            }
        }
    }

    private void showPropertie(View v) {
        EditText editText = (EditText) v;
        Propertie propertie = (Propertie) v.getTag();
        if (propertie.getShow_type().equals("select")) {
            Utils.hideInput(mContext, v);
            String str = propertie.getValues();
            // Values are separated by a literal "|||" (escaped for the regex) and empty parts are
            // dropped. E.g. "A|||B||||||C" splits into A, B, "", C and offers A, B, C.
            String[] strs = str.split("\\|\\|\\|");
            List<String> radioWin = new ArrayList<>();
            for (String s : strs) {
                if (!"".equals(s) && s != null) {
                    radioWin.add(s);
                }
            }
            new RadioWindowHelper();
            radioWindowHelper = RadioWindowHelper.builder((Activity) mContext, radioWin, info -> {
                propertie.setUser_input(info);
                editText.setText(info);
            });
            radioWindowHelper.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            radioWindowHelper.backgroundAlpha(0.3f);
        } else if (propertie.getShow_type().equals("date")) {
            Utils.hideInput(mContext, v);
            // The picked date is formatted with TimeUtils.getTimeYMd. The same string is stored in
            // the attribute and shown in the field.
            TimePickerView timepicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
            timepicker.setOnTimeSelectListener((date) -> {
                propertie.setUser_input(TimeUtils.getTimeYMd(date));
                editText.setText(TimeUtils.getTimeYMd(date));
            });
            timepicker.show();
        }
    }

    /**
     * 检查保存所有填写的内容,true为空
     */
    public boolean checkSaveUserInputNil() {
        // Walks the rows in order and stops at the first empty one, showing its hint followed by
        // its label. Free-text attribute values are copied into their Propertie on the way, so the
        // later JSON carries them.
        for (int i = 0; i < propertyAppealLayout.getChildCount(); i++) {
            View view = propertyAppealLayout.getChildAt(i);
            EditText editText = view.findViewById(R.id.user_input);
            TextView name = view.findViewById(R.id.name);
            if (TextUtils.isEmpty(editText.getText().toString())) {
                T.showShort(editText.getHint() + name.getText().toString());
                return true;
            }
            if (editText.getTag() instanceof Propertie) {
                ((Propertie) editText.getTag()).setUser_input(editText.getText().toString());
            }
        }
        // No rows means no brand or category has loaded its attributes yet, so next is refused.
        if (propertyAppealLayout.getChildCount() == 0) {
            T.showShort("未选择投诉品牌");
            return true;
        }
        return false;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermission;
    }

    @Override
    public void killMyself() {
    }

    /**
     * True uses the device location client; false asks the presenter for an IP-based address,
     * which arrives in getIpAddress.
     */
    @Override
    public void showCityPicker(boolean isGetLocation) {
        if (isGetLocation) {
            getLocation();
        } else {
            mPresenter.getIpAddress();
        }
    }

    /**
     * Hides the matching indicator that delayRun shows while a search is pending.
     */
    @Override
    public void error() {
        autoMatch.setVisibility(View.GONE);
    }

    /**
     * Appends to fastBrand, so repeated responses add up. The list becomes visible only when no
     * product brand and no product subtype are preset.
     */
    @Override
    public void getHotBrand(BaseEntity<Directs> directsBaseEntity) {
        if (directsBaseEntity.getMsg_type() == 200) {
            fastBrand.addAll(directsBaseEntity.getData());
            brandAdapter.setDatas(fastBrand);
            int typeId = 0;
            if (mProduct != null) {
                typeId = mProduct.getTs_subtype_id();
            }
            if (mProduct == null || mProduct.getBrand() == null) {
                if (typeId == 0) {
                    brandListView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same province-plus-city form as the device location, stored in locationStr for posting on
     * next.
     */
    @Override
    public void getIpAddress(websiteAddress address) {
        if (address != null) {
            Timber.d("getIpAddress", address.toString());
            locationStr = address.getProvince() + address.getCity();
            location.setText(locationStr);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Also hides the matching indicator once the presenter finishes.
        autoMatch.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showPhotoPicker() {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void createComlpain(BaseEntity<CreateComplain> baseEntity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the private initView, which reads every bound view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Cancels a pending search so it can't run against unbound views, and releases the
        // location client.
        handler.removeCallbacks(delayRun);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Checks the name, then the brand, then every row, returning at the first failure
                // with a toast. Only then are the attributes serialized and posted.
                propertyStr = "";
                String userNameStr = userName.getText().toString();
                if (TextUtils.isEmpty(userNameStr)) {
                    T.showShort(getString(R.string.hint_real_name));
                    return;
                }
                String brandName = edBandName.getText().toString();
                if (TextUtils.isEmpty(brandName)) {
                    T.showShort(getString(R.string.please_select_brand_to_complain));
                    return;
                }
                if (checkSaveUserInputNil()) {
                    return;
                }
                PropertiesUserJson userJson = new PropertiesUserJson(properties);
                Gson gson = new Gson();
                propertyStr = gson.toJson(userJson);
                AttributeAppealQuestionSave attribute = new AttributeAppealQuestionSave();
                attribute.setAttribute(propertyStr);
                attribute.setUserName(userName.getText().toString());
                attribute.setBrand_name(edBandName.getText().toString());
                // The first attribute's subtype and type ids stand for the whole selection.
                if (properties.size() > 0) {
                    attribute.setSubtype_id(properties.get(0).getSubtype_id() + "");
                    attribute.setType_id(properties.get(0).getType_id() + "");
                } else {
                    // A subtype without attributes: its ticked problems carry the same ids.
                    for (Problem problem : mProblemList) {
                        // When several problems are ticked, the last one's ids are the ones kept.
                        if (problem.isChecked()) {
                            attribute.setSubtype_id(problem.getSubtype_id() + "");
                            attribute.setType_id(problem.getType_id() + "");
                        }
                    }
                }
                attribute.setAppeal(appealIdList.toString());
                attribute.setQuestion(questionIdList.toString());
                // Posts the step "3" under "NEXT" before the "PROPERTY" payload. The location
                // follows only once one has been found.
                EventBus.getDefault().post("3", "NEXT");
                EventBus.getDefault().post(attribute, "PROPERTY");
                if (locationStr != null) {
                    EventBus.getDefault().post(locationStr, ("location"));
                }
                break;
            case R.id.brand_input:
            case R.id.category_layout:
                selectType();
                break;
            // Every generated row shares this id. String tags open the problem or appeal popup,
            // and a Propertie tag opens its picker.
            case R.id.user_input:
                if (v.getTag() instanceof String) {
                    String tag = (String) v.getTag();
                    if ("PRO".equals(tag)) {
                        if (problemPop != null) {
                            problemPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                            problemPop.backgroundAlpha(0.3f);
                            // Signals under "COMTROL" that a popup is open; dismissPop posts false
                            // on close.
                            EventBus.getDefault().post(true, "COMTROL");
                        }
                    } else if ("APPEAL".equals(tag)) {
                        if (appealPop != null) {
                            appealPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                            appealPop.backgroundAlpha(0.3f);
                            EventBus.getDefault().post(true, "COMTROL");
                        }
                    }
                } else {
                    showPropertie(v);
                }
                break;
            // A tapped list row: the name comes from brand_name, or name when that is null. The
            // cursor moves to the end, isBrand blocks the search the text change would start, and
            // the brand's subtype rows are requested.
            case R.id.brand_name:
                fastChooseLayout.setVisibility(View.GONE);
                isBrand = true;
                Utils.hideInput(mContext, v);
                Brand brand = (Brand) v.getTag();
                String brandStr = brand.getBrand_name() == null ? brand.getName() : brand.getBrand_name();
                edBandName.setText(brandStr);
                edBandName.setTag(brandStr);
                edBandName.setSelection(brandStr.length());
                mPresenter.AttributeAppealQuestion(brand.getSubtype_id() + "", 0);
                break;
            case R.id.positioning:
                mPresenter.getPermission(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void problemsSelection(List<Problem> mProblems, List<Appeal> mAppeal, int type) {
        String text = "";
        if (mProblems != null) {
            mProblemList.clear();
            questionIdList.clear();
            mProblemList.addAll(mProblems);
            if (udQuestion != null) {
                for (Problem mProblem : mProblemList) {
                    if (mProblem.isChecked()) {
                        text += mProblem.getName() + "、";
                        questionIdList.add(mProblem.getId());
                    }
                }
                udQuestion.setText(text);
            }
        } else {
            mAppealList.clear();
            appealIdList.clear();
            mAppealList.addAll(mAppeal);
            if (udAppeal != null) {
                for (Appeal aMAppeal : mAppealList) {
                    if (aMAppeal.isChecked()) {
                        text += aMAppeal.getName() + "、";
                        appealIdList.add(aMAppeal.getId());
                    }
                }
                udAppeal.setText(text);
            }
        }
    }

    /**
     * Opens the category selector with the stored classification under "types" and request code
     * 108. Until Types has stored it, only a loading toast appears.
     */
    public void selectType() {
        if (classIfication != null) {
            Intent intent = new Intent(mContext, ComplaintBrandSelector.class);
            intent.putExtra("types", classIfication);
            startActivityForResult(intent, 108);
        } else {
            T.showShort(getString(R.string.industry_data_loading));
        }
    }

}
