/*
 * Displays one news or RSS article and lets the user share it or mark it as a favorite. onCreate
 * reads the serialized entity and RSS keys from the launching Intent and binds the views.
 * dispatchLoad then either renders content the entity already holds or requests it over HTTP,
 * handing this activity to a callback object. The order matters: readIntentExtras sets the
 * favorite flag that initData uses to pick the button image, and initData must bind views before
 * dispatchLoad touches them. Share buttons in a popup route back to onClick, which builds a
 * plain-text ACTION_SEND intent bound to the first matching installed app.
 */
package com.mitano.app.chinanewscri.view.information;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.mitano.app.chinanewscri.CnApplication;
import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.module.database.RecordDao;
import com.mitano.app.chinanewscri.module.entity.ArticleContentEntity;
import com.mitano.app.chinanewscri.module.entity.RecordBean;
import com.mitano.app.chinanewscri.module.http.AsyncHttpClientUtil;
import com.mitano.app.chinanewscri.util.AppPreferences;
import com.mitano.app.chinanewscri.util.ContentTextUtil;
import com.mitano.app.chinanewscri.util.ShareHelper;
import com.mitano.app.chinanewscri.util.ToastUtil;
import com.mitano.app.chinanewscri.view.BaseActivity;
import com.tsz.afinal.FinalBitmap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

// Shows the content of a single article
public class ArticleContentActivity extends BaseActivity {
	private static final FinalBitmap bitmapCache = null;

	private TextView titleView;

	private TextView timeView;

	private WebView contentWebView;

	/**
	 * Bottom bar (R.id.bottom), hidden at the start of every load and shown again by
	 * showArticleInfo.
	 */
	private LinearLayout infoBar;
	/**
	 * Package-visible, so code in this package, such as the callbacks given this activity, can
	 * reach it; dispatchLoad makes it visible at the start of each load.
	 */
	RelativeLayout loadingContainer;
	/**
	 * Package-visible; dispatchLoad hides it, and a click on it reloads only while it is visible.
	 */
	LinearLayout retryLayout;

	/**
	 * Holds the title, time and WebView; hidden until showArticleInfo runs.
	 */
	private LinearLayout articleBody;

	// Buttons for user actions
	private ImageView backButton;
	private ImageButton shareButton;
	private ImageButton favoriteButton;
	private ImageButton refreshButton;
	/**
	 * Root view (R.id.article_root) that the share popup is shown over.
	 */
	private View popupAnchor;
	/**
	 * The header's side icons and label are bound here but always hidden by updateColumnLabel;
	 * only columnNameView stays in use.
	 */
	private ImageView leftIcon;
	private TextView columnNameView;
	private TextView headerLabel;
	private ImageView rightIcon;
	// Article content entity
	ArticleContentEntity article;

	/**
	 * Set to the action value only when a load takes the action-1 path; other loads leave it
	 * unchanged.
	 */
	private int mode;
	/**
	 * Copied from the entity; sent as the "Code" request parameter and stored with a favorite.
	 */
	private String columnCode;
	// newsId
	private String newsId;
	// categoryId
	private String categoryId;
	private String navigateTitle;
	// rss contentKey
	private String contentKey;
	// rssId
	private String rssId;

	/**
	 * Slots 0, 1 and 2 receive newsId, categoryId and columnCode from the entity in
	 * readIntentExtras.
	 */
	private Object[] keyValues = new Object[3];
	private List<String> pendingKeys = new ArrayList<String>();

	/**
	 * Launching intent, kept so the refresh and retry clicks can pass the same action and extras
	 * back to dispatchLoad.
	 */
	private Intent intent;
	/**
	 * Read from RecordDao in readIntentExtras and flipped by the favorite button; selects the
	 * highlighted or default button image.
	 */
	private boolean favorited;
	/**
	 * From the "isbigfont" preference (default false), read in onCreate before the first load so
	 * loadWebContent sees it.
	 */
	private boolean bigFont;

	/**
	 * Shows the loading state and requests the content matching the intent's action.
	 *
	 * @param intent
	 */
	private void dispatchLoad(Intent intent) {
		// Every load begins with only the loading view visible; content and bottom bar stay hidden
		// until showArticleInfo reveals them.
		loadingContainer.setVisibility(View.VISIBLE);
		retryLayout.setVisibility(View.GONE);
		articleBody.setVisibility(View.GONE);
		infoBar.setVisibility(View.GONE);

		// The intent action must be a decimal integer string; "1" shows the article the list row
		// carried (or requests RSS content when it carried none), and any other number loads the
		// news description.
		int action = Integer.parseInt(intent.getAction());
		switch (action) {
			case 1:
				// mode is only assigned on this path, so it keeps its previous value when the
				// news path is taken.
				mode = action;
				// A null or empty content string falls through to the RSS request; otherwise the
				// entity's own content is shown without a network call.
				if (!StringUtils.isEmpty(article.getNewsContent())) {
					loadingContainer.setVisibility(View.GONE);
					showArticleInfo();
					break;
				}
				requestRssContent();
				break;

			default:
				requestNewsDesc();
				break;
		}
	}

