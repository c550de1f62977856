/*
 * Lists the user's saved addresses with pull-to-refresh and lets the user add or delete entries.
 * initView wires up the list, the adapter and the delete popup, then asks the presenter for the
 * list using the user's token. The presenter answers through getAddressList, which replaces the
 * entries shown. Adding opens NewAddressActivity with request 224 and reloads the list on return.
 * A long-press stores the pressed entry and shows a confirm popup; confirming asks the presenter
 * to delete that entry, and a successful delete reloads the list. Result codes tell the caller
 * whether the list was edited or is empty.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerManageAddressComponent;
import com.brisario.brisario.di.module.ManageAddressModule;
import com.brisario.brisario.mvp.contract.ManageAddressContract;
import com.brisario.brisario.mvp.model.entity.AddressEntity;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.presenter.ManageAddressPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.mall.NewAddressActivity;
import com.brisario.brisario.mvp.ui.adapter.ManageAddressAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */
public class ManageAddressActivity extends BaseXfbActivity<ManageAddressPresenter> implements ManageAddressContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnLongClickListener {
    public static final CharSequence TAG = "ManageAddressActivity";
    /**
     * Result code set on back when no addresses remain.
     */
    public static final int ADDRESS_LIST_NULL = 500;
    /**
     * Result code set after returning from the add-address screen, telling the caller the list may
     * have changed.
     */
    public static final int ED_ADDRESS = 1457;

    @BindView(R.id.Addresss_recyclerView)
    RecyclerView AddresssRecyclerView;
    @BindView(R.id.Addresss_swipeLayout)
    SwipeRefreshLayout AddresssSwipeLayout;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    private ManageAddressAdapter mManageAddressAdapter;
    private List<AddressEntity> addresses;
    private int refreshDate;
    /**
     * Page counter: onRefresh resets it to 0 and onLoadMoreRequested increments it.
     */
    private int mPage;
    private CustomLoadMoreView loadMoreView;
    private PromptPopView deleteAddressPop;
    /**
     * The entry picked by the last long-press, waiting for the popup's answer; the cancel button
     * sets it back to null.
     */
    private AddressEntity deleteEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView() uses mPresenter, mUser and the addresses list, so it must stay after
        // super.onCreate() and bind().
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which initView relies on.
        DaggerManageAddressComponent
                .builder()
                .appComponent(appComponent)
                .manageAddressModule(new ManageAddressModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.manage_address_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Creates the list before initView hands it to the adapter.
        addresses = new ArrayList<>();
    }

    private void initView() {
        toolbarRight.setText(R.string.add_address);
        deleteAddressPop = new PromptPopView(this);
        deleteAddressPop.setPopText(getString(R.string.del_address_msg), getString(R.string.confirm), getString(R.string.cancel));
        toolbarRight.setTextColor(getResources().getColor(R.color.white));
        AddresssSwipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();
        AddresssRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mManageAddressAdapter = new ManageAddressAdapter(this, R.layout.address_item, addresses, this);
        AddresssRecyclerView.setAdapter(mManageAddressAdapter);
        mManageAddressAdapter.setLoadMoreView(loadMoreView);
        mManageAddressAdapter.setOnLoadMoreListener(this, AddresssRecyclerView);
        mPresenter.getAddressList(mUser.getToken());
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(ManageAddressActivity.this, NewAddressActivity.class);
            intent.putExtra("data", "");
            // Request code 224 is the one onActivityResult matches to reload the list.
            startActivityForResult(intent, 224);
        });
        deleteAddressPop.setTextOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.again:
                    // Skips the request when the long-pressed view carried no entity in its tag.
                    if (deleteEntity != null) {
                        mPresenter.delAddress(mUser.getToken(), deleteEntity.getId());
                    }
                    deleteAddressPop.dismiss();
                    break;
                case R.id.abandon:
                    deleteAddressPop.dismiss();
                    deleteEntity = null;
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 233 && resultCode == RESULT_OK) {
            // no refresh for this request
        } else if (224 == requestCode) {
            onRefresh();
            setResult(ED_ADDRESS);
        }
    }

    @Override
    public void onRefresh() {
        // getAddressList replaces the whole list, so resetting the page and fetching again is
        // enough, with no clear needed here.
        mPage = 0;
        mPresenter.getAddressList(mUser.getToken());
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        // Stops the pull-to-refresh spinner when load-more starts.
        AddresssSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getAddressList(BaseEntity<Addresss> addresssBaseEntity) {
        // The spinner stops on every reply, even one with a non-200 msg_type, which leaves the
        // list unchanged.
        AddresssSwipeLayout.setRefreshing(false);
        if (addresssBaseEntity.getMsg_type() == 200) {
            if (addresssBaseEntity.getData().size() > 0) {
                addresses.clear();
                addresses.addAll(addresssBaseEntity.getData());
                mManageAddressAdapter.loadMoreComplete();
                // Fewer than 10 entries ends load-more and hides its end view. For example, 3
                // addresses end it, while 10 or more leave load-more open.
                if (addresses.size() < 10) {
                    mManageAddressAdapter.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                // An empty reply also clears the list, so deleting the last address shows an empty
                // list and lets onBackPressed report ADDRESS_LIST_NULL.
                addresses.clear();
                mManageAddressAdapter.loadMoreEnd(false);
                loadMoreView.setLoadMoreEndGone(true);
            }
            mManageAddressAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void delAddress(BaseEntity baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            // Reloads after a successful delete; a failed delete changes nothing on screen.
            onRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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


    @Override
    public boolean onLongClick(View v) {
        deleteAddressPop.showAtLocation(AddresssRecyclerView, Gravity.CENTER, 0, 0);
        deleteAddressPop.backgroundAlpha(0.5f);
        // The pressed view's tag must hold an AddressEntity, or this cast throws
        // ClassCastException. A null tag leaves deleteEntity null, which the confirm handler
        // skips.
        deleteEntity = (AddressEntity) v.getTag();
        return false;
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super, because super.onBackPressed finishes the activity. For
        // example, after deleting the last address the caller gets 500.
        if (addresses.size() < 1) {
            setResult(ADDRESS_LIST_NULL);
        }
        super.onBackPressed();
    }
}
