/*
 * Shows the signed-in user's service orders in a paged list that switches between three order
 * kinds with a radio group and can be filtered by a status picked in a popup. Each tab change or
 * status confirm resets mPage to 1, sets isUpdate and asks the presenter for a page. The reply
 * comes back through getMyServiceOrder, which drops replies for a kind other than orderType,
 * replaces the list on the first reply after a reset and appends otherwise. Adapter load-more
 * steps mPage forward. A separate kind-2 request at start, guarded by checkOrder, only decides
 * whether the third radio button is shown.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerMyServiceOrderComponent;
import com.brisario.brisario.di.module.MyServiceOrderModule;
import com.brisario.brisario.mvp.contract.MyServiceOrderContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.MyServiceOrder;
import com.brisario.brisario.mvp.model.entity.MyServiceOrderItem;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyServiceOrderPresenter;
import com.brisario.brisario.mvp.ui.adapter.MyServiceOrderAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.ServiceOrderStatusPop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyServiceOrderActivity extends BaseActivity<MyServiceOrderPresenter> implements MyServiceOrderContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Returns the layout resource for this screen; the private no-argument initView() below is a
     * separate method that wires up the bound views.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_service_order;
    }

    @BindView(R.id.MyServiceOrder_recyclerView)
    RecyclerView MyServiceOrderRecyclerView;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindViews({R.id.clean_radio, R.id.repair_radio, R.id.recycle_radio})
    List<MaterialRadioButton> radioButtonList;
    @BindView(R.id.radio_root)
    RadioGroup radioRoot;
    /**
     * The adapter is built on this same list instance, so it is only ever cleared and refilled in
     * place, and item clicks index into it by adapter position.
     */
    private List<MyServiceOrderItem> MyServiceOrders;
    private MyServiceOrderAdapter mMyServiceOrderAdapter;
    private UserLite mUser;//用户信息
    /**
     * The page number is sent as a string and starts at 1. A tab change or status confirm resets
     * it to 1, load-more increments it, and a failed load-more steps it back.
     */
    private int mPage = 1;
    private CustomLoadMoreView loadMoreView;
    /**
     * Set whenever a fresh first page is requested, so the next accepted reply clears the list
     * instead of appending to it.
     */
    private boolean isUpdate;
    /**
     * 0, 1 and 2 follow the clean, repair and recycle radio buttons in the checked-change
     * listener. Replies whose type differs from this value are discarded.
     */
    private int orderType;
    private ServiceOrderStatusPop statusPop;
    /**
     * Kept in the same order as radioButtonList, because bigRadio pairs each drawable with a
     * button by index.
     */
    private List<Integer> mDrawables = Arrays.asList(
            R.drawable.cleaning_selector, R.drawable.repair_selector, R.drawable.recycle_selector);
    /**
     * The status filter from the popup. Null is what a tab change sends, so the list is unfiltered
     * after every tab switch.
     */
    private String mStatus;
    /**
     * Stays true until the first successful kind-2 reply has been used to decide whether the
     * recycle button is shown.
     */
    private boolean checkOrder = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView() hands MyServiceOrders to the adapter and installs listeners that use
        // statusPop, so both must already have been created by initData when this runs.
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyServiceOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myServiceOrderModule(new MyServiceOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first stored UserLite supplies the token. When it is null, initData, onClick and tab
        // changes send no request.
        mUser = DataSupport.findFirst(UserLite.class);
        // The activity is passed to the popup as its click listener, which is how confirm_tv
        // clicks reach onClick.
        statusPop = new ServiceOrderStatusPop(this, this);
        statusPop.setBtnViewType(true);
        MyServiceOrders = new ArrayList<>();
        if (mUser != null) {
            // Loads page 1 of the current kind, which is 0 at start with no status filter. The
            // next call is the kind-2 probe whose reply is caught by the checkOrder branch.
            mPresenter.getMyServiceOrder(orderType, mUser.getToken(), "" + mPage, mStatus);
            mPresenter.getMyServiceOrder(2, mUser.getToken(), "" + mPage, null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_status_tv:
                statusPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                statusPop.backgroundAlpha(0.5f);
                break;
            // On confirm, the page goes back to 1 and the popup's status and label are applied
            // before page 1 of the current kind is fetched again with the new filter.
            case R.id.confirm_tv:
                isUpdate = true;
                mPage = 1;
                mStatus = statusPop.getStatus();
                orderStatusTv.setText(statusPop.getType());
                if (mUser != null) {
                    mPresenter.getMyServiceOrder(orderType, mUser.getToken(), "" + mPage, mStatus);
                }
                Log.d("mStatus", "" + mStatus);
                statusPop.dismiss();
                break;
            default:
                break;
        }
    }

    private void initView () {
        orderStatusTv.setOnClickListener(this);
        loadMoreView = new CustomLoadMoreView();
        MyServiceOrderRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mMyServiceOrderAdapter = new MyServiceOrderAdapter(this,
                R.layout.my_service_order_item, MyServiceOrders);
        MyServiceOrderRecyclerView.setAdapter(mMyServiceOrderAdapter);
        mMyServiceOrderAdapter.setLoadMoreView(loadMoreView);
        mMyServiceOrderAdapter.setOnLoadMoreListener(this,MyServiceOrderRecyclerView);

        // Each switch maps the checked button to orderType and the adapter type. Only cleaning
        // sets the popup's button view type to true. The page is then reset, the status filter is
        // cleared, page 1 is requested unfiltered and the label goes back to all orders.
        radioRoot.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.clean_radio:
                    orderType = 0;
                    statusPop.setBtnViewType(true);
                    mMyServiceOrderAdapter.setType(0);
                    break;
                case R.id.repair_radio:
                    orderType = 1;
                    mMyServiceOrderAdapter.setType(1);
                    statusPop.setBtnViewType(false);
                    break;
                case R.id.recycle_radio:
                    orderType = 2;
                    mMyServiceOrderAdapter.setType(2);
                    statusPop.setBtnViewType(false);
                    break;
                default:
                    break;
            }
            isUpdate = true;
            mPage = 1;
            mStatus = null;
            if (mUser != null) {
                mPresenter.getMyServiceOrder(orderType, mUser.getToken(), "" + mPage, null);
            }
            orderStatusTv.setText("全部订单");
            bigRadio(checkedId);
        });
        // Enlarges the first icon at start. The checked-change listener is not triggered by this
        // call.
        bigRadio(radioButtonList.get(0).getId());
        // Cleaning orders (type 0) are opened by getId and the other kinds by getOrder_id. The
        // kind itself is passed as the "type" extra.
        this.mMyServiceOrderAdapter.setOnItemClickListener((a, v, p) -> {
            Intent intent = new Intent(MyServiceOrderActivity.this, ServiceOrderDetailsActivity.class);
            if (orderType == 0) {
                intent.putExtra("id", "" + MyServiceOrders.get(p).getId());
            } else {
                intent.putExtra("id", "" + MyServiceOrders.get(p).getOrder_id());
            }
            intent.putExtra("type", orderType);
            startActivity(intent);
        });
    }

    /**
     * Gives the checked button's top drawable 120×120 pixel bounds and the other two 90×90, so the
     * selected kind stands out. It assumes radioButtonList and mDrawables each hold three entries.
     */
    public void bigRadio (int checkedId) {
        for (int i = 0; i < 3; i++) {
            Drawable drawable = getResources().getDrawable(mDrawables.get(i));
            if (radioButtonList.get(i).getId() == checkedId) {
                drawable.setBounds(0, 0, 120, 120);
            } else {
                drawable.setBounds(0, 0, 90, 90);
            }
            radioButtonList.get(i).setCompoundDrawables(null, drawable, null, null);
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        // Only sets mPage to 0 and sends no request, so a load-more after this asks for page 1.
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request. For example, after the first page, mPage goes
        // from 1 to 2.
        mPage++;
        mPresenter.getMyServiceOrder(orderType, mUser.getToken(), "" + mPage, mStatus);
    }

    @Override
    public void getMyServiceOrder(BaseEntity<MyServiceOrder> myServiceOrderBaseEntity, int type) {
        // Only msg_type 200 fills the list. Any other response for a pending load-more marks it
        // failed and steps the page back.
        if (myServiceOrderBaseEntity.getMsg_type() == 200) {
            // The first successful kind-2 reply is the startup probe. It only reveals the recycle
            // button when that kind has orders, and it never touches the list.
            if (checkOrder && type == 2) {
                checkOrder = false;
                if (myServiceOrderBaseEntity.getData().size() > 0) {
                    radioButtonList.get(2).setVisibility(View.VISIBLE);
                }
                return;
            }
            // Discards a late reply for a kind the user has already left, for example a kind-0
            // page that arrives after switching to repair.
            if (type != orderType) {
                return;
            }
            if (isUpdate) {
                isUpdate = false;
                MyServiceOrders.clear();
            }
            if (myServiceOrderBaseEntity.getData().size() > 0) {
                MyServiceOrders.addAll(myServiceOrderBaseEntity.getData());
                mMyServiceOrderAdapter.loadMoreComplete();
                // This checks the total list size, not the size of the reply. For example, a first
                // page of 7 items ends loading at once, while 10 items allow another load-more.
                if (MyServiceOrders.size() < 10) {
                    mMyServiceOrderAdapter.loadMoreEnd(false);
                }
            } else {
                mMyServiceOrderAdapter.loadMoreEnd(false);
            }

            // The empty view is installed only when the list has no orders after this reply.
            if(MyServiceOrders.size()==0){
                View emptyView = LayoutInflater.from(this).inflate(R.layout.list_empty_view, null);
                emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
                ((ImageView)emptyView.findViewById(R.id.null_img)).setImageDrawable(getResources().getDrawable(R.mipmap.list_null_product));
                ((TextView)emptyView.findViewById(R.id.null_tip_text)).setText("您还没有相关的订单");
                mMyServiceOrderAdapter.setEmptyView(emptyView);
            }

            mMyServiceOrderAdapter.notifyDataSetChanged();
        } else if (type == orderType && !isUpdate && mPage > 1) {
            // Stepping back makes the next load-more retry the same page. For example, a failed
            // page 3 leaves mPage at 2, and the retry asks for 3 again.
            mPage--;
            mMyServiceOrderAdapter.loadMoreFail();
        }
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
}
