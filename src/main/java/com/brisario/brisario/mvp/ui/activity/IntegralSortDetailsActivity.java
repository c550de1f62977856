/*
 * Lists the point records of one category, selected by the "id" extra that IntegralDetailsActivity
 * sets. It uses the same component and presenter as the summary screen. onCreate binds the
 * RecyclerView and, through initView(), wraps an empty list in the adapter. initData sends the
 * token and id to the presenter, and getSortDetails appends the returned records on status 200.
 * getSortDetails relies on initView() having created both the list and the adapter.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerIntegralDetailsComponent;
import com.brisario.brisario.di.module.IntegralDetailsModule;
import com.brisario.brisario.mvp.contract.IntegralDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Integral;
import com.brisario.brisario.mvp.model.entity.IntegralDetails;
import com.brisario.brisario.mvp.model.entity.Integrals;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.IntegralDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.IntegralSortAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class IntegralSortDetailsActivity extends BaseXfbActivity<IntegralDetailsPresenter> implements IntegralDetailsContract.View {

    @BindView(R.id.details)
    RecyclerView details;
    /**
     * Backing list shared with the adapter; records are appended to it, never replaced.
     */
    private List<Integral> integrals;
    private IntegralSortAdapter adapter;
    private UserLite mUser;
    private String mId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralDetailsComponent
                .builder()
                .appComponent(appComponent)
                .integralDetailsModule(new IntegralDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.integral_sort_layout;
    }

    /**
     * A no-argument overload, separate from the base class's layout hook above; onCreate calls it
     * after binding.
     */
    public void initView() {
      integrals=new ArrayList<>();
      details.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
      // The adapter keeps this same list object, so adding to integrals and then notifying is
      // enough to show new rows.
      adapter = new IntegralSortAdapter(this, R.layout.integral_item, integrals);
      details.setAdapter(adapter);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUser = DataSupport.findFirst(UserLite.class);
        // Category id from the launching intent, passed to the presenter unchanged.
        mId=getIntent().getStringExtra("id");
        mPresenter.getIntegralDetailsSort(mUser.getToken(),mId);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void getIntegralDetails(BaseEntity<IntegralDetails> baseEntity) {

    }

    @Override
    public void getSortDetails(BaseEntity<Integrals> baseEntity) {
      if (baseEntity.getMsg_type()==200){
          // Results are appended, so repeated successful responses accumulate rows instead of
          // replacing them.
          integrals.addAll(baseEntity.getData());
          adapter.notifyDataSetChanged();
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

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
