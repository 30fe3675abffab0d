/*
 * Builds Bouncy Castle SM2 key objects on the sm2p256v1 curve from raw key material; SM2SignResult
 * reuses the same domain parameters for DER encoding.
 */
package com.lorratia.open.bsc.sm.sm2;

import java.math.BigInteger;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;

/**
 * SM2密钥构造
 * 类SM2KeyHelper
 */
public class SM2KeyHelper {

	private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");

	/** SM2推荐曲线参数 */
	public static final ECDomainParameters DOMAIN_PARAMS = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(),
			CURVE.getN(), CURVE.getH());

	/**
	 * @description ：由私钥数值的字节构造私钥
	 * @param privateKey 私钥数值(大端)
	 */
	public static ECPrivateKeyParameters buildECPrivateKeyParameters(byte[] privateKey) {
		// Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte of 0x80 or
		// more is not taken as negative.
		return new ECPrivateKeyParameters(new BigInteger(1, privateKey), DOMAIN_PARAMS);
	}

	/**
	 * @description ：由编码点的十六进制文本构造公钥
	 * @param hexPublicKey 04开头的非压缩点或压缩点
	 */
	public static ECPublicKeyParameters buildECPublicKeyParameters(String hexPublicKey) {
		// decodePoint takes a 65-byte uncompressed or 33-byte compressed encoding and throws
		// IllegalArgumentException for a bad point.
		return new ECPublicKeyParameters(DOMAIN_PARAMS.getCurve().decodePoint(Hex.decode(hexPublicKey)), DOMAIN_PARAMS);
	}
}
