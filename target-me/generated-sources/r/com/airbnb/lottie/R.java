package com.airbnb.lottie;
public final class R {
  public static final class attr {
    public static int lottieAnimationViewStyle = 0x7f0101ad;
    public static int lottie_asyncUpdates = 0x7f0101c1;
    public static int lottie_autoPlay = 0x7f0101b2;
    public static int lottie_cacheComposition = 0x7f0101bb;
    public static int lottie_clipToCompositionBounds = 0x7f0101be;
    public static int lottie_colorFilter = 0x7f0101b9;
    public static int lottie_defaultFontFileExtension = 0x7f0101bf;
    public static int lottie_enableMergePathsForKitKatAndAbove = 0x7f0101b8;
    public static int lottie_fallbackRes = 0x7f0101b1;
    public static int lottie_fileName = 0x7f0101ae;
    public static int lottie_ignoreDisabledSystemAnimations = 0x7f0101bc;
    public static int lottie_imageAssetsFolder = 0x7f0101b6;
    public static int lottie_loop = 0x7f0101b3;
    public static int lottie_progress = 0x7f0101b7;
    public static int lottie_rawRes = 0x7f0101af;
    public static int lottie_renderMode = 0x7f0101c0;
    public static int lottie_repeatCount = 0x7f0101b5;
    public static int lottie_repeatMode = 0x7f0101b4;
    public static int lottie_speed = 0x7f0101ba;
    public static int lottie_url = 0x7f0101b0;
    public static int lottie_useCompositionFrameRate = 0x7f0101bd;
  }
  public static final class id {
    public static int automatic = 0x7f0a00bf;
    public static int disabled = 0x7f0a00c2;
    public static int enabled = 0x7f0a00c3;
    public static int hardware = 0x7f0a00c0;
    public static int lottie_layer_name = 0x7f0a001d;
    public static int restart = 0x7f0a00bd;
    public static int reverse = 0x7f0a00be;
    public static int software = 0x7f0a00c1;
  }
  public static final class styleable {
    public static int[] LottieAnimationView = new int[] { 0x7f0101ae, 0x7f0101af, 0x7f0101b0, 0x7f0101b1, 0x7f0101b2, 0x7f0101b3, 0x7f0101b4, 0x7f0101b5, 0x7f0101b6, 0x7f0101b7, 0x7f0101b8, 0x7f0101b9, 0x7f0101ba, 0x7f0101bb, 0x7f0101bc, 0x7f0101bd, 0x7f0101be, 0x7f0101bf, 0x7f0101c0, 0x7f0101c1 };
    public static int LottieAnimationView_lottie_asyncUpdates = 19;
    public static int LottieAnimationView_lottie_autoPlay = 4;
    public static int LottieAnimationView_lottie_cacheComposition = 13;
    public static int LottieAnimationView_lottie_clipToCompositionBounds = 16;
    public static int LottieAnimationView_lottie_colorFilter = 11;
    public static int LottieAnimationView_lottie_defaultFontFileExtension = 17;
    public static int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10;
    public static int LottieAnimationView_lottie_fallbackRes = 3;
    public static int LottieAnimationView_lottie_fileName = 0;
    public static int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 14;
    public static int LottieAnimationView_lottie_imageAssetsFolder = 8;
    public static int LottieAnimationView_lottie_loop = 5;
    public static int LottieAnimationView_lottie_progress = 9;
    public static int LottieAnimationView_lottie_rawRes = 1;
    public static int LottieAnimationView_lottie_renderMode = 18;
    public static int LottieAnimationView_lottie_repeatCount = 7;
    public static int LottieAnimationView_lottie_repeatMode = 6;
    public static int LottieAnimationView_lottie_speed = 12;
    public static int LottieAnimationView_lottie_url = 2;
    public static int LottieAnimationView_lottie_useCompositionFrameRate = 15;
  }
}
