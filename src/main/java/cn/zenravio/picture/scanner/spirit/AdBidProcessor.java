/*
 * Fills each seat's parsed bid list from the seat's raw JSON bid strings. Beside each parsed bid
 * it stores that raw JSON with the impression, click and win-notice tracking URL keys removed. Any
 * exception is logged and the same object is returned, possibly with only some seats filled.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.fastjson.JSONObject;
import com.alimm.tanx.core.ad.bean.AdInfo;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.SeatInfo;

import java.util.ArrayList;
import java.util.List;

public class AdBidProcessor {

    /***
     * 解析jsonstr原始数据
     */
    public static AdInfo parseSeatBids(AdInfo adInfo) {
        try {
            if (adInfo == null) {
                return adInfo;
            }
            // Responses whose status is neither 0 nor 1 are returned untouched, so their seats
            // keep whatever bid lists they already had.
            if (adInfo.getStatus() != 0 && adInfo.getStatus() != 1) {
                return adInfo;
            }

            if (adInfo.getSeatList() != null && adInfo.getSeatList().size() > 0) {
                for (int i = 0; i < adInfo.getSeatList().size(); i++) {
                    List<String> rawBidList = adInfo.getSeatList().get(i).getRawBidList();
                    // A fresh list is built for each seat, so a seat with a null or empty raw list
                    // ends up with an empty, non-null bid list.
                    List<BidInfo> bidInfoList = new ArrayList<>();
                    if (rawBidList != null && rawBidList.size() > 0) {
                        for (int j = 0; j < rawBidList.size(); j++) {
                            BidInfo bidInfo = JsonUtils.parseObject(rawBidList.get(j), BidInfo.class);
                            // 存储时，移除上报地址
                            bidInfo.setRawJsonStr(removeTrackingUrls(rawBidList.get(j)));
                            bidInfoList.add(bidInfo);
                        }
                    }
                    adInfo.getSeatList().get(i).setBidList(bidInfoList);
                }
            }

        } catch (Exception e) {
            ExceptionLogger.logError(e);
        }
        return adInfo;
    }


    public static String removeTrackingUrls(String str) {
        try {
            JSONObject jsonObject = JsonUtils.parseObject(str);
            jsonObject.remove("impression_tracking_url");
            jsonObject.remove("click_tracking_url");
            jsonObject.remove("winnotice_url");
            return JsonUtils.toJSONString(jsonObject);
        } catch (Exception e) {
            ExceptionLogger.logError(e);
        }
        // Reached only when parsing or serialising throws; the input string is then returned
        // exactly as given.
        return str;
    }

}
