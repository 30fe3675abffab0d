/*
 * Gathers stateless encoding, hashing, signature and cipher helpers over JCA; each call builds its
 * own MessageDigest, Signature or Cipher, so calls share only the SecureRandom, and algorithm
 * names come from Constants.
 */
package com.lorratia.open.bsc.aes.utils;

import com.lorratia.open.bsc.aes.param.Constants;

import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;

/**
 * 加解密工具
 * 类SecurityUtils
 */
public class SecurityUtils {

	/**
	 * One SecureRandom serves every key; SecureRandom is thread-safe, so concurrent key generation
	 * needs no locking.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * @description ：BASE64解码，忽略换行
	 */
	public static byte[] decryptByBASE64(String key) {
		// The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
		// wrapped key text decodes too.
		return Base64.getMimeDecoder().decode(key);
	}

	/**
	 * @description ：BASE64编码
	 */
	public static String encryptByBASE64(byte[] key) {
		return Base64.getEncoder().encodeToString(key);
	}

	/**
	 * @description ：生成16字节SM4随机密钥，以32位十六进制文本返回
	 */
	public static String getRandomKeyBySm4() {
		byte[] key = new byte[16];
		RANDOM.nextBytes(key);
		// 16 random bytes become 32 lowercase hex characters; that text, not the bytes, is the key
		// string the SM4 envelope code takes.
		return Hex.toHexString(key);
	}

	/**
	 * @description ：SHA-256摘要
	 */
	public static byte[] SHA256(byte[] data) throws Exception {
		return MessageDigest.getInstance(Constants.SHA256).digest(data);
	}

	/**
	 * @description ：SHA256withRSA签名
	 */
	public static byte[] SHA256withRSA(byte[] data, PrivateKey privateKey) throws Exception {
		Signature signature = Signature.getInstance(Constants.SHA256WITHRSA);
		signature.initSign(privateKey);
		signature.update(data);
		return signature.sign();
	}

	/**
	 * @description ：SHA256withRSA验签
	 */
	public static boolean verifyByPublicKey(byte[] data, PublicKey publicKey, byte[] sign) throws Exception {
		Signature signature = Signature.getInstance(Constants.SHA256WITHRSA);
		signature.initVerify(publicKey);
		signature.update(data);
		return signature.verify(sign);
	}

	/**
	 * @description ：RSA公钥加密
	 */
	public static byte[] encryptByRSA(byte[] data, PublicKey publicKey) throws Exception {
		Cipher cipher = Cipher.getInstance(Constants.RSA);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		return cipher.doFinal(data);
	}

	/**
	 * @description ：AES加密，向量取密钥前16字节
	 */
	public static byte[] encryptByAES(byte[] data, byte[] key) throws Exception {
		return aes(Cipher.ENCRYPT_MODE, data, key);
	}

	/**
	 * @description ：AES解密，向量取密钥前16字节
	 */
	public static byte[] decryptByAES(byte[] data, byte[] key) throws Exception {
		return aes(Cipher.DECRYPT_MODE, data, key);
	}

	private static byte[] aes(int mode, byte[] data, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance(Constants.AES_MODE);
		// The IV is the first 16 bytes of the key, so both directions agree without sending an IV;
		// a key shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException.
		cipher.init(mode, new SecretKeySpec(key, Constants.AES), new IvParameterSpec(key, 0, 16));
		return cipher.doFinal(data);
	}
}
