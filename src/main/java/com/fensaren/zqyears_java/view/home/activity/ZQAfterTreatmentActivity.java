/*
 * Shows one processed photo beside its source, lets the user drag a handle that resizes the source
 * pane, and offers saving, Facebook and Twitter sharing, full-screen previews and deletion. It
 * opens either straight after processing (isFrom 1100), taking paths from RXSPTool or
 * WeakDataHolder, or from history, where it loads the saved User row by time group and position
 * from the greenDAO store. initView sets up the images, watermark and handle; onTouch moves the
 * handle and pane; OnClick allows save and share only for members or processing types 3 to 6.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.MainActivity;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.greendao.util.DaoUtilsStore;
import com.fensaren.zqyears_java.interfaces.IPersenter;
import com.fensaren.zqyears_java.utils.BitmapUtils;
import com.fensaren.zqyears_java.utils.DownLoadSaveImg;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.greendao.bean.User;
import com.fensaren.zqyears_java.view.activity.SubscriptionActivity;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 拉伸，移动图层， 并显示保存 和分享
 */

public class ZQAfterTreatmentActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 100 is the result code set when an entry is deleted, 101 matches the request code used by
     * getHistoryIntent, and 1100 marks launches from the processing flow.
     */
    private static final int PICTURE_History_BACK_set = 100;
    private static final int PICTURE_History_BACK = 101;
    private static final int PICTURE_PROCESS_ISFROM = 1100;
    @BindView(R.id.activity_after_treatment_pathLayout)
    ViewGroup pathLayout;
    @BindView(R.id.activity_after_treatment_path)
    ImageView pathImg;
    @BindView(R.id.activity_after_treatment_resultPath)
    ImageView resultPathImg;
    @BindView(R.id.activity_after_treatment_watermark_img_resultPath)
    ImageView resultPathWatermarkImg;
    @BindView(R.id.activity_after_treatment_leftImg)
    ImageView backImg;

    @BindView(R.id.activity_after_treatment_topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.activity_after_treatment_llayout)
    LinearLayout llayout;
    @BindView(R.id.activity_after_treatment_bottomDrag)
    ImageView bottomDrag;
    @BindView(R.id.activity_after_treatment_bottomImg)
    RadiusImageView bottomImg;

    @BindView(R.id.activity_after_treatment_right_delete)
    ImageView rightDelete;

    private String path;
    private String resultPath;
    private String time;
    public int position;
    private int width;
    public int stretching;
    private int isFrom = 0;

    private Long id;

    private static final String TAG = "Cannot invoke method length() on null object";
    public List list1;
    private HashMap<String, List<User>> users;

    private CallbackManager callbackManager;
    private ShareDialog shareDialog;

    private ProgressDialog mProgressDialog;

    private User user;

    private Intent intent;

    private Uri imageUri;

    /**
     * Launch from the processing flow; isBuy 1 makes initView read the paths from RXSPTool instead
     * of WeakDataHolder, and _id lets delete find the row.
     */
    public static void getClassIntent(Context context, int stretching, int isFrom, Long _id, int isBuy) {
        Intent intent = new Intent(context, ZQAfterTreatmentActivity.class);
        intent.putExtra("stretching", stretching);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("_id", _id);
        intent.putExtra("isBuy", isBuy);
        context.startActivity(intent);
    }

    /**
     * Started for result with request code 101 so the caller can learn of a deletion through
     * result code 100.
     */
    public static void getHistoryIntent(Activity activity, String time, int position) {
        Intent intent = new Intent(activity, ZQAfterTreatmentActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_after_treatment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {

        intent = getIntent();

        // The placement is posted to topLayout, so it runs only after a layout pass has given real
        // sizes.
        setBottomDrag();


        id = intent.getLongExtra("_id", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        // Processing launches hold no User row and hide the delete button; history launches show
        // it.
        if (isFrom == PICTURE_PROCESS_ISFROM) {
            backImg.setBackgroundResource(R.mipmap.go_home);

            stretching = intent.getIntExtra("stretching", 0);

            if (intent.getIntExtra("isBuy", 0) == 1) {
                path = RXSPTool.getString(ZQAfterTreatmentActivity.this, "path");
                resultPath = RXSPTool.getString(ZQAfterTreatmentActivity.this, "resultPath");
            } else {
                path = WeakDataHolder.getPath();
                resultPath = WeakDataHolder.getResultPath();
            }
            rightDelete.setVisibility(View.GONE);
        } else {

            rightDelete.setVisibility(View.VISIBLE);

            backImg.setBackgroundResource(R.mipmap.return_icon);

            // Reads every row newest first and groups them by time string; each group keeps query
            // order, so position indexes one time group in descending-time order.
            List<User> users_orm = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc", null);


            ArrayList<String> list = new ArrayList<>();
            users = new HashMap<>();
            for (int i = 0; i < users_orm.size(); i++) {
                User user = users_orm.get(i);
                if (!list.contains(user.getTime())) {
                    list.add(user.getTime());
                }
                List<User> list_user = users.get(user.getTime());
                if (list_user != null) {
                    list_user.add(user);
                } else {
                    List<User> list_user2 = new ArrayList<>();
                    list_user2.add(user);
                    users.put(user.getTime(), list_user2);
                }
            }


            time = intent.getStringExtra("time");
            position = intent.getIntExtra("position", 0);


            // time must be a key in the map and position must lie inside that group's list, or the
            // lookup fails.
            list1 = users.get(time);
            user = (User) list1.get(position);


            //path
            path = user.getPath();
            //resultPath
            resultPath = user.getResultPath();
            // type is the processing kind that drives the watermark, save and share rules below.
            stretching = user.getType();
        }


        //水印
        showWatermark();


        bottomImg.setRadiusSize(15);

        BitmapFactory.Options op = new BitmapFactory.Options();
        // inJustDecodeBounds为true的时候可以查询图片的大小，
        // 同时把bitmap设为null，减少内存的消耗
        op.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled; no pixels are decoded.
        BitmapFactory.decodeFile(path, op);
        // 获得图片的宽高
        int imgWidth = op.outWidth;
        int imgHeight = op.outHeight;
        // 获得屏幕宽度
        int width_screen = Utils.getScreenWidth(this);

        //原图预览和修改后预览图的宽度都为屏幕宽度
        ViewGroup.LayoutParams layoutParo = resultPathImg.getLayoutParams();
        layoutParo.width = width_screen;
        resultPathImg.setLayoutParams(layoutParo);

        ViewGroup.LayoutParams layoutParo2 = pathImg.getLayoutParams();
        layoutParo2.width = width_screen;
        pathImg.setLayoutParams(layoutParo2);


        // Nothing is loaded unless both strings are non-empty; for type 5 the source pane also
        // shows the processed result.
        if (path != null && path.length() > 0) {
            if (resultPath != null && resultPath.length() > 0) {
                // resultPath holds an encoded image rather than a file path, so it is turned into
                // a bitmap here and again in OnClick.
                Bitmap imgResult = BitmapUtils.stringToBitmap(resultPath);
                if (stretching == 5) {
                    Glide.with(this).load(imgResult).into(pathImg);
                } else {
                    Glide.with(this).load(path).into(pathImg);
                }

                Glide.with(this).load(imgResult).into(resultPathImg);
                Glide.with(this).load(path).into(bottomImg);

                imgResult.isRecycled();
            }
        }
        bottomImg.postInvalidate();

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        // The source pane starts at half the screen width, putting the divider in the middle
        // before any drag.
        pathLayout.getLayoutParams().width = width / 2;

        bottomDrag.setOnTouchListener(this);

    }

    public void showWatermark() {
        // Members never see the watermark, and neither do non-members with types 3 to 6.
        if (MyApp.isMembers()) {
            resultPathWatermarkImg.setVisibility(View.GONE);
        } else {

            if (stretching == 3 || stretching == 4 || stretching == 5 || stretching == 6) {
                resultPathWatermarkImg.setVisibility(View.GONE);
            } else {
                // For non-members with any other type, the subscription screen opens with "130"
                // and this screen finishes.
                SubscriptionActivity.getClassIntent(this, "130");
                finish();
                resultPathWatermarkImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sizes the handle from topLayout's width and centers it on the screen width: a topLayout 720
     * wide gives 720/5 = 144 px passed to px2dp, used for both sides; above 750 it uses a quarter
     * and shifts 5 px right.
     */
    public void setBottomDrag() {
        topLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = topLayout.getMeasuredHeight();

                int width = topLayout.getWidth();
                Log.d("TAG", "onGlobalLayout: " + width);
                // Puts the handle 25 px above topLayout's bottom, e.g. height 1200 and handle
                // height 100 give a top margin of 1075.
                int topMargin = height - bottomDrag.getHeight() - 25;
                RelativeLayout.LayoutParams lp;
                if (width <= 750) {
                    int dp = Utils.px2dp(ZQAfterTreatmentActivity.this, width / 5);
                    lp = new RelativeLayout.LayoutParams(dp, dp);
                    // A screen 1080 wide and a handle 100 wide give a left margin of 540 - 50 =
                    // 490, centering the handle.
                    lp.setMargins(ZQAfterTreatmentActivity.this.width / 2 - bottomDrag.getWidth() / 2, topMargin, 0, 0);

                } else {

                    int dp = Utils.px2dp(ZQAfterTreatmentActivity.this, width / 4);
                    lp = new RelativeLayout.LayoutParams(dp, dp);
                    lp.setMargins(ZQAfterTreatmentActivity.this.width / 2 - bottomDrag.getWidth() / 2 + 5, topMargin, 0, 0);
                }

                bottomDrag.setLayoutParams(lp);

                bottomDrag.getViewTreeObserver().removeOnGlobalLayoutListener(ZQAfterTreatmentActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * Offset between the finger and the handle's left margin, set on ACTION_DOWN and kept through
     * the move.
     */
    private int xDelta;

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // Raw x is measured from the screen edge, so it compares directly with width, the screen
        // width stored in initView.
        int x = (int) event.getRawX();
        int dis = Utils.dp2px(this, 20);
        // Touches within 20 dp of either screen edge are ignored, which keeps the handle from
        // being dragged off screen.
        if (x > dis && x < width - dis) {
            final int X = x;
            final int LEFT = (int) event.getRawX();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // A left margin of 490 and a finger at 540 give xDelta 50.
                    xDelta = X - lParams.leftMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_MOVE:

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v
                            .getLayoutParams();

                    // With xDelta 50, moving to x 300 gives a source pane 300 - 50 + 48 = 298 wide
                    // and a handle left margin of 250.
                    pathLayout.getLayoutParams().width = X - xDelta + 48;


                    layoutParams.leftMargin = LEFT - xDelta;
                    // A negative right margin lets the handle extend past its parent's right edge.
                    layoutParams.rightMargin = -50;

                    v.setLayoutParams(layoutParams);

                    break;
            }
            llayout.invalidate();
        }
        // Returning true for every event, ignored ones included, keeps the gesture coming to this
        // handle.
        return true;
    }

    @OnClick({R.id.activity_after_treatment_bottom_save_layout,
            R.id.activity_after_treatment_bottom_share_wechat_layout,
            R.id.activity_after_treatment_bottom_share_circle_of_friends_layout,
            R.id.activity_after_treatment_pathLayout,
            R.id.activity_after_treatment_leftImg,
            R.id.activity_after_treatment_right_delete,
            R.id.activity_after_treatment_resultPathLayout})
    public void OnClick(View view) {
        // The result bitmap is decoded on every click, whichever view was tapped.
        Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
        boolean isMember = MyApp.isMembers();
        boolean faceBookIsInstall = Utils.checkFacebookExist(this);
        boolean twitterIsInstall = Utils.checkTwitterExist(this);
        switch (view.getId()) {
            case R.id.activity_after_treatment_resultPathLayout:
                String str = getString(R.string.fragment_photo_repair_resultPath);
                // The result preview gets the bitmap through WeakDataHolder and a null path; the
                // source preview below passes the path instead.
                WeakDataHolder.setBitmap(bitmap);
                ZQPictureExhibitionActivity.getClassIntent(ZQAfterTreatmentActivity.this, str, null, stretching);
                break;
            case R.id.activity_after_treatment_bottom_save_layout:

                if (isMember) {
                    DownLoadSaveImg.downBitmapImg(ZQAfterTreatmentActivity.this, bitmap);
                } else {
                    // Non-members outside types 3 to 6 get no save and no message.
                    if (stretching == 3 || stretching == 4 || stretching == 5 || stretching == 6) {
                        DownLoadSaveImg.downBitmapImg(ZQAfterTreatmentActivity.this, bitmap);
                    }
                }
                break;
            case R.id.activity_after_treatment_bottom_share_circle_of_friends_layout:
                // The circle-of-friends layout shares to Twitter and the wechat layout to
                // Facebook; each first checks that the app is installed and otherwise shows a
                // toast.
                if (twitterIsInstall) {
                    if (isMember) {
                        shareTwitter(bitmap);
                        // The analytics event is logged only where a share was started.
                        shareReportFirebase("twitter");
                    } else {
                        if (stretching == 3 || stretching == 4 || stretching == 5 || stretching == 6) {
                            shareTwitter(bitmap);
                            shareReportFirebase("twitter");
                        }
                    }
                } else {
                    UIUtils.showToast(getString(R.string.share_twitter_title));
                }
                break;
            case R.id.activity_after_treatment_bottom_share_wechat_layout:
                if (faceBookIsInstall) {
                    if (isMember) {
                        shareFacebook(bitmap);
                        shareReportFirebase("facebook");
                    } else {

                        if (stretching >= 3 && stretching <= 6) {
                            shareFacebook(bitmap);
                            shareReportFirebase("facebook");

                        }
                    }
                } else {
                    UIUtils.showToast(getString(R.string.share_facebook_title));
                }
                break;
            case R.id.activity_after_treatment_pathLayout:

                String str1 = getString(R.string.fragment_photo_repair_path);
                ZQPictureExhibitionActivity.getClassIntent(ZQAfterTreatmentActivity.this, str1, path, stretching);
                break;
            case R.id.activity_after_treatment_right_delete:

                // A history launch already holds its User; a processing launch looks the rows up
                // by _id.
                if (user != null) {
                    deleteGreendao();
                } else {
                    List<User> user_orm_id = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                    if (user_orm_id != null) {
                        Iterator<User> it = user_orm_id.iterator();
                        // For each match the user field is replaced and a dialog opened; confirm
                        // deletes whatever user holds when it is pressed.
                        while (it.hasNext()) {
                            user = it.next();
                            deleteGreendao();
                        }
                    }
                }

                break;
            case R.id.activity_after_treatment_leftImg:
                // From the processing flow, back returns to MainActivity with CLEAR_TOP, clearing
                // activities above it; from history it only finishes.
                if (isFrom == PICTURE_PROCESS_ISFROM) {
                    Intent mainIntent = new Intent(this, MainActivity.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                    finish();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    public void shareReportFirebase(String method) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // ITEM_ID carries the stored "openid" value, tying each share event to it.
        String openID = RXSPTool.getString(this, "openid");
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Picture");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, openID);
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    public void shareFacebook(Bitmap bitmap) {
        // insertImage writes the bitmap to the shared image store and returns its URI string, or
        // null on failure, in which case nothing is shared.
        String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        if (savedUri == null) {
            return;
        }
        Uri imageUri = Uri.parse(savedUri);
        Intent share = new Intent("android.intent.action.SEND");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setType("image/*");
        // Limits the send intent to the Facebook app package, still shown through a chooser.
        share.setPackage("com.facebook.katana");
        startActivity(Intent.createChooser(share, "Remu"));
    }

    public void shareTwitter(Bitmap bitmap) {
        String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
        // The URI is kept in a field; a failed insert leaves it null and no composer is shown.
        imageUri = savedUri != null ? Uri.parse(savedUri) : null;
        if (imageUri != null) {
            TweetComposer.Builder builder = new TweetComposer.Builder(this);
            builder.text("Remu!!!");
            builder.image(imageUri);
            builder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * A spinner dialog that neither back nor an outside tap can dismiss.
     */
    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(ZQAfterTreatmentActivity.this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("数据刷新，请稍后");
        mProgressDialog.show();
    }

    /**
     * Kept in a field so the dialog's own button handlers can dismiss it.
     */
    Dialog dialog;

    private void deleteGreendao() {
        // 自定义view
        View view = LayoutInflater.from(this).inflate(R.layout.pop_clear, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView titleTv = (TextView) view.findViewById(R.id.pop_clear_text);
        titleTv.setText(R.string.pop_clear_greendao_delete_title);
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes the row, returns result code 100 with the launching intent, then closes
                // this screen.
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                setResult(PICTURE_History_BACK_set, intent);
                dialog.dismiss();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so only the cancel or confirm button closes it.
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view, p);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

}
