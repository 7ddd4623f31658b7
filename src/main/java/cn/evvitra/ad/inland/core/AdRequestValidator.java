/*
 * Checks the inputs of an ad load before any request is made, returning the first problem as an
 * EvvitraAdError, or null when every check passes. The checks run in a fixed order (context,
 * params, the SDK-wide app id, then the slot id), so a caller with several bad inputs sees only
 * the earliest one.
 */
package cn.evvitra.ad.inland.core;

import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 广告请求验证器
 * 职责：验证广告加载参数的合法性
 *
 */
public final class AdRequestValidator {

  /**
   * 验证参数合法性
   *
   * @param context 上下文
   * @param params  加载参数
   * @return 如果验证通过返回 null，否则返回错误信息
   */
  public static EvvitraAdError validate(
      Context context,
      AdLoadParams params
  ) {
    if (context == null) {
      return new EvvitraAdError(
          EvvitraAdBaseError.LOAD_AD_CONTEXT_IS_NULL.getErrorCode(),
          EvvitraAdBaseError.LOAD_AD_CONTEXT_IS_NULL.getErrorMessage()
      );
    }

    if (params == null) {
      return new EvvitraAdError(
          EvvitraAdBaseError.LOAD_AD_SLOT_IS_NULL.getErrorCode(),
          EvvitraAdBaseError.LOAD_AD_SLOT_IS_NULL.getErrorMessage()
      );
    }

    // The app id is read from the SDK manager singleton rather than from params, so the SDK must
    // already hold a non-empty app id; a null or empty id fails here.
    if (TextUtils.isEmpty(EvvitraSDkManager.getInstance().getAppId())) {
      return new EvvitraAdError(
          EvvitraAdBaseError.AD_APP_ID_IS_EMPTY.getErrorCode(),
          EvvitraAdBaseError.AD_APP_ID_IS_EMPTY.getErrorMessage()
      );
    }

    // Safe to dereference params here because the null check above returns first; a slot id that
    // is null or empty is rejected.
    if (TextUtils.isEmpty(params.getSlotId())) {
      return new EvvitraAdError(
          EvvitraAdBaseError.AD_TAG_ID_IS_EMPTY.getErrorCode(),
          EvvitraAdBaseError.AD_TAG_ID_IS_EMPTY.getErrorMessage()
      );
    }

    // Null is the success signal, so callers must test for null rather than for an error code.
    return null;
  }
}
