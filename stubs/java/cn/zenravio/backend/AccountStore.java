/*
 * Stand-in for the backend's account data (part of the backend stand-in, see BackendServer):
 * users made by sign-in, username/password accounts, VIP goods and orders, feedback, usage
 * counts and refunds, kept in memory. Orders stay unpaid: only markPaid (called by a test, as
 * the payment provider's notice would) pays one and extends the buyer's VIP time.
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountStore {

    /** One user of the app, made the first time a sign-in identity logs in. */
    public static class User {
        public final int id;
        public final String type;
        public final String openid;
        public String nickname;
        public String sex;
        public String avatar;
        public String province;
        public String city;
        /** End of VIP (gold) in epoch seconds; 0 = never bought. */
        public long vipEndTime;
        /** End of diamond VIP in epoch seconds; 0 = never bought. */
        public long svipEndTime;
        public boolean deleted;
        /** Today's uses per function type (112..128). */
        public final Map<Integer, Integer> todayUse = new LinkedHashMap<>();

        User(int id, String type, String openid) {
            this.id = id;
            this.type = type;
            this.openid = openid;
        }
    }

    /** A username/password account; signing in with it gives an openid for api/login/login. */
    public static class Account {
        public final int id;
        public final String userName;
        public final String password;
        public final String openid;

        Account(int id, String userName, String password, String openid) {
            this.id = id;
            this.userName = userName;
            this.password = password;
            this.openid = openid;
        }
    }

    /** One VIP package on sale. */
    public static class Goods {
        public final String goodsId;
        public final int goodsType;
        public final String name;
        public final String price;
        public final String truePrice;
        /** VIP days it gives; 0 = lifetime. */
        public final int days;
        public final boolean promotion;

        Goods(String goodsId, int goodsType, String name, String price, String truePrice, int days, boolean promotion) {
            this.goodsId = goodsId;
            this.goodsType = goodsType;
            this.name = name;
            this.price = price;
            this.truePrice = truePrice;
            this.days = days;
            this.promotion = promotion;
        }
    }

    /** An order; pay status 1 = unpaid, 2 = paid. */
    public static class Order {
        public final String orderSn;
        public final int userId;
        public final Goods goods;
        public final String payChannel;
        public int payStatus = 1;
        public long payTime;

        Order(String orderSn, int userId, Goods goods, String payChannel) {
            this.orderSn = orderSn;
            this.userId = userId;
            this.goods = goods;
            this.payChannel = payChannel;
        }
    }

    public static class Feedback {
        public final String id;
        public final int userId;
        public final String content;
        public final String contact;
        public final long createTime;
        public String reply = "";
        public boolean read = true;

        Feedback(String id, int userId, String content, String contact, long createTime) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.contact = contact;
            this.createTime = createTime;
        }
    }

    public static class Refund {
        public final String orderSn;
        public final int userId;
        public int status;

        public Refund(String orderSn, int userId, int status) {
            this.orderSn = orderSn;
            this.userId = userId;
            this.status = status;
        }
    }

    public static final long LIFETIME_END = 32503651200L;
    public static final int FREE_DAILY_USES = 3;
    public static final int VIP_DAILY_USES = 999;

    private final AtomicInteger ids = new AtomicInteger(1000);
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Refund> refunds = new ArrayList<>();

    public AccountStore() {
        addGoods(new Goods("101", 1, "黄金会员-月度", "38", "28", 31, false));
        addGoods(new Goods("102", 1, "黄金会员-年度", "168", "98", 365, false));
        addGoods(new Goods("103", 1, "黄金会员-永久", "298", "198", 0, false));
        addGoods(new Goods("301", 3, "钻石会员-月度", "68", "48", 31, false));
        addGoods(new Goods("302", 3, "钻石会员-年度", "298", "198", 365, false));
        addGoods(new Goods("303", 3, "钻石会员-永久", "498", "398", 0, false));
        addGoods(new Goods("191", 1, "黄金会员-限时特惠", "98", "58", 365, true));
    }

    private void addGoods(Goods g) {
        goods.put(g.goodsId, g);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The live user who signed in with this identity, made on first sign-in. */
    public synchronized User userFor(String type, String openid) {
        for (User user : users.values()) {
            if (!user.deleted && user.type.equals(type) && user.openid.equals(openid)) {
                return user;
            }
        }
        User user = new User(nextId(), type, openid);
        users.put(user.id, user);
        return user;
    }

    public synchronized Account register(String userName, String password) {
        if (accounts.containsKey(userName)) {
            return null;
        }
        int id = nextId();
        Account account = new Account(id, userName, password, "acc_" + id + "_" + userName);
        accounts.put(userName, account);
        return account;
    }

    public synchronized Account checkPassword(String userName, String password) {
        Account account = accounts.get(userName);
        return account != null && account.password.equals(password) ? account : null;
    }

    public synchronized Order makeOrder(int userId, Goods g, String payChannel) {
        Order order = new Order("VIP" + System.currentTimeMillis() + nextId(), userId, g, payChannel);
        orders.put(order.orderSn, order);
        return order;
    }

    /**
     * Pays an order, as the payment provider's notice would, and extends the buyer's VIP from
     * the later of now and the current end. Returns false for an unknown or already-paid order.
     */
    public synchronized boolean markPaid(String orderSn) {
        Order order = orders.get(orderSn);
        if (order == null || order.payStatus == 2) {
            return false;
        }
        order.payStatus = 2;
        long now = System.currentTimeMillis() / 1000;
        order.payTime = now;
        User user = users.get(order.userId);
        if (user != null) {
            if (order.goods.goodsType == 3) {
                user.svipEndTime = extend(user.svipEndTime, now, order.goods.days);
            }
            user.vipEndTime = extend(user.vipEndTime, now, order.goods.days);
        }
        return true;
    }

    private static long extend(long end, long now, int days) {
        if (days == 0) {
            return LIFETIME_END;
        }
        if (end >= LIFETIME_END) {
            return end;
        }
        return Math.max(end, now) + days * 86400L;
    }

    public synchronized boolean isVip(User user) {
        return user.vipEndTime >= System.currentTimeMillis() / 1000;
    }

    public synchronized Feedback addFeedback(int userId, String content, String contact) {
        Feedback feedback = new Feedback(String.valueOf(nextId()), userId, content, contact, System.currentTimeMillis() / 1000);
        feedbacks.add(feedback);
        return feedback;
    }

    /** Answers a feedback, as support staff would; the user then has an unread reply. */
    public synchronized void reply(String feedbackId, String reply) {
        for (Feedback feedback : feedbacks) {
            if (feedback.id.equals(feedbackId)) {
                feedback.reply = reply;
                feedback.read = false;
            }
        }
    }
}
