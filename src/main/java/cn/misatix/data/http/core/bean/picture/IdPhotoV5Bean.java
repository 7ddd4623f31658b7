/*
 * Holds one IdPhotoBean and a pic_id string; with no constructor declared, Java supplies the
 * no-argument one, so both fields stay null until their setters run.
 */
package cn.misatix.data.http.core.bean.picture;

import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;

public class IdPhotoV5Bean {

    private IdPhotoBean list;
    private String pic_id;

    public IdPhotoBean getList() {
        return list;
    }

    public String getPic_id() {
        return pic_id;
    }

    public void setList(IdPhotoBean list) {
        this.list = list;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }
}
