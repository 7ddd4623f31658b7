/*
 * Adapts an ImageScanDataDao.FileScanTask to Runnable; each run only forwards to the wrapped
 * task's postProgress method.
 */
package cn.misatix.data.recover.core.recover.dao;

public final class ImageScanTask implements Runnable {

    public final ImageScanDataDao.FileScanTask runner;


    public ImageScanTask(ImageScanDataDao.FileScanTask calculateImageRunner) {
        this.runner = calculateImageRunner;
    }

    @Override
    public final void run() {
        this.runner.postProgress();
    }
}
