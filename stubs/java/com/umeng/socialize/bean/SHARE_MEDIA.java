// Stand-in for UMeng share's SHARE_MEDIA (platform enum), written from this app's calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA }
