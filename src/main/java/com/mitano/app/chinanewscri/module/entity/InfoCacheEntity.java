package com.mitano.app.chinanewscri.module.entity;

/**
 * One info_cache row: data cached under a language code and a column name.
 */
public class InfoCacheEntity {
	/**
	 * All three fields are null until set, and nothing here checks for empty values.
	 */
	private String language;
	private String columnName;
	private String data;

	public String getLanguage() {
		return language;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getData() {
		return data;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setData(String data) {
		this.data = data;
	}
}
