/*
 * Request for business information by token: it carries a product identifier and a token, hands
 * itself to PackData to build the request string, and names its API as getBusinessInfoByToken.
 */
package com.lorratia.open.bsc.business;

import com.lorratia.open.bsc.bankPlatformTransfer.BankPlatformCommunication;
import com.lorratia.open.bsc.data.PackData;

public class GetBusinessInfoByTokenReq implements BankPlatformCommunication {
	/**
	 * 产品标识
	 */
	private String productNo;

	/**
	 * 令牌
	 */
	private String tokenId;

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	@Override
	public String generateRequest() {

		// The request body comes from this object's current fields, so set both fields before
		// calling.
		return PackData.gennerateReq(this);
	}

	@Override
	public String requestAPI() {

		return "getBusinessInfoByToken";
	}




}
