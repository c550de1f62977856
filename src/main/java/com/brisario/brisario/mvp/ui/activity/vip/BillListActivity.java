/*
 * Shows the signed-in user's bills in a RecyclerView, with a spending total above the list. During
 * creation, initData makes the backing list and loads the first stored UserLite. The private
 * initView then wires the adapter and load-more footer and asks the presenter for bills using that
 * user's token. The presenter answers through getUserBill, which sets the total and appends rows
 * to the shared billList. It also ends loading when a page is short and shows an empty-state view
 * when nothing has arrived.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerBillListComponent;
import com.brisario.brisario.di.module.BillListModule;
import com.brisario.brisario.mvp.contract.BillListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Bill;
import com.brisario.brisario.mvp.model.entity.BillEntity;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.BillListPresenter;
import com.brisario.brisario.mvp.ui.adapter.BillListAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class BillListActivity extends BaseActivity<BillListPresenter> implements BillListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.bill_recyclerView)
    RecyclerView billRecyclerView;

    @BindView(R.id.bill_all_text)
    TextView billAllText;

    /**
     * Footer view for loading more; getUserBill hides its end state once no further pages are
     * expected.
     */
    private com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView loadMoreView;

    /**
     * The adapter holds this same list instance and getUserBill appends to it, so replacing the
     * reference would cut the adapter off from new rows.
     */
    private List<Bill> billList;

    private BillListAdapter mBillListAdapter;

    private int mPage;

    private UserLite mUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields so initView can use billRecyclerView.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBillListComponent
                .builder()
                .appComponent(appComponent)
                .billListModule(new BillListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        billList = new ArrayList<>();
        // Null when no user row is stored, in which case initView skips the bill request.
        mUser = DataSupport.findFirst(UserLite.class);
    }
    /**
     * Needs billList and mUser to be set by initData beforehand, since the adapter is built on
     * billList and the request reads mUser.
     */
    private void initView(){
        loadMoreView = new CustomLoadMoreView();
        billRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mBillListAdapter = new BillListAdapter(this,R.layout.bill_list_item,billList);
        mBillListAdapter.setLoadMoreView(loadMoreView);
        billRecyclerView.setAdapter(mBillListAdapter);
        if(mUser!=null){
            // Runs only with a stored user; without one, getUserBill is never reached, so the list
            // stays blank and no empty view is set.
            mPresenter.getUserBill(mUser.getToken(),"2");
        }

    }

    @Override
    public void onRefresh() {
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
    }

    @Override
    public void getUserBill(BaseEntity<BillEntity> billEntityBaseEntity) {
        // Clears the loading state before msg_type is checked, so a response that is not 200 still
        // stops the footer.
        mBillListAdapter.loadMoreComplete();
        if(billEntityBaseEntity.getMsg_type()==200){
            // The total is divided by 100, so a total_fee_count of 1234 becomes 12.34 before it is
            // formatted with the float_2 pattern.
            float totalFee=billEntityBaseEntity.getData().getTotal_fee_count()/100f;
            billAllText.setText("支出总额："+String.format(getString(R.string.float_2),totalFee));
            if(billEntityBaseEntity.getData().getList().size()>0){
                billList.addAll(billEntityBaseEntity.getData().getList());
                mBillListAdapter.loadMoreComplete();
                // Ends loading when either the page or the whole list has fewer than 10 rows: a
                // first page of 7 ends it, while a page of 10 leaves it open.
                if(billList.size()<10||billEntityBaseEntity.getData().getList().size()<10){
                    mBillListAdapter.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            }else{
                // An empty page means there is no more data, and the end footer is hidden rather
                // than shown.
                mBillListAdapter.loadMoreEnd(false);
                loadMoreView.setLoadMoreEndGone(true);
            }
            mBillListAdapter.notifyDataSetChanged();
            // The empty-state view is set only when nothing at all has been collected, after the
            // total has already been shown.
            if(billList.size()==0){
                View view=LayoutInflater.from(this).inflate(R.layout.list_empty_view,null);
                ImageView img = view.findViewById(R.id.null_img);
                TextView text = view.findViewById(R.id.null_tip_text);
                text.setText("您还没有相关的账单");
                mBillListAdapter.setEmptyView(view);
            }
        }
    }

    /**
     * Supplies the layout resource to the base activity; this is a separate method from the
     * private no-argument initView.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bill_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects null before showing the text in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
