package com.brisario.brisario.mvp.ui.widget;

import android.app.Activity;

import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;

import java.util.List;

/**
 * Builds the option picker used for "select" properties of a complaint or product.
 */
public class RadioWindowHelper {

    public static CharacterPickerWindow builder(Activity activity, List<String> options, CharacterPickerWindow.OnWindowItemClickListener listener) {
        return new CharacterPickerWindow(activity, options, listener);
    }
}
