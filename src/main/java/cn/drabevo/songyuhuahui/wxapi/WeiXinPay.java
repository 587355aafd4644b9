/*
 * Carries the WeChat payment order the server sends as JSON; Gson fills the private fields by
 * name, and the getters only read them back.
 */
package cn.drabevo.songyuhuahui.wxapi;

import com.google.gson.annotations.SerializedName;

/** The WeChat payment order the server hands over as orderInfo (JSON). */
public class WeiXinPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * package is a Java keyword, so the JSON key of that name is mapped onto packageX.
     */
    @SerializedName("package")
    private String packageX;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPackageX() {
        return packageX;
    }
}
