package com.lorratia.open.bsc.data;

/**
 * <p>Class Name: Parser</p>
 * <p>Description ：从响应中取出业务对象</p>
 */
public interface Parser
{

    <T> T getBusinessObject(Class<T> clazz);
}
