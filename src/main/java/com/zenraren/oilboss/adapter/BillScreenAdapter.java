/*
 * Renders bill filter options as rows whose tick icon and text colour follow each bean's check
 * flag; the name is always written first.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.bean.BillBean;

import java.util.List;

/**
 * 单据筛选的Adapter
 */
public class BillScreenAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {
	public BillScreenAdapter(int layoutResId, @Nullable List<BillBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, BillBean item) {
		ImageView ivSelect = helper.getView(R.id.iv_select);
		TextView tvName = helper.getView(R.id.tv_name);
		
		//设置名字
		tvName.setText(item.getName());
		
		// Both branches set both visibility and colour, so a recycled row is fully reset. Checked
		// shows the tick with black text; unchecked hides it with GONE, freeing its space, and
		// uses the nine colour.
		if (item.isCheck()) {
			//选中状态
			ivSelect.setVisibility(View.VISIBLE);
			tvName.setTextColor(OilBossApp.getAppLication().getResources().getColor(R.color.black));
		} else {
			//未选中状态
			ivSelect.setVisibility(View.GONE);
			tvName.setTextColor(OilBossApp.getAppLication().getResources().getColor(R.color.nine));
		}
	}
}
