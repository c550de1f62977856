/*
 * Lays out a full-width coupon chooser: a title, a 300dp-high RecyclerView of the coupons, then a
 * hidden holiday-offer check box and a no-coupon check box, in that order. The same coupon list is
 * handed to the adapter and kept here, so marks set on the coupons in onUseCoupon show up once the
 * adapter is notified. The two report methods keep the three kinds of choice consistent with each
 * other.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Coupon;
import com.brisario.brisario.mvp.ui.adapter.CouponListAdapter;

import java.util.List;

/**
 * Bottom sheet for choosing a coupon on an order: the coupon rows (is_check_coupon), "no coupon"
 * (on_use_check) and the holiday offer (in_activity_check, tagged with the type-2 coupon). Taps
 * go to the caller, which reports back through onUseCoupon / onUseActivity.
 */
public class CouponListPop extends BasePop {
    private final List<Coupon> coupons;
    private final CouponListAdapter adapter;
    private final CheckBox noCoupon, activityCheck;

    public CouponListPop(Context context, List<Coupon> coupons, View.OnClickListener listener) {
        super(context, true);
        this.coupons = coupons;
        addText(root, "选择优惠券", 0, null);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CouponListAdapter(context, R.layout.coupon_list_item, coupons, listener);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));
        activityCheck = addCheck(R.id.in_activity_check, "活动期间立减50元", listener);
        activityCheck.setVisibility(View.GONE);
        // If several coupons have type 2, the last one in the list ends up as the offer box's tag;
        // if there is none, the tag stays null, which later keeps the box hidden.
        for (Coupon coupon : coupons) {
            if (coupon.getType() == 2) activityCheck.setTag(coupon);
        }
        noCoupon = addCheck(R.id.on_use_check, "不使用优惠券", listener);
    }

    private CheckBox addCheck(int id, String text, View.OnClickListener listener) {
        CheckBox box = new CheckBox(activity);
        box.setId(id);
        box.setText(text);
        box.setOnClickListener(listener);
        root.addView(box);
        return box;
    }

    /**
     * With use true, only the coupon that is the same object as chosen is marked, so an equal copy
     * would leave all of them unmarked. With use false, every coupon is cleared and the no-coupon
     * box is ticked. Either way the sheet closes.
     */
    public void onUseCoupon(boolean use, Coupon chosen) {
        for (Coupon coupon : coupons) {
            coupon.setIs_checked(use && coupon == chosen);
        }
        adapter.notifyDataSetChanged();
        noCoupon.setChecked(!use);
        if (use) activityCheck.setChecked(false);
        dismiss();
    }

    public void onUseActivity(boolean use) {
        activityCheck.setChecked(use);
        // The box stays visible while the offer is on, or whenever a type-2 coupon exists; turning
        // the offer off with no such coupon hides the box again.
        activityCheck.setVisibility(use || activityCheck.getTag() != null ? View.VISIBLE : View.GONE);
        if (use) noCoupon.setChecked(false);
    }
}
