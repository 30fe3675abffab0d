/*
 * Carries no fields beyond its serialization version id.
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import java.io.Serializable;

/**
 * 响应结果项，SysHead与LocalHead的ret列表元素
 */
public class Result implements Serializable {
    private static final long serialVersionUID = 1L;
}
