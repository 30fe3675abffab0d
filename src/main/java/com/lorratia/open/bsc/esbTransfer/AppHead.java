/*
 * Holds the APP_HEAD block that requests and responses share: teller identity, branch, approval
 * flag, and two nested lists of ApprTeller and AuthTeller entries that serialize as JSON arrays.
 * EsbRequest.defaultGeneration attaches a new instance with every field left null, and fastjson
 * fills one from the reply when building an EsbResponse. Keys come from the JSONField names, which
 * match the field names exactly.
 */
package com.lorratia.open.bsc.esbTransfer;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * <p>Class Name: AppHead</p>
 * <p>Description ：APP_HEAD公共域 请求响应相同</p>
 */
public class AppHead
{
    /**
     * 交易柜员号
     */
    @JSONField(name = "TranTellerNo")
    private String TranTellerNo;
    /**
     * 交易机构
     */
    @JSONField(name = "TranBranchId")
    private String TranBranchId;

    /**
     * 交易柜员密码
     */
    @JSONField(name = "TranTellerPassword")
    private String TranTellerPassword;
    /**
     * 交易柜员等级
     */
    @JSONField(name = "TranTellerLevel")
    private String TranTellerLevel;

    /**
     * 交易柜员类型
     */
    @JSONField(name = "TranTellerType")
    private String TranTellerType;

    /**
     * 复核标志
     */
    @JSONField(name = "ApprFlag")
    private String ApprFlag;

    /**
     * 复核柜员
     */
    @JSONField(name = "ApprTellerArray")
    private List<ApprTeller> ApprTellerArray;

    /**
     * 授权信息
     */
    @JSONField(name = "AuthTellerInfo")
    private List<AuthTeller> AuthTellerInfo;

    /**
     * The accessors only read or replace the field; none checks, trims or copies a value.
     */
    public String getTranTellerNo()
    {
        return TranTellerNo;
    }

    public void setTranTellerNo(String tranTellerNo)
    {
        TranTellerNo = tranTellerNo;
    }

    public String getTranBranchId()
    {
        return TranBranchId;
    }

    public void setTranBranchId(String tranBranchId)
    {
        TranBranchId = tranBranchId;
    }

    public String getTranTellerPassword()
    {
        return TranTellerPassword;
    }

    public void setTranTellerPassword(String tranTellerPassword)
    {
        TranTellerPassword = tranTellerPassword;
    }

    public String getTranTellerLevel()
    {
        return TranTellerLevel;
    }

    public void setTranTellerLevel(String tranTellerLevel)
    {
        TranTellerLevel = tranTellerLevel;
    }

    public String getTranTellerType()
    {
        return TranTellerType;
    }

    public void setTranTellerType(String tranTellerType)
    {
        TranTellerType = tranTellerType;
    }

    public String getApprFlag()
    {
        return ApprFlag;
    }

    public void setApprFlag(String apprFlag)
    {
        ApprFlag = apprFlag;
    }

    /**
     * Returns the stored list itself, so edits made through it change what is later serialized.
     */
    public List<ApprTeller> getApprTellerArray()
    {
        return ApprTellerArray;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setApprTellerArray(List<ApprTeller> apprTellerArray)
    {
        ApprTellerArray = apprTellerArray;
    }

    /**
     * Same sharing as the reviewer list: the returned list is the one held here.
     */
    public List<AuthTeller> getAuthTellerInfo()
    {
        return AuthTellerInfo;
    }

    public void setAuthTellerInfo(List<AuthTeller> authTellerInfo)
    {
        AuthTellerInfo = authTellerInfo;
    }
}
