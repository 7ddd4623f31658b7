/*
 * Pairs a File with a selected flag and implements Parcelable so it can travel in a Parcel.
 * writeToParcel writes the file and then one byte, and both the Parcel constructor and
 * readFromParcel read them back in that same order. Equality compares absolute paths.
 */
package cn.misatix.data.http.core.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.File;

public class FileSelectBean implements Parcelable {
    private File file;
    private boolean isSelected;

    public FileSelectBean() {
    }

    public FileSelectBean(Parcel in) {
        // The read order must match writeToParcel: the serialized File first, then a byte where
        // any nonzero value means selected.
        file = (File) in.readSerializable();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<FileSelectBean> CREATOR = new Creator<FileSelectBean>() {
        @Override
        public FileSelectBean createFromParcel(Parcel in) {
            return new FileSelectBean(in);
        }

        @Override
        public FileSelectBean[] newArray(int size) {
            return new FileSelectBean[size];
        }
    };

    /**
     * The selection state is ignored, so beans for the same path are equal whether selected or
     * not. A null file in either bean throws NullPointerException here.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FileSelectBean)) {
            return false;
        }
        FileSelectBean fileSelectBean = (FileSelectBean) obj;
        return this.file.getAbsolutePath().equals(fileSelectBean.getFile().getAbsolutePath());
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 接收数据
     */
    public void readFromParcel(Parcel parcel){
        file = (File)parcel.readSerializable();
        isSelected = parcel.readByte() !=0;
    }

    /**
     * 打包数据
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(file);
        // The boolean goes in as 1 or 0 because it is written as a single byte.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
