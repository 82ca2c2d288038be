/*
 * Shows a single text box for a complaint or suggestion and submits it through ComplaintPresenter.
 * Pressing submit with empty text shows a prompt and sends nothing. Otherwise the presenter makes
 * the request and, on success, calls back commentSuccess, which closes the screen with result code
 * 3.
 */
package com.zenraren.oilboss.ui.complaint;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.utils.ToastUtils;

public class ComplaintActivity extends BaseActivity<ComplaintPresenter> implements ComplaintView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submission)
    Button btnSubmission;

    @Override
    public ComplaintPresenter createPresenter() {
        return new ComplaintPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        tvTitle.setText("投诉建议");
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(v -> finish());

        btnSubmission.setOnClickListener(v -> {
            // Only a completely empty string is rejected; text made only of spaces still goes to
            // the presenter.
            if (TextUtils.isEmpty(etContent.getText().toString())){
                ToastUtils.ToastMessage(this, "请输入您的建议");
                return;
            }
            mPresenter.saveSuggest(etContent.getText().toString());
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void commentSuccess() {
        // Code 3 is the one HomeActivity's onActivityResult answers with a success toast.
        setResult(3);
        finish();
    }
}
