/*
 * Shows the agreement screen that must be accepted before the informer-details step opens.
 * onCreate binds views with ButterKnife, then wires the listeners. The checkbox, the "agree"
 * text's popup and the popup's confirm button all feed the single onClick guard on the next
 * button. A successful result from the launched screen closes this one too.
 */
package com.brisario.brisario.mvp.ui.activity.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.mvp.ui.widget.pop.ProtocolPop;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProtocolActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ProtocolActivity";

    @BindView(R.id.title_sm)
    TextView titleSm;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    @BindView(R.id.agree_text)
    TextView agreeText;
    @BindView(R.id.agree_text_line)
    TextView agreeTextLine;
    @BindView(R.id.ed_text)
    TextView edText;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.next_layout)
    LinearLayout nextLayout;


    ProtocolPop protocolPop;

    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    private WeakHandler handler = new WeakHandler();
    /**
     * When run, shows the popup centred over the content view, just like tapping the agree text.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            protocolPop.showAtLocation(content, Gravity.CENTER, 0, 0);
        }
    };

    /**
     * Sends the analytics event on every resume, not only the first show, so returning from the
     * next screen counts again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "A1301");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because initView dereferences the bound fields; reversing the
        // order would throw a NullPointerException.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        nextLayout.setOnClickListener(this);
        // The activity is passed as both arguments; the btn_know case in onClick dismisses this
        // popup and ticks the checkbox.
        protocolPop = new ProtocolPop(this, this);

        topBarLayout.setBackgroundColor(Color.parseColor("#2e407e"));
        toolbarRight.setTextColor(getResources().getColor(R.color.white));
        toolbarRight.setOnClickListener(v -> {
            this.finish();
        });
        agreeText.setOnClickListener(v -> {
            protocolPop.showAtLocation(content, Gravity.CENTER, 0, 0);
        });
        // Only swaps the next button's background to show whether it is enabled; clicks still
        // reach onClick, where the checkbox is checked again.
        agreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            nextLayout.setBackground(isChecked ? getResources().getDrawable(R.drawable.protocol_text_shape) : getResources().getDrawable(R.drawable.protocol_text_n_shape));
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The overload with a Bundle returns the layout resource; the private no-argument initView
     * wires listeners.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.protocol_layout;

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_layout:
                // Unticked: shows a toast and stays on this screen.
                if (!agreeCheckbox.isChecked()) {
                    T.showToast(getString(R.string.please_read_agreement_agree));
                    return;
                }
                // REPORT_SUCCESS is used as the request code here, and onActivityResult compares
                // it with the result code.
                startActivityForResult(new Intent(ProtocolActivity.this, InformerMsgActivity.class), ReportWriteActivity.REPORT_SUCCESS);
                break;
            case R.id.btn_know:
                protocolPop.dismiss();
                // Ticking the box programmatically fires the checked listener, so the next
                // button's background updates too.
                agreeCheckbox.setChecked(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so any launched screen returning REPORT_SUCCESS closes
        // this one and removes it from the back stack.
        if (resultCode == ReportWriteActivity.REPORT_SUCCESS) {
            this.finish();
        }
    }
}
