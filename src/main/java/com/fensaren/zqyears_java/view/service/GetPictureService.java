/*
 * Runs one image-processing job per start request on a cached thread pool, so several jobs can run
 * at the same time. onStartCommand reads the extras and passes them to process. process raises the
 * running counter on the calling thread, sends the log request and queues
 * ProcessManager.processImage. Each job posts back to the main looper to lower the counter,
 * whether it finishes or throws, so running is only touched on the main thread. stopIfIdle stops
 * the service once no job is left.
 */
package com.fensaren.zqyears_java.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.manager.ProcessManager;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.NumberUtils;
import com.fensaren.zqyears_java.view.activity.bean.HandleLogRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片处理服务. 每个 startService 在子线程执行一次 ProcessManager.processImage (可同时多个,
 * 高清放大一次发三张), 结果由 ProcessManager 以 ProcessImageEvent 通知. 没有任务时停止.
 * extras: path, type, subType (默认 0), fromPage (默认 0), id (已有记录, 默认 -1), processId, isRetry.
 */
public class GetPictureService extends Service {

    private static final String TAG = "GetPictureService";

    /**
     * A cached pool creates threads on demand, so concurrent start requests run in parallel rather
     * than one after another; it is shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Jobs started but not yet finished. It is read and written only on the main thread, because
     * onStartCommand runs there and the decrement is posted to mainHandler.
     */
    private int running;
    /**
     * Latest start id, passed to stopSelf so that a stop is ignored if a newer start request
     * arrived after it.
     */
    private int lastStartId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        // A null intent or a missing path starts no job; the service only stops if nothing else is
        // running.
        if (intent == null || intent.getStringExtra("path") == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        String processId = intent.getStringExtra("processId");
        if (processId == null) {
            // Without a caller-supplied processId, a random one is generated so that the log
            // request and the job share one id.
            processId = NumberUtils.getUUIDRandom();
        }
        Loger.e(TAG, "onStartCommand processId = " + processId + ", isRetry = " + intent.getBooleanExtra("isRetry", false));
        process(intent.getStringExtra("path"), intent.getIntExtra("type", 0), intent.getIntExtra("subType", 0),
                intent.getIntExtra("fromPage", 0), intent.getLongExtra("id", -1), processId);
        return START_NOT_STICKY;
    }

    private void process(String path, int type, int subType, int fromPage, long id, String processId) {
        running++;
        // The log request is sent on the main thread before the job is queued, with the same
        // processId the job receives.
        HandleLogRequest.requestHandlerLog(getApplicationContext(), 0, "", "", type, processId);
        executor.execute(() -> {
            try {
                ProcessManager.processImage(getApplicationContext(), processId, type, subType, fromPage, path, id,
                        MyApp.isMembers());
            } catch (Exception e) {
                Loger.e(TAG, "processImage failed : " + e);
            } finally {
                // The finally block makes the count drop even when processImage throws, and
                // posting to the main thread keeps every change to running on one thread.
                mainHandler.post(() -> {
                    running--;
                    stopIfIdle();
                });
            }
        });
    }

    private void stopIfIdle() {
        if (running == 0) {
            stopSelf(lastStartId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }
}
