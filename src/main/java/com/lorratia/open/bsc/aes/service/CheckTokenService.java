/*
 * Reacts to an expired token: when a response's RspInf equals exactly "token失效", it reruns
 * OpenSDK.approveDev and then throws OAUTH_TOKEN_ERROR. The failed request itself is not retried
 * here.
 */
package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.OpenSDK;
import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.utils.JsonUtils;
import com.lorratia.open.bsc.bean.AbstractBussinessBean;
import com.lorratia.open.bsc.bean.CommonResponse;

import java.util.Map;

/**
 * token校验服务
 * 类CheckTokenService
 */
public class CheckTokenService {
	
	/**
	 * @description ：更新token，重新调用approveDev
	 * @param dev
	 * @throws Exception
	 */
	public static void refreshToken(boolean dev) throws Exception{
		if(dev){
			OpenSDK.approveDev();
		}
	}
	
	/**
	 * @description ：token失效时重新调用approveDev，并抛出token失效异常
	 * @param bean 抽象业务bean
	 */
	public static void CheckToken(AbstractBussinessBean bean) throws Exception{
		CommonResponse resp = bean.getResp();
		String eInfo = resp.getRspInf();
		if("token失效".equals(eInfo)){
			// Approval runs before the throw, so approveDev has already completed when the caller
			// sees the error; if approval fails, its exception propagates instead.
			OpenSDK.approveDev();
			throw new SDKException(SDKExceptionEnums.OAUTH_TOKEN_ERROR);
		}
	}
	/**
	 * @Title: CheckToken
	 * @description 检查返回json报文是否是token 错误
	 * @param: jsonResp
	 * @return: void
	 */
	public static void CheckToken(String jsonResp) throws Exception{
		Map<String,String> map = JsonUtils.getMapObj(jsonResp);
		String headStr = map.get("Head");
		// Only the Head object of the raw JSON reply is read, mapped onto CommonResponse to reach
		// RspInf.
		CommonResponse head = JsonUtils.jsonToObj(headStr, CommonResponse.class);
		if("token失效".equals(head.getRspInf())){
			OpenSDK.approveDev();
			throw new SDKException(SDKExceptionEnums.OAUTH_TOKEN_ERROR);
		}
	}
}
