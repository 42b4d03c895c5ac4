package com.mitano.app.chinanewscri.module.entity;

/**
 * One row of the left menu: its title and icon resource.
 */
public class NavDrawerEntity {
	private String title;
	private int icon;

	/**
	 * Both fields are fixed once built, because there are no setters.
	 */
	public NavDrawerEntity(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}
}
