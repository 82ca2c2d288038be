/*
 * Lists goods search results, each row showing the goods name and one converted quantity. A flag
 * fixed at construction chooses the quantity source, not each item.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.StockGoodsBean;

import java.util.List;

public class GoodsSearchResultAdapter extends BaseQuickAdapter<StockGoodsBean, BaseViewHolder> {

	/**
	 * True shows getConversShelvesNums and false shows getConversWarehouseNums, for every row.
	 */
	private boolean iSshelvesOrStock;

	public GoodsSearchResultAdapter(int layoutResId, @Nullable List<StockGoodsBean> data, boolean iSshelvesOrStock) {
		super(layoutResId, data);
		this.iSshelvesOrStock = iSshelvesOrStock;
	}

	@Override
	protected void convert(BaseViewHolder helper, StockGoodsBean item) {

		helper.setText(R.id.tv_name, item.getGoodsName());

		if (iSshelvesOrStock) {
			helper.setText(R.id.tv_number, item.getConversShelvesNums());
		} else {
			helper.setText(R.id.tv_number, item.getConversWarehouseNums());
		}

	}
}
