/*
 * Shows the signed-in user's service addresses in a list and lets the user pick, add, edit, delete
 * or set a default one. initData reads the first stored UserLite and asks the presenter for the
 * list with its token. The presenter answers through getServiceAddressList, deleteAddressRsp and
 * setDefaultRsp, which change mUserServiceAddressLists and then refresh the adapter. Clicks from
 * the add button, the row icons and the delete popup all go to onViewClicked, which either opens
 * AddAddressActivity or calls the presenter. Tapping a row hands that address back to the caller
 * with result code 200 and closes the screen.
 */
package com.brisario.brisario.mvp.ui.activity.service;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerServiceAddressListActivityComponent;
import com.brisario.brisario.di.module.ServiceAddressListActivityModule;
import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ServiceAddressListActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.UserServiceAddresAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.DeleteOrderPop;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ServiceAddressListActivity extends BaseActivity<ServiceAddressListActivityPresenter> implements ServiceAddressListActivityContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.UserServiceAddressList_recyclerView)
    RecyclerView UserServiceAddressListRecyclerView;
    @BindView(R.id.add_address_tv)
    TextView addAddressTv;
    /**
     * Set once in initData; its token goes with every presenter request, so it has to be loaded
     * before any click handler runs.
     */
    private UserLite mUser;
    private UserServiceAddresAdapter mUserServiceAddresAdapter;
    private List<UserServiceAddress> mUserServiceAddressLists;
    private DeleteOrderPop deleteOrderPop;
    /**
     * Address whose delete icon was tapped; it is kept until the popup's confirm button sends the
     * delete and deleteAddressRsp removes it from the list.
     */
    private UserServiceAddress deleteBean;
    /**
     * Address whose default icon was tapped; setDefaultRsp compares each list entry's id against
     * this one.
     */
    private UserServiceAddress setDefaultBean;

    private int mPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view, so the presenter can call
        // back into it, and injects mPresenter.
        DaggerServiceAddressListActivityComponent
                .builder()
                .appComponent(appComponent)
                .serviceAddressListActivityModule(new ServiceAddressListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUser = DataSupport.findFirst(UserLite.class);
        mUserServiceAddressLists = new ArrayList<>();
        //请求地址数据
        mPresenter.getServiceAddressList(mUser.getToken());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_address_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView(), because initView() uses the bound recycler
        // view.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void showLoading() {

    }

    private void initView() {
        // The popup's buttons also report to onViewClicked, where abandon confirms the delete and
        // again only closes the popup.
        deleteOrderPop = new DeleteOrderPop(this);
        deleteOrderPop.setTitleText("是否要删除");
        deleteOrderPop.setTextOnClickListener(this::onViewClicked);
        RecyclerViewNoBugLinearLayoutManager recyclerViewNoBugLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        UserServiceAddressListRecyclerView.setLayoutManager(recyclerViewNoBugLinearLayoutManager);
        // The adapter gets onViewClicked as well, so the edit, default and delete icons in each
        // row reach the same switch, with the row's address stored in the view tag.
        mUserServiceAddresAdapter = new UserServiceAddresAdapter(this, R.layout.user_service_address_item, mUserServiceAddressLists,this:: onViewClicked);
        UserServiceAddressListRecyclerView.setAdapter(mUserServiceAddresAdapter);
        mUserServiceAddresAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The caller gets the whole address object plus display strings, e.g. province A, city
            // B, district C, street D and address E give "ABCDE", since the parts are joined
            // without separators.
            intent.putExtra("address_data",mUserServiceAddressLists.get(position));
            intent.putExtra("address",mUserServiceAddressLists.get(position).getProvince()+
                    mUserServiceAddressLists.get(position).getCity()+
                    mUserServiceAddressLists.get(position).getDistrict()+
                    mUserServiceAddressLists.get(position).getStreet()+
                    mUserServiceAddressLists.get(position).getAddress());
            intent.putExtra("id",""+mUserServiceAddressLists.get(position).getId());
            // Name and mobile are joined by four spaces, e.g. name N and mobile M give "N    M".
            intent.putExtra("name_phone",mUserServiceAddressLists.get(position).getReceive_username()+"    "+mUserServiceAddressLists.get(position).getReceive_mobile());
            setResult(200,intent);
            ServiceAddressListActivity.this.finish();

        });
    }


    @OnClick(R.id.add_address_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address_tv:
                Intent intent = new Intent(this,AddAddressActivity.class);
                // Adding uses request code 200 and editing uses 201, but onActivityResult looks
                // only at the result code.
                startActivityForResult(intent, 200);
                break;
            case R.id.ed_img:
                UserServiceAddress bean = (UserServiceAddress) view.getTag();
                Intent intent1 = new Intent(this,AddAddressActivity.class);
                intent1.putExtra("address_data",bean);
                startActivityForResult(intent1, 201);
                break;
            case R.id.default_icon:
                setDefaultBean = (UserServiceAddress) view.getTag();
                mPresenter.setDefaultAddress(mUser.getToken(),""+setDefaultBean.getId());
                break;
            case R.id.delete_img:
                // Shows the confirmation popup over a background dimmed to 0.5 alpha; nothing is
                // sent to the server until the popup's abandon button is pressed.
                deleteOrderPop.showAtLocation(view, Gravity.CENTER, 0, 0);
                deleteOrderPop.backgroundAlpha(0.5f);
                deleteBean = (UserServiceAddress) view.getTag();
                break;
            case R.id.abandon:
                // The id is sent as a string, built by concatenating it with an empty string.
                mPresenter.deleteAddress(mUser.getToken(),""+deleteBean.getId());
                deleteOrderPop.dismiss();
                break;
            case R.id.again:
                deleteOrderPop.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of 200 reloads the list, whichever request started the child. The list
        // is cleared first because getServiceAddressList appends.
        if (200==resultCode){
            mUserServiceAddressLists.clear();
            //再次获取数据
            mPresenter.getServiceAddressList( mUser.getToken());
        }
    }

    @Override
    public void getServiceAddressList(BaseEntity< UserServiceAddressList> data) {
        // Only msg_type 200 changes anything. New entries are appended; e.g. 4 addresses give a
        // total of 4, under 10, so load-more is ended, while 12 leave load-more open. An empty
        // page ends load-more at once.
        if (data.getMsg_type() == 200) {
            if (data.getData().size() > 0) {
                mUserServiceAddressLists.addAll(data.getData());
                mUserServiceAddresAdapter.loadMoreComplete();
                if (mUserServiceAddressLists.size() < 10) {
                    mUserServiceAddresAdapter.loadMoreEnd(false);
                }
            } else {
                mUserServiceAddresAdapter.loadMoreEnd(false);
            }
            mUserServiceAddresAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Pressing back also returns result 200, but with no data Intent.
        setResult(200,null);
        super.onBackPressed();
    }

    @Override
    public void deleteAddressRsp(BaseEntity data) {
        if (data.getMsg_type() == 200) {
            // Removes the stored entry using List.remove, which matches by equals, and then
            // refreshes the rows.
            mUserServiceAddressLists.remove(deleteBean);
            mUserServiceAddresAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDefaultRsp(BaseEntity data) {
        if (data.getMsg_type() == 200) {
            // Marks only the entry whose id matches setDefaultBean as default (1) and clears the
            // flag (0) on all the others, so the list matches the server without a reload.
            for (UserServiceAddress temp:mUserServiceAddressLists){
                if (temp.getId()==setDefaultBean.getId()){
                    temp.setIs_default(1);
                }else {
                    temp.setIs_default(0);

                }
            }
            mUserServiceAddresAdapter.notifyDataSetChanged();
            T.showShort("设置成功");
        }else {
            T.showShort(""+data.getMsg());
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
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
