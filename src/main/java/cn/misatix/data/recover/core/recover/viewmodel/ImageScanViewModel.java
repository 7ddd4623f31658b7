/*
 * Wraps an image-scan dao for the image screens, and passes scan control, filters and selection
 * through to it. The constructor picks the dao by the app channel, keeps its LiveData in
 * scanResult and clears its finished flag. release, and close through it, stops the scan and drops
 * the dao reference. After that, every method falls back to a default: empty lists, 0, false from
 * isScanning, true from isScanFinished, and setters that do nothing. initScan clears the finished
 * flag and the old results before a new scan.
 */
package cn.misatix.data.recover.core.recover.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.zenravio.picture.scanner.spirit.ChannelUtil;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDaoYp;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;

import java.util.ArrayList;
import java.util.List;

public class ImageScanViewModel extends AndroidViewModel {
    public final MutableLiveData<ImageScan> scanResult;
    public ImageScanDataDao dataDao;

    public ImageScanViewModel(Application application) {
        super(application);
        // 读取自定义标识去加载数据库
        if (ChannelUtil.getChannel(application).equals("google")) {
            dataDao = ImageScanDataDaoYp.getInstance2(application);
        } else {
            dataDao = ImageScanDataDao.getInstance(application);
        }
        scanResult = dataDao.getScanLiveData();
        resetStopped();
    }

    public void startScan() {
        if (dataDao != null) {
            dataDao.startScan();
        }
    }

    public void pauseScan() {
        if (dataDao != null) {
            // Pausing asks the dao to stop; resumeScan calls startScan again rather than a
            // separate resume method.
            dataDao.requestStop();
        }
    }

    public void resumeScan() {
        if (dataDao != null) {
            dataDao.startScan();
        }
    }

    /**
     * Builds a new list from the dao's results, skipping null and unselected entries; results [A
     * selected, null, B unselected] give [A]. Changing the returned list does not touch the dao's
     * results.
     */
    public List<ImageInfo> getSelectedImages() {
        if (dataDao != null) {
            List<ImageInfo> selected = new ArrayList<>();
            for (ImageInfo info : dataDao.getResults()) {
                if (info != null && info.isSelect()) {
                    selected.add(info);
                }
            }
            return selected;
        }
        return new ArrayList<>();
    }

    public MutableLiveData<ImageScan> getScanLiveData() {
        return scanResult;
    }

    public int getSelectedCount() {
        if (dataDao != null) {
            return dataDao.getSelectedCount();
        }
        return 0;
    }

    public void resetStopped() {
        if (dataDao != null) {
            // Only clears the dao's finished flag, so isScanFinished reads false until the dao
            // sets it again.
            dataDao.setScanFinished(false);
        }
    }

    public boolean isScanning() {
        if (dataDao != null) {
            return dataDao.isScanning();
        }
        return false;
    }

    public boolean isScanFinished() {
        if (dataDao != null) {
            return dataDao.isScanFinished();
        }
        // After release there is no scan left, so this reports it as finished.
        return true;
    }

    public void clearSelection() {
        if (dataDao != null) {
            dataDao.deselectAll();
        }
    }

    public void release() {
        if (dataDao != null) {
            dataDao.stopScanning();
            // Dropping the reference is what turns every other method into its default and makes
            // isShowScanResult false.
            dataDao = null;
        }
    }

    public void setSelected(boolean select, ImageInfo info) {
        if (dataDao != null) {
            dataDao.setImageSelected(select, info);
        }
    }

    public void setFileType(int fileType) {
        if (dataDao != null) {
            dataDao.setFileTypeFilter(fileType);
        }
    }

    public void setDirPath(String dirpath) {
        if (dataDao != null) {
            dataDao.setPathKeyword(dirpath);
        }
    }

    public void setMaxCount(int maxCount) {
        if (dataDao != null) {
            dataDao.setMaxCount(maxCount);
        }
    }

    public void setScanPaths(List<String> listPath) {
        if (dataDao != null) {
            dataDao.setStoragePaths(listPath);
        }
    }

    public void stopScan() {
        if (dataDao != null) {
            dataDao.stopScanning();
        }
    }

    public MutableLiveData<ImageScan> getScanResult() {
        return scanResult;
    }

    /**
     * Clears the results and finished flag left by an earlier scan of the shared dao.
     */
    public void initScan() {
        resetStopped();
        clearImageInfos();
    }

    /**
     * The dao's live result list; the scan keeps appending to it.
     */
    public List<ImageInfo> getImageInfos() {
        if (dataDao != null) {
            return dataDao.getResults();
        }
        // After release this is a fresh empty list, not tied to any dao.
        return new ArrayList<>();
    }

    public void clearImageInfos() {
        if (dataDao != null) {
            dataDao.clearResults();
        }
    }

    public void selectAll() {
        if (dataDao != null) {
            dataDao.selectAll();
        }
    }

    public void unselectAll() {
        clearSelection();
    }

    public void close() {
        release();
    }

    /**
     * Results are shown while the view model still holds its dao, that is until close.
     */
    public boolean isShowScanResult() {
        return dataDao != null;
    }

    public static class ImageInfoFactory extends ViewModelProvider.NewInstanceFactory {
        public Application application;

        public ImageInfoFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> aClass) {
            return (T) new ImageScanViewModel(application);
        }
    }
}
