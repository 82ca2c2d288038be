/*
 * Callback the complaint screen gets once its suggestion has been saved.
 */
package com.zenraren.oilboss.ui.complaint;

import com.zenraren.oilboss.base.BaseView;

public interface ComplaintView extends BaseView{
    void commentSuccess();
}
