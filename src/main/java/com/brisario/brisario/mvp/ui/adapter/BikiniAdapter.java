/*
 * Binds each Proclamation to a ranked list row. The row position gives a rank number and, for the
 * first three rows, a rank image, while the name and rounded logo come from the item. When
 * isUpDownShow is set, a rise view also shows the item's movement, chosen by getFloatX, with a
 * colored up or down icon. The flag and the context can be changed through the setters after
 * construction. A changed flag is read only the next time convert runs for a row.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Proclamation;

import java.util.List;

public class BikiniAdapter extends BaseQuickAdapter<Proclamation,BaseViewHolder>{

        private Context mContext;
        /**
         * When false, convert leaves the rise view untouched, so it keeps whatever the layout or a
         * recycled row already holds.
         */
        private boolean isUpDownShow;

        public BikiniAdapter(Context context,int layoutResId,List<Proclamation> data) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Proclamation item) {
            // In this adapter library, setGone with true makes the view visible, so rows 0, 1 and
            // 2 show a rank image and every later row hides it.
            if (helper.getPosition() == 0){
                helper.setGone(R.id.bikini_num,true);
                helper.setImageResource(R.id.bikini_num,R.mipmap.list_first);
            } else if (helper.getPosition() == 1){
                helper.setGone(R.id.bikini_num,true);
                helper.setImageResource(R.id.bikini_num,R.mipmap.list_second);
            } else if (helper.getPosition() == 2){
                helper.setGone(R.id.bikini_num,true);
                helper.setImageResource(R.id.bikini_num,R.mipmap.list_third);
            } else {
                helper.setGone(R.id.bikini_num,false);
            }
            // The rank text is the zero-based position plus one, so position 4 shows "5".
            helper.setText(R.id.num,""+(helper.getPosition()+1));
            helper.setText(R.id.bikini_name,item.getName());
            GlideUtils.GlideRoundedLoad(mContext,item.getLogo(),0,(ImageView) helper.getView(R.id.bikini_img));
            if (isUpDownShow){
                // Stays null when floatX is 0, so the setCompoundDrawables call below clears any
                // icon left over from a recycled row.
                Drawable drawable = null;
                TextView textView = helper.getView(R.id.rise);
                if (item.getFloatX() == 0){
                    helper.setText(R.id.rise,"0");
                    helper.setTextColor(R.id.rise,mContext.getResources().getColor(R.color.black));
                } else if (item.getFloatX() == 1){
                    helper.setText(R.id.rise,""+item.getFloat_value());
                    drawable = mContext.getResources().getDrawable( R.mipmap.list_grade_up);
                    // setCompoundDrawables draws a drawable at its existing bounds, not its
                    // intrinsic size, so the bounds are set here before the icon is attached.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); ////设置边界
                    helper.setTextColor(R.id.rise,mContext.getResources().getColor(R.color.more_com));
                } else if (item.getFloatX() == 2){
                    helper.setText(R.id.rise,""+item.getFloat_value());
                    drawable = mContext.getResources().getDrawable( R.mipmap.list_grade_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); ////设置边界
                    helper.setTextColor(R.id.rise,mContext.getResources().getColor(R.color.down));
                }
                textView.setCompoundDrawablePadding(10);
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        }

        public boolean isUpDownShow() {
        return isUpDownShow;
    }

        public void setUpDownShow(boolean upDownShow) {
        isUpDownShow = upDownShow;
    }

        public void setContext(Context context) {
            this.mContext = context;
        }
    }
