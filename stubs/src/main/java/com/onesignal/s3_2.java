// Stand-in for OneSignal's database helper (obfuscated name).
package com.onesignal;

public class s3_2 {
}
