/*
 * Holds the system-level ESB request header that routes a call by scene and service code and
 * carries the caller's identity, sequence numbers, terminal codes and timestamps.
 * EsbRequest.defaultGeneration creates one per request and fills six properties: ServiceCode,
 * ServiceScene, ConsumerId, ConsumerSeqNo, TranDate and TranTime. The rest stay null unless a
 * caller sets them on the header returned by getSYS_HEAD. Every property is a String bound to a
 * key of the same name, and no setter checks format, length or allowed values.
 */
package com.lorratia.open.bsc.esbTransfer;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>Class Name: EsbRequestSysHead</p>
 * <p>Description ：ESB请求系统级报文头</p>
 */
public class EsbRequestSysHead
{
    /**
     * ESB交易码，由通信方按照协议将交易系统分配的交易码放入此字段，与业务人员约定填写
     */
    @JSONField(name = "ServiceCode")
    private String ServiceCode;

    /**
     * ESB业务场景码，由通信方按照协议将交易系统分配的交易码放入此字段，与业务人员约定填写
     */
    @JSONField(name = "ServiceScene")
    private String ServiceScene;

    /**
     * 请求方渠道来源，由通信方按照协议将交易系统分配的交易码放入此字段，与业务人员约定填写
     */
    @JSONField(name = "ConsumerId")
    private String ConsumerId;

    /**
     * 原请求方渠道来源，由通信方按照协议将当前交易系统名称放入此字段
     */
    @JSONField(name = "OrgConsumerId")
    private String OrgConsumerId;

    /**
     * 请求方系统号
     */
    @JSONField(name = "SystemId")
    private String SystemId;

    /**
     * 请求方交易流水号，由通信方发送交易报文时填写并上送，要求流水号自产生之日起，在发起方唯一
     */
    @JSONField(name = "ConsumerSeqNo")
    private String ConsumerSeqNo;

    /**
     * 原请求方交易流水号，由通信方发送交易报文时填写并上送，要求流水号自产生之日起，在发起⽅唯⼀
     */
    @JSONField(name = "OrgConsumerSeqNo")
    private String OrgConsumerSeqNo;

    /**
     * 服务流水号，由ESB（服务发现）生成
     */
    @JSONField(name = "ServSeqNo")
    private String ServSeqNo;

    /**
     * 请求方发起节点代码，由通信方按照协议规范上送，位置填⼊当前节点IP
     */
    @JSONField(name = "TerminalCode")
    private String TerminalCode;

    /**
     * 原请求方节点代码，由发起交易方按照协议规范上送，填入当前节点IP
     */
    @JSONField(name = "OrgTerminalCode")
    private String OrgTerminalCode;

    /**
     * 请求方应用代码。由发起交易方按照协议规范上送，填入发送方的系统代码，由业务人员约定填写 ESB由此判断发起交易方
     */
    @JSONField(name = "ConsumerSvrId")
    private String ConsumerSvrId;

    /**
     * 原请求方应用代码，由发起交易方按照协议规范上送，填⼊发送方的系统代码，由业务人员约定填写
     */
    @JSONField(name = "OrgConsumerSvrId")
    private String OrgConsumerSvrId;

    /**
     * 目的方应用代码，由发起方按照协议规范上送.由业务人员约定填写，由ESB根据此号寻址到具体节点
     */
    @JSONField(name = "DestSvrId")
    private String DestSvrId;

    /**
     * 交易模式
     * sync—正常同步
     * async—正常异步
     * test—测试
     */
    @JSONField(name = "TranMode")
    private String TranMode;

    /**
     * 系统日期，本系统日期，Format:yyyyMMdd
     */
    @JSONField(name = "HstDate")
    private String HstDate;

    /**
     * 系统时间，本系统时间，Format:HHmmss_HHmmssSSS
     */
    @JSONField(name = "HstTime")
    private String HstTime;

    /**
     * 交易日期，交易发起方日期和时间，Format：yyyyMMdd
     */
    @JSONField(name = "TranDate")
    private String TranDate;

    /**
     * 交易时间，交易发起方日期和时间，Format：HHmmss_HHmmssSSS
     */
    @JSONField(name = "TranTime")
    private String TranTime;

    /**
     * 使用语言，使用的语言，0x0001：传送中⽂，0x0002：传送英⽂
     */
    @JSONField(name = "UserLang")
    private String UserLang;

    public String getServiceCode()
    {
        return ServiceCode;
    }

    /**
     * defaultGeneration passes the value from EsbCommunication.serviceCode(), such as the one
     * IopGetInterfaceReq returns.
     */
    public void setServiceCode(String serviceCode)
    {
        ServiceCode = serviceCode;
    }

