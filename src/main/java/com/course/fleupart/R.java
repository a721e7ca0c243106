package com.course.fleupart;

/**
 * Generated resource IDs.
 */
public final class R {
  private R() {}

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030000;
    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;
    public static int ic_fleura_id_background = 0x7f060041;
    public static int purple_200 = 0x7f060058;
    public static int purple_500 = 0x7f060059;
    public static int purple_700 = 0x7f06005a;
    public static int teal_200 = 0x7f060067;
    public static int teal_700 = 0x7f060068;
    public static int white = 0x7f060086;

    private color() {}
  }

  public static final class drawable {
    public static int add_circle = 0x7f08004f;
    public static int add_icon = 0x7f080050;
    public static int address_map = 0x7f080051;
    public static int amico = 0x7f080052;
    public static int back_arrow = 0x7f080053;
    public static int bag_2 = 0x7f080054;
    public static int bank = 0x7f080055;
    public static int bubble_chat = 0x7f08005e;
    public static int calendar = 0x7f08005f;
    public static int calendar_edit = 0x7f080060;
    public static int camera = 0x7f080061;
    public static int cash = 0x7f080062;
    public static int cc_1 = 0x7f080063;
    public static int ceklist = 0x7f080064;
    public static int chart_square = 0x7f080065;
    public static int clock = 0x7f080066;
    public static int close_icon = 0x7f080067;
    public static int crown_filled = 0x7f08007d;
    public static int crown_non = 0x7f08007e;
    public static int delete_product = 0x7f08007f;
    public static int edit_pencil = 0x7f080080;
    public static int edit_product = 0x7f080081;
    public static int editprofile = 0x7f080082;
    public static int empty_completed_order = 0x7f080083;
    public static int empty_image = 0x7f080084;
    public static int empty_new_order = 0x7f080085;
    public static int empty_on_order = 0x7f080086;
    public static int empty_process_order = 0x7f080087;
    public static int empty_product = 0x7f080088;
    public static int empty_star = 0x7f080089;
    public static int empty_store_products = 0x7f08008a;
    public static int eye_close = 0x7f08008b;
    public static int eye_open = 0x7f08008c;
    public static int feedback = 0x7f08008d;
    public static int finance_filled = 0x7f08008e;
    public static int finance_non = 0x7f08008f;
    public static int flower_1 = 0x7f080090;
    public static int flower_2 = 0x7f080091;
    public static int flower_3 = 0x7f080092;
    public static int gallery = 0x7f080093;
    public static int google_ic = 0x7f080094;
    public static int help = 0x7f080097;
    public static int home_filled = 0x7f080098;
    public static int home_non = 0x7f080099;
    public static int ic_fleura_id = 0x7f0800a0;
    public static int ic_fleura_id_foreground = 0x7f0800a1;
    public static int img_qris = 0x7f0800a3;
    public static int language = 0x7f0800a4;
    public static int loc = 0x7f0800a5;
    public static int logout = 0x7f0800a6;
    public static int map = 0x7f0800a7;
    public static int money = 0x7f0800a8;
    public static int more_icon = 0x7f0800a9;
    public static int note_filled = 0x7f0800aa;
    public static int note_non = 0x7f0800ab;
    public static int notification = 0x7f0800ac;
    public static int ob_1 = 0x7f0800ba;
    public static int ob_2 = 0x7f0800bb;
    public static int ob_3 = 0x7f0800bc;
    public static int order_number = 0x7f0800bd;
    public static int pending_regis = 0x7f0800be;
    public static int placeholder = 0x7f0800bf;
    public static int privacy = 0x7f0800c0;
    public static int product_filled = 0x7f0800c1;
    public static int product_non = 0x7f0800c2;
    public static int profile_filled = 0x7f0800c3;
    public static int profile_non = 0x7f0800c4;
    public static int search = 0x7f0800c5;
    public static int security = 0x7f0800c6;
    public static int share = 0x7f0800c7;
    public static int shopping_cart_filled = 0x7f0800c8;
    public static int shopping_cart_non = 0x7f0800c9;
    public static int splash_screen = 0x7f0800ca;
    public static int star = 0x7f0800cb;
    public static int think = 0x7f0800cd;
    public static int timer = 0x7f0800ce;
    public static int tips_1 = 0x7f0800cf;
    public static int tips_2 = 0x7f0800d0;
    public static int tips_3 = 0x7f0800d1;
    public static int u_crop_background = 0x7f0800d4;
    public static int welcome = 0x7f0800e8;
    public static int xmark = 0x7f0800e9;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_fleura_id = 0x7f0e0000;
    public static int ic_fleura_id_foreground = 0x7f0e0001;
    public static int ic_fleura_id_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f10001e;
    public static int back_page = 0x7f10001f;
    public static int default_web_client_id = 0x7f10003d;
    public static int desc_ob_1 = 0x7f10003e;
    public static int desc_ob_2 = 0x7f10003f;
    public static int desc_ob_3 = 0x7f100040;
    public static int gcm_defaultSenderId = 0x7f100043;
    public static int google_api_key = 0x7f100044;
    public static int google_app_id = 0x7f100045;
    public static int google_crash_reporting_api_key = 0x7f100046;
    public static int google_storage_bucket = 0x7f100047;
    public static int google_web_client_id = 0x7f100048;
    public static int menu_cart = 0x7f100085;
    public static int menu_home = 0x7f100086;
    public static int menu_order = 0x7f100087;
    public static int menu_point = 0x7f100088;
    public static int menu_profile = 0x7f100089;
    public static int next_page = 0x7f10008b;
    public static int project_id = 0x7f10008d;
    public static int start = 0x7f100093;
    public static int title_ob_1 = 0x7f10009b;
    public static int title_ob_2 = 0x7f10009c;
    public static int title_ob_3 = 0x7f10009d;

    private string() {}
  }

  public static final class style {
    public static int CustomUCropTheme = 0x7f1100a8;
    public static int Theme_App_Starting = 0x7f110100;
    public static int Theme_Fleupart = 0x7f110117;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;
    public static int data_extraction_rules = 0x7f130001;
    public static int file_paths = 0x7f130002;

    private xml() {}
  }
}
