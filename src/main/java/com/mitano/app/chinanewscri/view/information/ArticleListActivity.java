/*
 * Shows a paged list of articles for one column. onCreate builds the views, reads the intent
 * extras, picks the adapter from showFlag and starts the first load with refresh. loadPage picks
 * the endpoint from CnApplication.isChinese: a form request to the navigate endpoint, or
 * interfaceUrl with the page appended. Responses go to onListResponse or onUrlListResponse. These
 * two differ only in how they check status: the boolean true, or the string "success". The page
 * and loadMode fields are shared between the request and the response: 3 for the first load, 1 for
 * pull refresh, 2 for load more.
 */
package com.mitano.app.chinanewscri.view.information;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mitano.app.chinanewscri.CnApplication;
import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.module.entity.ColumnListEntity;
import com.mitano.app.chinanewscri.module.http.AsyncHttpClientUtil;
import com.mitano.app.chinanewscri.util.AppPreferences;
import com.mitano.app.chinanewscri.util.JsonParser;
import com.mitano.app.chinanewscri.view.BaseActivity;
import com.mitano.app.chinanewscri.view.adapter.ColumnListAdapter;
import com.mitano.app.chinanewscri.view.adapter.ArticleNewsAdapter;
import com.mitano.app.chinanewscri.view.widgets.XListView;
import com.mitano.app.chinanewscri.view.widgets.XListViewListener;

import java.util.ArrayList;
import java.util.List;
import com.loopj.android.http.RequestParams;

public class ArticleListActivity extends BaseActivity implements XListViewListener {
	
	private XListView listView;
	private RelativeLayout loadingLayout;
	private LinearLayout emptyLayout;	
	private View titleBar;
	
	/**
	 * Holds the last page loaded. It advances only after a load-more response succeeds, so a
	 * failed load-more asks for the same next page again.
	 */
	private int page = 1;
	private int loadMode; //1: refresh; 2: load more; 3: select new category
	List<ColumnListEntity> articleList;
	private BaseAdapter adapter;
	private String refreshTimeKey; 
	
	//Passed in by the starting activity
	private String interfaceUrl;
	private String columnName;
	private String parentId;
	private String type;
	private String columnCode;
	int showFlag;
	
	private void loadPage(int page) {
		if (CnApplication.isChinese) {
			requestNavigate(page);
		} else {
			requestByUrl(page);
		}
	}
	
	
	/**
	 * After parsing it updates the views in every case, even when the response fails and the list
	 * is left as it was.
	 */
	final void onListResponse(int page, String response) {
		final JSONObject jb = JSON.parseObject(response);
		// An empty body parses to null and a missing "status" key gives null; neither counts as success.
		if (jb != null && Boolean.TRUE.equals(jb.getBoolean("status"))) {
			final List<ColumnListEntity> loadList = JsonParser.parseColumnListFromJson(jb.getString("data"));
			//A page smaller than 20 items means there is nothing more to load
			if (loadList.size() < 20)
				listView.setPullLoadEnable(false);
			else
				listView.setPullLoadEnable(true);
			//judge the load mode
			if(loadMode != 2){
				// A first load or refresh replaces the list; a load-more appends to it and moves
				// page forward.
				articleList.clear();
			} else {
				this.page++;
			}

			articleList.addAll(loadList);
			adapter.notifyDataSetChanged();
		}
		updateEmptyState();
	}
	
	/**
	 * The page is added with "&", so interfaceUrl must already carry a query string.
	 */
	private void requestByUrl(final int page) {

        System.out.println("interfaceurl="+interfaceUrl);
        final String url = interfaceUrl + "&page=" + page;
        
		AsyncHttpClientUtil.getInstance(this).get(this, url, null, new ArticleListUrlCallback(this, this, page));
	}
	
	final void onUrlListResponse(int page, String response) {
		final JSONObject jb = JSON.parseObject(response);
		if (jb != null && "success".equals(jb.getString("status"))) {
			final List<ColumnListEntity> loadList = JsonParser.parseColumnListFromJson(jb.getString("data"));
			//A page smaller than 20 items means there is nothing more to load
			if (loadList.size() < 20)
				listView.setPullLoadEnable(false);
			else
				listView.setPullLoadEnable(true);
			//judge the load mode
			if(loadMode != 2){
				articleList.clear();
			} else {
				this.page++;
			}
			articleList.addAll(loadList);
			adapter.notifyDataSetChanged();
		}
		updateEmptyState();
	}

