/*
 * Stores a group position and a list of marks, each mark holding a child position and a checked
 * flag, so checked children can be tracked within a group.
 */
package cn.misatix.data.http.core.bean.other;

import java.util.List;

public class OperateBean {
    private int groupPos;
    /**
     * Null until setList runs; the getter returns the same list that was passed in.
     */
    private List<OperateMarkBean> list;

    public int getGroupPos() {
        return groupPos;
    }

    public List<OperateMarkBean> getList() {
        return list;
    }

    public void setGroupPos(int groupPos) {
        this.groupPos = groupPos;
    }

    public void setList(List<OperateMarkBean> list) {
        this.list = list;
    }

    public static class OperateMarkBean {
        /**
         * A new mark starts at child position 0 and unchecked, and both can be changed through the
         * setters.
         */
        private int childPos = 0;
        private boolean isChecked = false;

        public int getChildPos() {
            return childPos;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setChildPos(int childPos) {
            this.childPos = childPos;
        }
    }
}
