/*
 * Lists in-store stock goods, with each row showing the shelf, the warehouse or the overall
 * quantity according to the stockType fixed at construction.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.StockGoodsBean;

import java.util.List;

/**店内库存商品列表
 *
 */
public class StoreStockGoodsAdapter extends BaseQuickAdapter<StockGoodsBean, BaseViewHolder> {
    /**
     * Read on every bind to pick which count the row shows.
     */
    private int stockType;//0 货架商品，1 仓库商品，2 全部

    public StoreStockGoodsAdapter(int layoutResId, @Nullable List<StockGoodsBean> data, int stockType) {
        super(layoutResId, data);
        this.stockType = stockType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockGoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // Each case reads a different converted count, e.g. stockType 1 shows
        // getConversWarehouseNums(). Any value outside 0 to 2 sets no text on tv_stock_number, so
        // the view keeps whatever it already held.
        switch (stockType) {
            case 0://0 货架商品
                helper.setText(R.id.tv_stock_number, item.getConversShelvesNums());
                break;
            case 1://1 仓库商品
                helper.setText(R.id.tv_stock_number, item.getConversWarehouseNums());
                break;
            case 2://2 全部
                helper.setText(R.id.tv_stock_number, item.getConversNums());
                break;
            default:
                break;
        }
    }

}
