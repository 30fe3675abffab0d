/*
 * String header values for an SDK request, from AppID and RndmNum through PdId. Every getter
 * carries a JSONField name equal to its field name, so the JSON keys keep the same capitalisation
 * as the fields. TransferRequestHead extends it with file, slice and block fields. No value is
 * computed here: each one is exactly what a caller last set.
 */
package com.lorratia.open.bsc.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SDKRequestHead {
    /**
     * Every field is a String and starts null except AlgrTp; whether a null field appears in the
     * JSON depends on how the serializer is configured.
     */
    private String AppID;
    private String RndmNum;
    private String AppToken;
    /**
     * Nothing here computes or checks Sgn; its value comes wholly from the caller.
     */
    private String Sgn;
    private String SDKTp;
	private String EqmtIMEI;
	private String EqmtMAC;
	private String EqmtIP;
	private String ROOTPrvg;
	private String EMUEnv;
	private String AppVerNo;
	private String AppSgn;
	private String AplNm;
	private String SDKVerNo;
	private String SDKSgn;
    /**
     * Date and time are separate strings with no format enforced here; CommonResponse reads RqsDt,
     * RqsTm and GobleTraceNo under the same keys.
     */
    private String RqsDt;
    private String RqsTm;
    private String GobleTraceNo;
    private String APIVerNo;
    private String PdVerNo;
    private String PyeAcctNo;
    private String PyAcctNo;
    /**
     * The amount is a String, so no numeric parsing or rounding happens in this class and the
     * caller controls its format.
     */
    private String PyePyAmt;
    private String MrchID;
    /**
     * Defaults to "0" and is the only field here with a non-null starting value, so it is written
     * even when it is never set.
     */
    private String AlgrTp="0"; //算法类型
    private String PdId;
    
    /**
     * The key is given explicitly so that AppID is written as AppID and not under a lower-cased
     * property name; every getter below follows the same pattern.
     */
    @JSONField(name="AppID")
    public String getAppID() {
		return AppID;
	}
	public void setAppID(String appID) {
		AppID = appID;
	}
	
	@JSONField(name="RndmNum")
	public String getRndmNum() {
		return RndmNum;
	}
	public void setRndmNum(String rndmNum) {
		RndmNum = rndmNum;
	}
	@JSONField(name="AppToken")
	public String getAppToken() {
		return AppToken;
	}
	public void setAppToken(String appToken) {
		AppToken = appToken;
	}
	@JSONField(name="Sgn")
	public String getSgn() {
		return Sgn;
	}
	public void setSgn(String sgn) {
		Sgn = sgn;
	}
	@JSONField(name="SDKTp")
	public String getSDKTp() {
		return SDKTp;
	}
	public void setSDKTp(String sDKTp) {
		SDKTp = sDKTp;
	}
	@JSONField(name="EqmtIMEI")
	public String getEqmtIMEI() {
		return EqmtIMEI;
	}
	public void setEqmtIMEI(String eqmtIMEI) {
		EqmtIMEI = eqmtIMEI;
	}
	@JSONField(name="EqmtMAC")
	public String getEqmtMAC() {
		return EqmtMAC;
	}
	public void setEqmtMAC(String eqmtMAC) {
		EqmtMAC = eqmtMAC;
	}
	@JSONField(name="EqmtIP")
	public String getEqmtIP() {
		return EqmtIP;
	}
	public void setEqmtIP(String eqmtIP) {
		EqmtIP = eqmtIP;
	}
	@JSONField(name="ROOTPrvg")
	public String getROOTPrvg() {
		return ROOTPrvg;
	}
	public void setROOTPrvg(String rOOTPrvg) {
		ROOTPrvg = rOOTPrvg;
	}
	@JSONField(name="EMUEnv")
	public String getEMUEnv() {
		return EMUEnv;
	}
	public void setEMUEnv(String eMUEnv) {
		EMUEnv = eMUEnv;
	}
	@JSONField(name="AppVerNo")
	public String getAppVerNo() {
		return AppVerNo;
	}
	public void setAppVerNo(String appVerNo) {
		AppVerNo = appVerNo;
	}
	@JSONField(name="AppSgn")
	public String getAppSgn() {
		return AppSgn;
	}
	public void setAppSgn(String appSgn) {
		AppSgn = appSgn;
	}
	@JSONField(name="AplNm")
	public String getAplNm() {
		return AplNm;
	}
	public void setAplNm(String aplNm) {
		AplNm = aplNm;
	}
	@JSONField(name="SDKVerNo")
	public String getSDKVerNo() {
		return SDKVerNo;
	}
	public void setSDKVerNo(String sDKVerNo) {
		SDKVerNo = sDKVerNo;
	}
	
	@JSONField(name="SDKSgn")
	public String getSDKSgn() {
		return SDKSgn;
	}
	public void setSDKSgn(String sDKSgn) {
		SDKSgn = sDKSgn;
	}
	@JSONField(name="RqsDt")
	public String getRqsDt() {
		return RqsDt;
	}
	public void setRqsDt(String rqsDt) {
		RqsDt = rqsDt;
	}
	@JSONField(name="RqsTm")
	public String getRqsTm() {
		return RqsTm;
	}
	public void setRqsTm(String rqsTm) {
		RqsTm = rqsTm;
	}
	@JSONField(name="GobleTraceNo")
	public String getGobleTraceNo() {
		return GobleTraceNo;
	}
	public void setGobleTraceNo(String gobleTraceNo) {
		GobleTraceNo = gobleTraceNo;
	}
	@JSONField(name="APIVerNo")
	public String getAPIVerNo() {
		return APIVerNo;
	}
	public void setAPIVerNo(String aPIVerNo) {
		APIVerNo = aPIVerNo;
	}

	@JSONField(name="PdVerNo")
	public String getPdVerNo() {
		return PdVerNo;
	}
	public void setPdVerNo(String pdVerNo) {
		PdVerNo = pdVerNo;
	}
	@JSONField(name="PyeAcctNo")
	public String getPyeAcctNo() {
		return PyeAcctNo;
	}
	public void setPyeAcctNo(String pyeAcctNo) {
		PyeAcctNo = pyeAcctNo;
	}
	@JSONField(name="PyAcctNo")
	public String getPyAcctNo() {
		return PyAcctNo;
	}
	public void setPyAcctNo(String pyAcctNo) {
		PyAcctNo = pyAcctNo;
	}
	@JSONField(name="PyePyAmt")
	public String getPyePyAmt() {
		return PyePyAmt;
	}
	public void setPyePyAmt(String pyePyAmt) {
		PyePyAmt = pyePyAmt;
	}

	@JSONField(name="MrchID")
	public String getMrchID() {
		return MrchID;
	}
	public void setMrchID(String mrchID) {
		MrchID = mrchID;
	}
	/**
	 * Setting null here removes the "0" default.
	 */
	@JSONField(name="AlgrTp")
	public String getAlgrTp() {
		return AlgrTp;
	}
	public void setAlgrTp(String algrTp) {
		AlgrTp = algrTp;
	}
	
	@JSONField(name="PdId")
	public String getPdId() {
		return PdId;
	}
	public void setPdId(String pdId) {
		PdId = pdId;
	}
    
   
}
