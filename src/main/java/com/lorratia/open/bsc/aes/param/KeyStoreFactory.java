/*
 * Holds the SDK's shared security state in one lazily created singleton: the SSL context for
 * connections, the RSA keys, the work keys CntrKey and SyncKey, and the token with its expiry. The
 * constructor only builds a TLS context with default managers. The other values arrive later
 * through setters, mostly from ApproveDevService, which writes fresh work keys before each
 * approval request and replaces the token, expiry and keys from the verified response. Fields are
 * read and written without locking, so all callers share one mutable instance, and getters hand
 * out the stored byte arrays themselves.
 */
package com.lorratia.open.bsc.aes.param;

import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.utils.SecurityUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 持久化证书管理
 * 类KeyStoreFactory
 */
public class KeyStoreFactory {
	private static Log log = LogFactory.getLog(KeyStoreFactory.class);
	
	private static KeyStoreFactory instance = null;
	
	private KeyStore keyStore = null;
	
	
	private SSLContext sslcontext;
	
	private PrivateKey merchantPrivatekey;
	
	private PublicKey openPublicKey;
	
	/**
	 * Raw bytes of the CntrKey work key; ApproveDevService writes it and sends it Base64-encoded
	 * in the request's Data section.
	 */
	private byte[] cntrkey;
	
	private byte[] syncKey;
	
	private String token;
	
	/**
	 * Parsed from the response's Expirein field; it stays 0 until a response carries a non-empty
	 * Expirein.
	 */
	private long expireTime;
	
	private Map<String,Object> tokenMap;

	private String gmmerchantPrivatekey;
	
	private String gmopenPublicKey;
	
	/**
	 * Latest AppToken, CntrKey and SyncKey as bytes; ApproveDevService replaces the whole map when
	 * a response carries both keys.
	 */
	private Map<String,byte[]> keyAndTokenMap;
	

	

    public Map<String,byte[]> getKeyAndTokenMap() {
		return keyAndTokenMap;
	}

	public void setKeyAndTokenMap(Map<String,byte[]> keyAndTokenMap) {
		this.keyAndTokenMap = keyAndTokenMap;
	}
    
	/**
	 * Every service reaches the shared token and key state through this instance. The null check
	 * and the assignment are synchronized, so there is only one instance.
	 */
	public static synchronized KeyStoreFactory getInstance() throws SDKException{
		if(null == instance){
			// If the constructor throws, instance stays null, so the next call tries to build the
			// SSL context again instead of returning a half-built object.
			instance = new KeyStoreFactory();
		}
		return instance;
	}
	
	
	private KeyStoreFactory() throws SDKException{
		createOpenSSLContext();
	}
	
	
	
	/**
	 * @description ：生成开放平台 SSL协议对象
	 */
	private void createOpenSSLContext()throws SDKException {
		try {
			sslcontext = SSLContext.getInstance("TLS");
			// 使用默认信任管理器校验服务端证书
			sslcontext.init(null, null, new SecureRandom());
		} catch (Exception e) {
			if(log.isErrorEnabled()){
				log.error("加载ssl异常",e);
			}
			// Every failure, from an unavailable protocol to an init error, surfaces as
			// INITIALIZE_KEYSTORE_ERROR; the underlying cause appears only in the log.
			throw new SDKException(SDKExceptionEnums.INITIALIZE_KEYSTORE_ERROR);
		}
	}


	/**
	 * @description ：客户端SSL构造
	 * @throws SDKException
	 */
	private void createSSLContext() throws SDKException{

		KeyManagerFactory manager = null;
		try {
			// 生成SSL Context
			sslcontext = SSLContext.getInstance("SSL");
			// 取得密钥实例容器
			this.keyStore = KeyStore.getInstance("PKCS12");
			// 读取密钥部分
			FileInputStream fis = new FileInputStream(ConfigFile.CLIENT_PATH);
			// The same CLIENT_PWD unlocks both the PKCS12 file and, in the key manager below, the
			// private keys inside it, so the two passwords must match.
			keyStore.load(fis, ConfigFile.CLIENT_PWD.toCharArray());
			fis.close();
			fis = null;
			// 密钥管理对象
			manager = KeyManagerFactory.getInstance("SunX509");
			// 初始化，并设置密码
			manager.init(keyStore, ConfigFile.CLIENT_PWD.toCharArray());
			KeyManager[] keyManagers = manager.getKeyManagers();
			sslcontext.init(keyManagers, new TrustManager[]{new TrustAnyTrustManager()}, new SecureRandom());
		} catch (Exception e) {
			if(log.isErrorEnabled()){
				log.error("加载证书异常",e);
			}
			throw new SDKException(SDKExceptionEnums.INITIALIZE_KEYSTORE_ERROR);
		}
	}
	


