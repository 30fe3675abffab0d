/*
 * Creates the seqNo and globSeqNo values used by defaultGeneration. getSeqNo builds the same
 * 32-character string as ConvertFunction.getSeqNo. getGlobSeqNo stops before the SMO marker,
 * giving 23 characters (5+8+8+2).
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GlobSeqNoUtil {
	public static String getSeqNo(){
		String pre="SMO01";
		String mid="SMO";
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMdd");
		Date date=new Date();
		String format=simpleDateFormat.format(date);
		long time=date.getTime();
		String s=String.valueOf(time);
		String startStr=s.substring(s.length()-8);
		int random=(int)(Math.random()*90+10);
		String endStr=s.substring(s.length()-6);
		return pre+format+startStr+random+mid+endStr;
	}
	public static String getGlobSeqNo(){
		String pre="SMO01";
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMdd");
		Date date=new Date();
		String format=simpleDateFormat.format(date);
		long time=date.getTime();
		String s=String.valueOf(time);
		String startStr=s.substring(s.length()-8);
		// Each call reads the clock and draws its random number on its own, so globSeqNo is
		// generally not a prefix of a seqNo made alongside it.
		int random=(int)(Math.random()*90+10);
		return pre+format+startStr+random;
	}
}
