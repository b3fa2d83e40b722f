/*
 * Guide page that plays a bundled raw video, muted and looping, in a view whose height is
 * four-thirds of the screen width. initView sets the URI and listeners and starts playback;
 * onResume reloads and restarts the same URI each time the page returns.
 */
package com.fensaren.zqyears_java.view.fragment;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseFragment;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.UIUtils;

public class GuideOneFragment extends BaseFragment {
    @BindView(R.id.fragment_guide_one_video)
    IVideoView videoView;
    private Uri parse;


    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // For example, a screen width of 1080 gives a height of 1440; integer division drops any
        // fraction.
        videoView.getLayoutParams().height = Constant.SCREEN_WIDTH * 4 / 3;
        String uri = "android.resource://" + UIUtils.getPackageName() + "/" + R.raw.a_vp;
        parse = Uri.parse(uri);
        videoView.setVideoURI(parse);
        // Once the first video frame renders, the background is made transparent so the frame
        // shows; returning true marks every info event as handled.
        videoView.setOnInfoListener((media, int1, int2) -> {
            if (int1 == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                videoView.setBackgroundColor(Color.TRANSPARENT);
            }
            return true;
        });
        // On prepare, the player starts, loops and is muted on both channels.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0, 0);
        });
        videoView.setOnCompletionListener(mp -> {
            videoView.setVideoURI(parse);
            videoView.start();
        });
        videoView.start();
        videoView.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on parse having been set by initView; setting the URI again restarts the video
        // from its beginning.
        videoView.setVideoURI(parse);
        videoView.start();
        videoView.setOnCompletionListener(mp -> {
            videoView.setVideoURI(parse);
            videoView.start();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_one;
    }

}
