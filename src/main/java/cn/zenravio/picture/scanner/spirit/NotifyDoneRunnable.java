package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;

/**
 * 文档树中一个文件处理完后，通知扫描进度
 */
public class NotifyDoneRunnable implements Runnable {
    private final FileScanDataDao.DocumentFileTask task;

    public NotifyDoneRunnable(FileScanDataDao.DocumentFileTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.notifyDone();
    }
}
