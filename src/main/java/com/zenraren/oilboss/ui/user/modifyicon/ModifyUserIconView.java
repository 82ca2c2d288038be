/*
 * Single callback that ModifyUserIconPresenter uses to report a finished avatar upload.
 */
package com.zenraren.oilboss.ui.user.modifyicon;

import com.zenraren.oilboss.base.BaseView;

public interface ModifyUserIconView extends BaseView {

    void updateSuccess();
}
