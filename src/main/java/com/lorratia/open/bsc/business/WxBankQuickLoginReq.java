/*
 * Carries a WeChat id and customer identity type for an ESB call, serialized under the JSON names
 * WeChatId and IvsTp. The EsbCommunication methods return a fixed scene, service code and API
 * name, and generateRequest hands this object to PackData to build the request text.
 */
package com.lorratia.open.bsc.business;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorratia.open.bsc.data.PackData;
import com.lorratia.open.bsc.esbTransfer.EsbCommunication;

/**
 * 微信银行快捷登录请求
 */
public class WxBankQuickLoginReq implements EsbCommunication {

    // 微信Id
    @JSONField(name = "WeChatId")
    private String WeChatId;
    // 客户身份类型
    @JSONField(name = "IvsTp")
    private String IvsTp;

    public WxBankQuickLoginReq(){
    }

    public WxBankQuickLoginReq(String weChatId, String ivsTp) {
        this.WeChatId = weChatId;
        this.IvsTp = ivsTp;
    }

    public String getWeChatId() {
        return WeChatId;
    }

    public void setWeChatId(String weChatId) {
        WeChatId = weChatId;
    }

    public String getIvsTp() {
        return IvsTp;
    }

    public void setIvsTp(String ivsTp) {
        IvsTp = ivsTp;
    }

    @Override
    public String serviceScene() {
        return "15";
    }

    @Override
    public String serviceCode() {
        return "12003000035";
    }

    @Override
    public String generateRequest() {
        // Packs the fields as they are at call time, so set both first; with the no-argument
        // constructor they stay null.
        return PackData.gennerateReq(this);
    }

    @Override
    public String requestAPI() {
        return "wxBankQuickLogin";
    }
}
