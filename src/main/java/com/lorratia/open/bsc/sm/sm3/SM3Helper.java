/*
 * Hashes a whole byte array with SM3 in one pass and returns the 32-byte digest.
 */
package com.lorratia.open.bsc.sm.sm3;

import org.bouncycastle.crypto.digests.SM3Digest;

/**
 * SM3摘要
 * 类SM3Helper
 */
public class SM3Helper {

	/**
	 * @description ：计算32字节SM3摘要
	 */
	public static byte[] digest(byte[] srcData) {
		SM3Digest digest = new SM3Digest();
		digest.update(srcData, 0, srcData.length);
		byte[] hash = new byte[digest.getDigestSize()];
		digest.doFinal(hash, 0);
		return hash;
	}
}
