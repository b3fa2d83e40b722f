/*
 * Guide page that plays a bundled raw video in a view four-thirds of the screen width tall. The
 * prepared listener mutes it and sets looping, and onResume reloads and restarts it.
 */
package com.fensaren.zqyears_java.view.fragment;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseFragment;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.utils.UIUtils;

public class GuideTwoFragment extends BaseFragment {
    @BindView(R.id.fragment_guide_two_videoView)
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
        // With a screen width of 720, this height is 960.
        videoView.getLayoutParams().height = Constant.SCREEN_WIDTH * 4 / 3;
        String uri = "android.resource://" + UIUtils.getPackageName() + "/" + R.raw.b_vp;
        parse = Uri.parse(uri);
        videoView.setVideoURI(parse);
        videoView.start();
        // Runs each time a URI is prepared, so every reload from onResume or the completion
        // listener also starts muted and looping.
        videoView.setOnPreparedListener(player -> {
            player.start();
            player.setLooping(true);
            player.setVolume(0, 0);
        });
        videoView.setOnCompletionListener(mp -> {
            videoView.setVideoURI(parse);
            videoView.start();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the parse value from initView, so the video restarts from its beginning on every
        // resume.
        videoView.setVideoURI(parse);
        videoView.start();
        videoView.setOnCompletionListener(mp -> {
            videoView.setVideoURI(parse);
            videoView.start();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_two;
    }

}
