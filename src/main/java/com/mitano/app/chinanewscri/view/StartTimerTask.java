package com.mitano.app.chinanewscri.view;

import android.content.Intent;

import com.mitano.app.chinanewscri.view.index.IndexActivity;

import java.util.TimerTask;

/**
 * Opens the index after the remaining splash delay and closes the splash.
 */
class StartTimerTask extends TimerTask {

	final StartActivity activity;
	
	StartTimerTask(StartActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// A tap on the splash may already have opened the index.
		if (activity.isFinishing()) {
			return;
		}
		Intent intent = new Intent(activity, IndexActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
