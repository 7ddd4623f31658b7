package cn.misatix.data.chatrecoverlib.mvp.order;

import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.backend.RecoveryRoutes;

/**
 * The backend stand-in with a signed-in user, for the order and payment tests.
 */
public final class OrderBackend {
    public final BackendServer server;
    public final int userId;

    private OrderBackend(BackendServer server, int userId) {
        this.server = server;
        this.userId = userId;
    }

    public static OrderBackend startSignedIn() throws Exception {
        BackendServer server = BackendServer.start();
        AccountStore.User user = server.state.account.userFor("wx", "orders-test");
        server.state.tokens.put("orders-token", user.id);
        SPUserUitl.set(SPUserUitl.TOKEN, "orders-token");
        SPUserUitl.set(SPUserUitl.USER_ID, String.valueOf(user.id));
        return new OrderBackend(server, user.id);
    }

    public RecoveryRoutes.RecoveryState recovery() {
        return server.state.recovery;
    }

    /** An order of the signed-in user, as if made on the order pages. */
    public RecoveryRoutes.Order addOrder(int orderType, int statusAdmin) {
        RecoveryRoutes.RecoveryState s = server.state.recovery;
        synchronized (s) {
            RecoveryRoutes.Order o = new RecoveryRoutes.Order();
            o.id = 100 + s.orders.size();
            o.sn = "RC" + o.id;
            o.userId = userId;
            o.orderType = orderType;
            o.recoverType = 3;
            o.goodsName = "微信聊天记录恢复";
            o.money = orderType == 3 ? "0.00" : "39.90";
            o.statusAdmin = statusAdmin;
            o.createTime = System.currentTimeMillis() / 1000;
            s.orders.add(o);
            return o;
        }
    }

    /** How many times a path was called so far. */
    public long calls(String path) {
        return server.calls().stream().filter(path::equals).count();
    }

    public void stop() {
        server.stop();
    }
}
