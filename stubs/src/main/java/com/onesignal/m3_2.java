// Stand-in for OneSignal's API client (obfuscated name).
package com.onesignal;

public class m3_2 {
}
