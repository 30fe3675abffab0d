/*
 * Holds an SM2 signature as the integers r and s and converts it to and from DER using the curve
 * order; r and s stay null until decodeStandardDSA fills them, so a fresh instance cannot be
 * encoded.
 */
package com.lorratia.open.bsc.sm.sm2;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.crypto.signers.StandardDSAEncoding;

/**
 * SM2签名值(r, s)
 * 类SM2SignResult
 */
public class SM2SignResult {

	private BigInteger r;

	private BigInteger s;

	/**
	 * @description ：编码为DER格式
	 */
	public byte[] encodeStandardDSA() throws IOException {
		return StandardDSAEncoding.INSTANCE.encode(SM2KeyHelper.DOMAIN_PARAMS.getN(), r, s);
	}

	/**
	 * @description ：由DER格式解码
	 */
	public void decodeStandardDSA(byte[] encoding) throws IOException {
		BigInteger[] rs = StandardDSAEncoding.INSTANCE.decode(SM2KeyHelper.DOMAIN_PARAMS.getN(), encoding);
		r = rs[0];
		s = rs[1];
	}
}
