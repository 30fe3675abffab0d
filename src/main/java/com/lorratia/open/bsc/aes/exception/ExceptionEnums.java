package com.lorratia.open.bsc.aes.exception;

/**
 * Error enums expose a code and a message; the message is writable, so callers can replace it.
 */
public interface ExceptionEnums {
    /**
     * 异常错误码
     *
     * @return String
     */
    String getCode();

    /**
     * 异常信息
     *
     * @return String
     */
    String getMessage();

    /**
     * 异常信息
     *
     * @param message 异常信息
     */
    public void setMessage(String message);
}
