/*
 * Feeds hot article titles to an AutoScrollListView, which also asks this adapter for the row
 * height and for how many rows fit in view. Each row is a bullet followed by a title. Rows are
 * reused through convertView, with a ViewHolder kept in the view's tag.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.Information;
import com.brisario.brisario.mvp.ui.widget.marquee.AutoScrollListView;

import java.util.List;

public class InformationAutoScrollAdapter extends BaseAdapter implements AutoScrollListView.AutoScroll {

    /**
     * Held as the list reference passed in, not a copy; getCount and getView read it directly.
     */
    private List<Information.HotArticle> hotArticleList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public InformationAutoScrollAdapter(List<Information.HotArticle> list, Context mContext){
        hotArticleList = list;
        this.mContext=mContext;
    }

    @Override
    public int getCount() {
        return hotArticleList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Information.HotArticle hotArticle = hotArticleList.get(position);
        // A new row is inflated and its child views are cached; a reused row takes the cached
        // holder from its tag.
        if (convertView == null) {
            // The inflater is created once, from the parent's context, on the first new row and
            // then kept.
            if (mLayoutInflater == null) {
                mLayoutInflater = LayoutInflater.from(parent.getContext());
            }
            convertView = mLayoutInflater.inflate(R.layout.list_item, parent, false);
            holder = new ViewHolder();
            holder.state_tv = (TextView)convertView.findViewById(R.id.state_tv);
            holder.line=convertView.findViewById(R.id.line);
            holder.content_tv=(TextView)convertView.findViewById(R.id.content_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind hides the divider and sets the bullet, so reused rows look the same as new
        // ones.
        holder.line.setVisibility(View.GONE);
        holder.state_tv.setText("•");
        holder.content_tv.setText(hotArticle.getTitle());
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        public ImageView ivImage;
        public TextView content_tv;
        public TextView state_tv;
        public View line;
    }

    /**
     * applyDimension turns 30 dp into pixels by screen density, so density 2.0 gives 60 px; the
     * cast drops any fraction.
     */
    @Override
    public int getListItemHeight(Context context) {
        // 列表项的高度
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context
                .getResources().getDisplayMetrics());
    }

    /**
     * Fixed at three rows per screen.
     */
    @Override
    public int getVisiableCount() {
        // 一屏显示列表项的个数
        return 3;
    }

}
