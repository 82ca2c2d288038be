/*
 * Shows a full-screen, non-focusable popup holding a vertical list of BillBean rows and reports
 * the row the user taps. The constructor inflates the layout before building the list and its
 * handlers, so the adapter exists before initListener attaches to it. A tap toggles the tapped
 * row's check flag, clears the flag on every row with a different id, then hands the bean to the
 * registered listener and closes the popup. setNewData swaps the rows shown by the same adapter.
 */
package com.zenraren.oilboss.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.BillScreenAdapter;
import com.zenraren.oilboss.bean.BillBean;

import java.util.List;

public class BillDropDownPopWind extends PopupWindow {

    private Context mContext;
    private View mView;
    private RecyclerView recyclerView;

    private List<BillBean> mBillBeans;

    private BillScreenAdapter billScreenAdapter;

    private BillDropDownPopWindListener billDropDownPopWindListener;

    public BillDropDownPopWind(Context mContext, List<BillBean> mBillBeans) {
        this.mContext = mContext;
        this.mBillBeans = mBillBeans;
        this.mView = View.inflate(mContext, R.layout.bill_drop_down_popwindow, null);

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new BitmapDrawable());

        initView();
        initListener();

    }

    private void initView() {
        recyclerView = mView.findViewById(R.id.rl_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        billScreenAdapter = new BillScreenAdapter(R.layout.recycle_bill_screen_item,mBillBeans);
        recyclerView.setAdapter(billScreenAdapter);
    }

    private void initListener(){
        // Rows are matched by id, not by position. With unique ids the tapped row flips exactly
        // once. If two rows share its id, the flip runs twice, so the tapped flag ends unchanged
        // and the other duplicate keeps its own flag.
        billScreenAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<BillBean> data =  adapter.getData();
            BillBean billBean = data.get(position);
           for (int i = 0; i < data.size() ; i++){
               // equals is called on the tapped bean's id, so a null id there throws a
               // NullPointerException.
               if(billBean.getId().equals(data.get(i).getId())){
                  if(billBean.isCheck()){
                      billBean.setCheck(false);
                  }else{
                      billBean.setCheck(true);
                  }
               }else{
                   data.get(i).setCheck(false);
               }
           }

            // Without a listener the check flags still change but the popup stays open.
            if (billDropDownPopWindListener != null){
                billDropDownPopWindListener.itemListener(billBean);
                dismiss();
            }
        });

        // Back consumes the event and closes the popup; every other key returns false so it passes
        // on.
        mView.setOnKeyListener((view, i, keyEvent) -> {
            switch (i){
                case KeyEvent.KEYCODE_BACK:
                    dismiss();
                return true;
            }
            return false;
        } );
    }
 /**
  * The field and the adapter both get the new list, so later taps read and mark the new rows.
  */
 public void setNewData(List<BillBean> billBeans){
        this.mBillBeans = billBeans;
        this.billScreenAdapter.setNewData(billBeans);
 }

    public void setBillDropDownPopWindListener(BillDropDownPopWindListener billDropDownPopWindListener) {
        this.billDropDownPopWindListener = billDropDownPopWindListener;
    }

    public interface BillDropDownPopWindListener{
        void itemListener(BillBean billBean);
    }
}
