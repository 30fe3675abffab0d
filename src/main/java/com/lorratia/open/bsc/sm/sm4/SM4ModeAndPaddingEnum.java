/*
 * Names the SM4 transformations SM4Helper accepts; the single constant's text goes unchanged to
 * Cipher.getInstance.
 */
package com.lorratia.open.bsc.sm.sm4;

/**
 * SM4工作模式与填充
 * 类SM4ModeAndPaddingEnum
 */
public enum SM4ModeAndPaddingEnum {

	SM4_ECB_PKCS7Padding("SM4/ECB/PKCS7Padding");

	private final String name;

	SM4ModeAndPaddingEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
