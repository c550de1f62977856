/*
 * Shows the analysis dashboard tab. When the view is created it asks the presenter for week-hot
 * brands, problem and area rankings, reports and warnings, categories and two banner summaries.
 * Each presenter callback either refills a list and notifies its adapter or redraws the chart. The
 * category callback selects the first category and requests its 30-day curve; when the curve
 * arrives, the two-line chart and the x-axis date labels in xLabels are rebuilt. Tapping a
 * category tag goes through onClick and requests that category's curve, and banner figures go
 * either to this tab's text views or to the hosting MainActivity.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.jess.arms.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.AnalysisComponent;
import com.brisario.brisario.di.module.AnalysisModule;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.ui.adapter.AnalysisAdapter;
import com.brisario.brisario.mvp.ui.adapter.AreaAdapter;
import com.brisario.brisario.mvp.ui.adapter.ClassificationAdapter;
import com.brisario.brisario.mvp.ui.adapter.ConsumptionAdapter;
import com.brisario.brisario.mvp.ui.adapter.UserProblemAdapter;
import com.brisario.brisario.mvp.ui.adapter.WeekHotAdapter;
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
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.activity.ArticleSetActivity;
import com.brisario.brisario.mvp.ui.activity.ConsumptionDataActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard tab with banner figures, a line chart per category and several lists. Each data
 * callback acts only when msg_type is 200, and only on that path does it stop the refresh spinner.
 */
