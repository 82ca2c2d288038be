/*
 * Lets the user search goods by typing a name, tapping a saved history entry or scanning a
 * barcode, and shows either the search history or the results in one RecyclerView by swapping its
 * adapter. Every search goes through the presenter's search, and the presenter answers through
 * historyData, searchData and deleteData. initListener relies on initView having run first, since
 * it uses tvDeleteHistory and the history adapter created there. initData asks for the history
 * once at start. Deleting with an empty name clears all history, while a non-empty name removes
 * just that entry.
 */
package com.zenraren.oilboss.ui.store;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.GoodsSearchResultAdapter;
import com.zenraren.oilboss.adapter.HistoryGoodSearchAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.StockGoodsBean;
import com.zenraren.oilboss.utils.KeyBoardUtils;
import com.zenraren.oilboss.utils.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsSearchActivity extends BaseActivity<GoodsSearchPresenter> implements GoodsSearchView, View.OnClickListener {

    private GoodsSearchResultAdapter goodsSearchResultAdapter;

    private HistoryGoodSearchAdapter historyGoodSearchAdapter;

    /**
     * head sits above the history list, resultHead above the results, and footer holds the
     * clear-history button.
     */
    private View head, resultHead, footer;

    private TextView tvDeleteHistory;

    /**
     * Request code used when starting the scanner; its result arrives in onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 111;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.rl_goods_list)
    RecyclerView rlGoodsList;

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @Override
    public GoodsSearchPresenter createPresenter() {
        return new GoodsSearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_goods_search;
    }

    @Override
    protected void initView() {

        // Flag forwarded to the result adapter; false when the extra is absent.
        boolean isStock = getIntent().getBooleanExtra("iSshelvesOrStock", false);

        rlGoodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsSearchResultAdapter = new GoodsSearchResultAdapter(R.layout.recycle_goods_search_result_item, new ArrayList<>(), isStock);

        historyGoodSearchAdapter = new HistoryGoodSearchAdapter(R.layout.recycle_history_goods_search_item, new ArrayList<>());

        head = View.inflate(this, R.layout.store_search_head, null);
        resultHead = View.inflate(this, R.layout.goods_search_head, null);
        footer = View.inflate(this, R.layout.store_search_footer, null);
        tvDeleteHistory = footer.findViewById(R.id.tv_clean);


        // The result header is attached once here because the same result adapter is reused for
        // every search; the history header and footer are added in historyData instead.
        goodsSearchResultAdapter.addHeaderView(resultHead);
    }

    @Override
    protected void initListener() {

        tvCancel.setOnClickListener(view -> {
            finish();
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field switches the list back to history, but only when there is
                // history; otherwise the current list stays.
                if (TextUtils.isEmpty(editable.toString())) {
                    if (historyGoodSearchAdapter.getData().size() > 0) {
                        rlGoodsList.setAdapter(historyGoodSearchAdapter);
                    }
                }
            }
        });

        etName.setOnEditorActionListener((textView, i, keyEvent) -> {

            // Accepts the send or done IME action, or a hardware Enter key-down; keyEvent is null
            // for soft keyboard actions, so it is checked before getKeyCode, and && binds tighter
            // than ||.
            if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                // An empty query shows a toast and consumes the action without searching.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.ToastMessage(this, "搜索结果不能为空");
                    return true;
                }

                mPresenter.search(etName.getText().toString());

                KeyBoardUtils.closeKeybord(etName, this);
            }

            // Returning false lets the default editor-action handling still run after a search.
            return false;
        });

        tvDeleteHistory.setOnClickListener(this);

        // A row's delete button passes that entry's text to the presenter; the outcome comes back
        // through deleteData.
        historyGoodSearchAdapter.setHistoryGoodSearchAdapterListener(name -> {

            mPresenter.deleteHistory(name);
        });
        // Tapping a history entry searches that text directly without copying it into the field.
        historyGoodSearchAdapter.setHistoryGoodSearchAdapterNameListener(name -> {
            mPresenter.search(name);
        });

        ivScan.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The loaded history is delivered to historyData.
        mPresenter.history();
    }

    @Override
    public void historyData(List<String> list) {

        // With no history nothing is set, so the list has no adapter until a search returns
        // results.
        if (list.size() > 0) {

            historyGoodSearchAdapter.setNewData(list);


            historyGoodSearchAdapter.addHeaderView(head);
            historyGoodSearchAdapter.addFooterView(footer);


            rlGoodsList.setAdapter(historyGoodSearchAdapter);
        }

    }

    @Override
    public void searchData(List<StockGoodsBean> list) {

        // An empty result leaves the previous list on screen and only shows a toast.
        if (list.size() > 0) {

            goodsSearchResultAdapter.setNewData(list);

            rlGoodsList.setAdapter(goodsSearchResultAdapter);
        } else {
            ToastUtils.ToastMessage(this, "未找到结果");
        }


    }

    @Override
    public void deleteData(String name) {

        // An empty name means clear everything, matching the "" sent from onClick; the list is
        // emptied in place, header and footer removed so nothing shows, then the same list is
        // passed back to refresh.
        if (TextUtils.isEmpty(name)) {
            historyGoodSearchAdapter.getData().clear();

            historyGoodSearchAdapter.removeAllFooterView();
            historyGoodSearchAdapter.removeAllHeaderView();

            historyGoodSearchAdapter.setNewData(historyGoodSearchAdapter.getData());

        } else {
            // List.remove(Object) drops only the first matching entry; once the last one is gone
            // the header and footer are removed too, so an empty history shows nothing.
            historyGoodSearchAdapter.getData().remove(name);

            if (historyGoodSearchAdapter.getData().size() == 0) {
                historyGoodSearchAdapter.removeAllFooterView();
                historyGoodSearchAdapter.removeAllHeaderView();
            }
            historyGoodSearchAdapter.setNewData(historyGoodSearchAdapter.getData());

        }
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.tv_clean:

                // The empty string tells the presenter to clear all history, which ends in the
                // empty-name branch of deleteData.
                mPresenter.deleteHistory("");

                break;
            case R.id.iv_scan:

                Intent intent = new Intent(this, CaptureActivity.class);
                /*ZxingConfig是配置类
                 * 设置是否播放提示音、震动、相册、
                 * 扫描框颜色等
                 * */
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);//是否播放扫描声音
                config.setShake(false);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setReactColor(R.color.white);//设置扫描框四个角的颜色
                config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
                config.setFullScreenScan(true);//是否全屏扫描
                config.setShowAlbum(false);//是否显示相册
                intent.putExtra("zxingConfig", config);
                // The scanner's result is read back in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_SCAN);

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan with data triggers a search; the text under "codedContent" is
        // used as the query but is not put into the field.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");

                mPresenter.search(content);
            }
        }
    }
}
