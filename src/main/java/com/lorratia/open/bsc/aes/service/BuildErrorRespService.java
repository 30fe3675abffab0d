/*
 * Turns an SDKException into a response code and message. The result is either written onto a
 * business bean's existing response or serialized as a new CommonResponse JSON string.
 */
package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.aes.exception.ExceptionEnums;
import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.utils.JsonUtils;
import com.lorratia.open.bsc.bean.AbstractBussinessBean;
import com.lorratia.open.bsc.bean.CommonResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 构造异常应答
 * 类BuildErrorRespService
 */
public class BuildErrorRespService {

	private static Log log = LogFactory.getLog(BuildErrorRespService.class);
	
	/**
	 * @description ：bean设置异常
	 * @param exception
	 * @param bean
	 */
	public static void buildErrorResp(SDKException exception,AbstractBussinessBean bean){
		// Mutates the response object the bean already holds; a null response throws
		// NullPointerException.
		CommonResponse resp =bean.getResp();
		ExceptionEnums enums =exception.getExceptionEnums();
		resp.setRspInf(enums.getMessage());
		resp.setRspCd(enums.getCode());
	}
	
	/**
	 * @description ：直接构造json字符串
	 * @param exception
	 * @return
	 */
	public static String buildErrorResp(SDKException exception){
		String value = "";
		CommonResponse resp = new CommonResponse();
		ExceptionEnums enums =exception.getExceptionEnums();
		resp.setRspInf(enums.getMessage());
		resp.setRspCd(enums.getCode());
		// If serialization fails, the failure is only logged, and the caller gets an empty string
		// rather than null or an exception.
		try {
			value =JsonUtils.objToJSON(resp);
		} catch (Exception e) {
			log.error("异常响应对象组装异常",e);
		}
		return value;
	}
}
