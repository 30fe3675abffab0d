/*
 * Carries the business fields of the iopGetInterface ESB request and turns them into the wire
 * string. Callers fill the fields through the setters, then call generateRequest. PackData then
 * builds a default EsbRequest whose SYS_HEAD takes the scene and service codes returned here and
 * whose BODY is this object, and wraps the serialized request under an outer Data key. Each
 * JSONField name fixes the JSON key, so the key stays the same if a Java field is renamed.
 */
package com.lorratia.open.bsc.business;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorratia.open.bsc.data.PackData;
import com.lorratia.open.bsc.esbTransfer.EsbCommunication;

/**
 * <p>
 * Class Name: IopGetInterfaceReq
 * </p>
 * <p>
 * Description ：ESB请求，接口 iopGetInterface
 * </p>
 */
public class IopGetInterfaceReq implements EsbCommunication
{
    /**
     * 交易日期
     */
    @JSONField(name = "TxnDt")
    private String TxnDt;

    /**
     * 交易时间
     */
    @JSONField(name = "TxnTm")
    private String TxnTm;

    /**
     * 渠道流水号
     */
    @JSONField(name = "BrSeqNo")
    private String BrSeqNo;

    /**
     * 交易源类型
     */
    @JSONField(name = "TchSrcTp")
    private String TchSrcTp;

    /**
     * Serialized under OnlyInd like the other fields; the setters below store values as given,
     * with no format or length check.
     */
    @JSONField(name = "OnlyInd")
    private String OnlyInd;

    /**
     * 渠道号
     */
    @JSONField(name = "CnlNo")
    private String CnlNo;

    /**
     * 保留字段1
     */
    @JSONField(name = "RsrvFld1Nm")
    private String RsrvFld1Nm;

    /**
     * 保留字段2
     */
    @JSONField(name = "RsrvFld2Nm")
    private String RsrvFld2Nm;

    /**
     * 保留字段3
     */
    @JSONField(name = "RsrvFld3Nm")
    private String RsrvFld3Nm;

    public String getTxnDt()
    {
        return TxnDt;
    }

    public void setTxnDt(String txnDt)
    {
        TxnDt = txnDt;
    }

    public String getTxnTm()
    {
        return TxnTm;
    }

    public void setTxnTm(String txnTm)
    {
        TxnTm = txnTm;
    }

    public String getBrSeqNo()
    {
        return BrSeqNo;
    }

    public void setBrSeqNo(String brSeqNo)
    {
        BrSeqNo = brSeqNo;
    }

    public String getTchSrcTp()
    {
        return TchSrcTp;
    }

    public void setTchSrcTp(String tchSrcTp)
    {
        TchSrcTp = tchSrcTp;
    }

    public String getOnlyInd()
    {
        return OnlyInd;
    }

    public void setOnlyInd(String onlyInd)
    {
        OnlyInd = onlyInd;
    }

    public String getCnlNo()
    {
        return CnlNo;
    }

    public void setCnlNo(String cnlNo)
    {
        CnlNo = cnlNo;
    }

    public String getRsrvFld1Nm()
    {
        return RsrvFld1Nm;
    }

    public void setRsrvFld1Nm(String rsrvFld1Nm)
    {
        RsrvFld1Nm = rsrvFld1Nm;
    }

    public String getRsrvFld2Nm()
    {
        return RsrvFld2Nm;
    }

    public void setRsrvFld2Nm(String rsrvFld2Nm)
    {
        RsrvFld2Nm = rsrvFld2Nm;
    }

    public String getRsrvFld3Nm()
    {
        return RsrvFld3Nm;
    }

    public void setRsrvFld3Nm(String rsrvFld3Nm)
    {
        RsrvFld3Nm = rsrvFld3Nm;
    }

    /**
     * PackData copies this into SYS_HEAD.ServiceScene through EsbRequest.defaultGeneration.
     */
    @Override
    public String serviceScene() {
        return "28";
    }

    /**
     * Copied into SYS_HEAD.ServiceCode the same way, so changing it sends the request under a
     * different ESB transaction code.
     */
    @Override
    public String serviceCode() {
        return "09002000002";
    }

    /**
     * Delegates to the EsbCommunication overload of PackData.gennerateReq, which reads
     * serviceScene and serviceCode before embedding this object as BODY.
     */
    @Override
    public String generateRequest() {
        return PackData.gennerateReq(this);
    }

    @Override
    public String requestAPI() {
        return "iopGetInterface";
    }
}
