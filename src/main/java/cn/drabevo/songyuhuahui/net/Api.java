/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, with RxJava 1 observables as
 * return types. Retrofit builds an implementation from the annotations. Most methods send a
 * form-encoded POST built from their @Field parameters; parcel tracking and the JSON version check
 * use GET instead. Each method hands back an Observable that runs the request on subscription and
 * emits the converted body once, or an error. Most payloads come wrapped in BaseResponse<T>; the
 * two version checks and parcel tracking return their beans directly. The interface keeps no state
 * between calls, but callers must build some values themselves, such as comma-joined ids and the
 * bracketed order_item text.
 */
package cn.drabevo.songyuhuahui.net;

import cn.drabevo.songyuhuahui.basic.BaseResponse;
import cn.drabevo.songyuhuahui.beans.AddressList;
import cn.drabevo.songyuhuahui.beans.AfterLogin;
import cn.drabevo.songyuhuahui.beans.BalanceMoneyBean;
import cn.drabevo.songyuhuahui.beans.BannerQueryBean;
import cn.drabevo.songyuhuahui.beans.BrowseQueryList;
import cn.drabevo.songyuhuahui.beans.CardTypeBean;
import cn.drabevo.songyuhuahui.beans.ChargeMoneyBean;
import cn.drabevo.songyuhuahui.beans.CityQuery;
import cn.drabevo.songyuhuahui.beans.CollectionQueryList;
import cn.drabevo.songyuhuahui.beans.CommentsQuery;
import cn.drabevo.songyuhuahui.beans.CouponQuery;
import cn.drabevo.songyuhuahui.beans.ExpInfo;
import cn.drabevo.songyuhuahui.beans.FileBean;
import cn.drabevo.songyuhuahui.beans.FlowerQuery;
import cn.drabevo.songyuhuahui.beans.FlowerQueryBean;
import cn.drabevo.songyuhuahui.beans.Flowercount;
import cn.drabevo.songyuhuahui.beans.Flowerseed;
import cn.drabevo.songyuhuahui.beans.GoodsFreshQueryList;
import cn.drabevo.songyuhuahui.beans.GoodsIdQueryBean;
import cn.drabevo.songyuhuahui.beans.GoodsKindIdQueryList;
import cn.drabevo.songyuhuahui.beans.GoodsNameQueryList;
import cn.drabevo.songyuhuahui.beans.HelpBean;
import cn.drabevo.songyuhuahui.beans.IndexBean;
import cn.drabevo.songyuhuahui.beans.KaoBaoBean;
import cn.drabevo.songyuhuahui.beans.KaoBaoNewBean;
import cn.drabevo.songyuhuahui.beans.KefuList;
import cn.drabevo.songyuhuahui.beans.KindQueryList;
import cn.drabevo.songyuhuahui.beans.LoginBean;
import cn.drabevo.songyuhuahui.beans.News2;
import cn.drabevo.songyuhuahui.beans.NewsList;
import cn.drabevo.songyuhuahui.beans.NewsOut;
import cn.drabevo.songyuhuahui.beans.OpenCardBean;
import cn.drabevo.songyuhuahui.beans.OrderCreate;
import cn.drabevo.songyuhuahui.beans.OrderDetail;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;
import cn.drabevo.songyuhuahui.beans.OrderQueryList;
import cn.drabevo.songyuhuahui.beans.PreSaleDateNewBean;
import cn.drabevo.songyuhuahui.beans.RechargeRecordBean;
import cn.drabevo.songyuhuahui.beans.ScoreCoupon;
import cn.drabevo.songyuhuahui.beans.ScoreQuery;
import cn.drabevo.songyuhuahui.beans.ShopcarQueryList;
import cn.drabevo.songyuhuahui.beans.TaocanQueryList;
import cn.drabevo.songyuhuahui.beans.UserBalanceBean;
import cn.drabevo.songyuhuahui.beans.VersionBean;
import cn.drabevo.songyuhuahui.beans.VersionNewBean;
import cn.drabevo.songyuhuahui.beans.YonghuZhinanList;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Api {

   /**
    * Interface fields are implicitly public static final, so this is a compile-time constant
    * shared by every caller. Retrofit requires a base URL to end in a slash, and this one does.
    * Relative paths are appended after the last segment: "v1/user/Login" resolves to the api4 root
    * followed by v1/user/Login. Without the trailing slash, Retrofit would reject the URL.
    * Starting a method path with a slash would also drop the api4 segment entirely.
    */
   String BASE_URL = "https://api.flowershop.example:8080/api4/";

    /**
     * Second root on the same host and port, differing only in its last path segment. The
     * interface does not tie any method to a base. A path is resolved against whichever base the
     * Retrofit instance that created the service was built with, so calling a method through the
     * wrong instance sends it to the wrong root. For example, resolved here,
     * "order/kind/productSearch" would land under Maven_Project/order/kind/productSearch.
     */
    String BASE_URL2 = "https://api.flowershop.example:8080/Maven_Project/";
    /**
     * Root for the parcel-tracking host, on plain HTTP and with no port. The expinfo method is the
     * GET meant for this kind of service. It passes its Authorization header per call, sends com
     * and nu as URL query parameters rather than a form body, and returns ExpInfo without the
     * BaseResponse wrapper.
     */
    String BASE_URL_KUAIDI = "http://ali-deliver.showapi.com/";
    /**
     * A full image address rather than an API root. It ends in a file name and has no trailing
     * slash, so Retrofit would reject it as a base URL. It is only a value for callers to read.
     */
    String LOGO_URL = "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif";

    /**
     * 用户登录
     *
     * @param username 用户手机号
     * @param password 用户密码
     * @return 用户手机号和token
     */
    @POST("v1/user/Login")
    @FormUrlEncoded
    Observable<BaseResponse<LoginBean>> login(@Field("username") String username, @Field("password") String password);

    /**
     * 注册
     *
     * @param username 用户手机号
     * @param password 用户密码
     * @param code     验证码
     * @return Login
     */
    @POST("v1/user/Register")
    @FormUrlEncoded
    Observable<BaseResponse<String>> register(@Field("username") String username,
                                              @Field("password") String password,
                                              @Field("code") String code, @Field("yzm") String yzm);

    /**
     * 获取验证码
     *
     * @param username 用户手机号
     * @return code
     */
    @POST("v1/user/Yzm")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getyzm(@Field("username") String username);

    /**
     * 获取用户个人信息
     *
     * @param user_id 用户userid
     * @return code
     */
    @POST("v1/user/Info")
    @FormUrlEncoded
    Observable<BaseResponse<UserBalanceBean>> getUserInfo(@Field("user_id") int user_id);

    /**
     * 主页
     *
     * @param client user/ios
     * @return IndexBean
     */
    @POST("v1/ui/HomePage")
    @FormUrlEncoded
    Observable<BaseResponse<IndexBean>> index(@Field("city_id") int cityId, @Field("client") String client);

    /**
     * 消息列表
     *
     * @param user_id userid
     * @return NewsList
     */
    @POST("v1/user/NewsQuery")
    @FormUrlEncoded
    Observable<BaseResponse<NewsList>> newsQuery(@Field("user_id") int user_id);

    /**
     * 消息列表
     *
     * @param user_id userid
     * @param type    1为普通通知；2为意见反馈通知
     * @return NewsQuery2List
     */
    @POST("v1/user/NewsQuery2")
    @FormUrlEncoded
    Observable<BaseResponse<News2>> newsQuery2(@Field("user_id") int user_id, @Field("type") int type);

    /**
     * 过期的消息列表
     *
     * @param user_id userid
     * @return
     */
    @POST("v1/user/News")
    @FormUrlEncoded
    Observable<BaseResponse<NewsOut>> newsOutQuery(@Field("user_id") int user_id);

    /**
     * 清空消息
     *
     * @param user_id userid
     * @param type    1为普通通知；2为意见反馈通知
     * @return
     */
    @POST("v1/user/EmptyNew")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> clearNews(@Field("user_id") int user_id, @Field("type") int type);

    /**
     * 删除消息
     *
     * @param id
     * @return
     */
    @POST("v1/user/NewsDelete2")
    @FormUrlEncoded
    Observable<BaseResponse<String>> newsDelete(@Field("id") String id);

    /**
     * 修改密码（通过验证码或手机号）
     *
     * @param username
     * @param password
     * @param yzm
     * @param type     type 0 为通过手机号type 1为通过验证码
     * @return
     */
    @POST("v1/user/ChangePwd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> changePwd(@Field("username") String username,
                                               @Field("password") String password,
                                               @Field("yzm") String yzm,
                                               @Field("type") int type);

    /**
     * 充值
     *
     * @param user_id
     * @param payment 0 为支付宝 1 为微信
     * @param value
     * @return
     */
    @POST("v1/order/Charge")
    @FormUrlEncoded
    Observable<BaseResponse<ChargeMoneyBean>> chargeMoney(@Field("user_id") int user_id,
                                                          @Field("payment") int payment,
                                                          @Field("value") String value);

    /**
     * 判断手机号是否注册过
     *
     * @param username
     * @return
     */
    @POST("v1/user/Check")
    @FormUrlEncoded
    Observable<BaseResponse<String>> checkPhone(@Field("username") String username);

    /**
     * 鲜花搜索框以及首页筛选栏
     *
     * @param cityId 城市id
     * @return
     */
    @POST("v1/goods/KindQuery")
    @FormUrlEncoded
    Observable<BaseResponse<KindQueryList>> kindQuery(@Field("city_id") String cityId);

    /**
     * 金口的kindquery
     *
     * @param city_id 城市id
     * @return KindQueryJinkou
     */
    @POST("v1/goods/KindQueryJinkou")
    @FormUrlEncoded
    Observable<BaseResponse<KindQueryList>> kindQueryJinkou(@Field("city_id") String city_id);

    /**
     * 金口的kindquery
     *
     * @param city_id 城市id
     * @param date    日式时间"2015104"
     * @return KindQueryJinkou
     */
    @POST("v1/goods/KindQueryJinkou")
    @FormUrlEncoded
    Observable<BaseResponse<KindQueryList>> kindQueryJinkou(@Field("city_id") String city_id, @Field("date") String date);

    /**
     * 查询余额
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/BalanceValueQuery")
    @FormUrlEncoded
    Observable<BaseResponse<BalanceMoneyBean>> balanceMoneyQuery(@Field("user_id") int user_id);

    /**
     * 查询余额列表
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/BalanceListQuery")
    @FormUrlEncoded
    Observable<BaseResponse<BalanceMoneyBean>> balanceListQuery(@Field("user_id") int user_id);

    /**
     * 商品列表搜搜
     *
     * @param name
     * @param client
     * @param cityId
     * @param pageSize
     * @param pageNum
     * @param type     1代表鲜花，0代表绿植，3代表园艺
     * @return
     */
    @POST("order/kind/productSearch")
    @FormUrlEncoded
    Observable<BaseResponse<GoodsNameQueryList>> getGoodsNameQuery(@Field("name") String name,
                                                                   @Field("client") String client,
                                                                   @Field("cityId") String cityId,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("pageNum") int pageNum,
                                                                   @Field("type") int type);

    /**
     * 商品列表搜搜
     *
     * @param name
     * @param client
     * @param cityId
     * @param pageSize
     * @param pageNum
     * @param type     1代表鲜花，0代表绿植，3代表园艺
     * @param date
     * @return
     */
    @POST("order/kind/productSearchNew")
    @FormUrlEncoded
    Observable<BaseResponse<GoodsNameQueryList>> getGoodsNameQuery(@Field("name") String name,
                                                                   @Field("client") String client,
                                                                   @Field("cityId") String cityId,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("pageNum") int pageNum,
                                                                   @Field("type") int type,
                                                                   @Field("date") String date);

    /**
     * 商品详情
     *
     * @param id
     * @param client
     * @param userId
     * @return
     */
    @POST("order/kind/getGoodsDetails")
    @FormUrlEncoded
    Observable<BaseResponse<GoodsIdQueryBean>> getGoodsIdQuery(@Field("id") String id,
                                                               @Field("client") String client, @Field("userId") int userId);

    /**
     * 绿植列表
     *
     * @param kindId
     * @param client
     * @param cityId
     * @param pageSize
     * @param pageNum
     * @param huapin
     * @param huaColor
     * @return
     */
    @POST("order/kind/getKindGoods")
    @FormUrlEncoded
    Observable<BaseResponse<GoodsKindIdQueryList>> getGoodsKindIdQuery(@Field("kindId") int kindId,
                                                                       @Field("client") String client,
                                                                       @Field("cityId") String cityId,
                                                                       @Field("pageSize") int pageSize,
                                                                       @Field("pageNum") int pageNum,
                                                                       @Field("huapin") String huapin,
                                                                       @Field("huaColor") String huaColor);

    /**
     * 金口鲜花列表
     *
     * @param kindId
     * @param client
     * @param cityId
     * @param pageSize
     * @param pageNum
     * @param huapin
     * @param huaColor
     * @param date
     * @return
     */
    @POST("order/kind/getJinKindGoods")
    @FormUrlEncoded
    Observable<BaseResponse<GoodsKindIdQueryList>> getJinkouIdQuery(@Field("kindId") int kindId,
                                                                       @Field("client") String client,
                                                                       @Field("cityId") String cityId,
                                                                       @Field("pageSize") int pageSize,
                                                                       @Field("pageNum") int pageNum,
                                                                       @Field("huapin") String huapin,
                                                                       @Field("huaColor") String huaColor,
                                                                       @Field("date")String date);

    /**
     * 版本更新
     *
     * @param platform
     * @return
     */
    @POST("version")
    @FormUrlEncoded
    Observable<VersionNewBean> getNewVersion(@Field("platform") String platform);

    /**
     * 版本更新
     *
     * @return
     */
    @GET("version.json")
    Observable<VersionBean> getVersion();

    /**
     * 年卡
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/CardList")
    @FormUrlEncoded
    Observable<BaseResponse<KaoBaoBean>> getCardList(@Field("user_id") int user_id);

    /**
     * 年卡
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/CardListNew")
    @FormUrlEncoded
    Observable<BaseResponse<KaoBaoNewBean>> getCardListNew(@Field("user_id") int user_id);



    /**
     * 查看充值记录
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/ChangeQuery")
    @FormUrlEncoded
    Observable<BaseResponse<RechargeRecordBean>> changeQueryRecord(@Field("user_id") int user_id);

    /**
     * 修改性别
     *
     * @param user_id
     * @param sex     0 为女 1 为男
     * @return
     */
    @POST("v1/user/UpdateSex")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updateSex(@Field("user_id") int user_id,
                                               @Field("sex") String sex);

    /**
     * 升级月会员
     *
     * @param user_id
     * @param type
     * @param payment 0 为优惠券支付  1为余额支付
     * @return
     */
    @POST("v1/order/OpenCard")
    @FormUrlEncoded
    Observable<BaseResponse<OpenCardBean>> openCard(@Field("user_id") int user_id,
                                                    @Field("type") int type,
                                                    @Field("payment") String payment);

    /**
     * 订单评价
     *
     * @param user_id
     * @param order_id
     * @param level     订单评分0-5分
     * @param img       用逗号隔开url，照片不传传"null"
     * @param content
     * @return
     */
    @POST("v1/order/OrderComment")
    @FormUrlEncoded
    Observable<BaseResponse<String>> orderComment(@Field("user_id") int user_id,
                                                  @Field("order_id") String order_id,
                                                  @Field("level") int level,
                                                  @Field("img") String img,
                                                  @Field("content") String content);

    /**
     * 收货
     *
     * @param id
     * @return
     */
    @POST("v1/order/order/OrderConfirm")
    @FormUrlEncoded
    Observable<BaseResponse<String>> orderConfirm(@Field("id") String id);

    /**
     * 评价列表查看
     *
     * @param id
     * @return
     */
    @POST("v1/goods/CommentsQuery")
    @FormUrlEncoded
    Observable<BaseResponse<CommentsQuery>> commentsQuery(@Field("goods_id") String id);

    /**
     * 账户信息修改 id 和 name 一起修改
     *
     * @param id
     * @param name
     * @return
     */
    @POST("v1/user/SetName")
    @FormUrlEncoded
    Observable<BaseResponse<String>> setName(@Field("id") int id,
                                             @Field("name") String name);

    /**
     * 购物车数量修改
     *
     * @param id
     * @param name
     * @return
     */
    @POST("v1/user/ShopcarChange")
    @FormUrlEncoded
    Observable<BaseResponse<String>> shopcarChange(@Field("id") String id,
                                                   @Field("count") String name);

    /**
     * 设为默认地址
     *
     * @param id
     * @param user_id
     * @return
     */
    @POST("v1/user/AddressMain")
    @FormUrlEncoded
    Observable<BaseResponse<String>> setDefault(@Field("id") String id,
                                                @Field("user_id") int user_id);

    /**
     * 支持delete的收藏删除操作
     *
     * @param id
     * @return
     */
    @POST("v1/user/user/CollectionDelete")
    @FormUrlEncoded
    Observable<BaseResponse<String>> collectionDelete(@Field("id") String id);

    /**
     * 收藏清空
     *
     * @param id
     * @param cli
     * @return
     */
    @POST("v1/user/CollectionEmpty")
    @FormUrlEncoded
    Observable<BaseResponse<String>> collectionEmpty(@Field("user_id") int id,
                                                     @Field("client") String cli);

    /**
     * 添加购物车
     *
     * @param user_id 用户id
     * @param goodsId 用户商品goodsid 用逗号隔开 “1,2,3”
     * @param count
     * @param client
     * @param date
     * @return
     */
    @POST("v1/user/ShopcarAdd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> addshopcar(@Field("user_id") int user_id,
                                                @Field("goods_id") String goodsId,
                                                @Field("count") String count,
                                                @Field("client") String client,
                                                @Field("date") String date);

    /**
     * 购物车商品列表查看
     *
     * @param userid 用户id
     * @param cli
     * @return
     */
    @POST("v1/user/ShopcarQueryNew")
    @FormUrlEncoded
    Observable<BaseResponse<ShopcarQueryList>> ShopcarQuery(@Field("user_id") int userid,
                                                            @Field("client") String cli,
                                                            @Field("city_id") String city_id);

    /**
     * 购物车清空
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/ShopcarEmpty")
    @FormUrlEncoded
    Observable<BaseResponse<String>> clearCar(@Field("user_id") int user_id);


    /**
     * 购物车部分删除
     *
     * @param shopCarId 单个的购物车商品id
     * @return
     */
    @Deprecated
    @POST("v1/user/ShopcarDelete")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deleteShopCar(@Field("id") String shopCarId);

    /**
     * 购物车清空
     *
     * @param user_id
     * @param shopcars
     * @return
     */
    @POST("v1/user/ShopcarEmpty")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deleteShopCar2(@Field("user_id") int user_id,
                                                    @Field("shop") String shopcars);

    /**
     * 地址添加
     *
     * @param user_id
     * @param addr_name
     * @param addr_phone
     * @param addr_province
     * @param addr_city
     * @param addr_area
     * @param addr_detail
     * @return
     */
    @POST("v1/user/AddressAdd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> addAddress(@Field("user_id") int user_id,
                                                @Field("addr_name") String addr_name,
                                                @Field("addr_phone") String addr_phone,
                                                @Field("addr_province") String addr_province,
                                                @Field("addr_city") String addr_city,
                                                @Field("addr_area") String addr_area,
                                                @Field("addr_detail") String addr_detail);

    /**
     * 地址删除
     *
     * @param id
     * @return
     */
    @POST("v1/user/AddressDelete")
    @FormUrlEncoded
    Observable<BaseResponse<String>> addressDelete(@Field("id") int id);

    /**
     * 地址查看
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/AddressQuery")
    @FormUrlEncoded
    Observable<BaseResponse<AddressList>> addressQuery(@Field("user_id") int user_id);

    /**
     * 地址修改
     *
     * @param id      地址id
     * @param addr_name
     * @param addr_phone
     * @param addr_province
     * @param addr_city
     * @param addr_area
     * @param addr_detail
     * @return
     */
    @POST("v1/user/AddressUpdate")
    @FormUrlEncoded
    Observable<BaseResponse<String>> addressUpdate(@Field("id") int id,
                                                   @Field("addr_name") String addr_name,
                                                   @Field("addr_phone") String addr_phone,
                                                   @Field("addr_province") String addr_province,
                                                   @Field("addr_city") String addr_city,
                                                   @Field("addr_area") String addr_area,
                                                   @Field("addr_detail") String addr_detail);

    /**
     * @param user_id       用户id autonumber
     * @param client        user/ios
     * @param order_item    list，字符串表示：“[{\"goods_id\":\"1\",\"count\"=\"1\",\"date\"=\"20151214\"},{list2},{list3}]” 其中,goods_id为商品id，date为对应的时间
     * @param city_id       城市id
     * @param date
     * @return
     */
    @POST("v1/order/OrderPrepare")
    @FormUrlEncoded
    Observable<BaseResponse<OrderPrepare>> orderPrepare(@Field("user_id") int user_id,
                                                        @Field("client") String client,
                                                        @Field("order_item") String order_item,
                                                        @Field("city_id") int city_id,
                                                        @Field("date")String date
    );

    /**
     * 订单查看
     *
     * @param user_id
     * @param status
     * @param limit
     * @param page
     * @param serchTime
     * @param goodsName
     * @return
     */
    @POST("v1/order/OrderQuery")
    @FormUrlEncoded
    Observable<BaseResponse<OrderQueryList>> orderQuery(@Field("user_id") int user_id,
                                                        @Field("status") String status,
                                                        @Field("limit") int limit,
                                                        @Field("page") int page,
                                                        @Field("searchTime") String serchTime,
                                                        @Field("goodsName") String goodsName);

    /**
     * 订单删除
     *
     * @param id
     * @return
     */
    @POST("v1/order/OrderDelete")
    @FormUrlEncoded
    Observable<BaseResponse<String>> orderDelete(@Field("id") String id);

    /**
     * 订单详情
     *
     * @param id
     * @return
     */
    @POST("v1/order/OrderDetail")
    @FormUrlEncoded
    Observable<BaseResponse<OrderDetail>> orderDetail(@Field("id") int id);

    /**
     * 订单产生
     *
     * @param user_id            用户id
     * @param address_id         地址id
     * @param order_item         order_item（list） description 订单内容，字符表示：“list” 其中， list：[{“goods_id”:”1”, “goods_count”:”1”,”date”:”20151214”},{list2},{list3}]. 由goods_id，count,date（海外购必传）组成
     * @param use_coupon_id      使用优惠券id
     * @param client             user/ios
     * @param message            订单留言
     * @param payment            0 为支付宝 1 为微信
     * @param is_use_score       是否使用积分
     * @param city_id            城市id
     * @param cardId             列表 放卡的id title 为 卡id
     * @param date  服务周期，日式时间：如 2015104
     * @return
     */
    @POST("v1/order/OrderCreate")
    @FormUrlEncoded
    Observable<BaseResponse<OrderCreate>> orderCreate(@Field("user_id") int user_id,
                                                      @Field("address_id") int address_id,
                                                      @Field("is_use_score") boolean is_use_score,
                                                      @Field("use_coupon_id") int use_coupon_id,
                                                      @Field("order_item") String order_item,
                                                      @Field("client") String client,
                                                      @Field("message") String message,
                                                      @Field("payment") int payment,
                                                      @Field("city_id") int city_id,
                                                      @Field("cardId") String cardId,
                                                      @Field("date") String date
    );

    /**
     * 鲜花首页列表
     *
     * @param limit
     * @param page
     * @return
     */
    @POST("v1/ui/FlowerQuery")
    @FormUrlEncoded
    Observable<BaseResponse<FlowerQuery>> flowerQuery(@Field("limit") int limit,
                                                      @Field("page") int page);

    /**
     * 查询专属客服
     *
     * @return
     */
    @POST("v1/ui/KefuQuery")
    Observable<BaseResponse<KefuList>> getkefulist();

    /**
     * 添加意见反馈
     */
    @POST("v1/ui/FeedbackAdd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> feedback(@Field("user_id") int user_id, @Field("msg") String msg);

    /**
     * 满减券查询
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/ScoreCoupon")
    @FormUrlEncoded
    Observable<BaseResponse<ScoreCoupon>> scoreCoupon(@Field("user_id") int user_id);

    /**
     * 查询积分
     *
     * @param user_id
     * @return
     */
    @POST("v1/user/ScoreQuery")
    @FormUrlEncoded
    Observable<BaseResponse<ScoreQuery>> scoreQuery(@Field("user_id") int user_id);

    /**
     * 搜索页热搜
     *
     * @return
     */
    @POST("order/kind/hotSearch")
    Observable<BaseResponse<List<GoodsNameQueryList.ListBean>>> hotSearchList();

    /**
     * 登录后
     *
     * @param user_id
     * @param client
     * @return
     */
    @POST("v1/user/AfterLogin")
    @FormUrlEncoded
    Observable<BaseResponse<AfterLogin>> afterLogin(@Field("user_id") int user_id,
                                                    @Field("client") String client);

    /**
     * 删除用户浏览商品
     */
    @POST("v1/user/BrowseClear")
    @FormUrlEncoded
    Observable<BaseResponse<String>> browseClear(@Field("user_id") int user_id,
                                                 @Field("goods_id") String goods_id);

    /**
     * 查询用户浏览商品
     *
     * @return
     **/
    @POST("v1/user/BrowseQuery")
    @FormUrlEncoded
    Observable<BaseResponse<BrowseQueryList>> browseQuery(@Field("user_id") int user_id,
                                                          @Field("client") String client);

    /**
     * 插入用户浏览商品
     *
     * @return
     **/
    @POST("v1/user/BrowseUpdate")
    @FormUrlEncoded
    Observable<BaseResponse<String>> browseUpdate(@Field("user_id") int user_id,
                                                  @Field("goods_id") String goods_id);

    /**
     * 插入用户收藏商品
     *
     * @param id
     * @param cli
     * @return
     **/
    @POST("v1/user/CollectionAdd")
    @FormUrlEncoded
    Observable<BaseResponse<String>> collectionAdd(@Field("user_id") int id,
                                                   @Field("goods_id") String cli);

    /***
     * 查看收藏商品
     **/
    @POST("v1/user/CollectionQuery")
    @FormUrlEncoded
    Observable<BaseResponse<CollectionQueryList>> getCollectionQuery(@Field("user_id") int user_id,
                                                                     @Field("client") String client);

    /**
     * 用户帮助
     *
     * @return
     ***/
    @POST("v1/ui/ProblemAnswer")
    Observable<BaseResponse<HelpBean>> help();

    /**
     * 获取鲜花banner
     *
     * @param client
     * @return
     **/
    @POST("v1/ui/BannerQuery")
    @FormUrlEncoded
    Observable<BaseResponse<BannerQueryBean>> getBannerQuery(@Field("client") String client);

    /**
     * 获取鲜花列表
     *
     * @param client
     * @return
     **/
    @POST("v1/goods/GoodsRecQuery")
    @FormUrlEncoded
    Observable<BaseResponse<FlowerQueryBean>> getFlowerQuery(@Field("client") String client,
                                                             @Field("limit") int limit,
                                                             @Field("page") int page);

    @FormUrlEncoded
    @POST("v1/goods/GoodsFreshQuery")
    Observable<BaseResponse<GoodsFreshQueryList>> goodsFreshQuery(@Field("client") String client,
                                                                  @Field("city_id") String city_id);

    /**
     * 分页查询套餐
     */
    @FormUrlEncoded
    @POST("v1/goods/GoodsFreshQueryPage")
    Observable<BaseResponse<TaocanQueryList>> huachengtaocan(@Field("client") String client,
                                                             @Field("city_id") String city_id,
                                                             @Field("limit") int limit,
                                                             @Field("page") int page);

    @POST("v1/ui/Flowercount")
    Observable<BaseResponse<Flowercount>> flowercount();

    /**消费者指南***/
    @POST("user/guide/list")
    Observable<BaseResponse<YonghuZhinanList>> yonghuzhinan();

    @POST("v1/ui/Flowerseed")
    Observable<BaseResponse<Flowerseed>> flowerseed();


    /**
     * 物流
     **/
    @GET("v1/showapi_expInfo")
    Observable<ExpInfo> expinfo(@Header("Authorization") String header, @Query("com") String biaohao,
                                @Query("nu") String nu);

    /***
     * 查询所有城市
     *
     **/
    @POST("v1/ui/CityQuery")
    Observable<BaseResponse<CityQuery>> cityQuery();

    /***
     * 总鲜花列表
     *
     **/
    @FormUrlEncoded
    @POST("v1/goods/GoodsSaleQuery")
    Observable<BaseResponse<GoodsFreshQueryList>> goodsSaleQuery(@Field("client") String client);

    /***
     * 绿植、园艺banner条
     *
     **/
    @FormUrlEncoded
    @POST("v1/ui/BannerQuery2")
    Observable<BaseResponse<BannerQueryBean>> getBannerQuery2(@Field("client") String client,
                                                              @Field("city_id") int city_id);

    /***
     *  图片上传接口
     *
     **/
    @FormUrlEncoded
    @POST("v1/user/UploadFile2")
    Observable<BaseResponse<FileBean>> uploadFile(@Field("img") String img);

    /**
     * Sends only two text fields, user_id and img_url, so no file bytes travel with this request.
     * The image travels through uploadFile instead, which posts its own img string on a different
     * path and returns a FileBean rather than a plain String. Because url is a String, passing
     * null drops img_url from the form and only user_id reaches the server.
     */
    @FormUrlEncoded
    @POST("v1/user/UpPhoto")
    Observable<BaseResponse<String>> upPhoto(@Field("user_id") int user_id, @Field("img_url") String url);


    /***
     * 查询过期卡券
     *
     **/
    @FormUrlEncoded
    @POST("v1/user/CouponQuery2")
    Observable<BaseResponse<CouponQuery>> couponQuery2(@Field("user_id") int user_id,
                                                       @Field("status") int status);

    /***
     * 提现
     *
     **/
    @POST("v1/user/Refund")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> withdrawMoney(
            @Field("user_id") int user_id,
            @Field("account") String account,
            @Field("value") String value,
            @Field("source") String source);


    /***
     * 预售日期查询
     * @param city_id 城市id
     **/
    @FormUrlEncoded
    @POST("v1/goods/PreSaleDateQuery")
    Observable<BaseResponse<PreSaleDateNewBean>> preSaleDateQuery(@Field("city_id") String city_id);

    /** 开通会员费用 **/
    @POST("v1/user/CardTypeQuery")
    Observable<BaseResponse<CardTypeBean>> cardTypeQuery();

    // 验证码登录
    @POST("v1/user/ChangePwd")
    @FormUrlEncoded
    Observable<BaseResponse<LoginBean>> yzmLogin(
            @Field("username") String username,
            @Field("yzm") String yzm,
            @Field("type") int type,
            @Field("password") String password);
    // 验证码登录
    @POST("v1/user/SetType")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> yzmLoginSetType(
            @Field("user_id") int user_id,
            @Field("type") int type);

    /**
     * 消息设为已读
     *
     * @return
     **/
    @POST("v1/user/NewsRead2")
    @FormUrlEncoded
    Observable<BaseResponse<String>> newsRead(@Field("id") String news_id);
}
