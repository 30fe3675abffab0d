/*
 * Picks the HTTPS or HTTP transport for a request and returns that transport's response bytes.
 */
package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 总适配类
 * 类BussinessAdapterService
 */
public class BussinessAdapterService {
	
	private static Log log = LogFactory.getLog(BussinessAdapterService.class);
	
	/**
	 * @description ：业务请求总入口
	 * @param urlStr
	 * @param reqJson
	 * @param head
	 * @return
	 */
	public static byte[] post(String urlStr,byte[] reqJson,SDKRequestHead head) throws Exception{
		// The choice rests on ConfigFile.M_PUBLIC_URL, not on urlStr. https is tested first
		// because an https URL also starts with http; any other scheme is logged and yields null.
		if(ConfigFile.M_PUBLIC_URL.startsWith("https")){
			return BussinessHTTPSAdapterService.post(urlStr, reqJson, head);
		}else if(ConfigFile.M_PUBLIC_URL.startsWith("http")){
			return BussinessHTTPAdapterService.post(urlStr, reqJson, head);
		}else{
			if(log.isErrorEnabled()){
				log.error("不能识别的通讯方式，url=["+urlStr+"]");
			}
		}
		return null;
	}

	
	
}
