/*
 * Runs an analysis dashboard screen: banner totals, a weekly-hot brand strip, problem and area
 * rankings, report and warning lists, and category tags that drive a two-line chart. initData
 * calls initView, which sends the presenter requests and binds each RecyclerView adapter to a list
 * field. The presenter answers through the View callbacks below. Each callback acts only on
 * msg_type 200, stops the swipe spinner, and refills a list in place so its adapter sees the
 * change. Types selects the first category and requests its curve. setCurveData then fills
 * xTimeData, which the chart's x-axis formatter reads by index.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.DaggerAnalysisActivityComponent;
import com.brisario.brisario.di.module.AnalysisActivityModule;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisCurveData;
import com.brisario.brisario.mvp.model.entity.AnalysisCurveDatas;
import com.brisario.brisario.mvp.model.entity.AnalysisData;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.AnalysisReports;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Category;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.UserProblems;
import com.brisario.brisario.mvp.model.entity.Waring;
import com.brisario.brisario.mvp.model.entity.WeekHot;
import com.brisario.brisario.mvp.model.entity.WeekHots;
import com.brisario.brisario.mvp.presenter.AnalysisActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.ArticleSetActivity;
import com.brisario.brisario.mvp.ui.activity.ConsumptionDataActivity;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.AnalysisAdapter;
import com.brisario.brisario.mvp.ui.adapter.AnalysisIndustryAdapter;
import com.brisario.brisario.mvp.ui.adapter.AreaAdapter;
import com.brisario.brisario.mvp.ui.adapter.ConsumptionAdapter;
import com.brisario.brisario.mvp.ui.adapter.UserProblemAdapter;
import com.brisario.brisario.mvp.ui.adapter.WeekHotAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 分析
 */
public class AnalysisActivity extends BaseXfbActivity<AnalysisActivityPresenter> implements AnalysisActivityContract.View,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {


    @BindView(R.id.user_problem_recycler)
    RecyclerView userProblemRecycler;

