/*
 * Holds process-wide connection settings in private static fields reached only through static
 * getters and setters, so every caller in the JVM shares one copy and each setter call changes
 * what every later getter call returns. Nothing here loads or validates values: the strings start
 * empty, the two timeouts start at 10000 and 20000, and the proxy port starts at 0 until a setter
 * replaces them.
 */
package com.lorratia.open.bsc.aes.param;

public class Config {
	// 行内公钥的url地址
	private static String M_PUBLIC_URL = "";
	// 商户号
	private static String APP_ID = "";
	// 行内公钥
	private static String PUBLIC_KEY = "";
	// 商户公私钥路径
	private static String CLIENT_PATH = "";
	// 默认连接超时时间
	private static int CONNECT_TIMEOUT = 10000;
	// 默认读取超时时间
	private static int READ_TIMEOUT = 20000;
	// CA证书路径
	private static String CA_PATH = "";
	// 商户私钥
	private static String PRIVATE_KEY = "";
	// 文件服务地址
	private static String FILE_SERVER_URL = "";
	// 代理服务器IP
	private static String PROXY_IP = "";
	// 代理服务器端口
	private static int PROXY_PORT = 0;
	
	
	
	
	public static String getM_PUBLIC_URL() {
		return M_PUBLIC_URL;
	}

	/**
	 * Setters apply no checks, so null, an empty string or a negative number is stored exactly as
	 * given.
	 */
	public static void setM_PUBLIC_URL(String m_PUBLIC_URL) {
		M_PUBLIC_URL = m_PUBLIC_URL;
	}

	public static String getAPP_ID() {
		return APP_ID;
	}

	public static void setAPP_ID(String aPP_ID) {
		APP_ID = aPP_ID;
	}

	public static String getPUBLIC_KEY() {
		return PUBLIC_KEY;
	}

	public static void setPUBLIC_KEY(String pUBLIC_KEY) {
		PUBLIC_KEY = pUBLIC_KEY;
	}

	public static String getCLIENT_PATH() {
		return CLIENT_PATH;
	}

	/**
	 * Despite its name, this is the setter that writes CLIENT_PATH; no setCLIENT_PATH exists, so
	 * code that pairs a setter with getCLIENT_PATH must use this name.
	 */
	public static void setKEY_PATH(String cLIENT_PATH) {
		CLIENT_PATH = cLIENT_PATH;
	}

	public static int getCONNECT_TIMEOUT() {
		return CONNECT_TIMEOUT;
	}

	public static void setCONNECT_TIMEOUT(int cONNECT_TIMEOUT) {
		CONNECT_TIMEOUT = cONNECT_TIMEOUT;
	}

	public static int getREAD_TIMEOUT() {
		return READ_TIMEOUT;
	}

	public static void setREAD_TIMEOUT(int rEAD_TIMEOUT) {
		READ_TIMEOUT = rEAD_TIMEOUT;
	}

	public static String getCA_PATH() {
		return CA_PATH;
	}

	public static void setCA_PATH(String cA_PATH) {
		CA_PATH = cA_PATH;
	}

	public static String getPRIVATE_KEY() {
		return PRIVATE_KEY;
	}

	public static void setPRIVATE_KEY(String pRIVATE_KEY) {
		PRIVATE_KEY = pRIVATE_KEY;
	}

	public static String getFILE_SERVER_URL() {
		return FILE_SERVER_URL;
	}

	public static void setFILE_SERVER_URL(String fILE_SERVER_URL) {
		FILE_SERVER_URL = fILE_SERVER_URL;
	}

	public static String getPROXY_IP() {
		return PROXY_IP;
	}

	public static void setPROXY_IP(String pROXY_IP) {
		PROXY_IP = pROXY_IP;
	}

	public static int getPROXY_PORT() {
		return PROXY_PORT;
	}

	public static void setPROXY_PORT(int pROXY_PORT) {
		PROXY_PORT = pROXY_PORT;
	}


}
