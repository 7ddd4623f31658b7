package cn.misatix.data.chatrecoverlib.autoservice;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The accessibility service's instance is the one the system started, and none before. */
@RunWith(RobolectricTestRunner.class)
public class AblServiceTest {

    @Test
    public void theInstanceIsTheStartedServiceAndNoneBefore() {
        assertNull(AblService.getInstance());
        AblService started = Robolectric.setupService(AblService.class);
        assertSame(started, AblService.getInstance());
    }
}
