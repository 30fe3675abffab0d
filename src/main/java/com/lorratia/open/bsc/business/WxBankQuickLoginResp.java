/*
 * Serializable holder for one StInf string, read and written through its getter and setter.
 */
package com.lorratia.open.bsc.business;

import java.io.Serializable;

public class WxBankQuickLoginResp implements Serializable {
	
	private String StInf;

	public String getStInf() {
		return StInf;
	}

	public void setStInf(String StInf) {
		this.StInf = StInf;
	}
	
}
