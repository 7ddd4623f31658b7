/*
 * Stand-in routes of the Evvitra mediation's own-ad server (see BackendServer): the bid request of
 * a slot (JSON in, the OpenRTB-like answer out: seatbid/bid, or nbr when there is no ad), the
 * creative's picture (a solid PNG made here), the video (none: 404) and the tracking calls.
 * Answers come from OwnAdState.
 */
package cn.zenravio.backend;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class OwnAdRoutes {
    private static final Gson GSON = new Gson();

    private OwnAdRoutes() {
    }

    static void install(BackendServer server) {
        OwnAdState own = server.state.ownAds;
        server.route("evvitra/custom/bid", form -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> request = form.get("json") == null ? null : GSON.fromJson(form.get("json"), Map.class);
            if (request == null) {
                throw new BackendServer.Fail(-1, "no bid request");
            }
            own.bidRequests.add(request);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("id", request.get("id"));
            Map<String, Object> bid;
            synchronized (own) {
                bid = own.bidsBySlot.get(String.valueOf(request.get("slot_id")));
            }
            if (bid == null) {
                reply.put("nbr", 2);
            } else {
                reply.put("bidid", "bid-" + request.get("id"));
                Map<String, Object> seat = new LinkedHashMap<>();
                seat.put("bid", Collections.singletonList(bid));
                reply.put("seatbid", new ArrayList<>(Collections.singletonList(seat)));
            }
            return new BackendServer.Raw(GSON.toJson(reply));
        });
        server.route("evvitra/custom/track", form -> {
            own.events.add(form.getOrDefault("ev", "") + ":" + form.getOrDefault("crid", ""));
            return new BackendServer.Raw("");
        });
        server.route("evvitra/custom/creative", form -> {
            int w = parse(form.get("w"), 72);
            int h = parse(form.get("h"), 128);
            int rgb = (int) Long.parseLong(form.getOrDefault("color", "3366CC"), 16);
            return new BackendServer.Raw(solidPng(Math.min(w, 512), Math.min(h, 512), rgb));
        });
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A w x h PNG of one colour (8-bit RGB). */
    static byte[] solidPng(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write((rgb >> 16) & 0xff);
                    raw.write((rgb >> 8) & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) {
                z.write(buf, 0, deflater.deflate(buf));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
