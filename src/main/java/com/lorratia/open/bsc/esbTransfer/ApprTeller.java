/*
 * Describes one reviewing teller as an element of AppHead.ApprTellerArray, so a request can carry
 * any number of reviewers in one array. Every property is a string bound to the key of the same
 * name; fastjson reads and writes them through the accessors below, which store values as given.
 */
package com.lorratia.open.bsc.esbTransfer;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>Class Name: ApprTeller</p>
 * <p>Description ：复核柜员</p>
 */
public class ApprTeller
{
    /**
     * 复核柜员号
     */
    @JSONField(name = "ApprTellerNo")
    private String ApprTellerNo;

    /**
     * 复核机构
     */
    @JSONField(name = "ApprBranchId")
    private String ApprBranchId;

    /**
     * 复核柜员等级
     */
    @JSONField(name = "ApprTellerLevel")
    private String ApprTellerLevel;

    /**
     * 复核柜员类型
     */
    @JSONField(name = "ApprTellerType")
    private String ApprTellerType;

    /**
     * 授权标志
     */
    @JSONField(name = "AuthFlag")
    private String AuthFlag;

    /**
     * Each getter returns the raw field, null until set or filled from a response.
     */
    public String getApprTellerNo()
    {
        return ApprTellerNo;
    }

    public void setApprTellerNo(String apprTellerNo)
    {
        ApprTellerNo = apprTellerNo;
    }

    public String getApprBranchId()
    {
        return ApprBranchId;
    }

    public void setApprBranchId(String apprBranchId)
    {
        ApprBranchId = apprBranchId;
    }

    public String getApprTellerLevel()
    {
        return ApprTellerLevel;
    }

    public void setApprTellerLevel(String apprTellerLevel)
    {
        ApprTellerLevel = apprTellerLevel;
    }

    public String getApprTellerType()
    {
        return ApprTellerType;
    }

    public void setApprTellerType(String apprTellerType)
    {
        ApprTellerType = apprTellerType;
    }

    /**
     * The flag text is stored without checking it against any set of values.
     */
    public String getAuthFlag()
    {
        return AuthFlag;
    }

    public void setAuthFlag(String authFlag)
    {
        AuthFlag = authFlag;
    }
}
