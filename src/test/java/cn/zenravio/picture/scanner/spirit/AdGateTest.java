package cn.zenravio.picture.scanner.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The ad rules of the positions (api/ad/getAdBusinessRule as AdTimePeriodManager holds them):
 * a position shows ads only when its rule is "on", never for a VIP (GOH) user or a user whose ads
 * are closed, and the splash never in check mode.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    private static GetAdTimePeriodConfigBean rule(int position, String onoff, String type) {
        GetAdTimePeriodConfigBean bean = new GetAdTimePeriodConfigBean();
        bean.setAd_location(position);
        bean.setOnoff(onoff);
        bean.setAd_show_type(type);
        return bean;
    }

    @After
    public void clearRules() {
        AdTimePeriodManager.getInstance().setConfigList(null);
    }

    @Test
    public void positionShowsAdsOnlyWhenItsRuleIsOnForAnOrdinaryUser() {
        SPCommonUtil.set("check_mode", 0);
        SPUserUitl.set("is_vip", 0);
        SPUserUitl.set("is_close_ad", 1);
        // no rules loaded: nothing is shown, the start screen goes straight on
        assertFalse(AdGate.isShowAd(1));

        AdTimePeriodManager.getInstance().setConfigList(Arrays.asList(
                rule(1, "on", "splash"), rule(4, "off", "insert"), rule(5, "on", "video_incentive")));
        assertTrue(AdGate.isShowAd(1));
        assertFalse(AdGate.isEnabled(4));
        assertTrue(AdGate.isEnabled(5));
        assertEquals("video_incentive", AdGate.getConfig(5).getAdType());
        assertNull(AdGate.getConfig(9));
        assertFalse(AdGate.isEnabled(9));

        // the main screen's reload replaces the start rules
        AdConfigHolder.getInstance().setConfigs(Arrays.asList(rule(4, "on", "insert")));
        assertTrue(AdGate.isEnabled(4));
        assertFalse(AdGate.isShowAd(1));
    }

    @Test
    public void vipClosedAdsAndCheckModeTurnAdsOff() {
        AdTimePeriodManager.getInstance().setConfigList(Arrays.asList(rule(1, "on", "splash")));
        SPCommonUtil.set("check_mode", 0);
        SPUserUitl.set("is_close_ad", 1);

        SPUserUitl.set("is_vip", 1);
        assertFalse(AdGate.isShowAd(1));
        SPUserUitl.set("is_vip", 0);

        SPUserUitl.set("is_close_ad", 2);
        assertFalse(AdGate.isEnabled(1));
        SPUserUitl.set("is_close_ad", 1);

        SPCommonUtil.set("check_mode", 1);
        assertFalse(AdGate.isShowAd(1));
        assertTrue(AdGate.isEnabled(1));
    }
}
