/*
 * Holds one record of eleven plain fields with getters, setters and a toString for debugging. No
 * value is checked or converted, so io_time and punch_time remain whatever strings were set, and
 * int fields that were never set read as 0.
 */
package com.mellarex.cylcproperty.model.bean;

public class AttDetailed {
	private int id ;
	private int userId ;
 	private int weid ;
	private String fk_bin_data_lib ;
	private String verify_mode ;
	private String io_mode ;
	private String io_time ;
	private String punch_time ;
    private String name ;
    private int ma_id ;
	private int c_id ;

	/**
	 * String fields are wrapped in single quotes and numbers are not. So a name that was never set
	 * prints as name='null', while an unset ma_id prints as ma_id=0.
	 */
	@Override
	public String toString() {
		return "AttDetailed{" +
				"id=" + id +
				", userId=" + userId +
				", weid=" + weid +
				", fk_bin_data_lib='" + fk_bin_data_lib + '\'' +
				", verify_mode='" + verify_mode + '\'' +
				", io_mode='" + io_mode + '\'' +
				", io_time='" + io_time + '\'' +
				", punch_time='" + punch_time + '\'' +
				", name='" + name + '\'' +
				", ma_id=" + ma_id +
				", c_id=" + c_id +
				'}';
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getC_id() {
		return c_id;
	}

	public void setC_id(int c_id) {
		this.c_id = c_id;
	}

	public int getMa_id() {
		return ma_id;
	}

	public void setMa_id(int ma_id) {
		this.ma_id = ma_id;
	}

	public int getWeid() {
		return weid;
	}

	public void setWeid(int weid) {
		this.weid = weid;
	}

	/**
	 * punch_time and io_time are separate strings; setting one never changes the other.
	 */
	public String getPunch_time() {
		return punch_time;
	}

	public void setPunch_time(String punch_time) {
		this.punch_time = punch_time;
	}

	/**
	 * The setters store values as given, with no range or null checks.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getFk_bin_data_lib() {
		return fk_bin_data_lib;
	}

	public void setFk_bin_data_lib(String fk_bin_data_lib) {
		this.fk_bin_data_lib = fk_bin_data_lib;
	}

	public String getVerify_mode() {
		return verify_mode;
	}
	public void setVerify_mode(String verify_mode) {
		this.verify_mode = verify_mode;
	}
	public String getIo_mode() {
		return io_mode;
	}
	public void setIo_mode(String io_mode) {
		this.io_mode = io_mode;
	}
	public String getIo_time() {
		return io_time;
	}
	public void setIo_time(String io_time) {
		this.io_time = io_time;
	}

}
