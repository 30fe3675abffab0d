/*
 * Serializable bean of string header values plus a Result list, filled either by the 32-argument
 * constructor or one setter at a time. defaultGeneration in BankPlatformRequest sets ten fields
 * through setters and leaves the rest null. Getters and setters store and return values with no
 * checking or formatting, so any format rule, such as yyyyMMdd dates, rests with whoever fills the
 * bean.
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import java.io.Serializable;
import java.util.List;

/**
 * 请求System头域 没有必填选项 全部由客户方自行组装
 *
 */
public class SysHead implements Serializable {


    /**
     * The fixed UID stops Java serialization from computing one from the class shape, so adding a
     * field does not by itself break reading older serialized headers.
     */
    private static final long serialVersionUID = 1L;
    private String branchId;//分行号
    /**
     * defaultGeneration fills this with yyyyMMdd text from ConvertFunction.tranDate.
     */
    private String tranDate;//交易日期
    /**
     * defaultGeneration fills this with epoch milliseconds as decimal text, which is 13 digits for
     * current clocks.
     */
    private String tranTimestamp;//交易时间戳-客户方当前交易的时间戳
    /**
     * Set in the same yyyyMMdd form as tranDate, but read from a separate clock call.
     */
    private String runDate;//跑批日期
    /**
     * defaultGeneration puts a 23-character value from GlobSeqNoUtil.getGlobSeqNo here.
     */
    private String globSeqNo;//渠道编号
    private String systemId;//外部渠道系统标
    /**
     * defaultGeneration puts the 32-character GlobSeqNoUtil.getSeqNo value here.
     */
    private String seqNo;//渠道交易流水号
    private String businessNo;//业务关联号
    private String sourceType;//渠道来源
    private String platformId;//平台编号
    private String platformUserId;//外部渠道用户编号
    private String company;//法人
    private String clientNo;//客户号
    private String eqmtid;//设备注册ID
    private String eqmtversion;//设备版本
    private String eqmttype;//设备类型
    /**
     * Stored as plain text; no address format is checked.
     */
    private String eqmtip;//设备IP地址
    private String eqmtgps;//设备GPS
    private String userId;//用户ID
    private String globlUserId;//全局数据平台用户ID
    private String tranMode;//交易监控码
    private String userLang;//语言
    private String programId;//菜单编号
    private String authUserId;//复核
    /**
     * Any string is accepted; the setter does not hold it to 0 or 1.
     */
    private String authFlag;//柜员复核标志0：无复核，1：需复核
    private String apprUserId;//授权
    private String apprFlag;//柜员授权标志
    /**
     * Holds only a name string; nothing in this class reads or uploads a file.
     */
    private String filePath;//待上传的文件名，供内部使用
    private String inviterId;//邀请人渠道编号
    private String operBranch; //开户分行行号
    private String deviceName;  //设备名称
    private String deviceToken;  //deviceToken
    /**
     * No constructor sets this; only setRetStatus writes it.
     */
    private String retStatus; //响应状态
    private String reference; //保留字段
    /**
     * Same element type as LocalHead's list; it stays null until setRet is called, because neither
     * constructor touches it.
     */
    private List<Result> ret;

    public String getRetStatus() {
        return retStatus;
    }

