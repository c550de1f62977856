/*
 * Builds marquee rows that announce invite rewards. Each InviteItem becomes a small white text
 * line with the mobile number masked to its last four digits and the reward amount in yuan. The
 * row's image is hidden.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.mvp.model.entity.InviteItem;
import com.brisario.brisario.mvp.ui.widget.MarqueeFactory;

public class InviteFriendsMarquee extends MarqueeFactory<LinearLayout, InviteItem> {

    private Context context;
    private LayoutInflater inflater;
    public InviteFriendsMarquee(Context mContext) {
        super(mContext);
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LinearLayout generateMarqueeItemView(InviteItem data) {
        // Inflated without a parent, so the marquee container supplies the layout params.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.notice_item, null);
        TextView mContent = (TextView) mView.findViewById(R.id.content);
        mContent.setTextSize(10f);
        mContent.setTextColor(context.getResources().getColor(R.color.white));
        RoundedImageView notice_img = (RoundedImageView) mView.findViewById(R.id.notice_img);
        notice_img.setVisibility(View.GONE);
        // amount is in cents
        double amount = ((double) data.getAmount()) / 100;
        // The mobile number must have at least four characters, or substring throws
        // StringIndexOutOfBoundsException.
        mContent.setText(String.format("恭喜用户****%s,好友下单获得现金奖励%s元",
                data.getMobile().substring((data.getMobile().length() - 4), data.getMobile().length()),
                NumberUtils.DecimalPoint(amount).format(amount)));
        return mView;
    }
}
