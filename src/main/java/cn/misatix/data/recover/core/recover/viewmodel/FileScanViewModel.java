/*
 * Wraps one FileScanDataDao for the file-scan screens, and passes scan control, scan filters and
 * selection calls straight through to it. Scan progress reaches the UI through the dao's LiveData,
 * which the constructor fetches once and keeps in scanResult. The constructor is private, so
 * instances come only from the nested factory. The file type, formats, minimum size, maximum count
 * and paths are set on the dao, and stop and cancel requests go through the dao and a static
 * cancel flag on the dao class.
 */
package cn.misatix.data.recover.core.recover.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;

import java.util.List;

public class FileScanViewModel extends AndroidViewModel {
    /**
     * The dao's own LiveData, fetched once at construction, so observers see whatever the dao
     * posts to it.
     */
    public final MutableLiveData<ImageScan> scanResult;
    public FileScanDataDao dataDao;

    public void startScan() {
        dataDao.startScan();
    }

    public void pauseScan() {
        // Pausing cancels the dao's scan; there is no separate resume call, so resumeScan simply
        // calls startScan again.
        dataDao.cancelScan();
    }

    public void resumeScan() {
        dataDao.startScan();
    }

    /**
     * The files the scan found so far (the dao's live list, each with its tick), which the list
     * screens show, count and remove deleted files from.
     */
    public List<FileSelectBean> getSelectedFiles() {
        return dataDao.getSelectBeans();
    }

    public MutableLiveData<ImageScan> getScanLiveData() {
        return scanResult;
    }

    /** Every file the scan has listed so far. */
    public List<FileSelectBean> getDataList() {
        return dataDao.getSelectBeans();
    }

    /** Forgets the files of the last scan (a new scan starts). */
    public void resetData() {
        dataDao.resetSelectBeans();
    }

    public int getSelectedCount() {
        return dataDao.getSelectedCount();
    }

    public void resetStopped() {
        // scanCancelled is static on the dao class, so clearing it here affects every
        // FileScanDataDao, not only this view model's.
        FileScanDataDao.scanCancelled.set(false);
    }

    public boolean isScanning() {
        return dataDao.isScanning();
    }

    public boolean isScanFinished() {
        return dataDao.isScanFinished();
    }

    public void clearSelection() {
        dataDao.deselectAll();
    }

    public void selectAll() {
        dataDao.selectAll();
    }

    public void release() {
        // Makes the same dao call as stopScan.
        dataDao.stopScan();
    }

    public void setSelected(boolean select, ImageInfo info) {
        dataDao.setItemSelected(select, info);
    }

    public void setFileType(String filetype, String childFileType) {
        dataDao.setFileType(filetype, childFileType);
    }

    public void setFormats(List<String> listFormat) {
        dataDao.setAllowedFormats(listFormat);
    }
    public void setFileSize(long size) {
        dataDao.setMinFileSize(size);
    }
    public void setMaxCount(int maxCount) {
        dataDao.setMaxCount(maxCount);
    }

    public void setScanPaths(List<String> listPath) {
        dataDao.setStoragePaths(listPath);
    }

    public void stopScan() {
        dataDao.stopScan();
    }

    public static class ImageInfoFactory extends ViewModelProvider.NewInstanceFactory {
        public Application application;

        public ImageInfoFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> aClass) {
            // Ignores aClass and always builds a FileScanViewModel, so this factory must only be
            // asked for that class; the cast to T is unchecked.
            return (T) new FileScanViewModel(application);
        }
    }

    private FileScanViewModel(Application application) {
        super(application);
        dataDao = FileScanDataDao.createInstance(application);
        scanResult = dataDao.getScanLiveData();
        // Clears the static cancel flag so each new view model starts with it unset.
        FileScanDataDao.scanCancelled.set(false);
    }
}
