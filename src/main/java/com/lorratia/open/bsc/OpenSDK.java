/*
 * Static entry point of the SDK: one of three init overloads fills the static ConfigFile fields,
 * and two of them also check the certificate directories, create the KeyStoreFactory instance and
 * set isInit. The send overloads then share one path: build a request head, encrypt the body with
 * a fresh random SM4 key, post it through BussinessAdapterService, decrypt the reply and check or
 * refresh the token. The bean-based send returns 0 or 1 and writes SDK errors into the bean. The
 * JSON send returns the decrypted reply or an error JSON. The typed overloads delegate to the JSON
 * send and parse its result. Exceptions other than SDKException are rethrown.
 */
package com.lorratia.open.bsc;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.param.Config;
import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.aes.param.KeyStoreFactory;
import com.lorratia.open.bsc.aes.service.ApproveDevService;
import com.lorratia.open.bsc.aes.service.BuildErrorRespService;
import com.lorratia.open.bsc.aes.service.BussinessAdapterService;
import com.lorratia.open.bsc.aes.service.CheckTokenService;
import com.lorratia.open.bsc.aes.service.CommonSecurityService;
import com.lorratia.open.bsc.aes.service.FieldCheckoutService;
import com.lorratia.open.bsc.aes.service.PackHeadService;
import com.lorratia.open.bsc.aes.utils.FileUtils;
import com.lorratia.open.bsc.aes.utils.JsonUtils;
import com.lorratia.open.bsc.aes.utils.SecurityUtils;
import com.lorratia.open.bsc.bankPlatformTransfer.BankPlatformCommunication;
import com.lorratia.open.bsc.bankPlatformTransfer.BankPlatformResponse;
import com.lorratia.open.bsc.bean.AbstractBussinessBean;
import com.lorratia.open.bsc.bean.SDKRequestHead;
import com.lorratia.open.bsc.data.ParseData;
import com.lorratia.open.bsc.esbTransfer.EsbCommunication;
import com.lorratia.open.bsc.esbTransfer.EsbResponse;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 开放平台SDK入口
 */
@SuppressWarnings("unused")
public class OpenSDK {
	private static Log log = LogFactory.getLog(OpenSDK.class);
	/**
	 * Set to true only after configuration, the directory checks and key store creation all
	 * succeed; volatile so that the unlocked first check in init sees a write made by another
	 * thread.
	 */
	private static volatile Boolean isInit = false;

	/**
	 * 
	 * 函数名称：init
	 * @param path 配置文件路径
	 * @param privatekey 私钥
	 * @return 初始化失败返回false
	 */
	public static boolean init(String path, String privatekey) {
		// Double-checked locking: once initialized, callers skip the lock entirely, and the check
		// is repeated inside the lock.
		if (!isInit) {
			synchronized (OpenSDK.class) {
				// 等锁期间另一线程已完成初始化
				if (isInit) {
					return true;
				}
				// Any exception here returns false and leaves isInit false, so a later init call
				// tries again from the start.
				try {
					// 读配置文件
					ConfigFile.readConfig(path);
					// 判断证书目录是否存在
					FileUtils.isExist(ConfigFile.CLIENT_PATH);
					FileUtils.isExist(ConfigFile.CA_PATH);

					// Assigned after readConfig, so the argument is the private key in effect
					// afterwards.
					ConfigFile.PRIVATE_KEY = privatekey;

					// 初始化密码设备工厂
					KeyStoreFactory.getInstance();

					isInit = true;
					// 声明javabean 可以序列化
					TypeUtils.compatibleWithJavaBean = true;
				} catch (Exception e) {
					if (log.isErrorEnabled()) {
						log.error("\u521d\u59cb\u5316\u5931\u8d25", e);
					}
					return false;
				}
				log.info("\u521d\u59cb\u5316\u6210\u529f...");
			}
		}
		return isInit;
	}