public class AnalysisFragment extends BaseFragment<AnalysisActivityPresenter> implements AnalysisActivityContract.View, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.analysis_swipe_refresh_layout)
    SwipeRefreshLayout analysisSwipeRefreshLayout;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.classification)
    FlowTagLayout classification;
    @BindView(R.id.area_recycler)
    RecyclerView areaRecycler;
    @BindView(R.id.data_recycler)
    RecyclerView AnalysisDataRecyclerView;
    @BindView(R.id.report_recyclerView)
    RecyclerView reportRecyclerView;
    @BindView(R.id.analysis_warning)
    TextView analysisWarning;
    @BindView(R.id.more_warning)
    TextView moreWarning;
    @BindView(R.id.analysis_report)
    TextView analysisReport;
    @BindView(R.id.more_report)
    TextView moreReport;
    @BindView(R.id.user_problem_recycler)
    RecyclerView userProblemRecycler;
    @BindView(R.id.week_hot_recycler)
    RecyclerView weekHotRecycler;
    @BindView(R.id.warning_recyclerView)
    RecyclerView warningRecyclerView;
    @BindView(R.id.product_billboard)
    TextView leaderBoard;
    @BindView(R.id.user_problem_more)
    TextView userProblemMore;
    @BindView(R.id.classification_btns_more)
    TextView classificationMore;
    @BindView(R.id.complain_data)
    TextView complainData;
    @BindView(R.id.area_more)
    TextView areaMore;
    @BindView(R.id.hot_more)
    TextView hotMore;
    @BindView(R.id.search_ed)
    TextView searchEd;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.user_num)
    TextView userNum;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.rater)
    TextView rater;
    @BindView(R.id.hot_text)
    TextView hotText;

    /**
     * Each list below is created once in initView and passed to its adapter. The callbacks refill
     * them in place with clear and addAll, so the instance the adapter holds stays the same.
     */
    private List<WeekHot> weekHotList;
    private List<UserProblems> userProblemList;
    private List<AnalysisData> analysisDataList;
    /**
     * Holds area rankings and shares the UserProblems element type with userProblemList;
     * getAnalysisData decides which of the two a response fills.
     */
    private List<UserProblems> areaList;
    private List<Category> categoryList;
    private List<Waring> reportList;
    private List<Waring> warningList;
    private WeekHotAdapter weekHotAdapter;
    private UserProblemAdapter userProblemAdapter;
    private AnalysisAdapter analysisDataAdapter;
    private AreaAdapter areaAdapter;
    private ConsumptionAdapter reportAdapter;
    private ConsumptionAdapter warningAdapter;
    //折线图x轴
    private XAxis xAxis;
    /**
     * Date labels indexed by chart x position. The x-axis formatter reads them, setCurveData
     * refills them and Types empties them.
     */
    private List<String> xLabels;
    /**
     * Set back to 0 by onRefresh and incremented on each load-more request.
     */
    private int page;
    private ClassificationAdapter classificationAdapter;
    private Unbinder unbinder;
    /**
     * Set in onAttach(Activity); it receives the money and rate figures when setAnalysisBannerData
     * is called with isMainActivity true.
     */
    private MainActivity mainActivity;
    /**
     * Set in onAttach(Context) and used for the adapters, analytics events and activity starts.
     */
    private Context context;



    /**
     * 构建LineData数据
     */
    private LineData buildLineData(AnalysisCurveDatas analysisCurveDatas) {
        // Groups thousands and shows no decimals, so a point value of 12345.6 is labelled 12,346.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0");
        //完成数折线图数据
        ArrayList<Entry> values1 = new ArrayList<>();
        // The x value is the item's index, so point i lines up with xLabels.get(i), which
        // setCurveData fills in the same order.
        for (int i = 0; i < analysisCurveDatas.size(); i++) {
            values1.add(new Entry(i, analysisCurveDatas.get(i).getDone_num()));
        }
        //应用数据到新的LineDataSet对象
        LineDataSet lineDataSet1 = new LineDataSet(values1, null);
        //设置线的宽度
        lineDataSet1.setLineWidth(1.5f);
        //设置圆点的半径
        lineDataSet1.setCircleRadius(2f);
        //设置高亮线的颜色
        lineDataSet1.setHighLightColor(Color.rgb(50, 177, 230));
        //设置lineDataSet1圆点内部的颜色
        lineDataSet1.setCircleHoleColor(Color.rgb(50, 177, 230));
        //设置是否显示数值
        lineDataSet1.setDrawValues(true);

        lineDataSet1.setValueFormatter((value, entry, i, viewPortHandler) -> decimalFormat.format(value));


        //总数折线图数据
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < analysisCurveDatas.size(); i++) {
            values2.add(new Entry(i, analysisCurveDatas.get(i).getAll_num()));

        }
        // Both sets get a null label; the legend is disabled in initView, so no label is ever
        // drawn.
        LineDataSet lineDataSet2 = new LineDataSet(values2, null);
        lineDataSet2.setLineWidth(1.5f);
        lineDataSet2.setCircleRadius(2f);
        lineDataSet2.setHighLightColor(Color.rgb(244, 66, 66));
        // Only this second set gets explicit line and circle colors. The first set sets only its
        // highlight and hole colors and keeps the chart library's default line color.
        lineDataSet2.setColor(Color.rgb(244, 66, 66));
        lineDataSet2.setCircleColor(Color.rgb(244, 66, 66));
        lineDataSet2.setCircleHoleColor(Color.rgb(244, 66, 66));
        lineDataSet2.setDrawValues(true);
        lineDataSet2.setValueFormatter((value, entry, i, viewPortHandler) -> {
            //设置数据折线上面点的数据
            return decimalFormat.format(value);
        });

        //创建多条折线的数据集合
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // The first set carries done counts and the second carries all counts, both over the same
        // x indices.
        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);
        //创建折线数据 传值数据集合
        return new LineData(lineDataSets);
    }



    /**
     * Must run after ButterKnife.bind, because it uses the bound views. The requests go out before
     * the lists and adapters below are created, and the callbacks write into those fields, so they
     * rely on being delivered after this method has finished.
     */
    private void initView() {
        mPresenter.getWeekHotData();

        // One method serves both rankings: the first argument picks problem or area, and
        // getAnalysisData tells the two responses apart by their content.
        mPresenter.getAnalysisData("problem","8","5");
        mPresenter.getAnalysisData("area","8","5");
        mPresenter.getWaring("1",0,0,"1");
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
        // Two banner requests, for "30" and "all". setAnalysisBannerData gets a flag that decides
        // whether the figures go to this tab or to MainActivity.
        mPresenter.getAnalysisBannerData("30");
        mPresenter.getAnalysisBannerData("all");
        searchEd.setOnClickListener(this);
        //分类
        categoryList = new ArrayList<>();
        //预警
        warningList = new ArrayList<>();
        //问题分析
        analysisDataList = new ArrayList<>();
        //折线图x轴
        xLabels = new ArrayList<>();
        reportList = new ArrayList<>();
        areaList = new ArrayList<>();
        weekHotList = new ArrayList<>();
        userProblemList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        weekHotRecycler.setLayoutManager(linearLayoutManager);
        weekHotAdapter = new WeekHotAdapter(context, R.layout.item_week_hot, weekHotList);
        weekHotRecycler.setAdapter(weekHotAdapter);
        // Reports an analytics event and opens the brand page in ArticleDetailActivity. The page
        // address is built from the tapped brand's id, and a title and display mode 1 are passed
        // along.
        weekHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(context, "A0408");
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("url", "https://n.service.example/complaints/presentation/enterpriser?brand_id="+ weekHotList.get(position).getBrand_id());
            intent.putExtra("title", context.getString(R.string.consumer_hot_brand));
            intent.putExtra("isshow",1);
            context.startActivity(intent);
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        userProblemRecycler.setLayoutManager(linearLayoutManager1);
        userProblemAdapter = new UserProblemAdapter(context, R.layout.consumer_problem_item_layout, userProblemList);
        userProblemRecycler.setAdapter(userProblemAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        areaAdapter = new AreaAdapter(context,R.layout.area_item,areaList);
        areaRecycler.setLayoutManager(linearLayoutManager2);
        areaRecycler.setAdapter(areaAdapter);

        //问题分析
        AnalysisDataRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        analysisDataAdapter = new AnalysisAdapter(getActivity(), R.layout.analysis_data_item_layout, analysisDataList);
        AnalysisDataRecyclerView.setAdapter(analysisDataAdapter);
        // Registers this fragment for load-more on the analysis list; onLoadMoreRequested advances
        // page.
        analysisDataAdapter.setOnLoadMoreListener(this, AnalysisDataRecyclerView);

        LinearLayoutManager reportlayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        reportlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The report and warning adapters share ConsumptionAdapter and one item layout. They
        // differ only in their list and the event code passed last.
        reportAdapter = new ConsumptionAdapter(context,R.layout.item_report, reportList ,"A0416");
        reportRecyclerView.setLayoutManager(reportlayoutManager);
        reportRecyclerView.setAdapter(reportAdapter);

        warningRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        warningAdapter = new ConsumptionAdapter(context,R.layout.item_report, warningList ,"A0418");
        warningRecyclerView.setAdapter(warningAdapter);

        lineChart.setTouchEnabled(true);
        // Dragging and both scale axes are off, so the chart cannot be panned or zoomed.
        lineChart.setDragEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(R.color.base_grass_green);
        lineChart.setPinchZoom(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(false);

        // Passes this fragment as the click listener. onClick's tv_tag case expects the clicked
        // view's tag to hold a Category.
        classificationAdapter = new ClassificationAdapter<>(getActivity(), categoryList, this);
        classification.setAdapter(classificationAdapter);

        Description description = lineChart.getDescription();
        //设置是否显示描述
        description.setEnabled(false);
        //获取左边的Y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        // Six unforced labels on the left axis, starting at zero. The right axis is disabled
        // below, so only the left scale is drawn.
        axisLeft.setLabelCount(6, false);
        //设置Y轴数据的颜色
        axisLeft.setTextColor(Color.BLACK);
        axisLeft.setStartAtZero(true);
        //是否显示点对应的水平线
        axisLeft.setDrawGridLines(true);

        xAxis = lineChart.getXAxis();
        // Forcing six x labels spaces them evenly between the first and last point, and the
        // formatter truncates each position to an index. With 30 points the positions 0, 5.8,
        // 11.6, 17.4, 23.2 and 29 read labels 0, 5, 11, 17, 23 and 29.
        xAxis.setLabelCount(6, true);
        //设置不显示x轴上的值对应的线
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //获取右边的Y轴
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);
        //设置X轴数据的显示
        xAxis.setValueFormatter((value, axis) -> {
            // Returns an empty label while xLabels is empty or the position is past its end. This
            // happens after Types clears it and before the new curve arrives.
            if (xLabels.size() > 0) {
                if ((int)value < xLabels.size()) {
                    return xLabels.get((int) value);
                }
            }
            return "";
        });
        //获取图例的实例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineChart.invalidate();

        analysisSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void setWeekHot(BaseEntity<WeekHots> weekHots) {
        // When the list is empty or null, the brands already shown stay in place instead of being
        // cleared.
        if (weekHots.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            if (weekHots.getData() != null && weekHots.getData().size() > 0) {
                weekHotList.clear();
                weekHotList.addAll(weekHots.getData());
                weekHotAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setCurveData(BaseEntity<AnalysisCurveDatas> analysisCurveBaseEntity) {
        if (analysisCurveBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            AnalysisCurveDatas analysisCurves = analysisCurveBaseEntity.getData();
            // Labels are rebuilt from scratch in curve order, so label i matches the entries that
            // buildLineData places at x = i.
            xLabels.clear();
            for (AnalysisCurveData analysisCurveData : analysisCurves) {
                xLabels.add(TimeUtils.getTimeMMDD(analysisCurveData.getDays()));
            }

            lineChart.setData(buildLineData(analysisCurveBaseEntity.getData()));
            //折线显示动画
            lineChart.animateX(2000);
            lineChart.invalidate();
        }
    }

    @Override
    public void onRefresh() {
        // Resets page and repeats initView's requests except the banners. The curve is reloaded
        // later through Types.
        page = 0;
        // mPresenter is injected by setupFragmentComponent; without it, a refresh sends nothing.
        if (mPresenter != null) {
            mPresenter.getWeekHotData();
            mPresenter.getAnalysisData("problem","8","5");
            mPresenter.getAnalysisData("area","8","5");
            mPresenter.getWaring("1",0,0,"1");
            mPresenter.getTypes("category");
        }
    }

    /**
     * Reports the given analytics event, then opens the ranking page in ArticleDetailActivity with
     * display mode 2 and the isLB flag set. Several onClick cases use it, each with its own event
     * code.
     */
    public void openRanking(String event) {
        MobclickAgent.onEvent(context, event);
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("url", "https://n.service.example/complaints/presentation/ranking");
        intent.putExtra("title", getString(R.string.billboard));
        intent.putExtra("isshow", 2);
        intent.putExtra("isLB", true);
        context.startActivity(intent);
    }

    @Override
    public void Types(BaseEntity<Categorys> categoryBaseEntity) {
        if (categoryBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            // An empty or null category list returns here, so the old tags and the current curve
            // stay.
            if (categoryBaseEntity.getData() == null || categoryBaseEntity.getData().size() == 0) {
                return;
            }
            categoryList.clear();
            categoryList.addAll(categoryBaseEntity.getData());
            // The first category becomes the selected tag and its curve is requested, so every
            // category reload resets the selection to the first entry.
            classificationAdapter.setIsCheckId(categoryList.get(0).getType_id());
            xLabels.clear();
            // The type id is turned into a String by joining it to an empty string.
            mPresenter.getCurve("category","" + categoryList.get(0).getType_id(),"30",null);
            classificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setWaring(BaseEntity<AnalysisReports> analysisReportBaseEntity) {
        if (analysisReportBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            // Reports and warnings are updated separately. If either comes back empty, its old
            // list stays shown.
            if (analysisReportBaseEntity.getData().getReport().size() > 0){
                reportList.clear();
                reportList.addAll(analysisReportBaseEntity.getData().getReport());
                reportAdapter.notifyDataSetChanged();
            }
            if (analysisReportBaseEntity.getData().getWarning() != null && analysisReportBaseEntity.getData().getWarning().size() > 0){
                warningList.clear();
                warningList.addAll(analysisReportBaseEntity.getData().getWarning());
                warningAdapter.notifyDataSetChanged();
            }


        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Counts load-more requests; onRefresh sets the count back to 0.
        page++;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        //这里是 MVP 模式的初始化
        AnalysisComponent.Builder builder = AnalysisComponent.builder();
        builder.appComponent(appComponent);
        builder.analysisModule(new AnalysisModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before ArmsUtils starts the activity.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be MainActivity, or this cast throws ClassCastException. setAnalysisBannerData relies
        // on mainActivity to update the main banner.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Handles every view registered in initView. Views that open the same screen still report
        // different event codes: analysis_report and more_report both open ArticleSetActivity with
        // num 55, and analysis_warning and more_warning both use num 1.
        switch (v.getId()) {
            case R.id.complain_data:
                openConsumptionData("A0404");
            break;
            case R.id.more_report:
                MobclickAgent.onEvent(context, "A0417");
                intent = new Intent(context, ArticleSetActivity.class);
                intent.putExtra("num", 55);
                context.startActivity(intent);
                break;
            case R.id.analysis_report:
                MobclickAgent.onEvent(context, "A0407");
                intent = new Intent(context, ArticleSetActivity.class);
                intent.putExtra("num", 55);
                context.startActivity(intent);
                break;
            case R.id.product_billboard:
                openRanking("A0405");
                break;
            case R.id.analysis_warning:
                MobclickAgent.onEvent(context, "A0406");
                intent = new Intent(context, ArticleSetActivity.class);
                intent.putExtra("num", 1);
                context.startActivity(intent);
                break;
            case R.id.user_problem_more:
                openRanking("A0411");
                break;
            case R.id.classification_btns_more:
                openConsumptionData("A0415");
                break;
            case R.id.area_more:
                openRanking("A0413");
                break;
            case R.id.search_ed:
                intent = new Intent(context, SearchActivity.class);
                // Search starts through the fragment's own startActivity and sets from to 2.
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.more_warning:
                MobclickAgent.onEvent(context, "A0419");
                intent = new Intent(context, ArticleSetActivity.class);
                intent.putExtra("num", 1);
                context.startActivity(intent);
                break;
            case R.id.tv_tag:
                MobclickAgent.onEvent(context, "A0414");
                // The tag must be a Category, or the cast throws. The tag is marked as checked and
                // its curve is requested. Unlike Types, this does not clear xLabels, so the old
                // labels stay until the new curve arrives.
                Category category = (Category) v.getTag();
                classificationAdapter.setIsCheckId(category.getType_id());
                mPresenter.getCurve("category","" + category.getType_id(),"30",null);
                classificationAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the parent's onCreateView. Binding has to come before initView,
        // which reads the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this relies on that having run for the same view.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void setAnalysisBannerData(BaseEntity<AnalysisBannerData> analysisBannerBaseEntity, boolean isMainActivity) {
        if (analysisBannerBaseEntity.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            SpannableString rateString;
            // A rate of 0.873 gives (int)(87.3) = 87 and the text "87% ". A value of 1 or more is
            // shown as "100% ".
            if (analysisBannerBaseEntity.getData().getTop_solve_precent() <1) {
                rateString = new SpannableString((int) (analysisBannerBaseEntity.getData().getTop_solve_precent()*100) + "% ");
            }else {
                rateString = new SpannableString("100% ");
            }
            // The smaller 0.7 size covers the last two characters, the percent sign and the
            // trailing space.
            rateString.setSpan(new RelativeSizeSpan(0.7f),rateString.length()-2,rateString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String moneyText;
            // Below 100,000,000 the amount is cast to int and then integer-divided by 10,000, so
            // 56,789,999 gives 5678. Otherwise it is divided by 100,000,000 and shown with two
            // decimals, so 250,000,000 gives 2.50.
            if (analysisBannerBaseEntity.getData().getTotal_money()<100000000){
                moneyText = String.format(getString(R.string.analysis_money_wan),(int) analysisBannerBaseEntity.getData().getTotal_money()/10000);
            }else {
                DecimalFormat df = new DecimalFormat("0.00");
                Double amount = analysisBannerBaseEntity.getData().getTotal_money()/100000000.0;
                moneyText = String.format(getString(R.string.analysis_money_yi),   df.format(amount));
            }
            SpannableString moneyString = new SpannableString(moneyText);
            // The last two characters of the money text are drawn at 70% size, so the formatted
            // string must be at least two characters long.
            moneyString.setSpan(new RelativeSizeSpan(0.7f),moneyText.length() - 2, moneyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With isMainActivity false the figures fill this tab, member count included. With
            // true, only money and rate go to MainActivity and no member text is built.
            if (!isMainActivity){
                rater.setText(rateString);
                String memberText;
                // Below 10,000,000 members the count is divided by 10,000. Otherwise it is divided
                // by 10,000 and then by 1,000, and each branch uses its own string resource.
                if (analysisBannerBaseEntity.getData().getTotal_member()<10000000){
                    memberText = String.format(getString(R.string.analysisuser_ten_thousand),analysisBannerBaseEntity.getData().getTotal_member()/10000);
                }else {
                    memberText = String.format(getString(R.string.analysis_user_num_thousand),analysisBannerBaseEntity.getData().getTotal_member()/10000/1000);
                }
                SpannableString memberString = new SpannableString(memberText);
                memberString.setSpan(new RelativeSizeSpan(0.7f), memberText.length()-2,memberText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userNum.setText(memberString);
                money.setText(moneyString);
            }else {
                mainActivity.setIndexFragmentData(moneyString , rateString);
            }
        }
    }

    /**
     * Reports the event and opens ConsumptionDataActivity with no extras; the complain_data and
     * classification_btns_more clicks use it.
     */
    public void openConsumptionData(String event) {
        MobclickAgent.onEvent(context, event);
        Intent intent1 = new Intent(context, ConsumptionDataActivity.class);
        startActivity(intent1);
    }

    @Override
    public void getAnalysisData(BaseEntity<AnalysisDataList> analysisData){
        if (analysisData.getMsg_type() == 200) {
            analysisSwipeRefreshLayout.setRefreshing(false);
            if (analysisData.getData().size() > 0) {
                // Problem and area responses both arrive here. A non-null problem_name on the
                // first item of the first entry marks a problem ranking; anything else is treated
                // as area data.
                if (analysisData.getData().get(0).get(0).getProblem_name() != null) {
                    userProblemList.clear();
                    userProblemList.addAll(analysisData.getData());
                    userProblemAdapter.notifyDataSetChanged();
                }else {
                    areaList.clear();
                    areaList.addAll(analysisData.getData());
                    areaAdapter.notifyDataSetChanged();
                }
            }else {
                // An empty response ends load-more on the problem adapter.
                userProblemAdapter.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner without checking any response's msg_type.
        analysisSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_analysis, container, false);
    }
}
