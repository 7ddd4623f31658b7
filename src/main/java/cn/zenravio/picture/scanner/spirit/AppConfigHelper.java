/*
 * Reads JSON configuration strings stored through SPCommonUtil and turns them into beans with
 * org.json and Gson. Every getter re-reads and re-parses its stored string on each call, so
 * nothing is cached. Lookups by position return the first matching item, and each getter catches
 * its own failures and returns null, false or 0L instead of throwing. The UI helpers build on
 * these getters: the customer service button uses the customer_service entries, and
 * showPayProtocolThen uses addition_param to decide whether a dialog comes before the caller's
 * next step.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.pop.CustomerServicePop;
import cn.misatix.data.http.core.bean.other.AdditionConfigBean;
import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.RefundConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShowCustomServiceEvent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigHelper {

    /**
     * A new name for an uploaded file, without extension: epoch millis and a random number.
     */
    public static String generateFileName() {
        // The empty string makes this string concatenation, not long addition. Math.random() *
        // 900000 + 100000 lies in [100000, 1000000), so the cast always gives six digits; a draw
        // of 0.5 gives 550000.
        return System.currentTimeMillis() + "" + (int) (Math.random() * 900000 + 100000);
    }

    /**
     * Concatenates two TimeHelper.randomInt() values around the current epoch millis, with no
     * separators between the parts.
     */
    public static String buildRetentionKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(TimeHelper.randomInt()).append(System.currentTimeMillis()).append(TimeHelper.randomInt());
        return sb.toString();
    }

    /**
     * Maps the child object named by key inside addition_param to an AdditionConfigBean. An empty
     * stored value, a missing key or a child that is not an object makes org.json throw; the
     * exception is logged and the result is null.
     */
    public static AdditionConfigBean getAdditionConfig(String key) {
        String additionParam = (String) SPCommonUtil.get("addition_param", "");
        try {
            JSONObject root = new JSONObject(additionParam);
            JSONObject jsonObject = root.getJSONObject(key);
            return new Gson().fromJson(jsonObject.toString(), AdditionConfigBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first item of the customer_service entry list whose position matches, or null.
     * Any exception, for example from an empty stored value or a missing list, is swallowed
     * without logging and also gives null.
     */
    public static CustomerServiceBean.ServiceConfigBean getServiceEntryByPosition(int position) {
        String contactUsConfig = (String) SPCommonUtil.get("customer_service", "");
        try {
            CustomerServiceBean customerServiceBean = new Gson().fromJson(contactUsConfig, CustomerServiceBean.class);
            List<CustomerServiceBean.ServiceConfigBean> entry = customerServiceBean.getEntry();
            for (CustomerServiceBean.ServiceConfigBean serviceConfigBean : entry) {
                if (serviceConfigBean.getPosition() == position) {
                    return serviceConfigBean;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Same search as getServiceEntryByPosition, but over the way list of the same stored value.
     */
    public static CustomerServiceBean.ServiceConfigBean getServiceWayByPosition(int position) {
        String contactUsConfig = (String) SPCommonUtil.get("customer_service", "");
        try {
            CustomerServiceBean customerServiceBean = new Gson().fromJson(contactUsConfig, CustomerServiceBean.class);
            List<CustomerServiceBean.ServiceConfigBean> way = customerServiceBean.getWay();
            for (CustomerServiceBean.ServiceConfigBean serviceConfigBean : way) {
                if (serviceConfigBean.getPosition() == position) {
                    return serviceConfigBean;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * A parse failure is logged and gives null, and Gson can also return null for an empty stored
     * value.
     */
    public static ExportConfigNewBean getExportConfig() {
        String exportConfigJson = (String) SPCommonUtil.get("export_config_new", "");
        try {
            return new Gson().fromJson(exportConfigJson, ExportConfigNewBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the feedbackPage_refund object of refund_enter_config, while getMyRefundConfig reads
     * myPage_refund from the same value. A missing value or key is logged and gives null.
     */
    public static RefundConfigBean getFeedbackRefundConfig() {
        String refundEnterConfig = (String) SPCommonUtil.get("refund_enter_config", "");
        try {
            JSONObject root = new JSONObject(refundEnterConfig);
            JSONObject feedbackPageRefund = root.getJSONObject("feedbackPage_refund");
            return new Gson().fromJson(feedbackPageRefund.toString(), RefundConfigBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static RefundConfigBean getMyRefundConfig() {
        String refundEnterConfig = (String) SPCommonUtil.get("refund_enter_config", "");
        try {
            JSONObject root = new JSONObject(refundEnterConfig);
            JSONObject myPageRefund = root.getJSONObject("myPage_refund");
            return new Gson().fromJson(myPageRefund.toString(), RefundConfigBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The stored seconds become milliseconds, so 3600 gives 3,600,000. optLong yields 0 for an
     * absent key, and an unparsable stored value is logged and gives 0L.
     */
    public static long getRetentionUserTimeMillis() {
        String param = (String) SPCommonUtil.get("addition_param", "");
        try {
            JSONObject jsonObject = new JSONObject(param);
            return jsonObject.optLong("retention_user_time") * 1000L;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The TypeToken makes Gson build an ArrayList<VipGuideConfigBean> from the stored JSON array.
     * The first bean with a matching position is returned, and no match or any exception gives
     * null.
     */
    public static VipGuideConfigBean getVipGuideByPosition(int position) {
        String retainedUserDialogList = (String) SPCommonUtil.get("vip_guide_config", "");
        try {
            List<VipGuideConfigBean> vipGuideConfigBeans = new Gson().fromJson(retainedUserDialogList, new TypeToken<ArrayList<VipGuideConfigBean>>() {
            }.getType());
            for (VipGuideConfigBean vipGuideConfigBean : vipGuideConfigBeans) {
                if (vipGuideConfigBean.getPosition() == position) {
                    new Gson().toJson(vipGuideConfigBean);
                    return vipGuideConfigBean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing when the layout has no rl_customer_service view. Entry position 5 supplies both
     * the text and the visibility; when there is no such entry, isCustomerServiceShown returns
     * false and the view is GONE. A click posts a ShowCustomServiceEvent carrying the activity and
     * the entry's show text.
     */
    public static void bindCustomerServiceButton(final BaseActivity activity) {
        View rlCustomerService = activity.findViewById(R.id.rl_customer_service);
        if (rlCustomerService != null) {
            CustomerServiceBean.ServiceConfigBean baseInfo = getServiceEntryByPosition(5);
            rlCustomerService.setVisibility(isCustomerServiceShown(5) ? View.VISIBLE : View.GONE);
            rlCustomerService.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    EventDispatcher.getInstance().post(new ShowCustomServiceEvent(activity, baseInfo.getShow_text()));
                }
            });
            // The title view is optional and is filled only when the entry exists too.
            TextView tvServiceFloatTitle = (TextView) activity.findViewById(R.id.tv_service_float_title);
            if (tvServiceFloatTitle != null && baseInfo != null) {
                tvServiceFloatTitle.setText(baseInfo.getShow_text());
            }
        }
    }

    /**
     * Runs the same entry search as getServiceEntryByPosition but returns the is_show flag; no
     * match or any failure gives false.
     */
    public static boolean isCustomerServiceShown(int position) {
        String contactUsConfig = (String) SPCommonUtil.get("customer_service", "");
        try {
            CustomerServiceBean customerServiceBean = new Gson().fromJson(contactUsConfig, CustomerServiceBean.class);
            List<CustomerServiceBean.ServiceConfigBean> entry = customerServiceBean.getEntry();
            for (CustomerServiceBean.ServiceConfigBean serviceConfigBean : entry) {
                if (serviceConfigBean.getPosition() == position) {
                    return serviceConfigBean.isIs_show();
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * next runs at once when pay_protocol_alert is absent or its is_show is not 1. Otherwise it
     * runs from the dialog listener's onConfirm, after the user confirms, and this listener
     * handles no other outcome.
     */
    public static void showPayProtocolThen(Context context, final Runnable next) {
        AdditionConfigBean configBean = getAdditionConfig("pay_protocol_alert");
        if (configBean != null && configBean.getIs_show() == 1) {
            AdditionDialog additionDialog = new AdditionDialog(context);
            additionDialog.setConfigBean(configBean);
            additionDialog.setListener(new AdditionDialog.ProtocolPopupListener() {
                @Override
                public void onConfirm() {
                    next.run();
                }
            });
            additionDialog.show();
        } else {
            next.run();
        }
    }

    public static void showAgreementDialog(BaseActivity activity, String agreementPrivate, String agreementPrivateApp, String agreementPrivateAppShare) {
        AgreementDialog agreementDialog = new AgreementDialog(activity, agreementPrivate, agreementPrivateApp, agreementPrivateAppShare);
        // prepare() comes before show(), the same order showCustomerServicePop keeps.
        agreementDialog.prepare();
        agreementDialog.show();
    }

    public static void showCustomerServicePop(BaseActivity activity, String url, String wx, String qq) {
        CustomerServicePop customerServicePop = new CustomerServicePop(activity, url, wx, qq);
        customerServicePop.prepare();
        customerServicePop.show();
    }
}
