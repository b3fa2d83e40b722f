/*
 * Shows every saved ScanImage in a four-column grid, newest first, read straight from the greenDAO
 * table by loadData. The grid reloads on initData, after a confirmed long-press delete, and on
 * EventBus events AppEvent 102 or ScanImageEvent 1001. ZQScanningActivity posts 1001 after saving.
 * A tap opens the image preview. The scan button opens ZQScanningActivity. The fragment registers
 * with EventBus in initView and unregisters in onDestroy. A full-screen tips popup appears
 * automatically once, tracked by a stored preference flag, and again whenever the title GIF is
 * tapped.
 */
package com.fensaren.zqyears_java.view.scan.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseFragment;
import com.fensaren.zqyears_java.eventbus.AppEvent;
import com.fensaren.zqyears_java.eventbus.ScanImageEvent;
import com.fensaren.zqyears_java.greendao.bean.ScanImage;
import com.fensaren.zqyears_java.greendao.db.ScanImageDao;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.EmptyViewUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.activity.ImageViewActivity;
import com.fensaren.zqyears_java.view.scan.activity.ZQScanningActivity;
import com.fensaren.zqyears_java.view.scan.adapter.ScanImageAdapter;
import com.fensaren.zqyears_java.view.widget.DeleteTipsView;
import com.fensaren.zqyears_java.view.widget.decoration.GridItemDecoration;
import com.fensaren.zqyears_java.view.widget.dialog.DialogUtil;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ScanImageGridFragment extends BaseFragment {

    private static final String TAG = "ZQScanImageGridFragment";
    /**
     * Shared by the layout manager and the item decoration, so both see the same column count.
     */
    private static final int SPAN_COUNT = 4;

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.titleGif)
    GifImageView titleGif;
    @BindView(R.id.ivHelp)
    ImageView ivHelp;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private ScanImageAdapter mAdapter;
    /**
     * Replaced on every loadData and passed to the adapter as the same instance. Click handlers
     * index into it, so positions match the adapter's rows.
     */
    private List<ScanImage> imageList;
    /**
     * Kept as a field so the confirm button's lambda can dismiss the popup it belongs to.
     */
    private android.widget.PopupWindow tipsPopupWindow;

    @Override
    protected void initView(View rootView) {
        // EventBus.register throws if this subscriber is already registered, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //增加状态栏高度Margin
        UIUtils.addTopMargin(mContext, title_layout);
        //首次启动，页面初始化完成后进行显示使用说明
        mRootView.post(() -> {
            boolean b = RXSPTool.getBoolean(mContext, "isShowedScanTips");
            if (!b) {
                // The flag is written before showing, so the popup appears automatically once,
                // however it is later dismissed.
                RXSPTool.putBoolean(mContext, "isShowedScanTips", true);
                showTipsPopupWindow();
            }
        });

    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showErrMsg(String errMsg) {

    }

    private void loadData() {
        // Each call runs a fresh query, so edits made elsewhere show up without patching the list.
        imageList = DaoManager.getInstance().getDaoSession().getScanImageDao().queryBuilder()
                .orderDesc(ScanImageDao.Properties.Time)
                .list();
        // The RecyclerView is set up only on the first load. Later loads swap the data, which also
        // keeps the decoration from being added twice.
        if (mAdapter == null) {
            initRecyclerView(imageList);
        } else {
            mAdapter.setNewInstance(imageList);
        }
    }

    private void initRecyclerView(List<ScanImage> imageList) {
        //Layout
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mRecyclerView.setLayoutManager(layoutManager);
        //Setup Adapter
        mAdapter = new ScanImageAdapter(imageList);
        // Shown by the adapter when the query returns no rows.
        mAdapter.setEmptyView(EmptyViewUtil.getScanImageGridEmptyView(mContext));
        //添加点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions map directly to imageList, which holds only as long as the adapter has no
            // header.
            ScanImage item = ScanImageGridFragment.this.imageList.get(position);
            //点击图片则启动预览界面
            ImageViewActivity.getClassIntent(getActivity(), item.getOriginalPath());
        });
        //添加长按事件，长按后删除
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ScanImage item = ScanImageGridFragment.this.imageList.get(position);
            // The row is deleted only from the confirm callback, then the whole list is re-queried
            // rather than removed from the adapter.
            DialogUtil.showDeleteDialog(getActivity(), mRootView, item.getOriginalPath(), () -> {
                DaoManager.getInstance().getDaoSession().getScanImageDao().delete(item);
                loadData();
            });
            // Returning true consumes the long press, so the item's click does not also fire.
            return true;
        });
        // The header count is read at setup, which is 0 here because no header is added. The 6f
        // value sets the gap between cells.
        mRecyclerView.addItemDecoration(new GridItemDecoration(SPAN_COUNT, 6f, mAdapter.getHeaderLayoutCount()));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Declared for Object so it receives every posted type, then filters by class and code. It
     * runs on the main thread because loadData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
        if (message instanceof AppEvent) { //如果传来的是AppEvent，则判断是否需要刷新
            AppEvent appEvent = (AppEvent) message;
            if (appEvent.getCode() == 102) {
                loadData();
            }
        } else if (message instanceof ScanImageEvent) { //刷新参数为1001
            ScanImageEvent scanImageEvent = (ScanImageEvent) message;
            if (scanImageEvent.getCode() == 1001) {
                loadData();
            }
        }
    }

    /**
     * llScanBtn is bound only for this click handler and has no field.
     */
    @OnClick({R.id.llScanBtn, R.id.titleGif, R.id.ivHelp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHelp:
                showDeleteTips();
                break;
            case R.id.titleGif:
                showTipsPopupWindow();
                break;
            case R.id.llScanBtn:
                ZQScanningActivity.getClassIntent(mContext);
                break;
        }
    }

    /**
     * Anchored to the help icon and destroyed on dismiss, so each tap builds a new DeleteTipsView.
     */
    private void showDeleteTips() {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .atView(ivHelp)
                .isViewMode(true)
                .asCustom(new DeleteTipsView(mContext))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    protected int getLayout() {
        return R.layout.fragment_scan_image_grid;
    }

    /**
     * The layout is inflated anew on each call and the field is overwritten, so the confirm button
     * dismisses the popup it belongs to.
     */
    private void showTipsPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_photo_tips_popup, null);
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirmBtn);
        GifImageView gifView = (GifImageView) view.findViewById(R.id.gifView);
        TextView title = (TextView) view.findViewById(R.id.select_tips_title);
        TextView subTitle = (TextView) view.findViewById(R.id.select_tips_subTitle);
        title.setText(R.string.PhotoScan);
        subTitle.setText(R.string.PhotoScanTips);
        gifView.setImageResource(R.mipmap.tips_scan);
        confirmBtn.setOnClickListener(view2 -> {
            Tracker.onClick(view2);
            tipsPopupWindow.dismiss();
        });
        // Full width and full screen height, so the popup covers the fragment like a page.
        tipsPopupWindow = new android.widget.PopupWindow(
                view ,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.getScreenHeight(mContext)
        );
        // With a background and focus set, outside touches and the back key can dismiss the popup.
        tipsPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipsPopupWindow.setFocusable(true);
        // Dims the whole activity window while the popup is shown. The dismiss listener below
        // restores full opacity.
        backgroundAlpha(0.1f);
        tipsPopupWindow.showAtLocation(mRootView , Gravity.BOTTOM,0,0);
        tipsPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
            // Resets the title GIF to a static image once the tips have been seen.
            titleGif.setImageResource(R.mipmap.select_photo_title_i);
        });
    }

    /**
     * Changes the alpha of the entire activity window, not one view. FLAG_BLUR_BEHIND is added on
     * every call and never cleared.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
