/*
 * Adds ESB scene and service codes, which PackData copies into a new SYS_HEAD.
 */
package com.lorratia.open.bsc.esbTransfer;

import com.lorratia.open.bsc.data.Packer;

public interface EsbCommunication extends Packer
{
    /**
     * esb业务场景码
     */
    String serviceScene();

    /**
     * esb交易码
     */
    String serviceCode();

}
