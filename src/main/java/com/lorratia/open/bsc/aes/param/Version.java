package com.lorratia.open.bsc.aes.param;

/**
 * 版本配置
 * 类Version
 */
public class Version {
	/**定义版本号*/
	public static final String VERSION ="1.0.0";
	/**定义sdk运行平台*/
	public static final String SDK_TP ="java";
}
