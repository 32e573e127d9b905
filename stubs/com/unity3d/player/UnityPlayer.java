// Stand-in for the Unity engine's player class: only the current activity the bridges read.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    // Set by the host.
    public static Activity currentActivity;
}
