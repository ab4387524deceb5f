/*
 * Abstract DownloadListenerBase whose info, block, failure, connect and retry callbacks do
 * nothing, so subclasses override only the ones they need. onPaused, onResumed and onCompleted
 * stay abstract, so every concrete subclass must implement them.
 */
package com.dorvilix.chaohaoyun.core;

/**
 * 下载事件监听器适配器。
 * <p>
 * 提供空的默认实现，子类可按需重写特定回调方法。
 */
public abstract class DownloadEventAdapter extends DownloadListenerBase {
    @Override
    public void onInfo(DownloadJob task, String info, boolean completed, int infoCode,
                  int continueCode) {
    }

    /**
     * All bodies here are empty, so calling super from an override adds no behavior.
     */
    @Override
    public void onBlockStart(DownloadJob task, int blockId, int offset) {
    }

    @Override
    public void onBlockProgress(DownloadJob task, int blockId, int offset) {
    }

    @Override
    public void onBlockEnd(DownloadJob task, int blockId, int offset) {
    }

    /**
     * A subclass that leaves this empty receives no signal when a download fails.
     */
    @Override
    public void onFailure(DownloadJob task, Throwable throwable, int id, int errorCode) {
    }

    public void onConnected(DownloadJob task, String filename, boolean b, long total,
                            long current) {
    }

    public abstract void onPaused(DownloadJob task, long addedTime, long endTime);

    public abstract void onResumed(DownloadJob task, long addedTime, long endTime);

    public abstract void onCompleted(DownloadJob task, long addedTime, long endTime);

    public void onRetry(DownloadJob task, Throwable throwable, int retryingTimes,
                        long retryDelay) {
    }
}
