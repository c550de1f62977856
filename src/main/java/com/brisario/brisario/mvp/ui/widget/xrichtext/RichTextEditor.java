/*
 * Keeps a vertical LinearLayout inside the ScrollView whose children alternate between EditText
 * blocks and ImageViews, always ending with an EditText. Every EditText shares one watcher that
 * reports the total character count to the listener. Each image carries its path as the view tag,
 * which buildEditData reads back when walking the children in order.
 */
package com.brisario.brisario.mvp.ui.widget.xrichtext;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of text blocks and images in order. insertImage adds the image after the last text block
 * and opens a new text block below it; buildEditData gives the blocks back in order.
 */
public class RichTextEditor extends ScrollView {
    private final LinearLayout allLayout;
    /**
     * Newest text block; it is replaced and focused each time an image is inserted.
     */
    private EditText lastEdit;
    private OnTextNumChangeListener onTextNumChangeListener;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change in any block recounts all blocks; with no listener set, nothing happens.
            if (onTextNumChangeListener != null) onTextNumChangeListener.textNum(getTextNum());
        }
    };

    public interface OnTextNumChangeListener {
        void textNum(int num);
    }

    /**
     * One block of output: inputStr is set for text and imagePath for an image, with the other
     * left null.
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout is never empty, so setRtTextInitHint can cast child 0 to EditText.
        lastEdit = addEditText("");
    }

    private EditText addEditText(String hint) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setHint(hint);
        editText.addTextChangedListener(watcher);
        allLayout.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return editText;
    }

    public void setRtTextInitHint(String hint) {
        ((EditText) allLayout.getChildAt(0)).setHint(hint);
    }

    public void setOnTextNumChangeListener(OnTextNumChangeListener listener) {
        onTextNumChangeListener = listener;
    }

    public int getTextNum() {
        int num = 0;
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            if (allLayout.getChildAt(i) instanceof EditText) {
                // Only text blocks count, so images add nothing; e.g. "abc", an image and "de"
                // give 5.
                num += ((EditText) allLayout.getChildAt(i)).getText().length();
            }
        }
        return num;
    }

    public void insertImage(String imagePath, int width) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setTag(imagePath);
        // A path containing :// is parsed as a URI; anything else is treated as a file path.
        imageView.setImageURI(imagePath.contains("://") ? Uri.parse(imagePath) : Uri.fromFile(new java.io.File(imagePath)));
        // A width of 0 or less fills the layout's width; the height follows the image's aspect
        // ratio through adjustViewBounds.
        allLayout.addView(imageView, new LinearLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A fresh empty block after each image leaves somewhere to type below it.
        lastEdit = addEditText("");
        lastEdit.requestFocus();
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            EditData data = new EditData();
            if (allLayout.getChildAt(i) instanceof EditText) {
                String text = ((EditText) allLayout.getChildAt(i)).getText().toString();
                // Empty text blocks are dropped, e.g. "a", an image and an empty block give two
                // entries; the EditData made for a dropped block is discarded.
                if (text.isEmpty()) continue;
                data.inputStr = text;
            } else {
                data.imagePath = (String) allLayout.getChildAt(i).getTag();
            }
            list.add(data);
        }
        return list;
    }
}
