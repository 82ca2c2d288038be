/*
 * Callback the nickname presenter makes once the server has accepted the new name.
 */
package com.zenraren.oilboss.ui.user.modifynickname;

import com.zenraren.oilboss.base.BaseView;

public interface ModifyNickNameView extends BaseView {

    void changeNameSuccess(String name);
}
