/*
 * Tests GMUtil's SM2 signing and encryption, SM4 encryption and SM3 digest, using one SM2 key pair
 * made before any test runs. The keys are handed to GMUtil as Base64 text: the private scalar d
 * and the uncompressed public point.
 */
package com.lorratia.open.bsc.aes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorratia.open.bsc.sm.sm2.SM2KeyHelper;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Base64;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.BeforeClass;
import org.junit.Test;

public class GMUtilTest {

	private static String privateKey;

	private static String publicKey;

	/**
	 * Runs once per class, so both tests share the same key pair.
	 */
	@BeforeClass
	public static void makeKeys() {
		ECKeyPairGenerator generator = new ECKeyPairGenerator();
		generator.init(new ECKeyGenerationParameters(SM2KeyHelper.DOMAIN_PARAMS, new SecureRandom()));
		AsymmetricCipherKeyPair pair = generator.generateKeyPair();
		BigInteger d = ((ECPrivateKeyParameters) pair.getPrivate()).getD();
		// BigInteger.toByteArray is two's complement, so when the top bit of d is set the bytes
		// start with an extra zero byte; GMUtil must accept that form.
		privateKey = Base64.getEncoder().encodeToString(d.toByteArray());
		// Uncompressed encoding gives 65 bytes: a 0x04 prefix, then the X and Y coordinates.
		publicKey = Base64.getEncoder().encodeToString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false));
	}

	@Test
	public void sm2SignatureVerifiesOnlyTheSignedTextAndSigner() throws Exception {
		// The first argument is a signer ID that enters the signature, which is why the same key
		// with "MCH0002" must fail below.
		String sign = GMUtil.signBySm2("MCH0001", privateKey, "交易报文");
		assertTrue(GMUtil.verifySignBySm2("MCH0001", publicKey, "交易报文", sign));
		// A single added character in the text must also make verification fail.
		assertFalse(GMUtil.verifySignBySm2("MCH0001", publicKey, "交易报文!", sign));
		assertFalse(GMUtil.verifySignBySm2("MCH0002", publicKey, "交易报文", sign));
	}

	@Test
	public void sm2AndSm4RoundTrip() throws Exception {
		// Encrypts with the public key and decrypts with the private key, round-tripping UTF-8
		// Chinese text.
		String cipher = GMUtil.encryptBySm2(publicKey, "密钥文本");
		assertEquals("密钥文本", GMUtil.decryptBySm2(privateKey, cipher));

		String key = SecurityUtils.getRandomKeyBySm4();
		// The SM4 key is handled as 32-character text, both by GMUtil and by the BASE64 round trip
		// below.
		assertEquals(32, key.length());
		String sm4 = GMUtil.encryptBySm4(key, "{\"RspCd\":\"000000\"}");
		assertEquals("{\"RspCd\":\"000000\"}", GMUtil.decryptBySm4(key, sm4));
		// 与ApproveDevService相同：密钥先BASE64解码存为字节，再编码回来仍是原十六进制文本
		assertEquals(key, SecurityUtils.encryptByBASE64(SecurityUtils.decryptByBASE64(key)));
	}

	@Test
	public void sm3MatchesPublishedVector() {
		// The 32-byte SM3 digest of "abc", hex-encoded to 64 characters.
		assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0",
				Hex.toHexString(GMUtil.signBySm3("abc")));
	}
}