	/**
	 * 
	 * 函数名称：init
	 * @param config 配置
	 * @return 初始化失败返回false
	 */
	public static boolean init(Config config) {
		if (!isInit) {
			synchronized (OpenSDK.class) {
				// 等锁期间另一线程已完成初始化
				if (isInit) {
					return true;
				}
				try {
					ConfigFile.CA_PATH = Config.getCA_PATH();

					ConfigFile.PUBLIC_KEY = Config.getPUBLIC_KEY();
					// Each required field that is null or empty throws CHECK_FAIL; the catch below
					// turns this into a false return.
					if (ConfigFile.PUBLIC_KEY == null || ConfigFile.PUBLIC_KEY.isEmpty()) {
						log.error("SDK0100004 PUBLICKEY\u4e3a\u7a7a");
						throw new SDKException(SDKExceptionEnums.CHECK_FAIL);
					}

					ConfigFile.APP_ID = Config.getAPP_ID();
					if (ConfigFile.APP_ID == null || ConfigFile.APP_ID.isEmpty()) {
						log.error("SDK0100004 APPKEY\u4e3a\u7a7a");
						throw new SDKException(SDKExceptionEnums.CHECK_FAIL);
					}

					ConfigFile.CLIENT_PATH = Config.getCLIENT_PATH();

					ConfigFile.M_PUBLIC_URL = Config.getM_PUBLIC_URL();
					if (ConfigFile.M_PUBLIC_URL == null || ConfigFile.M_PUBLIC_URL.isEmpty()) {
						log.error("SDK0100004 MPUBLICURL\u4e3a\u7a7a");
						throw new SDKException(SDKExceptionEnums.CHECK_FAIL);
					}

					ConfigFile.PRIVATE_KEY = Config.getPRIVATE_KEY();
					if (ConfigFile.PRIVATE_KEY == null || ConfigFile.PRIVATE_KEY.isEmpty()) {
						log.error("SDK0100004 PRIVATEKEY\u4e3a\u7a7a");
						throw new SDKException(SDKExceptionEnums.CHECK_FAIL);
					}

					ConfigFile.FILE_SERVER_URL = Config.getFILE_SERVER_URL();
					ConfigFile.CONNECT_TIMEOUT = Config.getCONNECT_TIMEOUT();
					ConfigFile.READ_TIMEOUT = Config.getREAD_TIMEOUT();
					ConfigFile.PROXY_IP = Config.getPROXY_IP();
					ConfigFile.PROXY_PORT = Config.getPROXY_PORT();

					// ConfigFile.isEmpty answers "ok" (compared ignoring case) when complete; any
					// other answer becomes the exception message and, through the catch, a false
					// return.
					String parameter = ConfigFile.isEmpty();
					if (!parameter.equalsIgnoreCase("ok")) {
						throw new NullPointerException(parameter);
					}
					// 判断证书目录是否存在
					FileUtils.isExist(ConfigFile.CLIENT_PATH);
					FileUtils.isExist(ConfigFile.CA_PATH);
					// 初始化密码设备工厂
					KeyStoreFactory.getInstance();

					isInit = true;
					// 声明javabean 可以序列化
					TypeUtils.compatibleWithJavaBean = true;
				} catch (Exception e) {
					if (log.isErrorEnabled()) {
						log.error("\u521d\u59cb\u5316\u5931\u8d25", e);
					}
					return false;
				}
				log.info("\u521d\u59cb\u5316\u6210\u529f...");
			}
		}
		return isInit;
	}

	/**
	 * 
	 * 函数名称：approveDev 开发者认证
	 * @return 认证结果 0成功 1失败
	 */
	public static int approveDev() {
		// 设置返回状态值
		int returnStatus = 0;

		// The random key comes back as Base64 text and is decoded to raw bytes before encryption;
		// the head is packed with no bean.
		try {
			// 生成SM4随机密钥
			byte[] sm4Key = SecurityUtils.decryptByBASE64(SecurityUtils.getRandomKeyBySm4());
			// 报头封装
			SDKRequestHead head = PackHeadService.packReqHeadByBean(null);
			// 报文体加密
			byte[] reqJson = ApproveDevService.encry(head, sm4Key);
			// 业务调用
			byte[] resp = BussinessAdapterService.post("approveDev", reqJson, head);
			// 报文体解密
			ApproveDevService.decry(resp, sm4Key);
		} catch (Exception e) {
			// Any failure, including in decryption of the reply, yields 1; nothing is rethrown
			// from approveDev.
			returnStatus = 1;
			if (log.isErrorEnabled()) {
				log.error("\u6267\u884c\u5f00\u53d1\u8005\u8ba4\u8bc1\u5f02\u5e38", e);
			}
		}

		return returnStatus;
	}

