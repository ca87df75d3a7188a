/*
 * Holds one mall's map data as mutable public fields with matching getters and setters: a grid
 * map, map info, BLE and Wi-Fi radio maps as strings, and a numeric timestamp. The one-argument
 * constructor leaves every field except mallId null for setters to fill later, while the
 * six-argument constructor sets all of them at once.
 */
package com.dramenix.ips.sqlite;

public class MallMaps 
{
	public Long mallId;
	public String gridMap;
	public String mapInfo;
	public String bleRadioMap;
	public String wifiRadioMap;
	/**
	 * Boxed Long, so it stays null until set and can signal that no time is known.
	 */
	public Long timeStamp;
	
	public MallMaps(Long mallId)
	{
		this.mallId = mallId;
	}
	
	public MallMaps(Long mallId, String gridMap, String mapInfo, String bleRadioMap, String wifiRadioMap, Long timeStamp)
	{
		this.mallId = mallId;
		this.gridMap = gridMap;
		this.mapInfo = mapInfo;
		this.bleRadioMap = bleRadioMap;
		this.wifiRadioMap = wifiRadioMap;
		this.timeStamp = timeStamp;
	}
	
	public String getBleRadioMap() {
		return bleRadioMap;
	}
	public String getGridMap() {
		return gridMap;
	}
	public Long getMallId() {
		return mallId;
	}
	public String getMapInfo() {
		return mapInfo;
	}
	public Long getTimeStamp() {
		return timeStamp;
	}
	public String getWifiRadioMap() {
		return wifiRadioMap;
	}
	public void setBleRadioMap(String bleRadioMap) {
		this.bleRadioMap = bleRadioMap;
	}
	public void setGridMap(String gridMap) {
		this.gridMap = gridMap;
	}
	public void setMallId(Long mallId) {
		this.mallId = mallId;
	}
	public void setMapInfo(String mapInfo) {
		this.mapInfo = mapInfo;
	}
	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}
	public void setWifiRadioMap(String wifiRadioMap) {
		this.wifiRadioMap = wifiRadioMap;
	}
	
	
}
