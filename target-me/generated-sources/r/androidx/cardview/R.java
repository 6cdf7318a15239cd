package androidx.cardview;
public final class R {
  public static final class attr {
    public static int cardBackgroundColor = 0x7f0102f8;
    public static int cardCornerRadius = 0x7f0102f9;
    public static int cardElevation = 0x7f0102fa;
    public static int cardMaxElevation = 0x7f0102fb;
    public static int cardPreventCornerOverlap = 0x7f0102fd;
    public static int cardUseCompatPadding = 0x7f0102fc;
    public static int cardViewStyle = 0x7f0102f7;
    public static int contentPadding = 0x7f0102fe;
    public static int contentPaddingBottom = 0x7f010302;
    public static int contentPaddingLeft = 0x7f0102ff;
    public static int contentPaddingRight = 0x7f010300;
    public static int contentPaddingTop = 0x7f010301;
  }
  public static final class color {
    public static int cardview_dark_background = 0x7f0f002f;
    public static int cardview_light_background = 0x7f0f0030;
    public static int cardview_shadow_end_color = 0x7f0f0031;
    public static int cardview_shadow_start_color = 0x7f0f0032;
  }
  public static final class dimen {
    public static int cardview_compat_inset_shadow = 0x7f09014a;
    public static int cardview_default_elevation = 0x7f09014b;
    public static int cardview_default_radius = 0x7f09014c;
  }
  public static final class style {
    public static int Base_CardView = 0x7f0b0179;
    public static int CardView = 0x7f0b0178;
    public static int CardView_Dark = 0x7f0b017a;
    public static int CardView_Light = 0x7f0b017b;
  }
  public static final class styleable {
    public static int[] CardView = new int[] { 0x0101013f, 0x01010140, 0x7f0102f8, 0x7f0102f9, 0x7f0102fa, 0x7f0102fb, 0x7f0102fc, 0x7f0102fd, 0x7f0102fe, 0x7f0102ff, 0x7f010300, 0x7f010301, 0x7f010302 };
    public static int CardView_android_minHeight = 1;
    public static int CardView_android_minWidth = 0;
    public static int CardView_cardBackgroundColor = 2;
    public static int CardView_cardCornerRadius = 3;
    public static int CardView_cardElevation = 4;
    public static int CardView_cardMaxElevation = 5;
    public static int CardView_cardPreventCornerOverlap = 7;
    public static int CardView_cardUseCompatPadding = 6;
    public static int CardView_contentPadding = 8;
    public static int CardView_contentPaddingBottom = 12;
    public static int CardView_contentPaddingLeft = 9;
    public static int CardView_contentPaddingRight = 10;
    public static int CardView_contentPaddingTop = 11;
  }
}
