/*
 * Mutable state for one exchange: connection values such as the app key, app token, addresses and
 * URI, the random bytes, the plain and cipher text of the request and the response, and a status
 * flag. The annotated getters give exact JSON keys for the connection values. The message fields
 * and the status flag have no annotation, so they go by their bean property names. Every field
 * starts empty or false rather than null, except the random bytes.
 */
package com.lorratia.open.bsc.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DataContext {
	
	public DataContext(){}
	
	/**
	 * Null until set, unlike every other field here, so callers that read it must handle null.
	 */
	private byte[] Rndm_Num=null;
	private String APP_Key="";
	private String APP_Token="";
	private String IP_Adr="";
	private String MAC_Adr="";
	private String Txn_ModDsc="";
	private String URI="";
	private String CONTENT_TYPE="";


	/**
	 * The four message strings start empty rather than null, so a check for "not yet filled" has
	 * to test isEmpty().
	 */
	private String reqPlainMsg = "";
	private String reqCipherMsg = "";
	private String respPlainMsg = "";
	private String respCipherMsg = "";

	
	/**
	 * False until setStatus(true) is called.
	 */
	private boolean status = false ;
	@JSONField(name="Rndm_Num")
	public byte[] getRndm_Num() {
		return Rndm_Num;
	}
	public void setRndm_Num(byte[] rndm_Num) {
		Rndm_Num = rndm_Num;
	}
	@JSONField(name="APP_Key")
	public String getAPP_Key() {
		return APP_Key;
	}
	public void setAPP_Key(String aPP_Key) {
		APP_Key = aPP_Key;
	}
	@JSONField(name="APP_Token")
	public String getAPP_Token() {
		return APP_Token;
	}
	public void setAPP_Token(String aPP_Token) {
		APP_Token = aPP_Token;
	}
	@JSONField(name="IP_Adr")
	public String getIP_Adr() {
		return IP_Adr;
	}
	public void setIP_Adr(String iP_Adr) {
		IP_Adr = iP_Adr;
	}
	@JSONField(name="MAC_Adr")
	public String getMAC_Adr() {
		return MAC_Adr;
	}
	public void setMAC_Adr(String mAC_Adr) {
		MAC_Adr = mAC_Adr;
	}
	@JSONField(name="Txn_ModDsc")
	public String getTxn_ModDsc() {
		return Txn_ModDsc;
	}
	public void setTxn_ModDsc(String txn_ModDsc) {
		Txn_ModDsc = txn_ModDsc;
	}
	@JSONField(name="URI")
	public String getURI() {
		return URI;
	}
	public void setURI(String uRI) {
		URI = uRI;
	}
	@JSONField(name="CONTENT_TYPE")
	public String getCONTENT_TYPE() {
		return CONTENT_TYPE;
	}
	public void setCONTENT_TYPE(String cONTENT_TYPE) {
		CONTENT_TYPE = cONTENT_TYPE;
	}
	
	public String getReqPlainMsg() {
		return reqPlainMsg;
	}
	public void setReqPlainMsg(String reqPlainMsg) {
		this.reqPlainMsg = reqPlainMsg;
	}
	public String getReqCipherMsg() {
		return reqCipherMsg;
	}
	public void setReqCipherMsg(String reqCipherMsg) {
		this.reqCipherMsg = reqCipherMsg;
	}
	public String getRespPlainMsg() {
		return respPlainMsg;
	}
	public void setRespPlainMsg(String respPlainMsg) {
		this.respPlainMsg = respPlainMsg;
	}
	public String getRespCipherMsg() {
		return respCipherMsg;
	}
	public void setRespCipherMsg(String respCipherMsg) {
		this.respCipherMsg = respCipherMsg;
	}
	public boolean isStatus() {
		return status;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	
	
}
