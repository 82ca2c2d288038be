/*
 * Fills each promotion row from a PromotionBean with its name, its effective and deadline times,
 * the promotion type name and the operator who created it.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.PromotionBean;

import java.util.List;

/**设置促销列表
 *
 */
public class PromotionAdapter extends BaseQuickAdapter<PromotionBean, BaseViewHolder> {

    public PromotionAdapter(int layoutResId, @Nullable List<PromotionBean> data) {
        super(layoutResId, data);
    }

    /**
     * Each call rewrites all five text views, so a recycled row never keeps values from an earlier
     * promotion.
     */
    @Override
    protected void convert(BaseViewHolder helper, PromotionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_start_time_value, item.getEffectTime());//生效时间
        helper.setText(R.id.tv_end_time_value, item.getDeadLine());//到期时间
        helper.setText(R.id.tv_promotion_name, item.getProTypeName());//促销活动名称
        helper.setText(R.id.tv_create_by, item.getCreateOperName());//经办人
    }

}
