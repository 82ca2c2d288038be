package com.zenraren.oilboss.base;

import com.zenraren.oilboss.net.ApiRetrofit;
import com.zenraren.oilboss.net.ApiService;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 项目名称： oilboss
 * Links a presenter to its view and to the shared ApiService. Requests run on an io thread and
 * their replies come back on the main thread, since every observer touches views.
 */
public class BasePresenter<V extends BaseView> {

    protected ApiService apiServer = ApiRetrofit.getInstance().getApiService();

    private V view;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public <T extends BaseResult> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Called when the screen is destroyed: pending replies are dropped, so none reaches an
     * unbound view.
     */
    public void detachView() {
        compositeDisposable.dispose();
    }
}
