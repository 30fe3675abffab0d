/*
 * Runs SM4 encryption or decryption with a transformation from SM4ModeAndPaddingEnum, handing a
 * Bouncy Castle provider instance straight to Cipher.getInstance so none has to be registered
 * globally.
 */
package com.lorratia.open.bsc.sm.sm4;

import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * SM4加密、解密
 * 类SM4Helper
 */
public class SM4Helper {

	private static final Provider PROVIDER = new BouncyCastleProvider();

	/**
	 * @description ：加密
	 * @param iv ECB模式传null
	 */
	public static byte[] encrypt(byte[] srcData, byte[] key, SM4ModeAndPaddingEnum mode, byte[] iv) throws Exception {
		return doFinal(Cipher.ENCRYPT_MODE, srcData, key, mode, iv);
	}

	/**
	 * @description ：解密
	 * @param iv ECB模式传null
	 */
	public static byte[] decrypt(byte[] cipherData, byte[] key, SM4ModeAndPaddingEnum mode, byte[] iv) throws Exception {
		return doFinal(Cipher.DECRYPT_MODE, cipherData, key, mode, iv);
	}

	private static byte[] doFinal(int opmode, byte[] data, byte[] key, SM4ModeAndPaddingEnum mode, byte[] iv)
			throws Exception {
		Cipher cipher = Cipher.getInstance(mode.getName(), PROVIDER);
		// A null iv passes a null spec, which ECB accepts; the key must be 16 bytes. With PKCS7
		// padding 20 bytes encrypt to 32, and a full 16-byte block also grows to 32.
		cipher.init(opmode, new SecretKeySpec(key, "SM4"), iv == null ? null : new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}
}
