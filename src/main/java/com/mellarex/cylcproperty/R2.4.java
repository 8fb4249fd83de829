package com.mellarex.cylcproperty;

import android.support.annotation.IdRes;

/**
 * Nothing here is computed at run time: every member is a named int constant for code that needs a
 * view id as a compile-time constant. The class is final so it cannot be subclassed, and there is
 * no state or behaviour to extend.
 */
public final class R2 {

  /**
   * View ids, referenced as R2.id.<name>. Lookup is by field name, so the declaration order here
   * is arbitrary and has no effect on any value. Fields can be moved or regrouped freely as long
   * as each keeps its number.
   */
  public static final class id {
    @IdRes
    public static final int ifRoom = 2131624014;
    /**
     * Every value must fit in a signed 32-bit int. The largest here, 2131624759 (masked), is about
     * 15.9 million below Integer.MAX_VALUE (2147483647). A literal above that limit would not
     * compile as an int.
     */
    @IdRes
    public static final int image = 2131624040;
    @IdRes
    public static final int img = 2131624590;
    @IdRes
    public static final int imgRichpushBtnBack = 2131624630;
    @IdRes
    public static final int imgView = 2131624631;
    @IdRes
    public static final int img_layout = 2131624330;
    @IdRes
    public static final int in_num_txt = 2131624281;
    @IdRes
    public static final int in_layout = 2131624287;
    @IdRes
    public static final int in_status_layout = 2131624489;
    @IdRes
    public static final int in_img = 2131624503;
    @IdRes
    public static final int in_3 = 2131624488;
    @IdRes
    public static final int in_txt = 2131624502;
    @IdRes
    public static final int index_txt = 2131624693;
    @IdRes
    public static final int indication = 2131624704;
    @IdRes
    public static final int info = 2131624718;
    @IdRes
    public static final int info1 = 2131624103;
    @IdRes
    public static final int info2 = 2131624114;
    @IdRes
    public static final int info_title_txt = 2131624295;
    @IdRes
    public static final int is_clear_img = 2131624679;
    @IdRes
    public static final int is_clear_txt = 2131624680;
    @IdRes
    public static final int is_read_img = 2131624672;
    @IdRes
    public static final int italic = 2131624018;
    @IdRes
    public static final int item_layout = 2131624750;
    /**
     * This is the smallest value in the set, 2131623950. With masked at 2131624759, all ids here
     * fall in a band 809 wide. A number far outside that band is worth checking against the id it
     * is meant to match.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131623950;
    @IdRes
    public static final int key_img = 2131624668;
    @IdRes
    public static final int label_img = 2131624647;
    @IdRes
    public static final int largeLabel = 2131624561;
    @IdRes
    public static final int last_name_txt = 2131624352;
    @IdRes
    public static final int last_no_txt = 2131624354;
    @IdRes
    public static final int last_time_txt = 2131624353;
    @IdRes
    public static final int launch_product_query = 2131623951;
    @IdRes
    public static final int lay_down = 2131624029;
    @IdRes
    public static final int layout = 2131624089;
    @IdRes
    public static final int layout1 = 2131624395;
    @IdRes
    public static final int layout2 = 2131624397;
    @IdRes
    public static final int layout3 = 2131624399;
    @IdRes
    public static final int layout4 = 2131624402;
    @IdRes
    public static final int layout5 = 2131624405;
    @IdRes
    public static final int layout6 = 2131624408;
    @IdRes
    public static final int layout7 = 2131624411;
    @IdRes
    public static final int leave_layout = 2131624419;
    @IdRes
    public static final int left = 2131623998;
    @IdRes
    public static final int left_about_layout = 2131624344;
    @IdRes
    public static final int left_company_txt = 2131624333;
    @IdRes
    public static final int left_exit_layout = 2131624345;
    @IdRes
    public static final int left_logout_txt = 2131624347;
    @IdRes
    public static final int left_name_layout = 2131624334;
    @IdRes
    public static final int left_name_txt = 2131624336;
    @IdRes
    public static final int left_pwd_layout = 2131624337;
    @IdRes
    public static final int left_nfc_layout = 2131624342;
    @IdRes
    public static final int left_pwd_txt = 2131624339;
    @IdRes
    public static final int left_phone_layout = 2131624340;
    @IdRes
    public static final int left_phone_txt = 2131624341;
    @IdRes
    public static final int line1 = 2131624723;
    @IdRes
    public static final int line3 = 2131624725;
    @IdRes
    public static final int list = 2131624509;
    /**
     * listMode and list_item are separate fields with different numbers. Code that needs the row
     * id must use the exact name; a similar-looking name yields a different id and will not find
     * the view.
     */
    @IdRes
    public static final int listMode = 2131623969;
    @IdRes
    public static final int list_item = 2131624042;
    @IdRes
    public static final int list_layout = 2131624309;
    @IdRes
    public static final int list_view = 2131624132;
    @IdRes
    public static final int loadView = 2131624635;
    @IdRes
    public static final int location_location = 2131624106;
    @IdRes
    public static final int location_txt = 2131624107;
    @IdRes
    public static final int login_layout = 2131624311;
    @IdRes
    public static final int login_txt = 2131624320;
    @IdRes
    public static final int login_verify_code_txt = 2131624520;
    @IdRes
    public static final int login_verify_code_view = 2131624316;
    /**
     * mBarChart and properpc_mBarChart (2131624616) are distinct ids. Each name refers to its own
     * view, so the two are not interchangeable.
     */
    @IdRes
    public static final int mBarChart = 2131624599;
    @IdRes
    public static final int main_company_txt = 2131624326;
    @IdRes
    public static final int main_grid_layout = 2131624328;
    @IdRes
    public static final int main_head_img = 2131624325;
    @IdRes
    public static final int main_name_txt = 2131624327;
    @IdRes
    public static final int manager_num = 2131624198;
    @IdRes
    public static final int manager_num_tv = 2131624199;
    @IdRes
    public static final int manualOnly = 2131624021;
    @IdRes
    public static final int masked = 2131624759;
    @IdRes
    public static final int media_actions = 2131624712;
    @IdRes
    public static final int message_title_txt = 2131624669;
    @IdRes
    public static final int message_content_txt = 2131624670;
    @IdRes
    public static final int message_time_txt = 2131624671;
    @IdRes
    public static final int middle = 2131624011;
    @IdRes
    public static final int mine_bg_img = 2131624331;
    @IdRes
    public static final int mini = 2131624009;
    @IdRes
    public static final int minute_pv = 2131624558;
    @IdRes
    public static final int minute_text = 2131624559;
    @IdRes
    public static final int mobile_delete_img = 2131624152;
    @IdRes
    public static final int mobile_edit = 2131624148;
    @IdRes
    public static final int money = 2131624755;
    @IdRes
    public static final int money_txt = 2131624646;
    @IdRes
    public static final int month = 2131624432;
    @IdRes
    public static final int month_price = 2131624433;
    @IdRes
    public static final int month_pv = 2131624554;
    @IdRes
    public static final int msg_count_txt = 2131624165;
    @IdRes
    public static final int msg_img = 2131624324;
    @IdRes
    public static final int multiply = 2131623985;
    @IdRes
    public static final int my_send_img = 2131624418;
    @IdRes
    public static final int name_layout = 2131624090;
    /**
     * The n_ fields are not declared in numeric order by suffix: n_2 comes before n_1, and n_10
     * after n_8. Their values do not rise in suffix order either, for example n_8 is 2131624303
     * and n_9 is 2131624306. Code that iterates over them must list them explicitly rather than
     * compute one from another.
     */
    @IdRes
    public static final int n_2 = 2131624095;
    @IdRes
    public static final int n_3 = 2131624098;
    @IdRes
    public static final int n_1 = 2131624091;
    @IdRes
    public static final int n_4 = 2131624256;
    @IdRes
    public static final int n_5 = 2131624258;
    @IdRes
    public static final int n_6 = 2131624261;
    @IdRes
    public static final int n_7 = 2131624265;
    @IdRes
    public static final int n_9 = 2131624306;
    @IdRes
    public static final int n_8 = 2131624303;
    @IdRes
    public static final int n_10 = 2131624300;
    @IdRes
    public static final int name = 2131624118;
    @IdRes
    public static final int name_delete = 2131624119;
    @IdRes
    public static final int name_delete_img = 2131624093;
    @IdRes
    public static final int name_edit = 2131624092;
    @IdRes
    public static final int name_img = 2131624257;
    @IdRes
    public static final int name_back_img = 2131624335;
    @IdRes
    public static final int name_name = 2131624104;
    @IdRes
    public static final int name_tab = 2131624438;
    @IdRes
    public static final int name_txt = 2131624105;
    @IdRes
    public static final int navigation_header_container = 2131624566;
    @IdRes
    public static final int never = 2131624015;
    @IdRes
    public static final int new_pwd_delete_img = 2131624525;
    @IdRes
    public static final int new_pwd_edit = 2131624524;
    @IdRes
    public static final int newusers_btn_week = 2131624358;
    @IdRes
    public static final int newusers_btn_year = 2131624359;
    @IdRes
    public static final int newusers_fl = 2131624360;
    @IdRes
    public static final int newusers_num = 2131624357;
    @IdRes
    public static final int newuserweeek_ll = 2131624601;
    @IdRes
    public static final int newuseryear_ll = 2131624604;
    @IdRes
    public static final int nfc_edit = 2131624361;
    @IdRes
    public static final int nfc_delete_img = 2131624362;
    @IdRes
    public static final int nfc_card_img = 2131624365;
    @IdRes
    public static final int nfc_login_txt = 2131624321;
    @IdRes
    public static final int nfc_txt = 2131624343;
    @IdRes
    public static final int nick_name_txt = 2131624332;
    @IdRes
    public static final int no = 2131624663;
    @IdRes
    public static final int no_delete_img = 2131624291;
    @IdRes
    public static final int no_edit = 2131624290;
    @IdRes
    public static final int no_txt = 2131624270;
    @IdRes
    public static final int none = 2131623974;
    @IdRes
    public static final int normal = 2131623970;
    @IdRes
    public static final int not_score_img = 2131624451;
    @IdRes
    public static final int not_score_layout = 2131624449;
    @IdRes
    public static final int not_score_txt = 2131624450;
    @IdRes
    public static final int notice_list_view = 2131624348;
    @IdRes
    public static final int notification_background = 2131624719;
    @IdRes
    public static final int notification_main_column = 2131624715;
    @IdRes
    public static final int notification_main_column_container = 2131624714;
    @IdRes
    public static final int notice_type_spinner = 2131624368;
    @IdRes
    public static final int notice_tab_2 = 2131624383;
    @IdRes
    public static final int notice_tab_1 = 2131624382;
    @IdRes
    public static final int notice_tab_3 = 2131624384;
    @IdRes
    public static final int notice_title_txt = 2131624673;
    @IdRes
    public static final int notice_content_txt = 2131624674;
    @IdRes
    public static final int ok_layout = 2131624578;
    @IdRes
    public static final int on_business_layout = 2131624420;
    @IdRes
    public static final int one_price = 2131624434;
    @IdRes
    public static final int options_layout = 2131624460;
    @IdRes
    public static final int orange_pwd_delete_img = 2131624523;
    @IdRes
    public static final int orange_pwd_edit = 2131624522;
    @IdRes
    public static final int order_status_txt = 2131624394;
    @IdRes
    public static final int out_layout = 2131624288;
    @IdRes
    public static final int out_no_delete_img = 2131624299;
    @IdRes
    public static final int out_no_edit = 2131624298;
    @IdRes
    public static final int out_num_txt = 2131624284;
    @IdRes
    public static final int page = 2131624441;
    @IdRes
    public static final int parallax = 2131624002;
    @IdRes
    public static final int parentPanel = 2131624047;
    @IdRes
    public static final int patrol_img = 2131624426;
    @IdRes
    public static final int patrol_list_view = 2131624429;
    @IdRes
    public static final int pay_txt = 2131624437;
    @IdRes
    public static final int pay_img = 2131624541;
    @IdRes
    public static final int person_txt = 2131624273;
    @IdRes
    public static final int phone = 2131624121;
    @IdRes
    public static final int personnel_spinner = 2131624156;
    @IdRes
    public static final int phone_delete = 2131624122;
    @IdRes
    public static final int phone_delete_img = 2131624386;
    @IdRes
    public static final int phone_edit = 2131624259;
    @IdRes
    public static final int phone_img = 2131624260;
    @IdRes
    public static final int phone_phone = 2131624120;
    @IdRes
    public static final int phone_back_img = 2131624086;
    @IdRes
    public static final int phone_tab = 2131624439;
    @IdRes
    public static final int phone_txt = 2131624087;
    @IdRes
    public static final int pic_img = 2131624294;
    @IdRes
    public static final int pic_list_index_txt = 2131624529;
    @IdRes
    public static final int pic_list_view_pager = 2131624528;
    @IdRes
    public static final int pie_chart = 2131624207;
    @IdRes
    public static final int pin = 2131624003;
    @IdRes
    public static final int player_layout = 2131624443;
    @IdRes
    public static final int player_ui = 2131624169;
    @IdRes
    public static final int point_delete_img = 2131624364;
    @IdRes
    public static final int point_edit = 2131624363;
    @IdRes
    public static final int point_layout = 2131624427;
    @IdRes
    public static final int point_name_txt = 2131624754;
    @IdRes
    public static final int popLayoutId = 2131624626;
    @IdRes
    public static final int price_delete_img = 2131624302;
    @IdRes
    public static final int price_edit = 2131624301;
    @IdRes
    public static final int progress_circular = 2131623952;
    @IdRes
    public static final int progress_horizontal = 2131623953;
    @IdRes
    public static final int progress_txt = 2131624580;
    @IdRes
    public static final int progress_view = 2131624579;
    @IdRes
    public static final int progressbar = 2131624598;
    @IdRes
    public static final int progressDeterminate = 2131624546;
    @IdRes
    public static final int promptTV = 2131624705;
    @IdRes
    public static final int properpc_mBarChart = 2131624616;
    @IdRes
    public static final int properpc_progressbar = 2131624615;
    @IdRes
    public static final int pull_refresh_webview = 2131624547;
    @IdRes
    public static final int pushPrograssBar = 2131624633;
    @IdRes
    public static final int properpc_titletv = 2131624608;
    @IdRes
    public static final int property = 2131624318;
    @IdRes
    public static final int propertypay_never = 2131624446;
    @IdRes
    public static final int propertypay_paid = 2131624447;
    @IdRes
    public static final int propertypay_num = 2131624445;
    @IdRes
    public static final int pullDownFromTop = 2131624022;
    @IdRes
    public static final int pullFromEnd = 2131624023;
    @IdRes
    public static final int pullFromStart = 2131624024;
    @IdRes
    public static final int pullUpFromBottom = 2131624025;
    @IdRes
    public static final int pull_out = 2131624030;
    @IdRes
    public static final int pull_to_refresh_view = 2131624730;
    @IdRes
    public static final int pull_to_refresh_progress = 2131624731;
    @IdRes
    public static final int pull_to_refresh_text_layout = 2131624732;
    @IdRes
    public static final int pull_to_refresh_text = 2131624733;
    @IdRes
    public static final int pull_to_refresh_image = 2131624729;
    @IdRes
    public static final int pull_to_refresh_sub_text = 2131624734;
    @IdRes
    public static final int pwd_delete_img = 2131624313;
    @IdRes
    public static final int pwd_edit = 2131624312;
    @IdRes
    public static final int pwd_back_img = 2131624338;
    @IdRes
    public static final int quality_list_view = 2131624469;
    @IdRes
    public static final int qualityinspection_list_view = 2131624470;
    @IdRes
    public static final int quality_title_txt = 2131624458;
    @IdRes
    public static final int quit = 2131623954;
    @IdRes
    public static final int r_layout = 2131624473;
    @IdRes
    public static final int radioGroup = 2131624317;
    @IdRes
    public static final int radio = 2131624062;
    @IdRes
    public static final int radio_img = 2131624746;
    @IdRes
    public static final int recall_1 = 2131624478;
    @IdRes
    public static final int recall_2 = 2131624482;
    @IdRes
    public static final int recall_3 = 2131624486;
    @IdRes
    public static final int receive_img = 2131624248;
    @IdRes
    public static final int recall_4 = 2131624491;
    @IdRes
    public static final int recall_txt = 2131624474;
    @IdRes
    public static final int receive_2 = 2131624484;
    @IdRes
    public static final int receive_layout = 2131624500;
    @IdRes
    public static final int receive_status_layout = 2131624485;
    @IdRes
    public static final int receive_txt = 2131624501;
    @IdRes
    public static final int reason_edit = 2131624393;
    @IdRes
    public static final int refuse_2 = 2131624483;
    @IdRes
    public static final int region = 2131624656;
    @IdRes
    public static final int region_edit = 2131624096;
    @IdRes
    public static final int region_txt = 2131624136;
    @IdRes
    public static final int region_delete_img = 2131624097;
    @IdRes
    public static final int region_img = 2131624683;
    @IdRes
    public static final int region_name_edit = 2131624512;
    @IdRes
    public static final int region_layout = 2131624094;
    @IdRes
    public static final int region_num = 2131624189;
    @IdRes
    public static final int region_num_tv = 2131624190;
    @IdRes
    public static final int repair_content_txt = 2131624690;
    @IdRes
    public static final int repair_is_read_view = 2131624687;
    @IdRes
    public static final int repair_img = 2131624542;
    @IdRes
    public static final int repair_region_txt = 2131624689;
    @IdRes
    public static final int repair_status_txt = 2131624692;
    @IdRes
    public static final int repair_title_txt = 2131624688;
    @IdRes
    public static final int repair_time_txt = 2131624691;
    @IdRes
    public static final int report_handle_img = 2131624586;
    @IdRes
    public static final int report_handle_layout = 2131624585;
    @IdRes
    public static final int request_endtime_txt = 2131624661;
    @IdRes
    public static final int report_my_layout = 2131624587;
    @IdRes
    public static final int request_time_txt = 2131624660;
    @IdRes
    public static final int result_txt = 2131624476;
    @IdRes
    public static final int restart_preview = 2131623955;
    @IdRes
    public static final int return_scan_result = 2131623956;
    @IdRes
    public static final int right = 2131623999;
    @IdRes
    public static final int right_icon = 2131624720;
    @IdRes
    public static final int right_side = 2131624716;
    @IdRes
    public static final int rlRichpushTitleBar = 2131624629;
    @IdRes
    public static final int room_img = 2131624516;
    @IdRes
    public static final int root_layout = 2131624150;
    @IdRes
    public static final int rotate = 2131624028;
    @IdRes
    public static final int scan_txt = 2131624622;
    @IdRes
    public static final int scan_img = 2131624621;
    @IdRes
    public static final int scan_layout = 2131624620;
    @IdRes
    public static final int scanner_toolbar_back = 2131624736;
    @IdRes
    public static final int scanner_toolbar_title = 2131624737;
    @IdRes
    public static final int scanner_view = 2131624517;
    @IdRes
    public static final int score = 2131624749;
    @IdRes
    public static final int score_edit = 2131624686;
    @IdRes
    public static final int scored_img = 2131624454;
    @IdRes
    public static final int scored_layout = 2131624452;
    @IdRes
    public static final int scored_txt = 2131624453;
    @IdRes
    public static final int scoring_img = 2131624457;
    @IdRes
    public static final int scoring_txt = 2131624456;
    @IdRes
    public static final int scoring_layout = 2131624455;
    @IdRes
    public static final int screen = 2131623986;
    @IdRes
    public static final int scroll = 2131623982;
    @IdRes
    public static final int scrollIndicatorDown = 2131624053;
    @IdRes
    public static final int scrollIndicatorUp = 2131624049;
    /**
     * scrollView, scroll_view (2131624329) and scrollview (2131623957) are three separate
     * constants. Java names are case-sensitive and underscores count, so the names do not clash.
     * Picking the wrong spelling compiles fine but yields a different id.
     */
    @IdRes
    public static final int scrollView = 2131624050;
    @IdRes
    public static final int scroll_view = 2131624329;
    @IdRes
    public static final int scrollable = 2131624032;
    @IdRes
    public static final int scrollview = 2131623957;
    @IdRes
    public static final int search_badge = 2131624073;
    @IdRes
    public static final int search_bar = 2131624072;
    @IdRes
    public static final int search_button = 2131624074;
    @IdRes
    public static final int search_book_contents_failed = 2131623958;
    @IdRes
    public static final int search_book_contents_succeeded = 2131623959;
    @IdRes
    public static final int search_edit_frame = 2131624075;
    @IdRes
    public static final int search_voice_btn = 2131624082;
    @IdRes
    public static final int search_go_btn = 2131624081;
    @IdRes
    public static final int search_close_btn = 2131624079;
    @IdRes
    public static final int search_mag_icon = 2131624076;
    @IdRes
    public static final int search_plate = 2131624077;
    @IdRes
    public static final int search_src_text = 2131624078;
    /**
     * security_num and security_num_tv differ by one (2131624202 and 2131624203), as do
     * manager_num and manager_num_tv, and region_num and region_num_tv. Adjacent values do not
     * mean one view is derived from the other, so never compute one as the other plus one.
     */
    @IdRes
    public static final int security_num = 2131624202;
    @IdRes
    public static final int select_dialog_listview = 2131624083;
    @IdRes
    public static final int security_num_tv = 2131624203;
    @IdRes
    public static final int selected_view = 2131623960;
    @IdRes
    public static final int select_img = 2131624738;
    @IdRes
    public static final int select_layout = 2131624130;
    @IdRes
    public static final int select_layout1 = 2131624143;
    @IdRes
    public static final int select_layout2 = 2131624145;
    @IdRes
    public static final int select_layout3 = 2131624147;
    /**
     * The send_, recall_ and receive_ fields skip suffixes: there is no send_2, and only receive_2
     * exists. Code that builds these names or their ids by counting would hit an absent field.
     * Reference each one by its declared name.
     */
    @IdRes
    public static final int send_1 = 2131624480;
    @IdRes
    public static final int send_3 = 2131624487;
    @IdRes
    public static final int send_4 = 2131624490;
    @IdRes
    public static final int send_status_layout = 2131624481;
    @IdRes
    public static final int send_img = 2131624499;
    @IdRes
    public static final int send_layout = 2131624497;
    @IdRes
    public static final int send_village_delete_img = 2131624374;
    @IdRes
    public static final int send_txt = 2131624498;
    @IdRes
    public static final int service_num_tv = 2131624201;
    @IdRes
    public static final int set_img = 2131624681;
    @IdRes
    public static final int service_num = 2131624200;
    @IdRes
    public static final int send_village_edit = 2131624373;
    @IdRes
    public static final int setting_img = 2131624323;
    @IdRes
    public static final int sex_txt = 2131624533;
    @IdRes
    public static final int shapeLoadingView = 2131624703;
    @IdRes
    public static final int show_spinner = 2131624375;
    @IdRes
    public static final int shortcut = 2131624061;
    @IdRes
    public static final int showCustom = 2131623975;
    @IdRes
    public static final int showHome = 2131623976;
    @IdRes
    public static final int showTitle = 2131623977;
    @IdRes
    public static final int shot_layout = 2131624572;
    @IdRes
    public static final int sign_in_img = 2131624624;
    @IdRes
    public static final int sign_layout = 2131624623;
    @IdRes
    public static final int sign_time_txt = 2131624138;
    @IdRes
    public static final int sign_list_view = 2131624530;
    @IdRes
    public static final int sign_out_img = 2131624625;
    @IdRes
    public static final int sign_txt = 2131624662;
    @IdRes
    public static final int size = 2131624664;
    @IdRes
    public static final int size_delete_img = 2131624293;
    @IdRes
    public static final int size_edit = 2131624292;
    @IdRes
    public static final int size_txt = 2131624271;
    @IdRes
    public static final int smallLabel = 2131624560;
    @IdRes
    public static final int snackbar_action = 2131624565;
    @IdRes
    public static final int snackbar_text = 2131624564;
    @IdRes
    public static final int snap = 2131623983;
    @IdRes
    public static final int spacer = 2131624046;
    @IdRes
    public static final int spike_txt = 2131624164;
    @IdRes
    public static final int spike_spike = 2131624162;
    @IdRes
    public static final int spike_layout = 2131624161;
    @IdRes
    public static final int spike_img = 2131624163;
    @IdRes
    public static final int split_action_bar = 2131623961;
    @IdRes
    public static final int src_atop = 2131623987;
    @IdRes
    public static final int src_in = 2131623988;
    @IdRes
    public static final int src_over = 2131623989;
    @IdRes
    public static final int standard = 2131624748;
    @IdRes
    public static final int standard_txt = 2131624684;
    @IdRes
    public static final int stars_3 = 2131624463;
    @IdRes
    public static final int stars_2 = 2131624462;
    @IdRes
    public static final int stars_1 = 2131624461;
    @IdRes
    public static final int stars_5 = 2131624465;
    @IdRes
    public static final int stars_4 = 2131624464;
    @IdRes
    public static final int start = 2131624000;
    @IdRes
    public static final int start_time = 2131624123;
    @IdRes
    public static final int start_time_delete_img = 2131624158;
    /**
     * start_time_delete (2131624124) and start_time_delete_img (2131624158) name different views.
     * Note that the name ending in _img is declared first here, which is one more sign that
     * declaration order carries no meaning.
     */
    @IdRes
    public static final int start_time_delete = 2131624124;
  }
}
