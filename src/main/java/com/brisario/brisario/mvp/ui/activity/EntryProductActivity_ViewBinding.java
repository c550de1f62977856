/*
 * Connects an EntryProductActivity to its layout views and releases them again. The constructor
 * resolves sixteen numeric view ids under the source view and writes each into the matching
 * activity field, including the toolbar title and right-hand text views, a photo RecyclerView and
 * a NestedScrollView. unbind nulls all of them and the stored activity, after which another unbind
 * call throws.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EntryProductActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null here to detect a repeated
     * call.
     */
    private EntryProductActivity target;

    /**
     * Each field is looked up by raw id and cast to its declared class. A missing id or a view of
     * the wrong class throws, with the quoted field name in the message, and fields assigned
     * before that stay set.
     */
    public EntryProductActivity_ViewBinding(EntryProductActivity target, View source) {
        this.target = target;
        target.explain = Utils.findRequiredViewAsType(source, 2131296902, "field 'explain'", TextView.class);
        target.entryBtn = Utils.findRequiredViewAsType(source, 2131296852, "field 'entryBtn'", Button.class);
        target.explainLayout = Utils.findRequiredViewAsType(source, 2131296903, "field 'explainLayout'", RelativeLayout.class);
        target.PhotoList = Utils.findRequiredViewAsType(source, 2131296286, "field 'PhotoList'", RecyclerView.class);
        target.information = Utils.findRequiredViewAsType(source, 2131297060, "field 'information'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, 2131297861, "field 'type'", EditText.class);
        target.Materialbrand = Utils.findRequiredViewAsType(source, 2131296546, "field 'Materialbrand'", EditText.class);
        target.brandTypeLayout = Utils.findRequiredViewAsType(source, 2131296557, "field 'brandTypeLayout'", LinearLayout.class);
        target.propertiesLayout = Utils.findRequiredViewAsType(source, 2131297441, "field 'propertiesLayout'", LinearLayout.class);
        target.keepBtn = Utils.findRequiredViewAsType(source, 2131297124, "field 'keepBtn'", Button.class);
        target.entryScroll = Utils.findRequiredViewAsType(source, 2131296854, "field 'entryScroll'", NestedScrollView.class);
        target.abandon = Utils.findRequiredViewAsType(source, 2131296302, "field 'abandon'", TextView.class);
        target.backEd = Utils.findRequiredViewAsType(source, 2131296502, "field 'backEd'", Button.class);
        target.failLayout = Utils.findRequiredViewAsType(source, 2131296910, "field 'failLayout'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, 2131297794, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, 2131297793, "field 'toolbarRight'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reads the target into a local so the instance reference can be dropped before the
        // activity's fields are cleared.
        EntryProductActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before the field resets makes any later unbind fail at the null check.
        this.target = null;
        // Every field set in the constructor is reset here, so no view stays reachable from the
        // activity; a field added to one list needs adding to the other.
        target.explain = null;
        target.entryBtn = null;
        target.explainLayout = null;
        target.PhotoList = null;
        target.information = null;
        target.type = null;
        target.Materialbrand = null;
        target.brandTypeLayout = null;
        target.propertiesLayout = null;
        target.keepBtn = null;
        target.entryScroll = null;
        target.abandon = null;
        target.backEd = null;
        target.failLayout = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
    }
}
