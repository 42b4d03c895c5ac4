/*
 * Shows a picture-news article as a swipeable image pager, starting from an ArticleContentEntity
 * passed in the launching Intent under the key "entity". onCreate looks up views, wires click
 * listeners, then calls loadFromIntent, which shows the loading layout and starts a request
 * through HttpTask with a PicNewDetailCallback for this activity. loadArticle parses a response
 * string and either fills the pager through showContent or shows the error layout. The activity is
 * the click listener for the toolbar buttons, the error layout and the share popup rows, so
 * onClick routes all of them. isFavorite mirrors the RecordDao state for newsId and decides both
 * the button drawable and whether a tap adds or removes the record.
 */
package com.mitano.app.chinanewscri.view.picnew;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mitano.app.chinanewscri.CnApplication;
import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.util.JsonParser;
import com.mitano.app.chinanewscri.util.ShareHelper;
import com.mitano.app.chinanewscri.util.ToastUtil;
import com.mitano.app.chinanewscri.module.database.RecordDao;
import com.mitano.app.chinanewscri.module.entity.ArticleContentEntity;
import com.mitano.app.chinanewscri.module.entity.NewsImgdataEntity;
import com.mitano.app.chinanewscri.module.entity.RecordBean;
import com.mitano.app.chinanewscri.module.http.HttpTask;
import com.mitano.app.chinanewscri.view.BaseActivity;
import com.mitano.app.chinanewscri.view.adapter.NewsImagePagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PicNewDetailActivity extends BaseActivity {
	RelativeLayout loadingLayout;
	LinearLayout contentLayout,errorLayout;
	private HttpTask httpTask = new HttpTask();
	private ViewPager viewPager;
	private NewsImagePagerAdapter pagerAdapter;
	private ImageButton backButton, shareButton,favoriteButton,closeButton,refreshButton;
	String newsUrl,newsId,navigateTitle,categoryId,columnCode;
	/**
	 * Holds the intent's entity after loadFromIntent, then the parsed article once loadArticle
	 * succeeds; the share and favorite actions read whichever is current.
	 */
	private ArticleContentEntity article = new ArticleContentEntity();
	/**
	 * Set from RecordDao on every load and flipped in onClick, so a tap knows whether to add or
	 * remove the record.
	 */
	private boolean isFavorite;
	/**
	 * The bottom bar view, used only as the anchor passed to showAtLocation for the share popup.
	 */
	private View shareMenuAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pic_new_detail);
		// Order matters: initView registers listeners on views that initData looks up, and
		// loadFromIntent sets favoriteButton's background, so both must run first.
		initData();
		initView();
		loadFromIntent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void initData() {
		shareMenuAnchor = findViewById(R.id.detailBottomLayout);
		backButton = (ImageButton) findViewById(R.id.backButton);
		loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayout);
		errorLayout = (LinearLayout) findViewById(R.id.errorLayout);
		contentLayout = (LinearLayout) findViewById(R.id.article_content_layout);
		viewPager = (ViewPager) findViewById(R.id.newsImagePager);
		// Starts in the loading state with the pager hidden; showContent reverses this once images
		// are available.
		loadingLayout.setVisibility(View.VISIBLE);
		viewPager.setVisibility(View.GONE);
		favoriteButton=(ImageButton) findViewById(R.id.favoriteButton);
		shareButton=(ImageButton) findViewById(R.id.shareButton);
		closeButton=(ImageButton) findViewById(R.id.closeButton);
		refreshButton=(ImageButton) findViewById(R.id.refreshButton);
	}

	@Override
	protected void initView() {
		backButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		errorLayout.setOnClickListener(this);
	}
	
	/**
	 * Also used by the refresh button and the error layout as a retry, so it resets visibility and
	 * rereads the same entity from the Intent each time.
	 */
	private void loadFromIntent() {
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		Intent intent = getIntent();
		ArticleContentEntity entity = (ArticleContentEntity) intent
				.getSerializableExtra("entity");
		this.article = entity;
		
		// These fields come from the intent's entity and are what a new favorite record stores,
		// even after loadArticle replaces article.
		newsId=article.getNewsId();
		categoryId=article.getCategoryId();
		columnCode=article.getColumnCode();
		navigateTitle=article.getNavigateTitle();
		httpTask.startPicNewDetailTask(new PicNewDetailCallback(this), entity);
		
		// Picks collect_selector when the record exists and uncollect_selector otherwise, so the
		// button matches the stored state on each reload.
		isFavorite = RecordDao.getInstance(this).isFavorite(newsId);
		if (isFavorite) {
			favoriteButton.setBackgroundResource(R.drawable.collect_selector);
		}else {
			favoriteButton.setBackgroundResource(R.drawable.uncollect_selector);
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Back and close share one branch, and both just finish the activity.
		case R.id.backButton:
		case R.id.closeButton:
			finish();
			break;
		case R.id.errorLayout:
			loadFromIntent();
			break;
		case R.id.shareButton:
			showSharePopup(shareMenuAnchor);
			break;
		case R.id.refreshButton:
			loadFromIntent();
			break;
		case R.id.favoriteButton:
			// Removal goes by article's current news id; adding builds a RecordBean with the id,
			// the application's language index as region, category, column code, title and a
			// timestamp.
			if (isFavorite) {
				RecordDao.getInstance(this).removeFavorite(article.getNewsId());
				favoriteButton.setBackgroundResource(R.drawable.uncollect_selector);
				isFavorite = false;
				ToastUtil.showToast(this, R.string.hiscollect_removesuccess);
			}else {
				RecordBean record=new RecordBean();
				record.setId(newsId);
				record.setRegion(CnApplication.languageIndex);
				
				record.setCategoryId(categoryId);
				record.setColumnCode(columnCode);
				record.setTitle(article.getNewsTitle());
				// The pattern uses "HH", the 24-hour clock. For example, 14:05
				// is stored as "14:05:00".
				SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss"); 
				Date curDate = new Date(System.currentTimeMillis()); 
				String str = formatter.format(curDate); 
				record.setTime(str);

				RecordDao.getInstance(this).addFavorite(record);
				favoriteButton.setBackgroundResource(R.drawable.collect_selector);
				isFavorite = true;
				ToastUtil.showToast(this, R.string.hiscollect_addsuccess);
			}
			break;
		//share
		case R.id.popupShareMessageLayout:
			shareToMessage();
			break;
		case R.id.popupShareGPlusLayout:
			shareToGooglePlus();
			break;
		case R.id.popupShareFacebookLayout:
			shareToFacebook();
			break;
		case R.id.popupShareTwitterLayout:
			// With no picture URL the text-only Twitter share runs; otherwise ShareHelper gets the
			// picture URL and the title, a newline and the article URL, with 2 as the last
			// argument where the mail branch passes 1.
			if(null==article.getPicUrl()){
				shareToTwitter();
			}else{
				new ShareHelper(this,article.getPicUrl(),article.getNewsTitle()+"\n"+article.getNewsUrl(),2);
			}
			break;
		case R.id.popupShareMailLayout:
			if(null==article.getPicUrl()){
				shareToMail();
			}else{
				new ShareHelper(this,article.getPicUrl(),article.getNewsTitle()+"\n"+article.getNewsUrl(),1);
			}
			
			break;
		default:
			break;
		}
		
	}
	
	//share-menu
	private void showSharePopup(View anchor) {

		// Builds a fresh popup on every call from popup_window_share, sized to fill the screen so
		// its outside layout can catch taps anywhere.
		View popupView = LayoutInflater.from(this).inflate(
				R.layout.popup_window_share, null);
		View bgView = popupView.findViewById(R.id.outsideLayout);
		Button cancelButton = (Button) popupView
				.findViewById(R.id.popupWindowCancelButton);

		View popupShareMessage, popupShareMail, popupShareGooglePlus, popupShareFacebook, popupShareTwitter;

		popupShareMessage = popupView.findViewById(R.id.popupShareMessageLayout);
		popupShareMail = popupView.findViewById(R.id.popupShareMailLayout);
		popupShareFacebook = popupView.findViewById(R.id.popupShareFacebookLayout);
		popupShareTwitter = popupView.findViewById(R.id.popupShareTwitterLayout);
		popupShareGooglePlus = popupView.findViewById(R.id.popupShareGPlusLayout);

		PopupWindow popupWindow = new PopupWindow(popupView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable is set so that, together with setOutsideTouchable, touches outside
		// the window and Back can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
		// Placed at the bottom, centered; the anchor supplies the window token and no offset is
		// applied.
		popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		// The cancel button and the background each get their own listener object holding this
		// popup, and both close it.
		cancelButton
				.setOnClickListener(new PicNewDetailPopupDismissListener(this,
						popupWindow));

		// 点击其他地方消失
		bgView.setOnClickListener(new PicNewDetailPopupDismissHandler(this,
				popupWindow));

		// The share rows report to onClick, which does not dismiss the popup after starting a
		// share.
		popupShareMessage.setOnClickListener(this);
		popupShareMail.setOnClickListener(this);
		popupShareFacebook.setOnClickListener(this);
		popupShareTwitter.setOnClickListener(this);
		popupShareGooglePlus.setOnClickListener(this);
	}

	/**
	 * Asks the package manager for every activity that handles a text/plain ACTION_SEND and keeps
	 * the first whose lowercased package or activity name contains "mms", "message" or
	 * "conversation"; for example a package named "com.android.mms" matches on "mms". The intent
	 * is then pinned to that package, so the chooser lists only its activities. If the query finds
	 * no handlers at all, the method does nothing, not even a toast.
	 */
	private void shareToMessage() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		boolean bExistMessage = false;
		List<ResolveInfo> resInfo = getPackageManager()
				.queryIntentActivities(sharingIntent, 0);
		if (!resInfo.isEmpty()) {

			for (ResolveInfo info : resInfo) {
				if (info.activityInfo.packageName.toLowerCase().contains("mms")
						|| info.activityInfo.name.toLowerCase().contains("mms")
						|| info.activityInfo.packageName.toLowerCase()
								.contains("message")
						|| info.activityInfo.name.toLowerCase().contains(
								"message")
						|| info.activityInfo.packageName.toLowerCase()
								.contains("conversation")
						|| info.activityInfo.name.toLowerCase().contains(
								"conversation")) {
					// The text is the title, a newline, a space, then the article URL.
					sharingIntent.putExtra(Intent.EXTRA_TEXT, article.getNewsTitle()
							+ "\n " + article.getNewsUrl());
					sharingIntent.setPackage(info.activityInfo.packageName);
					bExistMessage = true;
					break;
				}

			}

			// Handlers exist but none matched, so the user is told and no chooser opens.
			if (bExistMessage == false) {
				ToastUtil.showToast(this, "You didn't have any message application yet");
				return;
			}

			startActivity(Intent.createChooser(sharingIntent, "Select"));
		}
	}

	/**
	 * Same lookup as shareToMessage, matching "twitter" in the package or activity name, and sends
	 * the title and URL separated by a newline.
	 */
	private void shareToTwitter() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		boolean bExistTwitter = false;
		List<ResolveInfo> resInfo = getPackageManager()
				.queryIntentActivities(sharingIntent, 0);
		if (!resInfo.isEmpty()) {

			for (ResolveInfo info : resInfo) {
				if (info.activityInfo.packageName.toLowerCase().contains(
						"twitter")
						|| info.activityInfo.name.toLowerCase().contains(
								"twitter")) {
					sharingIntent.putExtra("android.intent.extra.TEXT", article.getNewsTitle()+"\n"+article.getNewsUrl());
					sharingIntent.setPackage(info.activityInfo.packageName);
					bExistTwitter = true;
					break;
				}

			}

			if (bExistTwitter == false) {
				ToastUtil.showToast(this, "You didn't install twitter yet");
				return;
			}

			startActivity(Intent.createChooser(sharingIntent, "Select"));
		}
	}

	/**
	 * Matches any handler whose package or activity name contains "mail", such as
	 * "com.example.mail", and sends the title and URL.
	 */
	private void shareToMail() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		boolean bExistMail = false;
		List<ResolveInfo> resInfo = getPackageManager()
				.queryIntentActivities(sharingIntent, 0);
		if (!resInfo.isEmpty()) {

			for (ResolveInfo info : resInfo) {
				if (info.activityInfo.packageName.toLowerCase().contains("mail")
						|| info.activityInfo.name.toLowerCase().contains(
								"mail")) {
					sharingIntent.putExtra("android.intent.extra.TEXT", article.getNewsTitle()+"\n"+article.getNewsUrl());
					sharingIntent.setPackage(info.activityInfo.packageName);
					bExistMail = true;
					break;
				}

			}

			if (bExistMail == false) {
				ToastUtil.showToast(this, "You didn't install Mail yet");
				return;
			}

			startActivity(Intent.createChooser(sharingIntent, "Select"));
		}
	}

	/**
	 * Matches "facebook" and sends only the article URL, without the title.
	 */
	private void shareToFacebook() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		boolean bExistFacebook = false;
		List<ResolveInfo> resInfo = getPackageManager()
				.queryIntentActivities(sharingIntent, 0);
		if (!resInfo.isEmpty()) {

			for (ResolveInfo info : resInfo) {
				if (info.activityInfo.packageName.toLowerCase().contains(
						"facebook")
						|| info.activityInfo.name.toLowerCase().contains(
								"facebook")) {
					sharingIntent.putExtra("android.intent.extra.TEXT", article.getNewsUrl());
					sharingIntent.setPackage(info.activityInfo.packageName);
					bExistFacebook = true;
					break;
				}

			}

			if (bExistFacebook == false) {
				ToastUtil.showToast(this, "You didn't install facebook yet");
				return;
			}

			startActivity(Intent.createChooser(sharingIntent, "Select"));
		}
	}

	/**
	 * Matches "apps.plus" in the package or activity name and, like the Facebook share, sends only
	 * the URL.
	 */
	private void shareToGooglePlus() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		boolean bExistGooglePlus = false;
		List<ResolveInfo> resInfo = getPackageManager()
				.queryIntentActivities(sharingIntent, 0);
		if (!resInfo.isEmpty()) {

			for (ResolveInfo info : resInfo) {
				if (info.activityInfo.packageName.toLowerCase().contains(
						"apps.plus")
						|| info.activityInfo.name.toLowerCase().contains(
								"apps.plus")) {
					sharingIntent.putExtra("android.intent.extra.TEXT", article.getNewsUrl());
					sharingIntent.setPackage(info.activityInfo.packageName);
					bExistGooglePlus = true;
					break;
				}

			}

			if (bExistGooglePlus == false) {
				ToastUtil.showToast(this, "You didn't install Google+ yet");
				return;
			}

			startActivity(Intent.createChooser(sharingIntent, "Select"));
		}
	}

