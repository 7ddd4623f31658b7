/*
 * Adds an enabled flag, defaulting to TRUE, and a record directory to ConfigBase. Every
 * constructor funnels into the five-argument one, which runs the superclass constructor and then
 * setDirectory, so directory validation applies at construction as well as on later changes.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

import java.io.File;

public class RecordConfig extends ConfigBase {
    public Boolean enabled = Boolean.TRUE;
    public String directory;

    public RecordConfig(String configGroup, String recordNamePrefix, String recordNameSuffix) {
        this(configGroup, recordNamePrefix, recordNameSuffix, null, null);
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public String getDirectory() {
        return directory;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setDirectory(String directory) {
        // When OSSUtils.v accepts the value it is stored without a file-system check; otherwise
        // the path must name an existing directory, or an IllegalArgumentException is thrown and
        // the field keeps its previous value.
        if (OSSUtils.v(directory)) {
            this.directory = directory;
            return;
        }

        File dirFile = new File(directory);
        if (!dirFile.exists() || !dirFile.isDirectory())
            throw new IllegalArgumentException("Record directory must exist, and it should be a directory!");

        this.directory = directory;
    }

    public RecordConfig(String configGroup, String recordNamePrefix, String recordNameSuffix, TransferCallback trackCallback) {
        this(configGroup, recordNamePrefix, recordNameSuffix, trackCallback, null);
    }

    public RecordConfig(String configGroup, String recordNamePrefix, String recordNameSuffix, String directory) {
        this(configGroup, recordNamePrefix, recordNameSuffix, null, directory);
    }

    public RecordConfig(String configGroup, String recordNamePrefix, String recordNameSuffix, TransferCallback trackCallback, String directory) {
        super(configGroup, recordNamePrefix, recordNameSuffix, trackCallback);
        this.setDirectory(directory);
    }

}
