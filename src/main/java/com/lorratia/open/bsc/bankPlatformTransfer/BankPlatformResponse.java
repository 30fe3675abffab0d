/*
 * Holds a response's system and app heads plus a body kept as a fastjson JSONObject, so
 * getBusinessObject can turn the same body into whatever class the caller asks for.
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.esbTransfer.AppHead;
import com.lorratia.open.bsc.data.Parser;

/**
 * 返回转换对象
 * 实现Parser 并以JSONObject 保存Body 是为了 可以动态解析不同的body
 *
 */
public class BankPlatformResponse implements Parser {
    private SysHead sysHead;
    private AppHead appHead;
    //以json对象保存的 body 方便后续动态转换 body
    private JSONObject body;

    public BankPlatformResponse() {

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

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    @Override
    public <T> T getBusinessObject(Class<T> cls) {
        // A response without a body gives null instead of a NullPointerException.
        if (body == null) {
            return null;
        }
        // fastjson maps the body's keys onto the fields of cls.
        return body.toJavaObject(cls);
    }
}
