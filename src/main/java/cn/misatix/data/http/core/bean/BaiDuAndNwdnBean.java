/*
 * Carries a handle platform, base64 image text and a task id as plain strings; the accessor names
 * differ from the fields, for example getImageBase64 reads img_base64.
 */
package cn.misatix.data.http.core.bean;

public class BaiDuAndNwdnBean {
    private String handle_platform;
    private String img_base64;
    private String task_id;

    public String getHandle_platform() {
        return handle_platform;
    }

    public String getImageBase64() {
        return img_base64;
    }

    public String getTaskid() {
        return task_id;
    }

    public void setHandle_platform(String handle_platform) {
        this.handle_platform = handle_platform;
    }

    public void setImageBase64(String imageBase64) {
        this.img_base64 = imageBase64;
    }

    public void setTaskid(String taskid) {
        this.task_id = taskid;
    }
}
