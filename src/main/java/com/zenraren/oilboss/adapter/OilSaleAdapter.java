/*
 * Binds each GoodsBean's name and amount into a row through BaseCommonAdapter and
 * CommonViewHolder, whose setText reuses cached TextViews after the first lookup.
 */
package com.zenraren.oilboss.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.GoodsBean;

import java.util.List;

public class OilSaleAdapter extends BaseCommonAdapter<GoodsBean>{

	public OilSaleAdapter(Context context, List<GoodsBean> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void convert(CommonViewHolder holder, GoodsBean item, int position, View contentView, ViewGroup parent) {
		holder.setText(R.id.tv_oil_name, item.getName());
		holder.setText(R.id.tv_oil_amount, item.getAmount());
	}

}
