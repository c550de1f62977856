/*
 * Binds each weekly ranking card of a home list. A card is a list of entries, and it is drawn in
 * one of two layouts inside the same item view: a brand layout with counts, or a service layout
 * with sales volumes. Binding fills row views through six parallel id lists indexed by row, sets
 * this adapter as the click listener with each entry as the view's tag, and hides the rows the
 * card does not fill. onClick reads the tag back and opens either a brand detail web page or a
 * service product detail screen, depending on the entry's brand id.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.HomeList;
import com.brisario.brisario.mvp.model.entity.HomeLists;
import com.brisario.brisario.mvp.ui.activity.service.ServiceProductDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

import java.util.Arrays;
import java.util.List;

public class FragmentListAdapter extends BaseQuickAdapter<HomeLists,BaseViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Row view ids for the five ranking slots. This list and the five below are parallel, so index
     * i in each names a view of row i, and that caps every card at five rows.
     */
    private List<Integer> ids = Arrays.asList(R.id.brand_tv1,R.id.brand_tv2,R.id.brand_tv3,R.id.brand_tv4,R.id.brand_tv5);
    private List<Integer> quantity_id = Arrays.asList(R.id.quantity_tv1,R.id.quantity_tv2,R.id.quantity_tv3,R.id.quantity_tv4,R.id.quantity_tv5);
    private List<Integer> sales_volume_id = Arrays.asList(R.id.sales_volume_tv1,R.id.sales_volume_tv2,R.id.sales_volume_tv3,R.id.sales_volume_tv4,R.id.sales_volume_tv5);
    private List<Integer> serve_id = Arrays.asList(R.id.serve_tv1,R.id.serve_tv2,R.id.serve_tv3,R.id.serve_tv4,R.id.serve_tv5);
    private List<Integer> brand_linelayout = Arrays.asList(R.id.brand_linelayout1,R.id.brand_linelayout2,R.id.brand_linelayout3,R.id.brand_linelayout4,R.id.brand_linelayout5);
    private List<Integer> serve_linelayout = Arrays.asList(R.id.serve_linelayout1,R.id.serve_linelayout2,R.id.serve_linelayout3,R.id.serve_linelayout4,R.id.serve_linelayout5);
    /**
     * The whole list given to the constructor. Its first card's first title decides which layout
     * every card uses.
     */
    private List<HomeLists> data ;
    public FragmentListAdapter(Context context, int layoutResId, List<HomeLists> data) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLists item) {
        if (data!=null) {
            // A card gets the brand layout when its first title matches the first card's first
            // title or equals the hard-coded title. Every other card gets the service layout. For
            // example, with cards A and B, card A matches itself and gets the brand layout, while
            // card B gets the service layout unless its title is that fixed one.
            if (data.get(0).get(0).getTitle().equals(item.get(0).getTitle()) ||
                    "品牌投诉解决周榜".equals(item.get(0).getTitle())){
                helper.getView(R.id.first_linyout).setVisibility(View.VISIBLE);
                helper.getView(R.id.two_linyout).setVisibility(View.GONE);
                if (item.get(0).getTitle()!=null) {
                    helper.setText(R.id.headline_tv, item.get(0).getTitle());
                }
                for (int i = 0; i < item.size(); i++) {
                    if (i <= 4) {
                        // For the hard-coded title, the column header is relabelled and each count
                        // shows the solved number. Otherwise the count shows the complaint number.
                        if (item.get(0).getTitle().equals("品牌投诉解决周榜")) {
                            helper.setText(R.id.brand_tv, "解决量");
                            helper.setText(quantity_id.get(i), item.get(i).getSolve_num()+"");
                        } else {
                            helper.setText(quantity_id.get(i), item.get(i).getTsnum()+"");
                        }

                    }
                }
                // Rows are made visible again because an earlier bind of a shorter card may have
                // hidden them. Each row gets this adapter as click listener and its entry as tag
                // for onClick.
                for (int i = 0; i < item.size(); i++) {
                    if (i > 4) {
                        break;
                    }
                    helper.getView(brand_linelayout.get(i)).setVisibility(View.VISIBLE);
                    helper.setText(ids.get(i), item.get(i).getBrand_name());
                    helper.setOnClickListener(ids.get(i), this);
                    helper.setTag(ids.get(i), item.get(i));
                }
                // Hides rows past the card's size, since a recycled view may still show a longer
                // card's rows. With 3 entries, rows 3 and 4 go GONE; with 5 or more entries the
                // loop does not run.
                for (int i = item.size(); i < brand_linelayout.size(); i++) {
                    helper.getView(brand_linelayout.get(i)).setVisibility(View.GONE);
                }
            }else {
                helper.getView(R.id.first_linyout).setVisibility(View.GONE);
                helper.getView(R.id.two_linyout).setVisibility(View.VISIBLE);
                if (item.get(0).getTitle()!=null) {
                    helper.setText(R.id.headline_tv, item.get(0).getTitle());
                }else {
                    // A missing title falls back to a fixed heading.
                    helper.setText(R.id.headline_tv,"家电清洗周榜");
                }
                for (int i = 0; i < item.size(); i++) {
                    if (i <= 4) {
                        helper.setText(sales_volume_id.get(i),item.get(i).getSales_volume()+"");
                    }
                }
                for (int i = 0; i < item.size(); i++) {
                    if (i > 4) {
                        break;
                    }
                    helper.getView(serve_linelayout.get(i)).setVisibility(View.VISIBLE);
                    // Service rows show the brand name, or the goods name when the brand name is
                    // null.
                    if (item.get(i).getBrand_name()!=null) {
                        helper.setText(serve_id.get(i), item.get(i).getBrand_name());
                    }else {
                        helper.setText(serve_id.get(i), item.get(i).getGoods_name());
                    }
                    helper.setOnClickListener(serve_id.get(i),this);
                    helper.setTag(serve_id.get(i), item.get(i));
                }
                for (int i = item.size(); i < serve_linelayout.size(); i++) {
                    helper.getView(serve_linelayout.get(i)).setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the HomeList entry set on this view during binding.
        HomeList homeList= (HomeList) v.getTag();
        // A non-zero brand id opens the brand's detail web page, built from that id, and logs an
        // analytics event. A zero brand id treats the row as a service product and opens it by its
        // own id.
        if (homeList.getBrand_id()!=0){
            MobclickAgent.onEvent(mContext,"A0409");
            Intent intent=new Intent(mContext, ArticleDetailActivity.class);
            intent.putExtra("url","https://n.consumer-portal.example/complaints/presentation/enterpriser?brand_id=" + homeList.getBrand_id());
            intent.putExtra("title",mContext.getString(R.string.brand_details));
            intent.putExtra("isshow",1);
            mContext.startActivity(intent);
        }else {
            Intent intent=new Intent(context, ServiceProductDetailsActivity.class);
            intent.putExtra("id",homeList.getId());
            mContext.startActivity(intent);
        }
    }
}
