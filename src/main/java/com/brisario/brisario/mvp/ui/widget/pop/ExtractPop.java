/*
 * Withdrawal dialog with a title, an amount line and cancel / confirm buttons. Cancel dismisses,
 * while the confirm listener has to close the dialog itself.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Withdrawal confirmation showing the withdrawable amount; confirm goes to the caller.
 */
public class ExtractPop extends BasePop {
    private final TextView tvMoney;

    public ExtractPop(Context context, View.OnClickListener confirm) {
        super(context, false);
        addText(root, "提现到微信零钱", 0, null);
        tvMoney = addText(root, "￥0", 0, null);
        LinearLayout row = addRow();
        addText(row, "取消", 0, v -> dismiss());
        addText(row, "确认提现", 0, confirm);
    }

    public void setTvMoney(String money) {
        // The amount is shown exactly as given after ￥, e.g. "12.50" shows "￥12.50"; nothing is
        // rounded or formatted.
        tvMoney.setText("￥" + money);
    }
}
