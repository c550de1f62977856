/*
 * Relays approval, collection and detail requests from the answer-details view to its model and
 * hands each response back to the view. Every public method follows one pipeline: the model call
 * subscribes on an io thread, is retried once, switches to the main thread and is tied to the
 * view's lifecycle. It then ends either in the matching view callback with the whole BaseEntity
 * or, on failure, in the shared RxErrorHandler followed by hideLoading. The injected error handler
 * must be set before any request, because each subscriber is built from it.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.AnswerDetailsContract;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AnswerDetailsPresenter extends BasePresenter<AnswerDetailsContract.Model, AnswerDetailsContract.View> {
    /**
     * Set by field injection after the constructor runs, and cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AnswerDetailsPresenter(AnswerDetailsContract.Model model, AnswerDetailsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends an approval for byZanId of the given type. The response goes to the view without any
     * check here, so the view decides what the returned entity means.
     */
    public void addApprove(String token, String type, String byZanId) {
        // retryWhen resubscribes once, one second after an error, before the error reaches the
        // subscriber. The first subscribeOn puts the model call on an io thread, while the second
        // only moves the empty doOnSubscribe to the main thread. observeOn then delivers onNext
        // and onError on the main thread, where the view is updated.
        mModel.addApprove(token, type, byZanId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {

                    @Override
                    public void onNext( BaseEntity baseEntity) {
                            mRootView.addApprove(baseEntity);

                    }

                    // super.onError passes the throwable to the shared RxErrorHandler before the
                    // view drops its loading indicator. Only errors that survive the single retry
                    // arrive here.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 解除点赞
     */
    public void recallApprove(String token, String type, String byCancelId){
        // byCancelId is passed to the model in the same slot that addApprove
        // uses for byZanId.
        mModel.recallApprove(token, type, byCancelId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext( BaseEntity baseEntity) {
                            mRootView.recallApprove(baseEntity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * aid is turned into its decimal string before the call, so 42 becomes "42". token and topicId
     * pass through unchanged.
     */
    public void getAskDetails(String token,String topicId,int aid) {
        mModel.getAskDetails(token, topicId, aid+"")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity<AskDetails>>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AskDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AskDetails> baseEntity) {
                            mRootView.getAskDetails(baseEntity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 添加收藏
     */
    public void addCollect(String token, String type, String byCollectId){
        // Uses the same pipeline as addApprove. The entity is handed to the view's addCollect
        // callback unexamined, so any status it carries is read by the view.
        mModel.addCollect(token, type, byCollectId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.addCollect(baseEntity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * 取消收藏
     */
    public void cancelCollect(String token, String type, String byCancelId){
        // Mirrors addCollect with byCancelId as the target. Errors take the same route: the error
        // handler first, then hideLoading.
        mModel.cancelCollect(token, type, byCancelId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.cancelCollect(baseEntity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * super.onDestroy runs first, and then the three injected references are dropped. No request
     * may be issued after this, because each subscriber is constructed from mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
