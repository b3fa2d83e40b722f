/*
 * Shows the device's photos in a four-column grid and hands the picked image on to later screens.
 * Photos come from MediaStore in pages of 50, queried on a worker thread and applied on the UI
 * thread; a null entry at position 0 serves as the camera tile. In single mode a tapped photo goes
 * to the crop screen, and the crop result is passed to the processing screen before this activity
 * finishes. In multi mode taps toggle selection up to selectCount, and confirm either returns the
 * paths to the caller or opens the amplification screen. The album button scans folders once and
 * shows a bottom popup; picking a folder replaces the grid with that folder's files and turns
 * paging off. The first page loads only once storage permission is granted, and page and
 * lastQueryCount are shared between the worker thread and the UI thread.
 */
package com.fensaren.zqyears_java.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdBannerUtil;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.eventbus.AppEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.utils.ImageDirectoryUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.activity.adapter.ZQImageProcessingPopupAdapter;
import com.fensaren.zqyears_java.view.activity.adapter.ZQPhotoSelectAdapter;
import com.fensaren.zqyears_java.view.activity.bean.ImgFolderBean;
import com.fensaren.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.fensaren.zqyears_java.view.widget.decoration.AlbumDecoration;
import com.fensaren.zqyears_java.view.widget.dialog.DialogUtil;
import com.fensaren.zqyears_java.view.widget.dialog.LoadingDialog;
import com.fensaren.zqyears_java.view.widget.dialog.TipsDialogUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:  图片选择页面
 */

public class ZQPhotoSelectActivity extends BaseActivity {
    private static final String TAG = "ZQPhotoSelectActivity";
    /**
     * Request code used by getClassIntent in result mode, so callers can match it in their own
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_IMAGE=101;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;  //读写权限
    /**
     * Both permissions are requested together, but requestPermission and seeAlbum test only the
     * write permission to decide whether to ask.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}; //读写权限
    /**
     * Extra key under which onConfirmClick returns the selected paths as a string ArrayList.
     */
    public static final String SELECT_LIST="selectList";

