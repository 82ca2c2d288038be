/*
 * Declares the server endpoints as Retrofit methods, each returning an Observable of BaseResult,
 * typed with the payload where one is decoded and raw where only success matters. Retrofit
 * implements them through the client in ApiRetrofit, so each call carries the token header, and
 * nothing is sent until the Observable is subscribed. GET methods send their arguments as query
 * parameters, form-encoded POSTs as fields, and unexpected_payments_detail puts its id into the
 * path. Every path begins with "/", so Retrofit resolves it against the host root and ignores any
 * path part of the base URL. Paged lists take a currentPage argument.
 */
package com.zenraren.oilboss.net;

import com.zenraren.oilboss.bean.AbnormalOrderBean;
import com.zenraren.oilboss.bean.BillBean;
import com.zenraren.oilboss.bean.CollectOilBean;
import com.zenraren.oilboss.bean.NoticeBean;
import com.zenraren.oilboss.bean.OilCansBean;
import com.zenraren.oilboss.bean.OilStationBean;
import com.zenraren.oilboss.bean.OilTankBean;
import com.zenraren.oilboss.bean.OilTankLineDataBean;
import com.zenraren.oilboss.bean.PromotionBean;
import com.zenraren.oilboss.bean.ReportBean;
import com.zenraren.oilboss.bean.ReportFormBean;
import com.zenraren.oilboss.bean.SellingPriceBean;
import com.zenraren.oilboss.bean.ShiftBean;
import com.zenraren.oilboss.bean.StockGoodsBean;
import com.zenraren.oilboss.bean.UpdateBean;
import com.zenraren.oilboss.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit leaves out a query parameter or form field whose value is null, so passing null drops
 * it from the request. In updateAvatar the quoted part name places a filename into the part's
 * Content-Disposition header, so each upload is labeled test.jpg whatever its content.
 */
public interface ApiService {

    /**
     * 登陆
     *
     * @param userName user
     * @param psw      密码
     * @return user
     */
    @FormUrlEncoded
    @POST("/api/auth/login")
    Observable<BaseResult<UserBean>> login(@Field("username") String userName, @Field("password") String psw);

    /**
     * 退出
     *
     * @return success
     */
    @DELETE("/api/auth/logout")
    Observable<BaseResult> logout();

    /**
     * 组织机构
     */
    @GET("/api/organzation/getSheet")
    Observable<BaseResult<OilStationBean>> getOrganization();

    /**
     * 上传文件
     */
    @POST("/api/bill/upload")
    @Multipart
    Observable<BaseResult> updateAvatar(@Part("file\"; filename=\"test.jpg\"") RequestBody file);

    /**
     * 获取收油记录
     *
     * @param orgId 站点
     * @return OilTankBean
     */
    @GET("/api/oilReceive/getSheet")
    Observable<BaseResult<List<OilTankBean>>> collectOilRecord(@Query("orgId") String orgId, @Query("businessDate") String date, @Query("shiftNo") String shiftNo);

    /**
     * 获取收油记录详情
     *
     * @param id 详情ID
     * @return CollectOilBean
     */
    @GET("/api/oilReceive/getSheetDetail")
    Observable<BaseResult<CollectOilBean>> collectOilDetail(@Query("id") String id);

    /**
     * 获取库存商品信息
     *
     * @param orgId 组织ID
     */
    @GET("/api/goodsStock/getSheet")
    Observable<BaseResult<List<StockGoodsBean>>> getStoreGoodsList(@Query("orgId") String orgId);


    /**
     * 商品库存搜索历史
     */
    @GET("/api/goodsStock/getHistory")
    Observable<BaseResult<List<String>>> getHistory();

    /**
     * 删除商品库存搜索历史
     */
    @FormUrlEncoded
    @POST("/api/goodsStock/delHistory")
    Observable<BaseResult> delHistory(@Field("key") String historyName);

    /**
     * 搜索商品库存商品信息
     *
     * @param param 搜索参数
     * @return BaseResult<List<StockGoodsBean>>
     */
    @GET("/api/goodsStock/getSheetDetail")
    Observable<BaseResult<List<StockGoodsBean>>> storeSearch(@Query("param") String param);

    /**
     * 获取油罐信息
     *
     * @param orgId 站点ID
     * @return OilCansBean
     */
    @GET("/api/oilCans/getSheet")
    Observable<BaseResult<List<OilCansBean>>> getSheet(@Query("orgId") String orgId, @Query("currentPage") int currentPage);