/**
 * Parses the response into article; if parsing throws, the stack trace is printed and article
 * keeps its previous value, usually the intent's entity.
 */
void loadArticle(String str){
	List<ArticleContentEntity> articleInfos=new ArrayList<ArticleContentEntity>();
    try {
    	article=JsonParser.parseArticleContent(str);
 	} catch (Exception e){
 		e.printStackTrace();
 		
 	}
    // Guards against the parser returning null so the image check below cannot dereference it.
    List<NewsImgdataEntity> newsImg = article == null ? null : article.getNewsImg();
    // At least one image is needed to show the pager; zero images or no list leads to the error
    // state.
    if(newsImg!=null && newsImg.size()>0){
    	newsUrl=article.getNewsUrl();
    	showContent();
    }else{
    	// Hides both content and loading, shows the tappable error layout that retries, and shows
    	// the shownewstip toast.
    	errorLayout.setVisibility(View.VISIBLE);
    	contentLayout.setVisibility(View.GONE);
    	loadingLayout.setVisibility(View.GONE);
    	Toast.makeText(this		
 				, R.string.shownewstip, Toast.LENGTH_SHORT).show();
    }
	
}
/**
 * Creates a new adapter over the whole article each time, replacing any earlier one, then hides
 * loading and error and shows the pager and content.
 */
private void showContent(){
	pagerAdapter=new NewsImagePagerAdapter(this,article);
	viewPager.setAdapter(pagerAdapter);
	loadingLayout.setVisibility(View.GONE);
	viewPager.setVisibility(View.VISIBLE);
	errorLayout.setVisibility(View.GONE);
	contentLayout.setVisibility(View.VISIBLE);
}
}
