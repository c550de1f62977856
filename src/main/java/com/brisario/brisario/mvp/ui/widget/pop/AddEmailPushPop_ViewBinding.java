/*
 * Fills AddEmailPushPop's three view fields from the inflated layout, and unbind nulls them again.
 * Each lookup throws when the id is missing or the view has a different type. No click listeners
 * are attached here, because the popup sets its own.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class AddEmailPushPop_ViewBinding implements Unbinder {
    private AddEmailPushPop target;

    public AddEmailPushPop_ViewBinding(AddEmailPushPop target, View source) {
        this.target = target;

        target.emailEd = Utils.findRequiredViewAsType(source, R.id.email_ed, "field 'emailEd'", EditText.class);
        target.exitTv = Utils.findRequiredViewAsType(source, R.id.exit_tv, "field 'exitTv'", TextView.class);
        target.addEmailTv = Utils.findRequiredViewAsType(source, R.id.add_email_tv, "field 'addEmailTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AddEmailPushPop target = this.target;
        // target is cleared on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEd = null;
        target.exitTv = null;
        target.addEmailTv = null;

    }
}
