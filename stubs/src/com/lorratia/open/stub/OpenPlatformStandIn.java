/*
 * 开放平台网关的替身（stand-in），不是银行的真实网关，只供本机开发与测试。
 * 它做网关的基本工作：用银行SM2私钥取回ScrtKey中的SM4密钥，解密ScrtData，用商户SM2公钥验签；
 * approveDev签发AppToken、Expirein与工作密钥；其他接口先查token，再按URI报头从stubs/standin-data.json应答；
 * 应答用请求的SM4密钥加密，用银行SM2私钥签名。设置见stubs/standin.properties。
 */
package com.lorratia.open.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.aes.param.Constants;
import com.lorratia.open.bsc.aes.utils.GMUtil;
import com.lorratia.open.bsc.aes.utils.SecurityUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class OpenPlatformStandIn implements HttpHandler {

	private static final String NOT_FOUND_CD = "OPN0100404";

	private final Properties settings;

	private final JSONObject data;

	/** 已签发的AppToken及其到期时刻(毫秒) */
	private final Map<String, Long> tokens = new ConcurrentHashMap<String, Long>();

	private HttpServer http;

	private HttpsServer https;

	private OpenPlatformStandIn(Properties settings) throws Exception {
		this.settings = settings;
		this.data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(settings.getProperty("DATA"))),
				StandardCharsets.UTF_8));
	}

	public static void main(String[] args) throws Exception {
		OpenPlatformStandIn standIn = start(args.length > 0 ? args[0] : "stubs/standin.properties", -1, -1);
		System.out.println("open platform stand-in: http://127.0.0.1:" + standIn.getHttpPort() + "/ https://localhost:"
				+ standIn.getHttpsPort() + "/");
	}

	/**
	 * @description ：在127.0.0.1上启动HTTP与HTTPS，端口为-1时取设置中的端口，为0时由系统分配
	 */
	public static OpenPlatformStandIn start(String settingsPath, int httpPort, int httpsPort) throws Exception {
		Properties settings = new Properties();
		try (InputStreamReader in = new InputStreamReader(new FileInputStream(settingsPath), StandardCharsets.UTF_8)) {
			settings.load(in);
		}
		OpenPlatformStandIn standIn = new OpenPlatformStandIn(settings);
		standIn.http = HttpServer.create(address(httpPort, settings.getProperty("HTTP_PORT")), 0);
		standIn.http.createContext("/", standIn);
		standIn.http.start();
		char[] password = settings.getProperty("KEYSTORE_PASSWORD").toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(settings.getProperty("KEYSTORE"))) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keyManager = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManager.init(keyStore, password);
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(keyManager.getKeyManagers(), null, null);
		standIn.https = HttpsServer.create(address(httpsPort, settings.getProperty("HTTPS_PORT")), 0);
		standIn.https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
		standIn.https.createContext("/", standIn);
		standIn.https.start();
		return standIn;
	}

	private static InetSocketAddress address(int port, String configured) {
		return new InetSocketAddress("127.0.0.1", port < 0 ? Integer.parseInt(configured) : port);
	}

	public int getHttpPort() {
		return http.getAddress().getPort();
	}

	public int getHttpsPort() {
		return https.getAddress().getPort();
	}

	@Override
	public void handle(HttpExchange exchange) {
		try {
			int status = 200;
			byte[] answer;
			try {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				answer = answer(exchange.getRequestHeaders().getFirst(Constants.URI), body).getBytes(StandardCharsets.UTF_8);
			} catch (Exception e) {
				// 无法解密或验签失败：无从加密应答，直接回错误状态
				status = 400;
				answer = ("bad request: " + e).getBytes(StandardCharsets.UTF_8);
			}
			exchange.sendResponseHeaders(status, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			exchange.close();
		}
	}

	private String answer(String api, String body) throws Exception {
		JSONObject outer = JSON.parseObject(body);
		String sm4Key = GMUtil.decryptBySm2(settings.getProperty("BANK_PRIVATE_KEY"),
				outer.getString(Constants.SCRT_TRAN_MSG_KEY_NM));
		String plain = GMUtil.decryptBySm4(sm4Key, outer.getString(Constants.SCRT_TRAN_MSG_DATA_NM));
		JSONObject request = JSON.parseObject(plain);
		JSONObject head = request.getJSONObject(Constants.TRAN_MSG_HEAD_NM);
		JSONObject data = request.getJSONObject(Constants.TRAN_MSG_DATA_NM);
		String appId = head.getString(Constants.APP_ID);
		boolean approveDev = "approveDev".equals(api);
		// 开发者认证签的是AppID+RndmNum+EqmtMAC+EqmtIP，签值在Data里；其他接口签的是整个明文
		String signed = approveDev ? appId + head.getString("RndmNum") + head.getString(Constants.EQMT_MAC)
				+ head.getString(Constants.EQMT_IP) : plain;
		String sign = (approveDev ? data : outer).getString(Constants.SCRT_TRAN_MSG_SGN_NM);
		if (!GMUtil.verifySignBySm2(appId, settings.getProperty("MERCHANT_PUBLIC_KEY"), signed, sign)) {
			throw new SecurityException("merchant signature check failed");
		}

		JSONObject rspHead = new JSONObject(true);
		rspHead.put(Constants.RSP_CD, Constants.SCSS_CD);
		rspHead.put(Constants.RSP_INF, "交易成功");
		JSONObject rspData;
		Long expireAt = tokens.get(String.valueOf(head.getString(Constants.APP_TOKEN)));
		if (approveDev) {
			rspData = approveDev();
			rspHead.put(Constants.RSP_INF, Constants.MRCH_AUTH_SDK_SCSS_INF);
		} else if (expireAt == null || expireAt <= System.currentTimeMillis()) {
			rspData = new JSONObject();
			rspHead.put(Constants.RSP_CD, Constants.TOKEN_INVALID_ERR_CD);
			rspHead.put(Constants.RSP_INF, Constants.TOKEN_ERR);
		} else {
			rspData = business(api, data, rspHead);
		}
		rspHead.put(Constants.GOBLE_TRACE_NO, head.getString(Constants.GOBLE_TRACE_NO));
		JSONObject response = new JSONObject(true);
		response.put(Constants.TRAN_MSG_HEAD_NM, rspHead);
		response.put(Constants.TRAN_MSG_DATA_NM, rspData);
		String respMsg = response.toJSONString();

		JSONObject answer = new JSONObject(true);
		answer.put(Constants.SCRT_TRAN_MSG_DATA_NM, GMUtil.encryptBySm4(sm4Key, respMsg));
		String respSign = GMUtil.signBySm2(appId, settings.getProperty("BANK_PRIVATE_KEY"), respMsg);
		answer.put(Constants.SCRT_TRAN_MSG_SGN_NM, GMUtil.encryptBySm4(sm4Key, respSign));
		return answer.toJSONString();
	}

	private JSONObject approveDev() {
		String token = SecurityUtils.getRandomKeyBySm4();
		long expireAt = System.currentTimeMillis() + Long.parseLong(settings.getProperty("TOKEN_LIFE_MILLIS"));
		tokens.put(token, expireAt);
		JSONObject rspData = new JSONObject(true);
		rspData.put(Constants.APP_TOKEN, token);
		rspData.put(Constants.TOKEN_EXPIREIN, String.valueOf(expireAt));
		rspData.put(Constants.CNTR_SGN_WRK_SCRT_KEY, SecurityUtils.getRandomKeyBySm4());
		rspData.put(Constants.SYNC_WRK_SCRT_KEY, SecurityUtils.getRandomKeyBySm4());
		return rspData;
	}

	/**
	 * @description ：按请求的形式取业务字段并按同一形式应答：银行平台{sysHead, body}，ESB{SYS_HEAD, BODY}，其他即业务字段本身
	 */
	private JSONObject business(String api, JSONObject data, JSONObject rspHead) {
		Object packed = data.get(Constants.TRAN_MSG_DATA_NM);
		JSONObject request = packed instanceof String ? JSON.parseObject((String) packed) : null;
		String headName = request == null ? null : request.containsKey("sysHead") ? "sysHead" : "SYS_HEAD";
		String bodyName = "sysHead".equals(headName) ? "body" : "BODY";
		JSONObject fields = request == null ? data : request.getJSONObject(bodyName);

		JSONObject table = this.data.getJSONObject(api);
		JSONObject row = null;
		if (table != null) {
			StringBuilder key = new StringBuilder();
			for (Object name : table.getJSONArray("key")) {
				key.append(key.length() == 0 ? "" : "|").append(fields.getString((String) name));
			}
			row = table.getJSONObject("rows").getJSONObject(key.toString());
		}
		if (row == null) {
			rspHead.put(Constants.RSP_CD, NOT_FOUND_CD);
			rspHead.put(Constants.RSP_INF, table == null ? "无此接口" : "无此记录");
		}
		if (request == null) {
			return row == null ? new JSONObject() : row;
		}
		JSONObject rspData = new JSONObject(true);
		rspData.put(headName, request.get(headName));
		rspData.put(bodyName, row);
		return rspData;
	}
}
