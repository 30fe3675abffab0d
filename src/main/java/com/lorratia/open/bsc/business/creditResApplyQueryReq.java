/*
 * Request for creditResApplyQuery with the single field OrdrSeqNo; generateRequest packs it
 * through PackData like the other EsbCommunication requests, with the scene and code below placed
 * in SYS_HEAD.
 */
package com.lorratia.open.bsc.business;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorratia.open.bsc.data.PackData;
import com.lorratia.open.bsc.esbTransfer.EsbCommunication;

public class creditResApplyQueryReq implements EsbCommunication
{
    /**
     * Package-private, unlike the other request fields, but still written under OrdrSeqNo through
     * its public getter.
     */
    @JSONField(name = "OrdrSeqNo")
    String OrdrSeqNo;

    @Override
    public String serviceScene()
    {
        return "04";
    }
    @Override
    public String serviceCode() {
        return "09005000002";
    }

    public String getOrdrSeqNo()
    {
        return OrdrSeqNo;
    }

    public void setOrdrSeqNo(String ordrSeqNo)
    {
        OrdrSeqNo = ordrSeqNo;
    }

    @Override
    public String generateRequest()
    {
        return PackData.gennerateReq(this);
    }

    @Override
    public String requestAPI()
    {
        return "creditResApplyQuery";
    }
}
