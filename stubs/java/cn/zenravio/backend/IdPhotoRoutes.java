/*
 * Stand-in routes of the backend (see BackendServer) for the ID photo job: the size
 * specifications, the ID photo server (HOST_ID_PHOTO: idcard/all, idcardv5/make), the background
 * colour change, and ID photo orders (made unpaid; only a test's own call marks one paid) with
 * their list and detail.
 * A made photo is cut to the specification's shape, scaled to its pixel size and put on each
 * background colour: the background is the colour of the picture's top corners, and every pixel
 * close to it takes the chosen colour (a plain colour key, not a person detector).
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdPhotoRoutes {

    /** In-memory data of the ID photo routes of one server. */
    public static final class State {
        /** Size specifications, in catalogue order. */
        public final List<Map<String, Object>> specifications = new ArrayList<>();
        /** Made photos: pic_id to the uploaded picture's bytes. */
        public final Map<String, byte[]> photos = new ConcurrentHashMap<>();
        /** Made photos: pic_id to the specification it was made for. */
        final Map<String, Map<String, Object>> photoSpecs = new ConcurrentHashMap<>();
        /** ID photo orders: order_sn to the order's fields (pay_status 1 = unpaid, 2 = paid). */
        public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
        final AtomicInteger sequence = new AtomicInteger(1000);

        /** Marks an order paid, as the payment callback would; for tests only. */
        public void markPaid(String orderSn) {
            Map<String, Object> order = orders.get(orderSn);
            if (order != null) {
                order.put("pay_status", 2);
                order.put("pay_time", System.currentTimeMillis() / 1000);
            }
        }
    }

    private static final Map<BackendServer, State> STATES = new WeakHashMap<>();

    private IdPhotoRoutes() {
    }

    /** The ID photo data of a running stand-in. */
    public static synchronized State state(BackendServer server) {
        return STATES.get(server);
    }

    static void install(BackendServer server) {
        State state = new State();
        synchronized (IdPhotoRoutes.class) {
            STATES.put(server, state);
        }
        addSpec(state, 1, "一寸", "25x35mm", "295*413 px", "white,blue,red");
        addSpec(state, 2, "二寸", "35x49mm", "413*579 px", "white,blue,red");
        addSpec(state, 3, "小一寸", "22x32mm", "260*378 px", "white,blue,red");
        addSpec(state, 4, "小二寸", "35x45mm", "413*531 px", "white,blue,red");
        addSpec(state, 5, "大一寸", "33x48mm", "390*567 px", "white,blue,red");
        addSpec(state, 6, "身份证", "26x32mm", "358*441 px", "white");
        addSpec(state, 7, "护照", "33x48mm", "390*567 px", "white");
        addSpec(state, 8, "驾驶证", "22x32mm", "260*378 px", "white");
        addSpec(state, 9, "社保卡", "26x32mm", "358*441 px", "white");
        addSpec(state, 10, "教师资格证", "25x35mm", "295*413 px", "white,blue");
        addSpec(state, 11, "英语四六级考试", "12x16mm", "144*192 px", "white,blue");
        addSpec(state, 12, "简历照片", "25x35mm", "295*413 px", "white,blue,red,grey");

        server.route("api/photo/getPhotoSpecifications", form -> {
            String title = form.getOrDefault("title", "");
            String cate = form.getOrDefault("cate", "");
            int page = Math.max(1, parseInt(form.get("page"), 1));
            int pageSize = Math.max(1, parseInt(form.get("page_size"), 30));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> spec : state.specifications) {
                if (((String) spec.get("title")).contains(title) && ((String) spec.get("title")).contains(cate)) {
                    found.add(spec);
                }
            }
            int from = Math.min(found.size(), (page - 1) * pageSize);
            int to = Math.min(found.size(), from + pageSize);
            return new ArrayList<>(found.subList(from, to));
        });
        server.route("api/photo/getPhotoSpecificationDetail", form -> {
            Map<String, Object> spec = spec(state, parseInt(form.get("id"), -1));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(spec);
            return list;
        });
        BackendServer.Route make = form -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            String image = form.getOrDefault("image", "");
            Map<String, Object> spec;
            byte[] bytes;
            try {
                spec = spec(state, parseInt(form.get("item_id"), -1));
                bytes = Base64.getMimeDecoder().decode(image);
            } catch (BackendServer.Fail | IllegalArgumentException e) {
                reply.put("status", 1);
                reply.put("msg", e.getMessage());
                return new BackendServer.Raw(reply);
            }
            if (bytes.length == 0) {
                reply.put("status", 2);
                reply.put("msg", "no image");
                return new BackendServer.Raw(reply);
            }
            String picId = "idp" + state.sequence.incrementAndGet();
            state.photos.put(picId, bytes);
            state.photoSpecs.put(picId, spec);
            Map<String, Object> colours = new LinkedHashMap<>();
            for (String colour : ((String) spec.get("bg_color")).split(",")) {
                colours.put(colour, server.url() + "idphoto/image?pic_id=" + picId + "&color=" + colour);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", colours);
            data.put("pic_id", picId);
            reply.put("status", 0);
            reply.put("msg", "ok");
            reply.put("data", data);
            return new BackendServer.Raw(reply);
        };
        server.route("idcard/all", make);
        server.route("idcardv5/make", make);
        server.route("idphoto/image", form -> {
            String picId = form.getOrDefault("pic_id", "");
            byte[] bytes = state.photos.get(picId);
            if (bytes == null) {
                throw new BackendServer.Fail(-1, "no such photo");
            }
            return new BackendServer.Raw(render(bytes, (String) state.photoSpecs.get(picId).get("pixel_size"),
                    form.getOrDefault("color", "white")));
        });
        server.route("api/handleimg/inchPhotoProcessBgColor", form -> {
            String url = form.getOrDefault("remote_image_url", "");
            if (url.isEmpty()) {
                throw new BackendServer.Fail(-1, "remote_image_url is empty");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("url", url);
            result.put("pic_id", "bg" + state.sequence.incrementAndGet());
            result.put("color_id", form.getOrDefault("color_id", ""));
            result.put("process_version", form.getOrDefault("deal_version", ""));
            return result;
        });
        server.route("api/pay.photo.pay/makeOrder", form -> {
            String channel = form.getOrDefault("pay_channel", "");
            if (!channel.equals("1") && !channel.equals("2")) {
                throw new BackendServer.Fail(-1, "支付方式错误");
            }
            Map<String, Object> spec = spec(state, parseInt(form.get("photo_specification_id"), -1));
            List<Object> photos;
            try {
                photos = new com.google.gson.Gson().fromJson(form.getOrDefault("photo_url", ""), List.class);
            } catch (RuntimeException e) {
                photos = null;
            }
            if (photos == null || photos.isEmpty()) {
                throw new BackendServer.Fail(-1, "photo_url is empty");
            }
            AccountStore.Goods goods;
            synchronized (server.state.account) {
                goods = server.state.account.goods.get(form.getOrDefault("goods_id", ""));
            }
            int id = state.sequence.incrementAndGet();
            String sn = "IDP" + System.currentTimeMillis() + id;
            Map<String, Object> order = new ConcurrentHashMap<>();
            order.put("id", String.valueOf(id));
            order.put("order_sn", sn);
            for (String field : new String[]{"title", "pixel_size", "print_size", "resolution", "file_size"}) {
                order.put(field, spec.get(field));
            }
            order.put("order_money", goods == null ? "0" : goods.truePrice);
            order.put("create_time", System.currentTimeMillis() / 1000);
            order.put("photos", photos);
            order.put("goods_id", form.getOrDefault("goods_id", ""));
            order.put("pay_channel", channel);
            order.put("photo_specification_id", form.getOrDefault("photo_specification_id", ""));
            order.put("photo_url", form.getOrDefault("photo_url", ""));
            order.put("pay_status", 1);
            order.put("pay_time", 0L);
            state.orders.put(sn, order);
            Map<String, Object> made = new LinkedHashMap<>();
            made.put("order_sn", sn);
            made.put("url", channel.equals("1")
                    ? "appid=stand-in&partnerid=stand-in&prepayid=" + sn + "&package=Sign=WXPay&noncestr=" + sn + "&timestamp=" + System.currentTimeMillis() / 1000 + "&sign=stand-in"
                    : "out_trade_no=" + sn + "&subject=id_photo&total_amount=0");
            return made;
        });
        // The order list and an order's detail, newest first; photo_url is the list of photos the
        // order was made with.
        server.route("api/orders/getOrderCumSpecificationList", form -> {
            int page = Math.max(1, parseInt(form.get("page"), 1));
            int pageSize = Math.max(1, parseInt(form.get("page_size"), 20));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> order : state.orders.values()) {
                all.add(orderView(order));
            }
            all.sort((a, b) -> Integer.parseInt((String) b.get("id")) - Integer.parseInt((String) a.get("id")));
            int from = Math.min(all.size(), (page - 1) * pageSize);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        });
        server.route("api/orders/getOrderCumSpecificationDetail", form -> {
            for (Map<String, Object> order : state.orders.values()) {
                if (order.get("id").equals(form.getOrDefault("id", ""))) {
                    return orderView(order);
                }
            }
            throw new BackendServer.Fail(-1, "订单不存在");
        });
        server.route("api/pay.photo.callback/getOrderDetail", form -> {
            Map<String, Object> order = state.orders.get(form.getOrDefault("order_sn", ""));
            if (order == null) {
                throw new BackendServer.Fail(-1, "订单不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("pay_status", order.get("pay_status"));
            detail.put("pay_time", order.get("pay_time"));
            return detail;
        });
    }

    /** An order as the order list and detail give it. */
    private static Map<String, Object> orderView(Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        view.remove("photos");
        view.put("photo_url", order.get("photos"));
        return view;
    }

    /** Background colours by the names the specifications list. */
    private static int colour(String name) {
        switch (name) {
            case "blue": return 0x438EDB;
            case "red": return 0xD9001B;
            case "grey": return 0xBFBFBF;
            default: return 0xFFFFFF;
        }
    }

    /**
     * The picture cut to the size's shape around its centre, scaled to "W*H px", with the pixels
     * near the top corners' colour turned into the background colour; a JPEG.
     */
    static byte[] render(byte[] picture, String pixelSize, String colourName) throws BackendServer.Fail {
        try {
            java.awt.image.BufferedImage src = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
            if (src == null) {
                throw new BackendServer.Fail(-1, "not a picture");
            }
            String[] wh = pixelSize.replace(" px", "").split("\\*");
            int w = Integer.parseInt(wh[0].trim());
            int h = Integer.parseInt(wh[1].trim());
            int cw = src.getWidth();
            int ch = (int) ((long) cw * h / w);
            if (ch > src.getHeight()) {
                ch = src.getHeight();
                cw = (int) ((long) ch * w / h);
            }
            int x0 = (src.getWidth() - cw) / 2;
            int y0 = (src.getHeight() - ch) / 2;
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(src, 0, 0, w, h, x0, y0, x0 + cw, y0 + ch, null);
            g.dispose();
            int key = out.getRGB(0, 0) & 0xFFFFFF;
            int key2 = out.getRGB(w - 1, 0) & 0xFFFFFF;
            int bg = colour(colourName);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int p = out.getRGB(x, y) & 0xFFFFFF;
                    if (near(p, key) || near(p, key2)) {
                        out.setRGB(x, y, bg);
                    }
                }
            }
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "jpg", jpeg);
            return jpeg.toByteArray();
        } catch (java.io.IOException | RuntimeException e) {
            throw new BackendServer.Fail(-1, "bad picture: " + e.getMessage());
        }
    }

    private static boolean near(int a, int b) {
        int dr = ((a >> 16) & 0xFF) - ((b >> 16) & 0xFF);
        int dg = ((a >> 8) & 0xFF) - ((b >> 8) & 0xFF);
        int db = (a & 0xFF) - (b & 0xFF);
        return dr * dr + dg * dg + db * db < 40 * 40;
    }

    private static void addSpec(State state, int id, String title, String print, String pixel, String colours) {
        Map<String, Object> spec = new LinkedHashMap<>();
        spec.put("code_id", id);
        spec.put("title", title);
        spec.put("print_size", print);
        spec.put("pixel_size", pixel);
        spec.put("resolution", "300dpi");
        spec.put("file_size", "");
        spec.put("bg_color", colours);
        state.specifications.add(spec);
    }

    private static Map<String, Object> spec(State state, int id) throws BackendServer.Fail {
        for (Map<String, Object> spec : state.specifications) {
            if (((Integer) spec.get("code_id")) == id) {
                return spec;
            }
        }
        throw new BackendServer.Fail(-1, "规格不存在");
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
