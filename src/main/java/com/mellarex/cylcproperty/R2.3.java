package com.mellarex.cylcproperty;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Every field is a static final int with a literal initializer, which makes it a compile-time
 * constant. It can therefore be used in annotation attributes and switch case labels. javac also
 * copies the number into each class that reads it, so editing a value here has no effect on
 * callers that are already compiled until they are rebuilt.
 */
public final class R2 {
    /**
     * Identifiers for views and other id-type resources. The nested class is lowercase so that
     * references read R2.id.name. Fields are ordered by name, not by number, so a field's position
     * tells nothing about its value.
     */
    public static final class id {
        /**
         * Values follow the Android resource number layout 0xPPTTEEEE. For example, 0x7f0e00c5
         * splits into package byte 0x7f, type byte 0x0e and entry 0x00c5, which is 197. Every
         * field in this class shares the 0x7f0e prefix. A value with a different prefix would
         * point at a resource of another type, not at an id.
         */
        @IdRes
        public static final int a_name_txt=0x7f0e00c5;//名文本视图
        @IdRes
        public static final int about_delete_img=0x7f0e0173;
        /**
         * Keep numbers distinct within one type. If two names had the same value, both would refer
         * to the same resource, and a lookup by either name would return the same view.
         */
        @IdRes
        public static final int about_edit=0x7f0e0146;//编辑
        @IdRes
        public static final int about_img=0x7f0e0147;//图片视图
        @IdRes
        public static final int about_phone_layout=0x7f0e0095;
        @IdRes
        public static final int about_txt=0x7f0e0155;//关于文本
        @IdRes
        public static final int action0=0x7f0e0305;
        @IdRes
        public static final int action_bar=0x7f0e0085;
        /**
         * This is entry 0x0000, the lowest number of the id type, even though it only comes third
         * by name.
         */
        @IdRes
        public static final int action_bar_activity_content=0x7f0e0000;
        @IdRes
        public static final int action_bar_container=0x7f0e0084;
        @IdRes
        public static final int action_bar_root=0x7f0e0080;
        @IdRes
        public static final int action_bar_spinner=0x7f0e0001;
        @IdRes
        public static final int action_bar_subtitle=0x7f0e0064;
        @IdRes
        public static final int action_bar_title=0x7f0e0063;
        @IdRes
        public static final int action_container=0x7f0e0302;
        @IdRes
        public static final int action_context_bar=0x7f0e0086;
        @IdRes
        public static final int action_divider=0x7f0e0309;
        @IdRes
        public static final int action_image=0x7f0e0303;
        @IdRes
        public static final int action_menu_divider=0x7f0e0002;
        @IdRes
        public static final int action_menu_presenter=0x7f0e0003;
        @IdRes
        public static final int action_mode_bar=0x7f0e0082;
        @IdRes
        public static final int action_mode_bar_stub=0x7f0e0081;
        @IdRes
        public static final int action_mode_close_button=0x7f0e0065;
        @IdRes
        public static final int action_settings=0x7f0e0338;
        @IdRes
        public static final int action_text=0x7f0e0304;
        @IdRes
        public static final int actionbarLayoutId=0x7f0e02b4;//actionbar布局id
        @IdRes
        public static final int actions=0x7f0e0311;
        @IdRes
        public static final int activity_chooser_view_content=0x7f0e0066;
        @IdRes
        public static final int activity_play=0x7f0e01fa;
        @IdRes
        public static final int add=0x7f0e0030;
        @IdRes
        public static final int add_goods_layout=0x7f0e015e;//添加商品布局
        @IdRes
        public static final int add_house_layout=0x7f0e015d;//添加房屋布局
        @IdRes
        public static final int add_layout=0x7f0e0285;//添加布局
        @IdRes
        public static final int address=0x7f0e01ee;//地址
        @IdRes
        public static final int address_delete_img=0x7f0e00da;//地址删除
        @IdRes
        public static final int address_edit=0x7f0e00d9;//编辑地址
        @IdRes
        public static final int address_txt=0x7f0e0174;//地址文本
        @IdRes
        public static final int addressname_txt=0x7f0e02d3;//地址名称文本
        @IdRes
        public static final int advertisement_img=0x7f0e00cd;
        @IdRes
        public static final int advice_edit=0x7f0e0241;
        @IdRes
        public static final int advice_img=0x7f0e025f;//advice图片
        @IdRes
        public static final int advice_layout=0x7f0e022d;
        @IdRes
        public static final int advice_type_edit=0x7f0e023f;
        @IdRes
        public static final int advice_type_layout=0x7f0e023e;
        @IdRes
        public static final int agreement_name_txt=0x7f0e00c7;//同意名称文本的id
        @IdRes
        public static final int agree_layout=0x7f0e01e0;//同意布局的id
        @IdRes
        public static final int alertTitle=0x7f0e0079;
        @IdRes
        public static final int alipay_layout=0x7f0e0288;//阿里布局id
        @IdRes
        public static final int all=0x7f0e0048;
        @IdRes
        public static final int always=0x7f0e004c;
        @IdRes
        public static final int amount=0x7f0e02d9;
        @IdRes
        public static final int amount_txt=0x7f0e0153;//amount数量文本
        @IdRes
        public static final int apply_layout=0x7f0e01e6;
        @IdRes
        public static final int area_delete_img=0x7f0e00a4;//area区域删除img
        @IdRes
        public static final int area_edit=0x7f0e00a3;//area区域编辑
        @IdRes
        public static final int area_img=0x7f0e00ce;//区域img
        @IdRes
        public static final int area_txt=0x7f0e025b;//区域文本
        @IdRes
        public static final int arrow_img=0x7f0e02f9;//箭头
        @IdRes
        public static final int auto=0x7f0e0037;
        @IdRes
        public static final int auto_focus=0x7f0e0004;
        @IdRes
        public static final int b_name_txt=0x7f0e00c6;
        @IdRes
        public static final int back_arrow_img=0x7f0e00eb;//返回箭头img
        @IdRes
        public static final int bar_chart=0x7f0e010d;
        @IdRes
        public static final int bar_layout=0x7f0e00ea;
        @IdRes
        public static final int bar_set_img=0x7f0e00ed;//设置图片
        @IdRes
        public static final int base_layout=0x7f0e014c;//基础布局
        @IdRes
        public static final int beginning=0x7f0e004a;
        @IdRes
        public static final int block_img=0x7f0e0326;
        @IdRes
        public static final int block_layout=0x7f0e0325;
        @IdRes
        public static final int block_no_txt=0x7f0e0328;
        @IdRes
        public static final int block_txt=0x7f0e0327;
        @IdRes
        public static final int bold=0x7f0e0051;
        @IdRes
        public static final int both=0x7f0e0053;
        @IdRes
        public static final int bottom=0x7f0e0038;
        @IdRes
        public static final int bottom_layout=0x7f0e01de;//底部布局
        @IdRes
        public static final int btn_play=0x7f0e01fc;
        @IdRes
        public static final int building=0x7f0e0335;
        @IdRes
        public static final int building_no_txt=0x7f0e0257;//建筑编号
        @IdRes
        public static final int building_num=0x7f0e00ff;
        @IdRes
        public static final int building_num_tv=0x7f0e0100;
        @IdRes
        public static final int building_tab=0x7f0e0254;
        @IdRes
        public static final int building_txt=0x7f0e019d;//建筑文本
        @IdRes
        public static final int buttonPanel=0x7f0e006d;
        @IdRes
        public static final int button_layout=0x7f0e00e0;//按钮布局
        @IdRes
        public static final int camera_img=0x7f0e02aa;//相机img
        @IdRes
        public static final int cancel_action=0x7f0e0306;
        @IdRes
        public static final int cancel_img=0x7f0e023c;//取消影像
        @IdRes
        public static final int cancel_layout=0x7f0e023a;//取消布局
        @IdRes
        public static final int cancel_txt=0x7f0e023b;//取消文本
        @IdRes
        public static final int card_layout=0x7f0e01e5;//卡布局
        @IdRes
        public static final int cash_layout=0x7f0e0286;//现金布局
        @IdRes
        public static final int center=0x7f0e0039;
        @IdRes
        public static final int center_horizontal=0x7f0e003a;
        @IdRes
        public static final int center_vertical=0x7f0e003b;
        @IdRes
        public static final int check_num=0x7f0e0101;
        @IdRes
        public static final int check_num_tv=0x7f0e0102;
        @IdRes
        public static final int checkbox=0x7f0e007c;
        @IdRes
        public static final int child_txt=0x7f0e02fd;//子文本
        @IdRes
        public static final int chronometer=0x7f0e030d;
        @IdRes
        public static final int clear_1=0x7f0e021f;//清除1
        @IdRes
        public static final int clear_4=0x7f0e022c;//清除4
        @IdRes
        public static final int clear_img=0x7f0e01f4;//清除img
        @IdRes
        public static final int clear_layout=0x7f0e0238;//清除布局
        @IdRes
        public static final int clear_txt=0x7f0e0239;//清除文本
        @IdRes
        public static final int clip_horizontal=0x7f0e0044;
        @IdRes
        public static final int clip_vertical=0x7f0e0045;
        @IdRes
        public static final int clockin_endtime=0x7f0e00f0;
        @IdRes
        public static final int clockin_index_txt=0x7f0e02c8;//打卡索引文本
        @IdRes
        public static final int clockin_lv=0x7f0e00f1;
        @IdRes
        public static final int clockin_rl=0x7f0e0280;//打卡rl
        @IdRes
        public static final int clockin_starttime=0x7f0e00ef;
        @IdRes
        public static final int clockin_status_txt=0x7f0e02ca;//打卡状态文本
        @IdRes
        public static final int clockin_time_txt=0x7f0e02c9;//打卡时间文本
        @IdRes
        public static final int code_tab=0x7f0e01f8;//代码选项卡
        @IdRes
        public static final int collapseActionView=0x7f0e004d;
        @IdRes
        public static final int color_view=0x7f0e02db;//颜色视图
        @IdRes
        public static final int company_delete_img=0x7f0e01c4;//公司删除img
        @IdRes
        public static final int company_edit=0x7f0e01c3;//公司编辑
        @IdRes
        public static final int company_num=0x7f0e0104;
        @IdRes
        public static final int company_num_tv=0x7f0e0105;
        @IdRes
        public static final int constant_head_img=0x7f0e02ce;//constant常量头部img
        @IdRes
        public static final int constant_img=0x7f0e00e7;//constant常量img
        @IdRes
        public static final int constant_layout=0x7f0e00e6;
        @IdRes
        public static final int constant_txt=0x7f0e00e8;//constant常量文本
        @IdRes
        public static final int contentPanel=0x7f0e0070;
        @IdRes
        public static final int content_delete_img=0x7f0e01b4;
        @IdRes
        public static final int content_edit=0x7f0e01b3;
        @IdRes
        public static final int content_txt=0x7f0e00f5;
        @IdRes
        public static final int create_time_txt=0x7f0e01cc;
        @IdRes
        public static final int cursor=0x7f0e01c1;
        @IdRes
        public static final int custom=0x7f0e005a;
        @IdRes
        public static final int customPanel=0x7f0e0076;
        @IdRes
        public static final int cut_icon_img=0x7f0e00fa;//剪切照片img
        @IdRes
        public static final int cut_icon_layout=0x7f0e00f9;//剪切照片布局
        @IdRes
        public static final int cut_icon_ok_txt=0x7f0e00f8;//剪切照片ok文本
        @IdRes
        public static final int cut_img_toolbar_layout=0x7f0e00f6;//剪切图片toolbar布局
        @IdRes
        public static final int cut_view=0x7f0e00fb;//剪切视图
        @IdRes
        public static final int data_property_layout=0x7f0e0103;
        @IdRes
        public static final int data_region_layout=0x7f0e00fc;
        @IdRes
        public static final int data_report_handle_layout=0x7f0e010e;
        @IdRes
        public static final int data_report_layout=0x7f0e010c;
        @IdRes
        public static final int data_txt=0x7f0e01bc;
        @IdRes
        public static final int dataana_complaints=0x7f0e0114;
        @IdRes
        public static final int dataana_nusers=0x7f0e0116;
        @IdRes
        public static final int dataana_payment=0x7f0e0112;
        @IdRes
        public static final int dataana_property=0x7f0e0115;
        @IdRes
        public static final int dataana_region=0x7f0e0111;
        @IdRes
        public static final int dataana_repair=0x7f0e0110;
        @IdRes
        public static final int dataana_report=0x7f0e0113;
        @IdRes
        public static final int dataana_report_handle=0x7f0e0117;
        @IdRes
        public static final int datarepair_btn_neversolved=0x7f0e011a;//datarepair_btn_neversolved
        @IdRes
        public static final int datarepair_canceluser=0x7f0e011f;//datarepair_canceluser
        @IdRes
        public static final int datarepair_fl=0x7f0e0120;
        @IdRes
        public static final int datarepair_haveorder=0x7f0e011c;
        @IdRes
        public static final int datarepair_havesent=0x7f0e011b;//datarepair_havesent
        @IdRes
        public static final int datarepair_havesolved=0x7f0e011e;//datarepair_havesolved
        @IdRes
        public static final int datarepair_havetracking=0x7f0e011d;//datarepair_havetracking
        @IdRes
        public static final int datarepair_num=0x7f0e0119;//datarepair_num
        @IdRes
        public static final int datarepair_titletv=0x7f0e028f;//datarepair标题
        @IdRes
        public static final int datarepair_totalnumtv=0x7f0e0118;//datarepair_totalnumtv
        @IdRes
        public static final int day_delete_img=0x7f0e01c8;//一天删除img
        @IdRes
        public static final int day_edit=0x7f0e01c7;//一天编辑
        @IdRes
        public static final int day_pv=0x7f0e026b;//day_pv
        @IdRes
        public static final int decode=0x7f0e0005;
        @IdRes
        public static final int decode_failed=0x7f0e0006;
        @IdRes
        public static final int decode_succeeded=0x7f0e0007;
        @IdRes
        public static final int decor_content_parent=0x7f0e0083;
        @IdRes
        public static final int default_activity_button=0x7f0e0069;
        @IdRes
        public static final int delete_img=0x7f0e0253;
        @IdRes
        public static final int delete_layout=0x7f0e02f7;
        @IdRes
        public static final int department_txt=0x7f0e01ce;//部门文本
        @IdRes
        public static final int desc=0x7f0e00c0;//描述
        @IdRes
        public static final int desc1_txt=0x7f0e02e4;//describe1文本
        @IdRes
        public static final int desc2_txt=0x7f0e02e5;//describe2文本
        @IdRes
        public static final int desc3_txt=0x7f0e02e6;//describe3文本
        @IdRes
        public static final int desc_delete=0x7f0e00c1;//描述删除
        @IdRes
        public static final int desc_delete_img=0x7f0e01a4;
        @IdRes
        public static final int desc_desc=0x7f0e00bf;//描述描述
        @IdRes
        public static final int desc_edit=0x7f0e01a3;//描述编辑
        @IdRes
        public static final int desc_txt=0x7f0e0329;//描述文本
        @IdRes
        public static final int design_bottom_sheet=0x7f0e0273;
        @IdRes
        public static final int design_menu_item_action_area=0x7f0e027a;
        @IdRes
        public static final int design_menu_item_action_area_stub=0x7f0e0279;
        @IdRes
        public static final int design_menu_item_text=0x7f0e0278;
        @IdRes
        public static final int design_navigation_view=0x7f0e0277;
        @IdRes
        public static final int device_link=0x7f0e01ae;//device_link设备链接
        /**
         * devicelink (0x7f0e01ec) and device_link (0x7f0e01ae) are separate ids. Using one in
         * place of the other looks up a different view.
         */
        @IdRes
        public static final int devicelink=0x7f0e01ec;
        @IdRes
        public static final int devicename_txt=0x7f0e02d1;//device_name文本
        @IdRes
        public static final int devicetype_txt=0x7f0e02d2;
        @IdRes
        public static final int dialog_clockin_recy=0x7f0e0281;
        @IdRes
        public static final int dialog_clockin_title=0x7f0e027f;
        @IdRes
        public static final int disableHome=0x7f0e0024;
        @IdRes
        public static final int disabled=0x7f0e0054;
        @IdRes
        public static final int dismiss_layout=0x7f0e01e7;
        @IdRes
        public static final int dl_layout=0x7f0e0182;
        @IdRes
        public static final int do_delete_img=0x7f0e0171;
        @IdRes
        public static final int do_edit=0x7f0e0170;//编辑
        @IdRes
        public static final int door_name_txt=0x7f0e0323;
        @IdRes
        public static final int door_no_txt=0x7f0e0259;//门牌号文本
        @IdRes
        public static final int door_status_txt=0x7f0e0324;
        @IdRes
        public static final int door_txt=0x7f0e019f;//门文本
        @IdRes
        public static final int edit=0x7f0e00c3;//编辑
        @IdRes
        public static final int edit1=0x7f0e032f;//编辑1
        @IdRes
        public static final int edit2=0x7f0e0330;//编辑2
        @IdRes
        public static final int edit3=0x7f0e0331;//编辑3
        @IdRes
        public static final int edit_query=0x7f0e0087;
        @IdRes
        public static final int edit_view=0x7f0e027d;
        @IdRes
        public static final int editor_delete_img=0x7f0e01bb;
        @IdRes
        public static final int editor_edit=0x7f0e01ba;//编辑
        @IdRes
        public static final int empty_img=0x7f0e00ee;//空img
        @IdRes
        public static final int empty_view=0x7f0e00f2;//空视图
        @IdRes
        public static final int encode_failed=0x7f0e0008;
        @IdRes
        public static final int encode_succeeded=0x7f0e0009;
        @IdRes
        public static final int end=0x7f0e003c;
        @IdRes
        public static final int end_padder=0x7f0e0317;
        @IdRes
        public static final int end_time=0x7f0e00bd;//end_time截止日期
        @IdRes
        public static final int end_time_delete=0x7f0e00be;//end_time结束时间删除
        @IdRes
        public static final int end_time_delete_img=0x7f0e01b9;//end_time结束时间删除img
        @IdRes
        public static final int end_time_edit=0x7f0e01b8;//end_time截止日期编辑
        @IdRes
        public static final int end_time_txt=0x7f0e00cc;//end_time文本
        @IdRes
        public static final int enterAlways=0x7f0e002b;
        @IdRes
        public static final int enterAlwaysCollapsed=0x7f0e002c;
        @IdRes
        public static final int equipment_create_time_txt=0x7f0e02c3;
        @IdRes
        public static final int equipment_etime_txt=0x7f0e02c2;
        @IdRes
        public static final int equipment_layout=0x7f0e02bc;//设备布局
        @IdRes
        public static final int equipment_set_img=0x7f0e02bd;//设备设置img
        @IdRes
        public static final int equipment_status_txt=0x7f0e02c4;
        @IdRes
        public static final int equipment_stime_txt=0x7f0e02c1;
        @IdRes
        public static final int equipment_title_txt=0x7f0e02bf;
        @IdRes
        public static final int equipment_type_name_txt=0x7f0e02c0;
        @IdRes
        public static final int equipment_view=0x7f0e00d5;//设备视图
        @IdRes
        public static final int equipmentdetail_list_view=0x7f0e0124;
        @IdRes
        public static final int equipmentdetail_name=0x7f0e0123;
        @IdRes
        public static final int equipmentdetail_time=0x7f0e0122;
        @IdRes
        public static final int equipmentdetail_week=0x7f0e0121;
        @IdRes
        public static final int equipmentsubmit_base_layout=0x7f0e0126;
        @IdRes
        public static final int equipmentsubmit_building_txt=0x7f0e0128;
        @IdRes
        public static final int equipmentsubmit_grid_view=0x7f0e012e;
        @IdRes
        public static final int equipmentsubmit_location_txt=0x7f0e0129;
        @IdRes
        public static final int equipmentsubmit_name_txt=0x7f0e012c;
        @IdRes
        public static final int equipmentsubmit_options_layout=0x7f0e012d;
        @IdRes
        public static final int equipmentsubmit_root_layout=0x7f0e0125;
        @IdRes
        public static final int equipmentsubmit_stars_1=0x7f0e012f;
        @IdRes
        public static final int equipmentsubmit_stars_2=0x7f0e0130;
        @IdRes
        public static final int equipmentsubmit_stars_3=0x7f0e0131;
        @IdRes
        public static final int equipmentsubmit_stars_4=0x7f0e0132;
        @IdRes
        public static final int equipmentsubmit_stars_5=0x7f0e0133;
        @IdRes
        public static final int equipmentsubmit_submit_txt=0x7f0e0137;
        @IdRes
        public static final int equipmentsubmit_suggest_edit=0x7f0e0134;
        @IdRes
        public static final int equipmentsubmit_time_txt=0x7f0e012a;
        @IdRes
        public static final int equipmentsubmit_title_txt=0x7f0e0127;
        @IdRes
        public static final int equipmentsubmit_type_txt=0x7f0e012b;
        @IdRes
        public static final int equipmentsubmit_user_name_txt=0x7f0e0135;
        @IdRes
        public static final int equipmentsubmit_user_region_txt=0x7f0e0136;
        @IdRes
        public static final int exitUntilCollapsed=0x7f0e002d;
        @IdRes
        public static final int exit_txt=0x7f0e019a;
        @IdRes
        public static final int expand_activities_button=0x7f0e0067;//activities展开按钮
        @IdRes
        public static final int expandable_list_view=0x7f0e028d;//可扩展列表视图
        @IdRes
        public static final int expanded_menu=0x7f0e007b;//展开菜单
        @IdRes
        public static final int express_name_edit=0x7f0e013c;//快递名称edit
        @IdRes
        public static final int express_name_img=0x7f0e013d;//快递名称img
        @IdRes
        public static final int express_no_edit=0x7f0e013a;
        @IdRes
        public static final int express_no_img=0x7f0e013b;
        @IdRes
        public static final int express_phone_edit=0x7f0e013e;//快递电话edit
        @IdRes
        public static final int express_phone_img=0x7f0e013f;//快递电话img
        @IdRes
        public static final int extra3=0x7f0e01d1;
        @IdRes
        public static final int extra4=0x7f0e01d4;
        @IdRes
        public static final int extra5=0x7f0e01d7;
        @IdRes
        public static final int extra6=0x7f0e01da;
        @IdRes
        public static final int extra7=0x7f0e01dd;
        @IdRes
        public static final int extra_title3=0x7f0e01d0;
        @IdRes
        public static final int extra_title4=0x7f0e01d3;
        @IdRes
        public static final int extra_title5=0x7f0e01d6;
        @IdRes
        public static final int extra_title6=0x7f0e01d9;
        @IdRes
        public static final int extra_title7=0x7f0e01dc;
        @IdRes
        public static final int fab_expand_menu_button=0x7f0e000a;
        @IdRes
        public static final int fab_label=0x7f0e000b;
        @IdRes
        public static final int fee=0x7f0e02c5;
        @IdRes
        public static final int fee_area_txt=0x7f0e025c;
        @IdRes
        public static final int fee_fee=0x7f0e00ae;
        @IdRes
        public static final int fee_txt=0x7f0e00af;
        @IdRes
        public static final int fill=0x7f0e0046;
        @IdRes
        public static final int fill_horizontal=0x7f0e0047;
        @IdRes
        public static final int fill_vertical=0x7f0e003d;
        @IdRes
        public static final int fixed=0x7f0e005f;
        @IdRes
        public static final int fl_inner=0x7f0e0318;//fl_inner
        @IdRes
        public static final int flip=0x7f0e005b;
        @IdRes
        public static final int fragment_layout=0x7f0e00df;
        @IdRes
        public static final int fragment_newuserweek_barchat=0x7f0e029b;
        @IdRes
        public static final int fragment_newuserweek_num=0x7f0e029a;
        @IdRes
        public static final int fragment_newuseryear_barchat=0x7f0e029e;
        @IdRes
        public static final int fragment_newuseryear_instructions=0x7f0e029f;
        @IdRes
        public static final int fragment_newuseryear_spinner=0x7f0e029d;
        @IdRes
        public static final int fragment_properpc_detailedtv=0x7f0e02a2;
        @IdRes
        public static final int fragment_properpc_instructionstv=0x7f0e02a9;
        @IdRes
        public static final int fragment_properpc_numtv=0x7f0e02a3;
        @IdRes
        public static final int fragment_properpc_pertv=0x7f0e02a6;
        @IdRes
        public static final int fragment_properpc_rlone=0x7f0e02a1;
        @IdRes
        public static final int fragment_properpc_rltwo=0x7f0e02a4;
        @IdRes
        public static final int fragment_properpc_totaltv=0x7f0e02a5;
        @IdRes
        public static final int fragment_repairitem_detailedtv=0x7f0e0291;
        @IdRes
        public static final int fragment_repairitem_instructionstv=0x7f0e0298;
        @IdRes
        public static final int fragment_repairitem_numtv=0x7f0e0292;
        @IdRes
        public static final int fragment_repairitem_pertv=0x7f0e0295;
        @IdRes
        public static final int fragment_repairitem_rlone=0x7f0e0290;
        @IdRes
        public static final int fragment_repairitem_rltwo=0x7f0e0293;
        @IdRes
        public static final int fragment_repairitem_totaltv=0x7f0e0294;
        @IdRes
        public static final int from_txt=0x7f0e0242;
        @IdRes
        public static final int fullWebView=0x7f0e02ba;
        @IdRes
        public static final int galley_layout=0x7f0e027e;
        @IdRes
        public static final int goods_edit=0x7f0e0156;//商品编辑
        @IdRes
        public static final int goods_img=0x7f0e014d;
        @IdRes
        public static final int grid_layout=0x7f0e0148;
        @IdRes
        public static final int grid_view=0x7f0e00a5;
        /**
         * gridview (0x7f0e000c) and grid_view (0x7f0e00a5) are separate ids that differ only by
         * the underscore. Swapping them silently targets a different resource.
         */
        @IdRes
        public static final int gridview=0x7f0e000c;
        @IdRes
        public static final int group_txt=0x7f0e02fe;
        @IdRes
        public static final int head_clock_name=0x7f0e02ab;
        @IdRes
        public static final int head_img=0x7f0e00f3;
        @IdRes
        public static final int history_history=0x7f0e00b0;
        @IdRes
        public static final int history_layout=0x7f0e0161;
        @IdRes
        public static final int history_txt=0x7f0e00b1;//历史文本
        @IdRes
        public static final int holder_clockin_name=0x7f0e02cc;//打卡入名字
        @IdRes
        public static final int holder_clockin_num=0x7f0e02cb;//打卡入号码
        @IdRes
        public static final int holder_clockin_status=0x7f0e02cd;
        @IdRes
        public static final int home=0x7f0e000d;//首页
        @IdRes
        public static final int homeAsUp=0x7f0e0025;
        @IdRes
        public static final int hour_pv=0x7f0e026c;//hour pv
        @IdRes
        public static final int hour_text=0x7f0e026d;//小时文字
        @IdRes
        public static final int house=0x7f0e02da;
        @IdRes
        public static final int house_delete_img=0x7f0e0169;
        @IdRes
        public static final int house_edit=0x7f0e0168;
        @IdRes
        public static final int house_layout=0x7f0e0150;
        @IdRes
        public static final int house_txt=0x7f0e0154;
        @IdRes
        public static final int house_type_txt=0x7f0e025a;
        @IdRes
        public static final int icon=0x7f0e006b;
        @IdRes
        public static final int icon_group=0x7f0e0312;//图标组的id
        @IdRes
        public static final int id_card=0x7f0e0334;
        @IdRes
        public static final int id_card_txt=0x7f0e0256;
        @IdRes
        public static final int iden_spinner=0x7f0e00db;
    }

    /**
     * Integer resources use type byte 0x0c, so every field here starts with 0x7f0c. Each number
     * identifies the resource, not the integer stored in it. Getting the configured value still
     * needs a lookup through Resources, for example getInteger with this number.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0c0001;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0c0002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0c0003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0c0004;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0c0005;
        @IntegerRes
        public static final int default_circle_indicator_orientation=0x7f0c0006;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style=0x7f0c0007;
        @IntegerRes
        public static final int default_title_indicator_line_position=0x7f0c0008;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay=0x7f0c0009;
        @IntegerRes
        public static final int default_underline_indicator_fade_length=0x7f0c000a;
        /**
         * This field holds entry 0x0000, the lowest number of the integer type, yet it comes near
         * the end by name. Again, do not infer a value from where a field sits in the list.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0c0000;
        @IntegerRes
        public static final int hide_password_duration=0x7f0c000b;
        @IntegerRes
        public static final int show_password_duration=0x7f0c000c;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0c000d;
    }
}
