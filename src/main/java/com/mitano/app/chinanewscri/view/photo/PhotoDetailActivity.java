/*
 * Shows one image thread with its first comments and an optional download action. onCreate reads
 * the thread ID from the launching intent, device details and the large-font preference, then
 * finds the views and registers clicks. Finally it requests the comment list through
 * AsyncHttpClientUtil, with a PhotoDetailResponseHandler receiving the reply. The loaded thread is
 * kept in details and drawn by showDetail, which fills the header, the HTML body and up to three
 * comment slots, and installs PhotoDetailWebViewClient on the body. Tapping the retry panel
 * repeats the request; tapping download opens pendingUrl in a viewer when it holds text.
 */
package com.mitano.app.chinanewscri.view.photo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.module.entity.PostDetailsEntity;
import com.mitano.app.chinanewscri.module.http.AsyncHttpClientUtil;
import com.mitano.app.chinanewscri.util.AppPreferences;
import com.mitano.app.chinanewscri.util.DeviceInfo;
import com.mitano.app.chinanewscri.view.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.time.DateFormatUtils;
import com.loopj.android.http.RequestParams;

public class PhotoDetailActivity extends BaseActivity {
  RelativeLayout progressLayout;
  LinearLayout retryLayout;
  /**
   * Must be set, with a non-null comment list, before showDetail runs.
   */
  PostDetailsEntity details;

  /**
   * Read once in onCreate from the "isbigfont" preference, defaulting to false.
   */
  private boolean bigFont;
  private WebView contentView;
  TextView downloadView;
  private List<PostDetailsEntity> comments = new ArrayList<PostDetailsEntity>();
  private Intent intent;

  /**
   * Starts empty, and the download tap does nothing while it is empty or null; being
   * package-private, it can be set by other classes in this package.
   */
  String pendingUrl = "";
  /**
   * Created with the activity object, before any request is sent.
   */
  Handler handler = new PhotoDetailHandler(this);

