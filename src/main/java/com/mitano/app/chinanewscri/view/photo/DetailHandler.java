package com.mitano.app.chinanewscri.view.photo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 1 shows the loaded thread; anything else swaps the spinner for the retry panel.
 */
class DetailHandler extends Handler {
	final MyphotoDetailActivity activity;

	DetailHandler(MyphotoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.showDetail();
		} else {
			activity.progressLayout.setVisibility(View.GONE);
			activity.retryLayout.setVisibility(View.VISIBLE);
		}
	}
}
