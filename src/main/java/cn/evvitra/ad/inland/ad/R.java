package cn.evvitra.ad.inland.ad;

/** Application-specific resources. */
@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int evvitra_scale_down = 2130772099;

    public static final int evvitra_scale_up = 2130772100;
  }

  public static final class attr {
    private attr() {}

    public static final int feed_style = 2130903694;

    public static final int height_proportion = 2130903719;

    public static final int show_type = 2130904476;

    public static final int srb_clearRatingEnabled = 2130904494;

    public static final int srb_clickable = 2130904495;

    public static final int srb_drawableEmpty = 2130904496;

    public static final int srb_drawableFilled = 2130904497;

    public static final int srb_isIndicator = 2130904498;

    public static final int srb_minimumStars = 2130904499;

    public static final int srb_numStars = 2130904500;

    public static final int srb_rating = 2130904501;

    public static final int srb_scrollable = 2130904502;

    public static final int srb_starHeight = 2130904503;

    public static final int srb_starPadding = 2130904504;

    public static final int srb_starWidth = 2130904505;

    public static final int srb_stepSize = 2130904506;

    public static final int style = 2130904584;

    public static final int style_text_color = 2130904585;

    public static final int style_text_size = 2130904586;

    public static final int style_type = 2130904587;

    public static final int width_proportion = 2130904765;
  }

  public static final class color {
    private color() {}

    public static final int vlion_custom_8B8B8B_black_font_color = 2131034641;

    public static final int evvitra_custom_black_font_color = 2131034642;

    public static final int evvitra_custom_blue_button_end_color = 2131034643;

    public static final int evvitra_custom_blue_button_font_color = 2131034644;

    public static final int evvitra_custom_blue_button_start_color = 2131034645;

    public static final int evvitra_custom_blue_font_color = 2131034646;

    public static final int evvitra_custom_gray_button_back_color = 2131034647;

    public static final int evvitra_custom_gray_button_stroke_color = 2131034648;

    public static final int evvitra_custom_gray_font_color = 2131034649;

    public static final int evvitra_custom_gray_w_font_color = 2131034650;

    public static final int evvitra_custom_tran_30_black_color = 2131034651;

    public static final int evvitra_custom_tran_30_black_font_color = 2131034652;

    public static final int evvitra_custom_tran_50_black_font_color = 2131034653;

    public static final int evvitra_custom_tran_60_black_font_color = 2131034654;

    public static final int evvitra_custom_tran_60_white_font_color = 2131034655;

    public static final int evvitra_custom_tran_70_black_font_color = 2131034656;

    public static final int evvitra_custom_tran_80_black_font_color = 2131034657;

    public static final int evvitra_custom_white_font_color = 2131034658;

    public static final int evvitra_custom_yellow_button_back_end_color = 2131034659;

    public static final int evvitra_custom_yellow_button_back_start_color = 2131034660;

    public static final int evvitra_custom_yellow_button_font_color = 2131034661;
  }

  public static final class drawable {
    private drawable() {}

    public static final int menta_icon = 2131165440;

    public static final int evvitra_ad_click_hot_zone_background = 2131165864;

    public static final int evvitra_arrow1 = 2131165865;

    public static final int evvitra_arrow2 = 2131165866;

    public static final int evvitra_cn_ad_arrow = 2131165867;

    public static final int evvitra_cn_ad_back = 2131165868;

    public static final int evvitra_cn_ad_background = 2131165869;

    public static final int evvitra_cn_ad_button_blud_solid_16dp_bg = 2131165870;

    public static final int evvitra_cn_ad_button_blud_solid_20dp_bg = 2131165871;

    public static final int evvitra_cn_ad_button_blud_solid_9dp_bg = 2131165872;

    public static final int evvitra_cn_ad_button_blue_radius_23dp_bg = 2131165873;

    public static final int evvitra_cn_ad_button_blue_radius_2dp_bg = 2131165874;

    public static final int evvitra_cn_ad_button_rounded_outlined = 2131165875;

    public static final int evvitra_cn_ad_button_yellow_radius_8dp_bg = 2131165876;

    public static final int evvitra_cn_ad_circle_close_bg = 2131165877;

    public static final int evvitra_cn_ad_close_black = 2131165878;

    public static final int evvitra_cn_ad_close_white = 2131165879;

    public static final int evvitra_cn_ad_closed = 2131165880;

    public static final int evvitra_cn_ad_default_bg = 2131165881;

    public static final int evvitra_cn_ad_download_progressbar_bg = 2131165882;

    public static final int evvitra_cn_ad_download_progressbar_bg_blue = 2131165883;

    public static final int evvitra_cn_ad_download_progressbar_bg_blue_h18dp = 2131165884;

    public static final int evvitra_cn_ad_gift = 2131165885;

    public static final int evvitra_cn_ad_gold = 2131165886;

    public static final int evvitra_cn_ad_jump_background = 2131165887;

    public static final int evvitra_cn_ad_ratingbar_star_nosel = 2131165888;

    public static final int evvitra_cn_ad_ratingbar_star_sel = 2131165889;

    public static final int evvitra_cn_ad_rectangle_close_bg = 2131165890;

    public static final int evvitra_cn_ad_shake = 2131165891;

    public static final int evvitra_cn_ad_shake_black = 2131165892;

    public static final int evvitra_cn_ad_shake_circle_bg = 2131165893;

    public static final int evvitra_cn_ad_splash_guide_bg = 2131165894;

    public static final int evvitra_cn_ad_splash_shake = 2131165895;

    public static final int evvitra_cn_ad_swipe = 2131165896;

    public static final int evvitra_cn_ad_volume_close = 2131165897;

    public static final int evvitra_cn_ad_volume_open = 2131165898;

    public static final int evvitra_cn_ad_white_dialog_6dp_bg = 2131165899;

    public static final int evvitra_cn_ad_white_dialog_bg = 2131165900;

    public static final int evvitra_cn_ad_white_radius_14dp_bg = 2131165901;

    public static final int evvitra_cn_ad_white_radius_7dp_bg = 2131165902;

    public static final int evvitra_mobilephone_icon = 2131165903;
  }

  public static final class id {
    private id() {}

    public static final int advert_icon = 2131230834;

    public static final int advert_name = 2131230835;

    public static final int btn_jump = 2131230904;

    public static final int button = 2131230922;

    public static final int fl_reward_video = 2131231143;

    public static final int fl_reward_video_root = 2131231145;

    public static final int iv_close = 2131231248;

    public static final int iv_closed = 2131231250;

    public static final int iv_end_card = 2131231266;

    public static final int iv_sound_interstitial = 2131231364;

    public static final int layout1 = 2131231432;

    public static final int layout2 = 2131231433;

    public static final int layout3 = 2131231434;

    public static final int layout4 = 2131231435;

    public static final int layout5 = 2131231436;

    public static final int layout6 = 2131231437;

    public static final int layout7 = 2131231438;

    public static final int ll_image_ad = 2131231642;

    public static final int ll_video_skip_show = 2131231778;

    public static final int ll_video_sound_layout = 2131231779;

    public static final int ll_evvitra_ad_view = 2131231781;

    public static final int pb_web_progress = 2131231914;

    public static final int progressbar = 2131231936;

    public static final int progressbarBlue = 2131231937;

    public static final int progressbarBlue18dp = 2131231938;

    public static final int rl_end_card = 2131232044;

    public static final int size10sp = 2131232134;

    public static final int size6sp = 2131232135;

    public static final int size7sp = 2131232136;

    public static final int size8sp = 2131232137;

    public static final int size9sp = 2131232138;

    public static final int soundView = 2131232157;

    public static final int style_32dp = 2131232193;

    public static final int style_41dp = 2131232194;

    public static final int style_50dp = 2131232195;

    public static final int style_image_download_horizontal = 2131232196;

    public static final int style_image_download_vertical = 2131232197;

    public static final int style_video_download_horizontal = 2131232198;

    public static final int style_video_download_vertical = 2131232199;

    public static final int sv_videoView = 2131232205;

    public static final int tv_learn_more = 2131232472;

    public static final int tv_suspend = 2131232678;

    public static final int tv_title = 2131232690;

    public static final int tv_video_time = 2131232730;

    public static final int vb_frameLayout = 2131232792;

    public static final int vilon_ad_detail = 2131232807;

    public static final int vilon_ad_name = 2131232808;

    public static final int vilon_close = 2131232809;

    public static final int vilon_close_miss = 2131232810;

    public static final int vilon_close_text = 2131232811;

    public static final int vilon_feed_brand_ll_image = 2131232812;

    public static final int vilon_feed_brand_tv_des = 2131232813;

    public static final int vilon_feed_tv_title = 2131232814;

    public static final int vilon_ll_total_time = 2131232815;

    public static final int vilon_tv_continue = 2131232816;

    public static final int vilon_tv_exit = 2131232817;

    public static final int vilon_tv_left_time = 2131232818;

    public static final int vilon_tv_left_time_des = 2131232819;

    public static final int vilon_tv_total_time = 2131232820;

    public static final int evvitraBaseVideoView = 2131232823;

    public static final int evvitraBottomTextView = 2131232824;

    public static final int evvitraDownLoadSecondConfirmView = 2131232825;

    public static final int evvitraDownloadBottomTextView = 2131232826;

    public static final int evvitraVideoAdDetailBottomView = 2131232827;

    public static final int evvitraVideoEndcardView = 2131232828;

    public static final int evvitra_adContainer = 2131232829;

    public static final int evvitra_ad_app_action = 2131232830;

    public static final int evvitra_ad_app_action1 = 2131232831;

    public static final int evvitra_ad_app_action2 = 2131232832;

    public static final int evvitra_ad_app_action3 = 2131232833;

    public static final int evvitra_ad_app_des = 2131232834;

    public static final int evvitra_ad_app_detal = 2131232835;

    public static final int evvitra_ad_app_icon = 2131232836;

    public static final int evvitra_ad_app_name = 2131232837;

    public static final int evvitra_ad_app_title = 2131232838;

    public static final int evvitra_ad_app_top_view = 2131232839;

    public static final int evvitra_ad_closed = 2131232840;

    public static final int evvitra_ad_des_title = 2131232841;

    public static final int evvitra_ad_endcard_fl = 2131232842;

    public static final int evvitra_ad_inter_model_container = 2131232843;

    public static final int evvitra_ad_inter_view_container = 2131232844;

    public static final int evvitra_ad_progress_bar = 2131232845;

    public static final int evvitra_ad_progress_bar1 = 2131232846;

    public static final int evvitra_ad_progress_bar_blue = 2131232847;

    public static final int evvitra_ad_progress_bar_blue_18dp = 2131232848;

    public static final int evvitra_ad_progress_imgv = 2131232849;

    public static final int evvitra_ad_progress_tip = 2131232850;

    public static final int evvitra_ad_reward_model_container = 2131232851;

    public static final int evvitra_ad_splash_action = 2131232852;

    public static final int evvitra_ad_splash_tips = 2131232853;

    public static final int evvitra_button_solidbg_download_view = 2131232854;

    public static final int evvitra_button_solidbg_view = 2131232855;

    public static final int evvitra_cn_ad_img_container = 2131232856;

    public static final int evvitra_down_bottom_tv_company = 2131232857;

    public static final int evvitra_down_bottom_tv_intro = 2131232858;

    public static final int evvitra_down_bottom_tv_name = 2131232859;

    public static final int evvitra_down_bottom_tv_permission = 2131232860;

    public static final int evvitra_down_bottom_tv_privacy = 2131232861;

    public static final int evvitra_down_bottom_tv_version = 2131232862;

    public static final int evvitra_download_showimage = 2131232863;

    public static final int evvitra_download_videolayout = 2131232864;

    public static final int evvitra_fl_phone_icon = 2131232865;

    public static final int evvitra_halfCircleView = 2131232866;

    public static final int evvitra_img_arrow1 = 2131232867;

    public static final int evvitra_img_arrow2 = 2131232868;

    public static final int evvitra_img_close = 2131232869;

    public static final int evvitra_img_phone_icon = 2131232870;

    public static final int evvitra_img_showappicon = 2131232871;

    public static final int evvitra_img_showimage = 2131232872;

    public static final int evvitra_img_showimage_2 = 2131232873;

    public static final int evvitra_img_showimage_3 = 2131232874;

    public static final int evvitra_img_showimage_bg = 2131232875;

    public static final int evvitra_imgv_style1 = 2131232876;

    public static final int evvitra_imgv_style2 = 2131232877;

    public static final int evvitra_imgv_style3 = 2131232878;

    public static final int evvitra_iv_des = 2131232879;

    public static final int evvitra_iv_icon = 2131232880;

    public static final int evvitra_iv_title = 2131232881;

    public static final int evvitra_layout_style1_41dp = 2131232882;

    public static final int evvitra_layout_style2_32dp = 2131232883;

    public static final int evvitra_layout_style2_50dp = 2131232884;

    public static final int evvitra_ll_info_layout = 2131232885;

    public static final int evvitra_splash_fl_container = 2131232886;

    public static final int evvitra_tatingbar_view = 2131232887;

    public static final int evvitra_time_view = 2131232888;

    public static final int evvitra_tv_action = 2131232889;

    public static final int evvitra_tv_appName = 2131232890;

    public static final int evvitra_tv_bottom_info = 2131232891;

    public static final int evvitra_tv_des = 2131232892;

    public static final int evvitra_tv_num_reward = 2131232893;

    public static final int evvitra_tv_style1 = 2131232894;

    public static final int evvitra_tv_style2 = 2131232895;

    public static final int evvitra_tv_style3 = 2131232896;

    public static final int evvitra_tv_title = 2131232897;

    public static final int evvitra_tv_title_info = 2131232898;

    public static final int evvitra_video_fl_progress_layout = 2131232899;

    public static final int evvitra_video_ll_play_container = 2131232900;

    public static final int evvitra_view_line1 = 2131232901;

    public static final int evvitra_view_line2 = 2131232902;

    public static final int evvitra_view_line3 = 2131232903;

    public static final int evvitra_view_line4 = 2131232904;

    public static final int evvitra_view_line5 = 2131232905;

    public static final int wb_webview = 2131232906;
  }

  public static final class layout {
    private layout() {}

    public static final int evvitra_cn_ad_activity_feed_download = 2131427970;

    public static final int evvitra_cn_ad_activity_evvitra_download_hold = 2131427971;

    public static final int evvitra_cn_ad_banner = 2131427972;

    public static final int evvitra_cn_ad_banner_layout1_3 = 2131427973;

    public static final int evvitra_cn_ad_banner_layout4 = 2131427974;

    public static final int evvitra_cn_ad_banner_layout5 = 2131427975;

    public static final int evvitra_cn_ad_banner_layout6 = 2131427976;

    public static final int evvitra_cn_ad_banner_layout7 = 2131427977;

    public static final int evvitra_cn_ad_black_close = 2131427978;

    public static final int evvitra_cn_ad_button_layout = 2131427979;

    public static final int evvitra_cn_ad_call_action = 2131427980;

    public static final int evvitra_cn_ad_closed = 2131427981;

    public static final int evvitra_cn_ad_custom_style_video_download_horizontal = 2131427982;

    public static final int evvitra_cn_ad_custom_style_video_download_vertical = 2131427983;

    public static final int evvitra_cn_ad_dialog_video_skip = 2131427984;

    public static final int evvitra_cn_ad_dowload_detail = 2131427985;

    public static final int evvitra_cn_ad_download_bottom_textlayout = 2131427986;

    public static final int evvitra_cn_ad_download_layout = 2131427987;

    public static final int evvitra_cn_ad_download_progressbar = 2131427988;

    public static final int evvitra_cn_ad_download_second_comfirm = 2131427989;

    public static final int evvitra_cn_ad_download_video_layout = 2131427990;

    public static final int evvitra_cn_ad_dp_web = 2131427991;

    public static final int evvitra_cn_ad_feed_bottom_image = 2131427992;

    public static final int evvitra_cn_ad_feed_layout1 = 2131427993;

    public static final int evvitra_cn_ad_feed_layout2 = 2131427994;

    public static final int evvitra_cn_ad_feed_layout3 = 2131427995;

    public static final int evvitra_cn_ad_feed_layout4 = 2131427996;

    public static final int evvitra_cn_ad_feed_layout5 = 2131427997;

    public static final int evvitra_cn_ad_feed_layout6 = 2131427998;

    public static final int evvitra_cn_ad_feed_layout7 = 2131427999;

    public static final int evvitra_cn_ad_feed_left_image = 2131428000;

    public static final int evvitra_cn_ad_feed_right_image = 2131428001;

    public static final int evvitra_cn_ad_feed_top_image = 2131428002;

    public static final int evvitra_cn_ad_icon = 2131428003;

    public static final int evvitra_cn_ad_interstitial_view = 2131428004;

    public static final int evvitra_cn_ad_progress_video = 2131428005;

    public static final int evvitra_cn_ad_reward_detail_bottom = 2131428006;

    public static final int evvitra_cn_ad_reward_detail_top = 2131428007;

    public static final int evvitra_cn_ad_reward_endcard = 2131428008;

    public static final int evvitra_cn_ad_reward_media = 2131428009;

    public static final int evvitra_cn_ad_reward_skip = 2131428010;

    public static final int evvitra_cn_ad_reward_video = 2131428011;

    public static final int evvitra_cn_ad_splash_canvasview = 2131428012;

    public static final int evvitra_cn_ad_splash_view = 2131428013;

    public static final int evvitra_cn_ad_white_close = 2131428014;
  }

  public static final class string {
    private string() {}

    public static final int evvitra_custom_ad_click_download = 2131755420;

    public static final int evvitra_custom_ad_click_download_paused = 2131755421;

    public static final int evvitra_custom_ad_click_downloading = 2131755422;

    public static final int evvitra_custom_ad_click_install = 2131755423;

    public static final int evvitra_custom_ad_click_look = 2131755424;

    public static final int evvitra_custom_ad_click_now_shake_look = 2131755425;

    public static final int evvitra_custom_ad_click_open = 2131755426;

    public static final int evvitra_custom_ad_click_open_now = 2131755427;

    public static final int evvitra_custom_ad_click_paused = 2131755428;

    public static final int evvitra_custom_ad_click_pending = 2131755429;

    public static final int evvitra_custom_ad_deeplink_open = 2131755430;

    public static final int evvitra_custom_ad_download_click_text = 2131755431;

    public static final int evvitra_custom_ad_download_now = 2131755432;

    public static final int evvitra_custom_ad_download_now_shake = 2131755433;

    public static final int evvitra_custom_ad_download_now_shake_open = 2131755434;

    public static final int evvitra_custom_ad_download_progress = 2131755435;

    public static final int evvitra_custom_ad_download_progress_continue = 2131755436;

    public static final int evvitra_custom_ad_look_detail = 2131755437;

    public static final int evvitra_custom_ad_shake = 2131755438;

    public static final int evvitra_custom_ad_splash_click_action_text = 2131755439;

    public static final int evvitra_custom_ad_splash_click_tips_text = 2131755440;

    public static final int evvitra_custom_ad_splash_swipe_tips_text = 2131755441;

    public static final int evvitra_custom_ad_splash_twist_swipe_tips_text = 2131755442;

    public static final int evvitra_custom_ad_splash_twist_tips_text = 2131755443;

    public static final int evvitra_custom_ad_text_continue = 2131755444;

    public static final int evvitra_custom_ad_text_intro = 2131755445;

    public static final int evvitra_custom_ad_text_num_reward = 2131755446;

    public static final int evvitra_custom_ad_text_permission = 2131755447;

    public static final int evvitra_custom_ad_text_privacy = 2131755448;

    public static final int evvitra_custom_ad_text_suspend = 2131755449;

    public static final int evvitra_custom_ad_text_title_pop_app = 2131755450;

    public static final int evvitra_custom_get_reward_continue = 2131755451;

    public static final int evvitra_custom_get_reward_exit = 2131755452;

    public static final int evvitra_custom_get_reward_tip_text = 2131755453;

    public static final int evvitra_custom_skip_text = 2131755454;
  }

  public static final class style {
    private style() {}

    public static final int dialogTheme = 2131821412;

    public static final int evvitra_transparent_style = 2131821545;
  }

  public static final class styleable {
    private styleable() {}

    public static final int EvvitraBaseRatingBar_srb_clearRatingEnabled = 0;

    public static final int EvvitraBaseRatingBar_srb_clickable = 1;

    public static final int EvvitraBaseRatingBar_srb_drawableEmpty = 2;

    public static final int EvvitraBaseRatingBar_srb_drawableFilled = 3;

    public static final int EvvitraBaseRatingBar_srb_isIndicator = 4;

    public static final int EvvitraBaseRatingBar_srb_minimumStars = 5;

    public static final int EvvitraBaseRatingBar_srb_numStars = 6;

    public static final int EvvitraBaseRatingBar_srb_rating = 7;

    public static final int EvvitraBaseRatingBar_srb_scrollable = 8;

    public static final int EvvitraBaseRatingBar_srb_starHeight = 9;

    public static final int EvvitraBaseRatingBar_srb_starPadding = 10;

    public static final int EvvitraBaseRatingBar_srb_starWidth = 11;

    public static final int EvvitraBaseRatingBar_srb_stepSize = 12;

    public static final int[] EvvitraBaseRatingBar = {
      0x7f0305ae, 0x7f0305af, 0x7f0305b0, 0x7f0305b1,
      0x7f0305b2, 0x7f0305b3, 0x7f0305b4, 0x7f0305b5,
      0x7f0305b6, 0x7f0305b7, 0x7f0305b8, 0x7f0305b9,
      0x7f0305ba
    };

    public static final int EvvitraButtonSolidBgView_style_type = 0;

    public static final int[] EvvitraButtonSolidBgView = {
      0x7f03060b
    };

    public static final int EvvitraCustomFeedAdLayout_feed_style = 0;

    public static final int[] EvvitraCustomFeedAdLayout = {
      0x7f03028e
    };

    public static final int EvvitraCustomInterstitialLayoutView_style = 0;

    public static final int[] EvvitraCustomInterstitialLayoutView = {
      0x7f030608
    };

    public static final int EvvitraDownloadBottomTextView_style_text_color = 0;

    public static final int EvvitraDownloadBottomTextView_style_text_size = 1;

    public static final int[] EvvitraDownloadBottomTextView = {
      0x7f030609, 0x7f03060a
    };

    public static final int EvvitraDownloadProgressBar_show_type = 0;

    public static final int[] EvvitraDownloadProgressBar = {
      0x7f03059c
    };

    public static final int EvvitraFeedImageView_height_proportion = 0;

    public static final int EvvitraFeedImageView_width_proportion = 1;

    public static final int[] EvvitraFeedImageView = {
      0x7f0302a7, 0x7f0306bd
    };
  }

  public static final class xml {
    private xml() {}

    public static final int evvitra_file_provider = 2131951627;
  }
}
