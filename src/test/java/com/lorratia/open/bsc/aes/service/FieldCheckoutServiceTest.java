/*
 * Checks that FieldCheckoutService.check throws CHECK_FAIL for an InfoBean whose tokenId fails its
 * rule, whether the value is malformed or null, that the message names only the failing field in
 * brackets, and that a valid bean passes without error.
 */
package com.lorratia.open.bsc.aes.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorratia.open.bsc.InfoBean;
import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;

import org.junit.Test;

public class FieldCheckoutServiceTest {

	@Test
	public void failingFieldIsNamedAndPassingBeanGoesThrough() throws Exception {
		try {
			FieldCheckoutService.check(new InfoBean("P0001", "bad"));
			fail("tokenId does not match its pattern");
		} catch (SDKException e) {
			assertEquals(SDKExceptionEnums.CHECK_FAIL, e.getExceptionEnums());
			String message = e.getExceptionEnums().getMessage();
			assertTrue(message, message.contains("[tokenId]"));
			// "P0001" is a valid productNo, so only failing fields may appear in the message.
			assertFalse(message, message.contains("[productNo]"));
		}
		try {
			FieldCheckoutService.check(new InfoBean("P0001", null));
			fail("an empty tokenId does not match its pattern");
		} catch (SDKException e) {
			assertTrue(e.getExceptionEnums().getMessage().contains("[tokenId]"));
		}
		// Reaching the end without an exception is the pass condition here.
		FieldCheckoutService.check(new InfoBean("P0001", "TK8842"));
	}
}
