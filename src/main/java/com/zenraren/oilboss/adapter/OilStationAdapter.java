/*
 * Lists oil stations for selection. The name is always written, and the bean's check flag picks
 * the icon background and text colour.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.bean.OrganizationBean;

import java.util.List;

/**
 * 选择油站的Adapter
 */
public class OilStationAdapter extends BaseQuickAdapter<OrganizationBean, BaseViewHolder> {
	public OilStationAdapter(int layoutResId, @Nullable List<OrganizationBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, OrganizationBean item) {
		ImageView ivIcon = helper.getView(R.id.iv_oil_station_icon);
		TextView tvName = helper.getView(R.id.tv_oil_station_name);
		tvName.setText(item.getName());
		
		// Selected rows use the oil_station_select mipmap with green text, and others use
		// oil_station_normal with black text. Each branch sets both, so recycled rows are reset.
		// The image goes on the background, not the ImageView's source.
		if (item.isCheck()) {
			//选中状态
			ivIcon.setBackgroundResource(R.mipmap.oil_station_select);
			tvName.setTextColor(OilBossApp.getAppLication().getResources().getColor(R.color.green));
		} else {
			//未选中状态
			ivIcon.setBackgroundResource(R.mipmap.oil_station_normal);
			tvName.setTextColor(OilBossApp.getAppLication().getResources().getColor(R.color.black));
		}
	}
}