  private View loadingView;
  private TextView titleText;
  private ImageView backButton;
  private ImageLoader imageLoader;
  private TextView threadTitleView, userNameView, dateView;
  private ImageView avatarView;
  private LinearLayout comment1Layout, comment2Layout, comment3Layout;
  private TextView comment1Floor, comment2Floor, comment3Floor;
  private TextView comment1UserName, comment2UserName, comment3UserName;
  private WebView comment1Content, comment2Content, comment3Content;
  /**
   * threadId comes from the intent and is null when the extra is missing; osName holds "android"
   * plus the OS version.
   */
  private String threadId,uuid,phone,osName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photodetail);

    intent = getIntent();
    threadId = intent.getStringExtra("threadID");
    /*获取机型*/
    uuid = DeviceInfo.getUuid(this);
    phone=DeviceInfo.getPhoneModel();
    osName="android"+DeviceInfo.getOsVersion();
    bigFont = AppPreferences.getInstance().getBoolean(getApplicationContext(), "isbigfont", false);
    imageLoader = ImageLoader.getInstance();
    // initData must precede initView, which sets listeners on the views initData finds; both run
    // before the request, so a reply finds the view fields assigned.
    initData();
    initView();
    loadComments();
  }

  /**
   * Used for the first load and for every retry; each call sends a new request with its own
   * response handler.
   */
  private void loadComments() {
    RequestParams params = new RequestParams();
    // The forum ID is fixed, while threadID varies from thread to thread.
    params.add("forumID", "3216067");
    params.add("threadID", threadId);
    params.add("UUID", uuid);
    params.add("Phone", phone);
    params.add("Os", osName);
    // The current time as 14 digits, from the year down to the second, so each request carries its
    // own send time.
    params.add("CreatTime",DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));

    // Asks for page 1 with ten comments per page, while showDetail displays at most three comment
    // entries.
    String url = "http://mobileserver.bbs.portal.example/Right/getThreadCommentList.do?" +
        "page=1" +
        "&pageSize=10" +
        "&ClientFlag=android" +
        "&Version=bbsapp1.0" +
        "&AppId=newsapp" +
        "&isImgThread=1";

    PhotoDetailResponseHandler handler = new PhotoDetailResponseHandler(this, this);
    AsyncHttpClientUtil.getInstance(this).get(this, url, params, handler);
  }

  /**
   * Package-private and updates views, so it must be called on the main thread and only after
   * details is set.
   */
  final void showDetail() {
    progressLayout.setVisibility(View.GONE);
    retryLayout.setVisibility(View.GONE);

    String threadTitle = details.getThreadTile();
    // TextUtils.isEmpty covers both null and empty text, so the fallback title "拍客" also keeps the
    // span range below valid.
    if (TextUtils.isEmpty(threadTitle))
      threadTitle = "拍客";
    SpannableStringBuilder s = new SpannableStringBuilder(threadTitle);
    // Colors the whole title opaque black, from index 0 to its length.
    s.setSpan(new ForegroundColorSpan(0xFF000000), 0, threadTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    threadTitleView.setText(s);
    userNameView.setText(details.getUserName());
    dateView.setText(details.getModifiedDate());

    String data = details.getThreadContent();
    WebSettings settings = contentView.getSettings();
    settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
    // With large font on, the WebView's LARGER text size is used; otherwise a 120% body font rule
    // is prepended, unless the content is null.
    if (bigFont) {
      settings.setTextSize(TextSize.LARGER);
    } else {
      if (data != null)
        data = "<style type=\"text/css\">body{font-size:120%;}</style>" + data;
    }
    contentView.setBackgroundColor(Color.parseColor("#f9f9f9"));
    contentView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);
    // PhotoDetailWebViewClient receives this activity, so it can reach the activity's
    // package-private members such as pendingUrl.
    contentView.setWebViewClient(new PhotoDetailWebViewClient(this));
    imageLoader.displayImage(details.getHeadPic(), avatarView);

    // Example: with one comment, only slot one is shown; with four, the first three fill the slots
    // and the fourth is not shown.
    comments = details.getCommentList();
    int commentCount = comments.size();
    if (commentCount < 1) {
      comment1Layout.setVisibility(View.GONE);
      comment2Layout.setVisibility(View.GONE);
      comment3Layout.setVisibility(View.GONE);
    } else if (commentCount == 1) {
      comment1Layout.setVisibility(View.VISIBLE);
      comment1Floor.setText(comments.get(0).getFloor());
      comment1UserName.setText(comments.get(0).getUserName());
      comment1Content.loadDataWithBaseURL(null, comments.get(0).getCommentContent(), "text/html", "UTF-8", null);
      comment2Layout.setVisibility(View.GONE);
      comment3Layout.setVisibility(View.GONE);
    } else if (commentCount == 2) {
      comment1Layout.setVisibility(View.VISIBLE);
      comment1Floor.setText(comments.get(0).getFloor());
      comment1UserName.setText(comments.get(0).getUserName());
      comment1Content.loadDataWithBaseURL(null, comments.get(0).getCommentContent(), "text/html", "UTF-8", null);
      comment2Layout.setVisibility(View.VISIBLE);
      comment2Floor.setText(comments.get(1).getFloor());
      comment2UserName.setText(comments.get(1).getUserName());
      comment2Content.loadDataWithBaseURL(null, comments.get(1).getCommentContent(), "text/html", "UTF-8", null);
      comment3Layout.setVisibility(View.GONE);
    } else if (commentCount >= 3) {
      comment1Layout.setVisibility(View.VISIBLE);
      comment1Floor.setText(comments.get(0).getFloor());
      comment1UserName.setText(comments.get(0).getUserName());
      comment1Content.loadDataWithBaseURL(null, comments.get(0).getCommentContent(), "text/html", "UTF-8", null);
      comment2Layout.setVisibility(View.VISIBLE);
      comment2Floor.setText(comments.get(1).getFloor());
      comment2UserName.setText(comments.get(1).getUserName());
      comment2Content.loadDataWithBaseURL(null, comments.get(1).getCommentContent(), "text/html", "UTF-8", null);
      comment3Layout.setVisibility(View.VISIBLE);
      comment3Floor.setText(comments.get(2).getFloor());
      comment3UserName.setText(comments.get(2).getUserName());
      comment3Content.loadDataWithBaseURL(null, comments.get(2).getCommentContent(), "text/html", "UTF-8", null);
    }
  }

  @Override
  protected void initData() {
    progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
    // Progress and loading views start visible and the retry panel hidden; showDetail hides
    // progress and retry once the data is drawn.
    progressLayout.setVisibility(View.VISIBLE);
    loadingView = findViewById(R.id.loading);
    loadingView.setVisibility(View.VISIBLE);
    retryLayout = (LinearLayout) findViewById(R.id.retry_layout);
    retryLayout.setVisibility(View.GONE);
    backButton = (ImageView) findViewById(R.id.back);
    backButton.setImageResource(R.drawable.ic_back2);
    titleText = (TextView) findViewById(R.id.title_text);
    titleText.setText(R.string.fragment_cailian_title);

    threadTitleView = (TextView) findViewById(R.id.thread_title);
    avatarView = (ImageView) findViewById(R.id.avatar);
    userNameView = (TextView) findViewById(R.id.userName);
    dateView = (TextView) findViewById(R.id.date);
    contentView = (WebView) findViewById(R.id.content);
    // Clicks on the download view are handled in onClick by its ID.
    downloadView = (TextView) findViewById(R.id.download);
    comment1Layout = (LinearLayout) findViewById(R.id.comment1_layout);
    comment1Floor = (TextView) findViewById(R.id.comment1_floor);
    comment1UserName = (TextView) findViewById(R.id.comment1_userName);
    comment1Content = (WebView) findViewById(R.id.comment1_content);
    comment1Content.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
    comment2Layout = (LinearLayout) findViewById(R.id.comment2_layout);
    comment2Floor = (TextView) findViewById(R.id.comment2_floor);
    comment2UserName = (TextView) findViewById(R.id.comment2_userName);
    comment2Content = (WebView) findViewById(R.id.comment2_content);
    comment2Content.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
    comment3Layout = (LinearLayout) findViewById(R.id.comment3_layout);
    comment3Floor = (TextView) findViewById(R.id.comment3_floor);
    comment3UserName = (TextView) findViewById(R.id.comment3_userName);
    comment3Content = (WebView) findViewById(R.id.comment3_content);
    comment3Content.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
  }

  @Override
  protected void initView() {
    backButton.setOnClickListener(this);
    downloadView.setOnClickListener(this);
    retryLayout.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.retry_layout:
        progressLayout.setVisibility(View.VISIBLE);
        // Retry repeats the same request; the retry panel's visibility is not changed here.
        loadComments();
        break;
      case R.id.download:
        // Both checks matter: null and empty text each leave the tap with no effect.
        if (pendingUrl!=null && !"".equals(pendingUrl))
        {
          // 用浏览器打开下载地址
          Intent intent = new Intent();
          // If no installed app can handle the parsed address, startActivity throws
          // ActivityNotFoundException.
          intent.setAction("android.intent.action.VIEW");
          Uri download_url = Uri.parse(pendingUrl);
          intent.setData(download_url);
          startActivity(intent);
          // The toast is shown as soon as the view intent has been sent.
          Toast.makeText(this,"已下载",Toast.LENGTH_LONG).show();
        }
        break;
    }
  }
}
