/*
 * Shows a full-screen popup after a complaint has been submitted, listing similar complaints and
 * offering sharing to several social platforms, plus links to the complaint detail and product
 * entry screens. The popup is the click listener for every button and list title, and also its own
 * share callback. On each click it first builds the share payload from the complaint, then the
 * view id picks the action. Every navigating action dismisses the popup and finishes the host
 * Activity, and dismissal resets the host window to full opacity.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.Keyword;
import com.brisario.brisario.mvp.model.entity.Similars;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.vip.EntryProductActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;

import java.util.List;

public class SuccessPop extends PopupWindow implements View.OnClickListener, UMShareListener {

    private Activity mContext;
    private String url;
    private View view;
    private String id;
    WeakHandler mHandler = new WeakHandler();
    private CreateComplain createComplain;//投诉对象
    private TextView sim_text;
    private ListView sim_list_view;
    private Drawable drawable;
    private UMShareAPI mShareAPI;

    /**
     * createComplain is read here for its similar list and again on every click for its complaint
     * record; url, when null, is replaced by a fixed image address at share time.
     */
    public SuccessPop(Activity mContext, CreateComplain createComplain, String url) {
        this.url = url;
        this.mContext = mContext;
        mShareAPI = UMShareAPI.get(mContext);
        this.createComplain = createComplain;
        /**取回屏幕宽高 使用Math.min 目的以最小的一边为基准，取比例**/
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float xRatio = dm.widthPixels / 720f;//宽比值
        float yRatio = dm.heightPixels / 1080f;//高比值
        float ratio = Math.min(xRatio, yRatio);
        int shareMin = Math.round(23 * ratio);
        int shareMax = Math.round(36 * ratio);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.success_layout, null);
        view.findViewById(R.id.pop_close).setOnClickListener(this);
        sim_text = view.findViewById(R.id.sim_text);
        sim_list_view = view.findViewById(R.id.sim_list);
        //微信好友
        ImageView shareWeixin = view.findViewById(R.id.share_weixin);
        shareWeixin.setOnClickListener(this);
        //微博
        ImageView shareWx = view.findViewById(R.id.share_sina);
        shareWx.setOnClickListener(this);
        //朋友圈
        ImageView shareWf = view.findViewById(R.id.share_wechat_f);
        shareWf.setOnClickListener(this);
        //QQ
        ImageView shareQq = view.findViewById(R.id.share_QQ);
        shareQq.setOnClickListener(this);
        //qq空间
        view.findViewById(R.id.share_qzone).setOnClickListener(this);
        //服务商品
        view.findViewById(R.id.service_product).setOnClickListener(this);
        drawable = mContext.getResources().getDrawable(R.drawable.text_background);
        //查看投诉
        TextView lookComplain = view.findViewById(R.id.look_complain);
        lookComplain.setOnClickListener(this);
        // OR-ing the flag keeps the paint's existing flags and adds an underline.
        lookComplain.getPaint().setFlags(lookComplain.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);   //下划线
        lookComplain.getPaint().setAntiAlias(true);//抗锯齿

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(view);
        this.update();
        this.setOutsideTouchable(true);
        // Nothing in this class dims the window, so any dimming is applied by the caller through
        // backgroundAlpha; dismissal always returns alpha to 1.
        setOnDismissListener(() -> backgroundAlpha(1.0f));

        {
            List<Similars> similarsList = createComplain.getSimilars();
            // A missing or empty list hides both the header text and the list, so no empty section
            // shows.
            if (similarsList == null || similarsList.size() == 0) {
                sim_text.setVisibility(View.GONE);
                sim_list_view.setVisibility(View.GONE);
            } else {
                sim_list_view.setAdapter(new CommonViewAdapter<Similars>(mContext, R.layout.success_sim_item, similarsList) {

                    @Override
                    public void convert(ViewHolder holder, Similars item, int position) {
                        TextView similar_title = (TextView) holder.getView(R.id.com_title);
                        String title = item.getTitle();
                        List<Keyword> keyword = item.getKeyword();
                        String brandName = mContext.getString(R.string.other);
                        // Brand falls back to the "other" string and is replaced by the first
                        // keyword's name when the list has any entries.
                        if (keyword.size() > 0) {
                            brandName = keyword.get(0).getName();
                        }

                        similar_title.setText(title);
                        holder.setText(R.id.brand, brandName);
                        // The item is stored as the title view's tag and the popup becomes its
                        // listener, so onClick's com_title case can read back which similar
                        // complaint was tapped.
                        holder.getView(R.id.com_title).setTag(item);
                        holder.getView(R.id.com_title).setOnClickListener(SuccessPop.this);
                    }
                });
            }
        }
    }

    /*
     *设置添加屏幕的背景透明度
     * */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha sets the host window's opacity; only exactly 1 clears FLAG_DIM_BEHIND, and any
        // other value adds it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        UMImage image;
        // The thumbnail uses the given url, or a fixed image address when none was passed.
        if (url != null) {
            image = new UMImage(mContext, url);//网络图片
        } else {
            image = new UMImage(mContext, "http://m.consumer-app.example/wap/img/share_icon.jpg");//网络图片
        }

        String title = "";
        String descript = "";
        // Without a complaint record there is nothing to share or open, so any click, close
        // included, shows an error toast, dismisses the popup and finishes the Activity.
        if (createComplain.getTousu() != null) {
            title = title + createComplain.getTousu().getTitle();
            descript = createComplain.getTousu().getContent();
        } else {
            T.showShort(mContext.getString(R.string.unknown_mistake));
            dismiss();
            mContext.finish();
            return;
        }
        // The shared web page address ends with the complaint id, and the page title and
        // description come from the complaint's title and content.
        String URL = "http://n.consumer-app.example/qa/complaint/" + createComplain.getTousu().getId();
        UMWeb web = new UMWeb(URL);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(descript);
        // Payload per platform: Weibo gets at_consumer text formatted with the title plus the web
        // card; WeChat friends get the title text, the image and the web card; Qzone, QQ and
        // Moments get only the web card.
        switch (view.getId()) {
            //服务商品
            case R.id.service_product:
                Intent intent = new Intent(mContext, EntryProductActivity.class);
                mContext.startActivity(intent);
                dismiss();
                mContext.finish();
                break;
            case R.id.share_sina://微博
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA).setCallback(this).withText(String.format(mContext.getString(R.string.at_consumer), title)).withMedia(web).share();
                break;
            case R.id.share_weixin://微信好友
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this).withText(title).withMedia(image).withMedia(web).share();
                break;
            //qq空间
            case R.id.share_qzone:
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE).setCallback(this).withMedia(web).share();
                break;
            case R.id.share_QQ:
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ).setCallback(this).withMedia(web).share();
                break;
            case R.id.share_wechat_f://微信朋友圈
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(this).withMedia(web).share();
                break;
            // The view-complaint link and the close button share one path, opening this
            // complaint's detail screen with ISMY set to 1, so closing also navigates instead of
            // only dismissing.
            case R.id.look_complain://查看投诉
            case R.id.pop_close://关闭
            Intent intent1 = new Intent(mContext, ComplaintsDetailsActivity.class);
            intent1.putExtra("id", createComplain.getTousu().getId() + "");
            intent1.putExtra("ISMY", 1);
            mContext.startActivity(intent1);
            dismiss();
            mContext.finish();
            break;
            // A similar complaint's title opens that complaint through the id taken from its tag,
            // without the ISMY extra.
            case R.id.com_title: //sim 跳转
                Similars similars = (Similars) view.getTag();
                Intent intent2 = new Intent(mContext, ComplaintsDetailsActivity.class);
                intent2.putExtra("id", similars.getId() + "");
                mContext.startActivity(intent2);
                dismiss();
                mContext.finish();
                break;
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        //分享成功回调
        T.showShort(mContext.getString(R.string.share_success));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        T.showShort(mContext.getString(R.string.share_cancel));
        // After a cancelled share, waits 500 ms and then hides the soft keyboard through the
        // popup's root view.
        mHandler.postDelayed(() -> HideKeyboard(view), 500);
    }

    /**
     * 隐藏软键盘
     */
    public void HideKeyboard(View v) {
        // Acts only while the input method is active, and hides it by the view's application
        // window token, so any view attached to the same window would do.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }
}
