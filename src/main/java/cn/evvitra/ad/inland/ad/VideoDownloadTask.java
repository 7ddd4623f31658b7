/*
 * Runnable that fetches a reward ad's video and saves it to the manager's videoPath. On a
 * successful save it stamps the cache time, calls onVideoCached and then reports render success. A
 * failure in either the fetch or the save is reported through onAdRenderFailure with the error
 * code and message.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.RewardAdBidManager;
import cn.evvitra.ad.inland.base.network.VideoCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import okhttp3.ResponseBody;

public final class VideoDownloadTask implements Runnable {

    public final RewardAdBidManager rewardAd;
    public final String videoUrl;

    public VideoDownloadTask(RewardAdBidManager rewardAdBidManager, String videoUrl) {
        this.rewardAd = rewardAdBidManager;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void run() {
        LogEvvitra.e("downVideo begin= ");
        AdLoader.downloadVideo(this.videoUrl, new VideoCallback() {
            @Override
            public final void onFail(final EvvitraAdBaseError evvitraAdBaseError) {
                // A null fetch error or a missing render listener drops the failure without any
                // callback.
                if (RewardAdBidManager.getRenderListener(rewardAd) != null && evvitraAdBaseError != null) {
                    RewardAdBidManager.getRenderListener(rewardAd).onAdRenderFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
                }
            }

            @Override
            public final void onSuccess(ResponseBody responseBody) {
                LogEvvitra.e("downVideo end= ");
                // The response body is written to the manager's videoPath, and success is reported
                // only after that write completes.
                FileDownloader.downloadToFile(responseBody, rewardAd.videoPath, new FileDownloader.DownloadCallback() {
                    @Override
                    public final void onSuccess() {
                        // The cache time is set first, then onVideoCached runs, and only after
                        // both is the render listener told of success.
                        RewardAdBidManager.setCacheTime(rewardAd, System.currentTimeMillis());
                        RewardAdBidManager.onVideoCached(rewardAd);
                        if (RewardAdBidManager.getRenderListener(rewardAd) != null) {
                            RewardAdBidManager.getRenderListener(rewardAd).onAdRenderSuccess();
                        }
                    }

                    @Override
                    public final void onError(EvvitraAdBaseError evvitraAdBaseError) {
                        if (RewardAdBidManager.getRenderListener(rewardAd) != null) {
                            RewardAdBidManager.getRenderListener(rewardAd).onAdRenderFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
                        }
                    }
                });
            }
        });
    }
}
