/*
 * AdListener with no overrides; every ad event keeps AdListener's default handling.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class NoOpAdListener extends AdListener
  {
  }
