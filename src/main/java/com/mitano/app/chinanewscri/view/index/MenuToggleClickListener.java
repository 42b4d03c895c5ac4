package com.mitano.app.chinanewscri.view.index;

import android.view.View;

import com.mitano.app.chinanewscri.R;

/**
 * Handles the two title bar buttons: the left one toggles the main menu, the right one flips the
 * secondary menu.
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

		default:
			break;
		}
	}
}
