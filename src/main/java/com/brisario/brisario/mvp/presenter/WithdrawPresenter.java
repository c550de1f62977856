/*
 * Drives a withdraw screen. It requests storage permissions before the view writes a PDF, loads an
 * agreement, submits a resolve action, sends an SMS code and submits a compromise appeal. Each
 * network method runs the model call on io and retries once after a one-second delay. It delivers
 * on the main thread, binds to the view's lifecycle and forwards the response to one view
 * callback. On failure the shared handler reports and the view hides its loading indicator. The
 * error handler, application and app manager are injected into fields after construction, so they
 * are still null inside the constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.contract.WithdrawContract;
import com.brisario.brisario.mvp.model.entity.Agreement;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Resolve;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    /**
     * These fields are package-private so that the generated members injector can assign them
     * directly; onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Only model and view arrive here; the three fields are filled afterwards, so nothing in this
     * constructor may use them.
     */
    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for both external-storage permissions through PermissionUtil, using the view's
     * RxPermissions and the shared error handler; mErrorHandler must already be injected.
     */
    public void getPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //permission request success
               mRootView.writePDF();
            }

            // The view still writes the PDF when permissions are refused, and then shows a short
            // toast built from mApplication's string resources.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //permission request failure

                mRootView.writePDF();

                T.showShort(mApplication.getString(R.string.location_permission_acquisition_failed));
            }

            // If the user chose never to be asked again, nothing happens at all: no PDF is written
            // and no message is shown.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //permission request failure with ask never again
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void getAgreement(String token, String tousuResultId, String actionType) {
        // The request subscribes on io, and the later subscribeOn(mainThread) only affects the
        // doOnSubscribe hook. Errors trigger one retry after a one-second wait before reaching
        // onError.
        mModel.getAgreement(token, tousuResultId, actionType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Agreement>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Agreement> modelBaseEntity) {
                        mRootView.getAgreement(modelBaseEntity);
                    }

                    // Calls super first so the shared handler still reports the error, then clears
                    // the view's loading state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * All six values are forwarded as strings in the same order the model method declares them.
     */
    public void setResolve(String token, String action, String tousuResultId, String tel, String verifyCode, String rejectRemark) {
        mModel.setResolve(token, action, tousuResultId, tel, verifyCode, rejectRemark)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Resolve>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Resolve> modelBaseEntity) {
                       // The raw BaseEntity is handed to the view, which decides what to do with
                       // the resolve result.
                       mRootView.resolveResponse(modelBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Uses the untyped BaseEntity because no payload is read here; the view receives the whole
     * response.
     */
    public void sendSms(String token,String mobile){
        mModel.sendSms(token,mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity modelBaseEntity) {
                        mRootView.sendSmsResponse(modelBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void appealCompromise(String token, String tousuResultId, String content){
        // The model method is named compromiseAppeal, but its arguments keep this method's order:
        // token, id, content.
        mModel.compromiseAppeal(token,tousuResultId,content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity modelBaseEntity) {
                        mRootView.appealResponse(modelBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * The injected fields are cleared after the base cleanup, so every method here needs a live
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
