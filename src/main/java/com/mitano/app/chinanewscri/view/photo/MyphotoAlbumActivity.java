/*
 * Lets the user pick images from device storage and passes the picks on to PostActivity. initData
 * finds the views and, when external storage is mounted, starts AlbumImageLoader on a background
 * thread with this activity; otherwise it only shows a toast. initView then registers the back and
 * done buttons with onClick. On done, the paths chosen in the grid adapter are copied and added to
 * the shared ImageCacheState.selectedPhotoPaths, up to six entries in total. They are then sent to
 * PostActivity in an intent, and the picker finishes.
 */
package com.mitano.app.chinanewscri.view.photo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitano.app.chinanewscri.R;
import com.mitano.app.chinanewscri.module.entity.ImgEntity;
import com.mitano.app.chinanewscri.util.ImageCacheState;
import com.mitano.app.chinanewscri.view.BaseActivity;
import com.mitano.app.chinanewscri.view.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 建立Activity 对图库进行操作
 */
public class MyphotoAlbumActivity extends BaseActivity {
    ImageGridAdapter bucketAdapter;
    List<ImgEntity> imageEntities = new ArrayList<ImgEntity>();
    /**
     * Created with the activity object, before any loader thread can run.
     */
    Handler handler = new AlbumHandler(this);
    private TextView doneButton;
    private ImageView backButton;
    private TextView titleText;
    GridView imageGrid;
    /**
     * Declared as an ArrayList, which is why the cast when the intent is built succeeds.
     */
    private List<String> selectedPaths = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        // initData must run before initView, because initView registers listeners on buttons that
        // initData looks up.
        initData();
        initView();
    }
    // 得到相册中的所有图片的集合
    private void loadImages() {
        // Without mounted external storage, no loader thread is started.
        if (! Environment.getExternalStorageState().
                equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
        } else {
            Thread loadThread = new Thread(new AlbumImageLoader(this));
            loadThread.start();
        }
    }
    @Override
    protected void initData() {
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setImageResource(R.drawable.ic_back2);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(R.string.fragment_myphoto_select);
        doneButton = (TextView) findViewById(R.id.done);
        doneButton.setText(R.string.phone_picture_done);
        imageGrid = (GridView) findViewById(R.id.imageGrid);
        loadImages();
    }
    @Override
    protected void initView() {
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.done:
//                把从相册选择的图片路径存在一个集合里面
                // Before the album has loaded there is no adapter and nothing is chosen.
                if (bucketAdapter != null) {
                    // The adapter keeps its choices in a map; only the values, the file paths, are
                    // copied, in the map's iteration order.
                    Iterator<String> it = bucketAdapter.selectedPaths.values().iterator();
                    while (it.hasNext()) {
                        selectedPaths.add(it.next());
                    }
                }


                for (int i = 0; i< selectedPaths.size();i++){
                    // 最多保留6张图片
                    if (ImageCacheState.selectedPhotoPaths.size() < 6){
                        ImageCacheState.selectedPhotoPaths.add(selectedPaths.get(i));
                    }
                }

                Intent intent = new Intent();
                // The "photo" action and the "photoList" extra are the keys under which the chosen
                // paths travel to PostActivity.
                intent.setAction("photo") ;
                intent.putStringArrayListExtra("photoList",(ArrayList<String>)selectedPaths) ;

                intent.setClass(MyphotoAlbumActivity.this, PostActivity.class);
                startActivity(intent);
                // finish() takes the picker off the back stack, so going back from PostActivity
                // does not return here.
                finish();
                break;
        }
    }
}
