/*
 * Local file helpers for the SDK: existence checks, MD5 fingerprints, MIME type lookup, writing
 * chunk files, merging them into one file, and reading text. getFileInformation combines the
 * lookups into one FileInformation record. Chunks written by saveBolckFile can be joined by
 * saveMergeFile in the order of the path list it receives, after which the chunk files and their
 * directory are removed. Failures are raised as SDKException codes, except in saveMergeFile, which
 * logs them and returns false.
 */
package com.lorratia.open.bsc.aes.utils;

import com.lorratia.open.bsc.aes.exception.SDKException;
import com.lorratia.open.bsc.aes.exception.SDKExceptionEnums;
import com.lorratia.open.bsc.aes.param.Constants;
import com.lorratia.open.bsc.bean.FileInformation;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.activation.MimetypesFileTypeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileUtils {
	
	private static Log log = LogFactory.getLog(FileUtils.class);
	/**
	 * 判断传入路径和文件名称是否能够找到文件
	 * @param path
	 * @throws SDKException
	 */
	public static void isExist(String path) throws SDKException{
		// A missing path is logged as a certificate file and raised as INITIALIZE_KEYSTORE_ERROR,
		// whatever kind of file the path names.
		log.debug("path:" + path);
		File file=new File(path);
		if(!file.exists()){
			log.error("找不到证书文件["+file.getAbsolutePath()+"]");
			throw new SDKException(SDKExceptionEnums.INITIALIZE_KEYSTORE_ERROR);
		}
		
	}
	/***
	 * 
	 * @Title: getFileInformation 
	 * @Description: 获取文件信息 路径，md5值，文件类型
	 * @param filePath
	 * @return
	 * @return FileInformation
	 */
	public static FileInformation getFileInformation(String filePath) throws SDKException {
		File file =new File(filePath);
		String fileName = file.getName();
		// Size and type are taken before the MD5 step checks the file, so a missing path only
		// surfaces as the FILE_NOT_FOUND_EXCEPTION thrown by getFileMD5.
		Long fileSize= file.length();
		String fileType = getFileType(filePath);
		String fileMD5 = getFileMD5(file);
		return new FileInformation(file,fileName,fileType, fileMD5,fileSize);
	}
	/**
	 * 
	 * @Title: getFileType 
	 * @Description: 获取文件类型
	 * @param filePath
	 * @return
	 * @return String
	 */
	private static String getFileType(String filePath) {
		// The type is chosen from the file name's extension alone, not its content; unknown
		// extensions give the map's default application/octet-stream.
		return new MimetypesFileTypeMap().getContentType(filePath);
	}
	/**
	 * 
	 * @Title: getFileMD5 
	 * @Description: 获取文件MD5值
	 * @param file
	 * @return
	 * @return String
	 * @throws SDKException 
	 */
	public static String getFileMD5(File file) throws SDKException {
		if(!file.isFile()){
			log.error("文件读取出错["+file.getName()+"]");
			throw new SDKException(SDKExceptionEnums.FILE_NOT_FOUND_EXCEPTION);
		}
		MessageDigest digest = null;
		byte buffer[] = new byte[Constants.FILE_READ_BUFF];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			FileInputStream in = new FileInputStream(file);
			// The file is read in FILE_READ_BUFF chunks, so its size doesn't bound memory; only
			// the len bytes actually read are fed to the digest.
			while ((len = in.read(buffer, 0, Constants.FILE_READ_BUFF)) != -1) {
				digest.update(buffer, 0, len);
			}
			in.close();
		} catch (NoSuchAlgorithmException e) {
			throw new SDKException(SDKExceptionEnums.MD5_ERROR);
		} catch (FileNotFoundException e) {
			throw new SDKException(SDKExceptionEnums.FILE_NOT_FOUND_EXCEPTION);
		} catch (IOException e) {
			throw new SDKException(SDKExceptionEnums.FILE_READ_FAIL_EXCEPTION);
		}
		// Signum 1 makes the 16 digest bytes a non-negative number, and %032x pads it back to 32
		// hex digits, so a digest starting with byte 0x0a prints as "0a…" instead of losing the
		// leading zero.
		BigInteger bigInt = new BigInteger(1, digest.digest());
		return String.format("%032x", bigInt);
	}
	
	/**
	 * Same digest as the File overload but over an in-memory array; an empty array yields the MD5
	 * of zero bytes.
	 */
	public static String getFileMD5(byte[] file) throws SDKException {
		MessageDigest digest = null;
		byte buffer[] = new byte[Constants.FILE_READ_BUFF];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			InputStream in = new ByteArrayInputStream(file);
			while ((len = in.read(buffer, 0, Constants.FILE_READ_BUFF)) != -1) {
				digest.update(buffer, 0, len);
			}
			in.close();
		} catch (NoSuchAlgorithmException e) {
			throw new SDKException(SDKExceptionEnums.MD5_ERROR);
		} catch (FileNotFoundException e) {
			throw new SDKException(SDKExceptionEnums.FILE_NOT_FOUND_EXCEPTION);
		} catch (IOException e) {
			throw new SDKException(SDKExceptionEnums.FILE_READ_FAIL_EXCEPTION);
		}
		BigInteger bigInt = new BigInteger(1, digest.digest());
		return String.format("%032x", bigInt);
	}
	/**
	 * 
	 * @Title: saveBolckFile 
	 * @Description: 保存分块文件，全路径，全名，字节数组{
	 * 1，判断文件路径是否存在
	 * 2，创建文件
	 * 3，写文件
	 * }
	 * @param path
	 * @param content
	 * @return
	 * @return boolean
	 * @throws SDKException 
	 * 
	 */
	public static boolean saveBolckFile(String path, byte[] content) throws SDKException {
		boolean result=false;
		FileOutputStream fos = null;
		try {
			File file = new File(path);
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs(); // 递归创建多级目录
			}
			// createNewFile returns false for an existing file; the stream below then truncates
			// and overwrites it.
			file.createNewFile(); // 创建文件
			 
			 fos = new FileOutputStream(file);
			 fos.write(content);
			
			 result = true;
		} catch (FileNotFoundException e) {
			if (log.isErrorEnabled()) {
				log.error("将块文件写入磁盘错误！", e);
			}
			throw new SDKException(SDKExceptionEnums.FILE_NOT_FOUND_EXCEPTION);
		} catch (IOException e) {
			if (log.isErrorEnabled()) {
				log.error("将块文件写入磁盘错误！", e);
			}
			throw new SDKException(SDKExceptionEnums.FILE_WIRTE_FAIL_EXCEPTION);
		} finally {

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					if (log.isErrorEnabled()) {
						log.error("关闭流出现错误！", e);
					}
					// A failed close turns an otherwise successful write into a false result
					// instead of an exception.
					result = false;
				}
			}
		}
		return result;
	}
	
	/***
	 * 
	 * @Title: saveMergeFile 
	 * @Description: 从低到高合并子文件
	 * @param childPathList
	 * @param filePath
	 * @return
	 * @return boolean
	 */
	public static boolean saveMergeFile(List<String> childPathList, String filePath) {
		RandomAccessFile parentFile = null;
		try {
			File file = new File(filePath);
			// Both branches leave a fresh empty target, so the merge never appends to older
			// content.
			if (!file.exists()) {
				file.createNewFile(); // 创建文件
			}else{
				file.delete();  // 删除文件
				file.createNewFile(); // 创建文件
			}
			parentFile = new RandomAccessFile(file, "rw");
			FileChannel fileChannel = parentFile.getChannel();
			
			// One buffer is shared by all chunks: flip exposes the bytes just read for writing,
			// and clear resets it for the next read.
			ByteBuffer btBuffer = ByteBuffer.allocate(Constants.FILE_READ_BUFF);
			
			for (String childPath : childPathList) {
				 boolean childResult = true;
				 RandomAccessFile childFile = null;
				 try {
					 // Chunks are appended in list order, so the caller must order the list from
					 // the first chunk to the last.
					 childFile = new RandomAccessFile(childPath, "rw");
					 FileChannel fileChildChannel = childFile.getChannel();
					 while ((fileChildChannel.read(btBuffer)) != -1) {
						btBuffer.flip();
						fileChannel.write(btBuffer);
						btBuffer.clear();
					 }
					fileChildChannel.close();
				} catch (FileNotFoundException e) {
					if (log.isErrorEnabled()) {
						log.error("文件合并出现错误！", e);
					}
					childResult = false;
				} catch (IOException e) {
					 if (log.isErrorEnabled()) {
						 log.error("文件合并出现错误！", e);
					 }
					 childResult = false;
				} finally{
					if (childFile != null) {
						try {
							childFile.close(); 
						} catch (IOException e) {
							if (log.isErrorEnabled()) {
								log.error("文件合并出现错误！", e);
							}
							return false;
						}
					}
				}
				 // A chunk that cannot be opened or read stops the merge with false, leaving the
				 // partly written target and all chunk files on disk.
				 if (!childResult) {
					 return childResult;
				 }
			}
			fileChannel.close();
		} catch (FileNotFoundException e) {
			if (log.isErrorEnabled()) {
				log.error("文件合并出现错误！", e);
			}
			return false;
		} catch (IOException e) {
			if (log.isErrorEnabled()) {
				log.error("文件合并出现错误！", e);
			}
			return false;
		} finally {
			if (parentFile != null) {
				try {
					parentFile.close();
				} catch (IOException e) {
					if (log.isErrorEnabled()) {
						log.error("文件合并出现错误！", e);
					}
					return false;
				} 
			}
		}
		// 删除中间文件
		if (childPathList.size() > 0) {
			// 删除文件
			for (String tmpPath : childPathList) {
				// Cleanup runs only after every chunk was merged; the results of delete are
				// ignored.
				File tmpFile = new File(tmpPath);
				tmpFile.delete();
			}
			// 删除文件夹
			File dir = new File(childPathList.get(0)).getParentFile();
			// Only the first chunk's parent directory is removed, and File.delete succeeds only if
			// that directory is empty by then.
			dir.delete();
		}
		return true;
	}
	
	/**
	 * 从本地读取txt文件，返回其内容
	 * @param filePath
	 * @return
	 */
	public static String readTxtFile(String filePath) throws Exception{
		StringBuilder AllTxt = new StringBuilder();
		try {
			String encoding = "utf-8";
			File file = new File(filePath);
			// Lines are decoded as UTF-8 and concatenated without their line terminators, so a
			// file holding "a\nb" comes back as "ab".
			if(file.isFile() && file.exists()){
			    InputStreamReader read = new InputStreamReader(
			            new FileInputStream(file),encoding);
			    BufferedReader bufferedReader = new BufferedReader(read);
			    String lineTxt = null;
			    while((lineTxt = bufferedReader.readLine()) != null){
			    	AllTxt.append(lineTxt);
			    }
			    read.close();
			}else{
				log.error("找不到指定的文件["+file.getAbsolutePath()+"]");
				throw new SDKException(SDKExceptionEnums.FILE_NOT_FOUND_EXCEPTION);
			}
		} catch (Exception e) {
			// An SDKException from the not-found branch passes through unchanged; any other
			// failure is logged and wrapped as FILE_READ_FAIL_EXCEPTION.
			if(e instanceof SDKException){
				throw e;
			}else{
				log.error("读取文件内容出错", e);
				throw new SDKException(SDKExceptionEnums.FILE_READ_FAIL_EXCEPTION);
			}
		}
		return AllTxt.toString();
	}
}
