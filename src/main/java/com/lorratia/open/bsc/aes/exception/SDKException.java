package com.lorratia.open.bsc.aes.exception;

/**
 * SDK异常
 * 类SDKException
 */
public class SDKException extends Exception {

	private static final long serialVersionUID = 1L;

	private final SDKExceptionEnums exceptionEnums;

	/**
	 * @description ：由异常枚举构造
	 * @param exceptionEnums 异常枚举
	 */
	public SDKException(SDKExceptionEnums exceptionEnums) {
		super(exceptionEnums.getCode() + " " + exceptionEnums.getMessage());
		this.exceptionEnums = exceptionEnums;
	}

	/**
	 * @description ：由原因与异常枚举构造
	 * @param cause 原因
	 * @param exceptionEnums 异常枚举
	 */
	public SDKException(Throwable cause, SDKExceptionEnums exceptionEnums) {
		super(exceptionEnums.getCode() + " " + exceptionEnums.getMessage(), cause);
		this.exceptionEnums = exceptionEnums;
	}

	public SDKExceptionEnums getExceptionEnums() {
		return exceptionEnums;
	}
}
