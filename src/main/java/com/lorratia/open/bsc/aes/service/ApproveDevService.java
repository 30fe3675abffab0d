/*
 * Wraps the device-approval exchange in both directions. Outgoing, it builds the encrypted request
 * envelope; incoming, it decrypts the reply, checks its signature and copies the returned token
 * and keys into the KeyStoreFactory singleton. Each encrypt call first stores fresh CntrKey and
 * SyncKey and builds the plain JSON {Head, Data}. It then encrypts that JSON with the caller's
 * randomKey and wraps the key with the platform public key, giving {ScrtData, ScrtKey}. The caller
 * must keep randomKey and pass the same bytes to the matching decrypt call, because the reply and
 * its signature are both encrypted with it. encry and decry use the SM2/SM4 path; encryString and
 * decryString are the RSA/AES counterparts.
 */
package com.lorratia.open.bsc.aes.service;

import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.param.ConfigFile;
import com.lorratia.open.bsc.aes.param.KeyStoreFactory;
import com.lorratia.open.bsc.aes.utils.GMUtil;
import com.lorratia.open.bsc.aes.utils.JsonUtils;
import com.lorratia.open.bsc.aes.utils.SecurityUtils;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * sdk基础数据交换报文加密解密包装
 * 类ApproveDevService
 */
public class ApproveDevService {
	
	private static Log log = LogFactory.getLog(ApproveDevService.class);
	
	/** 
	 * @description ：创建随机工作密钥
	 * @throws Exception
	 */
	public static void createRandomWorkKey() throws Exception{
		// getRandomKeyBySm4 yields Base64 text, which is stored as raw bytes; the encrypt methods
		// Base64-encode them again for the Data section. Each call replaces both keys in the
		// singleton.
		KeyStoreFactory.getInstance().setCntrkey(SecurityUtils.decryptByBASE64(SecurityUtils.getRandomKeyBySm4()));
		KeyStoreFactory.getInstance().setSyncKey(SecurityUtils.decryptByBASE64(SecurityUtils.getRandomKeyBySm4()));
	}
	
	/**
	 * @description ：加密报文
	 * @param head 报文头
	 * @return
	 * @throws Exception
	 */
	public static byte[] encry(SDKRequestHead head,byte[] randomKey) throws Exception{
		// Goes through the SM2/SM4 variant and returns the envelope as UTF-8 bytes.
		return encryStringBySM(head,randomKey).getBytes("UTF-8");
	}
	
	/**
	 * @description 组织报文
	 * @param head
	 * @param randomKey
	 * @return
	 * @throws Exception
	 */
	public static String encryString(SDKRequestHead head,byte[] randomKey) throws Exception{
		createRandomWorkKey();
		
		
		StringBuilder reqSB = new StringBuilder("{");
		/*
		 * 数字签名
		 */
		String hashstr1 = head.getAppID()+  head.getRndmNum() + head.getEqmtMAC() + head.getEqmtIP(); 
		//用SHA256生成长度为32字节的散列值hashByte.
		byte[] hashByte = SecurityUtils.SHA256(hashstr1.getBytes());
		//对hashByte用PRIVATEKEY用加签名。
		byte[] signValueByte = SecurityUtils.SHA256withRSA(hashByte,KeyStoreFactory.getInstance().getmerchantPrivatekey());
		// The signature is set on the head before serializing, so the Head JSON carries it as Sgn.
		head.setSgn(SecurityUtils.encryptByBASE64(signValueByte));
		String headJson =JsonUtils.objToJSON(head);
		
		//临时数据
		String cntrKey = SecurityUtils.encryptByBASE64(KeyStoreFactory.getInstance().getCntrkey());
		JsonUtils.appendField(reqSB, "CntrKey", cntrKey, true);
		String syncKey = SecurityUtils.encryptByBASE64(KeyStoreFactory.getInstance().getSyncKey());
		JsonUtils.appendField(reqSB, "SyncKey", syncKey, false);
		String data = reqSB.toString();
		/*
		 * =================================================
		 * 组织 报文及公共请求字段
		 * =================================================
		 */
		reqSB = new StringBuilder("{");
		JsonUtils.appendStruct(reqSB, "Head", headJson, true);
		JsonUtils.appendStruct(reqSB, "Data", data, false);
		/*
		 * =================================================
		 * 用randomKey加密明文报文
		 * =================================================
		 */
		byte[] reqByte = reqSB.toString().getBytes("UTF-8");
		reqSB = new StringBuilder("{");
		// The plain {Head, Data} bytes are AES-encrypted with randomKey, and randomKey itself is
		// RSA-encrypted below, so the receiver unwraps ScrtKey first and then decrypts ScrtData.
		byte[] reqByAes = SecurityUtils.encryptByAES(reqByte, randomKey);
		JsonUtils.appendField(reqSB, "ScrtData", SecurityUtils.encryptByBASE64(reqByAes), true);
		//用开放银行public加密randomKey
		byte[] randomKeyByRSA = SecurityUtils.encryptByRSA(randomKey, KeyStoreFactory.getInstance().getOpenPublicKey());
		JsonUtils.appendField(reqSB, "ScrtKey",SecurityUtils.encryptByBASE64(randomKeyByRSA), false);
		return reqSB.toString();
	}

