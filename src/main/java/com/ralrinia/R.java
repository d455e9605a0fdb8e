package com.ralrinia;

public final class R {
  private R() {}
}
