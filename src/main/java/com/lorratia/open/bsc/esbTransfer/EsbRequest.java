/*
 * Models the whole ESB request as SYS_HEAD, APP_HEAD and BODY, serialized under those keys.
 * defaultGeneration stamps a new header, and PackData then sets BODY to the business object before
 * embedding the serialized request as a string under Data.
 */
package com.lorratia.open.bsc.esbTransfer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.lorratia.open.bsc.aes.utils.DateUtil;

/**
 * <p>Class Name: EsbRequest</p>
 * <p>Description ： ESB请求报文实体</p>
 */
public class EsbRequest implements EsbCommunication
{
    @JSONField(name = "SYS_HEAD")
    private EsbRequestSysHead SYS_HEAD;

    @JSONField(name = "APP_HEAD")
    private AppHead APP_HEAD;

    @JSONField(name = "BODY")
    private Object BODY;

    public EsbRequest(EsbRequestSysHead SYS_HEAD, AppHead APP_HEAD, Object BODY)
    {
        this.SYS_HEAD = SYS_HEAD;
        this.APP_HEAD = APP_HEAD;
        this.BODY = BODY;
    }

    /**
     * Fills only the time, date, fixed consumer id, sequence number, scene and code; all other
     * header fields stay null and BODY starts null until setBODY.
     */
    public static EsbRequest defaultGeneration(String serviceScene, String serviceCode)
    {
        EsbRequestSysHead esbRequestSysHead = new EsbRequestSysHead();
        esbRequestSysHead.setTranTime(DateUtil.getTime());
        esbRequestSysHead.setTranDate(DateUtil.getDate());
        esbRequestSysHead.setConsumerId("226002");
        esbRequestSysHead.setConsumerSeqNo(DateUtil.getDateTime1());
        esbRequestSysHead.setServiceScene(serviceScene);
        esbRequestSysHead.setServiceCode(serviceCode);

        return new EsbRequest(esbRequestSysHead, new AppHead(), null);
    }

    public EsbRequest()
    {

    }

    public EsbRequestSysHead getSYS_HEAD()
    {
        return SYS_HEAD;
    }

    public void setSYS_HEAD(EsbRequestSysHead SYS_HEAD)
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

    public Object getBODY()
    {
        return BODY;
    }

    public void setBODY(Object BODY)
    {
        this.BODY = BODY;
    }

    /**
     * Produces the same shape as PackData's typed overloads: the serialized request as a string
     * under Data, with BODY as currently set.
     */
    @Override
    public String generateRequest()
    {
        JSONObject req = new JSONObject();
        req.put("Data", JSONObject.toJSONString(this));
        return req.toJSONString();
    }

    @Override
    public String requestAPI()
    {
        return null;
    }

    /**
     * Returns null; the scene for a request lives in its SYS_HEAD instead.
     */
    @Override
    public String serviceScene()
    {
        return null;
    }

    @Override
    public String serviceCode()
    {
        return null;
    }
}
