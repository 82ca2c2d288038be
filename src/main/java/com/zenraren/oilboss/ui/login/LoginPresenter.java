/*
 * Validates login input, sends it to the server and reports the outcome to LoginView. An empty
 * user name or password stops the call with a toast and no view callback. Otherwise the request is
 * subscribed through addDisposable, and its result becomes loginSuccess or loginFail.
 */
package com.zenraren.oilboss.ui.login;

import android.text.TextUtils;

import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.UserBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;
import com.zenraren.oilboss.utils.ToastUtils;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * 登录
     *
     * @param userName
     * @param password
     */

    public void login(String userName, String password) {
        // The user name is checked first, so when both fields are empty only its toast appears.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.ToastMessage(OilBossApp.getAppLication().getApplicationContext(), "用户名不可为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.ToastMessage(OilBossApp.getAppLication().getApplicationContext(), "密码不可为空");
            return;
        }
        // A successful result passes only its data part, the UserBean, to the view.
        addDisposable(apiServer.login(userName, password), new BaseObserver<BaseResult<UserBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<UserBean> t) {
                getView().loginSuccess(t.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs before loginFail, both for thrown errors and for unsuccessful
                // results.
                super.onError(e);
                getView().loginFail();
            }

            @Override
            public void onFail(BaseResult<UserBean> t) {
                super.onFail(t);
                getView().loginFail();
            }
        });


    }

}
