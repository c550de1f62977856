/*
 * Shows a full-screen filter popup with five status radio buttons, labelled from one of two fixed
 * label sets that setBtnViewType chooses. Each check in the GridRadioGroup stores the chosen label
 * in mType and maps it to a status code string in Status; the first option maps to null. The
 * caller can read both through getStatus and getType, for example from the listener on the confirm
 * button. close_view closes the popup, and dismissal restores the host window through
 * backgroundAlpha.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.GridRadioGroup;

import java.util.Arrays;
import java.util.List;

public class ServiceOrderStatusPop extends PopupWindow {

    @BindView(R.id.close_view)
    View closeView;
    /**
     * Bound in this id order; index i pairs with index i of both label lists, and the relabel loop
     * assumes exactly five buttons.
     */
    @BindViews({R.id.all_status, R.id.be_confirmed, R.id.processing, R.id.completed, R.id.comment})
    List<RadioButton> radioButtonList;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.rg_cleaning_root)
    GridRadioGroup rgCleaningRoot;
    private Activity activity;
    private View mView;
    /**
     * Picks which label list names the buttons and which code table the check listener uses; only
     * setBtnViewType sets it.
     */
    private boolean isClear;
    /**
     * Status code for the checked option. It is null for the first option or before any mapped
     * check, and setStatus can overwrite it.
     */
    private String Status;
    private String mType;

    /**
     * Both lists share the same first label, which maps to a null Status in either mode.
     */
    private List<String> CleanIngType = Arrays.asList("全部订单", "待确认", "已完成", "已派工", "退款单");
    private List<String> otherType = Arrays.asList("全部订单", "待处理", "处理中", "已完成", "已取消");
    public ServiceOrderStatusPop(Context context, View.OnClickListener listener) {
        super(context);
        activity = (Activity) context;
        mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.order_status_pop_layout, null);
        ButterKnife.bind(this, mView);
        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopShow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> backgroundAlpha(1));

        // Walks all buttons to find the checked one by id, then matches its current text, not its
        // position, against the active list. Example: with isClear true, checking the button
        // labelled 已完成 (CleanIngType index 2) sets Status to "4". With isClear false, the same
        // label is otherType index 3 and gives "3". A label in neither list still updates mType
        // but leaves Status unchanged.
        rgCleaningRoot.setOnCheckedChangeListener((group, checkedId) -> {

            for (RadioButton btn : radioButtonList) {
                if (btn.getId() == checkedId) {
                    mType = btn.getText().toString();

                    if (isClear) {
                        if (btn.getText().toString().equals(CleanIngType.get(0))) {
                            Status = null;
                        } else if (mType.equals(CleanIngType.get(1))) {
                            Status = "2";
                        } else if (mType.equals(CleanIngType.get(2))) {
                            Status = "4";
                        } else if (mType.equals(CleanIngType.get(3))) {
                            Status = "6";
                        } else if (mType.equals(CleanIngType.get(4))) {
                            Status = "5";
                        }
                    } else {
                        if (btn.getText().toString().equals(otherType.get(0))) {
                            Status = null;
                        } else if (mType.equals(otherType.get(1))) {
                            Status = "1";
                        } else if (mType.equals(otherType.get(2))) {
                            Status = "2";
                        } else if (mType.equals(otherType.get(3))) {
                            Status = "3";
                        } else if (mType.equals(otherType.get(4))) {
                            Status = "0";
                        }
                    }
                }
            }

        });
        confirmTv.setOnClickListener(listener);
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Checks the first button before relabelling. If the group reports a change here, the first
     * label is the same in both lists, so Status becomes null in either mode. The loop then
     * relabels buttons 0 to 4 from the chosen list.
     */
    public void setBtnViewType(boolean flag) {

        isClear = flag;
        radioButtonList.get(0).setChecked(true);
        for (int i = 0; i < 5; i++) {
            if (isClear) {
                radioButtonList.get(i).setText(CleanIngType.get(i));
            } else {
                radioButtonList.get(i).setText(otherType.get(i));
            }
        }
    }

    /**
     * Overwrites the label only; Status is not recomputed from it.
     */
    public void setType(String mType) {
        this.mType = mType;
    }

    public String getType() {
        return mType;
    }

    /**
     * Exactly 1 clears FLAG_DIM_BEHIND and any other alpha sets it, applied by setAttributes at
     * the end.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * ButterKnife wires this to close_view during bind, so tapping that view dismisses the popup.
     */
    @OnClick(R.id.close_view)
    public void onViewClicked() {
        dismiss();
    }
}
