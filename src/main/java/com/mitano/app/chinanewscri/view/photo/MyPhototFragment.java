/*
 * Shows the user's own photo posts as a list inside a host activity. onCreateView reads the
 * session ID from the arguments, finds the views, wires the clicks and attaches a PhotoListAdapter
 * over photoEntities. It then starts PhotoFragmentLoader on a background thread with this
 * fragment. Because the loader starts last, it only ever sees a fragment whose views, adapter and
 * sessionId are already assigned. Page start and end are reported to MobclickAgent in onResume and
 * onPause.
 */
package com.mitano.app.chinanewscri.view.photo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.module.entity.MyphotoEntity;
import com.mitano.app.chinanewscri.view.adapter.PhotoListAdapter;
import com.mitano.app.chinanewscri.view.index.IndexActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyPhototFragment extends Fragment implements View.OnClickListener {
  TextView emptyText;
  ListView photoList;
  PhotoListAdapter adapter;
  /**
   * Created with the fragment and given to the adapter in setupAdapter, so it exists before the
   * loader thread starts.
   */
  List<MyphotoEntity> photoEntities = new ArrayList<MyphotoEntity>();
  private Thread loadThread;
  String sessionId;
  private TextView titleText;
  private ImageView menuButton;
  private View postButton;

  /**
   * Built together with the fragment object, so it is ready before any loader thread can run.
   */
  Handler handler = new PhotoFragmentHandler(this);

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  private void bindListeners() {
    menuButton.setOnClickListener(this);
    postButton.setOnClickListener(this);
    // Item taps go to a separate listener that receives the fragment, not to onClick.
    photoList.setOnItemClickListener(new PhotoFragmentItemClickListener(this));
  }

  private void setupAdapter(View view) {
    adapter = new PhotoListAdapter(photoEntities, getActivity());
    photoList.setAdapter(adapter);
  }

  private void startLoading() {
    loadThread = new Thread(new PhotoFragmentLoader(this));
    loadThread.start();
  }

  @Override
  public void onClick(View v) {
    // Only the menu and post buttons are registered with this listener; any other ID falls through
    // with no effect.
    switch (v.getId()) {
    case R.id.menu:
      // The right-hand menu belongs to IndexActivity, so the call is skipped when the fragment is
      // detached or hosted by another activity.
      if (getActivity() != null && getActivity() instanceof IndexActivity) {
        ((IndexActivity) getActivity()).showDefaultRightMenu();
      }
      break;
    case R.id.post_button:
      startActivity(new android.content.Intent(getActivity(), PostActivity.class));
      break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // With a null parent, the root's layout parameters are not resolved against container.
    View view = inflater.inflate(R.layout.activity_myphoto, null);
    // The caller must supply arguments: without them getArguments() returns null and this line
    // throws; a missing "sessionID" key yields null.
    sessionId = getArguments().getString("sessionID");
    findViews(view);
    bindListeners();
    setupAdapter(view);
    startLoading();
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with onPageStart in onResume, and both use the simple class name, so the start and
    // end page names match.
    MobclickAgent.onPageEnd(getClass().getSimpleName());
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(getClass().getSimpleName());
  }

  private void findViews(View view) {
    titleText = (TextView) view.findViewById(R.id.myphoto_title);
    titleText.setText(R.string.fragment_myphoto_title);
    menuButton = (ImageView) view.findViewById(R.id.menu);
    postButton = view.findViewById(R.id.post_button);
    photoList = (ListView) view.findViewById(R.id.myphoto_list);
    emptyText = (TextView) view.findViewById(R.id.emptyText);
  }

}
