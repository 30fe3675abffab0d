/*
 * Loads SDK settings from a properties file at a given path into this class's public static
 * fields, then checks that the required ones are present. Until readConfig runs, the fields hold
 * only their initial values. It overwrites every field it reads, so most string fields become null
 * when their key is absent. Load, read and missing-field failures are logged and rethrown as
 * SDKException with distinct enum codes. The finally block closes the stream whenever it was
 * opened.
 */
package com.lorratia.open.bsc.aes.param;

import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConfigFile {

    private static Log log = LogFactory.getLog(ConfigFile.class);
    public static String M_PUBLIC_URL = "";
    public static String APP_ID = "";
    public static String PUBLIC_KEY = "";
    public static String CLIENT_PWD = "";
    public static String CLIENT_PATH = "";
    public static String TYPE = "";
    public static int CONNECT_TIMEOUT = 10000;
    public static int READ_TIMEOUT = 20000;
    public static String CA_PATH = "";
    public static String PRIVATE_KEY = "";
    public static String RSA_PRIVATE_KEY = "";
    public static String FILE_URL = "";
    public static String FILE_SERVER_URL = "";
    public static String PROXY_IP = "";
    public static int PROXY_PORT = 0;

    public static void readConfig(String path) throws SDKException, IOException {
        Properties prop = new Properties();
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            prop.load(in);
            ConfigFile.CA_PATH = prop.getProperty("CA_PATH");
            ConfigFile.PUBLIC_KEY = prop.getProperty("PUBLIC_KEY");
            ConfigFile.CLIENT_PWD = prop.getProperty("CLIENT_PWD");
            ConfigFile.APP_ID = prop.getProperty("APP_ID");
            ConfigFile.TYPE = prop.getProperty("TYPE");
            ConfigFile.CLIENT_PATH = prop.getProperty("CLIENT_PATH");
            ConfigFile.M_PUBLIC_URL = prop.getProperty("PUBLIC_URL");
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric value.
            // None of the catch clauses below handles it, so it leaves readConfig unwrapped, with
            // the fields assigned above already changed.
            ConfigFile.CONNECT_TIMEOUT = Integer.parseInt(prop.getProperty("CONNECT_TIMEOUT"));
            ConfigFile.READ_TIMEOUT = Integer.parseInt(prop.getProperty("READ_TIMEOUT"));

            String fileServerURL = prop.getProperty("FILE_SERVER_URL");
            // An absent or empty FILE_SERVER_URL falls back to the built-in address. Otherwise one
            // trailing slash is removed: "a/b/" becomes "a/b", while "a/b//" keeps one slash.
            if (null == fileServerURL || "".equals(fileServerURL)) {
                ConfigFile.FILE_SERVER_URL = "https://file.open.example";
            } else {
                ConfigFile.FILE_SERVER_URL = fileServerURL.endsWith("/") ? fileServerURL.substring(0, fileServerURL.length() - 1) : fileServerURL;
            }

            ConfigFile.PROXY_IP = prop.getProperty("PROXY_IP") == null ? "" : prop.getProperty("PROXY_IP");
            // An absent PROXY_PORT gives 0. A present but non-numeric value throws
            // NumberFormatException, which is not caught here.
            ConfigFile.PROXY_PORT = prop.get("PROXY_PORT") == null ? 0 : Integer.parseInt(prop.getProperty("PROXY_PORT"));
            ConfigFile.FILE_URL = prop.getProperty("FILE_URL");
            ConfigFile.RSA_PRIVATE_KEY = prop.getProperty("RSA_PRIVATE_KEY");
            ConfigFile.PRIVATE_KEY = prop.getProperty("PRIVATE_KEY");

            // Validation runs only after every field is assigned, so on failure the static fields
            // keep the values just read. The missing key's name travels as the
            // NullPointerException message into the log line below.
            String parameter = isEmpty();
            if (!parameter.equalsIgnoreCase("ok")) throw new NullPointerException(parameter);

        } catch (FileNotFoundException e) {
            log.error("properties文件找不到", e);
            throw new SDKException(SDKExceptionEnums.INITIALIZE_PROPERTIES_ERROR);
        } catch (IOException e) {
            log.error("properties文件读取失败", e);
            throw new SDKException(SDKExceptionEnums.INITIALIZE_PROPERTIES_READ_ERROR);
        } catch (NullPointerException e) {
            log.error("config.properties 配置文件中参数[" + e.getMessage() + "]为空！");
            throw new SDKException(SDKExceptionEnums.PARAMTER_ERROR);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Returns "ok" or the name of the first required field that is null or empty, checked in the
     * order PUBLIC_KEY, CA_PATH, APP_ID, CLIENT_PATH, M_PUBLIC_URL. APP_ID is reported as "APPID"
     * and M_PUBLIC_URL as "PUBLIC_URL", the key it is read from. It reads the current static
     * fields, so it can be called again at any time.
     */
    public static String isEmpty() {
        String result = "ok";
        if (ConfigFile.PUBLIC_KEY == null || ConfigFile.PUBLIC_KEY.equals("")) {
            result = "PUBLIC_KEY";
        } else if (ConfigFile.CA_PATH == null || ConfigFile.CA_PATH.equals("")) {
            result = "CA_PATH";
        } else if (ConfigFile.APP_ID == null || ConfigFile.APP_ID.equals("")) {
            result = "APPID";
        } else if (ConfigFile.CLIENT_PATH == null || ConfigFile.CLIENT_PATH.equals("")) {
            result = "CLIENT_PATH";
        } else if (ConfigFile.M_PUBLIC_URL == null || ConfigFile.M_PUBLIC_URL.equals("")) {
            result = "PUBLIC_URL";
        }

        return result;
    }
}
