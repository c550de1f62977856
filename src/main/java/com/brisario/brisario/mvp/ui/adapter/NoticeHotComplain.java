/*
 * Builds one marquee row per hot notice, choosing its text and image from whichever complaint part
 * the notice carries. A complaint result shows the result text with the brand logo; otherwise a
 * complaint comment shows the poster's name and comment with the member avatar. The inflater is
 * created once in the constructor and reused for every row.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.NoticeHotResult;
import com.brisario.brisario.mvp.ui.widget.MarqueeFactory;

public class NoticeHotComplain extends MarqueeFactory<LinearLayout, NoticeHotResult> {

    private Context context;
    private LayoutInflater inflater;

    public NoticeHotComplain(Context mContext) {
        super(mContext);
        this.context = mContext;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LinearLayout generateMarqueeItemView(NoticeHotResult data) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.notice_item, null);

        TextView content = (TextView) mView.findViewById(R.id.content);
        TextView type = (TextView) mView.findViewById(R.id.type);

        // A result takes precedence when both parts exist; with neither, the row keeps the
        // layout's default text and image.
        if (data.getComplaint_result() != null) {

            content.setText(String.format(mContext.getString(R.string.processing_results_stitching), data.getComplaint_result().getContent()));
            // A missing brand yields an empty logo string instead of a null dereference.
            String brandLogo = data.getBrand() != null ? data.getBrand().getLogo() : "";

            GlideUtils.GlideLoad(context, brandLogo, R.mipmap.brand_d_img, (ImageView) mView.findViewById(R.id.notice_img));

        } else if (data.getComplaint_comment() != null) {
            content.setText(String.format(mContext.getString(R.string.colon_stitching), data.getName(),data.getComplaint_comment().getContent()));
            GlideUtils.GlideLoad(context, data.getMember_avatar(), R.mipmap.user_d_head, (ImageView) mView.findViewById(R.id.notice_img));
        }
        return mView;
    }
}
