/*
 * Shows the screen for a placed order; its only action opens ServiceOrderDetailsActivity. It
 * passes on the "id" and "type" values it was started with. The view is bound in onCreate, and
 * clicks on it arrive at onViewClicked through the binding.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;

/**
 * @Description 下单成功
 */

public class SubSuccessActivity extends BaseActivity {



    /**
     * Set by ButterKnife.bind in onCreate; the binding sends taps on it to onViewClicked.
     */
    @BindView(R.id.look_order)
    TextView lookOrder;


    /**
     * Null when the starting intent has no "id" extra, and passed on unchanged in that case.
     */
    private String mID;
    /**
     * Defaults to 1 when the starting intent has no "type" extra.
     */
    private int type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sub_success_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mID = getIntent().getStringExtra("id");

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the binding searches the window's views, so the layout
        // has to exist first.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type",1);
        // Reads the same extra as initData, so mID is set whichever of the two runs.
        mID = getIntent().getStringExtra("id");

    }

    @OnClick(R.id.look_order)
    public void onViewClicked() {
        // Both extras are forwarded exactly as received, so the details screen gets the same id
        // and type.
        Intent intent = new Intent(SubSuccessActivity.this,ServiceOrderDetailsActivity.class);
        intent.putExtra("id",mID);
        intent.putExtra("type",type);
        startActivity(intent);

    }




}
