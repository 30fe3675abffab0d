/*
 * Validates the request object a business bean returns from getReq against the patterns on its
 * CheckValue-annotated fields, ending in CHECK_FAIL when one does not match.
 */
package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.aes.verify.CheckValue;
import com.lorratia.open.bsc.aes.verify.CheckValueUtil;
import com.lorratia.open.bsc.bean.AbstractBussinessBean;

/**
 * 报文体字段校验服务
 * 类FieldCheckoutService
 */
public class FieldCheckoutService {

	/**
	 * @description ：按CheckValue注解校验业务bean的请求字段，不通过时抛出CHECK_FAIL
	 * @param bean 业务bean
	 */
	public static void check(AbstractBussinessBean bean) throws Exception {
		CheckValueUtil.check(CheckValue.class, bean.getReq());
	}
}
