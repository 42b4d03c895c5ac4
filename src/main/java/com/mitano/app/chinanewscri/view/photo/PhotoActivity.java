/*
 * Shows a paged, pull-to-refresh list of image threads from one forum. onCreate gathers device
 * details, finds the views, builds the adapter over photoEntities, registers listeners and
 * requests page one. Each request goes through AsyncHttpClientUtil to a fixed thread-list address
 * carrying the current page number, and a new PhotoListResponseHandler receives each reply. The
 * XListView callbacks move the page counter: onRefresh resets it to one, and onLoadMore advances
 * it by one.
 */
package com.mitano.app.chinanewscri.view.photo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.module.entity.PhotoEntity;
import com.mitano.app.chinanewscri.module.http.AsyncHttpClientUtil;
import com.mitano.app.chinanewscri.util.AppPreferences;
import com.mitano.app.chinanewscri.util.DeviceInfo;
import com.mitano.app.chinanewscri.view.BaseActivity;
import com.mitano.app.chinanewscri.view.adapter.ReaderPhotoListAdapter;
import com.mitano.app.chinanewscri.view.widgets.XListView;
import com.mitano.app.chinanewscri.view.widgets.XListViewListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.time.DateFormatUtils;
import com.loopj.android.http.RequestParams;

public class PhotoActivity extends BaseActivity implements XListViewListener {
  XListView listView;
  RelativeLayout progressLayout;
  LinearLayout retryLayout;
  List<PhotoEntity> photoEntities;
  /**
   * Page number sent with the next request, starting at 1. Example: after the first load and two
   * pull-ups it is 3, and a refresh sets it back to 1.
   */
  int page = 1;
  ReaderPhotoListAdapter adapter;
  Handler handler = new PhotoListHandler(this);
  private TextView titleText;
  private ImageView backButton;
  /**
   * uuid is sent as UUID, phone holds the device model and osName the text "android" plus the OS
   * version.
   */
  private String  uuid,phone,osName;
  private AppPreferences prefs;
  private View loadingView;

  /*初始化*/
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo);

    //刷新的获取时间
    prefs = AppPreferences.getInstance();
    /*获取机型*/
    uuid = DeviceInfo.getUuid(this);
    phone=DeviceInfo.getPhoneModel();
    osName="android"+DeviceInfo.getOsVersion();

    // setupList needs listView from initData, and initView follows both so that listeners attach
    // to views already found.
    initData();
    setupList();
    initView();
    loadPage();
  }

  private void setupList() {
    photoEntities = new ArrayList<PhotoEntity>();
    adapter = new ReaderPhotoListAdapter(photoEntities, this);
    listView.setAdapter(adapter);
    //下拉加载更多
    listView.setPullLoadEnable(true);
    listView.setVisibility(View.GONE);
    listView.setVisibility(View.VISIBLE);
    // Because the time is saved first, the label restored right after it shows the current time.
    saveRefreshTime();
    restoreRefreshTime();
  }
  //初始化控件的方法
  @Override
  protected void initData() {
    progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
    progressLayout.setVisibility(View.VISIBLE);
    loadingView = findViewById(R.id.loading);
    loadingView.setVisibility(View.VISIBLE);
    retryLayout = (LinearLayout) findViewById(R.id.retry_layout);
    backButton = (ImageView) findViewById(R.id.back);
    backButton.setImageResource(R.drawable.ic_back2);
    titleText = (TextView) findViewById(R.id.title_text);
    titleText.setText(R.string.fragment_cailian_title);
    listView = (XListView) findViewById(R.id.listView);
  }

  @Override
  protected void initView() {
    backButton.setOnClickListener(this);
    listView.setXListViewListener(this);
    listView.setOnItemClickListener(new PhotoListItemClickListener(this));
    // Retry taps go to PhotoListFooterClickListener, not to onClick.
    retryLayout.setOnClickListener(new PhotoListFooterClickListener(this));
  }

  //onRefresh和onLoadMore()方法实现刷新和加载逻辑
  @Override
  public void onRefresh() {
    this.page = 1;
    // Re-enables pull-up loading, since a refresh starts the paging over.
    listView.setPullLoadEnable(true);
    saveRefreshTime();
    restoreRefreshTime();
    loadPage();
  }
  @Override
  public void onLoadMore() {
    // Incremented before the request, so the next page is asked for.
    this.page++;
    loadPage();
  }
  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      // Resets to page one, so this retry reloads from the start.
      case R.id.retry_layout:
        progressLayout.setVisibility(View.VISIBLE);
        page = 1;
        loadPage();
        break;
    }
  }

  /**
   * Package-private entry point that requests whatever page the counter holds.
   */
  final void loadPage() {
    requestPage();
  }

  private void requestPage() {
    RequestParams requestParams = new RequestParams();
    // 当前加载页数
    requestParams.add("page", "" + page);

    requestParams.add("UUID", uuid);
    requestParams.add("Phone", phone);
    requestParams.add("Os", osName);
    // Both values are fixed text and are the same on every request.
    requestParams.add("CreatTime", "20140618124837");
    requestParams.add("orderBy", "2014-06-17%2022:21:10");

    // The forum, a page size of 20 and the client flags are fixed in the query; only the page and
    // device details vary, through requestParams.
    String url = "http://mobileserver.bbs.portal.example/Right/getThreadList.do?" +
        "forumID=3216067" +
        "&AppId=newsapp" +
        "&isImgThread=1" +
        "&order=-1"+
        "&pageSize=20" +
        "&ClientFlag=android" +
        "&Version=bbsapp1.0";

    PhotoListResponseHandler handler = new PhotoListResponseHandler(this, this);


    AsyncHttpClientUtil.getInstance(this).get(this, url, requestParams, handler);
  }


  private void restoreRefreshTime() {
    // An empty string is the default when no time has been saved yet.
    String refreshTime = prefs.getString(this, "refreshTime", "");
    listView.setRefreshTime(refreshTime);
  }

  private void saveRefreshTime() {
    // The pattern yields a 19-character timestamp, down to the second.
    prefs.putString(this, "refreshTime",
        DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
  }


}
