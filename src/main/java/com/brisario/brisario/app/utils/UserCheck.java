package com.brisario.brisario.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;

import org.litepal.crud.DataSupport;

/**
 * Login gate of the screens.
 */
public class UserCheck {
    /** Request code of the login screen; it answers 201 when the user logged in. */
    public static final int LOGIN_REQUEST = 201;

    /**
     * true when nobody is logged in (no stored user with a token): then the login screen is opened, for result when
     * the context is an Activity. false when a user is logged in.
     */
    public static boolean LoginCheck(Context context) {
        UserLite user = DataSupport.findFirst(UserLite.class);
        if (user != null && !TextUtils.isEmpty(user.getToken())) return false;
        Intent intent = new Intent(context, UserLoginActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, LOGIN_REQUEST);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }
}
