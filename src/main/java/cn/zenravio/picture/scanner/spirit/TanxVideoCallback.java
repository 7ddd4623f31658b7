/*
 * Receives video ad playback events. Start, pause and resume carry the FlowAdItem concerned,
 * onProgressUpdate gets the position and duration, and errors arrive as a TanxError or a
 * player-level TanxPlayerError.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;

public interface TanxVideoCallback<T extends FlowAdItem> {

    public void onVideoStart(FlowAdItem f);

    public void onVideoPause(FlowAdItem f);

    public void onVideoResume(FlowAdItem f);

    public void onError(TanxError errorInfo);

    public void onProgressUpdate(long currentPosition, long duration);

    public void onVideoComplete();

    public void onVideoError(TanxPlayerError errorInfo);

}
