/*
 * Wraps Bouncy Castle's SM2 signer and engine: signing and verification mix the signer ID into the
 * hash, signatures cross the API as SM2SignResult (r, s) pairs converted to and from DER, and
 * encryption and decryption must use the same SM2Engine.Mode, which fixes the ciphertext layout.
 */
package com.lorratia.open.bsc.sm.sm2;

import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;

/**
 * SM2签名、验签、加密、解密
 * 类SM2Helper
 */
public class SM2Helper {

	/**
	 * @description ：签名
	 * @param srcData 原文
	 * @param priKey 私钥
	 * @param userId 签名者ID
	 */
	public static SM2SignResult sign(byte[] srcData, ECPrivateKeyParameters priKey, byte[] userId) throws Exception {
		SM2Signer signer = new SM2Signer();
		// A fresh SecureRandom supplies the per-signature nonce, so signing the same data twice
		// gives different signatures that both verify.
		signer.init(true, new ParametersWithID(new ParametersWithRandom(priKey, new SecureRandom()), userId));
		signer.update(srcData, 0, srcData.length);
		SM2SignResult result = new SM2SignResult();
		result.decodeStandardDSA(signer.generateSignature());
		return result;
	}

	/**
	 * @description ：验签
	 * @param srcData 原文
	 * @param signResult 签名值
	 * @param pubKey 公钥
	 * @param userId 签名者ID
	 */
	public static boolean verifySign(byte[] srcData, SM2SignResult signResult, ECPublicKeyParameters pubKey,
			byte[] userId) throws Exception {
		SM2Signer signer = new SM2Signer();
		// Verification must use the userId the signer used; a different ID changes the hash and
		// the check returns false.
		signer.init(false, new ParametersWithID(pubKey, userId));
		signer.update(srcData, 0, srcData.length);
		return signer.verifySignature(signResult.encodeStandardDSA());
	}

	/**
	 * @description ：公钥加密
	 */
	public static byte[] encrypt(byte[] srcData, ECPublicKeyParameters pubKey, SM2Engine.Mode mode) throws Exception {
		SM2Engine engine = new SM2Engine(mode);
		engine.init(true, new ParametersWithRandom(pubKey, new SecureRandom()));
		// Output holds a 65-byte uncompressed point, the message-length ciphertext and a 32-byte
		// SM3 digest, so 32 bytes of input give 129 bytes.
		return engine.processBlock(srcData, 0, srcData.length);
	}

	/**
	 * @description ：私钥解密
	 */
	public static byte[] decrypt(byte[] cipherData, ECPrivateKeyParameters priKey, SM2Engine.Mode mode) throws Exception {
		SM2Engine engine = new SM2Engine(mode);
		engine.init(false, priKey);
		return engine.processBlock(cipherData, 0, cipherData.length);
	}
}
