/*
 * Hosts a tank monitoring screen with two tabbed fragments, a line chart and a list, both given
 * the tank and organization ids taken from the starting intent. onCreate binds the views, then
 * initView builds both fragments with one shared argument bundle and shows the list first. Taps on
 * the two tab labels restyle them and call switchFragment. Fragments are only hidden or shown,
 * never removed, so each keeps its loaded data across tab switches, and mContent names the one
 * currently shown.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenraren.oilboss.R;

/**
 * @Description: 油罐监控
 */
public class OilTankActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_oil_name)
    TextView tvOilName;
    @BindView(R.id.tv_broken_line)
    TextView tvBrokenLine;
    @BindView(R.id.tv_list)
    TextView tvList;

    /**
     * The fragment currently on screen. It starts as a plain placeholder Fragment so
     * switchFragment has something to hide on its first call.
     */
    private Fragment mContent;
    private OilTankBrokenLineFragment oilTankBrokenLineFragment;
    private OilTankListDiagramFragment oilTankListDiagramFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved fragments are restored: initView adds its own, which would lie over them.
        super.onCreate(null);
        setContentView(R.layout.activity_oil_tank);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        String oilTankName = getIntent().getStringExtra("oilTankName");
        String canIndex = getIntent().getStringExtra("canIndex");
        String orgId = getIntent().getStringExtra("orgId");

        // If the oilTankName extra is absent, string concatenation makes the text begin with
        // "null".
        tvOilName.setText(oilTankName + "24小时油量变化");
        tvTitle.setText("油罐监控");

        // One Bundle instance is given to both fragments, so both request data with the same
        // canIndex and orgId.
        Bundle bundle = new Bundle();
        bundle.putString("canIndex", canIndex);
        bundle.putString("orgId", orgId);

        // Because of the null checks, a repeat call reuses the existing fragments and only
        // replaces their arguments.
        if (oilTankBrokenLineFragment == null) {
            oilTankBrokenLineFragment = new OilTankBrokenLineFragment();
        }
        oilTankBrokenLineFragment.setArguments(bundle);

        if (oilTankListDiagramFragment == null) {
            oilTankListDiagramFragment = new OilTankListDiagramFragment();
        }
        oilTankListDiagramFragment.setArguments(bundle);

        if (mContent == null) {
            mContent = new Fragment();
        }
        // The list tab is the initial one. This first switch hides the placeholder and adds the
        // list fragment.
        switchFragment(mContent, oilTankListDiagramFragment);
    }

    private void initListener() {
        title.setNavigationOnClickListener(view -> finish());
        tvBrokenLine.setOnClickListener(this);
        tvList.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch restyles both labels so that exactly one looks selected, with a green
        // background and white text, and then switches. Tapping the tab that is already selected
        // only reapplies the same styles, because switchFragment ignores it.
        switch (view.getId()) {
            case R.id.tv_broken_line:
                tvBrokenLine.setTextColor(getResources().getColor(R.color.white));
                tvBrokenLine.setBackgroundResource(R.drawable.button_green);
                tvList.setTextColor(getResources().getColor(R.color.six));
                tvList.setBackgroundResource(R.drawable.button_gray);
                switchFragment(mContent, oilTankBrokenLineFragment);
                break;
            case R.id.tv_list:
                tvBrokenLine.setTextColor(getResources().getColor(R.color.six));
                tvBrokenLine.setBackgroundResource(R.drawable.button_gray);
                tvList.setTextColor(getResources().getColor(R.color.white));
                tvList.setBackgroundResource(R.drawable.button_green);
                switchFragment(mContent, oilTankListDiagramFragment);
                break;
        }
    }

    /**
     * Callers pass mContent as fragmentToHide. Example: the list is showing; tapping the chart tab
     * hides the list and adds the chart; tapping the list tab then hides the chart and shows the
     * list, which is already added.
     */
    private void switchFragment(Fragment fragmentToHide, Fragment fragmentToShow) {
        // Selecting the fragment that is already current does nothing.
        if (mContent != fragmentToShow){
            this.mContent = fragmentToShow;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // A fragment is added to the R.id.fragment container only the first time it is shown.
            // Later it is just unhidden, so its view and data persist.
            if (!fragmentToShow.isAdded()){
                ft.hide(fragmentToHide).add(R.id.fragment, fragmentToShow).commit();
            }else {
                ft.hide(fragmentToHide).show(fragmentToShow).commit();
            }
        }
    }
}
