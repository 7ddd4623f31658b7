package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.text.TextUtils;

import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;

/**
 * 按后台配置（标题、内容、提示）显示的好评邀请，确认后打开应用市场
 */
public class PraiseDialog2 extends TipDialog {

    public PraiseDialog2(Activity activity) {
        super(activity);
        setTitle("喜欢我们吗？");
        setContent("去应用市场给个五星好评，鼓励一下我们吧");
        setButtons("以后再说", "去好评");
    }

    public void setConfig(PraiseCloseConfigBean.InducePraiseConfigBean config) {
        if (config == null) {
            return;
        }
        if (!TextUtils.isEmpty(config.getTitle())) {
            setTitle(config.getTitle());
        }
        if (!TextUtils.isEmpty(config.getContent())) {
            setContent(config.getContent());
        }
        setSubText(config.getTips());
    }

    @Override
    public void onConfirmClick() {
        ScannerAppHelper.openAppMarket(activity);
    }
}
