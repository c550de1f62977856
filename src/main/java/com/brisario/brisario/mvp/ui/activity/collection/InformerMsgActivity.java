/*
 * Form for an informant's name, age, sex, region and detailed address, kept as a draft in the
 * Report table. The draft is saved on pause and before moving on. When a draft exists, onResume
 * offers to reuse it through a prompt popup that appears after one second. "Next" checks the
 * fields in a fixed order and anchors a tip popup to the first invalid one, dismissing it after
 * two seconds. Valid input opens ReportWriteActivity for a result, and this screen finishes with
 * the same result when that screen reports success.
 */
package com.brisario.brisario.mvp.ui.activity.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.mvp.model.litepalmodel.Report;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;
import com.brisario.brisario.mvp.ui.widget.pop.TipPop;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class InformerMsgActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.next_one_text)
    TextView nextOneText;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.problem)
    TextView problem;
    @BindView(R.id.id_num)
    EditText idNum;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.mon)
    RadioButton mon;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_details)
    TextView addressDetails;
    @BindView(R.id.address_details_ed)
    EditText addressDetailsEd;
    @BindView(R.id.radio_layout)
    RadioGroup radioLayout;
    @BindView(R.id.address_msg)
    TextView addressMsg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Runs the delayed tip dismissal and the delayed draft prompt.
     */
    private WeakHandler handler = new WeakHandler();
    private TipPop tipPop;
    /**
     * Set only by the city picker. While null, saveUserInput leaves the draft's province and city
     * untouched.
     */
    private City mCityData;
    /**
     * First Report row, or null when none exists or after the draft was deleted through the
     * R.id.again button.
     */
    private Report mReport;
    /**
     * Set to null once the user moves on, so onResume does not offer the draft again.
     */
    PromptPopView useDraftPop;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this,"A1302");
        toolbarTitle.getPaint().setFakeBoldText(true);
       /*
         查询历史记录
         */
        mReport = DataSupport.findFirst(Report.class);

        List<Report> reports = DataSupport.findAll(Report.class);
        Log.d("reports", "size--" + reports.size());
        // The prompt is scheduled only while it still exists, a draft is present, and that draft
        // reports isNull as false. Either prompt button sets delayRunHistory to null, which stops
        // any later scheduling.
        if (useDraftPop != null && mReport != null && !mReport.isNull()) {
            if (delayRunHistory != null) {
                handler.postDelayed(delayRunHistory, 1000);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        tipPop = new TipPop(this);
        mReport = DataSupport.findFirst(Report.class);
        // The tip is measured once up front, so showTipPop can use its measured size for offsets
        // before it has ever been shown.
        tipPop.getContentView().measure(makeDropDownMeasureSpec(tipPop.getWidth()), makeDropDownMeasureSpec(tipPop.getHeight()));
        nextOneText.setOnClickListener(this);
        addressMsg.setOnClickListener(this);

        // If any inserted character fails Utils.isChinese, the whole insertion is dropped by
        // returning "" and a toast is shown. For example, pasting "张a" inserts nothing. Returning
        // null keeps the text as typed.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!Utils.isChinese(source.charAt(i))) {
                    T.showShort("姓名只支持中文");
                    return "";
                }
            }
            return null;
        };
        name.setFilters(new InputFilter[]{filter});
        // The prompt's button clicks come back to this activity's onClick.
        useDraftPop = new PromptPopView(this);
        useDraftPop.setRTextColor(R.color.report_top_color);
        useDraftPop.setPopText("您上次有未完成的举报，是否使用草稿", "不使用", "使用");
        useDraftPop.setTextOnClickListener(this);
    }


    /**
     * Copies only non-empty draft fields into the form. A sex value of "男" checks man, and any
     * other non-empty value checks mon. The region label is province and city joined with no
     * separator.
     */
    public void initUserHistory() {
        if (mReport != null) {
            if (!TextUtils.isEmpty(mReport.getName())) {
                name.setText(mReport.getName());
            }
            if (!TextUtils.isEmpty(mReport.getAge())) {
                age.setText(mReport.getAge());
            }
            if (!TextUtils.isEmpty(mReport.getSex())) {
                if (mReport.getSex().equals("男")) {
                    man.setChecked(true);
                } else {
                    mon.setChecked(true);
                }

            }
            if (!TextUtils.isEmpty(mReport.getProvince())) {
                addressMsg.setText(mReport.getProvince() + mReport.getCity());
            }
            if (!TextUtils.isEmpty(mReport.getAddress())) {
                addressDetailsEd.setText(mReport.getAddress());
            }
        }
    }

    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            tipPop.dismiss();
        }
    };
    /**
     * Shows the draft prompt at the bottom of the name field's window and dims the background to
     * 0.3 alpha.
     */
    private Runnable delayRunHistory = new Runnable() {
        @Override
        public void run() {
            useDraftPop.showAtLocation(name, Gravity.BOTTOM, 0, 0);
            useDraftPop.backgroundAlpha(0.3f);
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.infomer_msg_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent component) {

    }

    @Override
    public void onClick(View v) {
        // Validation runs in a fixed order: all emptiness checks first, then the length checks.
        // The first failure shows its tip and returns, so only one tip is shown at a time.
        switch (v.getId()) {
            case R.id.next_one_text:
                /*
                跳转下一步
                 */
                if (TextUtils.isEmpty(name.getText().toString())) {

                    showTipPop(name, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(age.getText().toString())) {
                    showTipPop(age, "请输入年龄");
                    return;
                }
                if (!(man.isChecked() || mon.isChecked())) {
                    showTipPop(radioLayout, "请选择您的性别");
                    return;
                }
                if (TextUtils.isEmpty(addressMsg.getText().toString())) {
                    showTipPop(addressMsg, "请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(addressDetailsEd.getText().toString())) {
                    showTipPop(addressDetailsEd, "请填写详细地址");
                    return;
                }
                // Empty names were already rejected above, so in practice only the 20-character
                // upper limit applies here.
                if (name.getText().length() < 1 || name.getText().length() > 20) {
                    showTipPop(name, "姓名长度1至20字");
                    return;
                }

                // An address of 4 characters (or 33) gets a tip here; 5 to 32 characters pass.
                if (addressDetailsEd.getText().length() < 5 || addressDetailsEd.getText().length() > 32) {
                    showTipPop(addressDetailsEd, "地址详情长度5至32字");
                    return;
                }
                /*
                进入申报界面
                 */

                useDraftPop = null;
                // The prompt reference was cleared just above. The form is saved before the next
                // screen opens.
                saveUserInput();

                // The request code and the success result code both use REPORT_SUCCESS;
                // onActivityResult checks only the result code.
                startActivityForResult(new Intent(this, ReportWriteActivity.class),ReportWriteActivity.REPORT_SUCCESS);
                break;
            case R.id.address_msg:
                // The list of hot cities is rebuilt each time the picker opens.
                List<HotCity> hotCities = new ArrayList<>();
                hotCities.add(new HotCity("北京", "北京", "101010100"));
                hotCities.add(new HotCity("上海", "上海", "101020100"));
                hotCities.add(new HotCity("广州", "广东", "101280101"));
                hotCities.add(new HotCity("深圳", "广东", "101280601"));
                hotCities.add(new HotCity("杭州", "浙江", "101210101"));

                CityPicker.from(this)
                        .enableAnimation(false)
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // The picked city is kept for saveUserInput, and the label shows
                                // province plus city name.
                                mCityData = data;
                                addressMsg.setText(data.getProvince() + data.getName());
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onLocate() {
                            }
                        })
                        .show();
                break;
            // Dismisses the prompt and stops any pending re-show, then fills the form from the
            // stored draft. The form is filled even when the prompt is already gone.
            case R.id.abandon:
                if(useDraftPop!=null){
                    useDraftPop.dismiss();
                    delayRunHistory =null;
                }
                initUserHistory();
                break;
            // Deletes every Report row and forgets the draft, so the next saveUserInput inserts a
            // new row.
            case R.id.again:
                if(useDraftPop!=null){
                    useDraftPop.dismiss();
                    DataSupport.deleteAll(Report.class);
                    mReport = null;
                    delayRunHistory =null;
                }


                break;
        }
    }

    public void showTipPop(View view, String msg) {
        tipPop.setTipText(msg);
        // Centres the tip over the anchor. For example, a 300 px view and a 200 px tip give an
        // offset of 50.
        int offsetX = (view.getWidth() - tipPop.getContentView().getMeasuredWidth()) / 2;
        // Lifts the tip from below the anchor to over it. For example, a 60 px tip on a 100 px
        // view gives -(60 + 80) = -140, so the tip's bottom lands 20 px below the anchor's top.
        int offsetY = (int) (-(tipPop.getContentView().getMeasuredHeight() + view.getHeight() * 0.8));
        Log.d("Hit", "offsetY   " + offsetY);
        PopupWindowCompat.showAsDropDown(tipPop, view, offsetX, offsetY, Gravity.LEFT);
        // Any pending dismissal is cancelled first, so each new tip stays up for the full two
        // seconds.
        handler.removeCallbacks(delayRun);
        handler.postDelayed(delayRun, 2000);
    }


    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec; any other value becomes EXACTLY with the value's
     * size. For example, 300 becomes EXACTLY 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    public void saveUserInput() {
        // An existing draft is updated in place; otherwise a new Report is created.
        Report report = mReport == null ? new Report() : mReport;
        report.setName(name.getText().toString());
        report.setAge(age.getText().toString());
        // Stores the checked button's text: man's if it is checked, otherwise mon's, otherwise
        // null.
        report.setSex(man.isChecked()? man.getText().toString():null);
        if(!man.isChecked()){
            report.setSex(mon.isChecked() ? mon.getText().toString() : null);
        }

        // The province and city change only when a city was picked during this visit.
        if (mCityData != null) {
            report.setProvince(mCityData.getProvince());
            report.setCity(mCityData.getName());
        }
        report.setAddress(addressDetailsEd.getText().toString());
        // updateAll with no condition writes these values into every Report row, while save
        // inserts a new row.
        if (mReport != null) {
            report.updateAll();
        } else {
            report.save();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the draft current when the app goes to the background and
        // when the next screen opens.
        saveUserInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the success result up to this screen's caller and closes this step.
        if(resultCode==ReportWriteActivity.REPORT_SUCCESS){
            setResult(ReportWriteActivity.REPORT_SUCCESS);
            finish();
        }
    }
}
