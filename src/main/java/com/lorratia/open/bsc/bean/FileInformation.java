/*
 * Describes one file to transfer. The constructor fixes the file, its name, type, MD5 and size.
 * The keys, block settings, auth values, trace and session ids, the file id and the upload queue
 * are filled in later through setters. Only the name, type, MD5 and size getters carry JSONField
 * names, so only those serialize under File_Name, File_Type, File_MD5 and File_Size. The other
 * properties go by their bean property names.
 */
package com.lorratia.open.bsc.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.File;
import java.util.Queue;

/*
 * 文件信息类
 */
public class FileInformation {
	
	private String fileName;  // 文件名加后缀
	private String fileType;  //文件类型
	private String fileMD5;  //文件MD5
	/**
	 * Boxed Long, so it holds null if the caller passes null, and unboxing it then throws.
	 */
	private Long fileSize; //文件大小
	private File file;
	
	

	/**
	 * The three key strings stay null until set; nothing here derives or checks them.
	 */
	private String randomKey;
	private String cntrKey;
	private String syncKey;
	/**
	 * Primitive int, so it reads 0 until setBlockSize is called.
	 */
	private int blockSize;//分块的大小
	private String  fileEnc;//分块加密类型
	
	private String authCode;//端web认证码
	private String token;//Token
	
	private String fileOriTraceId ;//最初的资源文件序号
	
	/**
	 * setUploadQueue stores the caller's queue itself and does not copy it, so changes made
	 * through either reference are seen by both.
	 */
	private  Queue<Integer> uploadQueue ;
	
	private String currentSessionId ;
	
	private String fileId;
	
	
	public String getCurrentSessionId() {
		return currentSessionId;
	}
	
	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setCurrentSessionId(String currentSessionId) {
		this.currentSessionId = currentSessionId;
	}

	public String getRandomKey() {
		return randomKey;
	}

	public void setRandomKey(String randomKey) {
		this.randomKey = randomKey;
	}

	public String getCntrKey() {
		return cntrKey;
	}

	public void setCntrKey(String cntrKey) {
		this.cntrKey = cntrKey;
	}

	public String getSyncKey() {
		return syncKey;
	}

	public void setSyncKey(String syncKey) {
		this.syncKey = syncKey;
	}

	public int getBlockSize() {
		return blockSize;
	}

	public void setBlockSize(int blockSize) {
		this.blockSize = blockSize;
	}

	public String getFileEnc() {
		return fileEnc;
	}

	public void setFileEnc(String fileEnc) {
		this.fileEnc = fileEnc;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	/**
	 * This is the only constructor, so every instance needs these five values at creation; none of
	 * them is checked for null.
	 */
	public FileInformation(File file,  String fileName,
			 String fileType,  String fileMD5,
			 Long fileSize) {
		super();
		this.file = file;
		this.fileName = fileName;
		this.fileType = fileType;
		this.fileMD5 = fileMD5;
		this.fileSize = fileSize;

	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	@JSONField(name="File_Name")
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@JSONField(name="File_Type")
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	@JSONField(name="File_MD5")
	public String getFileMD5() {
		return fileMD5;
	}

	public void setFileMD5(String fileMD5) {
		this.fileMD5 = fileMD5;
	}

	@JSONField(name="File_Size")
	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	public Queue<Integer> getUploadQueue() {
		return uploadQueue;
	}

	public void setUploadQueue(Queue<Integer> uploadQueue) {
		this.uploadQueue = uploadQueue;
	}

	public String getFileOriTraceId() {
		return fileOriTraceId;
	}

	public void setFileOriTraceId(String fileOriTraceId) {
		this.fileOriTraceId = fileOriTraceId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
}
