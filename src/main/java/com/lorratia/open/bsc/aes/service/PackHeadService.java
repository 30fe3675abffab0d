/*
 * Builds the request header: app ID, a random number, token, SDK type and version, local IP and
 * MAC, request date, time, trace number and an optional product ID. The public entry points differ
 * only in where the token comes from, the KeyStoreFactory singleton or the AppToken bytes saved in
 * keyAndTokenMap, and in whether a product ID is set.
 */
package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.aes.param.Constants;
import com.lorratia.open.bsc.aes.param.KeyStoreFactory;
import com.lorratia.open.bsc.aes.param.Version;
import com.lorratia.open.bsc.aes.utils.DateUtil;
import com.lorratia.open.bsc.bean.AbstractBussinessBean;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Map;

/**
 * 报文头封装
 * 类PackHeadService
 */
public class PackHeadService {

	/**
	 * @description ：封装报文头，使用当前token
	 * @param bean 业务bean，开发者认证时为null
	 */
	public static SDKRequestHead packReqHeadByBean(AbstractBussinessBean bean) throws Exception {
		// No product ID is set; the token is whatever KeyStoreFactory currently holds.
		return packReqHead(KeyStoreFactory.getInstance().getToken(), null);
	}

	/**
	 * @description ：封装报文头，token取自认证应答保存的keyAndTokenMap
	 * @param bean 业务bean
	 * @param keyAndTokenMap AppToken、CntrKey、SyncKey
	 */
	public static SDKRequestHead packReqHeadByBean(AbstractBussinessBean bean, Map<String, byte[]> keyAndTokenMap)
			throws Exception {
		// A map without APP_TOKEN makes new String fail on null, so authentication must have
		// filled the map before a bean is sent this way.
		return packReqHead(new String(keyAndTokenMap.get(Constants.APP_TOKEN), Constants.ENCODING), null);
	}

	/**
	 * @description ：按产品编号封装JSON报文的报文头
	 * @param pdId 产品编号
	 * @param json 报文体
	 */
	public static SDKRequestHead packReqHeadByJson(String pdId, String json) throws Exception {
		return packReqHead(KeyStoreFactory.getInstance().getToken(), pdId);
	}

	private static SDKRequestHead packReqHead(String token, String pdId) throws Exception {
		SDKRequestHead head = new SDKRequestHead();
		head.setAppID(ConfigFile.APP_ID);
		head.setRndmNum(DateUtil.generateRandomNum(16));
		head.setAppToken(token);
		head.setSDKTp(Version.SDK_TP);
		head.setSDKVerNo(Version.VERSION);
		// getLocalHost resolves the machine's host name; if that fails, the UnknownHostException
		// stops header building.
		InetAddress local = InetAddress.getLocalHost();
		head.setEqmtIP(local.getHostAddress());
		head.setEqmtMAC(getMac(local));
		String[] dateTime = DateUtil.getDateTime();
		head.setRqsDt(dateTime[0]);
		head.setRqsTm(dateTime[1]);
		head.setGobleTraceNo(DateUtil.getGobleTraceNo());
		head.setPdId(pdId);
		return head;
	}

	/**
	 * @description ：本机网卡MAC，取不到时为空串
	 */
	private static String getMac(InetAddress local) throws Exception {
		NetworkInterface networkInterface = NetworkInterface.getByInetAddress(local);
		// No interface bound to the address, or one reporting no hardware address as loopback
		// does, yields null and therefore an empty string.
		byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; mac != null && i < mac.length; i++) {
			// Bytes 0x0A, 0x1B, 0xFF give "0A-1B-FF": two uppercase hex digits per byte with
			// dashes between.
			sb.append(i == 0 ? "" : "-").append(String.format("%02X", mac[i]));
		}
		return sb.toString();
	}
}
