package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.SignInMsg;

import io.reactivex.Observable;

public interface PointsMallContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the BaseEntity<String> emitted by signIn, under a different name.
         */
        void signInRepon(BaseEntity<String> string);
        void signInMsg(BaseEntity<SignInMsg> signInMsgs);
        void getPointsGood(BaseEntity<PointsGoods> pointsGoods);
        void getAddressList(BaseEntity<Addresss> addressList);
        void getConversion(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<String>> signIn(String token);
        Observable<BaseEntity<SignInMsg>> userSignMsg(String token);
        /**
         * Takes an int page, unlike the other requests here, which take a String token.
         */
        Observable<BaseEntity<PointsGoods>> getPointsGood(int page);
        Observable<BaseEntity<Addresss>> getAddressList(String token);
        /**
         * Needs both token and goodsId; the untyped result goes to getConversion on the View.
         */
        Observable<BaseEntity>getConversion(String token,String goodsId);
    }
}
