/*
 * Shows shipping details for one order. The order id arrives as the "id" intent extra, the
 * presenter fetches the order with the user's token, and getLogisticsInfo fills the header views
 * and the timeline list from the response. ButterKnife binds the fields in onCreate, initData
 * creates the list and reads the id, and initView() wires the RecyclerView and starts the request,
 * so the list, the id and mPresenter must be ready before initView() runs. Only the first trade
 * snapshot, the first goods item and the first express entry are displayed.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.di.component.DaggerLogisticsInfoComponent;
import com.brisario.brisario.di.module.LogisticsInfoModule;
import com.brisario.brisario.mvp.contract.LogisticsInfoContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ExpressRecord;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.presenter.LogisticsInfoPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.LogisticsInfoAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.TimeLineItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 物流详情
 */
public class LogisticsInfoActivity extends BaseXfbActivity<LogisticsInfoPresenter> implements LogisticsInfoContract.View {

    @BindView(R.id.LogisticsInfo_recyclerView)
    RecyclerView LogisticsInfoRecyclerView;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.msg_img)
    ImageView msgImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.express_name)
    TextView expressName;
    private LogisticsInfoAdapter mLogisticsInfoAdapter;
    /**
     * Backing list handed to the adapter in initView(); getLogisticsInfo appends to it and then
     * calls notifyDataSetChanged, so it must exist before initView() runs.
     */
    private List<ExpressRecord> LogisticsInfos;
    /**
     * Order id from the "id" intent extra; it is null if the launching intent has no such extra,
     * and it is passed as is to the presenter.
     */
    private String id;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.logistics_info_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView(), which dereferences LogisticsInfoRecyclerView and
        // the adapter's views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter into mPresenter;
        // the module receives this activity as its view.
        DaggerLogisticsInfoComponent
                .builder()
                .appComponent(appComponent)
                .logisticsInfoModule(new LogisticsInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogisticsInfos = new ArrayList<>();
        id = getIntent().getStringExtra("id");
    }
    private void initView() {
        LogisticsInfoRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        LogisticsInfoRecyclerView.addItemDecoration(new TimeLineItemDecoration());
        mLogisticsInfoAdapter = new LogisticsInfoAdapter(this,R.layout.logistics_item, LogisticsInfos);
        LogisticsInfoRecyclerView.setAdapter(mLogisticsInfoAdapter);
        // The records come from a single request and are never paged, so the adapter is told up
        // front that there is nothing more to load.
        mLogisticsInfoAdapter.loadMoreEnd(false);
        // Sends the logged-in user's token and the order id; the presenter answers through
        // getLogisticsInfo.
        mPresenter.getLogisticsInfo(mUser.getToken(),id);
    }

    @Override
    public void getLogisticsInfo(BaseEntity<Order> baseEntity) {
        // Views and list change only when msg_type is 200, and any other code leaves the screen
        // untouched. Both trade_snapshot and goods_info must have at least one entry, because
        // index 0 of each is read for the thumbnail and name.
        if (baseEntity.getMsg_type() == 200) {
            GlideUtils.GlideLoad(this,baseEntity.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getThumb(),0,msgImg);
            name.setText(baseEntity.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getName());
            // Formats the trade number into R.string.trade_on, then colours characters 0 to 4 grey
            // (#999999) and the rest black. For a 15-character result, indices 0 to 4 are grey and
            // 5 to 14 are black. setSpan throws if the text is shorter than five characters.
            String content = String.format(getResources().getString(R.string.trade_on), baseEntity.getData().getTrade_no());
            SpannableString spannableString=new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK),5,content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            orderNum.setText(spannableString);
            // The express label and the timeline are set only when at least one express entry
            // exists; otherwise they keep their layout defaults.
            if(baseEntity.getData().getExpress().size()>0) {
                // Uses the same grey five-character prefix and black remainder as the trade
                // number, built from the first express entry's name.
                String expressNameText = String.format(getResources().getString(R.string.ex_name), baseEntity.getData().getExpress().get(0).getExpress_name());
                SpannableString spannableString2 = new SpannableString(expressNameText);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new ForegroundColorSpan(Color.BLACK), 5, expressNameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                expressName.setText(spannableString2);
                if(baseEntity.getData().getExpress().get(0).getExpress_record()!=null&&baseEntity.getData().getExpress().get(0).getExpress_record().size()>0) {
                    // Records are appended in the order the server sent them, and loadMoreComplete
                    // resets the adapter's loading state.
                    LogisticsInfos.addAll(baseEntity.getData().getExpress().get(0).getExpress_record());
                    mLogisticsInfoAdapter.loadMoreComplete();
                }else{
                    // No tracking records yet: show a placeholder entry with the shipment time
                    ExpressRecord placeholder = new ExpressRecord();
                    // With a null or empty record list, one made-up entry is shown so the timeline
                    // still has a row; its time is the order's shipments_time.
                    placeholder.setContext("等待揽收");
                    placeholder.setTime(baseEntity.getData().getShipments_time());
                    LogisticsInfos.add(placeholder);
                }
                // Runs after both branches so the newly added rows appear.
                mLogisticsInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