	/**
	 * @Title: encryStringBySM
	 * @description 使用国密算法
	 * @param: head
	 * @param: randomKey
	 * @return: String
	 */
	public static String encryStringBySM(SDKRequestHead head,byte[] randomKey) throws Exception{
		createRandomWorkKey();

		StringBuilder reqSB = new StringBuilder("{");
		/*
		 * 数字签名
		 */
		String hashstr1 = head.getAppID()+  head.getRndmNum() + head.getEqmtMAC() + head.getEqmtIP();
		System.out.println("hashstr1:\n"+hashstr1);
		System.out.println("APP_ID:\n"+ConfigFile.APP_ID);


		String signValue = GMUtil.signBySm2(ConfigFile.APP_ID, ConfigFile.PRIVATE_KEY, hashstr1);
		// Because reqSB is the Data builder at this point, Data carries ScrtSgn alongside CntrKey
		// and SyncKey, and the same signature is also set as Sgn in Head.
		JsonUtils.appendField(reqSB, "ScrtSgn", signValue, true);

		head.setSgn(signValue);
		String headJson =JsonUtils.objToJSON(head);

		//临时数据
		String cntrKey = SecurityUtils.encryptByBASE64(KeyStoreFactory.getInstance().getCntrkey());
		JsonUtils.appendField(reqSB, "CntrKey", cntrKey, true);
		String syncKey = SecurityUtils.encryptByBASE64(KeyStoreFactory.getInstance().getSyncKey());
		JsonUtils.appendField(reqSB, "SyncKey", syncKey, false);
		String data = reqSB.toString();

		/*
		 * =================================================
		 * 组织 报文及公共请求字段
		 * =================================================
		 */
		reqSB = new StringBuilder("{");
		JsonUtils.appendStruct(reqSB, "Head", headJson, true);
		JsonUtils.appendStruct(reqSB, "Data", data, false);
		/*
		 * =================================================
		 * 用randomKey加密明文报文
		 * =================================================
		 */
		String req = reqSB.toString();
		reqSB = new StringBuilder("{");
        // The SM4 key is passed as the Base64 text of randomKey; decryStringBySM uses the same
        // encoding, so both sides must agree on it.
        String reqByAes = GMUtil.encryptBySm4(SecurityUtils.encryptByBASE64(randomKey),req);
		JsonUtils.appendField(reqSB, "ScrtData", reqByAes, true);
		//用开放银行public加密randomKey
		String randomKeyBySm2 = GMUtil.encryptBySm2(ConfigFile.PUBLIC_KEY, SecurityUtils.encryptByBASE64(randomKey));
		JsonUtils.appendField(reqSB, "ScrtKey",randomKeyBySm2, false);
        if(log.isDebugEnabled()){
            log.debug("reqSB:"+reqSB.toString());
        }
		return reqSB.toString();
	}
	
	
	/**
	 * @description ：得到响应报文
	 * @param resp 直接解析Json转义后数据
	 * @throws Exception
	 */
	public static void decry(byte[] resp,byte[] randomKey) throws Exception{
		// The decrypted text is discarded; the call is made for its signature check and for the
		// token and keys it stores in the singleton.
		decryStringBySM(new String(resp,"UTF-8"),randomKey);
	}
	
