/*
 * Takes the user name and password and sends them through LoginPresenter, whose reply comes back
 * as loginSuccess or loginFail. On success the token, avatar, station name and the whole user bean
 * go to preferences before HomeActivity opens. The close icon clears the name field, and the eye
 * icon switches the password between plain and masked.
 */
package com.zenraren.oilboss.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.UserBean;
import com.zenraren.oilboss.ui.home.HomeActivity;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

/**
 * 登录: the launcher. A successful login stores the token, the user and the avatar, then opens
 * HomeActivity.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Starts false, so the first tap on the eye shows the password in plain text.
     */
    private boolean showPassword;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        ivClose.setOnClickListener(v -> etUserName.setText(""));
        ivShowPassword.setOnClickListener(v -> {
            showPassword = !showPassword;
            // HideReturnsTransformationMethod shows plain text; PasswordTransformationMethod masks
            // it with dots.
            etPassword.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // A new transformation puts the cursor back at the start, so it is moved to the end of
            // the text.
            etPassword.setSelection(etPassword.getText().length());
        });
        // Sends the raw text as typed; this screen neither trims it nor checks for empty fields.
        btnLogin.setOnClickListener(v -> mPresenter.login(etUserName.getText().toString(), etPassword.getText().toString()));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void loginSuccess(UserBean t) {
        SharedPreferenceUtil.putString(this, "token", t.getToken());
        SharedPreferenceUtil.putString(this, "img", t.getImg());
        SharedPreferenceUtil.putString(this, "orgName", t.getOrganizationName());
        // Saves the whole bean under the "user" key, while the token, avatar and station name go
        // into their own string preferences above.
        SharedPreferenceUtil.putObject("user", this, "user", t);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing the login screen means Back from HomeActivity does not return to it.
        finish();
    }

    @Override
    public void loginFail() {
        // BaseObserver has already shown why; the screen stays as it is for another try.
    }
}
