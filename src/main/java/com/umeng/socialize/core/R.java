package com.umeng.socialize.core;

public final class R {
    private R(){

    }
    public  static final class id{
        public  static final int root=2131363528;
        public  static final int socialize_image_view=2131363750;
        public  static final int socialize_text_view=2131363751;
        public  static final int progress_bar_parent=2131363356;
        public  static final int umeng_back=2131364566;
        public  static final int umeng_del=2131364567;
        public  static final int umeng_image_edge=2131364568;
        public  static final int umeng_share_btn=2131364569;
        public  static final int umeng_share_icon=2131364570;
        public  static final int umeng_socialize_follow=2131364571;
        public  static final int umeng_socialize_follow_check=2131364572;
        public  static final int umeng_socialize_share_bottom_area=2131364573;
        public  static final int umeng_socialize_share_edittext=2131364574;
        public  static final int umeng_socialize_share_titlebar=2131364575;
        public  static final int umeng_socialize_share_word_num=2131364576;
        public  static final int umeng_socialize_titlebar=2131364577;
        public  static final int umeng_title=2131364578;
        public  static final int umeng_web_title=2131364579;
        public  static final int webView=2131364668;

        private id(){

        }
    }
    public  static final class drawable{
        public  static final int umeng_socialize_back_icon=2131231792;
        public  static final int umeng_socialize_btn_bg=2131231793;
        public  static final int umeng_socialize_copy=2131231794;
        public  static final int umeng_socialize_copyurl=2131231795;
        public  static final int umeng_socialize_delete=2131231796;
        public  static final int umeng_socialize_edit_bg=2131231798;
        public static final int umeng_socialize_menu_default= 2131231800;
        public  static final int umeng_socialize_more=2131231801;
        public  static final int umeng_socialize_share_music=2131231804;
        public  static final int umeng_socialize_share_video=2131231805;
        public  static final int umeng_socialize_share_web=2131231806;

        private drawable(){

        }
    }
    public  static final class layout{
        public static final int socialize_share_menu_item= 2131559314;
        public static final int umeng_socialize_oauth_dialog= 2131559329;
        public static final int umeng_socialize_share= 2131559330;

        private layout(){

        }
    }
    public  static final class style{
        public static final int Theme_UMDefault= 2132017846;
        public static final int umeng_socialize_popup_dialog= 2132018373;

        private style(){

        }
    }
    public static final class string {
        public static final int umeng_socialize_sharetodouban= 2131952818;
        public static final int umeng_socialize_sharetolinkin= 2131952819;
        public static final int umeng_socialize_sharetorenren= 2131952820;
        public static final int umeng_socialize_sharetosina= 2131952821;
        public static final int umeng_socialize_sharetotencent= 2131952822;
        public static final int umeng_socialize_sharetotwitter= 2131952823;

        private string(){

        }
    }
}
