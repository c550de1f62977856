/*
 * Binds reward rows showing a relation label, name or phone, amount, avatar and an optional
 * multiplier. The tip template is picked from three localized strings by an index set through
 * setStatus, and that index applies to every row.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.mvp.model.entity.RewardItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardItem, BaseViewHolder> {
    private Context context;
    /**
     * Built in the constructor with exactly three templates, so indices 0, 1 and 2 are the only
     * valid values for mStatus.
     */
    private List<String> statusStrList;
    private DecimalFormat mFormat = new DecimalFormat("#0.0");
    /**
     * Index into statusStrList for all rows. A value outside 0 to 2 makes statusStrList.get throw
     * during bind.
     */
    public int mStatus;

    public RewardAdapter(Context context, int layoutResId, List<RewardItem> data) {
        super(layoutResId, data);

        this.context = context;
        statusStrList = new ArrayList<>();
        statusStrList.add(context.getResources().getString(R.string.reward_tip_one));
        statusStrList.add(context.getResources().getString(R.string.reward_tip_two));
        statusStrList.add(context.getResources().getString(R.string.reward_tip_three));
    }

    /**
     * 用户status状态显示文字
     *
     * @param status
     */
    public void setStatus(int status) {
        // Only stores the index; rows already bound keep their text until they are bound again.
        mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardItem item) {
        // Level 2 fills the template with one fixed label, and every other level uses a second
        // label.
        helper.setText(R.id.user_tip_tv, String.format(statusStrList.get(mStatus), item.getLevel() == 2 ? "朋友徒弟" : "好友"));
        helper.setText(R.id.user_name, item.getLevel() == 2 ? "好友徒弟" : item.getMobile());
        // amount is divided by 100 before formatting, so 1250 shows as 12.5 in NumberUtils' format
        // followed by the yuan suffix.
        helper.setText(R.id.money_tv, String.format("%s元", NumberUtils.DecimalPoint(item.getAmount() / 100.0F).format(item.getAmount() / 100.0F)));
        GlideUtils.GlideLoad(context, item.getAvatar(), R.mipmap.user_d_head, (ImageView) helper.getView(R.id.user_head));
        helper.setText(R.id.tv_multiple, "x" + mFormat.format(item.getMultiple()));
        // The multiplier text uses "#0.0", so 1.5 shows as "x1.5" and 2 as "x2.0". It is shown
        // only when the multiplier is above 1.
        helper.setGone(R.id.tv_multiple, item.getMultiple() > 1);
    }
}
