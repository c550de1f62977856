/*
 * Shows a full-screen consent popup over an Activity, with agree and decline actions and a line of
 * text whose two clickable ranges each open ArticleDetailActivity on a web page. Agreeing records
 * the choice through SPUtils and notifies the caller through the supplied WeakHandler before
 * dismissing. Declining exits through AppManager and finishes the Activity. backgroundAlpha
 * adjusts the host window's dimming, and the dismiss listener always resets it to fully opaque.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.AppManager;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

public class ProtocolIndexPop extends PopupWindow {

    /**
     * Host Activity, whose window backgroundAlpha dims or restores and which is finished when the
     * user declines.
     */
    private Activity mContext;
    public ProtocolIndexPop(final Activity context, WeakHandler handler) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.protocol_pop_layout, null);


        view.findViewById(R.id.agree_text).setOnClickListener(v -> {
            // Stores false under the key isFirstMain before notifying, so the value is already
            // written when the handler processes the message, which sendMessage queues rather than
            // runs inline.
            SPUtils.put(mContext,"isFirstMain",false);
            Message message  = new Message();
            // Only arg1 is filled in; what the value 3 triggers is up to the handler supplied by
            // the caller.
            message.arg1 = 3;
            handler.sendMessage(message);
            dismiss();

        });

        view.findViewById(R.id.no_agree_text).setOnClickListener(v -> {
            // AppExit runs first, then the host Activity is finished here as well.
            AppManager.getAppManager().AppExit(mContext);
            mContext.finish();
        });

        TextView click_tv = (TextView) view.findViewById(R.id.protocol_click);
        SpannableStringBuilder ssb = new SpannableStringBuilder(context.getString(R.string.please_review_privacy_policy));
        // Colours characters 3 to 8 and 10 to 13 of the string. These fixed offsets must stay in
        // step with the text of please_review_privacy_policy in every locale, or the highlight
        // lands on the wrong letters, and setSpan throws when the text is shorter than 14
        // characters.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#1abc9c")), 3, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#1abc9c")), 10, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Starts from the Activity context, so startActivity works without a new-task
                // flag; the extras isshow, title, url and isAD are passed to
                // ArticleDetailActivity.
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("isshow", 1);
                intent.putExtra("title", context.getString(R.string.user_services_agreement));
                intent.putExtra("url", "http://n.appsite.example/about/agreement");
                intent.putExtra("isAD",true);
                context.startActivity(intent);
            }
        };
        // Covers the same range, 3 to 9, as the first colour span, so the coloured text is also
        // the tap target for the agreement page.
        ssb.setSpan(clickableSpan, 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("isshow", 1);
                intent.putExtra("title", context.getString(R.string.privacy_policy));
                intent.putExtra("url", "http://n.appsite.example/about/privacy");
                intent.putExtra("isAD",true);
                context.startActivity(intent);
            }
        };
        // The second tap target, range 10 to 14, matches the second colour span and opens the
        // privacy page.
        ssb.setSpan(clickableSpan1, 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        click_tv.setMovementMethod(LinkMovementMethod.getInstance());  //关键步骤，要不然点不动
        click_tv.setText(ssb);

        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        this.setContentView(view);
        //  刷新状态
        this.update();
        ColorDrawable dw = new ColorDrawable(0);

        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimPop);

        // Dismissing by any route restores alpha 1 and clears the dim flag on the host window.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        // Because the popup is not focusable, key events such as Back keep going to the Activity
        // instead of closing the popup.
        this.setFocusable(false);
    }

    /**
     * Sets the host window's alpha and toggles FLAG_DIM_BEHIND. Exactly 1 clears the flag, and any
     * other value, such as 0.5, sets it. The comparison is exact, so 0.999f still dims. The
     * changes take effect only when setAttributes writes the parameters back.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if(bgAlpha==1){
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

}