    /**
     * These fields are filled by ZQPhotoSelectActivity_ViewBinding; mRootView is also the anchor
     * for the album popup.
     */
    @BindView(R.id.mRootView)
    RelativeLayout mRootView;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.llBannerAd)
    LinearLayout llBannerAd;
    @BindView(R.id.image_recycler)
    RecyclerView recyclerView;

    /**
     * type and fromPage default to 0 and are only passed on: to the title, the crop and processing
     * screens, and the event parameters.
     */
    private int type;
    private int fromPage;
    /**
     * Defaults to 1 when the single-mode launcher is used; it caps adapter selections and fills
     * the limit hint.
     */
    private int selectCount;
    private boolean isMultiMode; // 是否多选模式
    private boolean isNeedResult; // 是否需要回调结果

    private ZQPhotoSelectAdapter mAdapter;

    private List<ImgFolderBean> imageFolders; //相册文件夹
    private PopupWindow picturePopupWindow;  // 显示相册 popup

    /**
     * Once true, seeAlbum skips the scan and reuses imageFolders; it is never reset for this
     * activity instance.
     */
    private boolean isSearchFolders; //是否已经搜索过相册

    /**
     * Launches without a result, so initView falls back to selectCount 1, single mode and no
     * result.
     */
    public static void getClassIntent(Context mContext, int type, int fromPage) {
        Intent intent = new Intent(mContext, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("fromPage", fromPage);
        mContext.startActivity(intent);
    }

    /**
     * In result mode the caller receives RESULT_OK with SELECT_LIST, or RESULT_CANCELED, under
     * REQUEST_CODE_SELECT_IMAGE.
     */
    public static void getClassIntent(Activity activity, int type, int fromPage,
                                      int selectCount, boolean isMultiMode, boolean isNeedResult) {
        Intent intent = new Intent(activity, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("selectCount", selectCount);
        intent.putExtra("isMultiMode", isMultiMode);
        intent.putExtra("isNeedResult", isNeedResult);
        if(isNeedResult){
            activity.startActivityForResult(intent,REQUEST_CODE_SELECT_IMAGE);
        }else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_select;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The EventBus registration here is paired with the unregister call in onDestroy.
        MyApp.addDestroyActivity(this,"选择图片页面");
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        selectCount = intent.getIntExtra("selectCount", 1);
        isMultiMode = intent.getBooleanExtra("isMultiMode", false);
        isNeedResult = intent.getBooleanExtra("isNeedResult", false);

        if(isMultiMode){
            tvConfirm.setVisibility(View.VISIBLE);
        }

        UIUtils.addTopMargin(mContext,titleLayout);
        //设置标题名
        titleText.setText(Constant.getProcessTypeString(mContext,type));

        // initAdapter must run before requestPermission, because loadData may start at once and
        // its UI callback writes to mAdapter.
        initAdapter();
        requestPermission();

        if(AdManager.isNeedShowAD(mContext,8)){
            AdBannerUtil.showAd(mActivity,llBannerAd);
        }
    }

    /**
     * If write permission is already granted, the first page loads now; otherwise loading waits
     * for onRequestPermissionsResult.
     */
    private void requestPermission() {
        // 检查读写权限
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，或者会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            loadData();
        }
    }

    /**
     * Rows per MediaStore query, and also the threshold below which a page is treated as the last
     * one.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Zero-based and advanced on the UI thread after each page is applied; the query offset is
     * PAGE_SIZE * page, so page 2 starts at row 100.
     */
    private int page; //分页查询当前页码
    private int lastQueryCount; // rows returned by the last page query, before the existence filter

    /**
     * 初始化view
     */
    public synchronized void initAdapter() {
        // The span of 4 matches the column count given to AlbumDecoration below.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ZQPhotoSelectAdapter();
        mAdapter.setSelectCount(selectCount);
        // Each load-more trigger calls loadData, which queries the next page using the current
        // value of page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);     // true 为到尾部自动加载， false 为需要点击加载更多
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(position);
        });

        int spacing = 6;
        recyclerView.addItemDecoration(new AlbumDecoration(4, spacing, true));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null){
            // A zero change duration lets selection toggles redraw without RecyclerView's default
            // cross-fade.
            itemAnimator.setChangeDuration(0);
        }

        recyclerView.setAdapter(mAdapter);


    }

    private void onItemClick(int position) {
        // Position 0 holds the null placeholder added by loadData and by folder selection, so it
        // opens the camera instead of being read as a path.
        if(position == 0){
            openCamera();
            sendEvent("0");
            return;
        }

        if(isMultiMode){
            // A false return is treated as the selection limit being reached, and the hint shows
            // selectCount.
            boolean isSuccess = mAdapter.select(position);
            if(!isSuccess){
                TipsDialogUtil.show(mContext,String.format(getString(R.string.select_photo_limit_hint),
                        String.valueOf(selectCount)));
            }
            return;
        }

        String imagePath = mAdapter.getItem(position);
        File file = new File(imagePath);
        // The file is checked again because it may have been deleted or replaced after the list
        // was built.
        if(!file.exists() || file.isDirectory()){
            UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
            return;
        }

        // The crop screen's result comes back to onActivityResult under
        // ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE.
        Uri imageUri = Uri.fromFile(file);
        //跳转到裁剪界面
        ZQCropImageActivity.startActivity(mActivity,imageUri,type,fromPage);
        sendEvent("1");
    }



    /**
     * Builds the analytics bundle, with a page value derived from fromPage and type and an action
     * code ("0" for camera, "1" for a picked photo), then sends a second event with a fixed token.
     */
    private void sendEvent(String eventType) {
        Bundle bundle = HuoShanEvent.getDefaultParams(mContext);
        bundle.putString("page", HuoShanEvent.getPage(fromPage,type));
        bundle.putString("type", eventType);
        HuoShanEvent.sendEvent("cutting_photo", bundle);

        AdjustEvent.sendEvent("q4ze7u");
    }

    private void openCamera(){
        // The first captured image's real path is inserted at index 1, just after the camera tile,
        // so the new shot appears first; a cancel changes nothing.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        //返回结果 ：
                        if(result != null && result.size() > 0){
                            String imagePath = result.get(0).getRealPath();
                            mAdapter.addData(1,imagePath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * The generated binding routes clicks on these three ids to this method through debouncing
     * listeners.
     */
    @OnClick({R.id.return_img,R.id.tvConfirm, R.id.tvAlbum})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.return_img:
                // In result mode, back returns RESULT_CANCELED to the caller instead of just
                // finishing.
                if(isNeedResult){
                    setResultCancel();
                    return;
                }
                finish();
                break;

            case R.id.tvConfirm:  //多选模式确定点击
                onConfirmClick();
                break;

            case R.id.tvAlbum:  //相册点击
                seeAlbum();  // 查看相册
                break;
        }

    }

    /**
     * Does nothing outside multi mode or with an empty selection. In result mode it returns the
     * paths and finishes; otherwise it opens the amplification screen and clears the selection so
     * the grid is ready on return.
     */
    private void onConfirmClick() {
        if(!isMultiMode){
            return;
        }

        ArrayList<String> arrayList = mAdapter.getSelectList();
        if(arrayList == null || arrayList.size() == 0){
            return;
        }

        if(isNeedResult){
            Intent intent = new Intent();
            intent.putStringArrayListExtra(SELECT_LIST,arrayList);
            setResult(RESULT_OK,intent);
            finish();
            return;
        }

        HdAmplificationActivity.getClassIntent(type,mContext,arrayList);
        mAdapter.resetSelect();

    }

    private void seeAlbum() {
        // 检查读写权限
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without permission it only asks; a grant arriving later loads the grid, so the user must
        // tap the album button again.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，或者会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return;
        }

        if (!isSearchFolders) {
            // 新启一个线程,查找相册
            LoadingDialog.getInstance().show(this);
            // The folder scan runs off the main thread behind the loading dialog, and the popup
            // opens only if the activity is not finishing by then.
            new Thread(() -> {
                isSearchFolders = true;
                imageFolders = ImageDirectoryUtils.getImageFolders(mContext);

                runOnUiThread(()->{
                    LoadingDialog.getInstance().dismiss();
                    if (!mActivity.isFinishing()) {
                        showPictureListDialog();
                    }
                });
            }).start();

        } else {
            showPictureListDialog();
        }

    }


    /**
     * Receives every posted object on the main thread, but reacts only to an AppEvent whose code
     * is 104, by showing the native ad dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof AppEvent) {
            AppEvent appEvent = (AppEvent) event;
            if (appEvent.getCode() == 104) {
                DialogUtil.showAdNativeDialog(mActivity);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initView; an open popup is dismissed
        // along with the activity.
        EventBus.getDefault().unregister(this);
        if (picturePopupWindow != null && picturePopupWindow.isShowing()) {
            picturePopupWindow.dismiss();
        }
    }

    //读写权限申请处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // grantResults[0] is READ, the first entry in PERMISSIONS_STORAGE. A grant
                // triggered from the album button also loads the grid, not the album popup.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadData();
                } else {
                    Toast.makeText(this, R.string.没有相册权限请到设置里打开, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Queries one page on a worker thread and applies it on the UI thread. Page 0 replaces the
     * list and puts the camera placeholder first, while later pages are appended.
     */
    private void loadData(){
        Loger.e(TAG,"loadData page : " + page);
        // 新启一个线程,分页查询相册图片
        new Thread(()->{
            List<String> list = getSystemPhotoList();
            // Read right after the query, on the same thread that wrote it.
            int rowCount = lastQueryCount;
            runOnUiThread(()->{
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 0) {
                    list.add(0,null);
                    mAdapter.setList(list);
                } else {
                    mAdapter.addData(list);
                }

                // A query returning fewer than PAGE_SIZE rows is treated as the last page and stops
                // further loads.
                if (rowCount < PAGE_SIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            });
        }).start();
    }

    /**
     * 得到手机相册图片集合--分页获取数据
     * 获取图片路径
     */
    public List<String> getSystemPhotoList() {
        // Runs on loadData's worker thread. For page 2 the limit string is "50 offset 100".
        List<String> photoList = new ArrayList<String>();
        // Reset first, so a null cursor or empty result reports 0 rows and loadData ends paging.
        lastQueryCount = 0;
        // 扫描图片
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = mContext.getContentResolver();
        // 按照时间逆序排列，最后修改的照片先显示
        String[] requestStr = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor;
        String limit = PAGE_SIZE + " offset " + (PAGE_SIZE * page);
        // Before Android 11 the limit is appended to the sort-order string; from Android 11 on it
        // goes in the QUERY_ARG_SQL_LIMIT bundle key.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            //查询语句：寻找所有符合条件的图片
            cursor = mContentResolver.query(mImageUri, requestStr, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " desc limit " + limit);

        } else {
            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, limit);
            cursor = mContentResolver.query(mImageUri, requestStr, queryArgs, null);
        }
        if (cursor == null) {
            return photoList;
        }

        // 从外存中获取存储在外存中的图片的路径
        if (cursor.getCount() <= 0){
            // 没有图片
            cursor.close();
            return photoList;
        }

        // Raw row count, recorded before the existence filter below.
        lastQueryCount = cursor.getCount();
        while (cursor.moveToNext()) {
            //获取图片路径
            String path = cursor.getString(cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            // Rows whose file no longer exists on disk are skipped.
            if(new File(path).exists()){
                photoList.add(path);
            }
        }
        cursor.close();
        return photoList;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results carry the RESULT_URI extra read here; this activity finishes after
        // handing that path on.
        if (resultCode == RESULT_OK && requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && data != null) {
            //获取裁剪后的图片地址
            Uri resultUri = data.getParcelableExtra("RESULT_URI");
            // The crop output URI's path is forwarded to the processing screen together with type
            // and fromPage.
            String imagePath = resultUri.getPath();
            ZQPictureProcessActivity.getClassIntent(mActivity,imagePath,type,fromPage);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(isNeedResult){
            setResultCancel();
        }
    }

    /**
     * Marks the result canceled and closes the activity; used by the return button in result mode.
     */
    private void setResultCancel(){
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 查看相册，底部弹出相册文件夹列表
     */
    private void showPictureListDialog() {

        //判断空
        if (imageFolders == null || imageFolders.size() == 0) {
            //提示相册还没有图片
            UIUtils.showToast(getString(R.string.相册还没有图片));
            // With no folders found, only a toast is shown, and the screen is not dimmed.
            return;
        }
        //底部弹出来
        backgroundAlpha(0.5f);//设置屏幕透明度

        // The popup is built once and reused, so its adapter keeps the imageFolders list from the
        // first scan.
        if (picturePopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.image_processing_popup, null);
            int screenHeight = Utils.getScreenHeight(this);
            // The popup fills the screen width and half its height, for example 960 px on a 1920
            // px screen.
            picturePopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 2);
            // 设置PopupWindow弹出窗体的背景
            picturePopupWindow.setBackgroundDrawable(new ColorDrawable());
            // 设置此参数获得焦点，否则无法点击
            picturePopupWindow.setFocusable(true);

            picturePopupWindow.setOnDismissListener(() -> {
                backgroundAlpha(1f);
                picturePopupWindow.dismiss();
            });

            //recycleview

            RecyclerView imageProcessingRecycle = (RecyclerView) contentView.findViewById(R.id.image_processing_popup_recycler);
            //布局管理
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);//确定线性布局
            imageProcessingRecycle.setLayoutManager(layoutManager);//设置为线性布局
            ZQImageProcessingPopupAdapter popupAdapter = new ZQImageProcessingPopupAdapter(this,imageFolders);

            imageProcessingRecycle.setAdapter(popupAdapter); //设置适配器
            popupAdapter.setOnItemClickListener(position->{
                List<String> newList = ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir());
                // A null is prepended unless one is already first, so index 0 always stays the
                // camera tile for onItemClick.
                if(newList.size() == 0 || newList.get(0) != null){
                    newList.add(0,null);
                }
                mAdapter.setList(newList);
                // 文件夹已全部列出, 不再分页加载全部相册
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // The selection is cleared because grid positions now refer to different files.
                mAdapter.resetSelect();
                picturePopupWindow.dismiss();
            });
        }
        picturePopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    // 设置屏幕背景透明效果
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the alpha of the whole activity window, not of a single view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
