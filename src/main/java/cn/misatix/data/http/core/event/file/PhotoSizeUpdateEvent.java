/*
 * Holds one PhotoSizeBean, set in the constructor and exposed through a getter and setter. The
 * reference is stored as passed, so later changes to the bean show through.
 */
package cn.misatix.data.http.core.event.file;

import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

/**
 * 照片的大小改变事件
 */

public class PhotoSizeUpdateEvent {
    private PhotoSizeBean sizeBean;

    public PhotoSizeUpdateEvent(PhotoSizeBean sizeBean) {
        this.sizeBean = sizeBean;
    }

    public PhotoSizeBean getSizeBean() {
        return sizeBean;
    }

    public void setSizeBean(PhotoSizeBean sizeBean) {
        this.sizeBean = sizeBean;
    }
}
