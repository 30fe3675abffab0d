/*
 * Wraps business messages in an SM-algorithm envelope and unwraps replies. Outgoing head and data
 * JSON are joined, SM4-encrypted with a per-request key, the key text is SM2-encrypted under
 * ConfigFile.PUBLIC_KEY, and the plain text is SM2-signed with the merchant private key; a reply's
 * data and signature are SM4-decrypted with the same key and the signature is checked before any
 * parsing.
 */
package com.lorratia.open.bsc.aes.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.aes.param.Constants;
import com.lorratia.open.bsc.aes.utils.GMUtil;
import com.lorratia.open.bsc.aes.utils.JsonUtils;
import com.lorratia.open.bsc.aes.utils.SecurityUtils;
import com.lorratia.open.bsc.bean.AbstractBussinessBean;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务报文国密加密解密
 * 类CommonSecurityService
 */
public class CommonSecurityService {

	/**
	 * @description ：加密报文：ScrtData为SM4密文，ScrtKey为行内公钥加密的SM4密钥，ScrtSgn为商户私钥对明文的签名
	 * @param json 明文报文
	 * @param sm4Key SM4密钥(32位十六进制)
	 */
	public static String encryServiceBySM(String json, String sm4Key) throws Exception {
		StringBuilder reqSB = new StringBuilder("{");
		JsonUtils.appendField(reqSB, Constants.SCRT_TRAN_MSG_DATA_NM, GMUtil.encryptBySm4(sm4Key, json), true);
		JsonUtils.appendField(reqSB, Constants.SCRT_TRAN_MSG_KEY_NM, GMUtil.encryptBySm2(ConfigFile.PUBLIC_KEY, sm4Key), true);
		String sign = GMUtil.signBySm2(ConfigFile.APP_ID, ConfigFile.PRIVATE_KEY, json);
		// Passing false makes this the last field and appends the closing brace; the signature
		// covers the plain json, not the ciphertext.
		JsonUtils.appendField(reqSB, Constants.SCRT_TRAN_MSG_SGN_NM, sign, false);
		return reqSB.toString();
	}

	/**
	 * @description ：解密应答报文
	 * @param resp 应答
	 * @param key SM4密钥
	 * @return respValue为解密后的报文；dev为true表示token失效或将失效，需重新认证
	 */
	public static Map<String, Object> decryService(byte[] resp, byte[] key) throws Exception {
		// Here the key bytes become SM4 key text by Base64-encoding them before decryption.
		String respMsg = decryStringBySM(new String(resp, Constants.ENCODING), SecurityUtils.encryptByBASE64(key));
		String rspCd = JSON.parseObject(respMsg).getJSONObject(Constants.TRAN_MSG_HEAD_NM).getString(Constants.RSP_CD);
		Map<String, Object> retMap = new HashMap<String, Object>();
		retMap.put("respValue", respMsg);
		// dev is true only for the two token codes; comparing from the constant side yields false
		// when the reply head has no response code.
		retMap.put("dev", Constants.TOKEN_INVALID_ERR_CD.equals(rspCd) || Constants.TOKEN_NEAR_INVALID_ERR_CD.equals(rspCd));
		return retMap;
	}

	/**
	 * @description ：加密业务bean的请求
	 * @param randomKey SM4密钥(32位十六进制文本的字节)
	 */
	public static byte[] encryService(AbstractBussinessBean bean, SDKRequestHead head, byte[] randomKey,
			Map<String, byte[]> keyAndTokenMap) throws Exception {
		StringBuilder reqSB = new StringBuilder("{");
		JsonUtils.appendStruct(reqSB, Constants.TRAN_MSG_HEAD_NM, JsonUtils.objToJSON(head), true);
		JsonUtils.appendStruct(reqSB, Constants.TRAN_MSG_DATA_NM, bean.ReqToJsonString(), false);
		// randomKey holds hex key text as bytes; turning it back into that text makes the same
		// string both the SM4 key and the ScrtKey payload.
		String sm4Key = new String(randomKey, Constants.ENCODING);
		return encryServiceBySM(reqSB.toString(), sm4Key).getBytes(Constants.ENCODING);
	}

	/**
	 * @description ：解密应答，以Head与Data的字段填充bean的应答
	 * @param randomKey SM4密钥(32位十六进制文本的字节)
	 */
	public static void decryService(AbstractBussinessBean bean, byte[] resp, byte[] randomKey,
			Map<String, byte[]> keyAndTokenMap) throws Exception {
		String sm4Key = new String(randomKey, Constants.ENCODING);
		JSONObject respJson = JSON.parseObject(decryStringBySM(new String(resp, Constants.ENCODING), sm4Key));
		JSONObject fields = respJson.getJSONObject(Constants.TRAN_MSG_DATA_NM);
		// Head fields are copied over Data after it, so a name present in both keeps the Head
		// value, and the bean reads the response code alongside the business fields.
		fields.putAll(respJson.getJSONObject(Constants.TRAN_MSG_HEAD_NM));
		bean.parseReponseJson(fields.toJSONString());
	}

	/**
	 * @description ：解密ScrtData与ScrtSgn，并用行内公钥验签
	 */
	private static String decryStringBySM(String resp, String sm4Key) throws Exception {
		Map<String, String> map = JsonUtils.getMapObj(resp);
		String respMsg = GMUtil.decryptBySm4(sm4Key, map.get(Constants.SCRT_TRAN_MSG_DATA_NM));
		// The reply's signature also travels SM4-encrypted, so it must be decrypted with the
		// request's key before verification.
		String sign = GMUtil.decryptBySm4(sm4Key, map.get(Constants.SCRT_TRAN_MSG_SGN_NM));
		// A mismatch throws CHERSA_ERROR, so unverified text is never returned.
		if (!GMUtil.verifySignBySm2(ConfigFile.APP_ID, ConfigFile.PUBLIC_KEY, respMsg, sign)) {
			throw new SDKException(SDKExceptionEnums.CHERSA_ERROR);
		}
		return respMsg;
	}
}
