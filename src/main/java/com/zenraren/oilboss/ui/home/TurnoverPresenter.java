/*
 * Presenter for TurnoverView; it adds nothing to BasePresenter beyond handing the view up.
 */
package com.zenraren.oilboss.ui.home;

import com.zenraren.oilboss.base.BasePresenter;

public class TurnoverPresenter extends BasePresenter<TurnoverView> {
    public TurnoverPresenter(TurnoverView view) {
        super(view);
    }
}
