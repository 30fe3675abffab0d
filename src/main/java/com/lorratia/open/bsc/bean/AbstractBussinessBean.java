/*
 * Base for one remote call: subclasses supply the request, response, URL and API id, and the
 * request is sent as JSON.
 */
package com.lorratia.open.bsc.bean;

import com.lorratia.open.bsc.aes.utils.JsonUtils;

public abstract class AbstractBussinessBean {
	
	public abstract CommonRequest getReq();
	

	public abstract CommonResponse getResp();
	
	public abstract void setResp(CommonResponse resp);
	
	public abstract String getUrl();
	
	public abstract String getUAPIID();
	
	
	public String ReqToJsonString() throws Exception{
	     return  JsonUtils.objToJSON(getReq());
	}
	
	public void parseReponseJson(String responseString) throws Exception{
		// getResp() must be non-null beforehand, because its runtime class picks the type the
		// reply is parsed into.
		CommonResponse res=  JsonUtils.jsonToObj(responseString, getResp().getClass());
		setResp(res);
	}
	

}
