/*
 * Confirmation screen opened after a successful submission. It needs no injection or data setup:
 * onCreate binds the two text views and fills both from the "type" extra, which
 * SendMsgLawyerActivity sets to the lawyer or reporter label.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

public class SendSuccessActivity extends BaseXfbActivity {


    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.lay_type)
    TextView layType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.send_success_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        String type = getIntent().getStringExtra("type");
        // The type label is inserted into the counseling format string.
        typeText.setText(String.format(getString(R.string.counseling),type));
        // The type followed by the reply text, e.g. "律师回复". A null type is left out.
        layType.setText((type==null?"":type)+getString(R.string.inquiry_reply));

    }

}
