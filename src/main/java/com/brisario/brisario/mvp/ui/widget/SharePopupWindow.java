/*
 * A bottom sheet of share targets for one link: WeChat chat and moments, QQ, Qzone, Weibo and
 * copying the link, plus report and cancel entries. The constructor fixes the title, description
 * and thumbnail, falling back to string resources or a fixed icon address when inputs are empty.
 * It then inflates the layout and routes every entry to onClick. onClick builds a web share from
 * those fields and hands it to the share SDK with the caller's listener. For the WeChat, QQ and
 * Weibo targets it also logs an analytics event chosen by the host activity and the title's
 * wording, and it then dismisses the sheet. The context must be an Activity, whose window the
 * sheet dims and restores.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.create.SuccessActivity;

import org.litepal.crud.DataSupport;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
	/**
	 * The constructor's context cast to Activity; used for the share SDK, resources, analytics and
	 * window alpha.
	 */
	private Activity mcontext;
	private View mMenuView;
	/**
	 * title and Content are never empty after construction; url is the link as passed in, possibly
	 * null.
	 */
	private String url, title, Content, ImageUrl;
	private UMShareListener umShareListener;
	private UMImage umImage;
	private LinearLayout mQzone, mpengy, mweichat, mSina;
	private UserLite userLite;
	private WebView webView;

	public SharePopupWindow(Context context, UMShareListener umShareListener, String shareurl, String shareTitle, String imageUrl, String shareContent, WebView webView, boolean IS_TOPIC) {
		super(context);
		this.webView = webView;
		Log.e("SharePopupWindow", "title " + shareTitle);
		// A null or empty title falls back to a string resource, so the title.contains checks in
		// onClick never meet null.
		this.title = TextUtils.isEmpty(shareTitle) ? context.getString(R.string.you_to_share) : shareTitle;
		Log.e("SharePopupWindow22 ", "title " + this.title);
		Log.e("SharePopupWindow33 ", "shareurl " + shareurl);
		this.Content = TextUtils.isEmpty(shareContent) ? context.getString(R.string.one_on_one_service) : shareContent;
		this.ImageUrl = imageUrl;
		this.umShareListener = umShareListener;
		// Throws ClassCastException when the caller passes a context that is not an Activity.
		this.mcontext = ((Activity) context);
		// Reads the first stored user row through LitePal; in both branches below the link is used
		// exactly as passed in.
		userLite = DataSupport.findFirst(UserLite.class);
		if (userLite == null || userLite.getToken()==null || shareurl==null || shareurl.contains("appdown") || shareurl.contains("olunteer") || shareurl.contains("exam/credential")) {
			url = shareurl;
		} else {
			url = shareurl;
		}

		// The marker value "complain" and a null or empty image both pick the fixed default icon;
		// any other value is used as the image address.
		if ("complain".equals(imageUrl)) {
			umImage = new UMImage(mcontext, "http://m.share-host.example/wap/img/share_icon.jpg");
		} else if (imageUrl != null && !"".equals(imageUrl)) {
			umImage = new UMImage(mcontext, imageUrl);
		} else {
			umImage = new UMImage(mcontext, "http://m.share-host.example/wap/img/share_icon.jpg");
		}

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog, null);
		mweichat = mMenuView.findViewById(R.id.weixin);
		mpengy = mMenuView.findViewById(R.id.pengyouq);
		mQzone = mMenuView.findViewById(R.id.qzone);
		mSina = mMenuView.findViewById(R.id.weibo);
		mMenuView.findViewById(R.id.copy_link).setOnClickListener(this);
		mMenuView.findViewById(R.id.qq_friends).setOnClickListener(this);
		mMenuView.findViewById(R.id.report_answer).setOnClickListener(this);
		mMenuView.findViewById(R.id.cancel).setOnClickListener(this);
		mweichat.setOnClickListener(this);
		mpengy.setOnClickListener(this);
		mQzone.setOnClickListener(this);
		mSina.setOnClickListener(this);
		// Only the WeChat chat entry depends on this check; the moments entry stays visible either
		// way.
		if (Utils.isWeixinAvilible(mcontext)) {
			mweichat.setVisibility(View.VISIBLE);
		} else {
			mweichat.setVisibility(View.GONE);
		}
		MyProgressDialog progressDialog = new MyProgressDialog(mcontext, mcontext.getString(R.string.loading_point));
		//设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		//设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		//设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		//实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		//设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// Restores the host window to full opacity whenever the sheet closes, undoing the 0.5 dim
		// that ShareUtils applies after showing it.
		this.setOnDismissListener(() -> {
			backgroundAlpha(1f);
		});

	}

	/**
	 * Sets the alpha of the whole activity window: 1 is opaque, and 0.5 dims the screen behind the
	 * sheet.
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		mcontext.getWindow().setAttributes(lp);
	}

	/**
	 * Records a Umeng custom analytics event whose id is the given string.
	 */
	public void shapeEventObject(String str) {
		MobclickAgent.onEvent(mcontext, str);

	}


	//实现监听
	@Override
	public void onClick(View v) {
		// Runs for every tapped entry, cancel included, before the target is checked, calling
		// shareProcessCallback in the page of the optional WebView.
		if (webView!=null){
			webView.loadUrl("javascript: shareProcessCallback()");
		}
		// Built once per tap from the constructor's fields; each share branch sends this object,
		// and only Weibo rewrites its description first.
		UMWeb web = new UMWeb(url);
		web.setTitle(title); //标题
		web.setThumb(umImage);  //缩略图
		web.setDescription(Content);//描述
		switch (v.getId()) {
			case R.id.weixin:
				new ShareAction(mcontext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withText(mcontext.getString(R.string.share_text))
						.withMedia(web)
						.share();
				// Event ids depend on the host activity and on which phrase resource the title
				// contains, tested in the order accelerate, solidarity, step_on_the_pit; a title
				// matching none logs nothing.
				if (mcontext instanceof SuccessActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("SuccessActivity_spend_weichat");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("SuccessActivity_solidarity_weichat");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {
						shapeEventObject("SuccessActivity_pit_weichat");
					}
				} else if (mcontext instanceof ComplaintsDetailsActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("DetailsActivity_spend_weichat");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("DetailsActivity_solidarity_weichat");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {
						shapeEventObject("DetailsActivity_pit_weichat");
					}
				}
				break;
			case R.id.pengyouq:
				Log.e("SharePopupWindow", "pengyouq" + web.getTitle());
				new ShareAction(mcontext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
						.withMedia(web)
						.share();
				if (mcontext instanceof SuccessActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("SuccessActivity_spend_friends_circle");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("SuccessActivity_solidarity_friends_circle");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {
						shapeEventObject("SuccessActivity_pit_friends_circle");
					}
				} else if (mcontext instanceof ComplaintsDetailsActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("DetailsActivity_spend_friends_circle");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("DetailsActivity_solidarity_friends_circle");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {
						shapeEventObject("DetailsActivity_pit_friends_circle");
					}
				}
				break;
			case R.id.qq_friends:
				// Without QQ a toast is shown and the break skips the share, but the dismiss at
				// the end still runs.
				if (!UMShareAPI.get(mcontext).isInstall(mcontext, SHARE_MEDIA.QQ)) {
					T.showShort(mcontext.getString(R.string.not_installed_qq));
					break;
				}
				// The complaint marker, or an image already pointing at the default icon, resets
				// the thumbnail field to that icon.
				if ("complain".equals(ImageUrl) || (ImageUrl != null && ImageUrl.contains("share_icon"))) {
					umImage = new UMImage(mcontext, "http://m.share-host.example/wap/img/share_icon.jpg");
				}
				new ShareAction(mcontext).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
						.withMedia(web)
						.share();
				if (mcontext instanceof SuccessActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("SuccessActivity_spend_qq");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("SuccessActivity_solidarity_qq");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {
						shapeEventObject("SuccessActivity_pit_friends_qq");
					}
				} else if (mcontext instanceof ComplaintsDetailsActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("DetailsActivity_spend_qq");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("DetailsActivity_solidarity_qq");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {
					}
				}
				break;
			// The report entry has no case, so it, like cancel, only reaches the dismiss below.
			case R.id.cancel:
				break;
			case R.id.qzone:
				if (!UMShareAPI.get(mcontext).isInstall(mcontext, SHARE_MEDIA.QQ)) {
					T.showShort(mcontext.getString(R.string.not_installed_qq));
					break;
				}
				if ("complain".equals(ImageUrl) || (ImageUrl != null && ImageUrl.contains("share_icon"))) {
					umImage = new UMImage(mcontext, "http://m.share-host.example/wap/img/share_icon.jpg");
				}
				new ShareAction(mcontext).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
						.withMedia(web)
						.share();
				break;
			case R.id.weibo:
				// Weibo's description is the content placed into the at_consumer format string.
				web.setDescription(String.format(mcontext.getString(R.string.at_consumer), Content));
				new ShareAction(mcontext).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
						.withMedia(web)
						.share();
				if (mcontext instanceof SuccessActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("SuccessActivity_spend_weibo");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("SuccessActivity_solidarity_weibo");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {
						shapeEventObject("SuccessActivity_pit_weibo");
					}
				} else if (mcontext instanceof ComplaintsDetailsActivity) {
					if (title.contains(mcontext.getString(R.string.accelerate))) {
						shapeEventObject("DetailsActivity_spend_weibo");
					} else if (title.contains(mcontext.getString(R.string.solidarity))) {
						shapeEventObject("DetailsActivity_solidarity_weibo");
					} else if (title.contains(mcontext.getString(R.string.step_on_the_pit))) {

					}
				}
				break;
			case R.id.copy_link:
				// Copies the link as given to the constructor.
				Utils.CopyString(mcontext, url);

				break;
		}

		// Reached after every branch, including the early breaks when QQ is missing, so the sheet
		// always closes and its dismiss listener restores the window alpha.
		dismiss();
	}
}
