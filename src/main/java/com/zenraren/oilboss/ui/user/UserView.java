/*
 * Callbacks UserPresenter uses to report a finished logout and the result of an update check.
 */
package com.zenraren.oilboss.ui.user;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.UpdateBean;

public interface UserView extends BaseView {
    void loginOutSuccess();

    void updateApp(UpdateBean data);
}
