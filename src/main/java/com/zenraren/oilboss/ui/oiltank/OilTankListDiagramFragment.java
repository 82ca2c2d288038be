/*
 * Shows a tank's readings as a scrolling list. initView sets a vertical linear layout and an
 * adapter that starts with an empty list. initData reads canIndex and orgId from the arguments,
 * shows a loading dialog and asks the presenter for readings. getFuelChange then closes the dialog
 * and hands the readings to the adapter. This fragment requests the same endpoint with the same
 * arguments as the chart fragment.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.OilTankListDiagramAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.OilTankLineDataBean;
import com.zenraren.oilboss.utils.LoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 油罐列表图
 */
public class OilTankListDiagramFragment extends BaseFragment<OilTankListDiagramPresenter> implements OilTankView {

    @BindView(R.id.rl_list)
    RecyclerView rlList;

    private Context mContext;

    private OilTankListDiagramAdapter oilTankListDiagramAdapter;

    @Override
    public OilTankListDiagramPresenter createPresenter() {
        return new OilTankListDiagramPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initView() {
        rlList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starting with an empty list lets the list render before data arrives. Each row uses the
        // recycle_oil_tank_list_diagram_item layout.
        oilTankListDiagramAdapter = new OilTankListDiagramAdapter(R.layout.recycle_oil_tank_list_diagram_item, new ArrayList<>());
        rlList.setAdapter(oilTankListDiagramAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            String canIndex = getArguments().getString("canIndex");
            String orgId = getArguments().getString("orgId");


            // Without arguments no request is made, and the list stays empty.
            LoadUtils.showLoadingDialog(mContext);
            mPresenter.getOilTankChange(canIndex, orgId);
        }
    }

    @Override
    public void getFuelChange(List<OilTankLineDataBean> lineDataList) {
        LoadUtils.closeLoadingDialog();
        oilTankListDiagramAdapter.setNewData(lineDataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oil_tank_list_diagram;
    }
}
