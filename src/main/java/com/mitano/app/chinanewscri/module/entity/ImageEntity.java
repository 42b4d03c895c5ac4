package com.mitano.app.chinanewscri.module.entity;

/**
 * Size of a network image, read from its header; 0 when unknown.
 */
public class ImageEntity {
	/**
	 * Both fields stay 0 until a setter is called.
	 */
	private int width;
	private int height;

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
