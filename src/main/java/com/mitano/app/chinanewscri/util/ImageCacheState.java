package com.mitano.app.chinanewscri.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures chosen for a post, shared by the album and the post screen: the chosen local paths,
 * and the ones the post grid has loaded so far.
 */
public class ImageCacheState {
	/**
	 * Static lists shared by every screen in the process. ArrayList is not synchronized, so use
	 * them from one thread.
	 */
	public static List<String> selectedPhotoPaths = new ArrayList<String>();
	public static List<String> allUrls = new ArrayList<String>();
	public static List<String> loadedUrls = new ArrayList<String>();
	public static int loadedCount;
}