    @BindView(R.id.area_recycler)
    RecyclerView areaRecycler;
    @BindView(R.id.AnalysisData_recyclerView)
    RecyclerView AnalysisDataRecyclerView;
    @BindView(R.id.analysis_swipeRefreshLayout)
    SwipeRefreshLayout analysisSwipeRefreshLayout;
    @BindView(R.id.report_recyclerView)
    RecyclerView reportRecyclerView;
    @BindView(R.id.warning_recyclerView)
    RecyclerView warningRecyclerView;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.rater)
    TextView rater;
    @BindView(R.id.user_num)
    TextView userNum;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.classification)
    FlowTagLayout classification;
    @BindView(R.id.more_report)
    TextView moreReport;
    @BindView(R.id.complain_data)
    TextView complainData;

    @BindView(R.id.user_problem_more)
    TextView userProblemMore;
    @BindView(R.id.classification_more)
    TextView classificationMore;
    @BindView(R.id.area_more)
    TextView areaMore;
    @BindView(R.id.leader_board)
    TextView leaderBoard;
    @BindView(R.id.analysis_warning)
    TextView analysisWarning;
    @BindView(R.id.more_warning)
    TextView moreWarning;
    @BindView(R.id.search_ed)
    TextView searchEd;
    @BindView(R.id.week_hot_recycler)
    RecyclerView weekHotRecycler;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.hot_more)
    TextView hotMore;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.analysis_report)
    TextView analysisReport;
    @BindView(R.id.hot_text)
    TextView hotText;

    /**
     * Backing list for mAnalysisAdapter; the adapter holds this same instance.
     */
    private List<AnalysisData> AnalysisDatas;
    private AnalysisAdapter mAnalysisAdapter;//运营数据
    /**
     * Report rows, taken from the report part of the setWaring response.
     */
    private List<Waring> consumptions;//消费报告
    private ConsumptionAdapter consumptionAdapter;
    /**
     * Category tags shown in the flow layout; Types marks the first one as selected.
     */
    private List<Category> classificationItems;//评价分类

    private AnalysisIndustryAdapter classificationAdapter;
    /**
     * Chart x labels in MM-DD form; index i labels the entry with x = i in generateDataLine.
     */
    private List<String> xTimeData;
    private XAxis xAxis;

    /**
     * Ranking rows whose first item carries a problem name; getAnalysisData uses that test to
     * route rows here.
     */
    private List<UserProblems> userProblemList;
    private UserProblemAdapter userProblemAdapter;
    /**
     * Ranking rows from the "area" request, meaning those whose first item has a null problem
     * name.
     */
    private List<UserProblems> areaList;
    private AreaAdapter areaProblemAdapter;
    private List<WeekHot> weekHots;
    private WeekHotAdapter weekHotAdapter;
    /**
     * Warning rows, taken from the warning part of the setWaring response.
     */
    private List<Waring> waringList;//预警
    private ConsumptionAdapter waringAdapter;
    /**
     * Sent as the "num" extra to ArticleSetActivity by both warning links; the report links send
     * the literal 55 instead.
     */
    private int ARTICLE_WARING = 1;//消费预警
    private int ARTICLE_REPORT = 3;

    public static AnalysisActivity newInstance() {
        return new AnalysisActivity();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Reloads week-hot items, problems, areas, reports and categories; the banner figures are not
     * requested again.
     */
    @Override
    public void onRefresh() {
        // Guards against a refresh gesture arriving before injection has set the presenter.
        if (mPresenter != null) {
            mPresenter.getWeekHotData();
            // Uses the same arguments as initView, so a refresh reloads the same slices of data.
            mPresenter.getAnalysisData("problem","8","5");
            mPresenter.getAnalysisData("area","8","5");
            mPresenter.getWaring("1", 0, 0, "1");
            mPresenter.getTypes("category");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view; inject(this) then fills
        // mPresenter and the other injected members.
        DaggerAnalysisActivityComponent
            .builder()
            .appComponent(appComponent)
            .analysisActivityModule(new AnalysisActivityModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource used for this screen.
        return R.layout.analysis_fragment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. Any code that touches the bound views before this
        // line would see null fields.
        ButterKnife.bind(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All setup is done in the private initView below.
        initView();
    }

    /**
     * Sends the data requests first, then creates the backing lists, adapters, chart settings and
     * listeners.
     */
    private void initView() {
        mPresenter.getWeekHotData();
        // The "problem" and "area" requests share one callback, getAnalysisData, which tells their
        // results apart by content.
        mPresenter.getAnalysisData("problem","8","5");
        mPresenter.getAnalysisData("area","8","5");


        mPresenter.getWaring("1", 0, 0, "1");
        mPresenter.getTypes("category");
        moreReport.setOnClickListener(this);
        complainData.setOnClickListener(this);
        analysisWarning.setOnClickListener(this);
        moreWarning.setOnClickListener(this);
        userProblemMore.setOnClickListener(this);
        classificationMore.setOnClickListener(this);
        areaMore.setOnClickListener(this);
        leaderBoard.setOnClickListener(this);
        analysisReport.setOnClickListener(this);
        // Two banner requests, "30" and "all". The presenter reports each through
        // setAnalysisBannerData with an is_refresh flag, and only a call with is_refresh false
        // updates the visible figures.
        mPresenter.getAnalysisBannerData("30");
        mPresenter.getAnalysisBannerData("all");
        searchEd.setOnClickListener(this);
        // The adapters keep references to these exact list objects. The callbacks therefore use
        // clear/addAll rather than assigning new lists, which would leave the adapters showing
        // stale data.
        classificationItems = new ArrayList<>();//评价分类
        waringList = new ArrayList<>();
        AnalysisDatas = new ArrayList<>();//运营数据
        xTimeData = new ArrayList<>();
        consumptions = new ArrayList<>();
        areaList = new ArrayList<>();
        weekHots = new ArrayList<>();
        userProblemList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(AnalysisActivity.this);
        // A horizontal strip of weekly-hot brands.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        weekHotRecycler.setLayoutManager(manager);
        weekHotAdapter = new WeekHotAdapter(AnalysisActivity.this,R.layout.week_hot_item,weekHots);
        weekHotRecycler.setAdapter(weekHotAdapter);
        // Logs event A0408, then opens the brand details web page for the clicked item's brand_id
        // with isshow set to 1.
        weekHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(AnalysisActivity.this, "A0408");
            Intent intent = new Intent(AnalysisActivity.this, ArticleDetailActivity.class);
            intent.putExtra("url", "https://n.consumer-portal.example/complaints/presentation/enterpriser?brand_id=" + weekHots.get(position).getBrand_id());
            intent.putExtra("title", getString(R.string.brand_details));
            intent.putExtra("isshow",1);
            startActivity(intent);
        });
    
        LinearLayoutManager manager2 = new LinearLayoutManager(AnalysisActivity.this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        userProblemRecycler.setLayoutManager(manager2);
        userProblemAdapter =new UserProblemAdapter(AnalysisActivity.this,R.layout.user_problem_item,userProblemList);
        userProblemRecycler.setAdapter(userProblemAdapter);
    
        LinearLayoutManager manager3 = new LinearLayoutManager(AnalysisActivity.this);
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        areaProblemAdapter = new AreaAdapter(AnalysisActivity.this,R.layout.area_item,areaList);
        areaRecycler.setLayoutManager(manager3);
        areaRecycler.setAdapter(areaProblemAdapter);
    
        // The problem, area and week-hot rows use horizontal managers; this list and the report
        // and warning lists scroll vertically.
        AnalysisDataRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(AnalysisActivity.this));
        mAnalysisAdapter = new AnalysisAdapter(AnalysisActivity.this,R.layout.analysis_item,AnalysisDatas);
        AnalysisDataRecyclerView.setAdapter(mAnalysisAdapter);
        // Load-more events from this list are sent to onLoadMoreRequested on this activity.
        mAnalysisAdapter.setOnLoadMoreListener(this,AnalysisDataRecyclerView);

        RecyclerViewNoBugLinearLayoutManager reportLayoutManager = new RecyclerViewNoBugLinearLayoutManager(AnalysisActivity.this);
        reportLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        // Reports and warnings share ConsumptionAdapter and one item layout. Only the last
        // argument differs, giving the event id A0416 for reports and A0418 for warnings.
        consumptionAdapter = new ConsumptionAdapter(AnalysisActivity.this, R.layout.data_report_item, consumptions,"A0416");
        reportRecyclerView.setLayoutManager(reportLayoutManager);
        reportRecyclerView.setAdapter(consumptionAdapter);

        warningRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(AnalysisActivity.this));
        waringAdapter = new ConsumptionAdapter(AnalysisActivity.this, R.layout.data_report_item, waringList,"A0418");

        warningRecyclerView.setAdapter(waringAdapter);
        // Touch stays on so values can be highlighted, but dragging and all scaling are off, so
        // the chart always shows the full range.
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(R.color.white);
        lineChart.setPinchZoom(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);

        // Tag clicks come back through onClick as R.id.tv_tag, with the clicked Category stored as
        // the view's tag.
        classificationAdapter = new AnalysisIndustryAdapter(this, classificationItems,AnalysisActivity.this);
        classification.setAdapter(classificationAdapter);
        Description mdescription = lineChart.getDescription();
        mdescription.setEnabled(false);

        YAxis leftYAxis = lineChart.getAxisLeft();
        // About six left-axis labels, not forced to exactly six, starting from zero.
        leftYAxis.setLabelCount(6, false);
        leftYAxis.setTextColor(Color.BLACK);
        leftYAxis.setStartAtZero(true);
        leftYAxis.setDrawGridLines(true);
        xAxis = lineChart.getXAxis();
        // Forcing six labels spreads them evenly from min to max x, so positions can be
        // fractional. With 30 points (x 0..29) the step is 5.8, giving 0, 5.8, 11.6 and so on; the
        // formatter truncates these to indices 0, 5, 11.
        xAxis.setLabelCount(6, true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setEnabled(false);
        // Maps a label position to xTimeData by truncating it to int. It returns an empty label
        // while no curve has loaded or when the index runs past the list.
        xAxis.setValueFormatter((value, axis) -> {
            if (xTimeData.size() > 0) {
                if (((int)value) < xTimeData.size()) {
                    return xTimeData.get((int) value);
                }
            }
            return "";
        });
        Legend mLegend = lineChart.getLegend();
        mLegend.setEnabled(false);
        lineChart.invalidate();
        analysisSwipeRefreshLayout.setOnRefreshListener(this);
        // The pull-to-refresh spinner scales as it appears and stops 300 pixels from the top.
        analysisSwipeRefreshLayout.setProgressViewEndTarget(true, 300);
        // The back image simply closes this screen.
        backImg.setOnClickListener(view -> {
            finish();
        });
    }


    // 生成曲线数据
    private LineData generateDataLine(AnalysisCurveDatas data) {
        // Group separators with no decimals; for example, 1234567.4 prints as "1,234,567".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0");   //格式化数值
        List<Entry> valueLine1 = new ArrayList<>();
        // x is the point's position, not its date, so the axis formatter can look up label i in
        // xTimeData.
        for (int i = 0; i < data.size(); i++) {
            Entry line1 = new Entry(i, data.get(i).getDone_num());
            valueLine1.add(line1);
        }
        LineDataSet set1;
        // First line plots done_num. Only its highlight and circle-hole colors are set, so its
        // line and circle colors stay at the library defaults.
        set1 = new LineDataSet(valueLine1, null);
        set1.setLineWidth(1.5f); // 线宽
        set1.setCircleRadius(2f); // 显示的圆形大小
        set1.setHighLightColor(Color.rgb(50,177,230));
        set1.setCircleHoleColor(Color.rgb(50,177,230));
        set1.setDrawValues(true);
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> decimalFormat.format(value));

        List<Entry> valueLine2 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Second line plots all_num at the same x positions, drawn in red.
            Entry line2 = new Entry(i, data.get(i).getAll_num());
            valueLine2.add(line2);
        }
        LineDataSet set2;
        set2 = new LineDataSet(valueLine2, null);
        set2.setLineWidth(1.5f); // 线宽
        set2.setCircleRadius(2f); // 显示的圆形大小
        set2.setHighLightColor(Color.rgb(244, 66, 66));
         set2.setCircleHoleColor(Color.rgb(244, 66, 66));
        set2.setColor(Color.rgb(244, 66, 66));
        set2.setCircleColor(Color.rgb(244, 66, 66));
        set2.setDrawValues(true);
        set2.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> decimalFormat.format(value));

        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);
        // The done_num set is added first and the all_num set second.
        return new LineData(sets);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner.
        analysisSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getAnalysisData(BaseEntity<AnalysisDataList> analysisDataBaseEntity) {
        // Non-200 responses are ignored, and the spinner keeps its current state.
        if (analysisDataBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            if (analysisDataBaseEntity.getData().size()>0) {
    
                // Each element is itself a list, and only its first item is checked. A non-null
                // problem_name sends the whole response to the problem list; anything else goes to
                // the area list.
                if (analysisDataBaseEntity.getData().get(0).get(0).getProblem_name() != null) {
                    userProblemList.clear();
                    userProblemList.addAll(analysisDataBaseEntity.getData());
                    userProblemAdapter.notifyDataSetChanged();
                }else {
                    areaList.clear();
                    areaList.addAll(analysisDataBaseEntity.getData());
                    areaProblemAdapter.notifyDataSetChanged();
                }



            }else {
                // An empty response from either request ends load-more on the problem adapter, and
                // both ranking lists keep their rows.
                userProblemAdapter.loadMoreEnd(false);

            }
        }

    }

    @Override
    public void setAnalysisBannerData(BaseEntity<AnalysisBannerData> analysisBannerDataBaseEntity, boolean is_refresh) {
        if (analysisBannerDataBaseEntity.getMsg_type() == 200) {
            SpannableString raterStr, moneyStr;
            String raterText, moneyText, totalText;
            analysisSwipeRefreshLayout.setRefreshing(false);
            // A fraction below 1 becomes a truncated percent; for example, 0.876 gives (int)87.6 =
            // 87, shown as "87% ". Values of 1 or more show "100% ".
            if (analysisBannerDataBaseEntity.getData().getTop_solve_precent() < 1) {
                raterText = (int)(analysisBannerDataBaseEntity.getData().getTop_solve_precent() * 100) + "% ";
            } else {
                raterText = "100% ";
            }
            raterStr = new SpannableString(raterText);
            // Shrinks the trailing "% " (the last two characters) to 70% size.
            raterStr.setSpan(new RelativeSizeSpan(0.7f), raterStr.length() - 2, raterStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Below 100,000,000 the total is cast to int and divided by 10,000 with integer
            // division; for example, 56,789,000 becomes 5678. Larger totals are divided by
            // 100,000,000 and shown with two decimals, so 300,000,000 gives "3.00".
            if (analysisBannerDataBaseEntity.getData().getTotal_money() < 100000000) {
                moneyText = String.format(getString(R.string.ten_thousand_yuan), (int)analysisBannerDataBaseEntity.getData().getTotal_money() / 10000);
                totalText = String.format(getString(R.string.total_yuan),(int)analysisBannerDataBaseEntity.getData().getTotal_money() / 10000);

            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                double result = analysisBannerDataBaseEntity.getData().getTotal_money() / 100000000;
                moneyText = String.format(getString(R.string.million_yuan), decimalFormat.format(result));
                totalText = String.format(getString(R.string.total_million_yuan),decimalFormat.format(result));
            }

            moneyStr = new SpannableString(moneyText);
            // Shrinks the last two characters of the formatted money text to 70%.
            moneyStr.setSpan(new RelativeSizeSpan(0.7f), moneyStr.length() - 2, moneyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString total_money_sp = new SpannableString(totalText);
            // Enlarges, colors and bolds the characters from index 8 up to the last two. setSpan
            // needs the formatted text to be at least 10 characters long so that the start does
            // not pass the end.
            total_money_sp.setSpan(new RelativeSizeSpan(1.5f), 8, total_money_sp.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            total_money_sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_year_top)), 8, total_money_sp.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            total_money_sp.setSpan(new StyleSpan(Typeface.BOLD), 8, total_money_sp.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // When is_refresh is true, the rater, user-count and money views are not written.
            if (!is_refresh) {
                rater.setText(raterStr);
                String usersTextNum;
                // Counts below 10,000,000 are divided by 10,000 for the first string resource.
                // Larger counts are divided by 10,000,000 for the second.
                if (analysisBannerDataBaseEntity.getData().getTotal_member() < 10000000) {
                    String usersText = getString(R.string.ten_thousand);

                    usersTextNum = String.format(usersText, analysisBannerDataBaseEntity.getData().getTotal_member() / 10000);
                } else {
                    String usersText = getString(R.string.million_people);
                    usersTextNum = String.format(usersText, analysisBannerDataBaseEntity.getData().getTotal_member() / 10000000);
                }
                SpannableString usersTextStyle = new SpannableString(usersTextNum);
                // As with the other figures, the last two characters are drawn at 70% size.
                usersTextStyle.setSpan(new RelativeSizeSpan(0.7f), usersTextStyle.length() - 2, usersTextStyle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                userNum.setText(usersTextStyle);
                money.setText(moneyStr);
            }

        }
    }


    @Override
    public void Types(BaseEntity<Categorys> categoryBaseEntity) {
        // Only a non-null, non-empty category list replaces the tags; otherwise the previous tags
        // and chart stay.
        if (categoryBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            if (categoryBaseEntity.getData() != null) {
                if (categoryBaseEntity.getData().size() != 0) {
                    classificationItems.clear();
                    classificationItems.addAll(categoryBaseEntity.getData());
                    // Selects the first category and requests its "30" curve. xTimeData is cleared
                    // first, so the axis shows blank labels until setCurveData refills it.
                    classificationAdapter.setIsCheckId(classificationItems.get(0).getType_id());
                    xTimeData.clear();
                    mPresenter.getCurve("category", classificationItems.get(0).getType_id() + "", "30", null);
                    classificationAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void setCurveData(BaseEntity<AnalysisCurveDatas> analysisCurveDataBaseEntity) {
        if (analysisCurveDataBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            AnalysisCurveDatas data = analysisCurveDataBaseEntity.getData();
            // Rebuilds the labels from each point's days value in the same order as the entries,
            // keeping label i aligned with x = i.
            xTimeData.clear();
            for (AnalysisCurveData d : data) {
                xTimeData.add(TimeUtils.getTimeMMDD(d.getDays()));
            }
            lineChart.setData(generateDataLine(analysisCurveDataBaseEntity.getData()));
            // Redraws the chart with a 2000 ms animation along the x axis.
            lineChart.animateX(2000);
            lineChart.invalidate();
        }

    }

    @Override
    public void setWeekHot(BaseEntity<WeekHots> weekHots) {
        if (weekHots.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            if (weekHots.getData() != null) {
                // An empty or null list leaves the previous weekly-hot items in place.
                if (weekHots.getData().size() > 0) {
                    this.weekHots.clear();
                    this.weekHots.addAll(weekHots.getData());
                    weekHotAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void setWaring(BaseEntity<AnalysisReports> analysisReportsBaseEntity) {
        if (analysisReportsBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            // A report list or warning list that arrives empty leaves the rows already shown. The
            // warning list is also skipped when null.
            if (analysisReportsBaseEntity.getData().getReport().size() > 0) {
                consumptions.clear();
                consumptions.addAll(analysisReportsBaseEntity.getData().getReport());
                consumptionAdapter.notifyDataSetChanged();
            }
            if (analysisReportsBaseEntity.getData().getWarning() != null) {
                if (analysisReportsBaseEntity.getData().getWarning().size() > 0) {
                    waringList.clear();
                    waringList.addAll(analysisReportsBaseEntity.getData().getWarning());
                    waringAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Dispatches clicks from the header links and from category tags (R.id.tv_tag). Ids
        // without a case are ignored.
        switch (view.getId()) {
            // more_report and analysis_report open the same list with num 55 and differ only in
            // their event id.
            case R.id.more_report:
                MobclickAgent.onEvent(AnalysisActivity.this, "A0417");
                intent = new Intent(AnalysisActivity.this, ArticleSetActivity.class);
                intent.putExtra("num", 55);
                startActivity(intent);
                break;
            case R.id.user_problem_more:
                goLb("A0411");
                break;
            case R.id.classification_more:
                consumptionData("A0415");
                break;
            case R.id.area_more:
                goLb("A0413");
                break;
            case R.id.complain_data:
                consumptionData("A0404");
                break;
            case R.id.leader_board:
                goLb("A0405");
                break;
            // Marks the tapped category as selected and requests its "30" curve. setCurveData then
            // redraws the chart and its labels.
            case R.id.tv_tag:
                MobclickAgent.onEvent(AnalysisActivity.this, "A0414");
                Category mCategory = (Category) view.getTag();
                classificationAdapter.setIsCheckId(mCategory.getType_id());
                mPresenter.getCurve("category", mCategory.getType_id() + "", "30", null);
                classificationAdapter.notifyDataSetChanged();
                break;
            case R.id.search_ed:
                intent = new Intent(AnalysisActivity.this, SearchActivity.class);
                // The "from" extra of 2 is passed to the search screen unchanged.
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.analysis_report:
                MobclickAgent.onEvent(AnalysisActivity.this, "A0407");
                intent = new Intent(AnalysisActivity.this, ArticleSetActivity.class);
                intent.putExtra("num", 55);
                startActivity(intent);
                break;

            // Both warning links open the article list with ARTICLE_WARING and differ only in
            // their event id.
            case R.id.analysis_warning:
                MobclickAgent.onEvent(AnalysisActivity.this, "A0406");
                intent = new Intent(AnalysisActivity.this, ArticleSetActivity.class);
                intent.putExtra("num", ARTICLE_WARING);
                startActivity(intent);
                break;
            case R.id.more_warning:
                MobclickAgent.onEvent(AnalysisActivity.this, "A0419");
                intent = new Intent(AnalysisActivity.this, ArticleSetActivity.class);
                intent.putExtra("num", ARTICLE_WARING);
                startActivity(intent);
                break;
        }
    }

    /**
     * Logs the given event id, then opens the ranking web page titled with the leaderboard string,
     * passing isshow 2 and isLB true. The user-problem, area and leader-board links all use it.
     */
    public void goLb(String name) {
        MobclickAgent.onEvent(AnalysisActivity.this, name);
        Intent intent = new Intent(AnalysisActivity.this, ArticleDetailActivity.class);
        intent.putExtra("url", "https://n.consumer-portal.example/complaints/presentation/ranking");
        intent.putExtra("title", getString(R.string.leaderboard));
        intent.putExtra("isshow", 2);
        intent.putExtra("isLB", true);
        startActivity(intent);
    }

    /**
     * Logs the given event id and opens ConsumptionDataActivity with no extras. Shared by the
     * classification and complaint-data links.
     */
    public void consumptionData(String name){
        MobclickAgent.onEvent(AnalysisActivity.this, name);
        Intent intent = new Intent(AnalysisActivity.this, ConsumptionDataActivity.class);
        startActivity(intent);
    }


}
