/*
 * Extends the SDK request head with file, slice and block fields for one transfer. Most of its
 * file strings start out holding literal text rather than null, so a head serialized before its
 * setters run carries that text. The block index, block count, session id and file id getters have
 * no JSONField name. Those four therefore serialize under names derived from their getters.
 */
package com.lorratia.open.bsc.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TransferRequestHead extends SDKRequestHead {

	/**
	 * Most of these defaults equal their JSON key. File_Request_Type is the exception: it starts
	 * as "Request_Type" but is written under the key File_Request_Type.
	 */
	private String File_Name = "File_Name";
	private String File_Type = "File_Type";


	private String File_MD5 = "File_MD5";
	private String File_Size = "File_Size";
	private String File_Request_Type = "Request_Type";
	private String File_Option = "File_Option";
	
	private String File_Enc = "File_Enc";
	private String Slice_ID = "Slice_ID";
	private String Slice_Enc_MD5 = "Slice_Enc_MD5";
	
	/**
	 * Primitive ints: until set, the index reads 1 and the count reads 0.
	 */
	private int BLOCK_INDEX = 1;//分块号
	private int BLOCK_NUMS = 0;//分块数量
	
	/**
	 * Session_ID and File_ID start as "Session_Id" and "File_Id"; their getters carry no JSONField
	 * name.
	 */
	private String Session_ID = "Session_Id";
	
	private String File_ID = "File_Id";
	
	public int getBLOCK_NUMS() {
		return BLOCK_NUMS;
	}

	public void setBLOCK_NUMS(int bLOCK_NUMS) {
		BLOCK_NUMS = bLOCK_NUMS;
	}

	public int getBLOCK_INDEX() {
		return BLOCK_INDEX;
	}

	public void setBLOCK_INDEX(int bLOCK_INDEX) {
		BLOCK_INDEX = bLOCK_INDEX;
	}

	public String getSession_ID() {
		return Session_ID;
	}

	public void setSession_ID(String session_ID) {
		Session_ID = session_ID;
	}

	public String getFile_ID() {
		return File_ID;
	}

	public void setFile_ID(String file_ID) {
		File_ID = file_ID;
	}

	@JSONField(name = "File_Name")
	public String getFile_Name() {
		return File_Name;
	}

	public void setFile_Name(String file_Name) {
		File_Name = file_Name;
	}

	@JSONField(name = "File_Type")
	public String getFile_Type() {
		return File_Type;
	}

	public void setFile_Type(String file_Type) {
		File_Type = file_Type;
	}

	@JSONField(name = "File_MD5")
	public String getFile_MD5() {
		return File_MD5;
	}

	public void setFile_MD5(String file_MD5) {
		File_MD5 = file_MD5;
	}

	@JSONField(name = "File_Size")
	public String getFile_Size() {
		return File_Size;
	}

	public void setFile_Size(String file_Size) {
		File_Size = file_Size;
	}

	@JSONField(name = "File_Request_Type")
	public String getFile_Request_Type() {
		return File_Request_Type;
	}

	public void setFile_Request_Type(String file_Request_Type) {
		File_Request_Type = file_Request_Type;
	}

	@JSONField(name = "File_Option")
	public String getFile_Option() {
		return File_Option;
	}

	public void setFile_Option(String file_Option) {
		File_Option = file_Option;
	}

	@JSONField(name = "File_Enc")
	public String getFile_Enc() {
		return File_Enc;
	}

	public void setFile_Enc(String file_Enc) {
		File_Enc = file_Enc;
	}

	@JSONField(name = "Slice_ID")
	public String getSlice_ID() {
		return Slice_ID;
	}

	public void setSlice_ID(String slice_ID) {
		Slice_ID = slice_ID;
	}

	@JSONField(name = "Slice_Enc_MD5")
	public String getSlice_Enc_MD5() {
		return Slice_Enc_MD5;
	}

	public void setSlice_Enc_MD5(String slice_Enc_MD5) {
		Slice_Enc_MD5 = slice_Enc_MD5;
	}
	
	/**
	 * Unlike the other file strings, Block_Size has no initial value and stays null until set. It
	 * is a String, while FileInformation keeps blockSize as an int, so the caller must convert
	 * between them.
	 */
	private String Block_Size;
	@JSONField(name = "Block_Size")
	public String getBlock_Size() {
		return Block_Size;
	}

	public void setBlock_Size(String block_Size) {
		Block_Size = block_Size;
	}
}
