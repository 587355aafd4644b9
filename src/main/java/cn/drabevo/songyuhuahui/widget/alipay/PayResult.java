package cn.drabevo.songyuhuahui.widget.alipay;

import java.util.Map;

/** Alipay's answer to payV2; "9000" in resultStatus means paid. */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> result) {
        resultStatus = result == null ? null : result.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
