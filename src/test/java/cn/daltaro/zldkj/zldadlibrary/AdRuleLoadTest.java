package cn.daltaro.zldkj.zldadlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.daltaro.zldkj.zldadlibrary.db.GreenDaoManager;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleConfigBean;
import cn.daltaro.zldkj.zldadlibrary.utils.sp.SPAdConfigUtil;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Job 19.1, the ad rules (and 19.3, the ad SDKs started by App.initApp once the user agrees):
 * after the privacy consent the start screen fetches the distribution rule
 * from the ad server (the request's code field and the reply AES-wrapped) and stores one row per
 * ad type in its GreenDAO table; a reply it can't read leaves the built-in rule in every row.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRuleLoadTest {
    private BackendServer backend;

    @After
    public void stop() {
        if (backend != null) {
            backend.stop();
        }
    }

    private static Map<Integer, AdRuleConfigBean> rows() {
        Map<Integer, AdRuleConfigBean> rows = new HashMap<>();
        for (AdRuleConfigBean bean : GreenDaoManager.getInstance().getNewSession().getAdRuleConfigBeanDao().loadAll()) {
            rows.put(bean.getAdType(), bean);
        }
        return rows;
    }

    @Test
    public void consentStartsTheAdSdksAndTheStartStoresTheAdServersRule() throws Exception {
        backend = BackendServer.start();
        backend.state.ads.distributionRule = AdStart.rule(Arrays.asList("ylh_ad", "csj_ad"),
                Arrays.asList("ylh_min=2", "csj_min=1"), 3600, 30, 70);
        AdStart.buildSlotIds();
        // Job 19.3: no ad SDK starts before the privacy consent; App.initApp starts them after it.
        assertFalse(TTAdSdk.isInitSuccess());
        assertFalse(GDTAdSdk.isInitialized());
        assertFalse(EvvitraSDk.isInit());

        Intent next = AdStart.consent();
        assertTrue(TTAdSdk.isInitSuccess());
        assertTrue(GDTAdSdk.isInitialized());
        assertTrue(EvvitraSDk.isInit());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Screens.waitFor(() -> AdStart.storedRules() == 6, 10000));

        // the request's code field decrypted on the server to the app's common parameters
        assertNotNull(backend.state.ads.lastAdRequest);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                backend.state.ads.lastAdRequest.get("package_name"));
        Map<Integer, AdRuleConfigBean> rows = rows();
        for (int type : new int[]{1, 2, 3, 4, 5, 9}) {
            AdRuleConfigBean row = rows.get(type);
            assertEquals("type " + type, "0;1", row.getAdPlatformPriority());
            assertEquals(2, row.getShowGdtMinNum());
            assertEquals(1, row.getShowTTMinNum());
            assertEquals(3600000L, row.getUnitTimeOfMinNum());
            assertEquals(30, row.getShowGdtAdRate());
            assertEquals(70, row.getShowTTAdRate());
            // with grade-2 rates there is no maximum period
            assertEquals(0L, row.getUnitTimeOfMaxNum());
        }
        // the fill order is kept for the slots that fall back from platform to platform
        assertEquals("[\"ylh_ad\",\"csj_ad\"]", rows.get(1).getFillOrder());
        assertEquals("[\"ylh_ad\",\"csj_ad\"]", rows.get(5).getFillOrder());
        assertEquals("", rows.get(4).getFillOrder());
        assertEquals(20, rows.get(1).getColseBtnCasualClickRate());
        assertEquals(3, rows.get(1).getColseBtnLocation());
        assertEquals(1, (int) SPAdConfigUtil.get("key_ad_splash_button_type", 0));

        // The server now wraps with another key: the app can't read the reply and stores the
        // built-in rule (Pangle first, all of the rate to Pangle, no fill order).
        backend.state.ads.apiKey = "anotherAdKey0016";
        int before = backend.calls().size();
        AdRuleDataGetManager.getInstance().updataAdConfigInfo();
        assertTrue(Screens.waitFor(() -> rows().values().stream()
                .allMatch(row -> "1;0;2".equals(row.getAdPlatformPriority())), 10000));
        assertTrue(backend.calls().subList(before, backend.calls().size()).contains("api/ad/getAdDistributionRule"));
        for (AdRuleConfigBean row : rows().values()) {
            assertEquals("1;0;2", row.getAdPlatformPriority());
            assertEquals(0, row.getShowGdtMinNum());
            assertEquals(100, row.getShowTTAdRate());
            assertEquals("", row.getFillOrder());
        }
    }
}
