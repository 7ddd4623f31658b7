/*
 * Adapts an ImageScanDataDaoYp.FileTask to Runnable; each run only forwards to the wrapped task's
 * postChangeState method.
 */
package cn.misatix.data.recover.core.recover.dao;

public final class ImageYpScanTask implements Runnable {

    public final ImageScanDataDaoYp.FileTask runner;


    public ImageYpScanTask(ImageScanDataDaoYp.FileTask calculateImageRunner) {
        this.runner = calculateImageRunner;
    }

    @Override
    public final void run() {
        this.runner.postChangeState();
    }
}
