package cn.misatix.data.recover.core.recover.dao;

/**
 * 一个文件处理完后，通知扫描进度
 */
public class FileNotifyDoneRunnable implements Runnable {
    private final FileScanDataDao.FileTask task;

    public FileNotifyDoneRunnable(FileScanDataDao.FileTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.notifyDone();
    }
}
