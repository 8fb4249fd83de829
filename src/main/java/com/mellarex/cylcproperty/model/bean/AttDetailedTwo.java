/*
 * Groups a list of AttDetailed records under an id and an io_time string. toString prints the list
 * through each element's own toString, and getTime returns the stored list itself.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

public class AttDetailedTwo {
	private int id ;
	private String io_time ;
    private List<AttDetailed> time ;

	@Override
	public String toString() {
		return "AttDetailedTwo{" +
				"id=" + id +
				", io_time='" + io_time + '\'' +
				", time=" + time +
				'}';
	}

	public List<AttDetailed> getTime() {
		return time;
	}

	public void setTime(List<AttDetailed> time) {
		this.time = time;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getIo_time() {
		return io_time;
	}

	public void setIo_time(String io_time) {
		this.io_time = io_time;
	}

}
