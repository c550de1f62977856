/*
 * A full-screen, focusable popup that shows a promotional image and a close button. The
 * constructor casts its context to an Activity, and that Activity's window and startActivity are
 * used later, so it must be built from an Activity. Dismissing always resets the host window
 * through backgroundAlpha(1.0f), so a caller can dim the host before showing it and rely on
 * dismissal to undo that. Clicks on both images reach onViewClicked through the ButterKnife
 * binding.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

public class ActivityImgPop extends PopupWindow {
    @BindView(R.id.close_pop_img)
    ImageView closePopImg;
    @BindView(R.id.activity_img)
    ImageView activityImg;

    private View mView;
    private Activity activity;

    public ActivityImgPop(Context context){
        super(context);
        // A context that is not an Activity makes this cast throw ClassCastException. The Activity
        // is kept for dimming its window and for launching the detail screen.
        activity = (Activity) context;
        LayoutInflater inflaterLater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mView = inflaterLater.inflate(R.layout.activity_img_pop_layout,null);

        // Binding has to happen before closePopImg or activityImg is touched. It also connects
        // both images' clicks to onViewClicked.
        ButterKnife.bind(this,mView);

        setContentView(mView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopShow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOnDismissListener(() -> backgroundAlpha(1.0f));
    }

    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        // Only exactly 1.0 clears FLAG_DIM_BEHIND. Any other value, for example 0.5, sets the flag
        // together with the lowered alpha.
        if (f == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.close_pop_img, R.id.activity_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_pop_img:
                dismiss();
                break;
            case R.id.activity_img:
                // Tapping the image opens the article screen but does not dismiss this popup, so
                // it is still showing when the user comes back.
                Intent intent = new Intent(activity, ArticleDetailActivity.class);
                intent.putExtra("url","https://n.consumer-portal.example/activities/manifesto");
                intent.putExtra("title","消费者权益保护日");
                intent.putExtra("isshow",2);
                activity.startActivity(intent);
                break;
        }
    }
}
