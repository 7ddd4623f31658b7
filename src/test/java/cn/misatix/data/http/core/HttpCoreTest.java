package cn.misatix.data.http.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.config.HttpConstants;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.http.utils.AESUtil;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.picture.scanner.spirit.BaseView;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request path of the app server: the host setting sends every request to the local server,
 * a "Domain-Name" header picks the host registered for it, and a session the server no longer
 * knows signs the user out locally (BaseObserver's -10022 rule).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpCoreTest {

    private HttpServer server;
    private final List<String> paths = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    private final List<String> domainHeaders = new ArrayList<>();
    private String reply;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    body.write(buf, 0, n);
                }
            }
            synchronized (paths) {
                paths.add(exchange.getRequestURI().getPath());
                bodies.add(body.toString("UTF-8"));
                domainHeaders.add(exchange.getRequestHeaders().getFirst("Domain-Name"));
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        System.clearProperty(HttpConstants.HOST_PROPERTY);
        server.stop(0);
    }

    private String local() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void domainNameHeaderSendsRequestToItsRegisteredHost() throws Exception {
        reply = "{}";
        RetrofitUrlManager.getInstance().putDomain("tx_token", local() + "xv/");
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();

        Request request = new Request.Builder()
                .url("https://yzf.qq.com/web/user_manage/info?limit=10")
                .header("Domain-Name", "tx_token")
                .build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }

        // the base path of the domain goes in front of the request's path; the header stays behind
        assertEquals("/xv/web/user_manage/info", paths.get(0));
        assertNull(domainHeaders.get(0));
    }

    @Test
    public void expiredSessionSignsTheUserOut() throws Exception {
        reply = "{\"status\":-10022,\"msg\":\"token expired\"}";
        System.setProperty(HttpConstants.HOST_PROPERTY, local());
        SPUserUitl.set(SPUserUitl.TOKEN, "old-token");
        List<String> toasts = new ArrayList<>();
        BaseView view = new BaseView() {
            @Override
            public void showToast(String msg) {
                toasts.add(msg);
            }
        };

        DataManager.getInstance().userDetail()
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(view) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        toasts.add("unexpected data");
                    }
                });

        // the request reached the local server (not the product's host) with the common
        // parameters encrypted in "code"
        assertEquals("/api/user/userDetail", paths.get(0));
        String code = URLDecoder.decode(bodies.get(0).replaceFirst("^code=", ""), "UTF-8");
        String json = AESUtil.decode(code, HttpConstants.API_AES_KEY, HttpConstants.API_AES_IV);
        assertNotNull(json);
        Map<?, ?> params = new Gson().fromJson(json, Map.class);
        assertEquals("old-token", params.get("token"));
        assertEquals("android", params.get("platform"));

        // status -10022: the local sign-in is cleared and the user is told once
        assertEquals("", SPUserUitl.get(SPUserUitl.TOKEN, ""));
        assertEquals(1, toasts.size());
        assertTrue(toasts.get(0).contains("登录失效"));
    }
}
