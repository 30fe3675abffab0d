/*
 * Receives a parsed ESB reply: headers bind to typed objects while BODY stays a generic JSONObject
 * until getBusinessObject converts it.
 */
package com.lorratia.open.bsc.esbTransfer;

import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.data.Parser;

/**
 * <p>Class Name: EsbResponse</p>
 * <p>Description ：ESB返回响应体</p>
 */
public class EsbResponse implements Parser
{
    private EsbResponseSysHead SYS_HEAD;

    private AppHead APP_HEAD;

    private JSONObject BODY;

    public EsbResponseSysHead getSYS_HEAD()
    {
        return SYS_HEAD;
    }

    public void setSYS_HEAD(EsbResponseSysHead SYS_HEAD)
    {
        this.SYS_HEAD = SYS_HEAD;
    }

    public AppHead getAPP_HEAD()
    {
        return APP_HEAD;
    }

    public void setAPP_HEAD(AppHead APP_HEAD)
    {
        this.APP_HEAD = APP_HEAD;
    }

    public JSONObject getBODY()
    {
        return BODY;
    }

    public void setBODY(JSONObject BODY)
    {
        this.BODY = BODY;
    }

    /**
     * Converts BODY on demand, so one response can be read as different classes; a reply without
     * BODY gives null rather than an exception.
     */
    @Override
    public <T> T getBusinessObject(Class<T> clazz) {
        if (BODY == null)
        {
            return null;
        }
        return BODY.toJavaObject(clazz);
    }
}
