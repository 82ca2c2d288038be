/*
 * Binds each payment method of a report to a row: its name, its amount, and one color shared by
 * the amount text and a small circular marker. The color is drawn at random from four color
 * resources on every bind, so a row can show a different color after scrolling or a refresh.
 */
package com.zenraren.oilboss.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.bean.PaymentBean;

import java.util.List;
import java.util.Random;

/**报表的收款方式
 *
 */
public class PaymentAdapter extends BaseCommonAdapter<PaymentBean> {
    /**
     * Color resource ids, not color values; they are resolved through the application's Resources
     * at bind time.
     */
    private int[] colors = {R.color.blue, R.color.green, R.color.color_red, R.color.colorAccent};
    private Random random = new Random();

    public PaymentAdapter(Context context, List<PaymentBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * setBackgroundTintList on the circle needs API 21, which is why the method is marked for
     * Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(CommonViewHolder holder, PaymentBean payment, int pos, View resultView, ViewGroup parent) {
        holder.setText(R.id.tv_pay_way, payment.getName());
        TextView tv_amount = holder.getView(R.id.tv_amount);
        View circular = holder.getView(R.id.circular);
        tv_amount.setText(payment.getAmount());
        // One index serves both the text color and the circle tint below, so the two always match
        // within a row.
        int randomPos = random.nextInt(colors.length);
        tv_amount.setTextColor(OilBossApp.getAppLication().getResources().getColor(colors[randomPos]));
        circular.setBackgroundTintList(ColorStateList.valueOf(OilBossApp.getAppLication().getResources().getColor(colors[randomPos])));
    }

}
