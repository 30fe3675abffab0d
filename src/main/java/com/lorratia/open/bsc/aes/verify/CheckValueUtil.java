/*
 * Checks each annotated field declared on an object's own class against the annotation's regular
 * expression, gathering every failing field name before throwing a single CHECK_FAIL SDKException.
 */
package com.lorratia.open.bsc.aes.verify;

import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckValueUtil {
    
    /**
     * Inherited fields are never checked, because only getDeclaredFields of the runtime class is
     * scanned.
     */
    public static void check(Class<? extends Annotation> clazz,Object obj) throws Exception {
    	StringBuilder sb=new StringBuilder("sdk数据校验:");
    	Class<?> objClazz=obj.getClass();
    	Field[] fields=objClazz.getDeclaredFields();
    	boolean checkFlag=true;
        for(int i=0;i<fields.length;i++) {
        	Field field=fields[i];
        	Annotation anno=field.getAnnotation(clazz);
        	if(null!=anno){
        		field.setAccessible(true);
        		// The annotation type passed in must be CheckValue, or this cast throws
        		// ClassCastException.
        		CheckValue check=(CheckValue)anno;
	    		String checkValue=check.value();
	    		// A blank pattern turns the check off for that field.
	    		if(!"".equals(checkValue.trim())){
	    			 Pattern pattern=Pattern.compile(checkValue);
	    			 // The field must hold a String. A null value is checked as an empty one.
	    			 String value=(String)field.get(obj);
	    			 Matcher m = pattern.matcher(null == value ? "" : value);
	    			 // matches() needs the whole value to fit, so \d+ rejects "12a".
	    			 if(!m.matches()) {
	    				 sb.append("字段["+field.getName()+"]校验不通过");
	    				 checkFlag=false;
	    			 }
	    		}
        	}
        }
        if(!checkFlag) {
        	SDKException exception=new SDKException(SDKExceptionEnums.CHECK_FAIL);
        	exception.getExceptionEnums().setMessage(sb.toString());
        	throw exception;
        }
    }

	


}
