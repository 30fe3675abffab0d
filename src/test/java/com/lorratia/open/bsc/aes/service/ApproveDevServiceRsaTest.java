/*
 * Checks, with fresh RSA key pairs for a merchant and a bank, that ApproveDevService.encryString
 * builds a request the bank side can open and verify, and that decryString accepts a correctly
 * signed answer but rejects one changed after signing. The test plays the bank itself: it unwraps
 * the random key with the bank private key, decrypts the payload, checks the merchant signature,
 * then builds replies through answer. The KeyStoreFactory instance is given its keys before the
 * request is made, and its token and CntrKey are read back after decryString.
 */
package com.lorratia.open.bsc.aes.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.param.KeyStoreFactory;
import com.lorratia.open.bsc.aes.utils.SecurityUtils;
import com.lorratia.open.bsc.bean.SDKRequestHead;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;

public class ApproveDevServiceRsaTest {

	@Test
	public void rsaRequestAndAnswerRoundTrip() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// One 2048-bit generator yields both the merchant pair and the bank pair.
		generator.initialize(2048);
		KeyPair merchant = generator.generateKeyPair();
		KeyPair bank = generator.generateKeyPair();
		KeyStoreFactory factory = KeyStoreFactory.getInstance();
		// Both keys must be set before encryString, because the checks below expect the request to
		// be signed with this merchant key and the random key to be wrapped for this bank key.
		factory.setmerchantPrivatekey(merchant.getPrivate());
		factory.setOpenPublicKey(bank.getPublic());
		// The random key travels as raw bytes, so the BASE64 text is decoded once here and the
		// same bytes are expected back from ScrtKey.
		byte[] randomKey = SecurityUtils.decryptByBASE64(SecurityUtils.getRandomKeyBySm4());
		SDKRequestHead head = new SDKRequestHead();
		head.setAppID("MCH0001");
		head.setRndmNum("1234");
		head.setEqmtMAC("");
		head.setEqmtIP("127.0.0.1");
		JSONObject request = JSON.parseObject(ApproveDevService.encryString(head, randomKey));

		// 银行一方：私钥取回随机密钥，解密报文，验商户签名
		Cipher rsa = Cipher.getInstance("RSA");
		rsa.init(Cipher.DECRYPT_MODE, bank.getPrivate());
		byte[] key = rsa.doFinal(SecurityUtils.decryptByBASE64(request.getString("ScrtKey")));
		assertArrayEquals(randomKey, key);
		byte[] plain = SecurityUtils.decryptByAES(SecurityUtils.decryptByBASE64(request.getString("ScrtData")), key);
		JSONObject message = JSON.parseObject(new String(plain, "UTF-8"));
		byte[] hash = SecurityUtils.SHA256("MCH00011234127.0.0.1".getBytes());
		byte[] sign = SecurityUtils.decryptByBASE64(message.getJSONObject("Head").getString("Sgn"));
		assertTrue(SecurityUtils.verifyByPublicKey(hash, merchant.getPublic(), sign));
		// The CntrKey sent in Data must be the factory's current CntrKey in BASE64 form.
		assertEquals(SecurityUtils.encryptByBASE64(factory.getCntrkey()), message.getJSONObject("Data").getString("CntrKey"));

		// 应答：银行私钥签名，随机密钥加密
		String respMsg = "{\"Head\":{\"RspCd\":\"000000\"},\"Data\":{\"AppToken\":\"tk-rsa\",\"CntrKey\":\"AAAA\",\"SyncKey\":\"BBBB\"}}";
		// The bank signs the UTF-8 bytes of the exact response text, so any later change to that
		// text breaks verification.
		String respSign = SecurityUtils.encryptByBASE64(SecurityUtils.SHA256withRSA(respMsg.getBytes("UTF-8"), bank.getPrivate()));
		// decryString is expected to return the decrypted message unchanged and, as the next lines
		// check, to store the new AppToken and the decoded CntrKey in the factory.
		assertEquals(respMsg, ApproveDevService.decryString(answer(respMsg, respSign, key), key));
		assertEquals("tk-rsa", factory.getToken());
		assertArrayEquals(SecurityUtils.decryptByBASE64("AAAA"), factory.getCntrkey());

		try {
			// The old signature is kept while "tk-rsa" becomes "tk-xxx", so verification must fail
			// with CHERSA_ERROR rather than yield the altered text.
			ApproveDevService.decryString(answer(respMsg.replace("tk-rsa", "tk-xxx"), respSign, key), key);
			fail("the answer was changed after signing");
		} catch (SDKException e) {
			assertEquals(SDKExceptionEnums.CHERSA_ERROR, e.getExceptionEnums());
		}
	}

	/**
	 * Mirrors the bank reply: the message and the BASE64 signature text are each AES-encrypted
	 * under the random key, then BASE64-encoded into ScrtData and ScrtSgn.
	 */
	private static String answer(String respMsg, String respSign, byte[] key) throws Exception {
		JSONObject answer = new JSONObject();
		answer.put("ScrtData", SecurityUtils.encryptByBASE64(SecurityUtils.encryptByAES(respMsg.getBytes("UTF-8"), key)));
		answer.put("ScrtSgn", SecurityUtils.encryptByBASE64(SecurityUtils.encryptByAES(respSign.getBytes("UTF-8"), key)));
		return answer.toJSONString();
	}
}
