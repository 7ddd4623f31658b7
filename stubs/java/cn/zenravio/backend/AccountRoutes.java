/*
 * Stand-in routes of the backend (see BackendServer) for accounts: sign-in, username/password
 * accounts, user detail, deleting a user, VIP goods and orders (unpaid unless
 * AccountStore.markPaid is called), feedback, usage counts and refunds.
 */
package cn.zenravio.backend;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AccountRoutes {
    static final int NOT_LOGGED_IN = -10022;

    private AccountRoutes() {
    }

    /** The app's AES key and IV for its "code" field (HttpConstants.API_AES_KEY / API_AES_IV). */
    static final String CODE_KEY = "zenravioOcrKey16";
    static final String CODE_IV = "zenravioOcrIv016";

    /**
     * The login token a request carries: the app sends its common parameters (with "token") as
     * AES-CBC encrypted, hex-encoded JSON in "code"; a plain token in "token" or "code" is taken
     * as it is.
     */
    static String token(Map<String, String> form) {
        if (form.containsKey("token")) {
            return form.get("token");
        }
        String code = form.getOrDefault("code", "");
        try {
            byte[] bytes = new byte[code.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CODE_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(CODE_IV.getBytes(StandardCharsets.UTF_8)));
            String json = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
            Object token = new Gson().fromJson(json, Map.class).get("token");
            return token == null ? "" : String.valueOf(token);
        } catch (Exception e) {
            return code;
        }
    }

    static AccountStore.User user(BackendState state, Map<String, String> form) throws BackendServer.Fail {
        Integer id = state.tokens.get(token(form));
        AccountStore.User user = null;
        if (id != null) {
            synchronized (state.account) {
                user = state.account.users.get(id);
            }
        }
        if (user == null || user.deleted) {
            throw new BackendServer.Fail(NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    static String required(Map<String, String> form, String key, String message) throws BackendServer.Fail {
        String value = form.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new BackendServer.Fail(-1, message);
        }
        return value.trim();
    }

    static void install(BackendServer server) {
        BackendState state = server.state;
        AccountStore store = state.account;
        // The support entries the screens place by position (1 to 5), and the support ways: 1 online
        // chat (its hours), 2 WeChat (the id its dialog shows), 3 enterprise WeChat, 4 feedback,
        // 5 phone (the number its dialog shows).
        synchronized (state.commonConfig) {
            String[][] ways = {{"在线客服", "工作日 9:00-18:00", ""}, {"微信号", "", "zenravio_kf"},
                    {"企业微信客服", "", ""}, {"意见反馈", "", ""}, {"客服电话", "", "400-800-1234"}};
            StringBuilder entries = new StringBuilder();
            StringBuilder way = new StringBuilder();
            for (int position = 1; position <= 5; position++) {
                String[] w = ways[position - 1];
                entries.append(position > 1 ? "," : "").append("{\"position\":").append(position)
                        .append(",\"is_show\":true,\"show_text\":\"联系客服\",\"describe\":\"工作日 9:00-18:00\"}");
                way.append(position > 1 ? "," : "").append("{\"position\":").append(position)
                        .append(",\"is_show\":true,\"text\":\"").append(w[0]).append("\",\"other_text\":\"").append(w[1])
                        .append("\",\"realize\":\"").append(w[2]).append("\",\"app_id\":\"\",\"enterprise_id\":\"\"}");
            }
            state.commonConfig.putIfAbsent("customer_service",
                    "{\"entry\":[" + entries + "],\"way\":[" + way + "]}");
        }

        server.route("api/login/login", form -> {
            String type = required(form, "type", "登录方式不能为空");
            String openid = required(form, "openid", "授权信息缺失");
            AccountStore.User user;
            synchronized (store) {
                user = store.userFor(type, openid);
                user.nickname = form.getOrDefault("nickname", user.nickname);
                user.sex = form.getOrDefault("sex", user.sex);
                user.avatar = form.getOrDefault("avator_url", user.avatar);
                user.province = form.getOrDefault("province_name", user.province);
                user.city = form.getOrDefault("city_name", user.city);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            state.tokens.put(token, user.id);
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("token", token);
            login.put("user_id", String.valueOf(user.id));
            return login;
        });
        server.route("api/sh.user/login", form -> {
            String name = required(form, "user_name", "请输入用户名");
            String password = required(form, "password", "请输入密码");
            AccountStore.Account account = store.checkPassword(name, password);
            if (account == null) {
                throw new BackendServer.Fail(-1, "用户名或密码错误");
            }
            return audit(account);
        });
        server.route("api/sh.user/register", form -> {
            String name = required(form, "user_name", "请输入用户名");
            String password = required(form, "password", "请输入密码");
            AccountStore.Account account = store.register(name, password);
            if (account == null) {
                throw new BackendServer.Fail(-1, "用户名已存在");
            }
            return audit(account);
        });
        server.route("api/login/logout", form -> {
            state.tokens.remove(token(form));
            return new LinkedHashMap<>();
        });
        server.route("api/user/userDetail", form -> detail(store, user(state, form)));
        server.route("api/user/userDel", form -> {
            AccountStore.User user = user(state, form);
            synchronized (store) {
                user.deleted = true;
            }
            state.tokens.values().removeIf(id -> id == user.id);
            return new LinkedHashMap<>();
        });

        server.route("api/goods/goodsList", form -> {
            int type = parseInt(form.getOrDefault("goods_type", "1"), 1);
            boolean promotion = "2".equals(form.get("price_type"));
            return goodsList(store, type, promotion);
        });
        server.route("api/pay.vip.pay/makeOrder", form -> {
            AccountStore.User user = user(state, form);
            String goodsId = required(form, "goods_id", "请选择套餐");
            String channel = required(form, "pay_channel", "请选择支付方式");
            AccountStore.Goods goods;
            synchronized (store) {
                goods = store.goods.get(goodsId);
            }
            if (goods == null) {
                throw new BackendServer.Fail(-1, "套餐不存在");
            }
            AccountStore.Order order = store.makeOrder(user.id, goods, channel);
            Map<String, Object> made = new LinkedHashMap<>();
            made.put("order_sn", order.orderSn);
            made.put("appid", "");
            made.put("url", payString(server, order, channel));
            if ("7".equals(channel)) {
                made.put("form", payForm(server, order.orderSn));
            }
            return made;
        });
        BackendServer.Route orderDetail = form -> {
            String orderSn = required(form, "order_sn", "订单号不能为空");
            AccountStore.Order order;
            synchronized (store) {
                order = store.orders.get(orderSn);
            }
            if (order == null) {
                throw new BackendServer.Fail(-1, "订单不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("order_sn", order.orderSn);
            detail.put("pay_status", order.payStatus);
            detail.put("pay_time", order.payTime);
            return detail;
        };
        server.route("api/pay.vip.callback/getOrderDetail", orderDetail);
        server.route("api/marketing/getPurchaser", form -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (AccountStore.Order order : store.orders.values()) {
                    if (order.payStatus != 2) {
                        continue;
                    }
                    AccountStore.User buyer = store.users.get(order.userId);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("avator", buyer == null ? "" : buyer.avatar);
                    item.put("nickname", buyer == null || buyer.nickname == null ? "用户" : buyer.nickname);
                    item.put("date_text", "刚刚");
                    item.put("purchase_text", "开通了" + order.goods.name);
                    list.add(item);
                }
            }
            return list;
        });
        server.route("api/user/getMarketingResult", form -> {
            user(state, form);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("is_praise", 0);
            return result;
        });
        server.route("api/common/getCommentRandom", form -> {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("content", "识别准确，转文字很方便，推荐！");
            return comment;
        });

        server.route("api/common/feedBackAdd", form -> {
            AccountStore.User user = user(state, form);
            String content = required(form, "content", "反馈内容不能为空");
            store.addFeedback(user.id, content, form.getOrDefault("contact", ""));
            return new LinkedHashMap<>();
        });
        server.route("api/user/userFeedbackList", form -> {
            AccountStore.User user = user(state, form);
            int page = Math.max(1, parseInt(form.getOrDefault("page", "1"), 1));
            int size = Math.max(1, parseInt(form.getOrDefault("page_size", "20"), 20));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (store) {
                for (int i = store.feedbacks.size() - 1; i >= 0; i--) {
                    AccountStore.Feedback f = store.feedbacks.get(i);
                    if (f.userId != user.id) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", f.id);
                    item.put("user_id", String.valueOf(f.userId));
                    item.put("content", f.content);
                    item.put("contact", f.contact);
                    item.put("reply", f.reply);
                    item.put("status", f.reply.isEmpty() ? 0 : 2);
                    item.put("user_is_read", f.read ? 1 : 0);
                    item.put("create_time", f.createTime);
                    item.put("update_time", f.createTime);
                    all.add(item);
                }
            }
            int from = Math.min(all.size(), (page - 1) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        });
        server.route("api/user/userUnreadFeedbackCount", form -> {
            AccountStore.User user = user(state, form);
            int unread = 0;
            synchronized (store) {
                for (AccountStore.Feedback f : store.feedbacks) {
                    if (f.userId == user.id && !f.read) {
                        unread++;
                    }
                }
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("user_unread_feedback_count", unread);
            return count;
        });
        server.route("api/user/editUserAllUnreadFeedback", form -> {
            AccountStore.User user = user(state, form);
            synchronized (store) {
                for (AccountStore.Feedback f : store.feedbacks) {
                    if (f.userId == user.id) {
                        f.read = true;
                    }
                }
            }
            return new LinkedHashMap<>();
        });
        server.route("api/common/getHelpListPage", form -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[][] help = {
                    {"1", "识别次数用完了怎么办？", "开通会员后可不限次数识别。"},
                    {"2", "开通会员后没有生效？", "请在“我的”页面下拉刷新，或退出重新登录。"},
            };
            for (String[] h : help) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", h[0]);
                item.put("title", h[1]);
                item.put("content", h[2]);
                list.add(item);
            }
            return list;
        });

        server.route("api/Account/getUserAccountNumList", form -> {
            AccountStore.User user = user(state, form);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                boolean vip = store.isVip(user);
                for (int type = 112; type <= 128; type++) {
                    int dailyMax = vip ? AccountStore.VIP_DAILY_USES : AccountStore.FREE_DAILY_USES;
                    int used = user.todayUse.getOrDefault(type, 0);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("type", type);
                    item.put("today_max", dailyMax);
                    item.put("today_use", used);
                    item.put("currentmonth_max", dailyMax * 30);
                    item.put("currentmonth_use", used);
                    list.add(item);
                }
            }
            return list;
        });
        server.route("api/user/getUserRefundList", form -> {
            AccountStore.User user = user(state, form);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (AccountStore.Refund refund : store.refunds) {
                    if (refund.userId == user.id) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("order_sn", refund.orderSn);
                        item.put("status", refund.status);
                        list.add(item);
                    }
                }
            }
            return list;
        });
    }

    static Map<String, Object> audit(AccountStore.Account account) {
        Map<String, Object> audit = new LinkedHashMap<>();
        audit.put("id", account.id);
        audit.put("openid", account.openid);
        return audit;
    }

    static Map<String, Object> detail(AccountStore store, AccountStore.User user) {
        Map<String, Object> detail = new LinkedHashMap<>();
        synchronized (store) {
            detail.put("id", String.valueOf(user.id));
            detail.put("nickname", user.nickname == null ? "" : user.nickname);
            detail.put("sex", user.sex == null ? "" : user.sex);
            detail.put("avator", user.avatar == null ? "" : user.avatar);
            detail.put("user_id_authcode", String.valueOf(user.id));
            detail.put("vip_end_time", user.vipEndTime);
            detail.put("svip_end_time", user.svipEndTime);
            detail.put("is_close_ad", store.isVip(user) ? 1 : 0);
        }
        return detail;
    }

    static Map<String, Object> goodsList(AccountStore store, int type, boolean promotion) {
        List<Map<String, Object>> prices = new ArrayList<>();
        synchronized (store) {
            for (AccountStore.Goods g : store.goods.values()) {
                if (g.goodsType != type || g.promotion != promotion) {
                    continue;
                }
                Map<String, Object> price = new LinkedHashMap<>();
                price.put("goods_id", g.goodsId);
                price.put("goods_type", g.goodsType);
                price.put("goods_name", g.name);
                price.put("goods_price", g.price);
                price.put("goods_true_price", g.truePrice);
                price.put("goods_price_detail", g.days == 0 ? "永久有效" : g.days + "天");
                price.put("status", 1);
                price.put("pay_discount_channel", 1);
                price.put("pay_discount_explanation", "推荐");
                prices.add(price);
            }
        }
        List<Map<String, Object>> describe = new ArrayList<>();
        for (String title : Arrays.asList("无限识别", "证件识别", "批量导出", "去除广告")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", title);
            d.put("icon_url", "");
            d.put("vip", "1");
            describe.add(d);
        }
        Map<String, Object> describeArray = new LinkedHashMap<>();
        describeArray.put("describe_title", type == 3 ? "钻石会员特权" : "会员特权");
        describeArray.put("describe_array", describe);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("goods_price_array", prices);
        list.put("goods_describe_array", describeArray);
        list.put("goods_notice", "");
        list.put("goods_notice_array", new ArrayList<>(Arrays.asList("虚拟商品，开通后不支持退款")));
        return list;
    }

    /**
     * What the app hands to the payment SDK: the WeChat pay parameters for channel 1, an Alipay
     * order string for channel 2, and for the H5 / scan / mini-program channels the address of the
     * stand-in's own pay page. Nothing here can take money.
     */
    static String payString(BackendServer server, AccountStore.Order order, String channel) {
        switch (channel) {
            case "1":
                return "appid=wx_standin&partnerid=standin&prepayid=" + order.orderSn
                        + "&package=Sign=WXPay&noncestr=" + order.orderSn + "&timestamp="
                        + (System.currentTimeMillis() / 1000) + "&sign=standin";
            case "2":
                return "app_id=standin&out_trade_no=" + order.orderSn + "&total_amount=" + order.goods.truePrice;
            default:
                return server.url() + "pay/h5?order_sn=" + order.orderSn;
        }
    }

    /**
     * What Alipay's H5 pay (channel 7) answers: an HTML form that the page submits at once, here
     * to the stand-in's own pay page (which takes no money).
     */
    static String payForm(BackendServer server, String orderSn) {
        return "<form name=\"punchout_form\" method=\"post\" action=\"" + server.url() + "pay/h5\">"
                + "<input type=\"hidden\" name=\"order_sn\" value=\"" + orderSn + "\">"
                + "<input type=\"submit\" value=\"立即支付\" style=\"display:none\"></form>"
                + "<script>document.forms[0].submit();</script>";
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
