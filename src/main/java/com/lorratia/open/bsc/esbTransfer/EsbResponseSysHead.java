package com.lorratia.open.bsc.esbTransfer;

/**
 * <p>Class Name: EsbResponseSysHead</p>
 * <p>Description ：ESB响应系统级报文头，字段同请求</p>
 */
public class EsbResponseSysHead extends EsbRequestSysHead
{
}