	/**
	 * Lists activities that accept a text/plain ACTION_SEND and takes the first one whose
	 * lowercased package or activity name contains "mms", "message" or "conversation". It sends
	 * the title, a newline and a space, then the URL. With no match it shows a toast; with no
	 * handlers at all it does nothing.
	 */
	private void shareBySms() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		List<ResolveInfo> resolveInfo = getPackageManager()
				.queryIntentActivities(intent, 0);
		if (!resolveInfo.isEmpty()) {
			boolean find = false;
			for (ResolveInfo info : resolveInfo) {
				String packageName = info.activityInfo.packageName;
				if (packageName.toLowerCase().contains("mms")
						|| info.activityInfo.name.toLowerCase().contains("mms")
						|| packageName.toLowerCase().contains("message")
						|| info.activityInfo.name.toLowerCase().contains("message")
						|| packageName.toLowerCase().contains("conversation")
						|| info.activityInfo.name.toLowerCase()
								.contains("conversation")) {
					find = true;
					intent.putExtra(Intent.EXTRA_TEXT, article.getNewsTitle()
							+ "\n " + article.getNewsUrl());
					// Send directly to the matching application
					intent.setPackage(packageName);
					break;
				}
			}
			if (find == false) {
				ToastUtil.showToast(this,
						"You didn't have any message application yet");
				return;
			}
			// The chooser wraps an intent already bound to one package, so it offers only that
			// package's matching activities.
			startActivity(Intent.createChooser(intent, "Select"));
		}
	}

	/**
	 * Same lookup as shareBySms, with "facebook" as the keyword, and sends only the article URL,
	 * with no title.
	 */
	private void shareToFacebook() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		List<ResolveInfo> resolveInfo = getPackageManager()
				.queryIntentActivities(intent, 0);
		if (!resolveInfo.isEmpty()) {
			boolean find = false;
			for (ResolveInfo info : resolveInfo) {
				String packageName = info.activityInfo.packageName;
				if (packageName.toLowerCase().contains("facebook")
						|| info.activityInfo.name.toLowerCase().contains(
								"facebook")) {
					find = true;
					intent.putExtra(Intent.EXTRA_TEXT, article.getNewsUrl());
					intent.setPackage(packageName);
					break;
				}
			}
			if (find == false) {
				ToastUtil.showToast(this,
						"You didn't install facebook yet");
				return;
			}
			startActivity(Intent.createChooser(intent, "Select"));
		}
	}

	/**
	 * Matches "twitter" in the package or activity name; sends the title, a newline and the URL.
	 */
	private void shareToTwitter() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		List<ResolveInfo> resolveInfo = getPackageManager()
				.queryIntentActivities(intent, 0);
		if (!resolveInfo.isEmpty()) {
			boolean find = false;
			for (ResolveInfo info : resolveInfo) {
				String packageName = info.activityInfo.packageName;
				if (packageName.toLowerCase().contains("twitter")
						|| info.activityInfo.name.toLowerCase().contains(
								"twitter")) {
					find = true;
					intent.putExtra(Intent.EXTRA_TEXT, article.getNewsTitle()
							+ "\n" + article.getNewsUrl());
					intent.setPackage(packageName);
					break;
				}
			}
			if (find == false) {
				ToastUtil.showToast(this,
						"You didn't install twitter yet");
				return;
			}
			startActivity(Intent.createChooser(intent, "Select"));
		}
	}

	/**
	 * Matches "apps.plus" in the lowercased package or activity name and sends only the URL.
	 */
	private void shareToGooglePlus() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		List<ResolveInfo> resolveInfo = getPackageManager()
				.queryIntentActivities(intent, 0);
		if (!resolveInfo.isEmpty()) {
			boolean find = false;
			for (ResolveInfo info : resolveInfo) {
				String packageName = info.activityInfo.packageName;
				if (packageName.toLowerCase().contains("apps.plus")
						|| info.activityInfo.name.toLowerCase().contains(
								"apps.plus")) {
					find = true;
					intent.putExtra(Intent.EXTRA_TEXT, article.getNewsUrl());
					intent.setPackage(packageName);
					break;
				}
			}
			if (find == false) {
				ToastUtil.showToast(this,
						"You didn't install Google+ yet");
				return;
			}
			startActivity(Intent.createChooser(intent, "Select"));
		}
	}

	/**
	 * Matches any package or activity name containing "mail", so a name such as "gmail" also
	 * qualifies; sends the title and URL.
	 */
	private void shareByEmail() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		List<ResolveInfo> resolveInfo = getPackageManager()
				.queryIntentActivities(intent, 0);
		if (!resolveInfo.isEmpty()) {
			boolean find = false;
			for (ResolveInfo info : resolveInfo) {
				String packageName = info.activityInfo.packageName;
				if (packageName.toLowerCase().contains("mail")
						|| info.activityInfo.name.toLowerCase()
								.contains("mail")) {
					find = true;
					intent.putExtra(Intent.EXTRA_TEXT, article.getNewsTitle()
							+ "\n" + article.getNewsUrl());
					intent.setPackage(packageName);
					break;
				}
			}
			if (find == false) {
				ToastUtil.showToast(this,
						"You didn't install Mail yet");
				return;
			}
			startActivity(Intent.createChooser(intent, "Select"));
		}
	}

	/**
	 * Inflates the share layout into a focusable PopupWindow sized MATCH_PARENT both ways (the -1
	 * values), slid in from the bottom of the anchor's window.
	 */
	private void showSharePopup(View parent) {
		View view = LayoutInflater.from(ArticleContentActivity.this).inflate(
				R.layout.popup_share, null);
		View parentView = (View) view.findViewById(R.id.parent);
		Button cancelBtn = (Button) view
				.findViewById(R.id.btn_share_cancel);

		View smsShare = (View) view.findViewById(R.id.sms_share);
		View emailShare = (View) view.findViewById(R.id.email_share);
		View facebookShare = (View) view.findViewById(R.id.facebook_share);
		View twitterShare = (View) view.findViewById(R.id.twitter_share);
		View googleplusShare = (View) view.findViewById(R.id.googleplus_share);
		// Full-screen share popup shown from the bottom
		PopupWindow popupWindow = new PopupWindow(view, -1, -1, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable is set because PopupWindow honours outside touches only when it
		// has a background.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// The cancel button and the surrounding parent view each get a listener built with this
		// popup, while the five share targets are handled by this activity's onClick.
		cancelBtn.setOnClickListener(new ArticlePopupDismissListener(
				ArticleContentActivity.this, popupWindow));
		parentView.setOnClickListener(new ArticlePopupCloseListener(
				ArticleContentActivity.this, popupWindow));

		smsShare.setOnClickListener(ArticleContentActivity.this);
		emailShare.setOnClickListener(ArticleContentActivity.this);
		facebookShare.setOnClickListener(ArticleContentActivity.this);
		twitterShare.setOnClickListener(ArticleContentActivity.this);
		googleplusShare.setOnClickListener(ArticleContentActivity.this);

	}

	/**
	 * Binds every view; the favorite button's first image depends on favorited, so
	 * readIntentExtras must run before this.
	 */
	@Override
	protected void initData() {
		popupAnchor = findViewById(R.id.article_root);
		// Column header bar
		leftIcon = (ImageView) findViewById(R.id.left_button);
		columnNameView = (TextView) findViewById(R.id.news_situation);
		headerLabel = (TextView) findViewById(R.id.latest_news);
		rightIcon = (ImageView) findViewById(R.id.right_button);
		infoBar = (LinearLayout) findViewById(R.id.bottom);
		// Article details
		backButton = (ImageView) findViewById(R.id.btn_back);
		favoriteButton = (ImageButton) findViewById(R.id.btn_collect);
		if (favorited) {
			favoriteButton.setBackgroundResource(R.drawable.favorite_highlight);
		} else {
			favoriteButton.setBackgroundResource(R.drawable.favorite_default);

		}
		shareButton = (ImageButton) findViewById(R.id.btn_share);
		articleBody = (LinearLayout) findViewById(R.id.content);
		titleView = (TextView) findViewById(R.id.news_title);
		timeView = (TextView) findViewById(R.id.send_time);
		contentWebView = (WebView) findViewById(R.id.content_text_webView);
		loadingContainer = (RelativeLayout) findViewById(R.id.load_caceh_page);
		retryLayout = (LinearLayout) findViewById(R.id.load_error);
		refreshButton = (ImageButton) findViewById(R.id.btn_refresh);

	}

	/**
	 * Runs last in onCreate, after the first dispatchLoad, so these click listeners are attached
	 * only once loading has started.
	 */
	@Override
	protected void initView() {
		backButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		retryLayout.setOnClickListener(this);
		refreshButton.setOnClickListener(this);

	}

	/**
	 * Reads the article data passed in the Intent.
	 */
	private void readIntentExtras() {
		intent = getIntent();
		// The "entity" extra is required: without it the getNewsId call below throws a
		// NullPointerException.
		article = (ArticleContentEntity) intent
				.getSerializableExtra("entity");
		// contentKey and rssId come from plain extras, not from the entity, and feed only the RSS
		// request.
		contentKey = intent.getStringExtra("contentKey");
		rssId = intent.getStringExtra("rssId");

		keyValues[0] = article.getNewsId();
		newsId = article.getNewsId();
		keyValues[1] = article.getCategoryId();
		categoryId = article.getCategoryId();
		navigateTitle = article.getNavigateTitle();
		keyValues[2] = article.getColumnCode();
		columnCode = article.getColumnCode();

		// Favorite state is looked up by newsId, the same key that onClick later adds or removes.
		favorited = RecordDao.getInstance(this).isFavorite(
				newsId);
	}

	/**
	 * Updates the header title.
	 */
	private void updateColumnLabel() {
		leftIcon.setVisibility(View.GONE);
		headerLabel.setVisibility(View.GONE);
		rightIcon.setVisibility(View.GONE);

		// The entity's column name wins; otherwise a fixed prefix is put before the navigate
		// title; if both are empty the label keeps its layout text.
		if (!StringUtils.isEmpty(article.getColumnName())) {
			columnNameView.setText(article.getColumnName());
		} else if (!StringUtils.isEmpty(article.getNavigateTitle())) {
			columnNameView.setText("\u4e2d\u534e" + article.getNavigateTitle());
		}
	}

	/**
	 * Requests the news content.
	 */
	private void requestNewsDesc() {
		// Sends newsId, columnCode (as "Code") and categoryId; the response is handled by
		// ArticleContentCallback, built with this activity as both arguments.
		RequestParams params = new RequestParams();
		params.add("newsId", newsId);
		params.add("Code", columnCode);
		params.add("categoryId", categoryId);

		AsyncHttpClientUtil.getInstance(this).get(this,
				"http://admin.wap.example/user/NavigateTypeAction.do?processID=getNewsDesc",
				params, new ArticleContentCallback(this, this));
	}

    /**
     * Requests the RSS content.
     */
    private void requestRssContent() {
        // Uses the intent's contentKey and rssId (sent as "rssid"); the response goes to
        // ArticleTextCallback.
        RequestParams params = new RequestParams();
        params.add("contentKey", contentKey);
        params.add("rssid", rssId);
        AsyncHttpClientUtil.getInstance(this).get(this,
				"http://admin.wap.example/user/RssSunInfoAction.do?processID=getRSSInfoContent",
				params, new ArticleTextCallback(this, this));
	}

	/**
	 * Package-visible and final; dispatchLoad calls it directly when the entity already has
	 * content. It reveals the body and bar, fills the header, title and time, then loads the HTML.
	 */
	final void showArticleInfo() {
		articleBody.setVisibility(View.VISIBLE);
		infoBar.setVisibility(View.VISIBLE);
		// Column name, title and date
		columnNameView.setText(ContentTextUtil.formatText(article
				.getColumnName()));
		String titleStr = ContentTextUtil.formatText(article.getNewsTitle());
		SpannableStringBuilder ssb = new SpannableStringBuilder(titleStr);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff000000);
		// Color the whole title black
		ssb.setSpan(colorSpan, 0, titleStr.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleView.setText(ssb);
		timeView.setText(article.getPublishTime());
		loadWebContent();
	}

	private void loadWebContent() {
		String htmlText = article.getNewsContent();
		WebSettings setting = contentWebView.getSettings();
		// SINGLE_COLUMN makes the WebView lay content out to the view width.
		setting.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
		if (bigFont) {
			// Only the big-font path raises the WebView's text size; both branches prepend the
			// same style sheet.
			setting.setTextSize(TextSize.LARGER);
			// The prepended style makes images at most the view width, keeping their aspect ratio,
			// and scales body text to 120%. A null content stays null, as in the other branch.
			if (htmlText != null) {
				htmlText = "<style type=\"text/css\">" + "img{max-width: 100%; width:auto; height: auto;}" + "body{font-size:120%;}</style>" + htmlText;
				// Every "href" substring, in attributes or text, becomes "!href", so anchors lose
				// their link target: <a href="x"> turns into <a !href="x">.
				htmlText = htmlText.substring(0, htmlText.length()).replace("href", "!href");
			}
		} else {
			if (htmlText != null) {
				htmlText = "<style type=\"text/css\">" + "img{max-width: 100%; width:auto; height: auto;}" + "body{font-size:120%;}</style>" + htmlText;
				htmlText = htmlText.substring(0, htmlText.length()).replace("href", "!href");
			}
		}
		contentWebView.setBackgroundColor(Color.parseColor("#f9f9f9"));
		// Loads the HTML string with an about:blank base URL and UTF-8 encoding rather than
		// fetching a page.
		contentWebView.loadDataWithBaseURL("about:blank", htmlText, "text/html", "utf-8", null);
	}

	@Override
	public void onClick(View v) {
		// BaseActivity's handler runs first, before the cases below.
		super.onClick(v);
		switch (v.getId()) {
		// Refresh
			case R.id.btn_refresh:
				// Refresh reruns the whole load with the stored intent, so an action-1 entity that
				// carries content is simply redrawn.
				dispatchLoad(intent);
				break;

			case R.id.sms_share:
				shareBySms();
				break;
			case R.id.email_share:
				// Without a picture URL the plain-text email share is used; with one, ShareHelper
				// receives the picture, the title and URL, and the value 1 (the Twitter branch
				// passes 2).
				if (article.getPicUrl() == null) {
					shareByEmail();
				} else {
					// Share with picture
					new ShareHelper(this, article.getPicUrl(), article.getNewsTitle()
							+ "\n" + article.getNewsUrl(), 1);
				}
				break;
			case R.id.facebook_share:
				shareToFacebook();
				break;
			case R.id.twitter_share:
				if (article.getPicUrl() == null) {
					shareToTwitter();
				} else {
					// Share with picture
					new ShareHelper(this, article.getPicUrl(), article.getNewsTitle()
							+ "\n" + article.getNewsUrl(), 2);
				}

				break;
			case R.id.googleplus_share:
				shareToGooglePlus();
				break;

			case R.id.btn_back:
				// Finishing with RESULT_OK lets the caller know it has returned from this screen.
				setResult(RESULT_OK);
				finish();
				break;

			case R.id.btn_share:
				showSharePopup(popupAnchor);
				break;
			case R.id.btn_collect:
				// Adds a record keyed by newsId with the current language index, category, column
				// code, title and a timestamp, or removes the existing record.
				if (!favorited) {
					// Add a favorite record
					RecordBean favorite = new RecordBean();

					favorite.setId(newsId);
					favorite.setRegion(CnApplication.languageIndex);
					favorite.setCategoryId(categoryId);
					favorite.setColumnCode(columnCode);

					favorite.setTitle(article.getNewsTitle());
					// "HH" is the 24-hour field, so the stored time needs no AM/PM marker.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					favorite.setTime(sdf.format(new Date(System
							.currentTimeMillis())));

					RecordDao.getInstance(this).addFavorite(
							favorite);

					favorited = true;
					ToastUtil.showToast(this, R.string.addFavoriteSuccess);
				} else {
					// Remove the favorite record
					RecordDao.getInstance(this).removeFavorite(
							article.getNewsId());
					favorited = false;
					ToastUtil.showToast(this, R.string.delFavoriteSuccess);
				}

				// Refreshes the button image from the new flag, using the same rule as initData.
				if (favorited) {
					favoriteButton.setBackgroundResource(R.drawable.favorite_highlight);
				} else {
					favoriteButton.setBackgroundResource(R.drawable.favorite_default);

				}
				break;

			case R.id.load_error:
				// Reload
				if (retryLayout.getVisibility() == View.VISIBLE) {
					dispatchLoad(intent);
				}
				break;

			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_content);
		bigFont = AppPreferences.getInstance().getBoolean(
				getApplicationContext(), "isbigfont", false);
		// Extras must be read first: initData needs favorited and dispatchLoad needs the entity
		// and the intent.
		readIntentExtras();
		initData();
		dispatchLoad(intent);
		// When content is shown at once, showArticleInfo has already set the column name; this
		// call then overwrites it with the raw column name or the prefixed navigate title.
		updateColumnLabel();
		initView();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes with RESULT_OK, then still passes the event to the superclass and
		// returns its result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		super.onPanelClosed(featureId, menu);
	}

}
