/*
 * Adapts an ImageScanDataDao.DocumentFileTask to Runnable; each run only forwards to the wrapped
 * task's postProgress method.
 */
package cn.misatix.data.recover.core.recover.dao;

public final class ImageGroupScanTask implements Runnable {

    public final ImageScanDataDao.DocumentFileTask runner;


    public ImageGroupScanTask(ImageScanDataDao.DocumentFileTask calculateImageRunner) {
        this.runner = calculateImageRunner;
    }

    @Override
    public final void run() {
        this.runner.postProgress();
    }
}
