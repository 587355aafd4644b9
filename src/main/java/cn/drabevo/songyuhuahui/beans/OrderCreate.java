/*
 * Mutable record of one order: identifiers, timestamps, totals, coupon and points deductions, a
 * message and a status, held in seventeen fields that each have a getter and setter. It only
 * stores values; nothing here computes one total from another or checks them.
 */
package cn.drabevo.songyuhuahui.beans;

/*ordersNum	订单编号 ; 字符串类型
 createtime	创建时间 ; long类型
 ordersTotal	该订单所有商品总价 ; 浮点类型
 client	客户端 ; 字符串类型
 id	id ; 整数类型
 updatetime	更新时间 ; long类型
 address_id	地址id; 整数类型
 city_id	城市id; 整数类型
 actualTotal	实际花费 ; 浮点类型
 message	留言内容 ; 字符串类型
 ordersInfo	订单中商品详细信息 ; 字符串类型
 coupon_id	优惠券id; 整数类型
 couponsOfPrice	优惠券抵扣金额 ; 浮点类型
 user_id	用户id ; 整数类型
 ofIntegralCount	虚拟使用积分数量; 整数类型
 ofIntegralPrice	抵扣为虚拟花费 ; 浮点类型
 ordersStatus	订单状态; int类型 */

public class OrderCreate {

    private String ordersNum;
    /**
     * A plain long with no unit enforced here; createtime and updatetime are set independently of
     * each other.
     */
    private long createtime;
    /**
     * Money values are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round before
     * displaying or comparing them.
     */
    private double ordersTotal;
    private String client;

    /**
     * Primitive ids default to 0 when never set, so 0 cannot be told apart from an id that was
     * never filled.
     */
    private int id;
    private long updatetime;
    private int address_id;
    private int city_id;
    /**
     * Set on its own; no code here relates it to ordersTotal or to the deductions, so keeping them
     * consistent is up to whoever fills the object.
     */
    private double actualTotal;
    private String message;
    /**
     * A single string rather than a list, so any structure inside it has to be parsed by the
     * reader.
     */
    private String ordersInfo;
    private int coupon_id;
    private double couponsOfPrice;
    private int user_id;
    private int ofIntegralCount;
    private double ofIntegralPrice;
    /**
     * No constants in this class define its values.
     */
    private int ordersStatus;

    public double getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(double actualTotal) {
        this.actualTotal = actualTotal;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(int ordersStatus) {
        this.ordersStatus = ordersStatus;
    }

    public int getOfIntegralCount() {
        return ofIntegralCount;
    }

    public void setOfIntegralCount(int ofIntegralCount) {
        this.ofIntegralCount = ofIntegralCount;
    }

    public double getOfIntegralPrice() {
        return ofIntegralPrice;
    }

    public void setOfIntegralPrice(double ofIntegralPrice) {
        this.ofIntegralPrice = ofIntegralPrice;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrdersInfo() {
        return ordersInfo;
    }

    public void setOrdersInfo(String ordersInfo) {
        this.ordersInfo = ordersInfo;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public double getCouponsOfPrice() {
        return couponsOfPrice;
    }

    public void setCouponsOfPrice(double couponsOfPrice) {
        this.couponsOfPrice = couponsOfPrice;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getOrdersNum() {
        return ordersNum;
    }

    public void setOrdersNum(String ordersNum) {
        this.ordersNum = ordersNum;
    }

    public double getOrdersTotal() {
        return ordersTotal;
    }

    public void setOrdersTotal(double ordersTotal) {
        this.ordersTotal = ordersTotal;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
