/*
 * Shows one WeekHot entry per row: the brand logo with a default head image as placeholder, the
 * brand name, and a solve rate written as a whole percentage whose trailing "% " is drawn smaller.
 * The click handler logs an analytics event and opens ArticleDetailActivity with the id taken from
 * a Waring tag.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Waring;
import com.brisario.brisario.mvp.model.entity.WeekHot;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class WeekHotAdapter extends BaseQuickAdapter<WeekHot, BaseViewHolder> implements View.OnClickListener {
    private Context context;

    public WeekHotAdapter(Context context, int layoutResId, List<WeekHot> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekHot item) {
        GlideUtils.GlideLoad(context, item.getBrand_logo(), R.mipmap.firm_d_head, (ImageView) helper.getView(R.id.brand_img));
        helper.setText(R.id.brand_name, item.getBrand_name());
        SpannableString s;
        // solve_precent is treated as a fraction, so 0.873 becomes 87.3 here.
        double percent = item.getSolve_precent() * 100;
        BigDecimal b = new BigDecimal(percent);
        // Rounding decides only the cap. 99.6 rounds to 100 and shows "100% ", while 99.4 rounds
        // to 99 and shows "99% ". Below the cap the figure shown is truncated, so 87.9 shows 87.
        if (b.setScale(0, RoundingMode.HALF_UP).intValue() < 100) {
            s = new SpannableString(((int) percent) + "% ");
        } else {
            s = new SpannableString("100% ");
        }
        // The span covers the last two characters, the "%" and the trailing space, at 70% size.
        // Both branches end in "% ", so the range is always valid.
        s.setSpan(new RelativeSizeSpan(0.7f), s.length() - 2, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.rate, s);
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(mContext, "A0408");
        Waring p = (Waring) view.getTag();
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", p.getId() + "");
        context.startActivity(intent);
    }
}
