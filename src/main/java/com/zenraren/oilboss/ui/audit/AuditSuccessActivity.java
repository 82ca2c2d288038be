/*
 * Shows the result screen after a bill audit, with a message chosen from the "status" intent
 * extra. Both the toolbar's navigation icon and the back button close it.
 */
package com.zenraren.oilboss.ui.audit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenraren.oilboss.R;

public class AuditSuccessActivity extends AppCompatActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_back)
    Button btnBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_success);
        // Binding must come after setContentView so the views it looks up exist.
        ButterKnife.bind(this);
        // A missing extra defaults to 2, which shows the approval message. Any other value shows
        // the refusal message.
        int isAgree = getIntent().getIntExtra("status",2);
        tvTitle.setText("审核结果");
        if (isAgree == 2) {
            tvMsg.setText("单据审核成功");
        } else {
            tvMsg.setText("单据拒绝成功");
        }
        title.setNavigationOnClickListener(view -> {
            finish();
        });

        btnBack.setOnClickListener(view->{
            finish();
        });
    }
}