	/**
	 * @description 解析报文
	 * @param resp
	 * @param randomKey
	 * @return
	 * @throws Exception
	 */
	public static String decryString(String resp,byte[] randomKey) throws Exception{
		Map<String,String> map = JsonUtils.getMapObj(resp);
		String scrtData = map.get("ScrtData");
		String sign = map.get("ScrtSgn");
		byte[] respByte = SecurityUtils.decryptByAES(SecurityUtils.decryptByBASE64(scrtData),randomKey);
		String respMsg = new String(respByte,"UTF-8");
		
		// ScrtSgn is AES-encrypted too, and its plaintext is Base64 of the RSA signature, hence
		// the second decode before verifying it over the decrypted body.
		byte[] signByte = SecurityUtils.decryptByAES(SecurityUtils.decryptByBASE64(sign), randomKey);
		boolean signValue = SecurityUtils.verifyByPublicKey(respByte, KeyStoreFactory.getInstance().getOpenPublicKey(), SecurityUtils.decryptByBASE64(new String(signByte,"UTF-8")));
		// Throws before this response touches the stored token or keys.
		if(!signValue){//验签失败,签名时候用私钥，检验用公钥
			throw new SDKException(SDKExceptionEnums.CHERSA_ERROR);
		}
		map =JsonUtils.getMapObj(respMsg);
		String data = map.get("Data");
		// The body nests two levels: the decrypted text has a Data field whose string value is
		// itself JSON holding AppToken and the keys.
		map =JsonUtils.getMapObj(data);
		
		//token缓存
		String token = map.get("AppToken");
		// A reply without AppToken stores null as the token.
		KeyStoreFactory.getInstance().setToken(token);
		// Keys are replaced only when both are present; otherwise the ones createRandomWorkKey
		// wrote for this request remain.
		if(map.containsKey("CntrKey")&&map.containsKey("SyncKey")){
			byte[] cntrKey = SecurityUtils.decryptByBASE64(map.get("CntrKey"));
			byte[] syncKey = SecurityUtils.decryptByBASE64(map.get("SyncKey"));
			KeyStoreFactory.getInstance().setCntrkey(cntrKey);
			KeyStoreFactory.getInstance().setSyncKey(syncKey);
		}
		
		return respMsg;
	}


	/**
	 * @Title: decryStringBySM
	 * @description 用国密算法解密返回报文
	 * @param: resp
	 * @param: randomKey
	 * @return: 解密后的报文
	 */
	public static String decryStringBySM(String resp,byte[] randomKey) throws Exception{
		Map<String, String> map = JsonUtils.getMapObj(resp);
		String scrtData = map.get("ScrtData");
		String sign = map.get("ScrtSgn");
		String respMsg = GMUtil.decryptBySm4(SecurityUtils.encryptByBASE64(randomKey), scrtData);
		if (log.isDebugEnabled()) {
			log.debug("解密之后:" + respMsg);
		}

		sign = GMUtil.decryptBySm4(SecurityUtils.encryptByBASE64(randomKey), sign);
		// The decrypted signature is checked over the decrypted body text, using APP_ID and
		// PUBLIC_KEY.
		boolean signValue = GMUtil.verifySignBySm2(ConfigFile.APP_ID, ConfigFile.PUBLIC_KEY, respMsg, sign);
		log.debug("ConfigFile.APP_ID："+ConfigFile.APP_ID);
		log.debug("ConfigFile.PUBLIC_KEY："+ConfigFile.PUBLIC_KEY);
		log.debug("respMsg："+respMsg);
		log.debug("sign："+sign);
		if (!signValue) {//验签失败,签名时候用私钥，检验用公钥
			throw new SDKException(SDKExceptionEnums.CHERSA_ERROR);
		}
		map = JsonUtils.getMapObj(respMsg);
		String data = map.get("Data");
		map = JsonUtils.getMapObj(data);

		//token缓存
		String token = map.get("AppToken");
		KeyStoreFactory.getInstance().setToken(token);
		String expirein = map.get("Expirein");
		// Expirein is parsed only when it is present and non-empty; non-numeric text makes
		// Long.parseLong throw NumberFormatException out of this method.
		if (expirein != null && !("".equals(expirein))){
			KeyStoreFactory.getInstance().setExpireTime(Long.parseLong(expirein));
		}
		if (map.containsKey("CntrKey") && map.containsKey("SyncKey")) {
			byte[] cntrKey = SecurityUtils.decryptByBASE64(map.get("CntrKey"));
			byte[] syncKey = SecurityUtils.decryptByBASE64(map.get("SyncKey"));
			Map<String,Object> tempMap = new HashMap<String, Object>();
			Map<String,byte[]> keyAndTokenMap = new HashMap<String, byte[]>();

			/*
			* 将 Expirein AppToken CntrKey SyncKey 存入内存，
			* token，cntrKey,syncKey以byte[]类型保存
			* */
			if(expirein != null && !("".equals(expirein))) {
				tempMap.put("expirein", expirein);
			}
			// AppToken must be present whenever both keys are, because a null token throws
			// NullPointerException here. getBytes uses the platform default charset.
			keyAndTokenMap.put("AppToken", token.getBytes());
			keyAndTokenMap.put("CntrKey", cntrKey);
			keyAndTokenMap.put("SyncKey", syncKey);

			// The map is replaced as a whole rather than merged into the previous one.
			KeyStoreFactory.getInstance().setKeyAndTokenMap(keyAndTokenMap);
		}

		return respMsg;
		
	}
	
	

}
