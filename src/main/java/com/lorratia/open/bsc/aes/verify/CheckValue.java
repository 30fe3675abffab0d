package com.lorratia.open.bsc.aes.verify;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段校验注解，由CheckValueUtil读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CheckValue {
	/**
	 * @description ：字段须整体匹配的正则表达式，空白表示不校验
	 */
	String value() default "";
}
