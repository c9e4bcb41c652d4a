package com.fensavik.app;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int back_enter = 2130771980;
        public static final int back_exit = 2130771981;
        public static final int dialog_in = 2130771998;
        public static final int dialog_out = 2130771999;
        public static final int enter_from_bottom = 2130772000;
        public static final int enter_from_left = 2130772001;
        public static final int enter_from_right = 2130772002;
        public static final int enter_from_top = 2130772003;
        public static final int exit_to_bottom = 2130772004;
        public static final int exit_to_left = 2130772005;
        public static final int exit_to_right = 2130772006;
        public static final int exit_to_top = 2130772007;
        public static final int hold = 2130772009;

        private anim() {
        }
    }

    public static final class array {
        public static final int languages = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int arc_colors = 2130968639;
        public static final int arc_margin = 2130968640;
        public static final int arc_speed = 2130968641;
        public static final int arc_style = 2130968642;
        public static final int arc_thickness = 2130968643;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_trans = 2131099682;
        public static final int button_bg_gray = 2131099693;
        public static final int chat_left_item = 2131099702;
        public static final int chat_right_item = 2131099703;
        public static final int colorAccent = 2131099704;
        public static final int colorBackground = 2131099705;
        public static final int colorBlack = 2131099706;
        public static final int colorNegative = 2131099708;
        public static final int colorPositive = 2131099709;
        public static final int colorPrimary = 2131099710;
        public static final int colorPrimaryDark = 2131099711;
        public static final int colorPrimaryDark_transparent = 2131099712;
        public static final int colorPrimary_transparent = 2131099713;
        public static final int colorPrimarybg = 2131099714;
        public static final int colorTagText = 2131099716;
        public static final int colorTransparent = 2131099718;
        public static final int colorWhite = 2131099719;
        public static final int colorgreen = 2131099720;
        public static final int dark_gray = 2131099732;
        public static final int facebook = 2131099790;
        public static final int fav_color = 2131099791;
        public static final int gray = 2131099794;
        public static final int green = 2131099795;
        public static final int green_500 = 2131099796;
        public static final int light_gray = 2131099799;
        public static final int pale = 2131100457;
        public static final int placeholder = 2131100458;
        public static final int primary_text = 2131100463;
        public static final int primary_text_light = 2131100468;
        public static final int pruple = 2131100469;
        public static final int purple_gradient_end = 2131100470;
        public static final int red = 2131100471;
        public static final int select_gb = 2131100478;
        public static final int select_gb_error = 2131100479;
        public static final int toolbar_item_color = 2131100486;
        public static final int transparent = 2131100489;
        public static final int transparent_black = 2131100490;
        public static final int transparent_pale = 2131100491;
        public static final int transparent_white = 2131100492;
        public static final int white = 2131100493;

        private color() {
        }
    }

    public static final class dimen {
        public static final int action_bar_height = 2131165265;
        public static final int fab_margin = 2131165368;
        public static final int height_icon = 2131165375;
        public static final int image_height = 2131165383;
        public static final int margin_icon_text = 2131165775;
        public static final int margin_right = 2131165776;
        public static final int pad_1 = 2131166027;
        public static final int pad_10 = 2131166028;
        public static final int pad_15 = 2131166029;
        public static final int pad_16 = 2131166030;
        public static final int pad_17 = 2131166031;
        public static final int pad_18 = 2131166032;
        public static final int pad_2 = 2131166033;
        public static final int pad_20 = 2131166034;
        public static final int pad_200 = 2131166035;
        public static final int pad_24 = 2131166036;
        public static final int pad_3 = 2131166037;
        public static final int pad_30 = 2131166038;
        public static final int pad_33 = 2131166039;
        public static final int pad_34 = 2131166040;
        public static final int pad_35 = 2131166041;
        public static final int pad_36 = 2131166042;
        public static final int pad_37 = 2131166043;
        public static final int pad_38 = 2131166044;
        public static final int pad_39 = 2131166045;
        public static final int pad_4 = 2131166046;
        public static final int pad_40 = 2131166047;
        public static final int pad_5 = 2131166048;
        public static final int pad_6 = 2131166049;
        public static final int pad_7 = 2131166050;
        public static final int pad_8 = 2131166051;
        public static final int pad_9 = 2131166052;
        public static final int stroke_width = 2131166053;
        public static final int text_size20 = 2131166054;
        public static final int txt_10 = 2131166063;
        public static final int txt_12 = 2131166064;
        public static final int txt_14 = 2131166065;
        public static final int txt_16 = 2131166066;
        public static final int txt_18 = 2131166067;
        public static final int txt_20 = 2131166068;
        public static final int width_icon = 2131166069;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int app_loader = 2131230842;
        public static final int arrow_back_icon = 2131230843;
        public static final int back_button = 2131230846;
        public static final int baseline_cloud_download_white_24 = 2131230847;
        public static final int baseline_cloud_upload_white_24 = 2131230848;
        public static final int baseline_favorite_white_24 = 2131230849;
        public static final int baseline_feedback_white_24 = 2131230850;
        public static final int baseline_info_white_24 = 2131230851;
        public static final int baseline_share_white_24 = 2131230852;
        public static final int baseline_star_half_white_24 = 2131230853;
        public static final int bg_empty = 2131230854;
        public static final int bg_round_rect = 2131230855;
        public static final int bg_row_pack = 2131230856;
        public static final int border_bottom = 2131230857;
        public static final int border_line_top_comment = 2131230858;
        public static final int capsule_filter_selected = 2131230867;
        public static final int capsule_filter_unselected = 2131230868;
        public static final int capsule_gray_30 = 2131230869;
        public static final int capsule_green = 2131230870;
        public static final int capsule_red = 2131230871;
        public static final int color_cursor = 2131230872;
        public static final int comment_bg = 2131230873;
        public static final int comment_bg_write = 2131230874;
        public static final int comments_border = 2131230875;
        public static final int copy_gray = 2131230895;
        public static final int download = 2131230901;
        public static final int download_gray = 2131230902;
        public static final int download_red = 2131230903;
        public static final int edit_bg = 2131230904;
        public static final int feedback_bg = 2131230992;
        public static final int gradient7 = 2131230995;
        public static final int gradient_dialog_btn = 2131230996;
        public static final int ic_assignment_white_24dp = 2131230998;
        public static final int ic_cancel_download = 2131231005;
        public static final int ic_delete_white_24dp = 2131231008;
        public static final int ic_down = 2131231009;
        public static final int ic_download = 2131231010;
        public static final int ic_download_complete = 2131231011;
        public static final int ic_facebook_replay = 2131231012;
        public static final int ic_fav_blank = 2131231013;
        public static final int ic_fav_fill = 2131231014;
        public static final int ic_favorite_border_gray = 2131231015;
        public static final int ic_favorite_gray = 2131231016;
        public static final int ic_fullscreen = 2131231017;
        public static final int ic_fullscreen_exit = 2131231018;
        public static final int ic_heart_red = 2131231019;
        public static final int ic_heart_white = 2131231020;
        public static final int ic_launcher_background = 2131231022;
        public static final int ic_menu = 2131231026;
        public static final int ic_menu_save = 2131231027;
        public static final int ic_menu_share = 2131231028;
        public static final int ic_more = 2131231029;
        public static final int ic_pause = 2131231034;
        public static final int ic_play = 2131231036;
        public static final int ic_random_black = 2131231037;
        public static final int ic_replay = 2131231038;
        public static final int ic_search_white_24dp = 2131231040;
        public static final int ic_send = 2131231041;
        public static final int ic_server = 2131231042;
        public static final int ic_share_app = 2131231043;
        public static final int ic_verified = 2131231044;
        public static final int ic_whatsapp_replay = 2131231045;
        public static final int ic_whatsapp_status = 2131231046;
        public static final int images = 2131231047;
        public static final int leftarrow = 2131231049;
        public static final int like_gray = 2131231050;
        public static final int noti_icon_small = 2131231110;
        public static final int placeholder = 2131231126;
        public static final int play_background = 2131231127;
        public static final int play_button_video = 2131231128;
        public static final int progress_comment = 2131231129;
        public static final int repost = 2131231130;
        public static final int selected_tab = 2131231131;
        public static final int shadow_rounded_corner = 2131231132;
        public static final int shadow_rounded_corner_darkbg = 2131231133;
        public static final int shap_blue = 2131231134;
        public static final int share_gray = 2131231135;
        public static final int splash_banner = 2131231136;
        public static final int splash_bg = 2131231137;
        public static final int splash_bglogo = 2131231138;
        public static final int tag_background = 2131231139;
        public static final int tag_background_selected = 2131231140;
        public static final int video = 2131231144;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Ad_Layout = 2131361793;
        public static final int RLM = 2131361800;
        public static final int RLTab = 2131361801;
        public static final int adView = 2131361869;
        public static final int ad_advertiser = 2131361870;
        public static final int ad_body = 2131361871;
        public static final int ad_call_to_action = 2131361872;
        public static final int ad_headline = 2131361873;
        public static final int ad_icon = 2131361874;
        public static final int ad_media = 2131361875;
        public static final int ad_price = 2131361876;
        public static final int ad_stars = 2131361877;
        public static final int ad_store = 2131361878;
        public static final int appBarLayout = 2131361891;
        public static final int app_bar_main = 2131361892;
        public static final int app_bar_search = 2131361893;
        public static final int appbar = 2131361894;
        public static final int banner_container = 2131361903;
        public static final int belowView = 2131361909;
        public static final int bottom_view = 2131361914;
        public static final int btnAcceptPrivacy = 2131361924;
        public static final int btnCopy = 2131361925;
        public static final int btnDetail = 2131361926;
        public static final int btnDetailDp = 2131361927;
        public static final int btnFav = 2131361928;
        public static final int btnLatest = 2131361929;
        public static final int btnLike = 2131361930;
        public static final int btnNegative = 2131361931;
        public static final int btnPopular = 2131361932;
        public static final int btnPositive = 2131361933;
        public static final int btnRandom = 2131361934;
        public static final int btnSave = 2131361935;
        public static final int btnShare = 2131361936;
        public static final int btn_cancel = 2131361937;
        public static final int btn_later = 2131361938;
        public static final int btn_ratenow = 2131361939;
        public static final int btn_submit = 2131361940;
        public static final int buttonImageDownload = 2131361941;
        public static final int buttonVideoDownload = 2131361943;
        public static final int button_try_again = 2131361944;
        public static final int cardViewImageMedia = 2131361949;
        public static final int cardViewVideoMedia = 2131361950;
        public static final int complete_arc = 2131361970;
        public static final int data = 2131361988;
        public static final int deleteButton = 2131361994;
        public static final int dp_detail_iv_download = 2131362010;
        public static final int dp_detail_iv_fav = 2131362011;
        public static final int dp_detail_iv_share = 2131362012;
        public static final int dp_detail_iv_whatsapp = 2131362013;
        public static final int dp_detail_tv_name = 2131362014;
        public static final int dp_detail_tv_viewcount = 2131362015;
        public static final int drawer_layout = 2131362024;
        public static final int edtEmail = 2131362033;
        public static final int edtEmailFeedBack = 2131362034;
        public static final int edtMessageFeedback = 2131362035;
        public static final int edtMessageReport = 2131362036;
        public static final int edtNameFeedBack = 2131362037;
        public static final int edtUserName = 2131362038;
        public static final int edtVideoTitle = 2131362039;
        public static final int exo_controller = 2131362058;
        public static final int exo_pause = 2131362076;
        public static final int exo_play = 2131362077;
        public static final int exo_replay = 2131362085;
        public static final int exo_share_facebook = 2131362090;
        public static final int exo_share_whatsapp = 2131362091;
        public static final int fabDownload = 2131362127;
        public static final int fabShare = 2131362128;
        public static final int fast = 2131362130;
        public static final int grantpermission11 = 2131362154;
        public static final int ic_share_app = 2131362168;
        public static final int imShare = 2131362175;
        public static final int imWhatsappShare = 2131362176;
        public static final int im_close = 2131362177;
        public static final int im_delete = 2131362178;
        public static final int im_fullViewImage = 2131362179;
        public static final int im_share = 2131362180;
        public static final int im_vpPlay = 2131362181;
        public static final int imageViewImageMedia = 2131362184;
        public static final int imageViewThumbDetails = 2131362185;
        public static final int imageView_empty_category = 2131362186;
        public static final int image_relative = 2131362187;
        public static final int imgCancelDownload = 2131362188;
        public static final int imgCancelUpload = 2131362189;
        public static final int imgDeleteVideo = 2131362190;
        public static final int imgDow = 2131362191;
        public static final int imgFav = 2131362192;
        public static final int imgPlayIco = 2131362193;
        public static final int imgShareWhatsappListItem = 2131362194;
        public static final int imgThumbDp = 2131362195;
        public static final int imgThumbVideo = 2131362196;
        public static final int imgThumbVideoDp = 2131362197;
        public static final int img_fullscreen = 2131362198;
        public static final int ivCategory = 2131362208;
        public static final int iv_dp_detail = 2131362209;
        public static final int iv_jokes_detail = 2131362210;
        public static final int iv_play = 2131362211;
        public static final int jokes_detail_iv_download = 2131362212;
        public static final int jokes_detail_iv_fav = 2131362213;
        public static final int jokes_detail_iv_share = 2131362214;
        public static final int jokes_detail_iv_whatsapp = 2131362215;
        public static final int layerBG = 2131362219;
        public static final int layoutBtnAddVideo = 2131362221;
        public static final int layoutBtnUpload = 2131362222;
        public static final int layoutDpThumbImgHolder = 2131362223;
        public static final int layoutHeaderContainer = 2131362224;
        public static final int layoutItemClicked = 2131362225;
        public static final int layoutOverFlowMenu = 2131362226;
        public static final int layoutProgress = 2131362227;
        public static final int layoutProgressUpload = 2131362228;
        public static final int layoutSelectBg = 2131362229;
        public static final int layoutThankDialogBg = 2131362230;
        public static final int layoutVideoThumbImgHolder = 2131362231;
        public static final int layoutVideoThumbImgHolderDp = 2131362232;
        public static final int layout_video_content = 2131362233;
        public static final int layout_video_player = 2131362234;
        public static final int layoutrootDailog = 2131362235;
        public static final int linearAdsBanner = 2131362244;
        public static final int linear_layout_download_image = 2131362245;
        public static final int linear_layout_download_video = 2131362246;
        public static final int linear_layout_exo_replay = 2131362247;
        public static final int linear_layout_page_error = 2131362248;
        public static final int linear_layout_share_image = 2131362249;
        public static final int linear_layout_share_video = 2131362250;
        public static final int linear_layout_whatsapp_image = 2131362251;
        public static final int linear_layout_whatsapp_video = 2131362252;
        public static final int ll_latest_pop = 2131362255;
        public static final int lnr_footer = 2131362256;
        public static final int loader = 2131362257;
        public static final int loader_layout = 2131362258;
        public static final int loadertext = 2131362259;
        public static final int loading = 2131362260;
        public static final int main_content = 2131362262;
        public static final int medium = 2131362290;
        public static final int menuPrivacy = 2131362291;
        public static final int menu_latest = 2131362292;
        public static final int menu_popular = 2131362293;
        public static final int menu_random = 2131362294;
        public static final int menu_report = 2131362295;
        public static final int native_ad = 2131362330;
        public static final int nav_about_us = 2131362331;
        public static final int nav_downloaded = 2131362336;
        public static final int nav_feedback = 2131362337;
        public static final int nav_liked = 2131362338;
        public static final int nav_privacy_policy = 2131362332;
        public static final int nav_rate_us = 2131362333;
        public static final int nav_share = 2131362334;
        public static final int nav_view = 2131362335;
        public static final int nestedScroll = 2131362343;
        public static final int noresultfound = 2131362350;
        public static final int pc = 2131362389;
        public static final int pcw = 2131362390;
        public static final int progressBarDownload = 2131362398;
        public static final int progressBarPrivacy = 2131362399;
        public static final int radioGroupReport = 2131362403;
        public static final int rcvList = 2131362405;
        public static final int rcvListDp = 2131362406;
        public static final int rcvListJokes = 2131362407;
        public static final int rcvListStatus = 2131362408;
        public static final int recyclerViewMedia = 2131362410;
        public static final int recyclerViewVideo = 2131362411;
        public static final int refresh_layout = 2131362412;
        public static final int rel_delete = 2131362413;
        public static final int rel_share = 2131362414;
        public static final int related_data = 2131362415;
        public static final int relative_layout_main = 2131362416;
        public static final int rlMain = 2131362424;
        public static final int rl_buttons = 2131362425;
        public static final int rl_main = 2131362426;
        public static final int rootPager = 2131362427;
        public static final int rv_fileList = 2131362430;
        public static final int saved_image = 2131362433;
        public static final int saved_video = 2131362434;
        public static final int selectFileBg = 2131362453;
        public static final int simple_arc = 2131362463;
        public static final int simple_arc_loader_exo = 2131362464;
        public static final int slow = 2131362469;
        public static final int status_detail_iv_copy = 2131362495;
        public static final int status_detail_iv_fav = 2131362496;
        public static final int status_detail_iv_fb = 2131362497;
        public static final int status_detail_iv_insta = 2131362498;
        public static final int status_detail_iv_share = 2131362499;
        public static final int status_detail_iv_whatsapp = 2131362500;
        public static final int status_tv_name = 2131362501;
        public static final int swipeToRefreshVideo = 2131362508;
        public static final int swipe_refreshl_whatsapp_saver = 2131362509;
        public static final int swiperefresh = 2131362510;
        public static final int tabLayout = 2131362511;
        public static final int tab_list = 2131362513;
        public static final int tabs = 2131362514;
        public static final int textDesc = 2131362530;
        public static final int textTitle = 2131362536;
        public static final int textView = 2131362538;
        public static final int toolBar = 2131362556;
        public static final int toolbar = 2131362557;
        public static final int toolbar1 = 2131362558;
        public static final int trending_tag = 2131362573;
        public static final int trending_tags = 2131362574;
        public static final int tvCategory = 2131362576;
        public static final int tv_NoResult = 2131362577;
        public static final int tv_download = 2131362578;
        public static final int tv_fileName = 2131362579;
        public static final int tv_share = 2131362580;
        public static final int txtAddVideoUpload = 2131362581;
        public static final int txtDownloadCount = 2131362582;
        public static final int txtDownloadCountDp = 2131362583;
        public static final int txtDownloading = 2131362584;
        public static final int txtDpTitle = 2131362585;
        public static final int txtLatest = 2131362586;
        public static final int txtMessage = 2131362587;
        public static final int txtPopular = 2131362588;
        public static final int txtRandom = 2131362589;
        public static final int txtStatusData = 2131362590;
        public static final int txtUploadingTitle = 2131362591;
        public static final int txtVideoTitle = 2131362592;
        public static final int txtVideoTitleDp = 2131362593;
        public static final int txtViewCount = 2131362594;
        public static final int txtWarningMsgUpload = 2131362595;
        public static final int txt_data = 2131362596;
        public static final int txt_data_detail = 2131362597;
        public static final int txt_vp_item_list = 2131362598;
        public static final int video_detail_iv_download = 2131362607;
        public static final int video_detail_iv_fav = 2131362608;
        public static final int video_detail_iv_fb = 2131362609;
        public static final int video_detail_iv_insta = 2131362610;
        public static final int video_detail_iv_share = 2131362611;
        public static final int video_detail_iv_whatsapp = 2131362612;
        public static final int video_detail_tv_name = 2131362613;
        public static final int video_detail_tv_viewcount = 2131362614;
        public static final int video_view = 2131362615;
        public static final int viewLatest = 2131362617;
        public static final int viewPager = 2131362618;
        public static final int viewPopular = 2131362619;
        public static final int viewpager = 2131362626;
        public static final int vp_view = 2131362629;
        public static final int webViewPrivacy = 2131362630;
        public static final int whatsapp_saver = 2131362632;
        public static final int window = 2131362635;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131558428;
        public static final int activity_dp_detail = 2131558429;
        public static final int activity_dp_list = 2131558430;
        public static final int activity_full_view_aactivity = 2131558431;
        public static final int activity_fullscreen = 2131558432;
        public static final int activity_gallery = 2131558433;
        public static final int activity_image_full_screen = 2131558434;
        public static final int activity_jokes_detail = 2131558435;
        public static final int activity_jokes_list = 2131558436;
        public static final int activity_list = 2131558437;
        public static final int activity_main = 2131558438;
        public static final int activity_my_download = 2131558439;
        public static final int activity_my_favorite = 2131558440;
        public static final int activity_privacy_policy_accept = 2131558441;
        public static final int activity_saved_viewer = 2131558442;
        public static final int activity_search_result = 2131558443;
        public static final int activity_splash = 2131558444;
        public static final int activity_status_detail = 2131558445;
        public static final int activity_status_list = 2131558446;
        public static final int activity_upload_video = 2131558447;
        public static final int activity_video = 2131558448;
        public static final int activity_video_detail = 2131558449;
        public static final int activity_video_download = 2131558450;
        public static final int activity_video_player = 2131558451;
        public static final int activity_wapp = 2131558452;
        public static final int activity_whats_app = 2131558453;
        public static final int activity_whatsapp_downloadvideo_fullscreen = 2131558454;
        public static final int activity_whatsapp_image_full_screen = 2131558455;
        public static final int activity_whatsapp_status_mainactivity = 2131558456;
        public static final int ad_unified = 2131558457;
        public static final int ad_unified_admob = 2131558458;
        public static final int app_bar_main = 2131558460;
        public static final int app_loader = 2131558461;
        public static final int banner_ad = 2131558462;
        public static final int category_item = 2131558465;
        public static final int content_activity_status_detail = 2131558466;
        public static final int content_activity_video_detail = 2131558467;
        public static final int content_main = 2131558468;
        public static final int custom_dialog_layout = 2131558470;
        public static final int dialog_feedback = 2131558487;
        public static final int dialog_rate = 2131558488;
        public static final int dialog_report = 2131558489;
        public static final int dialog_video_upload_submit = 2131558490;
        public static final int download_data = 2131558491;
        public static final int exo_playback_control_view = 2131558493;
        public static final int file_view = 2131558509;
        public static final int fragment_images = 2131558510;
        public static final int fragment_list_fav = 2131558511;
        public static final int fragment_list_videos = 2131558512;
        public static final int fragment_saved = 2131558513;
        public static final int fragment_videos_gragment = 2131558514;
        public static final int fragment_wapp_downloaded = 2131558515;
        public static final int fragment_whatsapp_downloads = 2131558516;
        public static final int image_layout = 2131558517;
        public static final int include_list_viewpager = 2131558520;
        public static final int item_joke_list_new = 2131558521;
        public static final int item_list = 2131558522;
        public static final int item_whatsapp_downloaded_image = 2131558523;
        public static final int item_whatsapp_downloaded_video = 2131558524;
        public static final int item_whatsapp_image = 2131558525;
        public static final int item_whatsapp_video = 2131558526;
        public static final int list_item_fav = 2131558527;
        public static final int list_item_status_fav = 2131558528;
        public static final int list_item_video = 2131558529;
        public static final int loader_layout = 2131558530;
        public static final int nav_header = 2131558582;
        public static final int page_error = 2131558599;
        public static final int toolbar = 2131558604;
        public static final int view_row_dp = 2131558605;
        public static final int view_row_relatedstatus = 2131558606;
        public static final int view_row_relatedvideo = 2131558607;
        public static final int view_row_status = 2131558608;
        public static final int view_row_tag_items = 2131558609;
        public static final int view_row_video = 2131558610;
        public static final int whatsappviewbinding = 2131558611;

        private layout() {
        }
    }

    public static final class menu {
        public static final int drawer_view = 2131689472;
        public static final int filter_list = 2131689473;
        public static final int main_menu = 2131689474;
        public static final int popup_menu = 2131689475;
        public static final int search_menu = 2131689476;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_close = 2131755008;
        public static final int ic_copy = 2131755009;
        public static final int ic_done = 2131755010;
        public static final int ic_download = 2131755011;
        public static final int ic_download_complete = 2131755012;
        public static final int ic_download_new = 2131755013;
        public static final int ic_fb = 2131755014;
        public static final int ic_insta = 2131755015;
        public static final int ic_launcher = 2131755016;
        public static final int ic_launcher_foreground = 2131755017;
        public static final int ic_launcher_round = 2131755018;
        public static final int ic_share = 2131755019;
        public static final int ic_whatsapp = 2131755020;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int ADMOB_APP_ID = 2131951616;
        public static final int ad_attribution = 2131951644;
        public static final int ad_unit_id_banner = 2131951645;
        public static final int api_wait_desc = 2131951647;
        public static final int app_name = 2131951648;
        public static final int banner_ad = 2131951650;
        public static final int check_internet = 2131951667;
        public static final int comment = 2131951669;
        public static final int default_web_client_id = 2131951689;
        public static final int download = 2131951690;
        public static final int download_more_from_link = 2131951691;
        public static final int error_server = 2131951694;
        public static final int favorite = 2131951758;
        public static final int firebase_database_url = 2131951760;
        public static final int gcm_defaultSenderId = 2131951761;
        public static final int google_api_key = 2131951762;
        public static final int google_app_id = 2131951763;
        public static final int google_crash_reporting_api_key = 2131951764;
        public static final int google_storage_bucket = 2131951765;
        public static final int image_folder_name = 2131951768;
        public static final int interstitial_ad_id = 2131951769;
        public static final int latest = 2131951771;
        public static final int loading = 2131951772;
        public static final int native_ad_unit_id = 2131951873;
        public static final int nav_about = 2131951877;
        public static final int nav_downloaded = 2131951878;
        public static final int nav_feedback = 2131951879;
        public static final int nav_liked = 2131951880;
        public static final int nav_privacy = 2131951881;
        public static final int nav_rateus = 2131951882;
        public static final int nav_shareapp = 2131951883;
        public static final int ok = 2131951895;
        public static final int project_id = 2131951901;
        public static final int random = 2131951902;
        public static final int rate = 2131951903;
        public static final int save_error_message = 2131951911;
        public static final int save_successful_message = 2131951912;
        public static final int share = 2131951917;
        public static final int title_activity_jokes_detail = 2131951921;
        public static final int title_activity_jokes_list = 2131951922;
        public static final int title_activity_status_detail = 2131951923;
        public static final int title_activity_status_list = 2131951924;
        public static final int title_activity_video_detail = 2131951925;
        public static final int try_again = 2131951926;
        public static final int views = 2131951927;
        public static final int whatsapp_not_installed = 2131951929;
        public static final int whatsapp_saver = 2131951930;
        public static final int write_comment = 2131951931;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionBar = 2132017155;
        public static final int ActionBar_TitleTextStyle = 2132017156;
        public static final int AlertDialogCustom = 2132017159;
        public static final int AppTheme = 2132017169;
        public static final int AppTheme_AppBarOverlay = 2132017170;
        public static final int AppTheme_PopupOverlay = 2132017171;
        public static final int BaseTheme = 2132017448;
        public static final int ButtonStyleGrayCapsule = 2132017449;
        public static final int ButtonStyleGreenCapsule = 2132017450;
        public static final int ButtonStyleRedCapsule = 2132017451;
        public static final int CustomActionBar = 2132017455;
        public static final int EditTextTheme = 2132017456;
        public static final int Theme_Custom = 2132017750;
        public static final int Theme_D1NoTitleDim = 2132017751;
        public static final int Theme_Toolbar_Custom = 2132017836;
        public static final int UploadDialog = 2132017951;

        private style() {
        }
    }

    public static final class styleable {
        public static final int SimpleArcLoader_arc_colors = 0;
        public static final int SimpleArcLoader_arc_margin = 1;
        public static final int SimpleArcLoader_arc_speed = 2;
        public static final int SimpleArcLoader_arc_style = 3;
        public static final int SimpleArcLoader_arc_thickness = 4;
        public static final int[] SimpleArcLoader = {com.fensavik.app.R.attr.arc_colors, com.fensavik.app.R.attr.arc_margin, com.fensavik.app.R.attr.arc_speed, com.fensavik.app.R.attr.arc_style, com.fensavik.app.R.attr.arc_thickness};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148225;
        public static final int provider_paths = 2132148226;

        private xml() {
        }
    }
}