	/**
	 * 
	 * 函数名称：send 执行业务逻辑
	 * @param bean 业务bean
	 * @return 认证结果 0成功 1失败
	 * @throws Exception 
	 */
	public static int send(AbstractBussinessBean bean) throws Exception {
		// 关闭fastjson的ASM
		ParserConfig.getGlobalInstance().setAsmEnable(false);

		// 设置返回状态值
		int returnStatus = 0;

		try {
			// 第一步：判断token是否有效，若判断为无效，则先执行开发者认证后继续
			String token = KeyStoreFactory.getInstance().getToken();
			// Expired when the stored expiry time is now or past; for example, an expiry 1000 ms
			// ago gives -1000, which is <= 0, so the token is renewed.
			boolean expire = KeyStoreFactory.getInstance().getExpireTime() - System.currentTimeMillis() <= 0;
			// A missing, empty or expired token triggers approveDev first; a non-zero status
			// becomes APPROVEDEV_FAIL, which the catch turns into an error response in the bean.
			if (null == token || "".equals(token) || expire) {
				// 执行开发者认证，若认证失败，则抛出异常
				int approveStatus = approveDev();
				if (approveStatus != 0) {
					throw new SDKException(SDKExceptionEnums.APPROVEDEV_FAIL);
				}
			}

			// 第二步：检查报文体字段
			FieldCheckoutService.check(bean);

			// 第三步：生成SM4随机密钥
			byte[] tempSM4Key = SecurityUtils.getRandomKeyBySm4().getBytes();
			// 获取token
			Map<String, byte[]> tempMap = KeyStoreFactory.getInstance().getKeyAndTokenMap();
			// 第四步：报头封装
			SDKRequestHead head = PackHeadService.packReqHeadByBean(bean, tempMap);
			// 第五步：报文体加密
			byte[] reqJson = CommonSecurityService.encryService(bean, head, tempSM4Key, tempMap);
			// 第六步：业务调用
			byte[] resp = BussinessAdapterService.post(bean.getUrl(), reqJson, head);
			// 第七步：报文体解密
			CommonSecurityService.decryService(bean, resp, tempSM4Key, tempMap);

			// 第八步：检查token
			CheckTokenService.CheckToken(bean);
		} catch (Exception e) {
			// 设置返回状态值
			returnStatus = 1;

			// 打印异常日志
			if (log.isErrorEnabled()) {
				// SDKException is written into the bean and 1 is returned; any other exception
				// propagates, so no status is returned for it.
				log.error("\u6267\u884c\u4e1a\u52a1\u8c03\u7528\u5f02\u5e38", e);
			}
			// 判断异常类型
			if (e instanceof SDKException) {
				// 构建异常响应包
				BuildErrorRespService.buildErrorResp((SDKException) e, bean);
			} else {
				// 其他异常直接抛出
				throw e;
			}
		}

		return returnStatus;
	}

	/**
	 * Title:设置配置文件值
	 * AppId,PrivateKey,PublicKey,CAPath,CLIENTPath,MPublicUrl
	 * @param appId 应用编号
	 * @param privateKey 私钥
	 * @param publicKey 公钥
	 * @param caPath 证书地址
	 * @param clientPath 个人证书
	 * @param mPublicUrl
	 * @param connectTimeout 连接超时
	 * @param readTimeout 读取超时
	 * @throws Exception
	 */
	public static void init(String appId, String privateKey, String publicKey, String caPath, String clientPath,
			String mPublicUrl, String connectTimeout, String readTimeout) throws Exception {
		// Only non-null, non-empty arguments overwrite ConfigFile fields, so passing null keeps
		// the earlier value; isInit is left as it was.
		if (privateKey != null &&!"".equalsIgnoreCase(privateKey)) {
			ConfigFile.PRIVATE_KEY = privateKey;
		}
		if (publicKey != null &&!"".equalsIgnoreCase(publicKey)) {
			ConfigFile.PUBLIC_KEY = publicKey;
		}
		if (appId != null &&!"".equalsIgnoreCase(appId)) {
			ConfigFile.APP_ID = appId;
		}
		if (caPath != null &&!"".equalsIgnoreCase(caPath)) {
			ConfigFile.CA_PATH = caPath;
		}
		if (clientPath != null &&!"".equalsIgnoreCase(clientPath)) {
			ConfigFile.CLIENT_PATH = clientPath;
		}
		if (mPublicUrl != null &&!"".equalsIgnoreCase(mPublicUrl)) {
			ConfigFile.M_PUBLIC_URL = mPublicUrl;
		}
		if (connectTimeout != null &&!"".equalsIgnoreCase(connectTimeout)) {
			// "30000" becomes 30000; a non-numeric value throws NumberFormatException, and the
			// fields assigned above stay changed.
			ConfigFile.CONNECT_TIMEOUT = Integer.parseInt(connectTimeout);
		}
		if (readTimeout != null &&!"".equalsIgnoreCase(readTimeout) ) {
			ConfigFile.READ_TIMEOUT = Integer.parseInt(readTimeout);
		}
	}

