/*
 * Parses response text and binds its top-level Data object to a Parser class; without a Data key,
 * data is null and toJavaObject throws NullPointerException.
 */
package com.lorratia.open.bsc.data;

import com.alibaba.fastjson.JSONObject;

public class ParseData
{
    public static <T extends Parser> T parseData(String respData, Class<T> clazz)
    {
        //解析数据
        JSONObject resp = (JSONObject) JSONObject.parse(respData); //转换为Json格式对象
        JSONObject data = resp.getJSONObject("Data"); //取Data字段的值
        return data.toJavaObject(clazz);
    }
}
