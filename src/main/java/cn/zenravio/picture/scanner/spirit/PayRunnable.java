/*
 * When run, it executes DefaultConfigTask with the activity and the text of resultBuilder, and the
 * response envelope decides between AuthActivity and the fallback page. The current PayContext is
 * released and cleared before the response is read, and it is released again in finally if one is
 * set by then. Any exception inside the main block ends the run without launching anything.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.auth.AuthActivity;

import org.json.JSONObject;

import java.util.List;

/**
 * Loads the pay form and opens AuthActivity with the WAP pay target, or the fallback page on failure.
 */
public final class PayRunnable implements Runnable {
    public final Activity activity;
    public final StringBuilder resultBuilder;
    /**
     * Its getThird() value is the base of the fallback result URL and is also sent as redirectUri.
     */
    public final StringBundle callback;

    public PayRunnable(Activity activity, StringBuilder resultBuilder, StringBundle callback) {
        this.activity = activity;
        this.resultBuilder = resultBuilder;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Any throwable from execute is logged under msp and leaves envelope null, which takes
            // the fallback path.
            ResponseEnvelope envelope = null;
            TradeSelect select = new DefaultConfigTask();
            try {
                envelope = select.execute(this.activity, resultBuilder.toString());
            } catch (Throwable throwable) {
                JsonLogger.error("msp", throwable);
            }

            if (PayContext.current() != null) {
                PayContext.current().release();
                PayContext.setCurrent(null);
            }
            if (envelope == null) {
                PayContext.setResultUrl(callback.getThird() + "?resultCode=202");
                PayContext.launchFallback(this.activity, PayContext.getParams());
                return;
            }
            JSONObject form = envelope.parseBody().optJSONObject("form");
            JSONObject onload = form.optJSONObject("onload");
            List<ActionCommand> jumpBlocks = ActionCommand.parseCommands(onload);

            // Only the first WapPay command counts: its first segment becomes the result URL and
            // the loop stops.
            for (int i = 0; i < jumpBlocks.size(); i++) {
                if (jumpBlocks.get(i).getType() == com.alipay.sdk.protocol.a.WapPay) {
                    PayContext.setResultUrl(jumpBlocks.get(i).getSegments()[0]);
                    break;
                }
            }

            // An empty params value takes the same fallback as a missing envelope, with
            // resultCode=202 appended to the callback base.
            if (TextUtils.isEmpty(PayContext.getParams())) {
                PayContext.setResultUrl(callback.getThird() + "?resultCode=202");
                PayContext.launchFallback(this.activity, PayContext.getParams());
                return;
            }

            Intent intent = new Intent(this.activity, AuthActivity.class);
            intent.putExtra("params", PayContext.getParams());
            intent.putExtra("redirectUri", callback.getThird());
            this.activity.startActivity(intent);

        } catch (Exception e) {
        } finally {
            if (PayContext.current() != null) {
                PayContext.current().release();
            }
        }
    }
}
