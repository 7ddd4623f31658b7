/*
 * Holds four string values describing an ad click trigger: its type, parameter, page and position
 * on the page. They are set once in the constructor and read through getters.
 */
package cn.evvitra.ad.inland.base.javabean;

/**
 * Has no setters, so an instance keeps the values it was built with.
 */
public class EvvitraADClickType {

    private String triggerType;
    private String triggerParam;
    private String page;
    private String pagePos;


    /**
     *
     * @param triggerType // 触发类型
     * @param triggerParam // 触发参数
     * @param page // 页码
     * @param pagePos // 位置
     */
    public EvvitraADClickType(String triggerType, String triggerParam, String page, String pagePos)  {
        this.triggerType = triggerType;
        this.triggerParam = triggerParam;
        this.page = page;
        this.pagePos = pagePos;
    }

    public String getPage() {
        return page;
    }

    public String getPagePos() {
        return pagePos;
    }

    public String getTriggerParam() {
        return triggerParam;
    }

    public String getTriggerType() {
        return triggerType;
    }
}
