/*
 * Runs the SKU and quantity sheet on the inflated sku_pop layout: a tag cloud of SKUs, a quantity
 * field with minus / plus, a price line and an image. Tapping a tag stores that SKU in chosen and
 * refreshes the label, price, image and selected states. When submit_reservation is tapped, the
 * caller reads chosen and the quantity back through the getters. The sheet does not dim the window
 * itself, but resets the activity window's alpha to 1 when dismissed.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;
import com.brisario.brisario.mvp.ui.widget.flowLayout.FlowLayout;
import com.brisario.brisario.mvp.ui.widget.flowLayout.FlowTagAdapter;
import com.brisario.brisario.mvp.ui.widget.flowLayout.TagFlowLayout;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Bottom sheet for choosing a service SKU and a quantity. The price shown is the chosen SKU's
 * (cents / 100); submit_reservation goes to the caller, which reads the choice back.
 */
public class SkuPop extends PopupWindow {
    TextView submitReservation, numberTv, lessTv, plusTv, specificationTv, chooseTv, popPriceTv, priceHand;
    EditText numEd;
    TagFlowLayout skuFlowTagLayout;
    ImageView imgPop;
    View closeView;
    private final Activity activity;
    /**
     * Null until the first tag tap, so before then getChooseSku, getSkuID and getImgUrl return
     * null and getPrice returns 0.
     */
    private ServiceDetail.SkuBean chosen;

    public SkuPop(Activity activity, List<ServiceDetail.SkuBean> skus, String thumb, View.OnClickListener listener) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.sku_pop, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> backgroundAlpha(1f));
        GlideUtils.GlideLoad(activity, thumb, R.mipmap.five, imgPop);
        closeView.setOnClickListener(v -> dismiss());
        submitReservation.setOnClickListener(listener);
        // The quantity starts at 1, the same floor that changeNum keeps.
        numEd.setText("1");
        lessTv.setOnClickListener(v -> changeNum(-1));
        plusTv.setOnClickListener(v -> changeNum(1));
        skuFlowTagLayout.setAdapter(new FlowTagAdapter<ServiceDetail.SkuBean>(skus) {
            @Override
            public View getView(FlowLayout parent, int position, ServiceDetail.SkuBean sku) {
                // Inflating with the parent but attachToRoot false gives the tag layout params
                // from the FlowLayout without adding it to the parent.
                View tag = LayoutInflater.from(activity).inflate(R.layout.tag_item, parent, false);
                ((TextView) tag.findViewById(R.id.tv_tag)).setText(sku.getSku_info());
                return tag;
            }
        });
        skuFlowTagLayout.setOnTagClickListener((v, position, parent, tag) -> {
            chosen = skus.get(position);
            chooseTv.setText(chosen.getSku_info());
            popPriceTv.setText(String.format("￥%s", getPrice()));
            // The SKU image replaces the current picture only when the SKU has one; otherwise the
            // last image stays.
            if (!TextUtils.isEmpty(chosen.getPic())) GlideUtils.GlideLoad(activity, chosen.getPic(), R.mipmap.five, imgPop);
            // Marks only the tapped tag as selected and clears all the others.
            for (int i = 0; i < parent.getChildCount(); i++) parent.getChildAt(i).setSelected(i == position);
            return true;
        });
    }

    private void changeNum(int delta) {
        // An empty field counts as 0; text that is not an integer makes parseInt throw
        // NumberFormatException.
        int num = TextUtils.isEmpty(getChooseNum()) ? 0 : Integer.parseInt(getChooseNum());
        // Never below 1: plus on an empty field gives 1, minus on an empty field or on "1" gives
        // 1, and minus on "3" gives 2.
        numEd.setText(String.valueOf(Math.max(1, num + delta)));
    }

    public String getChooseNum() {
        return numEd.getText().toString().trim();
    }

    public String getChooseSku() {
        return chosen == null ? null : chosen.getSku_info();
    }

    public String getSkuID() {
        return chosen == null ? null : String.valueOf(chosen.getId());
    }

    public String getImgUrl() {
        return chosen == null || TextUtils.isEmpty(chosen.getPic()) ? null : chosen.getPic();
    }

    /** Price in yuan of the chosen SKU; 0 before a choice. */
    public double getPrice() {
        // The stored price is read as text and divided by 100, e.g. 12990 gives 129.9, which the
        // tag tap shows as "￥129.9".
        return chosen == null ? 0 : Double.parseDouble(String.valueOf(chosen.getPrice())) / 100;
    }

    public void backgroundAlpha(float bgAlpha) {
        // Writes the activity window's alpha; dismissal calls this with 1 to undo any dimming.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
