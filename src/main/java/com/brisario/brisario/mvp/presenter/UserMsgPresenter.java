/*
 * Edits the user's profile: field updates and an avatar upload go through the model. Permission
 * requests come first before the view opens its city picker or image picker. The avatar path reads
 * the chosen image, Base64-encodes it and wraps it with its mime type as text request bodies, so
 * one upload call reaches the model. Dependencies come through the constructor and are cleared in
 * onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.util.Base64;
import com.brisario.brisario.app.utils.PermissionRequests;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.UserMagContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import io.reactivex.Observable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class UserMsgPresenter extends BasePresenter<UserMagContract.Model, UserMagContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * Constructor injection, so mApplication is already set when upDateAvatar needs its content
     * resolver.
     */
    @Inject
    public UserMsgPresenter(UserMagContract.Model model, UserMagContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    // mobile, sex, name, idcard, email, real_name, province, city, address; null fields stay unchanged.
    public void upDate(String sign, String mobile, String sex, String name, String idcard, String email,
                       String realName, String province, String city, String address) {
        // The arguments are forwarded in order to the model's upDateUser, and the reply goes to
        // the view's upDateUser.
        RxUtils.request(mRootView, mErrorHandler, mModel.upDateUser(sign, mobile, sex, name, idcard, email, realName, province, city, address),
                data -> mRootView.upDateUser(data));
    }

    // The picked image (file path, or content Uri string from API 28 on) is read on io and sent Base64-encoded
    // with its mime type.
    public void upDateAvatar(String sign, String image) {
        // A string that begins with "content:" is parsed as a Uri, and anything else is taken as a
        // file path, so "/sdcard/a.jpg" becomes a file Uri for that path.
        Uri uri = image.startsWith("content:") ? Uri.parse(image) : Uri.fromFile(new File(image));
        // The mime type is looked up once, before the request starts. When the resolver returns
        // null, the upload falls back to "image/jpeg".
        String type = mApplication.getContentResolver().getType(uri);
        MediaType text = MediaType.parse("text/plain");
        // fromCallable defers the read until RxUtils.request subscribes, and flatMap then switches
        // to the model's upload with the encoded text.
        RxUtils.request(mRootView, mErrorHandler, Observable.fromCallable(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Try-with-resources closes the stream even when a read throws, and the exception then
            // fails the observable.
            try (InputStream in = mApplication.getContentResolver().openInputStream(uri)) {
                byte[] buffer = new byte[8192];
                // Copies the image in 8192-byte chunks until read returns -1, writing only the n
                // bytes read each time.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inserted.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }).flatMap(base64 -> mModel.upDateAvatar(sign, RequestBody.create(text, base64),
                RequestBody.create(text, type == null ? "image/jpeg" : type))), data -> mRootView.upDateAvatar(data));
    }

    // 修改地区: the city picker locates the user first.
    public void getPermissions() {
        PermissionRequests.request(mApplication, mRootView.getRxPermissions(), mErrorHandler, () -> mRootView.showCityPicker(),
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // 修改头像: camera and storage for the image picker.
    public void getUserHead() {
        PermissionRequests.request(mApplication, mRootView.getRxPermissions(), mErrorHandler, () -> mRootView.showMatisse(),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter holds no application-wide objects
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
