/*
 * Lists the SDK's error codes, each paired with a Chinese message; SDKException turns a constant
 * into an exception whose text is the code, a space and the message.
 */
package com.lorratia.open.bsc.aes.exception;

/**
 * SDK异常枚举
 * 类SDKExceptionEnums
 */
public enum SDKExceptionEnums implements ExceptionEnums {

	INITIALIZE_PROPERTIES_ERROR("SDK0100001", "properties文件找不到"),
	INITIALIZE_PROPERTIES_READ_ERROR("SDK0100002", "properties文件读取失败"),
	PARAMTER_ERROR("SDK0100003", "配置参数为空"),
	CHECK_FAIL("SDK0100004", "数据校验不通过"),
	INITIALIZE_KEYSTORE_ERROR("SDK0100005", "证书或密钥初始化失败"),
	APPROVEDEV_FAIL("SDK0100006", "开发者认证失败"),
	CHERSA_ERROR("SDK0100007", "验签失败"),
	OAUTH_TOKEN_ERROR("SDK0100008", "token失效，已重新认证，请重新发送"),
	FILE_NOT_FOUND_EXCEPTION("SDK0100009", "文件找不到"),
	MD5_ERROR("SDK0100010", "MD5计算失败"),
	FILE_READ_FAIL_EXCEPTION("SDK0100011", "文件读取失败"),
	FILE_WIRTE_FAIL_EXCEPTION("SDK0100012", "文件写入失败");

	private final String code;

	private String message;

	SDKExceptionEnums(String code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}

	/**
	 * Changes the message for every later use of this constant, since each constant is one shared
	 * instance; exceptions already built keep the text they joined at construction.
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
	}
}
