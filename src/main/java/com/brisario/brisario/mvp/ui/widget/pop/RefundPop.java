/*
 * Shows a popup for requesting a refund, with a list of reasons shown by RefundTypeAdapter, an
 * optional free-text field and a confirm button. The adapter and the confirm button get the one
 * listener given at construction. Callers feed reasons in through setRefundList and read back the
 * list or the typed text. After submitting, they switch the view to its success state with
 * subSuccess. backgroundAlpha lets callers dim the host window, and dismissal restores it.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.RefundTypeItem;
import com.brisario.brisario.mvp.ui.adapter.RefundTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class RefundPop extends PopupWindow {


    @BindView(R.id.close_view)
    View closeView;
    @BindView(R.id.refund_tv_top)
    TextView refundTvTop;
    @BindView(R.id.reason_recycle)
    RecyclerView reasonRecycle;
    @BindView(R.id.reason_ed)
    EditText reasonEd;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.success_img)
    ImageView successImg;
    @BindView(R.id.success_tv)
    TextView successTv;
    @BindView(R.id.success_work)
    TextView successWork;
    /**
     * The constructor casts the context to Activity, so passing a non-Activity context fails with
     * ClassCastException.
     */
    private Activity activity;
    private View mView;
    private RefundTypeAdapter adapter;
    /**
     * One list instance is shared with the adapter and filled in place, never replaced, so
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<RefundTypeItem> refundList;


    public RefundPop(Context context, View.OnClickListener listener) {
        super(context);
        activity = (Activity) context;
        refundList = new ArrayList<>();
        mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.refund_pop_layout, null);
        // Fills the @BindView fields from mView; every use of those fields below depends on this
        // running first.
        ButterKnife.bind(this, mView);
        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so the reason text field can receive keyboard input.
        setFocusable(true);
        setAnimationStyle(R.style.PopShow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> backgroundAlpha(1));
        //关闭
        closeView.setOnClickListener(v -> dismiss());

        reasonRecycle.setLayoutManager(new LinearLayoutManager(context));

        adapter = new RefundTypeAdapter(R.layout.reason_item, refundList, listener);

        reasonRecycle.setAdapter(adapter);
        // The confirm button shares the listener already handed to the adapter.
        confirmTv.setOnClickListener(listener);
    }

    /**
     * Appends rather than replaces: calling it twice with the same three items leaves six rows.
     */
    public void setRefundList(List<RefundTypeItem> refundList) {
        this.refundList.addAll(refundList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; after changing items in it, call updateAdapter to redraw.
     */
    public List<RefundTypeItem> getRefundList() {
        return refundList;
    }

    public void updateAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The text field is shown only when the name equals 其它 exactly; any other name, or null, hides
     * it.
     */
    public void showEd(String name) {
        reasonEd.setVisibility("其它".equals(name) ? View.VISIBLE : View.GONE);
    }

    public String getOtherStr() {
        return reasonEd.getText().toString();

    }

    /**
     * Swaps the form for the success views and relabels the confirm button, which keeps its
     * listener, so the same listener handles the relabelled button.
     */
    public void subSuccess() {
        successImg.setVisibility(View.VISIBLE);
        successWork.setVisibility(View.VISIBLE);
        successTv.setVisibility(View.VISIBLE);
        refundTvTop.setVisibility(View.GONE);
        reasonRecycle.setVisibility(View.GONE);
        reasonEd.setVisibility(View.GONE);
        confirmTv.setText("查看订单");
    }

    public void setConfirmTvEnabled(boolean b) {
        confirmTv.setEnabled(b);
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

}
