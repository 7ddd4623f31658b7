/*
 * Maps a nested JSON structure onto an outer holder with a describe block, a notice string, a
 * notice list and a list of price entries, each inner type being a static nested class. Gson's
 * SerializedName annotation maps the JSON key default onto the field defaultX, so Gson fills these
 * classes and callers read them through the getters. Field initializers give defaults that remain
 * when a key is absent, because Gson runs each class's implicit no-argument constructor before
 * setting fields. All three nested types implement Serializable while the outer GoodListBean does
 * not, so a single describe or price entry can pass through Java serialization but the outer
 * object cannot.
 */
package cn.misatix.data.http.core.bean.my;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodListBean {

    /**
     * goods_describe_array holds one GoodsDescribeArrayBean, not a list, and the list of rows sits
     * one level down in describe_array.
     */
    private GoodsDescribeArrayBean goods_describe_array;
    private String goods_notice;
    /**
     * The getter returns the list reference that the setter stored or Gson built, so a caller that
     * sorts or edits it changes this bean's data. The list is null when the key is missing and
     * empty when the JSON array is empty.
     */
    private List<GoodsPriceArrayBean> goods_price_array;
    /**
     * goods_notice and goods_notice_array are separate fields, and nothing here derives one from
     * the other.
     */
    private List<String> goods_notice_array;

    public GoodsDescribeArrayBean getGoods_describe_array() {
        return goods_describe_array;
    }

    public String getGoods_notice() {
        return goods_notice;
    }

    public List<String> getGoods_notice_array() {
        return goods_notice_array;
    }

    public List<GoodsPriceArrayBean> getGoods_price_array() {
        return goods_price_array;
    }

    public void setGoods_describe_array(GoodsDescribeArrayBean goods_describe_array) {
        this.goods_describe_array = goods_describe_array;
    }

    public void setGoods_notice(String goods_notice) {
        this.goods_notice = goods_notice;
    }

    public void setGoods_notice_array(List<String> goods_notice_array) {
        this.goods_notice_array = goods_notice_array;
    }

    public void setGoods_price_array(List<GoodsPriceArrayBean> goods_price_array) {
        this.goods_price_array = goods_price_array;
    }

    /**
     * Static nested, so it is created without an outer GoodListBean, and Gson builds it directly
     * from the describe object.
     */
    public static class GoodsDescribeArrayBean implements Serializable {

        private String describe_title;
        /**
         * describe_array follows the same list rules as goods_price_array: the getter returns the
         * stored reference itself, which is null when the key is absent.
         */
        private List<DescribeArrayBean> describe_array;

        public List<DescribeArrayBean> getDescribe_array() {
            return describe_array;
        }

        public String getDescribe_title() {
            return describe_title;
        }

        public void setDescribe_array(List<DescribeArrayBean> describe_array) {
            this.describe_array = describe_array;
        }

        public void setDescribe_title(String describe_title) {
            this.describe_title = describe_title;
        }

        public static class DescribeArrayBean implements Serializable {

            /**
             * default is a Java keyword and cannot be a field name, so the annotation binds the
             * JSON key default to defaultX. The field can be renamed freely while the annotation
             * stays, but without the annotation Gson would look for a key named defaultX and leave
             * the field null.
             */
            @SerializedName("default")
            private String defaultX;
            private String title;
            /**
             * vip, like defaultX, is a String, not a boolean, so each row carries text for both.
             */
            private String vip;
            private String icon_url;
            private String text_mark;
            /**
             * is_proprietary starts at 2 and keeps that value when the JSON lacks the key, because
             * Gson runs the implicit no-argument constructor before filling fields. A row
             * therefore reads 2, not 0, unless the data sends another value.
             */
            private int is_proprietary = 2;

            public String getDefaultX() {
                return defaultX;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public int getIs_proprietary() {
                return is_proprietary;
            }

            public String getText_mark() {
                return text_mark;
            }

            public String getTitle() {
                return title;
            }

            public String getVip() {
                return vip;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setIs_proprietary(int is_proprietary) {
                this.is_proprietary = is_proprietary;
            }

            public void setText_mark(String text_mark) {
                this.text_mark = text_mark;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }


            /**
             * Prints title before defaultX rather than in field order, and unset Strings appear as
             * 'null' in quotes.
             */
            @Override
            public String toString() {
                return "DescribeArrayBean{" +
                        "title='" + title + '\'' +
                        ", defaultX='" + defaultX + '\'' +
                        ", vip='" + vip + '\'' +
                        ", icon_url='" + icon_url + '\'' +
                        ", text_mark='" + text_mark + '\'' +
                        ", is_proprietary=" + is_proprietary +
                        '}';
            }
        }
    }

    /**
     * One price entry. Instances sit in goods_price_array, and each can be serialized on its own.
     */
    public static class GoodsPriceArrayBean implements Serializable {

        /**
         * id is an int, while goods_id and product_id are Strings. The three are independent, and
         * none is derived from another.
         */
        private int id;
        private String goods_id;
        private int goods_type;
        private String goods_name;
        private String goods_name_alias;
        /**
         * goods_price, goods_true_price and urgent_price are Strings, so arithmetic or ordering
         * needs parsing first. As text, 19.9 sorts before 9.9.
         */
        private String goods_price;
        private String goods_true_price;
        private String goods_price_detail;
        private String goods_marketing_label;
        private String product_id;
        private String remark;
        private String urgent_price;
        /**
         * goods_num, is_hot, is_urgent and status are ints that read 0 when the key is absent.
         */
        private int goods_num;
        private int is_hot;
        private int is_urgent;
        private int status;
        /**
         * These three defaults, 0, "0" and 推荐, survive parsing when the keys are missing, because
         * Gson runs the field initializers through the implicit no-argument constructor.
         * pay_discount_price defaults to the text 0, not a number.
         */
        private int pay_discount_channel = 0;
        private String pay_discount_price = "0";
        private String pay_discount_explanation = "推荐";
        /**
         * selec starts false and changes through setSelec. After parsing, it also stays false when
         * the JSON has no selec key.
         */
        private boolean selec;


        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_marketing_label() {
            return goods_marketing_label;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_name_alias() {
            return goods_name_alias;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_price_detail() {
            return goods_price_detail;
        }

        public String getGoods_true_price() {
            return goods_true_price;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getId() {
            return id;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public int getPay_discount_channel() {
            return pay_discount_channel;
        }

        public String getPay_discount_explanation() {
            return pay_discount_explanation;
        }

        public String getPay_discount_price() {
            return pay_discount_price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getUrgent_price() {
            return urgent_price;
        }

        public boolean isSelec() {
            return selec;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_marketing_label(String goods_marketing_label) {
            this.goods_marketing_label = goods_marketing_label;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_name_alias(String goods_name_alias) {
            this.goods_name_alias = goods_name_alias;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_price_detail(String goods_price_detail) {
            this.goods_price_detail = goods_price_detail;
        }

        public void setGoods_true_price(String goods_true_price) {
            this.goods_true_price = goods_true_price;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_urgent(int is_urgent) {
            this.is_urgent = is_urgent;
        }

        public void setPay_discount_channel(int pay_discount_channel) {
            this.pay_discount_channel = pay_discount_channel;
        }

        public void setPay_discount_explanation(String pay_discount_explanation) {
            this.pay_discount_explanation = pay_discount_explanation;
        }

        public void setPay_discount_price(String pay_discount_price) {
            this.pay_discount_price = pay_discount_price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSelec(boolean selec) {
            this.selec = selec;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrgent_price(String urgent_price) {
            this.urgent_price = urgent_price;
        }

        /**
         * Joins the fields into one line, printing primitives bare and Strings quoted, so an unset
         * String shows as 'null'.
         */
        @Override
        public String toString() {
            return "GoodsPriceArrayBean{" +
                    "id=" + id +
                    ", goods_id='" + goods_id + '\'' +
                    ", goods_type=" + goods_type +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_price='" + goods_price + '\'' +
                    ", goods_true_price='" + goods_true_price + '\'' +
                    ", goods_price_detail='" + goods_price_detail + '\'' +
                    ", goods_num=" + goods_num +
                    ", is_hot=" + is_hot +
                    ", status=" + status +
                    ", remark='" + remark + '\'' +
                    ", goods_marketing_label='" + goods_marketing_label + '\'' +
                    ", selec=" + selec +
                    ", product_id='" + product_id + '\'' +
                    ", pay_discount_channel=" + pay_discount_channel +
                    ", pay_discount_price='" + pay_discount_price + '\'' +
                    ", pay_discount_explanation='" + pay_discount_explanation + '\'' +
                    ", urgent_price='" + urgent_price + '\'' +
                    '}';
        }
    }
}
