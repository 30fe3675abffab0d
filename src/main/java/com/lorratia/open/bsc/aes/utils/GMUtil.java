package com.lorratia.open.bsc.aes.utils;

import com.lorratia.open.bsc.sm.sm2.SM2Helper;
import com.lorratia.open.bsc.sm.sm2.SM2KeyHelper;
import com.lorratia.open.bsc.sm.sm2.SM2SignResult;
import com.lorratia.open.bsc.sm.sm3.SM3Helper;
import com.lorratia.open.bsc.sm.sm4.SM4Helper;
import com.lorratia.open.bsc.sm.sm4.SM4ModeAndPaddingEnum;

import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;

public class GMUtil {

    /**
     * 签名
     *
     * @param userId     用户ID
     * @param priKey     私钥
     * @param sourceData 原文数据
     * @return 签名数据
     */
    public static String signBySm2(String userId, String priKey, String sourceData) throws Exception {
        ECPrivateKeyParameters ecPrivateKeyParameters = SM2KeyHelper.buildECPrivateKeyParameters(SecurityUtils.decryptByBASE64(priKey));
        SM2SignResult signResult = SM2Helper.sign(sourceData.getBytes(), ecPrivateKeyParameters, userId.getBytes());
        return SecurityUtils.encryptByBASE64(signResult.encodeStandardDSA());
    }

    /**
     * sm3摘要
     *
     * @param sourceData 原文数据
     * @return 摘要结果
     */
    public static byte[] signBySm3(String sourceData) {
        return SM3Helper.digest(sourceData.getBytes());
    }

    /**
     * 验证签名
     *
     * @param userId     用户ID
     * @param pubKey     公钥
     * @param sourceData 原文数据
     * @param sign       签名
     * @return 验签结果
     */
    public static boolean verifySignBySm2(String userId, String pubKey, String sourceData, String sign) throws Exception {
        byte[] signDSAEncoding = SecurityUtils.decryptByBASE64(sign);
        SM2SignResult signResult = new SM2SignResult();
        signResult.decodeStandardDSA(signDSAEncoding);
        return SM2Helper.verifySign(sourceData.getBytes(), signResult, getPublicKey(pubKey), userId.getBytes());
    }

    /**
     * sm2加密
     *
     * @param pubKey     公钥
     * @param sourceData 原文数据
     * @return 密文
     */
    public static String encryptBySm2(String pubKey, String sourceData) throws Exception {
        return SecurityUtils.encryptByBASE64(SM2Helper.encrypt(sourceData.getBytes(), getPublicKey(pubKey), SM2Engine.Mode.C1C3C2));
    }

    /**
     * sm2解密
     *
     * @param priKey     私钥
     * @param cipherData 密文
     * @return 原文
     */
    public static String decryptBySm2(String priKey, String cipherData) throws Exception {
        return new String(SM2Helper.decrypt(SecurityUtils.decryptByBASE64(cipherData), getPrivateKey(priKey), SM2Engine.Mode.C1C3C2));
    }

    /**
     * sm4-ecb pkcs7padding 加密
     *
     * @param sourceData 原文
     * @param randomKey  秘钥
     * @return 密文
     */
    public static String encryptBySm4(String randomKey, String sourceData, String encoding) throws Exception {
        byte[] cipher = SM4Helper.encrypt(sourceData.getBytes(encoding), Hex.decode(randomKey), SM4ModeAndPaddingEnum.SM4_ECB_PKCS7Padding, null);
        return SecurityUtils.encryptByBASE64(cipher);
    }

    /**
     * sm4-ecb pkcs7padding 加密
     *
     * @param sourceData 原文
     * @param randomKey  秘钥
     * @return 密文
     */
    public static String encryptBySm4(String randomKey, String sourceData) throws Exception {
        return encryptBySm4(randomKey, sourceData, "UTF-8");
    }

    /**
     * sm4-ecb pkcs7padding 解密
     *
     * @param cipherData 密文
     * @param randomKey  秘钥
     * @return 原文
     */
    public static String decryptBySm4(String randomKey, String cipherData, String encoding) throws Exception {
        byte[] decrypt = SM4Helper.decrypt(SecurityUtils.decryptByBASE64(cipherData), Hex.decode(randomKey), SM4ModeAndPaddingEnum.SM4_ECB_PKCS7Padding, null);
        return new String(decrypt, encoding);
    }

    /**
     * sm4-ecb pkcs7padding 解密
     *
     * @param cipherData 密文
     * @param randomKey  秘钥
     * @return 原文
     */
    public static String decryptBySm4(String randomKey, String cipherData) throws Exception {
        return decryptBySm4(randomKey, cipherData, "UTF-8");
    }

    //获得公钥
    public static ECPublicKeyParameters getPublicKey(String base64PublicKey) throws Exception {
        byte[] pubKeyByte = SecurityUtils.decryptByBASE64(base64PublicKey);
        return SM2KeyHelper.buildECPublicKeyParameters(Hex.toHexString(pubKeyByte));
    }

    // 获得私钥
    public static ECPrivateKeyParameters getPrivateKey(String base64PrivateKey) throws Exception {
        return SM2KeyHelper.buildECPrivateKeyParameters(SecurityUtils.decryptByBASE64(base64PrivateKey));
    }
}
