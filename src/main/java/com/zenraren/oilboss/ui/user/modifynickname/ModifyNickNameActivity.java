/*
 * Holds the nickname screen: the binding class fills the four view fields, createPresenter
 * supplies the presenter that talks to the server, and the presenter calls back into
 * changeNameSuccess. initView sets the title and pre-fills the field from the user object stored
 * in file "user" under key "user". That same entry is read again on success, so the screen and the
 * saved profile stay in step.
 */
package com.zenraren.oilboss.ui.user.modifynickname;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.UserBean;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

/**
 * 修改昵称: the new name is sent with changeName, stored in the saved user, and result 1 tells
 * the profile screens to show it.
 */
public class ModifyNickNameActivity extends BaseActivity<ModifyNickNamePresenter> implements ModifyNickNameView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    public ModifyNickNamePresenter createPresenter() {
        return new ModifyNickNamePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改昵称");
        UserBean user = SharedPreferenceUtil.getObject("user", this, "user", UserBean.class);
        // When nothing is stored yet, getObject returns null and the field stays empty.
        if (user != null) {
            etName.setText(user.getName());
        }
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(v -> finish());
        // The text is sent exactly as typed, empty or blank included; this screen does no check
        // before the request.
        btnSave.setOnClickListener(v -> mPresenter.changeName(etName.getText().toString()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void changeNameSuccess(String name) {
        UserBean user = SharedPreferenceUtil.getObject("user", this, "user", UserBean.class);
        // With no stored user the new name is not saved locally, yet the result below is still set
        // and the screen still closes.
        if (user != null) {
            user.setName(name);
            SharedPreferenceUtil.putObject("user", this, "user", user);
        }
        // The result is set before finish so the calling screen receives 1 when this one returns.
        setResult(1);
        finish();
    }
}
