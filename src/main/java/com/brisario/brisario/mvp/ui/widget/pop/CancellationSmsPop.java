/*
 * Builds an account-cancellation code dialog on BasePop's 4/5-width panel. It shows a title and
 * message, a number-only code field beside a send button, a red error line and a confirm row. Both
 * buttons share the caller's listener, which tells them apart by view id and reads the entered
 * code through getCode.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;

/**
 * SMS check before cancelling the account: send_code requests a code (with countdown), msg_btn
 * submits it; both go to the caller. Errors show under the field.
 */
public class CancellationSmsPop extends BasePop {
    private final TextView title, msg, error;
    private final EditText code;

    /**
     * Views are added in order to the vertical root, so the code row sits between the message and
     * the error line. Neither the send tap nor the confirm tap dismisses, so closing is left to
     * the caller's listener.
     */
    public CancellationSmsPop(Context context, View.OnClickListener listener) {
        super(context, false);
        title = addText(root, "", 0, null);
        msg = addText(root, "", 0, null);
        LinearLayout row = addRow();
        code = new EditText(context);
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        row.addView(code, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        CountdownButton sendCode = new CountdownButton(context, null);
        sendCode.setId(R.id.send_code);
        sendCode.setText(R.string.get_verification_code);
        sendCode.setOnClickListener(listener);
        row.addView(sendCode);
        error = addText(root, "", 0, null);
        error.setTextColor(Color.RED);
        addText(root, context.getString(R.string.confirm), R.id.msg_btn, listener);
    }

    public void setMsgEX(String message, String titleText) {
        msg.setText(message);
        title.setText(titleText);
    }

    public String getCode() {
        // Trimmed, so " 1234 " comes back as "1234"; an empty field gives an empty string.
        return code.getText().toString().trim();
    }

    public void setError(String text) {
        error.setText(text);
    }
}
