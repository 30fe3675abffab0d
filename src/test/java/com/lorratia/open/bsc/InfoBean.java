/*
 * Test business bean for the token lookup API: its request carries a product number and token ID
 * checked against CheckValue patterns, and the SDK places the reply in resp through setResp.
 */
package com.lorratia.open.bsc;

import com.lorratia.open.bsc.aes.verify.CheckValue;
import com.lorratia.open.bsc.bean.AbstractBussinessBean;
import com.lorratia.open.bsc.bean.CommonRequest;
import com.lorratia.open.bsc.bean.CommonResponse;

/**
 * 测试用业务bean：按token查客户
 */
public class InfoBean extends AbstractBussinessBean {

	public static class Req extends CommonRequest {
		@CheckValue("P\\d{4}")
		private String productNo;
		@CheckValue("TK\\d+")
		private String tokenId;

		public String getProductNo() {
			return productNo;
		}

		public String getTokenId() {
			return tokenId;
		}
	}

	public static class Resp extends CommonResponse {
		private String custId;

		public String getCustId() {
			return custId;
		}

		public void setCustId(String custId) {
			this.custId = custId;
		}
	}

	private final Req req = new Req();

	private CommonResponse resp = new Resp();

	public InfoBean(String productNo, String tokenId) {
		// Req has no setters; the outer class writes its private fields directly, as nested-class
		// access allows.
		req.productNo = productNo;
		req.tokenId = tokenId;
	}

	@Override
	public Req getReq() {
		return req;
	}

	@Override
	public CommonResponse getResp() {
		return resp;
	}

	@Override
	public void setResp(CommonResponse resp) {
		this.resp = resp;
	}

	@Override
	public String getUrl() {
		return "getBusinessInfoByToken";
	}

	@Override
	public String getUAPIID() {
		return getUrl();
	}
}
