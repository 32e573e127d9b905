package com.solvaro.googlesignin;

public final class R {

    private R() {}

}
