// Stand-in for the Adjust SDK log levels (com.adjust.sdk.LogLevel).
package com.adjust.sdk;

public enum LogLevel {
    SUPRESS
}
