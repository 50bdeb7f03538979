package androidx.viewpager;

public final class R {

  private R() {}

  public static final class attr {
    public static int alpha;

    public static int font;

    public static int fontProviderAuthority;

    public static int fontProviderCerts;

    public static int fontProviderFetchStrategy;

    public static int fontProviderFetchTimeout;

    public static int fontProviderPackage;

    public static int fontProviderQuery;

    public static int fontStyle;

    public static int fontVariationSettings;

    public static int fontWeight;

    public static int ttcIndex;

    private attr() {
    }

    static {
      alpha = 0x7f040029;
      font = 0x7f040085;
      fontProviderAuthority = 0x7f040087;
      fontProviderCerts = 0x7f040088;
      fontProviderFetchStrategy = 0x7f04008a;
      fontProviderFetchTimeout = 0x7f04008b;
      fontProviderPackage = 0x7f04008c;
      fontProviderQuery = 0x7f04008d;
      fontStyle = 0x7f04008f;
      fontVariationSettings = 0x7f040090;
      fontWeight = 0x7f040091;
      ttcIndex = 0x7f040126;
    }
  }

  public static final class color {
    public static int notification_action_color_filter;

    public static int notification_icon_bg_color;

    public static int ripple_material_light;

    public static int secondary_text_default_material_light;

    private color() {
    }

    static {
      notification_action_color_filter = 0x7f060057;
      notification_icon_bg_color = 0x7f060058;
      ripple_material_light = 0x7f060062;
      secondary_text_default_material_light = 0x7f060064;
    }
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material;

    public static int compat_button_inset_vertical_material;

    public static int compat_button_padding_horizontal_material;

    public static int compat_button_padding_vertical_material;

    public static int compat_control_corner_material;

    public static int compat_notification_large_icon_max_height;

    public static int compat_notification_large_icon_max_width;

    public static int notification_action_icon_size;

    public static int notification_action_text_size;

    public static int notification_big_circle_margin;

    public static int notification_content_margin_start;

    public static int notification_large_icon_height;

    public static int notification_large_icon_width;

    public static int notification_main_column_padding_top;

    public static int notification_media_narrow_margin;

    public static int notification_right_icon_size;

    public static int notification_right_side_padding_top;

    public static int notification_small_icon_background_padding;

    public static int notification_small_icon_size_as_large;

    public static int notification_subtext_size;

    public static int notification_top_pad;

    public static int notification_top_pad_large_text;

    private dimen() {
    }

    static {
      compat_button_inset_horizontal_material = 0x7f070053;
      compat_button_inset_vertical_material = 0x7f070054;
      compat_button_padding_horizontal_material = 0x7f070055;
      compat_button_padding_vertical_material = 0x7f070056;
      compat_control_corner_material = 0x7f070057;
      compat_notification_large_icon_max_height = 0x7f070058;
      compat_notification_large_icon_max_width = 0x7f070059;
      notification_action_icon_size = 0x7f070064;
      notification_action_text_size = 0x7f070065;
      notification_big_circle_margin = 0x7f070066;
      notification_content_margin_start = 0x7f070067;
      notification_large_icon_height = 0x7f070068;
      notification_large_icon_width = 0x7f070069;
      notification_main_column_padding_top = 0x7f07006a;
      notification_media_narrow_margin = 0x7f07006b;
      notification_right_icon_size = 0x7f07006c;
      notification_right_side_padding_top = 0x7f07006d;
      notification_small_icon_background_padding = 0x7f07006e;
      notification_small_icon_size_as_large = 0x7f07006f;
      notification_subtext_size = 0x7f070070;
      notification_top_pad = 0x7f070071;
      notification_top_pad_large_text = 0x7f070072;
    }
  }

  public static final class drawable {
    public static int notification_action_background;

    public static int notification_bg;

    public static int notification_bg_low;

    public static int notification_bg_low_normal;

    public static int notification_bg_low_pressed;

    public static int notification_bg_normal;

    public static int notification_bg_normal_pressed;

    public static int notification_icon_background;

    public static int notification_template_icon_bg;

    public static int notification_template_icon_low_bg;

    public static int notification_tile_bg;

    public static int notify_panel_notification_icon_bg;

    private drawable() {
    }

    static {
      notification_action_background = 0x7f08007d;
      notification_bg = 0x7f08007e;
      notification_bg_low = 0x7f08007f;
      notification_bg_low_normal = 0x7f080080;
      notification_bg_low_pressed = 0x7f080081;
      notification_bg_normal = 0x7f080082;
      notification_bg_normal_pressed = 0x7f080083;
      notification_icon_background = 0x7f080084;
      notification_template_icon_bg = 0x7f080086;
      notification_template_icon_low_bg = 0x7f080087;
      notification_tile_bg = 0x7f080088;
      notify_panel_notification_icon_bg = 0x7f080089;
    }
  }

  public static final class id {
    public static int action_container;

    public static int action_divider;

    public static int action_image;

    public static int action_text;

    public static int actions;

    public static int async;

    public static int blocking;

    public static int chronometer;

    public static int forever;

    public static int icon;

    public static int icon_group;

    public static int info;

    public static int italic;

    public static int line1;

    public static int line3;

    public static int normal;

    public static int notification_background;

    public static int notification_main_column;

    public static int notification_main_column_container;

    public static int right_icon;

