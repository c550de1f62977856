/*
 * Shows the categories as tappable tags wrapped by a FlowLayout in a full-width popup, one
 * TextView per Category in list order. Every tag shares the id tv_tag, so the caller's listener
 * learns which one was tapped from the Category stored as the view's tag. setCheckId later
 * recolours the whole set.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Category;
import com.brisario.brisario.mvp.ui.widget.flowLayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of industry tags. Each tag (id tv_tag) carries its Category and goes to the caller;
 * setCheckId highlights the chosen one.
 */
public class CategoryPop extends BasePop {
    private final List<TextView> tags = new ArrayList<>();

    public CategoryPop(Context context, View.OnClickListener listener, List<Category> categories) {
        super(context, true);
        // Drops BasePop's dismiss listener, so closing this popup no longer resets the activity
        // window's alpha to 1.
        setOnDismissListener(null);
        FlowLayout flow = new FlowLayout(context, null);
        root.addView(flow);
        for (Category category : categories) {
            TextView tv = new TextView(context);
            tv.setId(R.id.tv_tag);
            tv.setText(category.getType_name());
            tv.setTag(category);
            tv.setPadding(dp(12), dp(6), dp(12), dp(6));
            tv.setOnClickListener(listener);
            flow.addView(tv);
            tags.add(tv);
        }
    }

    public void setCheckId(int typeId) {
        for (TextView tv : tags) {
            // Compares type ids: the matching tag turns #ff5a5f and all others dark grey, so an id
            // with no match leaves every tag grey.
            tv.setTextColor(((Category) tv.getTag()).getType_id() == typeId ? Color.parseColor("#ff5a5f") : Color.DKGRAY);
        }
    }
}
