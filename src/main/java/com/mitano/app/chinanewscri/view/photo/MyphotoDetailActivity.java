/*
 * Shows one of the user's photo threads: title, author, date, avatar, HTML body and up to three
 * comments. onCreate reads the forum and thread IDs from the launching intent, the large-font
 * preference and device details. It then looks up the views in initData, registers clicks in
 * initView and starts DetailLoader on a background thread with this activity. The loaded thread is
 * held in details and drawn by showDetail, which must run on the main thread because it updates
 * views. The progress panel stays visible until showDetail hides it; tapping the retry panel shows
 * it again and starts a fresh loader thread.
 */
package com.mitano.app.chinanewscri.view.photo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.module.entity.PostDetailsEntity;
import com.mitano.app.chinanewscri.util.AppPreferences;
import com.mitano.app.chinanewscri.util.DeviceInfo;
import com.mitano.app.chinanewscri.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyphotoDetailActivity extends BaseActivity {



  /**
   * Three fixed comment slots; showDetail fills them from the start of the comment list and hides
   * the unused ones.
   */
  private LinearLayout comment1Layout, comment2Layout, comment3Layout;
  private TextView comment1Floor, comment2Floor, comment3Floor;
  private TextView comment1UserName, comment2UserName, comment3UserName;
  private WebView comment1Content, comment2Content, comment3Content;
  RelativeLayout progressLayout;
  LinearLayout retryLayout;
  /**
   * Must be set, with a non-null comment list, before showDetail runs; being package-private,
   * other classes in this package can assign it.
   */
  PostDetailsEntity details;
  private WebView contentView;
  /**
   * Read once in onCreate, so a change to the preference takes effect the next time this screen is
   * opened.
   */
  private boolean bigFont;
  private List<PostDetailsEntity> comments = new ArrayList<PostDetailsEntity>();
  private Intent intent;
  private TextView titleText;
  private ImageView backButton;
  private ImageLoader imageLoader;
  private TextView threadTitleView, userNameView, dateView;
  private ImageView avatarView;

  private Thread loadThread;
  /**
   * Package-private, hence readable by other classes in this package. The field named url holds
   * the text "android" followed by the OS version.
   */
  String forumId, threadId,phone,osName,url;

  /**
   * Created with the activity object, so it exists before startLoading hands this activity to a
   * thread.
   */
  Handler handler = new DetailHandler(this);

  /**
   * Each call creates a new thread and overwrites loadThread; a retry while an earlier load is
   * still running leaves both threads running.
   */
  private void startLoading() {
    loadThread = new Thread(new DetailLoader(this));
    loadThread.start();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photodetail);

    intent = getIntent();
    // If either extra is absent, getStringExtra yields null.
    forumId = intent.getStringExtra("forumID");
    threadId = intent.getStringExtra("threadID");

    bigFont = AppPreferences.getInstance().getBoolean(getApplicationContext(), "isbigfont", false);
    /*获取机型*/
    phone = DeviceInfo.getUuid(this);
    osName = DeviceInfo.getPhoneModel();
    url= "android"+DeviceInfo.getOsVersion();
    Log.i("url---",url);
    imageLoader = ImageLoader.getInstance();
    // initData finds the views before initView sets listeners on them, and both finish before the
    // loader starts, so the view fields are assigned before any result can come back.
    initData();
    initView();
    startLoading();
  }

  /**
   * Hides the progress and retry panels, then fills the header, the body and the comment slots
   * from details.
   */
  final void showDetail() {
    progressLayout.setVisibility(View.GONE);
    retryLayout.setVisibility(View.GONE);
    threadTitleView.setText(details.getThreadTile());
    userNameView.setText(details.getUserName());
    dateView.setText(details.getModifiedDate());

    String data = details.getThreadContent();
    WebSettings settings = contentView.getSettings();
    settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
    // With large font on, the WebView's own text size is raised to LARGER; otherwise a style rule
    // setting the body to 120% is prepended, and skipped when the content is null.
    if (bigFont) {
      settings.setTextSize(TextSize.LARGER);
    } else {
      if (data != null)
        data = "<style type=\"text/css\">body{font-size:120%;}</style>" + data;
    }
    contentView.setBackgroundColor(Color.parseColor("#f9f9f9"));
    contentView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);

    imageLoader.displayImage(details.getHeadPic(), avatarView);

    // Replaces the initially empty list with the one from details; its size decides how many slots
    // are shown.
    comments = details.getCommentList();
    int commentCount = comments.size();
    // Example: with five comments the last branch shows the first three; with two, slots one and
    // two are filled and slot three is hidden.
    if (commentCount < 1) {
      comment1Layout.setVisibility(View.GONE);
      comment2Layout.setVisibility(View.GONE);
      comment3Layout.setVisibility(View.GONE);
    } else if (commentCount == 1) {
      comment1Layout.setVisibility(View.VISIBLE);
      comment1Floor.setText(comments.get(0).getFloor());
      comment1UserName.setText(comments.get(0).getUserName());
      // Comment bodies are rendered as HTML with no base URL.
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
    // The progress panel starts visible and the retry panel hidden; showDetail hides both once
    // data is drawn.
    progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
    progressLayout.setVisibility(View.VISIBLE);
    retryLayout = (LinearLayout) findViewById(R.id.retry_layout);
    retryLayout.setVisibility(View.GONE);
    backButton = (ImageView) findViewById(R.id.back);
    backButton.setImageResource(R.drawable.ic_back2);
    titleText = (TextView) findViewById(R.id.title_text);
    titleText.setText(R.string.fragment_myphoto_title);

    threadTitleView = (TextView) findViewById(R.id.thread_title);
    avatarView = (ImageView) findViewById(R.id.avatar);
    userNameView = (TextView) findViewById(R.id.userName);
    dateView = (TextView) findViewById(R.id.date);
    contentView = (WebView) findViewById(R.id.content);
    comment1Layout = (LinearLayout) findViewById(R.id.comment1_layout);
    comment1Floor = (TextView) findViewById(R.id.comment1_floor);
    comment1UserName = (TextView) findViewById(R.id.comment1_userName);
    comment1Content = (WebView) findViewById(R.id.comment1_content);
    // Each comment WebView uses single-column layout, matching the layout set for the main content
    // in showDetail.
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
    // The retry panel itself acts as the retry button, and onClick handles its ID.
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
        // The progress panel is shown again before the new loader thread starts; the retry panel's
        // visibility is not changed here.
        progressLayout.setVisibility(View.VISIBLE);
        startLoading();
        break;
    }
  }
}
