/*
 * Formats a phone number while it is typed: after every edit the spaces are stripped and put back
 * after the third and seventh digit, and getPhoneText returns the text without spaces.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone field that shows the number as "138 0000 0000"; getPhoneText() gives the digits alone.
 */
public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stripping the old spaces first lets a digit inserted mid-number move the gaps,
                // e.g. "13800000000" becomes "138 0000 0000".
                String digits = s.toString().replaceAll(" ", "");
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) b.append(' ');
                    b.append(digits.charAt(i));
                }
                // s.replace fires afterTextChanged again; this equality check ends that second
                // pass, which finds the text already formatted.
                if (!b.toString().equals(s.toString())) {
                    s.replace(0, s.length(), b);
                }
            }
        });
    }

    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replaceAll(" ", "");
    }
}
