/*
 * Runs the user screen's two network calls, logout and update check, and passes each successful
 * result to the UserView. Each request goes through addDisposable together with a BaseObserver
 * built on the view. Only onSuccess is handled here, so failures are left to BaseObserver.
 */
package com.zenraren.oilboss.ui.user;

import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.UpdateBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;
import com.zenraren.oilboss.utils.AppVersionUtil;

public class UserPresenter extends BasePresenter<UserView> {

    public UserPresenter(UserView mView) {
        super(mView);
    }

    public void loginOut(){
        addDisposable(apiServer.logout(), new BaseObserver<BaseResult>(getView()) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                getView().loginOutSuccess();
            }
        });
    }

    public void update(){
        // The installed version code, read through the application context, is sent as the request
        // parameter. getData is passed to updateApp unchanged, including null, which UserFragment
        // treats as already up to date.
        addDisposable(apiServer.bossupdate(AppVersionUtil.getVersionCode(OilBossApp.getAppLication().getApplicationContext())),
                new BaseObserver<BaseResult<UpdateBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<UpdateBean> updateBeanBaseResult) {
                getView().updateApp(updateBeanBaseResult.getData());
            }
        });
    }
}
