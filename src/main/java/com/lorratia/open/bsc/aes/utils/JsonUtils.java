/*
 * Builds and reads JSON through fastjson; appendField and appendStruct extend a caller-owned
 * StringBuilder that already holds the opening brace, and the last call must pass hasNext false to
 * close it.
 */
package com.lorratia.open.bsc.aes.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON工具
 * 类JsonUtils
 */
public class JsonUtils {

	/**
	 * @description ：对象转JSON字符串
	 */
	public static String objToJSON(Object obj) {
		return JSON.toJSONString(obj);
	}

	/**
	 * @description ：JSON字符串转对象
	 */
	public static <T> T jsonToObj(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}

	/**
	 * @description ：JSON对象转Map，嵌套对象以其JSON文本返回
	 */
	public static Map<String, String> getMapObj(String json) {
		JSONObject obj = JSON.parseObject(json);
		Map<String, String> map = new HashMap<String, String>();
		for (String key : obj.keySet()) {
			map.put(key, obj.getString(key));
		}
		return map;
	}

	/**
	 * @description ：追加 "name":"value"，hasNext为true时接","，否则接"}"
	 */
	public static void appendField(StringBuilder sb, String name, String value, boolean hasNext) {
		// The value goes through the serializer, so it comes out quoted and escaped, and null is
		// written as null.
		appendStruct(sb, name, JSON.toJSONString(value), hasNext);
	}

	/**
	 * @description ：追加 "name":{json}，hasNext为true时接","，否则接"}"
	 */
	public static void appendStruct(StringBuilder sb, String name, String json, boolean hasNext) {
		// json is inserted verbatim and must already be valid. Example: from "{", appendField(sb,
		// "a", "x", true) then appendStruct(sb, "b", "{}", false) leave {"a":"x","b":{}}.
		sb.append(JSON.toJSONString(name)).append(':').append(json).append(hasNext ? ',' : '}');
	}
}