    public void setRetStatus(String retStatus) {
        this.retStatus = retStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this header.
     */
    public List<Result> getRet() {
        return ret;
    }

    /**
     * Stores the caller's list without copying, so the caller and this header share one list.
     */
    public void setRet(List<Result> ret) {
        this.ret = ret;
    }

    public String getReference() {
        return reference;
    }

    /**
     * The full constructor leaves this reserved field out, so only this setter fills it.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Leaves every field null; defaultGeneration starts from this and fills fields by setter.
     */
    public SysHead() {

    }

    /**
     * Arguments follow the field declaration order and are all Strings, so two swapped arguments
     * still compile and land in the wrong fields. retStatus, reference and ret are not covered.
     */
    public SysHead(String branchId, String tranDate, String tranTimestamp, String runDate, String globSeqNo, String systemId, String seqNo, String businessNo, String sourceType, String platformId, String platformUserId, String company, String clientNo, String eqmtid, String eqmtversion, String eqmttype, String eqmtip, String eqmtgps, String userId, String globlUserId, String tranMode, String userLang, String programId, String authUserId, String authFlag, String apprUserId, String apprFlag, String filePath, String inviterId, String operBranch, String deviceName, String deviceToken) {
        this.branchId = branchId;
        this.tranDate = tranDate;
        this.tranTimestamp = tranTimestamp;
        this.runDate = runDate;
        this.globSeqNo = globSeqNo;
        this.systemId = systemId;
        this.seqNo = seqNo;
        this.businessNo = businessNo;
        this.sourceType = sourceType;
        this.platformId = platformId;
        this.platformUserId = platformUserId;
        this.company = company;
        this.clientNo = clientNo;
        this.eqmtid = eqmtid;
        this.eqmtversion = eqmtversion;
        this.eqmttype = eqmttype;
        this.eqmtip = eqmtip;
        this.eqmtgps = eqmtgps;
        this.userId = userId;
        this.globlUserId = globlUserId;
        this.tranMode = tranMode;
        this.userLang = userLang;
        this.programId = programId;
        this.authUserId = authUserId;
        this.authFlag = authFlag;
        this.apprUserId = apprUserId;
        this.apprFlag = apprFlag;
        this.filePath = filePath;
        this.inviterId = inviterId;
        this.operBranch = operBranch;
        this.deviceName = deviceName;
        this.deviceToken = deviceToken;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getBranchId() {
        return branchId;
    }

    /**
     * defaultGeneration sets a fixed branch code here.
     */
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getTranDate() {
        return tranDate;
    }

    /**
     * Stored unchecked, so a date in another form passes through unchanged.
     */
    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTranTimestamp() {
        return tranTimestamp;
    }

    /**
     * Expected to hold millisecond text such as String.valueOf(System.currentTimeMillis());
     * nothing converts or checks it.
     */
    public void setTranTimestamp(String tranTimestamp) {
        this.tranTimestamp = tranTimestamp;
    }

    public String getRunDate() {
        return runDate;
    }

    public void setRunDate(String runDate) {
        this.runDate = runDate;
    }

    public String getGlobSeqNo() {
        return globSeqNo;
    }

    /**
     * Stored as given, so uniqueness rests on the generator. Its random part has only 90 choices
     * for each millisecond reading.
     */
    public void setGlobSeqNo(String globSeqNo) {
        this.globSeqNo = globSeqNo;
    }

    public String getSystemId() {
        return systemId;
    }

    /**
     * defaultGeneration sets a fixed external system code here; sourceType, platformId and company
     * get fixed codes the same way.
     */
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getSeqNo() {
        return seqNo;
    }

    /**
     * Two generated seqNo values from the same millisecond differ only in their two random digits,
     * so one pair in ninety matches.
     */
    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getEqmtid() {
        return eqmtid;
    }

    public void setEqmtid(String eqmtid) {
        this.eqmtid = eqmtid;
    }

    public String getEqmtversion() {
        return eqmtversion;
    }

    public void setEqmtversion(String eqmtversion) {
        this.eqmtversion = eqmtversion;
    }

    public String getEqmttype() {
        return eqmttype;
    }

    public void setEqmttype(String eqmttype) {
        this.eqmttype = eqmttype;
    }

    public String getEqmtip() {
        return eqmtip;
    }

    public void setEqmtip(String eqmtip) {
        this.eqmtip = eqmtip;
    }

    public String getEqmtgps() {
        return eqmtgps;
    }

    public void setEqmtgps(String eqmtgps) {
        this.eqmtgps = eqmtgps;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGloblUserId() {
        return globlUserId;
    }

    public void setGloblUserId(String globlUserId) {
        this.globlUserId = globlUserId;
    }

    public String getTranMode() {
        return tranMode;
    }

    public void setTranMode(String tranMode) {
        this.tranMode = tranMode;
    }

    public String getUserLang() {
        return userLang;
    }

    public void setUserLang(String userLang) {
        this.userLang = userLang;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public String getApprUserId() {
        return apprUserId;
    }

    public void setApprUserId(String apprUserId) {
        this.apprUserId = apprUserId;
    }

    public String getApprFlag() {
        return apprFlag;
    }

    /**
     * Stored as given, with no check on allowed values.
     */
    public void setApprFlag(String apprFlag) {
        this.apprFlag = apprFlag;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getOperBranch() {
        return operBranch;
    }

    public void setOperBranch(String operBranch) {
        this.operBranch = operBranch;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
