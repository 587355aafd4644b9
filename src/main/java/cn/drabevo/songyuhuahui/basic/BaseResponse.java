/*
 * Generic reply envelope filled by Gson. It holds a status code, a message and a payload of type
 * T, and each of the three can also be read from an alternate key (status, msg, data), so replies
 * that use either naming fill the same fields. MyObserver switches on biz_code to decide whether
 * biz_result or biz_msg is used.
 */
package cn.drabevo.songyuhuahui.basic;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {


    /**
     * biz_msg : string
     * biz_code : 0
     * biz_result : {}
     * code : 0
     */

    @SerializedName(value = "biz_code", alternate = {"status"})
    private int biz_code;

    @SerializedName(value = "biz_msg", alternate = {"msg"})
    private String biz_msg;
    @SerializedName(value = "biz_result", alternate = {"data"})
    private T biz_result;

    /**
     * Has no SerializedName, so it binds only to a JSON key named code; MyObserver never reads it.
     */
    private int code;


    public int getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(int biz_code) {
        this.biz_code = biz_code;
    }

    public String getBiz_msg() {
        return biz_msg;
    }

    public void setBiz_msg(String biz_msg) {
        this.biz_msg = biz_msg;
    }

    public void setBiz_result(T biz_result) {
        this.biz_result = biz_result;
    }

    public T getBiz_result() {
        return biz_result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "biz_code=" + biz_code +
                ", biz_msg='" + biz_msg + '\'' +
                ", biz_result=" + biz_result +
                ", code=" + code +
                '}';
    }
}
