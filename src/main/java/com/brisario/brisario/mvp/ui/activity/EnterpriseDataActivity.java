/*
 * Screen holding three line charts bound from its layout. Only the completion-rate chart is
 * configured and filled in initView, with two curved series built locally in generateDataLine.
 * Setup runs from onCreate after ButterKnife binding, since the chart fields are null before it.
 * The presenter is injected through the Dagger component in setupActivityComponent, and the view
 * contract's message and launch calls go to ArmsUtils.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerEnterpriseDataComponent;
import com.brisario.brisario.di.module.EnterpriseDataModule;
import com.brisario.brisario.mvp.contract.EnterpriseDataContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.EnterpriseData;
import com.brisario.brisario.mvp.presenter.EnterpriseDataPresenter;

import java.util.ArrayList;

public class EnterpriseDataActivity extends BaseActivity<EnterpriseDataPresenter> implements EnterpriseDataContract.View {

//企业信息

    @BindView(R.id.completion_rate_chart)
    LineChart completionRateChart;
    @BindView(R.id.quantity_rate_chart)
    LineChart quantityRateChart;
    @BindView(R.id.problem_rate_chart)
    LineChart problemRateChart;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.enterprise_data_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEnterpriseDataComponent.builder()
                .appComponent(appComponent)
                .enterpriseDataModule(new EnterpriseDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getEnterpriseData(BaseEntity<EnterpriseData> enterprise) {

    }

    /**
     * Touch and drag are off, so the chart is display only. The right Y axis is hidden and the X
     * labels sit at the bottom.
     */
    public void initView(){
        //手势
        completionRateChart.setTouchEnabled(false);
        //拖动
        completionRateChart.setDragEnabled(false);
        //去边框
        completionRateChart.setDrawBorders(false);
        completionRateChart.setDrawGridBackground(false);
        completionRateChart.setGridBackgroundColor(getResources().getColor(R.color.white));
        //Y轴
        YAxis axisLeft = completionRateChart.getAxisLeft();
        // Asks for six Y labels without forcing exactly six, so the axis may pick rounder steps.
        axisLeft.setLabelCount(6, false);
        axisLeft.setTextColor(Color.BLACK);
        axisLeft.setDrawGridLines(true);
        //X轴
        XAxis xAxis = completionRateChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis axisRight = completionRateChart.getAxisRight();
        axisRight.setEnabled(false);

        completionRateChart.invalidate();

        // The argument only feeds the series labels.
        LineData lineData = generateDataLine(3);
        completionRateChart.setData(lineData);
    }
    /**
     * Builds twelve points per series, with x from 0 to 11.
     */
    private LineData generateDataLine(int cnt) {
        ArrayList<Entry> listData=new ArrayList<>();
        for (int i = 0; i< 12;i++){
            // Math.random() lies in [0, 1), so the cast gives 0 to 64 and the value 40 to 104; for
            // 0.5 it is 32 + 40 = 72.
            int random=(int)(Math.random()*65)+40;
            listData.add(new Entry(i, random));
        }

        LineDataSet set = new LineDataSet(listData, "New DataSet " + cnt + ", (1)");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setLineWidth(2.5f);
        set.setCircleRadius(4.5f);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setDrawValues(true);

        ArrayList<Entry> values2 = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            // The second series follows the first 30 lower, so 72 becomes 42 and the range is 10
            // to 74.
            values2.add(new Entry(i, listData.get(i).getY() - 30));
        }

        LineDataSet set2 = new LineDataSet(values2, cnt + ", (2)");
        set2.setLineWidth(2.5f);

        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setCircleRadius(4.5f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        // Colours the second line and its circles from ColorTemplate so it stands apart from the
        // first set's default colour.
        set2.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        set2.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        set2.setDrawValues(true);

        ArrayList<ILineDataSet> data = new ArrayList<>();
        data.add(set);
        data.add(set2);

        return new LineData(data);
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

    /**
     * Binding must come before initView(), which uses the chart field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
