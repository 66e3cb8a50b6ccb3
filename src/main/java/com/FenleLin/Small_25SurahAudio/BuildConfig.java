package com.FenleLin.Small_25SurahAudio;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
