/*
 * Sends the new nickname to the server and, when the request succeeds, hands the view the same
 * name the user typed. The body of the reply is not read.
 */
package com.zenraren.oilboss.ui.user.modifynickname;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class ModifyNickNamePresenter extends BasePresenter<ModifyNickNameView> {
    public ModifyNickNamePresenter(ModifyNickNameView view) {
        super(view);
    }

    public void changeName(String name) {
        addDisposable(apiServer.changeName(name), new BaseObserver<BaseResult>(getView()) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // name is the argument captured from changeName, not a value from the server.
                getView().changeNameSuccess(name);
            }
        });
    }
}
