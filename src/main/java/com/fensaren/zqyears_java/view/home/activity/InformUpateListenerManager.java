/*
 * Holds one process-wide listener for the big-picture screen and forwards onClick calls, with a
 * type and an index, to it. Callers register it with setInformUpdateListener; onClick does nothing
 * while none is registered.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.content.Context;

import com.fensaren.zqyears_java.view.activity.ZQBigPictureImageActivity;

public class InformUpateListenerManager {
    private static InformUpateListenerManager manager;
    private Context mContext;

    private ZQBigPictureImageActivity.OnItemClickListener informUpdateListener;

    public static InformUpateListenerManager getInstance(Context mContext) {
        // Created lazily on the first call; later calls return the same instance and ignore their
        // context argument.
        if (manager == null) {
            manager = new InformUpateListenerManager(mContext);
        }
        return manager;
    }

    public InformUpateListenerManager(Context mContext) {
        this.mContext = mContext.getApplicationContext();
    }


    public void setInformUpdateListener(ZQBigPictureImageActivity.OnItemClickListener informUpdateListener) {
        this.informUpdateListener = informUpdateListener;
    }

    public void onClick(String type,long mIndex) {
        if (informUpdateListener != null) {
            informUpdateListener.onClick(type,mIndex);
        }
    }
}
