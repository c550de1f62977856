/*
 * Shows the rule_of_activity layout and nothing more: component setup and data loading are left
 * empty, so the screen is the layout's static content.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;

public class RuleOfActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.rule_of_activity;
    }
}
