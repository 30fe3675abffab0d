package com.lorratia.open.bsc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.aes.param.Constants;
import com.lorratia.open.bsc.aes.param.KeyStoreFactory;
import com.lorratia.open.bsc.business.GetBusinessInfoByTokenReq;
import com.lorratia.open.bsc.business.GetBusinessInfoByTokenResp;
import com.lorratia.open.bsc.business.WxBankQuickLoginReq;
import com.lorratia.open.bsc.business.WxBankQuickLoginResp;
import com.lorratia.open.stub.OpenPlatformStandIn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 各项OpenSDK业务，经由测试自己启动的开放平台替身
 */
public class OpenSDKStandInTest {

	/** 商户SM2私钥（测试密钥，其公钥在stubs/standin.properties） */
	private static final String PRIVATE_KEY = "L5v/J3RNqm6EQsjybvDkY3riAkSKdgyNDOHk2EmiHrv=";

	/**
	 * Same product and token the bean tests use, so raw and bean requests get the same customer
	 * C10020030.
	 */
	private static final String INFO_JSON = "{\"productNo\":\"P0001\",\"tokenId\":\"TK8842\"}";

	private static OpenPlatformStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		System.setProperty("javax.net.ssl.trustStore", "stubs/localhost.p12");
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		standIn = OpenPlatformStandIn.start("stubs/standin.properties", 0, 0);
		assertTrue(OpenSDK.init("example/config.properties", PRIVATE_KEY));
		ConfigFile.M_PUBLIC_URL = "http://127.0.0.1:" + standIn.getHttpPort() + "/";
	}

	@Test
	public void approveDevStoresTokenExpiryAndWorkKeys() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures everything printed during approveDev; the finally restores the real stream even
		// if the assertion fails.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			assertEquals(0, OpenSDK.approveDev());
		} finally {
			System.setOut(out);
		}
		// 明文请求（其中有新工作密钥）不得打印出来
		assertFalse(printed.toString("UTF-8"), printed.toString("UTF-8").contains("SyncKey"));
		KeyStoreFactory factory = KeyStoreFactory.getInstance();
		// The token is expected to be 32 characters, and the same value must sit in keyAndTokenMap
		// as the AppToken bytes PackHeadService decodes for bean requests.
		assertEquals(32, factory.getToken().length());
		assertTrue(factory.getExpireTime() > System.currentTimeMillis());
		Map<String, byte[]> keys = factory.getKeyAndTokenMap();
		assertArrayEquals(factory.getToken().getBytes(), keys.get(Constants.APP_TOKEN));
		assertNotNull(keys.get(Constants.CNTR_SGN_WRK_SCRT_KEY));
		assertNotNull(keys.get(Constants.SYNC_WRK_SCRT_KEY));
	}

	@Test
	public void sendsRawJsonToAnApi() throws Exception {
		assertEquals(0, OpenSDK.approveDev());
		// This overload returns the decrypted reply text with Head and Data objects, not a typed
		// response.
		JSONObject resp = JSON.parseObject(OpenSDK.send("P0001", "getBusinessInfoByToken", INFO_JSON));
		assertEquals(Constants.SCSS_CD, resp.getJSONObject("Head").getString(Constants.RSP_CD));
		assertEquals("C10020030", resp.getJSONObject("Data").getString("custId"));
	}

	@Test
	public void sendsBankPlatformRequest() throws Exception {
		assertEquals(0, OpenSDK.approveDev());
		GetBusinessInfoByTokenReq req = new GetBusinessInfoByTokenReq();
		req.setProductNo("P0002");
		req.setTokenId("TK5310");
		GetBusinessInfoByTokenResp resp = OpenSDK.send("P0002", req, GetBusinessInfoByTokenResp.class);
		assertEquals("C10020031", resp.getCustId());
		assertEquals("0", resp.getUserStatus());
	}

	@Test
	public void sendsEsbRequest() throws Exception {
		assertEquals(0, OpenSDK.approveDev());
		WxBankQuickLoginResp resp = OpenSDK.send("P0001", new WxBankQuickLoginReq("wx_guest", "1"), WxBankQuickLoginResp.class);
		assertEquals("未绑定", resp.getStInf());
	}

	@Test
	public void sendsBeanAfterRenewingExpiredTokenAndRefusesFailingField() throws Exception {
		assertEquals(0, OpenSDK.approveDev());
		KeyStoreFactory factory = KeyStoreFactory.getInstance();
		String expired = factory.getToken();
		// Backdating the expiry by one millisecond makes the next send renew the token first, as
		// the changed token below confirms.
		factory.setExpireTime(System.currentTimeMillis() - 1);
		InfoBean bean = new InfoBean("P0001", "TK8842");
		assertEquals(0, OpenSDK.send(bean));
		assertEquals(Constants.SCSS_CD, bean.getResp().getRspCd());
		assertEquals("C10020030", ((InfoBean.Resp) bean.getResp()).getCustId());
		assertNotEquals(expired, factory.getToken());

		InfoBean failing = new InfoBean("P01", "TK8842");
		// "P01" fails the four-digit pattern; send reports it through return value 1 and the
		// CHECK_FAIL code in the bean's response instead of throwing.
		assertEquals(1, OpenSDK.send(failing));
		assertEquals(SDKExceptionEnums.CHECK_FAIL.getCode(), failing.getResp().getRspCd());
	}

	@Test
	public void invalidTokenLeadsToNewApproveDev() throws Exception {
		assertEquals(0, OpenSDK.approveDev());
		KeyStoreFactory factory = KeyStoreFactory.getInstance();
		factory.setToken("unknown");
		JSONObject head = JSON.parseObject(OpenSDK.send("P0001", "getBusinessInfoByToken", INFO_JSON)).getJSONObject("Head");
		assertEquals(Constants.TOKEN_INVALID_ERR_CD, head.getString(Constants.RSP_CD));
		assertEquals(Constants.TOKEN_ERR, head.getString(Constants.RSP_INF));
		String renewed = factory.getToken();
		assertEquals(32, renewed.length());

		// Bean requests take their token from keyAndTokenMap rather than getToken, so the bad
		// value is planted there; the send fails with OAUTH_TOKEN_ERROR and still triggers a new
		// authentication.
		factory.getKeyAndTokenMap().put(Constants.APP_TOKEN, "unknown".getBytes());
		InfoBean bean = new InfoBean("P0001", "TK8842");
		assertEquals(1, OpenSDK.send(bean));
		assertEquals(SDKExceptionEnums.OAUTH_TOKEN_ERROR.getCode(), bean.getResp().getRspCd());
		assertNotEquals(renewed, factory.getToken());
	}

	@Test
	public void approveDevOverHttps() {
		ConfigFile.M_PUBLIC_URL = "https://localhost:" + standIn.getHttpsPort() + "/";
		try {
			assertEquals(0, OpenSDK.approveDev());
		} finally {
			ConfigFile.M_PUBLIC_URL = "http://127.0.0.1:" + standIn.getHttpPort() + "/";
		}
	}
}
