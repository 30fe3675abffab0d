/*
 * Sends one request body by HTTP POST and returns the raw response bytes. Every call goes to the
 * single base URL in ConfigFile.M_PUBLIC_URL, directly or through an HTTP proxy, and the API name
 * reaches the server only through the headers RequestHeadUtil adds; the HTTPS variant reuses
 * openConnection and exchange.
 */
package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.aes.utils.RequestHeadUtil;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

/**
 * HTTP通讯
 * 类BussinessHTTPAdapterService
 */
public class BussinessHTTPAdapterService {

	/**
	 * @description ：POST到ConfigFile.M_PUBLIC_URL，接口名由URI报头携带
	 * @param urlStr 接口名
	 * @param reqJson 请求报文
	 * @param head 报文头
	 * @return 应答报文
	 */
	public static byte[] post(String urlStr, byte[] reqJson, SDKRequestHead head) throws Exception {
		HttpURLConnection connection = openConnection();
		// Headers have to be set here, before exchange opens the streams, because an
		// HttpURLConnection rejects request properties once it is connected.
		RequestHeadUtil.addHttpRequestHead(urlStr, head, connection);
		return exchange(connection, reqJson);
	}

	/**
	 * @description ：打开连接，配置了PROXY_IP时经代理
	 */
	static HttpURLConnection openConnection() throws IOException {
		URL url = new URL(ConfigFile.M_PUBLIC_URL);
		// A null or empty PROXY_IP means a direct connection, and PROXY_PORT is then ignored.
		if (ConfigFile.PROXY_IP == null || ConfigFile.PROXY_IP.isEmpty()) {
			return (HttpURLConnection) url.openConnection();
		}
		Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(ConfigFile.PROXY_IP, ConfigFile.PROXY_PORT));
		return (HttpURLConnection) url.openConnection(proxy);
	}

	/**
	 * @description ：写出请求，读回应答
	 */
	static byte[] exchange(HttpURLConnection connection, byte[] reqJson) throws IOException {
		try (OutputStream out = connection.getOutputStream()) {
			out.write(reqJson);
		}
		// Asking for the input stream completes the request; an HTTP error status surfaces here as
		// an IOException instead of a body.
		try (InputStream in = connection.getInputStream()) {
			return in.readAllBytes();
		}
	}
}
