/*
 * Exercises FileUtils on a temporary directory: saving block files, merging them in list order
 * into one file, reading text back and the MD5 helpers. It also checks that absent paths raise
 * SDKException with FILE_NOT_FOUND_EXCEPTION instead of an I/O error.
 */
package com.lorratia.open.bsc.aes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

public class FileUtilsTest {

	@Test
	public void blocksAreSavedMergedInOrderAndRemoved() throws Exception {
		Path dir = Files.createTempDirectory("blocks");
		String first = dir.resolve("parts/1").toString();
		String second = dir.resolve("parts/2").toString();
		// The "parts" folder does not exist yet, so a true result means saveBolckFile creates
		// missing parent directories.
		assertTrue(FileUtils.saveBolckFile(first, "ab".getBytes("UTF-8")));
		assertTrue(FileUtils.saveBolckFile(second, "c".getBytes("UTF-8")));

		String merged = dir.resolve("merged.txt").toString();
		// Merge order follows the list, so "ab" then "c" gives "abc".
		assertTrue(FileUtils.saveMergeFile(Arrays.asList(first, second), merged));
		assertEquals("abc", FileUtils.readTxtFile(merged));
		// After a successful merge the whole block directory is expected to be removed, not just
		// its files.
		assertFalse(new File(first).getParentFile().exists());
		// MD5 of the three bytes "abc", as 32 lower-case hex characters.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", FileUtils.getFileMD5(new File(merged)));
	}

	@Test
	public void missingFilesAreReported() throws Exception {
		try {
			// A relative path resolves against the working directory and must be absent there.
			FileUtils.readTxtFile("no/such/file.txt");
			fail("the file does not exist");
		} catch (SDKException e) {
			assertEquals(SDKExceptionEnums.FILE_NOT_FOUND_EXCEPTION, e.getExceptionEnums());
		}
		try {
			FileUtils.getFileMD5(new File("no/such/file.txt"));
			fail("the file does not exist");
		} catch (SDKException e) {
			assertEquals(SDKExceptionEnums.FILE_NOT_FOUND_EXCEPTION, e.getExceptionEnums());
		}
	}

	@Test
	public void md5KeepsLeadingZeros() throws Exception {
		// "block251"的MD5以00开头
		Path file = Files.createTempFile("block", ".txt");
		Files.write(file, "block251".getBytes("UTF-8"));
		// The digest starts with a zero byte, so the hex text must keep both leading zeros and
		// stay 32 characters long, both from a file and from a byte array.
		assertEquals("00bed6f20b8023f3cef857babd0f2281", FileUtils.getFileMD5(file.toFile()));
		assertEquals("00bed6f20b8023f3cef857babd0f2281", FileUtils.getFileMD5("block251".getBytes("UTF-8")));
	}
}
