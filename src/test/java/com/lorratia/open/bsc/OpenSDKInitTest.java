/*
 * Checks that init refuses a settings file or Config lacking an APP_ID, then accepts a complete
 * Config from two threads at once and copies its values into ConfigFile.
 */
package com.lorratia.open.bsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorratia.open.bsc.aes.param.Config;
import com.lorratia.open.bsc.aes.param.ConfigFile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class OpenSDKInitTest {

	@Test
	public void initRefusesMissingSettingsThenAcceptsCompleteConfig() throws Exception {
		// 配置文件少了APP_ID
		String complete = new String(Files.readAllBytes(Paths.get("example/config.properties")), "UTF-8");
		Path noAppId = Files.createTempFile("config", ".properties");
		// The multiline pattern blanks the APP_ID line and leaves every other setting from the
		// example file intact.
		Files.write(noAppId, complete.replaceAll("(?m)^APP_ID=.*$", "").getBytes("UTF-8"));
		assertFalse(OpenSDK.init(noAppId.toString(), "a2V5"));

		// The setters are static, so each new Config below sees the values set before it is built.
		Config.setPUBLIC_KEY("cHVibGlj");
		Config.setM_PUBLIC_URL("http://127.0.0.1:8480/");
		Config.setPRIVATE_KEY("a2V5");
		Config.setCA_PATH("stubs/localhost.cer");
		Config.setKEY_PATH("stubs/localhost.cer");
		Config.setAPP_ID("");
		assertFalse(OpenSDK.init(new Config()));

		Config.setAPP_ID("MCH0001");
		Config.setCONNECT_TIMEOUT(4321);
		// 两个线程同时初始化，两个都成功
		ExecutorService pool = Executors.newFixedThreadPool(2);
		Callable<Boolean> init = () -> OpenSDK.init(new Config());
		for (Future<Boolean> result : pool.invokeAll(Arrays.asList(init, init))) {
			assertTrue(result.get());
		}
		pool.shutdown();
		assertTrue(OpenSDK.init(new Config()));
		// The timeout set before init reaches ConfigFile, showing init copies Config values into
		// ConfigFile's static fields.
		assertEquals(4321, ConfigFile.CONNECT_TIMEOUT);
	}
}
