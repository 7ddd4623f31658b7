/*
 * Wraps a FileScanDataDao.FileTask as a Runnable, so anything that accepts a Runnable can trigger
 * its notifyDone.
 */
package cn.misatix.data.recover.core.recover.dao;

public class FileScanTask implements Runnable {

    public final FileScanDataDao.FileTask runner;


    public FileScanTask(FileScanDataDao.FileTask calculateImageRunner) {
        this.runner = calculateImageRunner;
    }

    @Override
    public final void run() {
        this.runner.notifyDone();
    }
}
