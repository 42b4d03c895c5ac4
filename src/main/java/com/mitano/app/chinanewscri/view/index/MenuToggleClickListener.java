package com.mitano.app.chinanewscri.view.index;

import android.content.Intent;
import android.view.View;

import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.view.search.SearchActivity;

/**
 * Handles the title bar buttons: the left one toggles the main menu, the right one flips the
 * secondary menu, and the search one opens search.
 */
class MenuToggleClickListener implements View.OnClickListener {
	final IndexActivity indexActivity;

	MenuToggleClickListener(IndexActivity indexActivity) {
		this.indexActivity = indexActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_menu:
			indexActivity.toggle();
			break;

		case R.id.search_menu:
			// The right button closes the secondary menu if it is open and opens it otherwise.
			if (indexActivity.slidingMenu
					.isSecondaryMenuShowing()) {
				indexActivity.slidingMenu.showContent();
			} else {
				indexActivity.slidingMenu
						.showSecondaryMenu();
			}
			break;

		case R.id.open_search:
			indexActivity.startActivity(new Intent(indexActivity, SearchActivity.class));
			break;

		default:
			break;
		}
	}
}
