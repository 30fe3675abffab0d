/*
 * Builds date strings and serial numbers from the current clock and Math.random, and each call
 * creates its own SimpleDateFormat.
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import java.text.SimpleDateFormat;
import java.util.Date;

//流水号处理
public class ConvertFunction {

    //获取跟账期T一样格式的P
    public static String tranDate() {
        //yyyyMMdd
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(new Date());
    }

    //获取当前时间 13位格式 P
    public static String tranTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getSeqNo() {
        String pre = "SMO01";
        String mid = "SMO";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String format = simpleDateFormat.format(date);
        long time = date.getTime();
        String s = String.valueOf(time);
        //获取时间戳的后八位
        String startStr = s.substring(s.length() - 8);
        // Always two digits, from 10 to 99.
        int random = (int) (Math.random() * 90 + 10);
        //获取时间戳的后6位
        String endStr = s.substring(s.length() - 6);
        // The result is 32 characters: a 5-character prefix, 8 date digits, the last 8 millisecond
        // digits, 2 random digits, a 3-letter marker, and the last 6 millisecond digits, which
        // repeat the end of the earlier eight.
        return pre + format + startStr + random + mid + endStr;
    }

    //获取wsyh格式P T
    public static String wsyhDate() {
        //yyyyMMddHHmmssSSS
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return simpleDateFormat.format(new Date());
    }

    //生成wsyh请求的唯一编号
    public static String randUUID() {
        // The 17 timestamp digits plus a five-digit random number from 10000 to 99999 give 22
        // characters.
        return wsyhDate() + (int) (Math.random() * 90000 + 10000);
    }

    //  获取wsyh的渠道编号 P T
    public static String getWsyhGlobSeqNo(String requestId) {
        return requestId + "UL";
    }

}