    public static int right_side;

    public static int tag_transition_group;

    public static int tag_unhandled_key_event_manager;

    public static int tag_unhandled_key_listeners;

    public static int text;

    public static int text2;

    public static int time;

    public static int title;

    private id() {
    }

    static {
      action_container = 0x7f09002e;
      action_divider = 0x7f090030;
      action_image = 0x7f090031;
      action_text = 0x7f090037;
      actions = 0x7f090038;
      async = 0x7f090041;
      blocking = 0x7f090044;
      chronometer = 0x7f090051;
      forever = 0x7f09006a;
      icon = 0x7f090070;
      icon_group = 0x7f090071;
      info = 0x7f090075;
      italic = 0x7f090076;
      line1 = 0x7f090079;
      line3 = 0x7f09007a;
      normal = 0x7f090082;
      notification_background = 0x7f090085;
      notification_main_column = 0x7f090086;
      notification_main_column_container = 0x7f090087;
      right_icon = 0x7f090090;
      right_side = 0x7f090091;
      tag_transition_group = 0x7f0900bc;
      tag_unhandled_key_event_manager = 0x7f0900bd;
      tag_unhandled_key_listeners = 0x7f0900be;
      text = 0x7f0900c0;
      text2 = 0x7f0900c1;
      time = 0x7f0900c5;
      title = 0x7f0900c6;
    }
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum;

    private integer() {
    }

    static {
      status_bar_notification_info_maxnum = 0x7f0a0006;
    }
  }

  public static final class layout {
    public static int notification_action;

    public static int notification_action_tombstone;

    public static int notification_template_custom_big;

    public static int notification_template_icon_group;

    public static int notification_template_part_chronometer;

    public static int notification_template_part_time;

    private layout() {
    }

    static {
      notification_action = 0x7f0c0025;
      notification_action_tombstone = 0x7f0c0026;
      notification_template_custom_big = 0x7f0c0029;
      notification_template_icon_group = 0x7f0c002a;
      notification_template_part_chronometer = 0x7f0c002b;
      notification_template_part_time = 0x7f0c002c;
    }
  }

  public static final class string {
    public static int status_bar_notification_info_overflow;

    private string() {
    }

    static {
      status_bar_notification_info_overflow = 0x7f0f0054;
    }
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification;

    public static int TextAppearance_Compat_Notification_Info;

    public static int TextAppearance_Compat_Notification_Line2;

    public static int TextAppearance_Compat_Notification_Time;

    public static int TextAppearance_Compat_Notification_Title;

    public static int Widget_Compat_NotificationActionContainer;

    public static int Widget_Compat_NotificationActionText;

    private style() {
    }

    static {
      TextAppearance_Compat_Notification = 0x7f1000f6;
      TextAppearance_Compat_Notification_Info = 0x7f1000f7;
      TextAppearance_Compat_Notification_Line2 = 0x7f1000f8;
      TextAppearance_Compat_Notification_Time = 0x7f1000f9;
      TextAppearance_Compat_Notification_Title = 0x7f1000fa;
      Widget_Compat_NotificationActionContainer = 0x7f10016a;
      Widget_Compat_NotificationActionText = 0x7f10016b;
    }
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha = 0x00000003;

    public static int ColorStateListItem_android_alpha = 0x00000001;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 0x00000002;

    public static int ColorStateListItem_lStar = 0x00000004;

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 0x00000002;

    public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static int FontFamilyFont_android_fontWeight = 0x00000001;

    public static int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static int FontFamilyFont_font = 0x00000005;

    public static int FontFamilyFont_fontStyle = 0x00000006;

    public static int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static int FontFamilyFont_fontWeight = 0x00000008;

    public static int FontFamilyFont_ttcIndex = 0x00000009;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 0x00000001;

    public static int FontFamily_fontProviderFallbackQuery = 0x00000002;

    public static int FontFamily_fontProviderFetchStrategy = 0x00000003;

    public static int FontFamily_fontProviderFetchTimeout = 0x00000004;

    public static int FontFamily_fontProviderPackage = 0x00000005;

    public static int FontFamily_fontProviderQuery = 0x00000006;

    public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 0x00000001;

    public static int GradientColor_android_centerColor = 0x00000007;

    public static int GradientColor_android_centerX = 0x00000003;

    public static int GradientColor_android_centerY = 0x00000004;

    public static int GradientColor_android_endColor = 0x00000001;

    public static int GradientColor_android_endX = 0x0000000a;

    public static int GradientColor_android_endY = 0x0000000b;

    public static int GradientColor_android_gradientRadius = 0x00000005;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 0x00000008;

    public static int GradientColor_android_startY = 0x00000009;

    public static int GradientColor_android_tileMode = 0x00000006;

    public static int GradientColor_android_type = 0x00000002;

    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968617, 2130968740};

    public static int[] FontFamily = {2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718};

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968709, 2130968719, 2130968720, 2130968721, 2130968870};

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] GradientColorItem = {16843173, 16844052};

    private styleable() {
    }

    static {
      ColorStateListItem_android_color = 0x00000000;
      FontFamilyFont_android_font = 0x00000000;
      FontFamily_fontProviderAuthority = 0x00000000;
      GradientColorItem_android_color = 0x00000000;
      GradientColor_android_startColor = 0x00000000;
    }
  }
}
