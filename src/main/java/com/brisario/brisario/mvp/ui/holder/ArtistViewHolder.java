/*
 * Child row of an expandable list that shows one TagFlowLayout in one of three modes: plain
 * sub-type tags whose taps go to the hosting search or streaming screen, and checkbox tags for
 * problems or appeals whose checked count is capped at MaxCheck. Each set*Data call copies the
 * given list into the holder's own list and installs a fresh adapter on the same layout, so the
 * latest call decides what the row shows. Checkbox taps update the model flag first, then count,
 * undo the check when the cap is passed, and redraw from the models.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.model.entity.Appeal;
import com.brisario.brisario.mvp.model.entity.Problem;
import com.brisario.brisario.mvp.model.entity.ProblemArtist;
import com.brisario.brisario.mvp.model.entity.ProblemGroup;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.ui.activity.StreamingBrandActivity;
import com.brisario.brisario.mvp.ui.activity.create.SearchBrandActivity;
import com.brisario.brisario.mvp.ui.widget.flowLayout.FlowLayout;
import com.brisario.brisario.mvp.ui.widget.flowLayout.FlowTagAdapter;
import com.brisario.brisario.mvp.ui.widget.flowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArtistViewHolder extends ChildViewHolder implements View.OnClickListener {

    private TagFlowLayout brands;
    FlowTagAdapter<Problem> brands_adapter;
    FlowTagAdapter<Appeal> appealAdapter;
    private List<Integer> mSelectedList;
    private List<Appeal> appeals;
    private String type;

    private Context mContext;
    private SearchBrandActivity searchActivity;
    StreamingBrandActivity streamingBrandActivity;

    /**
     * Upper bound on checked problems or appeals; it starts at 2 and setMaxCheck changes it for
     * later taps.
     */
    private int MaxCheck = 2;

    private List<SubType> mData = new ArrayList<>();
    // Selected tag positions, keyed by layout position
    private final Map<Integer, Set<Integer>> mSelectedMap = new HashMap<>();
    private List<Problem> mProblems = new ArrayList<>();
    private List<ProblemGroup> group;

    public ArtistViewHolder(View view) {
        super(view);
        brands = view.findViewById(R.id.type_tag_layout);
        mSelectedList = new ArrayList<>();
        appeals = new ArrayList<>();
    }

    /**
     * Caches the context and, when it is one of the two host activities, a typed reference that
     * the tag click listener uses; the copy into mData keeps the adapter apart from the caller's
     * list object.
     */
    public void setContextData(Context context, List<SubType> subTypes) {
        this.mContext = context;
        mData.clear();
        mData.addAll(subTypes);

        if (context instanceof SearchBrandActivity) {
            searchActivity = (SearchBrandActivity) context;
        } else if (context instanceof StreamingBrandActivity) {
            streamingBrandActivity = (StreamingBrandActivity) context;
        }

        FlowTagAdapter<SubType> tagAdapter = new FlowTagAdapter<SubType>(mData) {
            @Override
            public View getView(FlowLayout parent, int position, SubType second) {
                LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View tv = mInflater.inflate(R.layout.tag_item, brands, false);
                TextView textView = (TextView) tv.findViewById(R.id.tv_tag);
                textView.setText(second.getName());
                Log.d("position", "position--" + position);
                textView.setTag(second);
                return tv;
            }
        };
        brands.setAdapter(tagAdapter);
        // Restores the selection saved for this layout position; a position not yet in the map
        // yields null.
        tagAdapter.setSelectedList(mSelectedMap.get(getLayoutPosition()));
        // Every selection change is saved under the current layout position, so a row bound again
        // at that position can show it.
        brands.setOnSelectListener(selectPosSet -> mSelectedMap.put(getLayoutPosition(), selectPosSet));

        // A tap is passed to whichever host activity was recorded; if neither was, it is ignored.
        // Returning true reports the tap as handled.
        brands.setOnTagClickListener((view, position, parent1, view1) -> {
            if (searchActivity != null) {
                searchActivity.onClickTagText(mData.get(position));
            } else if (streamingBrandActivity != null) {
                streamingBrandActivity.resultSubType(mData.get(position));
            }
            return true;
        });
    }

    /**
     * groups is kept by reference rather than copied, because onClick recounts checked problems
     * across all groups, not only this row's list.
     */
    public void setProblemData(Context context, List<Problem> problems, List<ProblemGroup> groups) {
        this.mContext = context;
        mProblems.clear();
        mProblems.addAll(problems);
        group = groups;
        brands_adapter = new FlowTagAdapter<Problem>(mProblems) {
            @Override
            public View getView(FlowLayout parent, int position, Problem second) {
                LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View tv = mInflater.inflate(R.layout.tag_check_item, brands, false);
                CheckBox textView = (CheckBox) tv.findViewById(R.id.tv_tag);
                textView.setChecked(second.isChecked());

                textView.setText(second.getName());
                // Each checkbox reports to this holder's onClick, which enforces the cap; the tag
                // lets onClick find the model behind the box.
                textView.setOnClickListener(ArtistViewHolder.this);
                Log.d("position", "position--" + position);
                textView.setTag(second);

                return tv;
            }
        };
        brands.setAdapter(brands_adapter);

        mSelectedList.addAll(brands.getSelectedList());
    }

    public void setAppealData(Context context, List<Appeal> appealsRes) {
        this.mContext = context;
        appeals.clear();
        appeals.addAll(appealsRes);
        // Appeal tags use the same checkbox layout; onClick tells them apart from problems by the
        // type of the view's tag.
        appealAdapter = new FlowTagAdapter<Appeal>(appeals) {
            @Override
            public View getView(FlowLayout parent, int position, Appeal second) {
                LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View tv = mInflater.inflate(R.layout.tag_check_item, brands, false);
                CheckBox textView = (CheckBox) tv.findViewById(R.id.tv_tag);
                textView.setChecked(second.isChecked());

                textView.setText(second.getName());
                textView.setOnClickListener(ArtistViewHolder.this);
                Log.d("position", "position--" + position);
                textView.setTag(second);

                return tv;
            }
        };
        brands.setAdapter(appealAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tag) {
            CheckBox checkBox = (CheckBox) v;
            // Any tag that is not a Problem is treated as an Appeal.
            if (v.getTag() instanceof Problem) {
                Problem problem = (Problem) checkBox.getTag();
                // The model is updated before counting so the tap just made is part of the total.
                problem.setChecked(checkBox.isChecked());
                int problemSize = 0;
                // Only the first item of each group is scanned for checked problems. Example with
                // MaxCheck 2: two problems are already checked, a third is checked, the count is
                // 3, and since 2 < 3 the message is shown and the third is unchecked again.
                for (ProblemGroup problems : group) {
                    ProblemArtist artist = problems.getItems().get(0);
                    for (Problem problem1 : artist) {
                        if (problem1.isChecked()) {
                            problemSize++;
                        }
                    }
                }
                if (MaxCheck < problemSize) {
                    T.showShort(String.format(mContext.getString(R.string.choose_most), MaxCheck));
                    // The same message is also stored in the shared userExitTip field.
                    XfbApplication.userExitTip = String.format(mContext.getString(R.string.choose_most), MaxCheck);
                    problem.setChecked(false);
                } else {
                    problem.setChecked(checkBox.isChecked());
                }
                // Redrawing rebuilds every checkbox from its model, which is what visibly clears a
                // box rejected by the cap.
                brands_adapter.notifyDataChanged();
            } else {
                Appeal appeal = (Appeal) checkBox.getTag();
                appeal.setChecked(checkBox.isChecked());
                int checkedAppeals = 0;
                // Appeals are counted only within this holder's own list, unlike problems, which
                // are counted across groups.
                for (Appeal appeal1 : appeals) {
                    if (appeal1.isChecked()) {
                        checkedAppeals++;
                    }
                }
                if (MaxCheck < checkedAppeals) {
                    T.showShort(String.format(mContext.getString(R.string.choose_most_appeal), MaxCheck));
                    XfbApplication.userExitTip = String.format(mContext.getString(R.string.choose_most_appeal), MaxCheck);
                    appeal.setChecked(false);
                } else {
                    appeal.setChecked(checkBox.isChecked());
                }
                appealAdapter.notifyDataChanged();

            }

        }
    }

    /**
     * Sets the cap checked on later taps; boxes already checked are not rechecked against a new
     * lower cap.
     */
    public void setMaxCheck(int number) {
        this.MaxCheck = number;
    }
}
