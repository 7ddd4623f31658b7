/*
 * Binds recovered chat messages to list rows, picking a row layout from each message's item type
 * and filling in the sender side, avatar, text, picture, transfer or payment details. convert runs
 * for each row as it binds. For several types it compares the message's creation time with the
 * previous item's, using the shared minTimeGap, to decide whether to show a time label. Avatar
 * taps go through openFriendDetail, which looks up the sender's contact and starts the friend
 * detail screen. Reply, transfer and payment-record content is XML and is read field by field
 * through XmlParser. The headUrl field is overwritten while incoming text rows bind and is read
 * back through getHeadUrl.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.messagelist;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.TextFormatter;
import cn.zenravio.picture.scanner.spirit.TimeFormatter;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.zenravio.picture.scanner.spirit.XmlParser;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.WxFriendDetailActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

/**
 * Item types registered in the constructor and the cases in convert use the same codes. Codes 1,
 * 34 and -1 share the text layout, but each is filled differently.
 */
public class WxMessageAdapter extends BaseMultiItemQuickAdapter<WxMessageBean, BaseViewHolder> {
    // 显示时间的最小间隔（毫秒）
    public long minTimeGap = 43200000;
    /**
     * Holds the avatar URL of the last incoming plain-text row that was bound, so its value
     * follows bind order, not list order. It stays empty until such a row binds.
     */
    public String headUrl = "";

    /**
     * Maps each message type code to a row layout. The switch in convert decides which views of
     * that layout each code fills.
     */
    public WxMessageAdapter() {
        addItemType(1, R.layout.item_wxmsg_text);
        addItemType(34, R.layout.item_wxmsg_text);
        addItemType(3, R.layout.item_wxmsg_pic);
        addItemType(822083633, R.layout.item_wxmsg_replymsg);
        addItemType(10000, R.layout.item_wxmsg_sys_msg);
        addItemType(419430449, R.layout.item_wxmsg_transfer);
        addItemType(-1, R.layout.item_wxmsg_text);
        addItemType(318767153, R.layout.item_wxmsg_pay_records);
    }

