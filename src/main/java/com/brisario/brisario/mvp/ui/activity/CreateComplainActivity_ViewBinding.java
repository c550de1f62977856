/*
 * Fills the view fields of a CreateComplainActivity from a root view and later clears them. The
 * constructor looks up sixteen ids under the given source view and stores each result straight
 * into the matching activity field, so the activity can use them as soon as construction returns.
 * unbind is the only other entry point. It drops every one of those references and makes the
 * binder unusable, so it can succeed at most once per instance.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MaterialEditText;

public class CreateComplainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; afterwards null marks that the bindings were already
     * cleared.
     */
    private CreateComplainActivity target;

    /**
     * Each lookup throws if the id is absent under source or the found view is not of the
     * requested class, and the quoted string names the field in that error. If a lookup fails
     * partway, the fields assigned before it stay set.
     */
    public CreateComplainActivity_ViewBinding(CreateComplainActivity target, View source) {
        this.target = target;
        target.setRegion = Utils.findRequiredViewAsType(source, R.id.set_region, "field 'setRegion'", MaterialEditText.class);
        target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", MaterialEditText.class);
        target.materialBrand = Utils.findRequiredViewAsType(source, R.id.material_brand, "field 'materialBrand'", MaterialEditText.class);
        target.comProblem = Utils.findRequiredViewAsType(source, R.id.com_problem, "field 'comProblem'", MaterialEditText.class);
        target.appeal = Utils.findRequiredViewAsType(source, R.id.appeal, "field 'appeal'", MaterialEditText.class);
        // This one uses the untyped lookup, so propertiesLine receives a plain View with no class
        // check.
        target.propertiesLine = Utils.findRequiredView(source, R.id.properties_line, "field 'propertiesLine'");
        target.propertiesLayout = Utils.findRequiredViewAsType(source, R.id.properties_layout, "field 'propertiesLayout'", LinearLayout.class);
        target.titleComplain = Utils.findRequiredViewAsType(source, R.id.title_complain, "field 'titleComplain'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.quzheng = Utils.findRequiredViewAsType(source, R.id.quzheng, "field 'quzheng'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", ComplainGridView.class);
        target.userRemind = Utils.findRequiredViewAsType(source, R.id.user_remind, "field 'userRemind'", TextView.class);
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
        target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", ImageView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copies the field to a local so the instance field can be cleared before the activity's
        // fields are.
        CreateComplainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind call hits the null check above and throws instead of
        // running again.
        this.target = null;
        // With every view field nulled, the activity no longer references its views after
        // unbinding. This list matches the constructor's one for one.
        target.setRegion = null;
        target.industry = null;
        target.materialBrand = null;
        target.comProblem = null;
        target.appeal = null;
        target.propertiesLine = null;
        target.propertiesLayout = null;
        target.titleComplain = null;
        target.content = null;
        target.quzheng = null;
        target.gridView = null;
        target.userRemind = null;
        target.camera = null;
        target.album = null;
        target.confirm = null;
        target.scrollview = null;
    }
}
