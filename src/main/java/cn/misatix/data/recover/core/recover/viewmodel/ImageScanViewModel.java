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

/**
 * Wrapper over an ImageScanDataDao whose calls all tolerate a null dao, which is what it becomes
 * after release.
 */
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
        // Kept in a final field so it stays readable after release sets the dao to null.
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
            dataDao.pauseScan();
        }
    }

    public void resumeScan() {
        if (dataDao != null) {
            dataDao.resumeScan();
        }
    }

    public List<ImageInfo> getSelectedImages() {
        if (dataDao != null) {
            return dataDao.getSelectedImages();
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
            dataDao.setStopped(false);
        }
    }

    public boolean isScanning() {
        if (dataDao != null) {
            return dataDao.isScanning();
        }
        return false;
    }

    /**
     * With no dao this reports finished, so callers waiting on the scan do not wait forever.
     */
    public boolean isScanFinished() {
        if (dataDao != null) {
            return dataDao.isScanFinished();
        }
        return true;
    }

    public void clearSelection() {
        if (dataDao != null) {
            dataDao.clearSelection();
        }
    }

    /**
     * Nulls the dao after release so later calls become no-ops instead of reaching a released dao.
     */
    public void release() {
        if (dataDao != null) {
            dataDao.release();
            dataDao = null;
        }
    }

    public void setSelected(boolean select, ImageInfo info) {
        if (dataDao != null) {
            dataDao.setSelected(select, info);
        }
    }

    public void setFileType(int fileType) {
        if (dataDao != null) {
            dataDao.setFileType(fileType);
        }
    }

    public void setDirPath(String dirpath) {
        if (dataDao != null) {
            dataDao.setDirPath(dirpath);
        }
    }

    public void setMaxCount(int maxCount) {
        if (dataDao != null) {
            dataDao.setMaxCount(maxCount);
        }
    }

    public void setScanPaths(List<String> listPath) {
        if (dataDao != null) {
            dataDao.setScanPaths(listPath);
        }
    }

    public void stopScan() {
        if (dataDao != null) {
            dataDao.stopScan();
        }
    }

    public static class ImageInfoFactory extends ViewModelProvider.NewInstanceFactory {
        public Application application;

        public ImageInfoFactory(Application application) {
            this.application = application;
        }

        /**
         * Always builds an ImageScanViewModel whatever class is asked for, so this factory must
         * only be used for this type.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> aClass) {
            return (T) new ImageScanViewModel(application);
        }
    }
}