    /**
     * Runs once per row as it binds. The whole body sits inside one try, so any parse or index
     * failure is logged and leaves the row partly filled instead of crashing the list. Each sided
     * branch splits on getIsSend: 0 fills the ll_sender group and its plain views, and any other
     * value fills ll_sender1 and the views ending in 1.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, WxMessageBean msg) {
        try {
            // 点击头像打开好友详情
            ImageView ivPic = holder.getViewOrNull(R.id.iv_header);
            // Only layouts that contain iv_header get the click listener, because getViewOrNull
            // returns null otherwise. The listener captures this row's msg, so each rebind
            // replaces it with the current message.
            if (ivPic != null) {
                ImageView finalIvPic = ivPic;
                ivPic.setOnClickListener(v -> openFriendDetail(msg, finalIvPic, v));
            }
            switch (msg.getItemType()) {
                case 10000:
                    // 系统消息
                    TextView tvTime = holder.getView(R.id.tv_time);
                    // The first row always shows its time, and later rows show it only when more
                    // than minTimeGap milliseconds have passed since the previous item. With the
                    // default 43200000 ms (12 hours), a gap of exactly 43200000 hides the label
                    // and a gap of 43200001 shows it.
                    if (holder.getAdapterPosition() == 0) {
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(TimeFormatter.format(msg.getCreateTimel()));
                    } else {
                        // 上一消息
                        if ((msg.getCreateTimel() - getItem(holder.getAdapterPosition() - 1).getCreateTimel()) > minTimeGap) {
                            tvTime.setVisibility(View.VISIBLE);
                            tvTime.setText(TimeFormatter.format(msg.getCreateTimel()));
                        } else {
                            tvTime.setVisibility(View.GONE);
                        }
                    }
                    // System rows show the raw content, with no sender name, avatar or side
                    // selection.
                    holder.setText(R.id.tv_content, msg.getContent());
                    break;
                case 318767153:
                    // 支付记录
                    XmlParser.getValue("name", msg.getContent());
                    ImageView ivLogo = holder.getView(R.id.iv_logo);
                    // The logo URL comes from the icon_url field of the XML content and is drawn
                    // cropped to a circle.
                    String logo = XmlParser.getValue("icon_url", msg.getContent());
                    Glide.with(getContext()).load(logo).circleCrop().into(ivLogo);
                    String title = XmlParser.getValue("display_name", msg.getContent());
                    holder.setText(R.id.tv_name, title);
                    String content = msg.getContent();
                    String des = XmlParser.getValue("des", content);
                    des.trim();
                    // The des field holds the receipt lines separated by newlines. Only values
                    // with two or three lines are laid out below; any other count leaves these
                    // views as they were.
                    String[] arr = des.split("\n");

                    for (String s : arr) {
                    }
                    // Each line is cut at fixed character positions: the first four characters are
                    // the label and the rest is the value. For a first line "ABCD:12.00" the label
                    // is "ABCD" and the price starts at index 5, giving "12.00" and skipping index
                    // 4. The second and third lines start their value right at index 4. A line
                    // shorter than these offsets throws, is caught below, and leaves the remaining
                    // views unset.
                    try {
                        if (arr.length == 2) {
                            holder.setText(R.id.tv_des, arr[0].substring(0, 4));
                            holder.setText(R.id.tv_price, arr[0].substring(5));
                            holder.setText(R.id.tv_sub_name, arr[1].substring(0, 4));
                            holder.setText(R.id.tv_pay_way, arr[1].substring(4));
                            // Two-line receipts hide the third-row views, so a reused row that
                            // last held a three-line receipt does not keep showing them.
                            holder.setVisible(R.id.tv_sub_name1, false);
                            holder.setVisible(R.id.tv_company, false);
                        }
                        // Three-line receipts show those views again before filling them from the
                        // third line.
                        if (arr.length == 3) {
                            holder.setText(R.id.tv_des, arr[0].substring(0, 4));
                            holder.setText(R.id.tv_price, arr[0].substring(5));
                            holder.setText(R.id.tv_sub_name, arr[1].substring(0, 4));
                            holder.setText(R.id.tv_pay_way, arr[1].substring(4));
                            holder.setVisible(R.id.tv_sub_name1, true);
                            holder.setVisible(R.id.tv_company, true);
                            holder.setText(R.id.tv_sub_name1, arr[2].substring(0, 4));
                            holder.setText(R.id.tv_company, arr[2].substring(4));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 419430449:
                    // 转账
                    //获取时间
                    TextView tvTimeTransfer = holder.getView(R.id.tv_time);
                    // Same time-label rule as system rows: shown on the first row, or after a gap
                    // longer than minTimeGap.
                    if (holder.getAdapterPosition() == 0) {
                        tvTimeTransfer.setVisibility(View.VISIBLE);
                        tvTimeTransfer.setText(TimeFormatter.format(msg.getCreateTimel()));
                    } else {
                        // 上一消息
                        if ((msg.getCreateTimel() - getItem(holder.getAdapterPosition() - 1).getCreateTimel()) > minTimeGap) {
                            tvTimeTransfer.setVisibility(View.VISIBLE);
                            tvTimeTransfer.setText(TimeFormatter.format(msg.getCreateTimel()));
                        } else {
                            tvTimeTransfer.setVisibility(View.GONE);
                        }
                    }
                    // feedesc is shown as the amount and paysubtype selects the state.
                    // Integer.valueOf throws on a non-numeric value, and the outer catch swallows
                    // it, leaving the rest of the row unbound.
                    String contentTransfer = msg.getContent();
                    String pay = XmlParser.getValue("feedesc",contentTransfer);
                    String paysubtype = XmlParser.getValue("paysubtype",contentTransfer);
                    int paysubtypeInt = Integer.valueOf(paysubtype);
                    // Incoming transfers use the left-hand views. Subtype 1 shows the pending
                    // icon, the tap-to-receive text and the deep background; any other subtype
                    // shows the received state on the light background.
                    if(msg.getIsSend()==0){
                        holder.setVisible(R.id.ll_sender, true);
                        holder.setVisible(R.id.ll_sender1, false);
                        holder.setText(R.id.tv_name, msg.getSendername());
                        holder.setText(R.id.tv_price,pay);
                        if(paysubtypeInt==1){//待收款
                            holder.setImageResource(R.id.iv_transfer, R.mipmap.ic_transfer_1);
                            holder.setText(R.id.tv_content,"轻触接收");
                            holder.setBackgroundResource(R.id.ll_transfer,R.drawable.shape_bg_transfer_deep);
                        }else{
                            holder.setImageResource(R.id.iv_transfer, R.mipmap.ic_transfer_3);
                            holder.setText(R.id.tv_content,"已收款");
                            holder.setBackgroundResource(R.id.ll_transfer,R.drawable.shape_bg_transfer_light);
                        }
                        ImageView ivPic2 = holder.getView(R.id.iv_header);
                        // Avatars load from getHeadurl with the default header placeholder and a
                        // circle crop; the same chain recurs in every sided case.
                        Glide.with(ivPic2).load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic2);

                    }else{
                        // Outgoing transfers use the right-hand views with the same subtype split,
                        // worded from the sender's side.
                        holder.setVisible(R.id.ll_sender1, true);
                        holder.setVisible(R.id.ll_sender, false);
                        holder.setText(R.id.tv_name1, msg.getSendername());
                        holder.setText(R.id.tv_price1,pay);
                        if(paysubtypeInt==1){//待收款
                            holder.setImageResource(R.id.iv_transfer1, R.mipmap.ic_transfer_1);
                            holder.setText(R.id.tv_content1,"你发起了一笔转账");
                            holder.setBackgroundResource(R.id.ll_transfer1,R.drawable.shape_bg_transfer_deep);
                        }else{
                            holder.setImageResource(R.id.iv_transfer1, R.mipmap.ic_transfer_3);
                            holder.setText(R.id.tv_content1,"已被接收");
                            holder.setBackgroundResource(R.id.ll_transfer1,R.drawable.shape_bg_transfer_light);
                        }
                        ImageView ivPic2 = holder.getView(R.id.iv_header1);
                        Glide.with(ivPic2).load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic2);
                    }

                    break;
                case 822083633:
                    //时间处理
                    TextView tvTimeReply = holder.getView(R.id.tv_time);
                    // Reply rows follow the same first-row-or-gap rule for their time label.
                    if (holder.getAdapterPosition() == 0) {
                        tvTimeReply.setVisibility(View.VISIBLE);
                        tvTimeReply.setText(TimeFormatter.format(msg.getCreateTimel()));
                    } else {
                        // 上一消息
                        if ((msg.getCreateTimel() - getItem(holder.getAdapterPosition() - 1).getCreateTimel()) > minTimeGap) {
                            tvTimeReply.setVisibility(View.VISIBLE);
                            tvTimeReply.setText(TimeFormatter.format(msg.getCreateTimel()));
                        } else {
                            tvTimeReply.setVisibility(View.GONE);
                        }
                    }

                    //内容获取
                    String content1 = msg.getContent();
                    // title fills the main message view, while displayname and content together
                    // form the quoted line. For example, displayname "X" and content "hi" give "@X
                    // hi".
                    String title1 = XmlParser.getValue("title", content1);
                    String displayname = XmlParser.getValue("displayname",content1);//获取被回复的人
                    String replycontent = XmlParser.getValue("content",content1);
                    // Quoted content that still contains an escaped img tag is replaced with a
                    // fixed picture-message label, so no markup is shown.
                    if (replycontent.contains("&lt;img")){
                        replycontent = "图片消息";
                    }

                    if (msg.getIsSend() == 0) {
                        holder.setVisible(R.id.ll_sender, true);
                        holder.setVisible(R.id.ll_sender1, false);
                        holder.setText(R.id.tv_name, msg.getSendername());
                        holder.setText(R.id.tv_msg, TextFormatter.format(title1));
                        // The text is red when WxDatabaseReader.isWxUserId accepts the sender type
                        // and id, and dark grey otherwise. Voice and text rows use the same rule.
                        boolean isUser = WxDatabaseReader.isWxUserId(msg.getSenderType(), msg.getSenderid());
                        holder.setTextColor(R.id.tv_msg, Color.parseColor(isUser ? "#EE0B0B" : "#262626"));
                        holder.setText(R.id.tv_reply, "@"+displayname+" "+TextFormatter.format(replycontent));
                        ImageView ivPic1   = holder.getView(R.id.iv_header);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                    } else {
                        holder.setVisible(R.id.ll_sender1, true);
                        holder.setVisible(R.id.ll_sender, false);
                        holder.setText(R.id.tv_name1, msg.getSendername());
                        holder.setText(R.id.tv_msg1, TextFormatter.format(title1));
                        boolean isUser = WxDatabaseReader.isWxUserId(msg.getSenderType(), msg.getSenderid());
                        holder.setTextColor(R.id.tv_msg1, Color.parseColor(isUser ? "#EE0B0B" : "#262626"));
                        holder.setText(R.id.tv_reply1, "@"+displayname+" "+TextFormatter.format(replycontent));
                        ImageView ivPic1   = holder.getView(R.id.iv_header1);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                    }
                    // Sender names are hidden unless the talker id contains "@chatroom".
                    // One-to-one chats therefore show no names, while group chats show them on
                    // both sides.
                    if (!msg.getTalker().contains("@chatroom")) {
                        holder.setGone(R.id.tv_name, true);
                        holder.setGone(R.id.tv_name1, true);
                    } else {
                        holder.setVisible(R.id.tv_name, true);
                        holder.setVisible(R.id.tv_name1, true);
                    }
                    break;
                case 3:
                    // 拼出图片文件路径，存在对应文件时改用该文件
                    String pic = msg.getImgPath().replace("THUMBNAIL_DIRPATH://", "");
                    // Files are sharded by characters 3-4 and 5-6 of the name: for "th_abcdef" the
                    // path is resourcePath/image2/ab/cd/th_abcdef. A name shorter than seven
                    // characters throws here, and the outer catch leaves the row unbound.
                    String imagePath = msg.getResourcePath() + "/image2/" + pic.substring(3, 5) + "/" + pic.substring(5, 7) + "/" + pic;
                    // Two candidates are built from that thumbnail path: one with every "th_"
                    // removed and ".jpg" appended, and one with "hd" appended. Following the
                    // example above, they are .../ab/cd/abcdef.jpg and .../ab/cd/th_abcdefhd.
                    File fileTh = new File(imagePath.replace("th_", "") + ".jpg");
                    File file = new File(imagePath + "hd");
                    // The checks run in this order, so when both files exist the .jpg wins. When
                    // neither exists, the thumbnail path itself is loaded.
                    if (file.exists()) {
                        imagePath = file.getAbsolutePath();
                    }
                    if (fileTh.exists()) {
                        imagePath = fileTh.getAbsolutePath();
                    }
                    if (msg.getIsSend() == 0) {
                        holder.setVisible(R.id.ll_sender, true);
                        holder.setVisible(R.id.ll_sender1, false);
                        holder.setText(R.id.tv_name, msg.getSendername());
                        ImageView ivPic1   = holder.getView(R.id.iv_header);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                        ImageView ivPic2 = holder.getView(R.id.iv_pic);
                        // The picture shows a default placeholder while loading and, unlike the
                        // avatar, is not circle-cropped.
                        Glide.with(ivPic2)
                                .load(imagePath)
                                .placeholder(R.mipmap.ic_wx_def_pic)
                                .into(ivPic2);
                    } else {
                        holder.setVisible(R.id.ll_sender1, true);
                        holder.setVisible(R.id.ll_sender, false);
                        holder.setText(R.id.tv_name1, msg.getSendername());
                        ImageView ivPic1 = holder.getView(R.id.iv_header1);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                        ImageView ivPic2 = holder.getView(R.id.iv_pic1);
                        Glide.with(ivPic2)
                                .load(imagePath)
                                .placeholder(R.mipmap.ic_wx_def_pic)
                                .into(ivPic2);
                    }

                    break;
                case 34:
                    // Voice rows show a fixed voice-message label and have no time-label logic.
                    if (msg.getIsSend() == 0) {
                        holder.setVisible(R.id.ll_sender, true);
                        holder.setVisible(R.id.ll_sender1, false);
                        holder.setText(R.id.tv_name, msg.getSendername());
                        holder.setText(R.id.tv_msg, "语音消息");
                        boolean isUser = WxDatabaseReader.isWxUserId(msg.getSenderType(), msg.getSenderid());
                        holder.setTextColor(R.id.tv_msg, Color.parseColor(isUser ? "#EE0B0B" : "#262626"));
                        ImageView ivPic1   = holder.getView(R.id.iv_header);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                    } else {
                        holder.setVisible(R.id.ll_sender1, true);
                        holder.setVisible(R.id.ll_sender, false);
                        holder.setText(R.id.tv_name1, msg.getSendername());
                        holder.setText(R.id.tv_msg1, "语音消息");
                        boolean isUser = WxDatabaseReader.isWxUserId(msg.getSenderType(), msg.getSenderid());
                        holder.setTextColor(R.id.tv_msg1, Color.parseColor(isUser ? "#EE0B0B" : "#262626"));
                        ImageView ivPic1   = holder.getView(R.id.iv_header1);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                    }
                    break;
                case 1:
                    TextView tvTimeText = holder.getView(R.id.tv_time);
                    // Text rows apply the same first-row-or-gap time rule before filling either
                    // side.
                    if (holder.getAdapterPosition() == 0) {
                        tvTimeText.setVisibility(View.VISIBLE);
                        tvTimeText.setText(TimeFormatter.format(msg.getCreateTimel()));
                    } else {
                        // 上一消息
                        if ((msg.getCreateTimel() - getItem(holder.getAdapterPosition() - 1).getCreateTimel()) > minTimeGap) {
                            tvTimeText.setVisibility(View.VISIBLE);
                            tvTimeText.setText(TimeFormatter.format(msg.getCreateTimel()));
                        } else {
                            tvTimeText.setVisibility(View.GONE);
                        }
                    }
                    if (msg.getIsSend() == 0) {
                        holder.setVisible(R.id.ll_sender, true);
                        holder.setVisible(R.id.ll_sender1, false);
                        holder.setText(R.id.tv_name, msg.getSendername());
                        holder.setText(R.id.tv_msg, TextFormatter.format(msg.getSendermsg()));
                        boolean isUser = WxDatabaseReader.isWxUserId(msg.getSenderType(), msg.getSenderid());
                        holder.setTextColor(R.id.tv_msg, Color.parseColor(isUser ? "#EE0B0B" : "#262626"));
                        ImageView ivPic1   = holder.getView(R.id.iv_header);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                        // Only incoming text rows update headUrl, so getHeadUrl returns the avatar
                        // of the most recently bound such row.
                        headUrl = msg.getHeadurl();
                    } else {
                        holder.setVisible(R.id.ll_sender1, true);
                        holder.setVisible(R.id.ll_sender, false);
                        holder.setText(R.id.tv_name1, msg.getSendername());
                        holder.setText(R.id.tv_msg1, TextFormatter.format(msg.getSendermsg()));
                        boolean isUser = WxDatabaseReader.isWxUserId(msg.getSenderType(), msg.getSenderid());
                        holder.setTextColor(R.id.tv_msg1, Color.parseColor(isUser ? "#EE0B0B" : "#262626"));
                        ImageView ivPic1   = holder.getView(R.id.iv_header1);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                    }
                    if (!msg.getTalker().contains("@chatroom")) {
                        holder.setGone(R.id.tv_name, true);
                        holder.setGone(R.id.tv_name1, true);
                    } else {
                        holder.setVisible(R.id.tv_name, true);
                        holder.setVisible(R.id.tv_name1, true);
                    }
                    break;
                // Rows of type -1 get a fixed unknown-message label and an avatar, with no time
                // label and no colour rule.
                case -1:
                    if (msg.getIsSend() == 0) {
                        holder.setVisible(R.id.ll_sender, true);
                        holder.setVisible(R.id.ll_sender1, false);
                        holder.setText(R.id.tv_name, msg.getSendername());
                        holder.setText(R.id.tv_msg, "未知消息");
                        ImageView ivPic1   = holder.getView(R.id.iv_header);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                    } else {
                        holder.setVisible(R.id.ll_sender1, true);
                        holder.setVisible(R.id.ll_sender, false);
                        holder.setText(R.id.tv_name1, msg.getSendername());
                        holder.setText(R.id.tv_msg1, "未知消息");
                        ImageView ivPic1   = holder.getView(R.id.iv_header1);
                        Glide.with(ivPic1)
                                .load(msg.getHeadurl())
                                .placeholder(R.mipmap.ic_wx_header)
                                .circleCrop()
                                .into(ivPic1);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the sender's contact by id and opens the friend detail screen with it. The avatar's
     * context is cast to BaseActivity, so the list must sit in such an activity, or the cast
     * throws inside the click handler.
     */
    public static void openFriendDetail(WxMessageBean msg, ImageView ivPic, View v) {
        ContactBean bean = WxDatabaseReader.queryContact(msg.getSenderid());
        ((BaseActivity) ivPic.getContext()).startActivity(WxFriendDetailActivity.class, WxFriendDetailActivity.newArguments(bean));
    }

    /**
     * Returns headUrl, which stays empty until an incoming text row has bound.
     */
    public String getHeadUrl(){
        return headUrl;
    }

}
