/*
 * Shows one news article and lets the user play its audio or video, mark it as a favorite and
 * share it. onCreate reads the ArticleContentEntity passed under "KEY_ENTITY", builds the views,
 * shows the loading layout, reads the favorite state from RecordDao and requests the article
 * detail by news id and category id. showContent needs articleEntity, and audioUrl or videoUrl
 * when there is media, to be set before it runs. It then fills in the title and time, prepares one
 * MediaPlayer and loads the article HTML into the WebView. Clicks from the bar buttons and from
 * the share popup all arrive in onClick. The single mediaPlayer field is shared by newPlayer,
 * onClick, onPause and onDestroy.
 */
package com.mitano.app.chinanewscri.view.information;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleContentCriActivity extends BaseActivity {
	
	private LinearLayout titleBar;	//title bar, hide it while article content loading
	private ImageView backButton; //back button

	/* Article content area */
	private LinearLayout infoLayout;	//article content layout
	RelativeLayout loadingLayout;		//loading layout
	LinearLayout retryLayout;
	private TextView titleView;			//article content title
	private TextView timeView;			//article content time

	private ImageButton shareButton;	//share button
	private ImageButton favoriteButton;	//article content's favorite button
	private ImageButton fontButton;		//article content's reload button
	private WebView contentView;		//article content html view
	
	//Media handling
	private SurfaceView videoSurface;	//hold video
	private SurfaceHolder surfaceHolder;
	private View mediaCover;	//Covers the SurfaceView, gray in video mode
	ImageView playButton;
	
	//MediaPlayer
	MediaPlayer mediaPlayer;
	
	//Data 
	private boolean isFavorite; 		//favorite flag
	private boolean isBigFont;			//bigger font mode
	private boolean hasMedia = false;	//has video or audio source

	/**
	 * Holds the ids and column name for the article until the detail arrives; initViews and
	 * initFavoriteState read it.
	 */
	private ArticleContentEntity requestEntity;	//entity from other, with some needed news info
	/**
	 * Read by showContent, loadContentHtml, the share methods and the favorite click, so it must
	 * be set before any of them runs.
	 */
	ArticleContentEntity articleEntity;	//entity to show in current activity
	private String newsId;		//article id
	private String categoryId;  //category id
	private String columnCode;	//column code
	
	private View shareAnchor; //the share button anchor
	String videoUrl;
	String audioUrl;
	/**
	 * Set by showContent and used by the play button to choose between the video and the audio
	 * toggle.
	 */
	private boolean isVideo;

	/**
	 * Inflates the share layout into a full-screen focusable PopupWindow anchored at the bottom
	 * centre of v. The cancel button and taps on the layout both dismiss it. The share items are
	 * routed to this activity's onClick, which picks the matching share method.
	 */
	private void showShareMenu(View v) {
		//Init share-menu items layout
		LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.share_layout, null);
		final View share_layout = contentView.findViewById(R.id.share_layout);
		Button share_cancel = (Button) contentView.findViewById(R.id.share_cancel);
		View shareToMessage = contentView.findViewById(R.id.shareToMessage);
		View shareToMail = contentView.findViewById(R.id.shareToMail);
		View shareToFaceBook = contentView.findViewById(R.id.shareToFaceBook);
		View shareToTwitter = contentView.findViewById(R.id.shareToTwitter);
		View shareToGooglePlus = contentView.findViewById(R.id.shareToGooglePlus);
		
		final PopupWindow  share_menu = new PopupWindow(contentView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
		share_menu.setFocusable(true);
		share_menu.setOutsideTouchable(true);
		// A non-null background lets the popup close on outside touches and on the back key.
		share_menu.setBackgroundDrawable(new BitmapDrawable());
		share_menu.setAnimationStyle(android.R.style.Animation_InputMethod);
		
		//Show the share function selection layout
		share_menu.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);	//show it on the bottom center
		
		share_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share_menu.dismiss();
			}
		});
		
		// Taps on the layout that no child view consumes close the menu.
		share_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share_menu.dismiss();
			}
		});
		
		//share items are handled in onClick
		shareToMessage.setOnClickListener(this);
		shareToMail.setOnClickListener(this);
		shareToFaceBook.setOnClickListener(this);
		shareToTwitter.setOnClickListener(this);
		shareToGooglePlus.setOnClickListener(this);
	}

	/**
	 * Copies the ids into fields that requestDetail and the favorite record use, so onCreate runs
	 * it before requestDetail. It also picks the star icon from the stored favorite state.
	 */
	private void initFavoriteState() {
		newsId = requestEntity.getNewsId();
		categoryId = requestEntity.getCategoryId();
		columnCode = requestEntity.getColumnCode();
		isFavorite = RecordDao.getInstance(this).isFavorite(requestEntity.getNewsId());
		if (isFavorite) {
			favoriteButton.setBackgroundResource(R.drawable.collectstar9px);
		} else {
			favoriteButton.setBackgroundResource(R.drawable.collectstar1);
		}

	}
	
	/**
	 * Reads the column name from requestEntity, so requestEntity must already be loaded from the
	 * intent.
	 */
	private void initViews() {
		shareAnchor = findViewById(R.id.detail_bar);
		TextView columnNameView = (TextView) findViewById(R.id.column_name);
        columnNameView.setText(ContentTextUtil.formatText(requestEntity.getColumnName()));
        
		titleBar = (LinearLayout) findViewById(R.id.title_bar);
		backButton = (ImageView) findViewById(R.id.detail_back_btn);

		favoriteButton = (ImageButton) findViewById(R.id.favorite_btn);
		shareButton = (ImageButton) findViewById(R.id.share_btn);
		fontButton = (ImageButton) findViewById(R.id.font_btn);
		infoLayout = (LinearLayout) findViewById(R.id.info_layout);
		titleView = (TextView) findViewById(R.id.title_text);
		timeView = (TextView) findViewById(R.id.time_text);
		contentView = (WebView) findViewById(R.id.content_text);

		//Video control
		videoSurface = (SurfaceView) findViewById(R.id.content_video);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		retryLayout = (LinearLayout) findViewById(R.id.retry_layout);
		mediaCover = findViewById(R.id.media_cover);
		playButton = (ImageView) findViewById(R.id.play_button);
		
		backButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		fontButton.setOnClickListener(this);
		retryLayout.setOnClickListener(this);
		playButton.setOnClickListener(this);
	}
	
	/**
	 * The black span covers the whole title, from 0 to its length. When both URLs are non-empty,
	 * both branches run. The video branch's newPlayer then releases the audio player, so the video
	 * player is kept and isVideo ends as true.
	 */
	final void showContent() {
		infoLayout.setVisibility(View.VISIBLE);
		titleBar.setVisibility(View.VISIBLE);
		//Init the title text
		String titleText = ContentTextUtil.formatText(articleEntity.getNewsTitle());
		SpannableStringBuilder style = new SpannableStringBuilder(titleText);
		style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleView.setText(style);
		//Init the time text
		timeView.setText(articleEntity.getPublishTime());
		//If it's audio mode, hide the videoSurface, show media bar
		if (!TextUtils.isEmpty(audioUrl)) {
			isVideo = false;
			hasMedia = true;
			mediaCover.setVisibility(View.VISIBLE);
			videoSurface.setVisibility(View.GONE);
			mediaPlayer = newPlayer();
			try {
				// Only IOException is caught here. The prepared listener set in newPlayer shows
				// the play button once buffering ends.
				mediaPlayer.setDataSource(audioUrl);
				// prepareAsync() buffers the audio off the UI thread while the page content is
				// loaded.
				mediaPlayer.prepareAsync();
			} catch (IOException e) {
				ToastUtil.show(this, "Media Error");
			}
			// Puts the play icon back when the audio ends, so the next tap restarts it.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					playButton.setImageResource(R.drawable.actor_ic_player_play);
				}
			});
		}
		// The video player gets its data source only in surfaceCreated, so preparation waits until
		// the SurfaceView has a surface.
		if (!TextUtils.isEmpty(videoUrl)) {
			isVideo = true;
			hasMedia = true;
			mediaCover.setVisibility(View.VISIBLE);
			mediaCover.setBackgroundColor(Color.GRAY);
			mediaPlayer = newPlayer();
			surfaceHolder = videoSurface.getHolder();
			//Add a surface holder callback for checking the video content
			surfaceHolder.addCallback(new SurfaceHolder.Callback() {
				@Override
				public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
					// Attaches the player to the surface each time the surface changes.
					mediaPlayer.setDisplay(surfaceHolder);
				}
				@Override
				public void surfaceCreated(SurfaceHolder holder) {
					try {
						// A surface made again for a returning user starts the player afresh.
						mediaPlayer.reset();
						// reset above returns the player to the idle state, which setDataSource
						// requires.
						mediaPlayer.setDataSource(videoUrl);
						mediaPlayer.prepareAsync();
					} catch (Exception e) {
						ToastUtil.show(ArticleContentCriActivity.this, "Video Error");
					}
				}
				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
					
				}
			});
			
			// Returning false makes MediaPlayer also call the completion listener, so after an
			// error the play button comes back as it would at the end of playback.
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					ToastUtil.show(ArticleContentCriActivity.this, "Video Error");
					return false;
				}
			});
			videoSurface.setOnTouchListener(new PlayerTouchToggleListener(this));
			// Shows the play button's parent again; the play click hid it when video started.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					playButton.setImageResource(R.drawable.actor_ic_player_play);
					((View) playButton.getParent()).setVisibility(View.VISIBLE);
				}
			});
		}
		//Load html content and set the settings
		loadContentHtml();
	}

	/**
	 * Prepares the article HTML before loading it into the WebView. It strips the left-align
	 * inline style and prepends a CSS block that fits images to the width. It also renames every
	 * "href" to "!href", so links lose their href attribute. For example, <a href="x"> becomes <a
	 * !href="x">, and any "href" in the text changes too. The CSS and text size come from
	 * isBigFont and languageIndex.
	 */
	private void loadContentHtml() {
		String content = articleEntity.getNewsContent();
		System.out.print("news5=" + content);
		//Web view settings
        WebSettings webSettings = contentView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        
        if (content != null) {
            content = content.replace("style=\"text-align: left;\"","");
        }
        
        // Like the normal branch, the big-font branch leaves a null content as it is.
        if(isBigFont && content != null){
        	// For languageIndex 4, the big-font CSS adds justified text and keeps the WebView text
        	// size at NORMAL. Other languages get LARGER on top of the 140% font size.
        	if(CnApplication.languageIndex==4){
            	webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                content = "<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:140%;text-align:justify;}</style>" + content;
                content = content.substring(0, content.length()).replace("href", "!href");
        	}else{
        		webSettings.setTextSize(WebSettings.TextSize.LARGER);
                content = "<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:140%;}</style>" + content;
                content = content.substring(0, content.length()).replace("href", "!href");
        	}
            
        }else if(content!=null){
        	// In normal mode, languageIndex 4 gets a fixed 14px body font and a 16sp title. Other
        	// languages get 120%.
        	if(CnApplication.languageIndex==4){
        		titleView.setTextSize(16);
        		content = "<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:14px;text-align:justify;}</style>" + content;
        		content = content.substring(0, content.length()).replace("href", "!href");  
        	}else{
        		content = "<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:120%;}</style>" + content;
                content = content.substring(0, content.length()).replace("href", "!href");  
        	}
        }
        
        //load the content webpages and set them
        contentView.setBackgroundColor(Color.parseColor("#f9f9f9"));
        // With about:blank as the base URL, relative paths in the HTML resolve against nothing.
        contentView.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
	}
	
	/**
	 * Hides the article and its title bar behind the loading layout. The retry and reload clicks
	 * and onCreate lead here or to requestDetail.
	 */
	private void showLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
		retryLayout.setVisibility(View.GONE);
		
		infoLayout.setVisibility(View.GONE);
		titleBar.setVisibility(View.GONE);
	}

	/**
	 * Builds the detail URL from newsId and categoryId, so initFavoriteState must have set them.
	 * Each call sends a new request, from onCreate and from the retry and reload clicks.
	 */
	private void requestDetail() {
		
        final String url = "http://news.example/wap/getNewsDesc.php?newsId=" +newsId +"&cid="+categoryId;
        System.out.println(url);

		AsyncHttpClientUtil.getInstance(this).get(this, url, null, new MediaInfoCallback(this, this));
	}
	
	/**
	 * Finds the first ACTION_SEND text/plain activity whose package or class name contains
	 * "facebook" and limits the intent to its package with the article URL as the text. It then
	 * opens a chooser. If nothing matches it shows a toast; if no app handles ACTION_SEND at all,
	 * nothing happens.
	 */
	private void shareToFacebook(){
		Intent it = new Intent(android.content.Intent.ACTION_SEND);  
		it.setType("text/plain");  
		List<ResolveInfo> rList = getPackageManager().queryIntentActivities(it, 0);
		if(!rList.isEmpty()){
			boolean hasComponent = false;
	         for(ResolveInfo info:rList){ 
	             if (info.activityInfo.packageName.toLowerCase().contains("facebook") || 
	                     info.activityInfo.name.toLowerCase().contains("facebook")) {
	            	 it.putExtra(Intent.EXTRA_TEXT, articleEntity.getNewsUrl());
	            	 it.setPackage(info.activityInfo.packageName);
	            	 hasComponent = true;
	            	 break;
	             }
	         }
	         if(hasComponent == false){
	        	 ToastUtil.show(this,"You didn't install facebook yet");
	        	 return;
	         }
			startActivity(Intent.createChooser(it, "Select"));
		}
	}
	
	/**
	 * Follows the Facebook pattern but matches "apps.plus" in the package or class name and sends
	 * only the article URL.
	 */
	private void shareToGooglePlus(){
		Intent it = new Intent(android.content.Intent.ACTION_SEND);  
		it.setType("text/plain");  
		List<ResolveInfo> rList = getPackageManager().queryIntentActivities(it, 0);
		if(!rList.isEmpty()){
			boolean hasComponent = false;
	         for(ResolveInfo info:rList){ 
	             if (info.activityInfo.packageName.toLowerCase().contains("apps.plus") || 
	                     info.activityInfo.name.toLowerCase().contains("apps.plus")) {
	            	 it.putExtra(Intent.EXTRA_TEXT, articleEntity.getNewsUrl());
	            	 it.setPackage(info.activityInfo.packageName);
	            	 hasComponent = true;
	            	 break;
	             }
	         }
	         if(hasComponent == false){
	        	 ToastUtil.show(this,"You didn't install Google+ yet");
	        	 return;
	         }
			startActivity(Intent.createChooser(it, "Select"));
		}
	}

	
	/**
	 * Follows the same pattern. It takes the first app whose package or class name contains "mms",
	 * "message" or "conversation" and sends the title, a newline and a space, then the URL.
	 */
	private void shareToMessage(){
		Intent it = new Intent(android.content.Intent.ACTION_SEND);  
		it.setType("text/plain");  
		final List<ResolveInfo> rList = getPackageManager().queryIntentActivities(it, 0);
		if(!rList.isEmpty()){
			boolean hasComponent = false;
	         for(ResolveInfo info:rList){ 
	             if (info.activityInfo.packageName.toLowerCase().contains("mms") || 
	                   info.activityInfo.name.toLowerCase().contains("mms") ||
	                   info.activityInfo.packageName.toLowerCase().contains("message") || 
	                   info.activityInfo.name.toLowerCase().contains("message") ||
	                   info.activityInfo.packageName.toLowerCase().contains("conversation") || 
	                   info.activityInfo.name.toLowerCase().contains("conversation")) {
	            	 it.putExtra(Intent.EXTRA_TEXT, articleEntity.getNewsTitle() + "\n " + articleEntity.getNewsUrl());
		             it.setPackage(info.activityInfo.packageName);
		             hasComponent = true;
		             break; 
	             }
	         }
	         if(hasComponent == false){
	        	 ToastUtil.show(this,"You didn't have any message application yet");
	        	 return; 
	         }
			startActivity(Intent.createChooser(it, "Select"));
		}
	}	
	
	/**
	 * Follows the same pattern, matching "twitter" and sending the title and URL on separate
	 * lines.
	 */
	private void shareToTwitter(){
		Intent it = new Intent(android.content.Intent.ACTION_SEND);  
		it.setType("text/plain");  
		List<ResolveInfo> rList = getPackageManager().queryIntentActivities(it, 0);
		if(!rList.isEmpty()){
			boolean hasComponent = false;
	         for(ResolveInfo info:rList){ 
	             if (info.activityInfo.packageName.toLowerCase().contains("twitter") || 
	                     info.activityInfo.name.toLowerCase().contains("twitter")) {
	            	 it.putExtra(Intent.EXTRA_TEXT, articleEntity.getNewsTitle() + "\n" + articleEntity.getNewsUrl() );
	            	 it.setPackage(info.activityInfo.packageName);
	            	 hasComponent = true;
	            	 break;
	             }
	         }
	         if(hasComponent == false){
	        	 ToastUtil.show(this,"You didn't install twitter yet");
	        	 return;
	         }
			startActivity(Intent.createChooser(it, "Select"));
		}
	}

	/**
	 * Follows the same pattern, matching "mail" in either name. The mail click uses it only when
	 * the article has no picture URL.
	 */
	private void shareToMail(){
		Intent it = new Intent(android.content.Intent.ACTION_SEND);  
		it.setType("text/plain"); 
	    List<ResolveInfo> rList = getPackageManager().queryIntentActivities(it, 0);
		if(!rList.isEmpty()){
			boolean hasComponent = false;
	         for(ResolveInfo info:rList){ 
	             if (info.activityInfo.packageName.toLowerCase().contains("mail") || 
	                     info.activityInfo.name.toLowerCase().contains("mail")) {
	            	 it.putExtra(Intent.EXTRA_TEXT, articleEntity.getNewsTitle() + "\n" + articleEntity.getNewsUrl() );
	            	 it.setPackage(info.activityInfo.packageName);
	            	 hasComponent = true;
	            	 break;
	             }
	         }
	         if(hasComponent == false){
	        	 ToastUtil.show(this,"You didn't install Mail yet");
	        	 return;
	         }
	         startActivity(Intent.createChooser(it, "Select"));
		}
	}
	
	/**
	 * Handles clicks for every listener set in initViews and showShareMenu, after BaseActivity's
	 * own onClick.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.retry_layout:
			// The loading layout is shown only when the retry layout was visible; the retry layout
			// is then hidden and the detail requested again.
			if(retryLayout.getVisibility() == View.VISIBLE){
				loadingLayout.setVisibility(View.VISIBLE);
			}
			retryLayout.setVisibility(View.GONE);
			requestDetail();
			break;
		// The pause branch is the same for video and audio. Starting video hides the button's
		// parent so the surface shows. Starting audio shows an animated icon, and the cast needs
		// that drawable to be an AnimationDrawable.
		case R.id.play_button:
			//toggle playback of the current video or audio
			if (isVideo) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					playButton.setImageResource(R.drawable.actor_ic_player_pause);
				} else {
					mediaPlayer.start();
					playButton.setImageResource(R.drawable.btn_video_press);
					((View) playButton.getParent()).setVisibility(View.GONE);
				}
			} else {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					playButton.setImageResource(R.drawable.actor_ic_player_pause);
				} else {
					mediaPlayer.start();
					playButton.setImageResource(R.drawable.actor_ic_player_play_animation);
					final AnimationDrawable animationDrawable = (AnimationDrawable) playButton.getDrawable();
					animationDrawable.start();
				}
			}
			break;
		case R.id.detail_back_btn:
			setResult(RESULT_OK);
			finish();
			break;
		case R.id.favorite_btn:
			// Adding stores the id, the current languageIndex as region, the category, the column,
			// the title and the current time. Removing uses requestEntity's id, the same value
			// initFavoriteState copied into newsId. The flag flips only after the DAO call, and
			// the star is then redrawn from it.
			if (!isFavorite) {
				RecordBean bean = new RecordBean();
				bean.setId(newsId);
				bean.setRegion(CnApplication.languageIndex);
				bean.setCategoryId(categoryId);
				bean.setColumnCode(columnCode);
				bean.setTitle(articleEntity.getNewsTitle());
				// Uppercase HH is the 24-hour clock, so 14:05 is stored as
				// "14:05".
				bean.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
				RecordDao.getInstance(this).addFavorite(bean);
				isFavorite = !isFavorite;
				ToastUtil.show(this, R.string.txt_addfavorite_success);
			} else {
				RecordDao.getInstance(this).removeFavorite(requestEntity.getNewsId());
				isFavorite = !isFavorite;
				ToastUtil.show(this, R.string.txt_delfavorite_success);
			}
			if (isFavorite) {
				favoriteButton.setBackgroundResource(R.drawable.collectstar9px);
			} else {
				favoriteButton.setBackgroundResource(R.drawable.collectstar1);
			}

			break;
		// Hides the article behind the loading layout and requests it again. loadContentHtml then
		// reads the current isBigFont.
		case R.id.font_btn:
			//reload the article
			showLoading();
			requestDetail();
			break;
		case R.id.share_btn:
			showShareMenu(shareAnchor);
			break;
		case R.id.shareToMessage:
			shareToMessage();
			break;
		case R.id.shareToMail:
			// When the article has a picture URL, the share goes to ShareHelper instead, with the
			// title-and-URL text and the number 1.
			if (articleEntity.getPicUrl() == null) {
				shareToMail();
			} else {
				new ShareHelper(ArticleContentCriActivity.this, articleEntity.getPicUrl(), articleEntity.getNewsTitle() + "\n" + articleEntity.getNewsUrl(), 1);
			}
			break;
		case R.id.shareToFaceBook:
			shareToFacebook();
			break;
		case R.id.shareToTwitter:
			// The Twitter item passes the number 2 to ShareHelper instead of 1.
			if (articleEntity.getPicUrl() == null) {
				shareToTwitter();
			} else {
				new ShareHelper(ArticleContentCriActivity.this, articleEntity.getPicUrl(), articleEntity.getNewsTitle() + "\n" + articleEntity.getNewsUrl(), 2);
			}
			break;
		case R.id.shareToGooglePlus:
			shareToGooglePlus();
			break;
		default:
			break;
		}
	}

	/**
	 * The order matters. The layout must be set before initViews; requestEntity must be read
	 * before initViews and initFavoriteState; and isBigFont, read from the "isbigfont" preference
	 * with false as default, must be set before any content loads.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_content_cri);
		requestEntity = (ArticleContentEntity) getIntent().getSerializableExtra("KEY_ENTITY");
		
		isBigFont = AppPreferences.getInstance().getBoolean(getApplicationContext(), "isbigfont", false);
		
		initViews();
		showLoading();
		initFavoriteState();
		requestDetail();
	}

	/**
	 * A reload shows the article again; the player it showed before is released, or it would go on playing.
	 * The play button shows once the new player is ready, so it never starts an unprepared player.
	 */
	private MediaPlayer newPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		MediaPlayer player = new MediaPlayer();
		((View) playButton.getParent()).setVisibility(View.GONE);
		player.setOnPreparedListener(new PlaybackPreparedShowListener(this));
		return player;
	}

	/**
	 * hasMedia is true only after showContent has created a player, so the release runs only when
	 * one exists.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hasMedia) {
			mediaPlayer.release();
		}
	}

	/**
	 * The back key sets RESULT_OK, as the back button does.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            finish();
        }
 
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		super.onPanelClosed(featureId, menu);
	}

	/**
	 * Pauses any audio or video when the activity leaves the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (hasMedia) {
			mediaPlayer.pause();
		}
	}
	
}
