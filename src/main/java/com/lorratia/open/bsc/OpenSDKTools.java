/*
 * Holds a public static initialization flag, separate from the one in OpenSDK.
 */
package com.lorratia.open.bsc;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OpenSDKTools {
    private static Log log = LogFactory.getLog(OpenSDKTools.class);

    //是否已经初始化
    public static Boolean isInit = false;
}
