/*
 * Lets each business object produce its own request text and interface name.
 */
package com.lorratia.open.bsc.data;

public interface Packer
{

    /**
     * 打包接口，业务对象打包为请求报文
     */
    String generateRequest();

    /**
     * 返回对应API地址，即json报文接口名
     */
    String requestAPI();

}
