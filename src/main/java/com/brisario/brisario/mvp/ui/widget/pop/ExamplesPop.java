package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;

/**
 * Example of how to write a complaint: type 2 the title and text, type 3 the photos.
 */
public class ExamplesPop extends BasePop {

    public ExamplesPop(Context context, int type) {
        super(context, false);
        addText(root, type == 3
                ? "示例：请上传订单截图、商品照片、与商家的沟通记录等凭证。"
                : "示例：标题写明商家和问题，如“某品牌手机屏幕故障拒不维修”；正文写清购买时间、经过和诉求。", 0, v -> dismiss());
    }
}
