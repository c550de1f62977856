/*
 * Shows a settlement agreement screen titled with a number passed in the intent. onCreate binds
 * the title view and calls initView, which styles the status bar, reads the ts_num extra and
 * builds a PDF path under the app's documents directory. onResume then formats that number into
 * the title, so the title is set again on every return to the screen.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

public class ReadPdfActivity extends BaseXfbActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private String pdfFilePath;
    private String tsNum;

    @Override
    protected void onResume() {
        super.onResume();
        toolbarTitle.setText(String.format(getString(R.string.ts_settlement_agreement),tsNum));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.read_pdf_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public void initView() {
        // Resets earlier bar settings, keeps content clear of the system bars, and sets the status
        // bar to the primary color with automatic dark icons turned off.
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).autoStatusBarDarkModeEnable(false, 0.2f).init();
        tsNum = getIntent().getStringExtra("ts_num");
        // For example, a ts_num of A1 gives the documents directory path followed by /+A1.pdf.
        pdfFilePath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/+" + tsNum + ".pdf";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

}
