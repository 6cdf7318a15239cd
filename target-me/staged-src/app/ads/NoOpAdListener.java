package app.ads;

/**
 * Adds nothing, so every listener method keeps the behavior it inherits.
 */
public final class NoOpAdListener extends i5.c_2
  {
  }
