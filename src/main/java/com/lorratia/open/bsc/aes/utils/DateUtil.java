/*
 * Formats the current clock time into date and time strings and builds the global trace number
 * sent as a request header, made from a fixed prefix, the configured app id, epoch seconds and
 * random digits. Each formatter is created per call and uses the JVM default time zone.
 */
package com.lorratia.open.bsc.aes.utils;

import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.aes.param.ConfigFile;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DateUtil {

	/**
	 * Formats once and splits on the single space in the pattern, so the result always has two
	 * entries: the yyyyMMdd date and the HHmmssSSS time with milliseconds.
	 */
	public static String[] getDateTime() {
		long time = System.currentTimeMillis();
		DateFormat df = new SimpleDateFormat("yyyyMMdd HHmmssSSS");
		return df.format(time).split(" ");
	}
	/**
	 * 获得当前日期 年月日 yyyyMMdd
	 * 
	 * @return
	 */
	public static String getDate() {
		long time = System.currentTimeMillis();
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		return df.format(time);
	}
	/**
	 * 获得当前日期 时分秒 HHmmss
	 * 
	 * @return
	 */
	public static String getTime() {
		long time = System.currentTimeMillis();
		DateFormat df = new SimpleDateFormat("HHmmss");
		return df.format(time);
	}
	/**
	 * 
	 * @Title: getDateTime1
	 * @Description: 获取当前时间后10位
	 * @return String
	 */
	public static String getDateTime1() {
		String time =String.valueOf(System.currentTimeMillis()/1000);
		if(time.length() < 10){
			return String.format("%010d", time);
		}else{
			int beginIndex = time.length() - 10;
			return time.substring(beginIndex);
		}
	}
	
	/**
	 * 
	 * @Title: getGobleTraceNo
	 * @Description: 生成全局流水号：OPEN+appid前三位+时间后10位+6位随机数
	 * @return String
	 */
	public static String getGobleTraceNo() {
		// The result is 23 characters: 4 for the prefix, 3 from APP_ID (which must hold at least 3
		// characters), 10 from the epoch seconds and 6 random digits.
		StringBuffer traceId = new StringBuffer();
		// 全局流水号组成：全局流水前缀+APPID前三位-时间后10位-6位随机数
		traceId.append("OPEN").append(ConfigFile.APP_ID.substring(0, 3))
				.append(getDateTime1()).append(generateRandomNum(6));
		return traceId.toString();
	}
	
	
	public static String generateRandomNum(int n) {
		StringBuffer num = new StringBuffer();
		Random random = new Random();
		 for (int i = 0; i < n; i++) {
		  int ran = random.nextInt(10);
		  num.append(String.valueOf(ran));
		}
		return num.toString();
	}
	
	public static String long2StringDate(Long time){
		// Both null and 0 map to null rather than to the epoch date.
		if(time != null && time != 0L){
			SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
			return format.format(time);
		}else{
			return null;
		}
	}
	
	public static JSONObject genEsbData(JSONObject businessReq){
		JSONObject json = new JSONObject();
		Map Esbmap = new HashMap();
        json.put("SYS_HEAD", Esbmap);
		return json;
	}
}
