/*
 * Stand-in routes of the backend (see BackendServer) for the chat-recovery service: the engineer
 * list, recovery goods, making a recovery order, its pay status, the user's order list, detail,
 * comment and delete, and the text / business settings the order screens read. Orders live in
 * memory. No payment ever reaches this server, so an order is paid only when a test calls
 * RecoveryState.markPaid.
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RecoveryRoutes {
    private RecoveryRoutes() {
    }

    /** One recovery order. */
    public static final class Order {
        public int id;
        public String sn;
        public int userId;
        /** 2 paid service, 3 free check. */
        public int orderType;
        public int recoverType;
        public String goodsId;
        public String goodsName;
        public String money;
        public String payChannel;
        public boolean urgent;
        public String phone;
        public String qq;
        public String wechat;
        public String equipment;
        public String checkResult;
        public String remark;
        /** 1 unpaid, 2 paid. */
        public int payStatus = 1;
        public long payTime;
        /** 1 waiting for payment, 2 waiting for an engineer, 12 done, 13 done and rated. */
        public int statusAdmin;
        public long createTime;
        public long finishTime;
        public String engineerSn = "";
        public String comment;
    }

    /** The recovery service's data. */
    public static final class RecoveryState {
        public final List<Map<String, Object>> engineers = new ArrayList<>();
        /** goods_type -> recovery goods of that type. */
        public final Map<String, List<Map<String, Object>>> goods = new LinkedHashMap<>();
        /** Text settings served by api/common/textConfigList (ck1, ck2, ...). */
        public final Map<String, String> textConfig = new LinkedHashMap<>();
        /** Settings served by api/common/businessConfigList and getBusinessConfig. */
        public final Map<String, String> businessConfig = new LinkedHashMap<>();
        public final List<Order> orders = new ArrayList<>();
        private final AtomicInteger nextId = new AtomicInteger(1);

        public synchronized Order find(String sn) {
            for (Order o : orders) {
                if (o.sn.equals(sn)) {
                    return o;
                }
            }
            return null;
        }

        public synchronized Order find(int id) {
            for (Order o : orders) {
                if (o.id == id) {
                    return o;
                }
            }
            return null;
        }

        /** For tests: the payment of this order went through (the stand-in never pays by itself). */
        public synchronized void markPaid(String sn) {
            Order o = find(sn);
            if (o == null) {
                throw new IllegalArgumentException("no order " + sn);
            }
            o.payStatus = 2;
            o.payTime = System.currentTimeMillis() / 1000;
            o.statusAdmin = 2;
        }

        /** For tests: the engineer finished the order. */
        public synchronized void markFinished(String sn, String engineerSn) {
            Order o = find(sn);
            o.statusAdmin = 12;
            o.engineerSn = engineerSn;
            o.finishTime = System.currentTimeMillis() / 1000;
        }
    }

    static String statusText(Order o) {
        switch (o.statusAdmin) {
            case 1:
                return "待支付";
            case 12:
                return "已完成";
            case 13:
                return "已评价";
            default:
                return "待处理";
        }
    }

    static Map<String, Object> engineer(int id, String name, int level, String skill, int orders, String years) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", id);
        e.put("name", name);
        e.put("avatar", "");
        e.put("level", level);
        e.put("skill", skill);
        e.put("recover_order_number", orders);
        e.put("work_time_str", years);
        return e;
    }

    static Map<String, Object> goods(String id, int type, String name, String price, String urgentPrice) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", Integer.parseInt(id));
        g.put("goods_id", id);
        g.put("goods_type", type);
        g.put("goods_name", name);
        g.put("goods_name_alias", name);
        g.put("goods_price", price);
        g.put("goods_true_price", price);
        g.put("urgent_price", urgentPrice);
        g.put("is_urgent", 1);
        g.put("is_hot", 0);
        g.put("status", 1);
        return g;
    }

    static void seed(RecoveryState s) {
        s.engineers.add(engineer(1, "李工", 2, "微信好友、聊天记录恢复", 1280, "3年"));
        s.engineers.add(engineer(2, "王工", 3, "微信、QQ聊天记录恢复", 3560, "6年"));
        s.engineers.add(engineer(3, "张工", 4, "疑难数据恢复", 8620, "10年"));
        s.goods.put("19", new ArrayList<>(Arrays.asList(goods("1901", 19, "普通工程师恢复", "39.90", "20.00"))));
        s.goods.put("20", new ArrayList<>(Arrays.asList(goods("2001", 20, "中级工程师恢复", "69.90", "20.00"))));
        s.goods.put("21", new ArrayList<>(Arrays.asList(goods("2101", 21, "高级工程师恢复", "99.90", "30.00"))));
        // goods type 4: the engineer appointment sold on its own page (OrderWxRecoverActivity)
        Map<String, Object> appointment = goods("401", 4, "微信恢复工程师预约", "19.90", "0.00");
        appointment.put("remark", "工程师将在24小时内添加您的微信");
        s.goods.put("4", new ArrayList<>(Arrays.asList(appointment)));
        String explain = "[\"提交信息后工程师将联系您\",\"工程师远程检测数据\",\"确认可恢复后开始恢复\"]";
        for (String key : Arrays.asList("ck1", "ck2", "ck3", "ck4", "ck5", "ck6", "ck14", "ck15", "ck16", "ck17",
                "ck18", "ck19", "ck26", "ck27")) {
            s.textConfig.put(key, explain);
        }
        s.textConfig.put("ck7", "{\"title\":\"提示\",\"content\":\"请保持手机畅通，工程师会尽快联系您\",\"onoff\":\"on\"}");
        s.textConfig.put("ck8", "{\"title\":\"预约成功\",\"content\":\"预约成功，工程师将在24小时内联系您\",\"onoff\":\"on\"}");
        s.textConfig.put("ck9", "{\"title\":\"我已阅读并同意《服务协议》\",\"onoff\":\"on\",\"protocol_url\":\"https://example.invalid/agreement\"}");
        s.textConfig.put("ck20", "检测得分较低，恢复成功率不高，是否继续预约？");
        s.textConfig.put("ck21", "确定放弃本次恢复预约吗？");
        s.textConfig.put("ck22", "加急服务可优先安排工程师处理");
        s.textConfig.put("ck23", "支付成功，工程师将在24小时内联系您");
        s.textConfig.put("ck24", "加急服务暂未开放");
        // the free-order page (FreeOrderConfigBean); free_submit status 1 submits the order
        s.textConfig.put("ck63", "{\"free_comb_info\":{\"icon_url\":\"\",\"title\":\"免费预约恢复\","
                + "\"title_subhead\":\"工程师免费检测，确认可恢复后再付费\"},"
                + "\"free_type\":{\"title\":\"选择恢复类型\",\"type_list\":[{\"type_name\":\"微信聊天记录\",\"type_id\":3},"
                + "{\"type_name\":\"微信好友\",\"type_id\":2},{\"type_name\":\"QQ聊天记录\",\"type_id\":14}]},"
                + "\"free_explain\":{\"title\":\"服务说明\",\"content_list\":[{\"content\":\"提交信息后工程师将联系您\",\"show_status\":0},"
                + "{\"content\":\"工程师远程检测数据\",\"show_status\":0}]},"
                + "\"free_hit\":{\"title\":\"温馨提示\",\"content_list\":[{\"content\":\"请保持手机畅通，工程师会尽快联系您\",\"show_status\":1}]},"
                + "\"free_submit\":{\"title\":\"免费预约\",\"button_text\":\"免费提交预约\",\"customer_service_url\":\"\",\"status\":1},"
                + "\"free_submit_succeed_hint\":{\"title\":\"预约成功\",\"content\":\"预约成功，工程师将在24小时内联系您\"},"
                + "\"pay_submit\":{\"onoff\":\"on\",\"title\":\"\",\"button_text\":\"找工程师恢复\",\"button_text_sub\":\"专业工程师一对一恢复\"}}");
        s.businessConfig.put("chat_record_middle_page",
                "{\"go_counsel\":{\"title\":\"免费咨询\",\"title_sub\":\"\",\"onoff\":\"off\",\"service_url\":\"\",\"jump_status\":2}}");
        s.businessConfig.put("recover_page_check_config",
                "{\"enable_recover_score\":0,\"recover_way_page_status\":1,\"skip_btn_show\":true,\"is_show_form\":false}");
    }

    /** The id of the signed-in user the request's code belongs to (the account routes' users). */
    static int user(BackendServer server, Map<String, String> form) throws BackendServer.Fail {
        return AccountRoutes.user(server.state, form).id;
    }

    static Map<String, Object> orderJson(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("sn", o.sn);
        m.put("order_type", o.orderType);
        m.put("recover_type", o.recoverType);
        m.put("order_goods_name", o.goodsName);
        m.put("order_money", o.money);
        m.put("create_time", o.createTime);
        m.put("engineer_finish_time", o.finishTime);
        m.put("engineer_sn", o.engineerSn);
        m.put("status_admin", o.statusAdmin);
        m.put("status_user", o.statusAdmin);
        m.put("status_user_txt", statusText(o));
        return m;
    }

    static void install(BackendServer server) {
        RecoveryState s = server.state.recovery;
        seed(s);
        server.route("api/regain/getEngineerList", form -> {
            int level = parseInt(form.get("level"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (Map<String, Object> e : s.engineers) {
                    if (level == 0 || ((Integer) e.get("level")) == level) {
                        list.add(e);
                    }
                }
            }
            return list;
        });
        // Recovery goods are answered here; any other goods type goes to the goods route installed
        // before this one (VIP goods), if there is one.
        BackendServer.Route otherGoods = server.routeOf("api/goods/goodsList");
        server.route("api/goods/goodsList", form -> {
            List<Map<String, Object>> list;
            synchronized (s) {
                list = s.goods.get(form.getOrDefault("recover_type", ""));
                if (list == null) {
                    list = s.goods.get(form.getOrDefault("goods_type", ""));
                }
            }
            if (list == null && otherGoods != null) {
                return otherGoods.handle(form);
            }
            if (list == null) {
                throw new BackendServer.Fail(-1, "no goods of type " + form.get("goods_type"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goods_price_array", list);
            data.put("goods_notice", "");
            return data;
        });
        server.route("api/pay.recovery.pay/makeOrder", form -> {
            int userId = user(server, form);
            Order o = new Order();
            o.userId = userId;
            o.orderType = parseInt(form.get("order_type"));
            o.recoverType = parseInt(form.get("recover_type"));
            o.phone = form.get("user_phone_number");
            o.qq = form.get("user_qq_number");
            o.wechat = form.get("user_wechat_number");
            o.equipment = form.get("user_equipment_info");
            o.checkResult = form.get("user_check_result");
            o.remark = form.get("user_remark");
            o.goodsId = form.getOrDefault("goods_id", "");
            o.payChannel = form.getOrDefault("pay_channel", "");
            o.urgent = "1".equals(form.get("is_urgent"));
            o.createTime = System.currentTimeMillis() / 1000;
            synchronized (s) {
                if (o.orderType == 3) {
                    o.goodsName = "免费检测预约";
                    o.money = "0.00";
                    o.statusAdmin = 2;
                } else {
                    Map<String, Object> g = null;
                    for (List<Map<String, Object>> list : s.goods.values()) {
                        for (Map<String, Object> item : list) {
                            if (item.get("goods_id").equals(o.goodsId)) {
                                g = item;
                            }
                        }
                    }
                    if (g == null) {
                        throw new BackendServer.Fail(-1, "商品不存在");
                    }
                    o.goodsName = (String) g.get("goods_name");
                    java.math.BigDecimal money = new java.math.BigDecimal((String) g.get("goods_true_price"));
                    if (o.urgent) {
                        money = money.add(new java.math.BigDecimal((String) g.get("urgent_price")));
                    }
                    o.money = money.setScale(2).toPlainString();
                    o.statusAdmin = 1;
                }
                o.id = s.nextId.getAndIncrement();
                o.sn = "RC" + (100000 + o.id);
                s.orders.add(o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_sn", o.sn);
            if ("1".equals(o.payChannel)) {
                m.put("url", "appid=wx-standin&partnerid=1000&prepayid=" + o.sn + "&package=Sign=WXPay&noncestr="
                        + o.id + "&timestamp=" + o.createTime + "&sign=standin");
            } else if ("2".equals(o.payChannel)) {
                m.put("url", "app_id=standin&biz_content=" + o.sn + "&total_amount=" + o.money);
            } else if (!o.payChannel.isEmpty()) {
                m.put("url", server.url() + "pay/h5?order_sn=" + o.sn);
            }
            if ("7".equals(o.payChannel)) {
                m.put("form", AccountRoutes.payForm(server, o.sn));
            }
            return m;
        });
        server.route("pay/h5", form -> new BackendServer.Raw(
                "<html><body>stand-in pay page: no payment is made here</body></html>"));
        server.route("api/pay.recovery.callback/getOrderDetail", form -> payStatus(s, form));
        // The engineer appointment paid on its own ("onlypay"): a paid recovery order of the goods
        // bought, made and checked like the other recovery orders.
        BackendServer.Route recoveryOrder = server.routeOf("api/pay.recovery.pay/makeOrder");
        server.route("api/pay.onlypay.pay/makeOrder", form -> {
            Map<String, String> order = new LinkedHashMap<>(form);
            order.put("order_type", "2");
            order.putIfAbsent("recover_type", "0");
            return recoveryOrder.handle(order);
        });
        server.route("api/pay.onlypay.callback/getOrderDetail", form -> payStatus(s, form));
        // The H5 pay confirm page checks every order through the VIP callback: recovery orders are
        // answered here, others go to the route installed before this one.
        BackendServer.Route otherCallback = server.routeOf("api/pay.vip.callback/getOrderDetail");
        server.route("api/pay.vip.callback/getOrderDetail", form -> {
            if (otherCallback != null && s.find(form.getOrDefault("order_sn", "")) == null) {
                return otherCallback.handle(form);
            }
            return payStatus(s, form);
        });
        server.route("api/recovery/getRecoveryOrderList", form -> {
            int userId = user(server, form);
            int page = Math.max(1, parseInt(form.get("page")));
            int size = Math.max(1, parseInt(form.get("page_size")));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                List<Order> mine = new ArrayList<>();
                for (Order o : s.orders) {
                    if (o.userId == userId) {
                        mine.add(0, o);
                    }
                }
                for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                    list.add(orderJson(mine.get(i)));
                }
            }
            return list;
        });
        server.route("api/recovery/getRecoveryOrder", form -> {
            int userId = user(server, form);
            Order o = s.find(parseInt(form.get("id")));
            if (o == null || o.userId != userId) {
                throw new BackendServer.Fail(-1, "订单不存在");
            }
            return orderJson(o);
        });
        server.route("api/recovery/commentRecoveryOrder", form -> {
            int userId = user(server, form);
            synchronized (s) {
                Order o = s.find(parseInt(form.get("monad_id")));
                if (o == null || o.userId != userId) {
                    throw new BackendServer.Fail(-1, "订单不存在");
                }
                if (o.statusAdmin != 12 && o.statusAdmin != 13) {
                    throw new BackendServer.Fail(-1, "订单未完成，暂不能评价");
                }
                o.comment = form.get("content");
                o.statusAdmin = 13;
            }
            return null;
        });
        server.route("api/recovery/delRecoveryOrder", form -> {
            int userId = user(server, form);
            synchronized (s) {
                Order o = s.find(parseInt(form.get("id")));
                if (o == null || o.userId != userId) {
                    throw new BackendServer.Fail(-1, "订单不存在");
                }
                s.orders.remove(o);
            }
            return null;
        });
        server.route("api/common/textConfigList", form -> {
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (s) {
                for (String key : form.getOrDefault("config_key", "").split(",")) {
                    if (s.textConfig.containsKey(key.trim())) {
                        data.put(key.trim(), s.textConfig.get(key.trim()));
                    }
                }
            }
            return data;
        });
        server.route("api/common/businessConfigList", form -> {
            String key = form.getOrDefault("config_key", "");
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (s) {
                data.put(key, s.businessConfig.get(key));
            }
            return data;
        });
        server.route("api/common/getBusinessConfig", form -> {
            String key = form.getOrDefault("config_key", "");
            String value;
            synchronized (s) {
                value = s.businessConfig.get(key);
            }
            if (value == null) {
                throw new BackendServer.Fail(-1, "no config " + key);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("config_key", key);
            data.put("config_value", value);
            return data;
        });
    }

    static Map<String, Object> payStatus(RecoveryState s, Map<String, String> form) throws BackendServer.Fail {
        Order o = s.find(form.getOrDefault("order_sn", ""));
        if (o == null) {
            throw new BackendServer.Fail(-1, "订单不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pay_status", o.payStatus);
        m.put("pay_time", o.payTime);
        return m;
    }

    static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
