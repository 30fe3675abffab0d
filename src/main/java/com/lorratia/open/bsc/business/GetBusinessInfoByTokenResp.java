/*
 * Serializable holder for five strings read from a business-information lookup: product
 * identifier, mapping ID, bank customer number, user status and extended information.
 */
package com.lorratia.open.bsc.business;

import java.io.Serializable;

/**
 * Each field starts as null and changes only through its setter; nothing here checks, parses or
 * converts the values.
 */
public class GetBusinessInfoByTokenResp implements Serializable {

	/**
	 * 产品标识
	 */
	private String productNo;

	/**
	 * 映射ID
	 */
	private String remapId;

	/**
	 * 银行客户号
	 */
	private String custId;

	/**
	 * 用户状态
	 */
	private String userStatus;

	/**
	 * 扩展信息
	 */
	private String extInfo;

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getRemapId() {
		return remapId;
	}

	public void setRemapId(String remapId) {
		this.remapId = remapId;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
}