    public String getServiceScene()
    {
        return ServiceScene;
    }

    /**
     * Set from serviceScene() in the same step as the service code, so a request class's two codes
     * travel together.
     */
    public void setServiceScene(String serviceScene)
    {
        ServiceScene = serviceScene;
    }

    public String getConsumerId()
    {
        return ConsumerId;
    }

    /**
     * defaultGeneration writes the same fixed consumer id into every header it builds.
     */
    public void setConsumerId(String consumerId)
    {
        ConsumerId = consumerId;
    }

    public String getOrgConsumerId()
    {
        return OrgConsumerId;
    }

    public void setOrgConsumerId(String orgConsumerId)
    {
        OrgConsumerId = orgConsumerId;
    }

    public String getSystemId()
    {
        return SystemId;
    }

    public void setSystemId(String systemId)
    {
        SystemId = systemId;
    }

    public String getConsumerSeqNo()
    {
        return ConsumerSeqNo;
    }

    /**
     * defaultGeneration stores DateUtil.getDateTime1() here; the setter keeps any value, including
     * a repeat of an earlier one.
     */
    public void setConsumerSeqNo(String consumerSeqNo)
    {
        ConsumerSeqNo = consumerSeqNo;
    }

    public String getOrgConsumerSeqNo()
    {
        return OrgConsumerSeqNo;
    }

    /**
     * The JSONObject overload of PackData.gennerateReq writes an OrgConsumerSeqNo key into its own
     * header map, not through this class.
     */
    public void setOrgConsumerSeqNo(String orgConsumerSeqNo)
    {
        OrgConsumerSeqNo = orgConsumerSeqNo;
    }

    public String getServSeqNo()
    {
        return ServSeqNo;
    }

    public void setServSeqNo(String servSeqNo)
    {
        ServSeqNo = servSeqNo;
    }

    public String getTerminalCode()
    {
        return TerminalCode;
    }

    public void setTerminalCode(String terminalCode)
    {
        TerminalCode = terminalCode;
    }

    public String getOrgTerminalCode()
    {
        return OrgTerminalCode;
    }

    /**
     * TerminalCode and OrgTerminalCode are left for callers to fill; nothing here looks up the
     * node address.
     */
    public void setOrgTerminalCode(String orgTerminalCode)
    {
        OrgTerminalCode = orgTerminalCode;
    }

    public String getConsumerSvrId()
    {
        return ConsumerSvrId;
    }

    public void setConsumerSvrId(String consumerSvrId)
    {
        ConsumerSvrId = consumerSvrId;
    }

    public String getOrgConsumerSvrId()
    {
        return OrgConsumerSvrId;
    }

    public void setOrgConsumerSvrId(String orgConsumerSvrId)
    {
        OrgConsumerSvrId = orgConsumerSvrId;
    }

    public String getDestSvrId()
    {
        return DestSvrId;
    }

    /**
     * Not set by defaultGeneration, so a caller that needs a destination must set it on the header
     * after creation.
     */
    public void setDestSvrId(String destSvrId)
    {
        DestSvrId = destSvrId;
    }

    public String getTranMode()
    {
        return TranMode;
    }

    /**
     * defaultGeneration leaves the mode unset; the setter accepts any text, not only the listed
     * modes.
     */
    public void setTranMode(String tranMode)
    {
        TranMode = tranMode;
    }

    public String getHstDate()
    {
        return HstDate;
    }

    /**
     * defaultGeneration fills neither HstDate nor HstTime; it uses the Tran fields instead.
     */
    public void setHstDate(String hstDate)
    {
        HstDate = hstDate;
    }

    public String getHstTime()
    {
        return HstTime;
    }

    public void setHstTime(String hstTime)
    {
        HstTime = hstTime;
    }

    public String getTranDate()
    {
        return TranDate;
    }

    /**
     * Takes DateUtil.getDate() in defaultGeneration; the format is whatever that helper returns.
     */
    public void setTranDate(String tranDate)
    {
        TranDate = tranDate;
    }

    public String getTranTime()
    {
        return TranTime;
    }

    /**
     * Takes DateUtil.getTime() in defaultGeneration, read in a separate call from the date.
     */
    public void setTranTime(String tranTime)
    {
        TranTime = tranTime;
    }

    public String getUserLang()
    {
        return UserLang;
    }

    /**
     * Stored as a plain string; the codes in the field comment are text values, not numbers parsed
     * here.
     */
    public void setUserLang(String userLang)
    {
        UserLang = userLang;
    }
}
