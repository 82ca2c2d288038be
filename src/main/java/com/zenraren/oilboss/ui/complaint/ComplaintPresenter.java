/*
 * Sends the suggestion text through apiServer.saveSuggest and, when BaseObserver reports success,
 * tells the view with commentSuccess; only the success path is overridden here.
 */
package com.zenraren.oilboss.ui.complaint;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class ComplaintPresenter extends BasePresenter<ComplaintView> {
    public ComplaintPresenter(ComplaintView view) {
        super(view);
    }

    public void saveSuggest(String content){
        addDisposable(apiServer.saveSuggest(content), new BaseObserver<BaseResult>(getView()) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                getView().commentSuccess();
            }
        });
    }
}
