/*
 * Shows one page-by-page list of the user's orders, optionally filtered by the "type" argument,
 * with pull-to-refresh, load-more, cancel, delete and remind actions. Requests go through the
 * presenter with the stored user's token, and each result arrives in getOrder, cancelOrder,
 * reminder or deleteOrder, which change the shared orders list in place and then notify the
 * adapter. Order buttons inside list items send their clicks to onClick, which reads the Order
 * from the button's tag and remembers it in a field until the matching response arrives.
 * Successful cancel, delete and remind results are posted on EventBus with the order id and one of
 * the three tag constants.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerMyOrderComponent;
import com.brisario.brisario.di.module.MyOrderModule;
import com.brisario.brisario.mvp.contract.MyOrderContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.entity.Orders;
import com.brisario.brisario.mvp.model.litepalmodel.Reminder;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyOrderPresenter;
import com.brisario.brisario.mvp.ui.activity.mall.LogisticsInfoActivity;
import com.brisario.brisario.mvp.ui.activity.mall.OrderDetailsActivity;
import com.brisario.brisario.mvp.ui.adapter.MyOrderAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.DeleteOrderPop;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

/**
 * 我的订单
 */
public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.generic_recyclerView)
    RecyclerView genericRecyclerView;
    @BindView(R.id.generic_swipeRefresh)
    SwipeRefreshLayout genericSwipeRefresh;
    Unbinder unbinder;
    private Context context;
    /**
     * When true, the next successful getOrder response clears the list before appending, so a
     * refresh replaces rows instead of duplicating them; it is reset to false right after the
     * clear.
     */
    private boolean isRefresh;
    /**
     * Page index sent to the presenter: starts at 0, goes up by one on each load-more, and goes
     * back to 0 on refresh and after a successful cancel.
     */
    private int mPage;
    private UserLite mUser;
    private MyOrderAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged to show on screen.
     */
    private List<Order> orders;
    private PromptPopView cancelPop;
    private DeleteOrderPop deletePop;
    /**
     * Button and order of the pending cancel, set when a cancel button is tapped; the button is
     * disabled while the request runs and made clickable again if the server rejects it.
     */
    private View cancel;
    private Order cancelOrder;
    private Order deleteOrder;
    /**
     * Locally saved reminder records, compared against each incoming order in getOrder to restore
     * the reminded flag.
     */
    private List<Reminder> reminders;
    private Order reminderOrder;
    /**
     * EventBus tags; each post sends the affected order id as its payload.
     */
    public static final String UPDATE_ORDER_DATA = "UPDATE_ORDER_DATA";
    public static final String CANCEL_ORDER = "CANCEL_ORDER";
    public static final String DELETE_ORDER = "DELETE_ORDER";
    private String mOrderType;
    private CustomLoadMoreView loadMoreView;
    /**
     * Last tapped item button, kept so the reminder response can restyle it and make it clickable
     * again.
     */
    private TextView itemBtn;
    private boolean cancelOperating;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.generic_recycle_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // "-1" is turned into null, so the presenter gets no type value for that tab.
        mOrderType = getArguments().getString("type");
        if ("-1".equals(mOrderType)) {
            mOrderType = null;
        }
        // mUser is filled in initView; with no stored user, no first request is made.
        if (mUser != null) {
            mPresenter.getOrder(mUser.getToken(), mOrderType, mPage);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    public void initView() {
        cancelPop = new PromptPopView(context);
        deletePop = new DeleteOrderPop(context);
        cancelPop.setPopText(getString(R.string.if_cancel_order), getString(R.string.confirm), getString(R.string.cancel));
        cancelPop.setTextOnClickListener(this);
        loadMoreView = new CustomLoadMoreView();
        // First stored user, or null when none is saved; the refresh path checks for null, but
        // load-more, cancel, delete and remind use it without a check.
        mUser = DataSupport.findFirst(UserLite.class);
        reminders = DataSupport.findAll(Reminder.class);
        orders = new ArrayList<>();
        // The adapter gets this fragment as its click listener, so the item buttons end up in
        // onClick with their Order in the view tag.
        adapter = new MyOrderAdapter(context, R.layout.order_item, orders, this);
        genericSwipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, genericRecyclerView);
        adapter.setLoadMoreView(loadMoreView);
        adapter.setOnLoadMoreListener(this, genericRecyclerView);
        genericRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        genericRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("id", orders.get(position).getId() + "");
            intent.putExtra("status", orders.get(position).getOrder_status());
            startActivity(intent);
        });
        // In the delete popup, "abandon" sends the delete for deleteOrder and "again" drops it;
        // the cancel popup uses the same two ids the other way round, in onClick.
        deletePop.setTextOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.again:
                    deletePop.dismiss();
                    deleteOrder = null;
                    break;
                case R.id.abandon:
                    mPresenter.deleteOrderPresenter(mUser.getToken(), deleteOrder.getId());
                    deletePop.dismiss();
                    break;
            }
        });
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the response is appended to the list because
        // isRefresh stays false.
        mPage++;
        mPresenter.getOrder(mUser.getToken(), mOrderType, mPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView, because it sets listeners and the adapter on them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reloads reminders from the database so later pages see the new record, then flags every
     * loaded order with this id as reminded.
     */
    public void remindOrder(int id) {
        reminders = DataSupport.findAll(Reminder.class);
        for (Order order : orders) {
            if (id == order.getId()) {
                order.setIsRem(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every loaded order with this id with status 3, the same value cancelOrder writes.
     */
    public void upDateCancelOrder(int id) {
        for (int i = 0; i < orders.size(); i++) {
            if (id == orders.get(i).getId()) {
                orders.get(i).setOrder_status(3);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the order with this id from the list and refreshes the adapter.
     */
    public void deleteOrder(int id) {
        for (int i = 0; i < orders.size(); i++) {
            if (id == orders.get(i).getId()) {
                orders.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getOrder(BaseEntity<Orders> baseEntity) {
        // The spinner is stopped on every response, successful or not.
        genericSwipeRefresh.setRefreshing(false);
        if (baseEntity.getMsg_type() == 200) {
            if (isRefresh) {
                orders.clear();
                isRefresh = false;
            }
            if (baseEntity.getData().size() > 0) {
                for (Order order : baseEntity.getData()) {
                    // An order counts as reminded only if a matching record is younger than 3
                    // hours (10,800,000 ms); for example, a reminder saved 2 hours ago (7,200,000
                    // ms) sets isRem to 1, and one saved 4 hours ago does not.
                    for (Reminder reminder : reminders) {
                        if (reminder.getOrderId() == order.getId()) {
                            if (System.currentTimeMillis() - reminder.getTime() < 3 * 60 * 60 * 1000) {
                                order.setIsRem(1);
                            }
                        }
                    }
                    orders.add(order);
                }
                // 10 is treated as the page size: a page of 7 orders ends load-more, while a page
                // of exactly 10 leaves it on, and the next empty page only sets the end status.
                if (baseEntity.getData().size() < 10) {
                    //如果加载的数据量小于每页加载的数量，则关闭自动加载
                    adapter.loadMoreEnd(true);
                    loadMoreView.setLoadMoreEndGone(true);
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
                }
            } else {
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            }
        }
        // Only checked after the response is merged, so the empty view appears whenever no orders
        // are loaded, including after a failed first request.
        if (orders.size() < 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.order_null, null);
            adapter.setEmptyView(v);
        }
        adapter.loadMoreComplete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrder(BaseEntity baseEntity) {
        // Every loaded order matching cancelOrder gets status 3 and its id is posted under
        // CANCEL_ORDER before the reload.
        if (baseEntity.getMsg_type() == 200) {
            for (int i = 0; i < orders.size(); i++) {
                if (cancelOrder.getId() == orders.get(i).getId()) {
                    orders.get(i).setOrder_status(3);
                    EventBus.getDefault().post(orders.get(i).getId(), CANCEL_ORDER);
                }
            }
            adapter.notifyDataSetChanged();
            if (mUser != null) {
                // After a successful cancel, the list is reloaded from the first page; isRefresh is
                // true, so the result replaces the current list.
                isRefresh = true;
                mPage = 0;
                mPresenter.getOrder(mUser.getToken(), mOrderType, mPage);
            }
        } else {
            // On failure the cancel button is made clickable again and the server message is
            // passed to T.showShort.
            cancel.setClickable(true);
            T.showShort(baseEntity.getMsg() + "");
        }
    }

    @Override
    public void reminder(BaseEntity baseEntity) {
        // On success a Reminder row with the current time is saved, which starts the 3-hour window
        // checked in getOrder.
        if (baseEntity.getMsg_type() == 200) {
            Reminder reminder = new Reminder();
            reminder.setOrderId(reminderOrder.getId());
            reminder.setTime(System.currentTimeMillis());
            reminder.save();
            itemBtn.setBackground(getResources().getDrawable(R.drawable.commodity_g_btn));
            EventBus.getDefault().post(reminderOrder.getId(), UPDATE_ORDER_DATA);
        }
        // The server message is shown and the button is made clickable again on success and on
        // failure alike.
        T.showShort(baseEntity.getMsg() + "");
        itemBtn.setClickable(true);
    }

    @Override
    public void deleteOrder(BaseEntity baseEntity) {
        // Only a successful response removes the row and posts DELETE_ORDER; on failure the list
        // stays as it is.
        if (baseEntity.getMsg_type() == 200) {
            for (int i = 0; i < orders.size(); i++) {
                if (deleteOrder.getId() == orders.get(i).getId()) {
                    orders.remove(i);
                }
            }
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(deleteOrder.getId(), DELETE_ORDER);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.again:
                // In the cancel popup "again" sends the cancel for the order taken from the tapped
                // button's tag.
                mPresenter.cancel(mUser.getToken(), cancelOrder.getId());
                cancel.setClickable(false);
                cancelOperating = true;
                cancelPop.dismiss();
                break;
            case R.id.abandon:
                cancelPop.dismiss();
                cancelOrder = null;
                break;
            case R.id.cancel:
                cancel = v;
                cancelOrder = (Order) v.getTag();
                cancelPop.showAtLocation(cancel, Gravity.CENTER, 0, 0);
                cancelPop.backgroundAlpha(0.5f);
                break;
            case R.id.item_btn:
                itemBtn = (TextView) v;
                reminderOrder = (Order) v.getTag();
                // Status 1 sends a reminder only if the order is not flagged yet; status 2 opens
                // logistics; other statuses do nothing here.
                if (reminderOrder.getOrder_status() == 1) {
                    if (reminderOrder.getIsRem() == 0) {
                        mPresenter.reminder(mUser.getToken(), reminderOrder.getId());
                    }
                    // The button is disabled even when no request was sent, which is when the
                    // order is already reminded.
                    v.setClickable(false);
                } else if (reminderOrder.getOrder_status() == 2) {
                    Intent intent = new Intent(context, LogisticsInfoActivity.class);
                    intent.putExtra("id", reminderOrder.getId() + "");
                    startActivity(intent);
                }
                break;
            case R.id.delete_order:
                deleteOrder = (Order) v.getTag();
                deletePop.showAtLocation(v, Gravity.CENTER, 0, 0);
                deletePop.backgroundAlpha(0.5f);
                break;
            // Pay opens the same details screen as tapping the row, with the id as a string and
            // the status.
            case R.id.pay:
                Order order = (Order) v.getTag();
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.putExtra("id", order.getId() + "");
                intent.putExtra("status", order.getOrder_status());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Without a stored user the spinner is stopped at once, since there is no token to send.
        if (mUser == null) {
            genericSwipeRefresh.setRefreshing(false);
            return;
        }
        isRefresh = true;
        mPage = 0;
        mPresenter.getOrder(mUser.getToken(), mOrderType, mPage);
    }
}