    /**
     * 获取油罐信息详情
     *
     * @param canIndex 详情ID
     */
    @GET("/api/oilCans/getSheetDetail")
    Observable<BaseResult<List<OilTankLineDataBean>>> oilTankChange(@Query("canIndex") String canIndex, @Query("orgId") String orgId);


    /**
     * 获取报表页-营业额
     */
    @GET("/api/hos/report/home")
    Observable<BaseResult<ReportFormBean>> getTurnover(@Query("orgId") String orgId);


    /**
     * 获取报表常用数据
     */
    @GET("/api/hos/report/common")
    Observable<BaseResult<ReportBean>> getCommon(@Query("orgId") String orgId,
                                                 @Query("reportType") int reportType);


    /**
     * 获取公告列表
     */
    @GET("/api/notice/getNotice")
    Observable<BaseResult<List<NoticeBean>>> getNotice();


    /**
     * 获取营销活动列表
     */
    @GET("/api/promotion/getSheet")
    Observable<BaseResult<List<PromotionBean>>> getActivity(@Query("orgId") String orgId, @Query("status") String status);

    /**
     * 获取营销活动详情
     */
    @GET("/api/promotion/getSheetDetail")
    Observable<BaseResult<PromotionBean>> getActivityDetail(@Query("id") String id);


    /**
     * 获取变价计划单列表
     *
     * @param id     油站ID
     * @param status 状态码
     */
    @GET("/api/sellingPrice/getSheet")
    Observable<BaseResult<List<SellingPriceBean>>> changPricePlan(@Query("orgId") String id, @Query("status") int status,
                                                                  @Query("currentPage") int currentPage);

    /**
     * 变价单详情
     */
    @GET("/api/sellingPrice/getSheetDetail")
    Observable<BaseResult<SellingPriceBean>> getSheetDetail(@Query("id") String id);

    /**
     * 提交店长建议
     */
    @FormUrlEncoded
    @POST("/api/suggest/saveSuggest")
    Observable<BaseResult> saveSuggest(@Field("msg") String msg);

    /**
     * 获取支付异常订单列表
     */
    @GET("/api/hos/handover/unexpected_payments")
    Observable<BaseResult<List<AbnormalOrderBean>>> unexpected_payments(@Query("orgId") String orgId, @Query("businessDate") String date,
                                                                        @Query("shiftNo") String shiftNo,
                                                                        @Query("currentPage") int currentPage);

    /**
     * 获取支付异常订单详情
     */
    @GET("/api/hos/handover/unexpected_payments/{id}")
    Observable<BaseResult<AbnormalOrderBean>> unexpected_payments_detail(@Path("id") String id);


    /**
     * 获取订单列表
     */
    @GET("/api/bill/list")
    Observable<BaseResult<List<BillBean>>> getBillList(@Query("stationId") String stationId,
                                                       @Query("isOil") String isOil,
                                                       @Query("type") String type,
                                                       @Query("status") String status,
                                                       @Query("currentPage") int currentPage);


    /**
     * 修改订单状态
     */
    @POST("/api/bill/update")
    @FormUrlEncoded
    Observable<BaseResult> billUpdate(@Field("sheetId") String sheetId,
                                      @Field("type") int type,
                                      @Field("status") int status);

    /**
     * 订单详情
     */
    @GET("/api/bill/detail")
    Observable<BaseResult> BillDetail(@Query("orgId") String orgId,
                                      @Query("sheetId") String sheetId,
                                      @Query("type") int type);


    /**
     * 获取班次列表
     */
    @GET("/api/matchShift/getSheet")
    Observable<BaseResult<List<ShiftBean>>> shifList(@Query("orgId") String orgId,
                                                     @Query("businessDate") String date,
                                                     @Query("shiftNo") String shiftNo);


    /**
     * 班次详情
     */
    @GET("/api/matchShift/getSheetDetail")
    Observable<BaseResult<ShiftBean>> shiftDetail(@Query("id") String id);


    /**
     * 执行变价单
     */
    @FormUrlEncoded
    @POST("/api/sellingPrice/applySheet")
    Observable<BaseResult> applySheet(@Field("id") String id,
                                      @Field("status") int status);


    /**
     * 检查更新
     */
    @GET("/api/bill/bossupdate")
    Observable<BaseResult<UpdateBean>> bossupdate(@Query("versionCode") int versionCode);


    /**
     * 修改名称
     */
    @FormUrlEncoded
    @POST("/api/operator/changeName")
    Observable<BaseResult> changeName(@Field("name") String name);
}