	/**
	 * A pageSize of 20 matches the size check in the response handlers.
	 */
	private void requestNavigate(int page) {
		final RequestParams params = new RequestParams();
		params.add("type",type);
		params.add("page",String.valueOf(page));
		params.add("pageSize",String.valueOf(20));
		params.add("code",columnCode);
		params.add("parentid",parentId);

		AsyncHttpClientUtil.getInstance(this).get(this, "http://admin.news.example/user/NavigateTypeAction.do?processID=getNavigateNews", params, new ArticleListApiCallback(this, this, page));
	}
	
	/**
	 * Keeps the list hidden behind the loading layout until the first response arrives. Load-more
	 * stays off until a full page arrives.
	 */
	private void initViews() {
		listView = (XListView) findViewById(R.id.list_view);
		titleBar = findViewById(R.id.list_title_bar);
		titleBar.setVisibility(View.VISIBLE);
		loadingLayout = (RelativeLayout) findViewById(R.id.list_loading_layout);
		emptyLayout = (LinearLayout) findViewById(R.id.retry_layout);
		emptyLayout.setOnClickListener(new ArticleListRetryListener(this));

		listView.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		
		//Init listView data
		listView.setXListViewListener(this);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
		listView.stopRefresh();
		listView.stopLoadMore();
		
		//Set on item click listener
		listView.setOnItemClickListener(new ArticleListItemListener(this));
	}
	
	/**
	 * Must run after initViews, because it sets the list adapter and ends by calling refresh.
	 * showFlag defaults to 1; values other than 1 and 4 leave the adapter null. If languageCode
	 * were "en", the key would be "EN_0_INDEX_CONTENT_REFRESH_TIME".
	 */
	private void readIntentExtras() {
		interfaceUrl = getIntent().getStringExtra("KEY_INTERFACE");
		columnCode = getIntent().getStringExtra("KEY_COLUMN_CODE");
		parentId = getIntent().getStringExtra("KEY_PARENT_ID");
		type = getIntent().getStringExtra("KEY_TYPE");
		columnName = getIntent().getStringExtra("KEY_COLUMN_NAME");		
		showFlag = getIntent().getIntExtra("KEY_SHOW_FLAG", 1);
		
		//Key of the saved refresh time
		refreshTimeKey = CnApplication.languageCode.toUpperCase() + "_0_INDEX_CONTENT_REFRESH_TIME";
		//init list data
		articleList = new ArrayList<ColumnListEntity>();
		if (showFlag == 1) {
			adapter = new ArticleNewsAdapter(this, null, articleList);
		} else if (showFlag == 4) {
			adapter = new ColumnListAdapter(this, articleList);
		}
		listView.setAdapter(adapter);
		//load the refresh time
		loadRefreshTime();
		//refresh the page for data
		refresh();
	}
	
	private void loadRefreshTime() {
		//load the refresh time
		final String refreshTime = AppPreferences.getInstance().getString(this, refreshTimeKey, null);
		listView.setRefreshTime(refreshTime);
	}

	/**
	 * Resets to page 1 in mode 3 and shows only the loading layout. The retry listener and
	 * readIntentExtras lead here.
	 */
	final void refresh() {
		listView.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		page = 1;
		loadMode = 3;
		loadPage(page);
	}
	
	private void initTitleBar() {
		final ImageView imageView = (ImageView) findViewById(R.id.back_btn);
		final TextView tvTitle = (TextView) findViewById(R.id.column_name);
		final TextView tvBack = (TextView) findViewById(R.id.description_txt);
		final ImageView imgDesc = (ImageView) findViewById(R.id.description_detail);
		imageView.setImageResource(R.drawable.titlebar_back_all);
		tvTitle.setText(columnName);
		tvBack.setVisibility(View.GONE);
		imgDesc.setVisibility(View.GONE);
		
		imageView.setOnClickListener(new ArticleListBackListener(this));
	}

	/**
	 * An empty list shows the retry layout and a non-empty one shows the list. Only modes 1 and 2
	 * with a non-empty list also pass the mode and key to refreshList.
	 */
	final void updateEmptyState() {
		//if load mode 3, means init the data
		if (loadMode == 3) {
			if (articleList.isEmpty()) {
				listView.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				listView.setVisibility(View.VISIBLE);
				loadingLayout.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.GONE);
			}
		} else {
			if (articleList.isEmpty()) {
				listView.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				listView.setVisibility(View.VISIBLE);
				loadingLayout.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.GONE);
				refreshList(listView, loadMode, refreshTimeKey);
			}
		}
	}
	
	@Override
	public void onRefresh() {
		page = 1;
		loadMode = 1;
		loadPage(page);
	}
	
	/**
	 * Asks for the page after the current one without changing page; the response moves it
	 * forward.
	 */
	@Override
	public void onLoadMore() {
		loadMode = 2;
		loadPage(page+1);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_list);
		initViews();
		readIntentExtras();
		initTitleBar();
	}
}
