/*
 * Callbacks that LoginPresenter uses to report a finished login attempt.
 */
package com.zenraren.oilboss.ui.login;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.UserBean;

public interface LoginView extends BaseView {
    void loginSuccess(UserBean t);

    void loginFail();

}
