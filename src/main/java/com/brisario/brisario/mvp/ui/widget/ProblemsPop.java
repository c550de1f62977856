/*
 * Builds a bottom sheet of checkboxes: for each problem group a plain title line followed by one
 * box per problem, or, when no problems are given, one box per appeal. Each box carries its model
 * object as its tag, and a change listener caps how many boxes are ticked. The confirm action
 * copies every box's state back into those objects, calls the callback and dismisses. The cap is
 * read on each tick, so setMaxChecked can be called at any time after construction.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.ProblemList;
import com.brisario.brisario.mvp.model.entity.ProblemTypeList;
import com.brisario.brisario.mvp.ui.widget.pop.BasePop;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to tick the complaint's problems (grouped under their type names) or its appeals,
 * at most setMaxChecked of them. Confirm hands the ticked state back: problems as the flat list
 * with a title row per group (type 1), or the appeals (type 2).
 */
public class ProblemsPop extends BasePop {
    /**
     * Problem rows in display order, with each group's name as a synthetic title Problem ahead of
     * its members; this list, not the input groups, goes to the callback.
     */
    private final List<Problem> problemRows = new ArrayList<>();
    private final List<Appeal> appeals;
    private final List<CheckBox> boxes = new ArrayList<>();
    private int maxChecked = Integer.MAX_VALUE;

    public interface OnProblemsSelection {
        void problemsSelection(List<Problem> problems, List<Appeal> appeals, int type);
    }

    public ProblemsPop(Context context, List<ProblemTypeList<ProblemList>> problems, List<Appeal> appeals, OnProblemsSelection selection) {
        super(context, true);
        this.appeals = appeals;
        // A non-null problems list wins: any appeals are then kept in the field but get no boxes.
        addText(root, problems != null ? "选择投诉问题" : "选择投诉诉求", 0, null);
        ScrollView scroll = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(360)));
        if (problems != null) {
            for (ProblemTypeList<ProblemList> group : problems) {
                // Title rows get no checkbox, so confirm never changes their checked state.
                Problem title = new Problem();
                title.setTitle(true);
                title.setName(group.getName());
                problemRows.add(title);
                TextView tv = new TextView(context);
                tv.setText(group.getName());
                list.addView(tv);
                for (Problem problem : group.getmData()) {
                    problemRows.add(problem);
                    addBox(list, problem.getName(), problem.isChecked(), problem);
                }
            }
        } else if (appeals != null) {
            for (Appeal appeal : appeals) {
                addBox(list, appeal.getName(), appeal.isChecked(), appeal);
            }
        }
        addText(root, context.getString(R.string.confirm), 0, v -> {
            for (CheckBox box : boxes) {
                if (box.getTag() instanceof Problem) ((Problem) box.getTag()).setChecked(box.isChecked());
                else ((Appeal) box.getTag()).setChecked(box.isChecked());
            }
            // The callback gets either type 1 with the problem rows and null appeals, or type 2
            // with null problems and the same appeal list that was passed in, now updated.
            if (problems != null) selection.problemsSelection(problemRows, null, 1);
            else selection.problemsSelection(null, this.appeals, 2);
            dismiss();
        });
    }

    private void addBox(LinearLayout list, String name, boolean checked, Object item) {
        CheckBox box = new CheckBox(activity);
        box.setText(name);
        box.setChecked(checked);
        box.setTag(item);
        box.setOnCheckedChangeListener((b, isChecked) -> {
            // The listener runs after the box is already ticked, so the count includes it: with a
            // cap of 3, a fourth tick gives 4 > 3 and is undone. Unticking fires this listener
            // again with isChecked false, which does nothing.
            if (isChecked && checkedCount() > maxChecked) {
                b.setChecked(false);
                T.showShort(String.format(activity.getString(item instanceof Problem ? R.string.choose_most : R.string.choose_most_appeal), maxChecked));
            }
        });
        boxes.add(box);
        list.addView(box);
    }

    private int checkedCount() {
        int n = 0;
        // Counts ticks across all boxes, problems and appeals alike.
        for (CheckBox box : boxes) if (box.isChecked()) n++;
        return n;
    }

    public void setMaxChecked(int maxChecked) {
        this.maxChecked = maxChecked;
    }
}
