/*
 * Prepares a URL connection for a JSON POST by setting its I/O flags, the timeouts from
 * ConfigFile, and identity headers taken from an SDKRequestHead, plus a freshly generated global
 * trace number. The HTTPS variant also installs the socket factory from the SSL context held by
 * the KeyStoreFactory singleton.
 */
package com.lorratia.open.bsc.aes.utils;

import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.aes.param.KeyStoreFactory;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public class RequestHeadUtil {

	/**
	 * Must run before the connection connects, since the request method, flags and headers can no
	 * longer be changed after that.
	 */
	public static void addHttpsRequestHead(String urlStr,SDKRequestHead head,HttpsURLConnection mConnection ) throws Exception{
		
	    mConnection.setDoOutput(true);
	    mConnection.setDoInput(true);
	    mConnection.setConnectTimeout(ConfigFile.CONNECT_TIMEOUT);
	    mConnection.setReadTimeout(ConfigFile.READ_TIMEOUT);
		mConnection.setRequestMethod("POST");
		mConnection.setUseCaches(false);
		
		  // 将基本参数存入HEAD信息
	    mConnection.addRequestProperty("AppID", head.getAppID());
	    // Optional fields default to an empty header value; AppID is passed as is, without that
	    // default.
	    mConnection.addRequestProperty("AppToken", head.getAppToken()==null?"":head.getAppToken());
	    mConnection.addRequestProperty("EqmtIP", head.getEqmtIP()==null?"":head.getEqmtIP());
	    mConnection.addRequestProperty("EqmtMAC", head.getEqmtMAC()==null?"":head.getEqmtMAC());
	    mConnection.addRequestProperty("SDKTp", head.getSDKTp()==null?"":head.getSDKTp());
	    // URI carries the caller's url string as given, independent of the URL the connection was
	    // opened with.
	    mConnection.addRequestProperty("URI", urlStr);
	    mConnection.addRequestProperty("Content-Type", "application/json");
	    // Each call draws a new trace number, so a retry on a new connection gets a different
	    // GobleTraceNo.
	    mConnection.addRequestProperty("GobleTraceNo", DateUtil.getGobleTraceNo());
		
		// 使用证书库配置的SSL上下文
		mConnection.setSSLSocketFactory(KeyStoreFactory.getInstance().getSslcontext().getSocketFactory());
	}
	
	public static void addHttpRequestHead(String urlStr,SDKRequestHead head,HttpURLConnection mConnection ) throws Exception{
		
	    mConnection.setDoOutput(true);
	    mConnection.setDoInput(true);
	    mConnection.setConnectTimeout(ConfigFile.CONNECT_TIMEOUT);
	    mConnection.setReadTimeout(ConfigFile.READ_TIMEOUT);
		mConnection.setRequestMethod("POST");
		mConnection.setUseCaches(false);
		
		  // 将基本参数存入HEAD信息
	    mConnection.addRequestProperty("AppID", head.getAppID());
	    mConnection.addRequestProperty("AppToken", head.getAppToken()==null?"":head.getAppToken());
	    mConnection.addRequestProperty("EqmtIP", head.getEqmtIP()==null?"":head.getEqmtIP());
	    mConnection.addRequestProperty("EqmtMAC", head.getEqmtMAC()==null?"":head.getEqmtMAC());
	    mConnection.addRequestProperty("Content-Type", "application/json");
	    mConnection.addRequestProperty("SDKTp", head.getSDKTp()==null?"":head.getSDKTp());
	    mConnection.addRequestProperty("URI", urlStr);
	    mConnection.addRequestProperty("GobleTraceNo", DateUtil.getGobleTraceNo());
		
	}
	

}
