// Stand-in for OneSignal's logger (obfuscated name).
package com.onesignal;

public class w1_2 {
}
