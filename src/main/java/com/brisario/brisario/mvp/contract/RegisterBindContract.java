package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.User;

import java.util.List;

import io.reactivex.Observable;

public interface RegisterBindContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void registerUser(User user);

        void resetPsw(BaseEntity<List> baseEntity);

        void getCode(BaseEntity<Code> baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<User>> registerUser(String account, String pass, String code, String openId, String token);

        Observable<BaseEntity<List>> regsetPsw(String phone, String password, String rePassword, String code);

        Observable<BaseEntity<User>> thirdBind(String phone, String code, String openId, String userName, String headImg, String QQ, String qqToken, String weChat, String weChatToken, String pass);

        Observable<BaseEntity<Code>> getCode(String phone, String type);

        Observable<BaseEntity<User>> loginBind(String phone, String password, String qCode, String qToken, String weixinCode, String weixinToken, String sinaCode, String sinaToken, String qCodeBind, String qTokenBind, String weixinCodeBind, String weixinTokenBind);
    }
}