	private static class TrustAnyTrustManager implements X509TrustManager {

		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
		}

		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[]{};
		}
	}

	/**
	 * @description ：生成双向认证 SSL协议对象
	 */
	private void createCCBSSLContext() throws SDKException{
		

		KeyManagerFactory manager = null;
		try {
			
			CertificateFactory cf=CertificateFactory.getInstance("X.509");
			// 生成SSL Context
			sslcontext = SSLContext.getInstance("TLS");
			// 取得密钥实例容器
			this.keyStore = KeyStore.getInstance("JKS");
			// 读取密钥部分
			FileInputStream fis = new FileInputStream(ConfigFile.CLIENT_PATH);
			// The file at CLIENT_PATH is read here as a single X.509 certificate, not a keystore.
			// It becomes the chain for merchantPrivatekey, so that key must already be set.
			Certificate cer=cf.generateCertificate(fis);
			// Loading with null initializes an empty in-memory store; setKeyEntry throws on a
			// store that was never loaded.
			keyStore.load(null,null); 
			// The empty password for this entry must match the one given to manager.init below, or
			// the key manager cannot read the key.
			keyStore.setKeyEntry("mykey",merchantPrivatekey,"".toCharArray() , new Certificate[]{cer});
			
			fis.close();
			fis = null;

			
			//密钥管理对象
			manager = KeyManagerFactory.getInstance("SunX509");
			// 初始化，并设置密码
			manager.init(keyStore, "".toCharArray());
			KeyManager[] keyManagers = manager.getKeyManagers();
			
			//信任证书管理容器
		
			CertificateFactory.getInstance("X.509");
		    InputStream caInput =new FileInputStream(ConfigFile.CA_PATH);  
		    Certificate ca = cf.generateCertificate(caInput);
		    caInput.close();
		    
			// Create a KeyStore containing our trusted CAs
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore cakeyStore = KeyStore.getInstance(keyStoreType);
			cakeyStore.load(null, null);
			// Only the certificate from CA_PATH goes into this trust store, so server chains are
			// checked against that single CA.
			cakeyStore.setCertificateEntry("CA", ca);
			

			// Create a TrustManager that trusts the CAs in our KeyStore
			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
			tmf.init(cakeyStore);
			
			sslcontext.init(keyManagers, tmf.getTrustManagers(), new SecureRandom());
		} catch (Exception e) {
			if(log.isErrorEnabled()){
				log.error("加载证书异常",e);
			}
			throw new SDKException(SDKExceptionEnums.INITIALIZE_KEYSTORE_ERROR);
		}
	}
	
	
	/**
	 * @description ：生成三方私钥对象
	 */
	private void createCcbPrivateKey() throws SDKException {
		
		try {
			// Parse failures, such as bad Base64 or a key that is not PKCS#8 RSA, become
			// INITIALIZE_KEYSTORE_ERROR.
			merchantPrivatekey = getPrivateKey(ConfigFile.RSA_PRIVATE_KEY);
		} catch (Exception e) {
			if(log.isErrorEnabled()){
				log.error("生成三方私钥对象异常",e);
			}
			throw new SDKException(SDKExceptionEnums.INITIALIZE_KEYSTORE_ERROR);
		}
		
	}
	
	/**
	 * @description ：生成开放银行公钥对象
	 */
	private void createPublicKey() throws SDKException {
		try {
			// PUBLIC_KEY is Base64 text of an X.509 SubjectPublicKeyInfo encoding, which the RSA
			// KeyFactory turns into a public key.
			byte[] bt =SecurityUtils.decryptByBASE64(ConfigFile.PUBLIC_KEY);
			X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(bt);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			openPublicKey = keyFactory.generatePublic(publicKeySpec);
		} catch (Exception e) {
			if(log.isErrorEnabled()){
				log.error("生成开放银行公钥对象异常",e);
			}
			throw new SDKException(SDKExceptionEnums.INITIALIZE_KEYSTORE_ERROR);
		}
	}
	
	
	
	/* 
	 * =============================
	 * 私有接口
	 * =============================
	 */
	/**
	 * @description ：生成私钥 对象
	 * @param privateKey
	 * @return
	 * @throws Exception 
	 */
	private static PrivateKey getPrivateKey( String privateKey) throws Exception  { 
        // Expects Base64 of a PKCS#8-encoded RSA private key; invalid input throws out of this
        // method, and the caller wraps the exception.
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(
                SecurityUtils.decryptByBASE64(privateKey)); 
        return KeyFactory.getInstance("RSA").generatePrivate(
                pkcs8EncodedKeySpec); 
    }
	
	

	public SSLContext getSslcontext() {
		return sslcontext;
	}

	public Map<String,Object> getTokenMap() {
		return tokenMap;
	}

	public void setTokenMap(Map<String,Object> tokenMap) {
		this.tokenMap = tokenMap;
	}

	/**
	 * Returns the stored array itself, so any change a caller makes alters the shared key.
	 */
	public byte[] getCntrkey() {
		return cntrkey;
	}

	public void setCntrkey(byte[] cntrkey) {
		this.cntrkey = cntrkey;
	}

	public byte[] getSyncKey() {
		return syncKey;
	}

	public void setSyncKey(byte[] syncKey) {
		this.syncKey = syncKey;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public PrivateKey getmerchantPrivatekey() {
		return merchantPrivatekey;
	}

	public void setmerchantPrivatekey(PrivateKey merchantPrivatekey) {
		this.merchantPrivatekey = merchantPrivatekey;
	}

	public PublicKey getOpenPublicKey() {
		return openPublicKey;
	}

	public void setOpenPublicKey(PublicKey openPublicKey) {
		this.openPublicKey = openPublicKey;
	}

	public long getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	
	

}
