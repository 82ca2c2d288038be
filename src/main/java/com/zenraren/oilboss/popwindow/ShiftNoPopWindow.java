/*
 * Shows a shift picker popup whose width the caller sets and whose rows are fixed when it is
 * built. The rows are an "all" entry with shift number "0" followed by shifts 1 to 7. A tap passes
 * that row's ShiftBean to the registered listener and closes the popup; with no listener set, taps
 * do nothing. Touches outside close it, and it takes no focus.
 */
package com.zenraren.oilboss.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.ShiftNoAdapter;
import com.zenraren.oilboss.bean.ShiftBean;

import java.util.ArrayList;
import java.util.List;

public class ShiftNoPopWindow extends PopupWindow {

    private Context mContext;
    private View mConvertView;

    private RecyclerView recyclerView;

    private ShiftNoAdapter shiftNoAdapter;
    /**
     * The constructor calls initView once and only initView fills this list, so it always ends
     * with eight entries.
     */
    private List<ShiftBean> shiftEntities = new ArrayList<>();

    private ShiftNoPopWindowListener shiftNoPopWindowListener;

    public ShiftNoPopWindow(Context context,int width) {
        this.mContext = context;
        this.mConvertView = LayoutInflater.from(context).inflate(R.layout.shift_no_popwindow, null);
        setContentView(mConvertView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(false);
        setBackgroundDrawable(new BitmapDrawable());

        initView();
    }

    private void initView(){
        ShiftBean shiftBean = new ShiftBean();
        shiftBean.setShiftNoStr("全部");
        shiftBean.setShiftNo("0");
        shiftEntities.add(shiftBean);
        // Runs for i = 1 through 7 and gives each bean the same text for number and label. For
        // example, i = 3 gives shiftNo "3" and label "3".
        for (int i =1 ; i<8 ;i++){
            ShiftBean shiftNoBean = new ShiftBean();
            shiftNoBean.setShiftNo(i+"");
            shiftNoBean.setShiftNoStr(i+"");
            shiftEntities.add(shiftNoBean);
        }

        recyclerView = mConvertView.findViewById(R.id.rl_shift_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        shiftNoAdapter = new ShiftNoAdapter(R.layout.shift_no_recycle_item,shiftEntities);
        recyclerView.setAdapter(shiftNoAdapter);

        shiftNoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (shiftNoPopWindowListener!=null){
                // The bean is read from the adapter's current data at the tapped position. The
                // cast is needed because that data comes back without its element type.
                ShiftBean shiftEntity = (ShiftBean) adapter.getData().get(position);
                shiftNoPopWindowListener.itemListener(shiftEntity);
                dismiss();
            }

        });


    }


    public void setShiftNoPopWindowListener(ShiftNoPopWindowListener shiftNoPopWindowListener) {
        this.shiftNoPopWindowListener = shiftNoPopWindowListener;
    }

    public interface ShiftNoPopWindowListener{
        void itemListener(ShiftBean shiftEntity);
    }
}
