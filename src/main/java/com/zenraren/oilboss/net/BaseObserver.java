/*
 * Base RxJava observer for ApiService calls that splits each outcome three ways. onNext sends a
 * result with errCode 0 to the subclass's onSuccess and any other code to onFail; onError maps the
 * throwable to an ExceptionReason and onException shows the matching toast. Both failure paths
 * close the loading dialog first, while the success path leaves that to the subclass.
 */
package com.zenraren.oilboss.net;

import android.net.ParseException;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.utils.LogUtil;
import com.zenraren.oilboss.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Bounding T by BaseResult lets onNext read the error code of any response type.
 */
public abstract class BaseObserver<T extends BaseResult> extends DisposableObserver<T> {
    private String TAG = "BaseObserver";

    public enum ExceptionReason {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR,
    }

    /**
     * Kept for subclasses; nothing in this class reads it.
     */
    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        // Only 0 counts as success; a nonzero code means the server answered but refused, and goes
        // to onFail.
        if (t.getErrCode() == 0) {
            onSuccess(t);
        } else {
            onFail(t);
        }
    }


    @Override
    public void onError(@NonNull Throwable e) {
        LogUtil.e(TAG, e);
        LoadUtils.closeLoadingDialog();
        // HttpException covers non-2xx statuses. Socket timeouts are InterruptedIOException
        // subclasses, so they reach the timeout branch.
        if (e instanceof HttpException) {             //   HTTP错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {  //  连接超时
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    public abstract void onSuccess(T t);

    //数据返回失败
    public void onFail(T t) {
        LoadUtils.closeLoadingDialog();
        String errMsg = t.getErrMsg();
        // A null or empty server message falls back to the generic error string.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(R.string.response_return_error, Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(errMsg, Toast.LENGTH_SHORT);
        }
    }

    public void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                Logger.e("连接错误", TAG);
                ToastUtils.show(R.string.connect_error, Toast.LENGTH_SHORT);
                break;
            case CONNECT_TIMEOUT:
                Logger.e("连接超时", TAG);
                ToastUtils.show(R.string.connect_timeout, Toast.LENGTH_SHORT);
                break;
            case BAD_NETWORK:
                Logger.e("网络问题", TAG);
                ToastUtils.show(R.string.bad_network, Toast.LENGTH_SHORT);
                break;
            case PARSE_ERROR:
                Logger.e("解析数据失败", TAG);
                ToastUtils.show(R.string.parse_error, Toast.LENGTH_SHORT);
                break;
            case UNKNOWN_ERROR:
            // default also catches any reason added to the enum later.
            default:
                Logger.e("未知错误", TAG);
                ToastUtils.show(R.string.unknown_error, Toast.LENGTH_SHORT);
                break;
        }
    }
}