	/**
	 * 按接口编号发送JSON报文
	 */
	public static String send(String pdId, String apiId, String json) throws Exception {

		// 关闭fastjson的ASM
		ParserConfig.getGlobalInstance().setAsmEnable(false);

		// 消息头
		SDKRequestHead head;

		// Stays empty if an SDKException occurs before the error response is built.
		String respJson = "";

		try {
			// 第一步：获取token
			KeyStoreFactory.getInstance().getToken();

			// 第二步：生成SM4随机密钥
			String tempSM4Key = SecurityUtils.getRandomKeyBySm4();

			// 第三步：报头封装
			head = PackHeadService.packReqHeadByJson(pdId, json);
			// Head and body are merged into one JSON object before encryption, so the encrypted
			// payload carries both.
			json = cover(head, json);
			// 第四步：报文体加密
			String reqJson = CommonSecurityService.encryServiceBySM(json, tempSM4Key);

			// 第五步：业务调用
			byte[] resp = BussinessAdapterService.post(apiId, reqJson.getBytes(), head);
			// 第六步：报文体解密
			Map<String, Object> retMap = CommonSecurityService.decryService(resp,
					SecurityUtils.decryptByBASE64(tempSM4Key));
			// The decrypted map supplies the reply text under respValue and the dev flag; casting
			// a missing dev flag to boolean throws NullPointerException, which is rethrown.
			respJson = (String) retMap.get("respValue");
			boolean dev = (boolean) retMap.get("dev");
			// 第七步：刷新token
			CheckTokenService.refreshToken(dev);
		} catch (Exception e) {
			// 打印异常日志
			if (log.isErrorEnabled()) {
				log.error("\u6267\u884c\u4e1a\u52a1\u8c03\u7528\u5f02\u5e38", e);
			}
			// 判断异常类型
			if (e instanceof SDKException) {
				// 构建异常响应包
				respJson = BuildErrorRespService.buildErrorResp((SDKException) e);
			} else {
				// 其他异常直接抛出
				throw e;
			}
		}

		// Holds either the decrypted reply or the error JSON built from an SDKException.
		return respJson;
	}

	/**
	 * 针对银行请求
	 * @param <T> 返回bean
	 * @param bankPlatformCommunication 请求类型
	 * @param resultClass 返回bean类型
	 */
	public static <T> T send(String pdId, BankPlatformCommunication bankPlatformCommunication, Class<T> resultClass)
			throws Exception {
		// An SDK error comes back from the inner send as error JSON and is parsed by the same code
		// as a normal reply.
		String respJson = send(pdId, bankPlatformCommunication.requestAPI(),
				bankPlatformCommunication.generateRequest());

		// 解析请求返回:固定格式
		BankPlatformResponse res = ParseData.parseData(respJson, BankPlatformResponse.class);
		// The caller's class selects the type that the business part of the parsed reply is
		// converted into.
		return res.getBusinessObject(resultClass);
	}

	/**
	 * 针对esb请求
	 * @param <T> 返回bean
	 * @param esbCommunication 请求类型
	 * @param resultClass 返回bean类型
	 */
	public static <T> T send(String pdId, EsbCommunication esbCommunication, Class<T> resultClass) throws Exception {
		String respJson = send(pdId, esbCommunication.requestAPI(), esbCommunication.generateRequest());

		// 解析请求返回:固定格式
		EsbResponse res = ParseData.parseData(respJson, EsbResponse.class);
		// Same flow as the bank overload, using EsbResponse as the fixed outer format.
		return res.getBusinessObject(resultClass);
	}

	/**
	 * Rejects a null or empty body with CHECK_FAIL, then serializes the head and joins it with the
	 * body.
	 */
	private static String cover(SDKRequestHead head, String dataJson) throws Exception {
		// 检查报文体字段是否为空
		if (null == dataJson || dataJson.isEmpty()) {
			throw new SDKException(new Exception("\u62a5\u6587\u4f53\u4e0d\u80fd\u4e3a\u7a7a\uff01"),
					SDKExceptionEnums.CHECK_FAIL);
		}
		// 拼接报文头与报文体
		String headJson = JsonUtils.objToJSON(head);
		// The builder starts with the opening brace; appendStruct adds Head with the flag true,
		// then Data with false.
		StringBuilder sb = new StringBuilder("{");
		JsonUtils.appendStruct(sb, "Head", headJson, true);
		JsonUtils.appendStruct(sb, "Data", dataJson, false);
		return sb.toString();
	}

	/**
	 * Throws CHECK_FAIL naming the field when the value is null or empty.
	 */
	private static void checking(String value, String fieldName) throws Exception {
		if (null == value || value.isEmpty()) {
			throw new SDKException(new Exception("\u6570\u636e\u9879" + fieldName + "\u4e0d\u80fd\u4e3a\u7a7a\uff01"),
					SDKExceptionEnums.CHECK_FAIL);
		}
	}
}
