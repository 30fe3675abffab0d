/*
 * Describes one authorizing teller as an element of AppHead.AuthTellerInfo, which serializes as a
 * JSON array so several authorizers can be sent together. Fields are strings bound to same-named
 * keys, and the accessors below store and return them unchanged.
 */
package com.lorratia.open.bsc.esbTransfer;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>Class Name: AuthTeller</p>
 * <p>Description ：授权信息</p>
 */
public class AuthTeller
{
    /**
     * 授权柜员号
     */
    @JSONField(name = "AuthTellerNo")
    private String AuthTellerNo;

    /**
     * 授权机构
     */
    @JSONField(name = "AuthBranchId")
    private String AuthBranchId;

    /**
     * 授权柜员口令
     */
    @JSONField(name = "AuthTellerPassword")
    private String AuthTellerPassword;

    /**
     * 授权柜员等级
     */
    @JSONField(name = "AuthTellerLevel")
    private String AuthTellerLevel;

    /**
     * 授权柜员类型
     */
    @JSONField(name = "AuthTellerType")
    private String AuthTellerType;

    /**
     * Getters return null until a value is set or parsed from a reply.
     */
    public String getAuthTellerNo()
    {
        return AuthTellerNo;
    }

    public void setAuthTellerNo(String authTellerNo)
    {
        AuthTellerNo = authTellerNo;
    }

    public String getAuthBranchId()
    {
        return AuthBranchId;
    }

    public void setAuthBranchId(String authBranchId)
    {
        AuthBranchId = authBranchId;
    }

    /**
     * The password is held as an ordinary string and is written into the JSON along with the other
     * fields.
     */
    public String getAuthTellerPassword()
    {
        return AuthTellerPassword;
    }

    public void setAuthTellerPassword(String authTellerPassword)
    {
        AuthTellerPassword = authTellerPassword;
    }

    public String getAuthTellerLevel()
    {
        return AuthTellerLevel;
    }

    public void setAuthTellerLevel(String authTellerLevel)
    {
        AuthTellerLevel = authTellerLevel;
    }

    public String getAuthTellerType()
    {
        return AuthTellerType;
    }

    public void setAuthTellerType(String authTellerType)
    {
        AuthTellerType = authTellerType;
    }
}
