package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Bottom sheet with one action (e.g. delete) and cancel. The action goes to the caller's listener.
 */
public class DeleteMsgPop extends BasePop {

    public DeleteMsgPop(Context context, String action, String tip, View.OnClickListener listener) {
        super(context, true);
        if (!TextUtils.isEmpty(tip)) addText(root, tip, 0, null);
        addText(root, action, 0, listener);
        addText(root, "取消", 0, v -> dismiss());
    }
}
