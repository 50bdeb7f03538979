package in.selbevik.app;

public final class R {

  private R() {}

  public static final class color {
    public static int colorAccent;

    public static int colorPrimary;

    public static int colorPrimaryDark;

    public static int ic_launcher_background;

    public static int notif_body;

    public static int notif_title;

    public static int splash_background;

    public static int splash_mark;

    private color() {
    }

    static {
      colorAccent = 0x7f060030;
      colorPrimary = 0x7f060031;
      colorPrimaryDark = 0x7f060032;
      ic_launcher_background = 0x7f060048;
      notif_body = 0x7f060055;
      notif_title = 0x7f060056;
      splash_background = 0x7f060067;
      splash_mark = 0x7f060068;
    }
  }

  public static final class drawable {
    public static int ic_launcher_background;

    public static int ic_launcher_foreground;

    public static int ic_stat_spade;

    public static int splash;

    public static int splash_loading;

    public static int splash_spade;

    public static int splash_spade_inset;

    private drawable() {
    }

    static {
      ic_launcher_background = 0x7f080076;
      ic_launcher_foreground = 0x7f080077;
      ic_stat_spade = 0x7f08007b;
      splash = 0x7f08008a;
      splash_loading = 0x7f08008b;
      splash_spade = 0x7f08008c;
      splash_spade_inset = 0x7f08008d;
    }
  }

  public static final class id {
    public static int notif_body;

    public static int notif_title;

    private id() {
    }

    static {
      notif_body = 0x7f090083;
      notif_title = 0x7f090084;
    }
  }

  public static final class layout {
    public static int activity_main;

    public static int notification_collapsed;

    public static int notification_expanded;

    private layout() {
    }

    static {
      activity_main = 0x7f0c001c;
      notification_collapsed = 0x7f0c0027;
      notification_expanded = 0x7f0c0028;
    }
  }

  public static final class mipmap {
    public static int ic_launcher;

    public static int ic_launcher_round;

    private mipmap() {
    }

    static {
      ic_launcher = 0x7f0d0000;
      ic_launcher_round = 0x7f0d0001;
    }
  }

  public static final class string {
    public static int app_name;

    public static int custom_url_scheme;

    public static int default_web_client_id;

    public static int gcm_defaultSenderId;

    public static int google_api_key;

    public static int google_app_id;

    public static int google_crash_reporting_api_key;

    public static int google_storage_bucket;

    public static int package_name;

    public static int project_id;

    public static int title_activity_main;

    private string() {
    }

    static {
      app_name = 0x7f0f001e;
      custom_url_scheme = 0x7f0f003a;
      default_web_client_id = 0x7f0f003c;
      gcm_defaultSenderId = 0x7f0f0048;
      google_api_key = 0x7f0f004c;
      google_app_id = 0x7f0f004d;
      google_crash_reporting_api_key = 0x7f0f004e;
      google_storage_bucket = 0x7f0f004f;
      package_name = 0x7f0f0051;
      project_id = 0x7f0f0052;
      title_activity_main = 0x7f0f0055;
    }
  }

  public static final class style {
    public static int AppTheme;

    public static int AppTheme_NoActionBar;

    public static int AppTheme_NoActionBarLaunch;

    private style() {
    }

    static {
      AppTheme = 0x7f100005;
      AppTheme_NoActionBar = 0x7f100006;
      AppTheme_NoActionBarLaunch = 0x7f100007;
    }
  }

  public static final class xml {
    public static int config;

    public static int file_paths;

    private xml() {
    }

    static {
      config = 0x7f120000;
      file_paths = 0x7f120001;
    }
  }
}
