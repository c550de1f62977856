/*
 * Integer status codes that API results and screens compare against, kept as shared public
 * constants.
 */
package com.brisario.brisario.mvp.model.api;

/**
 * 状态码，这里包含所有接口的返回状态
 *
 */
public class State {
    public final static int OUTCREATE = 100;//注销成功
    public final static int SUCCESS = 200; //成功
    public final static int LOGINSUCCESS = 201; //登录成功
    public final static int LOGINSUCCESS_ENTRY = 202; //第一次登录
    public final static int UPDATEUSERSUCCESS = 203; //修改用户信息成功
    public final static int LOGINOUT = 204; //退出登录成功
    public final static int UPDATED = 220; //当前为最新版本
    public final static int USER_NEED_LOGIN = 401; //未登录
    public final static int DATA_NULL = 1; //数据为null;
    public final static int DATA_EMPTY = 2; //数据为空;
    /**
     * Shares the value 2 with DATA_EMPTY, so a bare value of 2 cannot tell the two apart.
     */
    public final static int COMPLAIN_ERROR = 2; //达到投诉建议上限
    public final static int USERHEADUPDATE = 233; //用户头像更改
    /**
     * Equal to USERHEADUPDATE (233), so the two cannot both be case labels in one switch.
     */
    public static final int REQUEST_CODE_PICK_CITY = 233;//城市选择
}
