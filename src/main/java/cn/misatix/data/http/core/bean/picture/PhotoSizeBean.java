package cn.misatix.data.http.core.bean.picture;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Describes one photo size as strings plus an integer code, and makes sizes compare equal by that
 * code alone; it is Serializable without a declared serialVersionUID, so the runtime derives one
 * from the class shape and changing its members alters that value.
 */
public class PhotoSizeBean implements Serializable {


    private String file_size;
    private String title;
    private String resolution;
    private String bg_color;
    private int code_id;
    private String print_size;
    private String pixel_size;

    @Override
    public boolean equals(@Nullable Object o) {
        // Null and objects of any other type are never equal to a size.
        if (!(o instanceof PhotoSizeBean)) {
            return false;
        }
        // The instanceof test above guarantees this cast cannot throw.
        PhotoSizeBean tem = (PhotoSizeBean) o;
        // Only code_id counts: two beans with code_id 3 are equal even if their titles or print
        // sizes differ, and two beans never given a code_id are equal since both hold 0.
        return code_id == tem.code_id;
    }

    public String getBg_color() {
        return bg_color;
    }

    public int getCode_id() {
        return code_id;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getPixel_size() {
        return pixel_size;
    }

    public String getPrint_size() {
        return print_size;
    }

    public String getResolution() {
        return resolution;
    }

    public String getTitle() {
        return title;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setCode_id(int code_id) {
        this.code_id = code_id;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setPixel_size(String pixel_size) {
        this.pixel_size = pixel_size;
    }

    public void setPrint_size(String print_size) {
        this.print_size = print_size;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
