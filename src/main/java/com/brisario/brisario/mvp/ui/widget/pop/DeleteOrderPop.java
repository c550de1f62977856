/*
 * Centre dialog with a title and a two-button row, cancel on the left and delete on the right,
 * each given an id so a single listener can tell them apart.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisario.brisario.R;

/**
 * Centre confirmation for a deletion: abandon confirms, again keeps; both go to the caller's
 * listener, which dismisses.
 */
public class DeleteOrderPop extends BasePop {
    private final TextView title, abandon, again;

    /**
     * Until setTextOnClickListener is called, both buttons only dismiss; after that the caller's
     * listener replaces those handlers, so dismissing becomes its job.
     */
    public DeleteOrderPop(Context context) {
        super(context, false);
        title = addText(root, "确认删除订单？", 0, null);
        LinearLayout row = addRow();
        again = addText(row, "取消", R.id.again, v -> dismiss());
        abandon = addText(row, "删除", R.id.abandon, v -> dismiss());
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setTextOnClickListener(View.OnClickListener listener) {
        abandon.setOnClickListener(listener);
        again.setOnClickListener(listener);
    }
}
