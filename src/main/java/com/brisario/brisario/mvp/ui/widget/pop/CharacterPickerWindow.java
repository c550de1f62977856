package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Bottom sheet with a wheel of options and a confirm button, which hands the centred option to the
 * listener and closes.
 */
public class CharacterPickerWindow extends BasePop {

    public interface OnWindowItemClickListener {
        void onItemClick(String text);
    }

    public CharacterPickerWindow(Context context, List<String> options, OnWindowItemClickListener listener) {
        super(context, true);
        LinearLayout row = addRow();
        addText(row, "取消", 0, v -> dismiss());
        LoopView wheel = new LoopView(context);
        addText(row, "确定", 0, v -> {
            String text = wheel.getSelectedItem();
            if (text != null && listener != null) listener.onItemClick(text);
            dismiss();
        });
        wheel.setItems(options);
        root.addView(wheel);
    }
}
