/*
 * Reply fields that every parsed response shares; parseReponseJson fills this class or a subclass
 * using the JSON names on the getters.
 */
package com.lorratia.open.bsc.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CommonResponse {
   
	private String  RspCd;
	
	private String RspInf;
	
	private String Sgn;
   
    private String GobleTraceNo;
    
    private String RqsDt;
    
    private String RqsTm;
    
	/**
	 * Each getter's JSONField name keeps the capitalised key, so the reply's RspCd, RspInf and
	 * similar keys map here rather than to lower-cased bean property names.
	 */
	@JSONField(name="RspCd")
	public String getRspCd() {
		return RspCd;
	}
	public void setRspCd(String rspCd) {
		RspCd = rspCd;
	}
	@JSONField(name="RspInf")
	public String getRspInf() {
		return RspInf;
	}
	public void setRspInf(String rspInf) {
		RspInf = rspInf;
	}
	
	@JSONField(name="GobleTraceNo")
	public String getGobleTraceNo() {
		return GobleTraceNo;
	}
	public void setGobleTraceNo(String gobleTraceNo) {
		GobleTraceNo = gobleTraceNo;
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
	@JSONField(name="Sgn")
	public String getSgn() {
		return Sgn;
	}
	public void setSgn(String sgn) {
		Sgn = sgn;
	}
	
}
