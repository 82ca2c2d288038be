/*
 * Base for screens that have a presenter. Subclasses give the layout, the presenter and the three
 * init steps, and onDestroy tears down what onCreate set up.
 */
package com.zenraren.oilboss.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 项目名称： oilboss
 * Sets the layout, binds its views, creates the presenter, then runs initView, initListener and
 * initData in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mPresenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binds after setContentView so ButterKnife finds the inflated views.
        unbinder = ButterKnife.bind(this);
        // Created before the init steps so they can use mPresenter.
        mPresenter = createPresenter();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, so detaching is skipped then.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Unbinds last, after the presenter has stopped delivering replies.
        unbinder.unbind();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();
}
