/*
 * Runs the presenter side of goods listing, order creation and payment checks: view requests
 * become DataManager calls, pass through RxUtils, and results go back to the ComboContract.View2.
 * Login stores the token and user id, then chains a user-detail fetch whose result is saved before
 * the common-list and marketing loads start. After an order is created, order-status polling
 * re-queries every 3 seconds through Observable.timer and reports the outcome to the view and, in
 * checkOrderStatus, to analytics. The two public counters are the retry budgets for that polling
 * and for user-detail refreshes, and startPollingDelay resets both after its 6-second wait. Bus
 * subscriptions made on attach forward pay, login, user-info and config events to the view on the
 * main thread.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.misatix.app.general.module.R;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetMarketingResultBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Most network chains apply RxUtils.handleResult before the observer sees the bean;
 * loadCustomerService instead receives the raw BaseResponse. Every request and every timer-driven
 * retry is registered through addSubscribe.
 */
public class PayPresenter extends BasePresenter2<ComboContract.View2>
        implements ComboContract.Presenter {

  /**
   * Number of 3-second re-polls made for the current order. checkOrderStatus and
   * checkOrderStatusOnce share it. Each stops re-polling once it reaches 10 and then sets it back
   * to 0, and onDelayedRefresh also clears it.
   */
  public int orderCheckCount = 0;
  /**
   * Number of delayed userDetail re-fetches made so far. userDetail stops scheduling more once it
   * reaches 5, and only onDelayedRefresh sets it back to 0.
   */
  public int userDetailCheckCount = 0;

  @Override
  public void attachView(ComboContract.View2 view) {
    // The base attach runs before subscribing. The listeners read mView only when an event
    // arrives, so they reach whichever view is attached at that moment.
    super.attachView(view);
    registerEventListeners();
  }

  /**
   * Subscribes to four bus event types, each delivered on the main thread so the view callbacks
   * run on the UI thread; UpdataUserInfoEvent and LoginEvent both map to refreshUserInfo.
   */
  public final void registerEventListeners() {
    this.addSubscribe(
        EventBus.getInstance()
            .toObservable(WXPayEvent.class)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                payEvent -> {
                  // Only getBackResult of the pay event is passed on; the event object itself is
                  // not kept.
                  this.mView.onWxPayResult(payEvent.getBackResult());
                }));
    this.addSubscribe(
        EventBus.getInstance()
            .toObservable(UpdataUserInfoEvent.class)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(userInfoEvent -> this.mView.refreshUserInfo()));
    this.addSubscribe(
        EventBus.getInstance()
            .toObservable(LoginEvent.class)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(loginEvent -> this.mView.refreshUserInfo()));
    // UpdateServiceConfigEvent is posted by handleCustomerServiceResponse after it saves the
    // customer service value, so onServiceConfigUpdated runs once per successful config load.
    this.addSubscribe(
        EventBus.getInstance()
            .toObservable(UpdateServiceConfigEvent.class)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(updateServiceConfigEvent -> this.mView.onServiceConfigUpdated()));
  }

  /**
   * loginType is sent as its decimal string, for example 3 becomes "3". The other arguments go to
   * the data layer unchanged.
   */
  public void login(int loginType, String headImg, String nickName, String authOpenId,
      String unionId, String phoneNum, String smsCode, String pwd) {
    // Non-cancelable, so the user cannot close it while the two chained requests run; onNext and
    // onError both dismiss it.
    mView.showLoadingDialogOfNoCancelable();
    addSubscribe(
        mDataManager.login(
                String.valueOf(loginType),
                headImg,
                nickName,
                authOpenId,unionId, phoneNum, smsCode, pwd)
            .compose(RxUtils.handleResult())
            .flatMap(loginBean -> {
              // The token and user id are written inside flatMap before the detail request is
              // created, so they stay saved even if that request later fails.
              SPUserUitl.set("token", loginBean.getToken());
              SPUserUitl.set("user_id", loginBean.getUser_id());
              return mDataManager.userDetail();
            })
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(
            new BaseObserver<UserDetailBean>(mView) {
              @Override
              public void onNext(UserDetailBean userDetailBean) {
                // The detail is saved before the dialog closes and before onLoginSuccess, so
                // stored user data is already in place when the view reacts. The common list and
                // marketing result are then fetched without holding up login.
                SPUserUitl.setData(userDetailBean);
                mView.dismissLoadingDialogOfNoCancelable();
                getCommonList();
                getMarketingResult();
                mView.onLoginSuccess();
              }

              @Override
              public void onError(Throwable t) {
                // BaseObserver handles the error first, then the dialog is dismissed and the view
                // is told the login failed. An error in either the login or the detail request
                // ends here.
                super.onError(t);
                mView.dismissLoadingDialogOfNoCancelable();
                mView.onLoginFailed();
              }
            }));
  }

  @Override
  public void userDetail() {
    this.addSubscribe(
        mDataManager.userDetail()
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<UserDetailBean>(null) {
                  @Override
                  public void onNext(UserDetailBean userDetailBean) {
                    // Each successful fetch, retries included, saves the detail, updates the view,
                    // reloads the customer service config and posts PaySuccessEvent, so all of
                    // these can run up to 6 times in one polling run.
                    SPUserUitl.setData(userDetailBean);
                    mView.showUserDetail(userDetailBean);
                    loadCustomerService();
                    EventBus.getInstance().post(new PaySuccessEvent());
                    // Polling stops as soon as checkIsGoh() turns true or the counter reaches 5.
                    // The counter is bumped inside the timer callback, just before the next
                    // request.
                    if (!SimplifyUtil.checkIsGoh() && userDetailCheckCount < 5) {
                      Disposable disposable =
                          Observable.timer(3, TimeUnit.SECONDS)
                              .observeOn(SchedulerProvider.mainThread())
                              .subscribe(
                                  aLong -> {
                                    userDetailCheckCount++;
                                    userDetail();
                                  },
                                  throwable -> {});
                      addSubscribe(disposable);
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    // A failed request is retried on the same schedule and draws on the same
                    // counter as a successful one.
                    if (!SimplifyUtil.checkIsGoh() && userDetailCheckCount < 5) {
                      Disposable disposable =
                          Observable.timer(3, TimeUnit.SECONDS)
                              .observeOn(SchedulerProvider.mainThread())
                              .subscribe(
                                  aLong -> {
                                    userDetailCheckCount++;
                                    userDetail();
                                  },
                                  throwable -> {});
                      addSubscribe(disposable);
                    }
                  }
                }));
  }

  /**
   * Turns the response data into text, parses it as JSON, copies the customer_service field into
   * common preferences under the same key, and then posts UpdateServiceConfigEvent. It serves as
   * the onNext consumer of loadCustomerService. In RxJava 2 an exception thrown there, such as a
   * JSONException from malformed data, is routed to the error consumer instead.
   */
  public static void handleCustomerServiceResponse(BaseResponse observable) throws Exception {
    String s = observable.getData().toString();
    JSONObject jsonObject = new JSONObject(s);
    jsonObject.toString();
    // optString does not throw when the key is missing, so a payload without it still stores a
    // value and posts the event.
    String server = jsonObject.optString("customer_service");
    SPCommonUtil.set("customer_service", server);
    EventBus.getInstance().post(new UpdateServiceConfigEvent());
  }

  /**
   * Error consumer for loadCustomerService. Supplying one keeps RxJava from raising
   * OnErrorNotImplementedException. The error is otherwise dropped, so a failed config load leaves
   * the stored value unchanged.
   */
  public static void handleCustomerServiceError(Throwable throwable) throws Exception {
    throwable.getMessage();
  }

  /**
   * Loads the customer service contact and stores it locally.
   */
  public final void loadCustomerService() {
    // This chain has no handleResult step, so handleCustomerServiceResponse receives the whole
    // BaseResponse and reads its data itself. It runs after every successful userDetail fetch.
    addSubscribe(mDataManager.getConfig("customer_service")
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(PayPresenter::handleCustomerServiceResponse, PayPresenter::handleCustomerServiceError));
  }

  @Override
  public void loadGoodsList() {
    // Shows the cancelable loading dialog, which both callbacks dismiss. It requests goods list
    // "1", the same request loadGoodsListByType(1) makes.
    mView.showLoadingDialog();
    addSubscribe(
        mDataManager.goodsList("1")
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<GoodListBean>(mView) {
                  @Override
                  public void onNext(GoodListBean listBean) {
                    mView.dismissLoadingDialog();
                    mView.showGoodsList(listBean);
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    mView.dismissLoadingDialog();
                  }
                }));
  }

  /**
   * Runs without a loading dialog. On failure the view receives null, so showPurchaseHistory must
   * accept null as well as a list.
   */
  public void loadPurchaseHistory() {
    addSubscribe(
        mDataManager.getPurchaseHistoryBean()
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<List<PurchaseHistoryBean>>(null) {
                  @Override
                  public void onNext(List<PurchaseHistoryBean> listBean) {
                    mView.showPurchaseHistory(listBean);
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    mView.showPurchaseHistory(null);
                  }
                }));
  }

  /**
   * type becomes its decimal string, for example 2 becomes "2". The result goes to the same
   * showGoodsList callback as loadGoodsList, so the view cannot tell which request produced a
   * list.
   */
  public void loadGoodsListByType(int type) {
    mView.showLoadingDialog();
    addSubscribe(
        mDataManager.goodsList(type + "")
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<GoodListBean>(mView) {
                  @Override
                  public void onNext(GoodListBean listBean) {
                    mView.dismissLoadingDialog();
                    mView.showGoodsList(listBean);
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    mView.dismissLoadingDialog();
                  }
                }));
  }

  /**
   * Fetches promotional goods with the fixed arguments "1" and "2" and no loading dialog. A
   * failure gets only BaseObserver's handling, so the view receives no promotion callback.
   */
  public void loadPromotionGoodsList() {
    addSubscribe(
        mDataManager.goodsPromotionList("1", "2")
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<GoodListBean>(mView) {
                  @Override
                  public void onNext(GoodListBean listBean) {
                    mView.showPromotionGoodsList(listBean);
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                  }
                }));
  }

  @Override
  public void makeOrderOfVip(String productId, final String payTypeStr) {
    if (payTypeStr.equals("7")) {
      if (!DeviceUtils.isAppInstalled(mView.getViewContext(), "com.eg.android.AlipayGphone")) {
        Toast.makeText(mView.getViewContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
        return;
      }
    }
    // When the user is not logged in, nothing is requested and the view gets onLoginRequired with
    // the chosen pay type instead.
    if (SimplifyUtil.checkLogin()) {
      mView.showLoadingDialog();
      addSubscribe(
          mDataManager.makeOrderOfVip(productId, payTypeStr)
              .compose(RxUtils.rxSchedulerHelper())
              .compose(RxUtils.handleResult())
              .subscribeWith(
                  new BaseObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean makeOrderBean) {
                      mView.dismissLoadingDialog();
                      // The view receives the pay type it asked with, together with the created
                      // order.
                      mView.onOrderCreated(makeOrderBean, payTypeStr);
                    }

                    @Override
                    public void onError(Throwable t) {
                      super.onError(t);
                      t.printStackTrace();
                      mView.dismissLoadingDialog();
                    }
                  }));
    } else {
      mView.onLoginRequired(payTypeStr);
    }
  }

  /**
   * Uses the same Alipay check and order callbacks as makeOrderOfVip but has no login check, so
   * the request goes out whether or not the user is logged in.
   */
  public void makeOrderOfCoder(String productId, final String payTypeStr) {
    if (payTypeStr.equals("7")) {
      if (!DeviceUtils.isAppInstalled(mView.getViewContext(), "com.eg.android.AlipayGphone")) {
        Toast.makeText(mView.getViewContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
        return;
      }
    }
    mView.showLoadingDialog();
    addSubscribe(
        mDataManager.makeOrderOfCoder(productId, payTypeStr)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<MakeOrderBean>(mView) {
                  @Override
                  public void onNext(MakeOrderBean makeOrderBean) {
                    mView.dismissLoadingDialog();
                    mView.onOrderCreated(makeOrderBean, payTypeStr);
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    t.printStackTrace();
                    mView.dismissLoadingDialog();
                  }
                }));
  }


  /**
   * Polls order detail through callbackGetOrderDetail1 until pay_status is 2, re-querying every 3
   * seconds while orderCheckCount is below 10. For example, an order that never reaches 2 is
   * queried 11 times, then the view gets the last bean and a failure toast. No analytics are sent,
   * unlike in checkOrderStatus.
   */
  public void checkOrderStatusOnce(String orderNo ) {
    addSubscribe(
        mDataManager.callbackGetOrderDetail1(orderNo)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                  @Override
                  public void onNext(CallbackGetOrderDetailBean bean) {
                    // 支付状态 2 为已支付
                    if (bean.getPay_status() == 2) {
                      // On success the toast is shown before the dialog closes and before the bean
                      // goes to the view.
                      mView.showToast("支付成功");
                      mView.dismissLoadingDialogOfNoCancelable();
                      mView.onOrderDetailResult(bean);
                    } else {
                      // The count is raised in the timer callback. So with the counter at 9, one
                      // more request is made, and if it also comes back unpaid, it lands in the
                      // else branch with the count at 10.
                      if (orderCheckCount < 10) {
                        Disposable disposable =
                            Observable.timer(3, TimeUnit.SECONDS)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe(
                                    aLong -> {
                                      orderCheckCount++;
                                      checkOrderStatusOnce(orderNo);
                                    },
                                    throwable -> {
                                      mView.dismissLoadingDialogOfNoCancelable();
                                      mView.showToast("支付失败");
                                      mView.onOrderDetailResult(bean);
                                      orderCheckCount = 0;
                                    });
                        addSubscribe(disposable);
                      } else {
                        // Once the budget is used up, the last unpaid bean is still passed to
                        // onOrderDetailResult, and the counter is cleared so the next poll starts
                        // from 0.
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.onOrderDetailResult(bean);
                        mView.showToast("支付失败");
                        orderCheckCount = 0;
                      }
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    // A failed request uses up the same budget as an unpaid answer, so errors and
                    // unpaid results together allow at most 10 re-polls.
                    if (orderCheckCount < 10) {
                      Disposable disposable =
                          Observable.timer(3, TimeUnit.SECONDS)
                              .observeOn(SchedulerProvider.mainThread())
                              .subscribe(
                                  aLong -> {
                                    orderCheckCount++;
                                    checkOrderStatusOnce(orderNo);
                                  },
                                  throwable -> {
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showToast("支付失败");
                                    orderCheckCount = 0;
                                  });
                      addSubscribe(disposable);
                    } else {
                      // When the budget runs out on an error there is no bean, so only the dialog
                      // is closed and the failure toast shown; onOrderDetailResult is not called.
                      mView.dismissLoadingDialogOfNoCancelable();
                      mView.showToast("支付失败");
                      orderCheckCount = 0;
                    }
                  }
                }));
  }

  @Override
  public void checkOrderStatus(String orderNo, String source, String vipType) {
    addSubscribe(
        mDataManager.callbackGetOrderDetail(orderNo)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                  @Override
                  public void onNext(CallbackGetOrderDetailBean bean) {
                    // 支付状态 2 为已支付
                    if (bean.getPay_status() == 2) {
                      mView.dismissLoadingDialogOfNoCancelable();
                      mView.onOrderDetailResult(bean);
                      mView.showToast("支付成功");
                      // Success is logged through onEventOfNeesUserId without an explicit user id
                      // pair, while the failure events below add Um_Key_UserID themselves.
                      ZldMobclickAgent.onEventOfNeesUserId(
                          mView.getViewContext(),
                          "Um_Event_VipSucceeded",
                          "Um_Key_SourceEnterBuyPage",
                          source,
                          "Um_Key_VipType",
                          vipType);
                    } else {
                      if (orderCheckCount < 10) {
                        Disposable disposable =
                            Observable.timer(3, TimeUnit.SECONDS)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe(
                                    aLong -> {
                                      orderCheckCount++;
                                      // source and vipType are carried into every retry so the
                                      // final analytics event still has them.
                                      checkOrderStatus(orderNo, source, vipType);
                                    },
                                    throwable -> {
                                      mView.dismissLoadingDialogOfNoCancelable();
                                      mView.onOrderDetailResult(bean);
                                      mView.showToast("支付失败");
                                      ZldMobclickAgent.onEvent(
                                          mView.getViewContext(),
                                          "Um_Event_VipFailed",
                                          "Um_Key_SourceEnterBuyPage",
                                          source,
                                          "Um_Key_VipType",
                                          vipType,
                                          "Um_Key_UserID",
                                          SimplifyUtil.getUserId(),
                                          "Um_Key_FailureReason",
                                          "支付失败:" + bean.getPay_status());
                                      orderCheckCount = 0;
                                    });
                        addSubscribe(disposable);
                      } else {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.onOrderDetailResult(bean);
                        mView.showToast("支付失败");
                        orderCheckCount = 0;
                        // The analytics event is sent after the counter reset, with the last pay
                        // status in the reason string.
                        ZldMobclickAgent.onEvent(
                            mView.getViewContext(),
                            "Um_Event_VipFailed",
                            "Um_Key_SourceEnterBuyPage",
                            source,
                            "Um_Key_VipType",
                            vipType,
                            "Um_Key_UserID",
                            SimplifyUtil.getUserId(),
                            "Um_Key_FailureReason",
                            "支付失败:" + bean.getPay_status());
                      }
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    if (orderCheckCount < 10) {
                      Disposable disposable =
                          Observable.timer(3, TimeUnit.SECONDS)
                              .observeOn(SchedulerProvider.mainThread())
                              .subscribe(
                                  aLong -> {
                                    orderCheckCount++;
                                    checkOrderStatus(orderNo, source, vipType);
                                  },
                                  throwable -> {
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showToast("支付失败");
                                    // No bean exists on this path, so the failure reason is the
                                    // request error's message instead of a pay status; the same
                                    // holds for the exhausted-budget branch below.
                                    ZldMobclickAgent.onEvent(
                                        mView.getViewContext(),
                                        "Um_Event_VipFailed",
                                        "Um_Key_SourceEnterBuyPage",
                                        source,
                                        "Um_Key_VipType",
                                        vipType,
                                        "Um_Key_UserID",
                                        SimplifyUtil.getUserId(),
                                        "Um_Key_FailureReason",
                                        t.getMessage());
                                    orderCheckCount = 0;
                                  });
                      addSubscribe(disposable);
                    } else {
                      mView.dismissLoadingDialogOfNoCancelable();
                      mView.showToast("支付失败");
                      orderCheckCount = 0;
                      ZldMobclickAgent.onEvent(
                          mView.getViewContext(),
                          "Um_Event_VipFailed",
                          "Um_Key_SourceEnterBuyPage",
                          source,
                          "Um_Key_VipType",
                          vipType,
                          "Um_Key_UserID",
                          SimplifyUtil.getUserId(),
                          "Um_Key_FailureReason",
                          t.getMessage());
                    }
                  }
                }));
  }

  // Waits 6 seconds, then resets both retry counters and notifies the view
  @Override
  public void startPollingDelay() {
    // The timer's success path leaves this dialog open; only the timer error path dismisses it
    // here.
    mView.showLoadingDialogOfNoCancelable();
    Disposable disposable =
        Observable.timer(6, TimeUnit.SECONDS)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(this::onDelayedRefresh, this::onDelayedRefreshError);
    addSubscribe(disposable);
  }

  /**
   * Fetches the common list and saves it to preferences. It uses rxIOSchedulerHelper rather than
   * rxSchedulerHelper, and its onNext touches no view. Errors get only BaseObserver's handling,
   * with a null view.
   */
  public void getCommonList() {
    addSubscribe(
        mDataManager.getCommonList()
            .compose(RxUtils.rxIOSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<List<CommonListBean>>(null) {
                  @Override
                  public void onNext(List<CommonListBean> commonListBeans) {
                    SPCommonUtil.setCommonList(commonListBeans);
                  }
                }));
  }

  /**
   * Sets IS_FIVE_STAR to 1 when is_praise is 2. Any other value leaves the stored flag as it was,
   * since nothing here clears it.
   */
  public final void getMarketingResult() {
    addSubscribe(mDataManager.getMarketingResult()
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<GetMarketingResultBean>(null) {
                  @Override
                  public void onNext(@NonNull GetMarketingResultBean commonListBeans) {
                    if (commonListBeans.getIs_praise() == 2) {
                      SPCommonUtil.set("IS_FIVE_STAR", 1);
                    }
                  }

                  // Overridden without calling super.onError, so a failure is dropped entirely and
                  // BaseObserver's error handling is skipped.
                  @Override
                  public void onError(Throwable t) {
                  }
                }));
  }

  /**
   * Fetches a random comment. On success the view gets its content plus a toast built from the
   * toast_copy_comment_suc resource; on failure it gets an empty string, so onCommentContent is
   * called either way.
   */
  public void loadCommentRandom() {
    addSubscribe(
        mDataManager.getCommentRandomBean()
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .subscribeWith(
                new BaseObserver<GetCommentRandomBean>(null) {
                  @Override
                  public void onNext(GetCommentRandomBean commentRandomBean) {
                    mView.onCommentContent(commentRandomBean.getContent());
                    mView.showToast(
                        AppContextHolder2.getContext().getString(R.string.toast_copy_comment_suc));
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    mView.onCommentContent("");
                  }
                }));
  }

  /**
   * Success handler of the startPollingDelay timer. Clearing both counters here gives any polling
   * started afterwards its full 10 order re-checks and 5 user-detail re-fetches.
   */
  private void onDelayedRefresh(Long aLong) throws Exception {
    orderCheckCount = 0;
    userDetailCheckCount = 0;
    mView.onPollingDelayFinished();
  }

  /**
   * Runs only if the 6-second timer errors. It closes the dialog that startPollingDelay opened,
   * and onPollingDelayFinished is not called.
   */
  private void onDelayedRefreshError(Throwable throwable) throws Exception {
    mView.dismissLoadingDialogOfNoCancelable();
  }
}
