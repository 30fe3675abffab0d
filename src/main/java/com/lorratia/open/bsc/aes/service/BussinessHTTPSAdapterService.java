package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.aes.utils.RequestHeadUtil;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS通讯，使用KeyStoreFactory的SSL上下文
 * 类BussinessHTTPSAdapterService
 */
public class BussinessHTTPSAdapterService {

	/**
	 * @description ：POST到ConfigFile.M_PUBLIC_URL，接口名由URI报头携带
	 * @param urlStr 接口名
	 * @param reqJson 请求报文
	 * @param head 报文头
	 * @return 应答报文
	 */
	public static byte[] post(String urlStr, byte[] reqJson, SDKRequestHead head) throws Exception {
		HttpsURLConnection connection = (HttpsURLConnection) BussinessHTTPAdapterService.openConnection();
		RequestHeadUtil.addHttpsRequestHead(urlStr, head, connection);
		return BussinessHTTPAdapterService.exchange(connection, reqJson);
	}
}
