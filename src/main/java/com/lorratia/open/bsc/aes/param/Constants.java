/*
 * Collects the constants shared across the SDK: message field names for the Head and Data sections
 * and their ScrtData, ScrtKey and ScrtSgn counterparts, HTTP header values, JCA algorithm and
 * keystore names, response codes and file-transfer field names. Every member is a compile-time
 * constant, so Java inlines its value into the classes that use it. A changed value therefore
 * takes effect only once those classes are recompiled.
 */
package com.lorratia.open.bsc.aes.param;

/**
 * 常量类
 */
public class Constants {
    /**
     * Only the string value reaches compiled callers. Renaming a constant changes nothing at run
     * time, but changing its text changes what every user compiles in.
     */
    public final static String APP_ID = "AppID";
    public final static String APP_TOKEN = "AppToken";
    public final static String EQMT_IP = "EqmtIP";
    public final static String SDK_TP = "SDKTp";
    public final static String URI = "URI";
    public final static String U_API_ID = "UAPIID";
    public final static String ALGR_TP = "AlgrTp";
    public final static String API_ID = "APIID";
    public final static String PD_ID = "PdID";
    public final static String POST = "POST";
    public final static String EQMT_MAC = "EqmtMAC";
    public final static String EQMT_IMEI = "EqmtIMEI";
    public final static String PD_VER_NO = "PdVerNo";
    public final static String API_VER_NO = "APIVerNo";
    public final static String PYE_ACCT_NO = "PyeAcctNo";
    public final static String MRCH_ID = "MrchID";
    public final static String PY_ACCT_NO = "PyAcctNo";
    public final static String PYE_PY_AMT = "PyePyAmt";
    public final static String RQS_DT = "RqsDt";
    public final static String RQS_TM = "RqsTm";
    public final static String RSP_DT = "RspDt";
    public final static String RSP_TM = "RspTm";
    public final static String RSP_INF = "RspInf";
    public final static String RSP_CD = "RspCd";
    public final static String PFX = "OPEN";
    public final static String GOBLE_TRACE_NO = "GobleTraceNo";
    /**
     * "UTF-8" is a standard charset name accepted by Charset.forName and String.getBytes.
     */
    public final static String ENCODING = "UTF-8";
    public final static String CONTENT_TYPE = "Content-Type";
    public final static String CONTENT_JSON = "application/json";
    public final static String CONTENT_MULTIPART = "multipart/form-data";
    public final static String TRAN_MSG_HEAD_NM = "Head";
    public final static String TRAN_MSG_DATA_NM = "Data";
    public final static String SCRT_TRAN_MSG_DATA_NM = "ScrtData";
    public final static String SCRT_TRAN_MSG_KEY_NM = "ScrtKey";
    public final static String SCRT_TRAN_MSG_SGN_NM = "ScrtSgn";
    public final static String CNTR_SGN_WRK_SCRT_KEY = "CntrKey";
    public final static String SYNC_WRK_SCRT_KEY = "SyncKey";
    /**
     * TOKEN_FLD_NM holds the same text as APP_TOKEN, so editing one without the other makes the
     * two names disagree.
     */
    public final static String TOKEN_FLD_NM = "AppToken";
    public final static String MRCH_AUTH_SDK_SCSS_CD = "000000";
    public final static String MRCH_AUTH_SDK_SCSS_INF = "商户服务端认证成功";
    public final static String TOKEN_ERR = "token失效";
    public final static String TOKEN_EXPIREIN = "Expirein";
    /**
     * These are standard JCA identifiers of the kind accepted by SSLContext.getInstance,
     * KeyStore.getInstance and KeyManagerFactory.getInstance.
     */
    public final static String HTTP_MANAGER_SSL = "SSL";
    public final static String HTTP_MANAGER_TLS = "TLS";
    public final static String KEYSTORE_TYPE_PKCS12 = "PKCS12";
    public final static String KEYSTORE_TYPE_JKS = "JKS";
    public final static String KEYSTORE_ALGORITHM_SUN = "SunX509";
    /**
     * CBC mode needs the same 16-byte IV on both sides, and PKCS5 padding rounds each message up
     * to a multiple of 16 bytes. For example, 20 bytes of plaintext encrypt to 32.
     */
    public final static String AES_MODE = "AES/CBC/PKCS5Padding";
    /**
     * SHA256withRSA is a Signature algorithm name and SHA-256 is a MessageDigest name. The hyphen
     * matters, because MessageDigest.getInstance expects "SHA-256".
     */
    public final static String SHA256WITHRSA = "SHA256withRSA";
    public final static String SHA256 = "SHA-256";
    public final static String AES = "AES";
    public final static String RSA = "RSA";
    public final static String TOKEN_INVALID_ERR_CD = "OPN0100003";
    public final static String TOKEN_NEAR_INVALID_ERR_CD = "OPN0100014";

    /**
     * SCSS_CD, OAUTH_SCSS_CD, MRCH_AUTH_SDK_SCSS_CD and BLCK_SCSS_CD all hold six zeros, while
     * BSN_SCSS_CD holds twelve. A check against one length does not match codes of the other.
     */
    public final static String SCSS_CD = "000000"; // 成功代码
    public final static String OAUTH_SCSS_CD = "000000"; // 认证成功

    //文件服务相关
    public final static String FILE_NM = "FileNm";
    public final static String FILE_PATH = "FilePath";
    public final static String FILE_TP = "FileTp";
    public final static String FILE_MD5 = "FileMD5";
    public final static String FILE_SZ = "FileSz";
    public final static String FILE_RQS_TP = "FileRqsTp";
    public final static String FILE_OPT = "FileOpt";
    public final static String FILE_ENC = "FileEnc";
    public final static String FILE_ID = "FileID";
    public final static String BLCK_SZ = "BlckSz";
    public final static String BLCK_INDX = "BlckIndx";
    public final static int MAX_UPLD_FLT_NUM = 100;
    public final static String FAIL_BLCK_LIST = "FailBlckList";
    public final static String SESN_ID = "SesnId";
    public final static String FILE_DWLD_ST = "FileDwldSt";

    public final static String AUTH_CD = "AuthCd";
    public final static int FILE_READ_BUFF = 1024;
    public final static String DWLD_ERR_CD = "SDK0100058";
    public final static String BSN_SCSS_CD = "000000000000";

    public final static String OV_LMT = "XDCFT1001011";
    public final static String UDFND_FILE_NM = "@UdfndNm@";

    public final static String BLCK_SCSS_CD = "000000";
    public final static String BLCK_SCSS = "BlckScss";
    public final static String BLCK_FAIL = "BlckFail";

}
