/*
 * Loads one bill's detail and sends an approve or refuse status for a bill, passing each result to
 * a BillDetailView. getBillDetail receives untyped data that Gson decoded as a LinkedTreeMap,
 * turns it back into JSON text and parses that into the bean class picked by type (1 to 5).
 * BillToExamine sends a status and passes that same status back to the view on success and on
 * failure, so the view knows which action finished. Both requests are registered through
 * BasePresenter's addDisposable.
 */
package com.zenraren.oilboss.ui.bill;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.OrderGoodsBillBean;
import com.zenraren.oilboss.bean.ReplenishmentBillBean;
import com.zenraren.oilboss.bean.ReturnGoodsBillBean;
import com.zenraren.oilboss.bean.ScrapBillBean;
import com.zenraren.oilboss.bean.WarehousingBillBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.HashMap;
import java.util.Map;

public class BillDetailPresenter extends BasePresenter<BillDetailView> {

    /**
     * One Gson instance serves both halves of the toJson and fromJson round trip in every detail
     * response.
     */
    private Gson gson;

    public BillDetailPresenter(BillDetailView view) {
        super(view);
        gson = new Gson();
    }

    public void getBillDetail(String orgId,String sheetId,int type) {
        addDisposable(apiServer.BillDetail(orgId,sheetId,type), new BaseObserver<BaseResult>(getView()) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // getData() must be a JSON object that Gson decoded as a LinkedTreeMap; null data
                // throws at entrySet and any other shape fails this cast.
                LinkedTreeMap data = (LinkedTreeMap) baseResult.getData();
                //使用HashMap去类型转换
                Map m = new HashMap();
                for (Object entry : data.entrySet()) {
                    m.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                }
                // Example: data {"no":"A1","status":5} becomes that JSON text, and fromJson then
                // fills the fields of the chosen bean by matching names.
                String json = gson.toJson(m);
                // A type outside 1 to 5 matches no case, so the view gets no getBillDetail call
                // for this response.
                switch (type){
                    case 1:
                        ReplenishmentBillBean replenishmentBillBean = gson.fromJson(json, ReplenishmentBillBean.class);
                        getView().getBillDetail(replenishmentBillBean);
                        break;
                    case 2:
                        OrderGoodsBillBean orderGoodsBillBean = gson.fromJson(json, OrderGoodsBillBean.class);
                        getView().getBillDetail(orderGoodsBillBean);
                        break;
                    case 3:
                        WarehousingBillBean warehousingBillBean = gson.fromJson(json, WarehousingBillBean.class);
                        getView().getBillDetail(warehousingBillBean);
                        break;
                    case 4:
                        ReturnGoodsBillBean returnGoodsBillBean = gson.fromJson(json, ReturnGoodsBillBean.class);
                        getView().getBillDetail(returnGoodsBillBean);
                        break;
                    case 5:
                        ScrapBillBean scrapBillBean = gson.fromJson(json, ScrapBillBean.class);
                        getView().getBillDetail(scrapBillBean);
                        break;
                }
            }
        });
    }

    /**
     * orgId is not part of this request; only the sheet, its type and the new status are sent.
     */
    public void BillToExamine(String sheetId,int type,int status){
        addDisposable(apiServer.billUpdate(sheetId,type,status), new BaseObserver<BaseResult>(getView()){
            @Override
            public void onSuccess(BaseResult baseResult) {
                getView().BillToExamineSuccess(status);
            }

            @Override
            public void onFail(BaseResult baseResult) {
                // BaseObserver's own failure handling runs first. The view is then told which
                // status failed. onError does the same for thrown errors such as network failures.
                super.onFail(baseResult);
                getView().BillToExamineFail(status);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().BillToExamineFail(status);
            }
        });
    }

}
