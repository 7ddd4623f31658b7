/*
 * Stand-in for the Evvitra mediation's own-ad server's data (part of the backend stand-in, see
 * BackendServer and OwnAdRoutes): the ad each slot answers with, kept in memory, and the bid
 * requests and tracking calls (exposure, click, win, loss) it got. Empty at start: no slot fills.
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OwnAdState {
    /** The bid (as the server sends it) each slot id answers with; a slot not here answers no bid. */
    public final Map<String, Map<String, Object>> bidsBySlot = new LinkedHashMap<>();
    /** The bid requests got, in order (id, app_id, slot_id, ad_type). */
    public final List<Map<String, Object>> bidRequests = Collections.synchronizedList(new ArrayList<>());
    /** The tracking calls got, in order, as "event:crid" (imp, click, win, loss, vstart, vend). */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Makes the slot answer with a plain ad: an image ad (ctype 2) or a video ad (ctype 3) whose
     * picture is a solid placeholder of the given colour (RRGGBB) served by this stand-in, at the
     * price (fen of CPM), opening a landing page on click.
     */
    public synchronized Map<String, Object> putAd(String slotId, int ctype, int price, String color) {
        String crid = "crid-" + slotId;
        Map<String, Object> bid = new LinkedHashMap<>();
        bid.put("impid", "1");
        bid.put("price", price);
        bid.put("crid", crid);
        bid.put("dspid", "own");
        bid.put("ctype", ctype);
        bid.put("action", 1);
        bid.put("title", "Own ad " + slotId);
        bid.put("desc", "Placeholder ad of slot " + slotId);
        bid.put("brand_name", "Evvitra");
        String picture = "evvitra/custom/creative?color=" + color + "&w=72&h=128";
        bid.put("brand_logo", picture);
        bid.put("ldp", "evvitra/custom/landing?crid=" + crid);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("url", picture);
        image.put("width", 72);
        image.put("height", 128);
        bid.put("image", Collections.singletonList(image));
        if (ctype == 3) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("vurl", "evvitra/custom/video?crid=" + crid);
            video.put("cover_url", picture);
            video.put("duration", 15);
            video.put("vm_p_start", track("vstart", crid));
            video.put("vm_p_succ", track("vend", crid));
            bid.put("video", video);
        }
        bid.put("imp_trackers", track("imp", crid));
        bid.put("clk_trackers", track("click", crid));
        bid.put("win_notice", track("win", crid));
        bid.put("loss_notice", track("loss", crid));
        bidsBySlot.put(slotId, bid);
        return bid;
    }

    private static List<String> track(String event, String crid) {
        return Arrays.asList("evvitra/custom/track?ev=" + event + "&crid=" + crid);
    }

    /** The tracking events got so far for the creative, in order (imp, click, win, ...). */
    public List<String> eventsOf(String crid) {
        List<String> out = new ArrayList<>();
        synchronized (events) {
            for (String e : events) {
                if (e.endsWith(":" + crid)) {
                    out.add(e.substring(0, e.length() - crid.length() - 1));
                }
            }
        }
        return out;
    }
}
