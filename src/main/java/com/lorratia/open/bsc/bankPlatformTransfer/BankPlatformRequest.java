/*
 * Holds one bank platform message as system, app and local headers plus a free-form body, and
 * turns it into the JSON text that is sent out. defaultGeneration builds a ready request: its
 * SysHead carries fixed channel values, the current date and time, and serial numbers from
 * GlobSeqNoUtil, and its AppHead and LocalHead are empty.
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.esbTransfer.AppHead;

import java.io.Serializable;

/**
 * 通讯请求对象
 *
 */
public class BankPlatformRequest implements Serializable, BankPlatformCommunication {

    private static final long serialVersionUID = 1L;

    /**
     * 系统头域
     */
    private SysHead sysHead;
    /**
     * app头域
     */
    private AppHead appHead;
    /**
     * 本地头域
     */
    private LocalHead localHead;
    /**
     * 对请求业务的描述
     */
    private Object body;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public BankPlatformRequest() {

    }

    public BankPlatformRequest(SysHead sysHead) {
        this.sysHead = sysHead;
    }

    public BankPlatformRequest(SysHead sysHead, AppHead appHead, LocalHead localHead, Object body) {
        this.sysHead = sysHead;
        this.appHead = appHead;
        this.localHead = localHead;
        this.body = body;
    }

    public SysHead getSysHead() {
        return sysHead;
    }

    public void setSysHead(SysHead sysHead) {
        this.sysHead = sysHead;
    }

    public AppHead getAppHead() {
        return appHead;
    }

    public void setAppHead(AppHead appHead) {
        this.appHead = appHead;
    }

    public LocalHead getLocalHead() {
        return localHead;
    }

    public void setLocalHead(LocalHead localHead) {
        this.localHead = localHead;
    }

    @Override
    public String generateRequest() {
        JSONObject req = new JSONObject();
        // The whole object is first written as JSON text, and that text is stored as a string. The
        // result is an escaped string inside a Data key, like {"Data":"{\"sysHead\":{...}}"}, so
        // the nested request must be parsed a second time.
        req.put("Data", JSONObject.toJSONString(this));
        return req.toJSONString();
    }

    @Override
    public String requestAPI() {
        return null;
    }

    //生成默认的请求
    public static BankPlatformRequest defaultGeneration() {
        BankPlatformRequest bankPlatformHead = new BankPlatformRequest();
        SysHead sysHead = new SysHead();
        sysHead.setBranchId("0909");
        // tranDate and runDate come from separate calls that each read the clock, so they can
        // differ when a run crosses midnight.
        sysHead.setTranDate(ConvertFunction.tranDate());
        sysHead.setTranTimestamp(ConvertFunction.tranTimestamp());
        sysHead.setRunDate(ConvertFunction.tranDate());
        sysHead.setGlobSeqNo(GlobSeqNoUtil.getGlobSeqNo());
        sysHead.setSystemId("VA1");//外部系统编号
        sysHead.setSeqNo(GlobSeqNoUtil.getSeqNo());
        sysHead.setSourceType("149");
        sysHead.setPlatformId("B00001");
        sysHead.setCompany("LORRATIA");
        bankPlatformHead.setSysHead(sysHead);
        // Empty AppHead and LocalHead instances keep their getters from returning null on a
        // default request.
        bankPlatformHead.setAppHead(new AppHead());
        bankPlatformHead.setLocalHead(new LocalHead());
        return bankPlatformHead;
    }

}
