/*
 * Builds ESB request strings from business objects in two shapes. The JSONObject overload nests a
 * header and the business map as real JSON objects. The typed overloads instead put the request
 * into a header-and-body object, serialize it, and store that JSON text as a string under the
 * outer Data key. The EsbCommunication and BankPlatformCommunication overloads create a default
 * envelope and pass it to the two-argument forms.
 */
package com.lorratia.open.bsc.data;

import com.alibaba.fastjson.JSONObject;
import com.lorratia.open.bsc.aes.utils.DateUtil;
import com.lorratia.open.bsc.bankPlatformTransfer.BankPlatformCommunication;
import com.lorratia.open.bsc.bankPlatformTransfer.BankPlatformRequest;
import com.lorratia.open.bsc.esbTransfer.EsbCommunication;
import com.lorratia.open.bsc.esbTransfer.EsbRequest;

public class PackData
{
    /**
     * 打包实现,结构{"Data":{"SYS_HEAD":{},"Data":{}}}
     */
    public static String gennerateReq(JSONObject genReq, String flowNum)
    {
        JSONObject busData = new JSONObject();
        JSONObject EsbHead = new JSONObject(); // 系统路由和交易码信息
        JSONObject SYS_HEAD = null; // 系统路由和交易码信息
        // 组织ESB请求数据
        JSONObject req = new JSONObject();
        EsbHead = DateUtil.genEsbData(genReq); // 请求数据中设置了交易码，生成sys_head
        // Without a SYS_HEAD key the header stays null and flowNum is dropped.
        if (EsbHead.containsKey("SYS_HEAD"))
        {
            SYS_HEAD = EsbHead.getJSONObject("SYS_HEAD");
            SYS_HEAD.put("OrgConsumerSeqNo", flowNum);
        }
        // The routing codes are removed only after genEsbData has built the header from genReq;
        // this changes the caller's JSONObject in place.
        genReq.remove("serviceScene");
        genReq.remove("serviceCode");
        // 拼SYS_HEAD
        busData.put("SYS_HEAD", SYS_HEAD);

        // 拼Data
        busData.put("Data", genReq);

        // 拼外层Data
        req.put("Data", busData);

        return req.toJSONString();
    }
    public static String gennerateReq(BankPlatformRequest request, Object genReq)
    {
        request.setBody(genReq);

        JSONObject req = new JSONObject();
        // The value under Data is a string, so its inner quotes come out escaped and a receiver
        // must parse the Data text a second time.
        req.put("Data", JSONObject.toJSONString(request));
        return req.toJSONString();
    }

    public static String gennerateReq(BankPlatformCommunication genReq)
    {
        BankPlatformRequest request = BankPlatformRequest.defaultGeneration();
        return gennerateReq(request, genReq);
    }

    public static String gennerateReq(EsbCommunication genReq)
    {
        EsbRequest esbRequest = EsbRequest.defaultGeneration(genReq.serviceScene(), genReq.serviceCode());
        return gennerateReq(esbRequest, genReq);
    }

    public static String gennerateReq(EsbRequest request, Object genReq)
    {
        // BODY is replaced by genReq before serializing, with the same string embedding as the
        // bank-platform form.
        request.setBODY(genReq);
        JSONObject req = new JSONObject();
        req.put("Data", JSONObject.toJSONString(request));
        return req.toJSONString();
    }

}
