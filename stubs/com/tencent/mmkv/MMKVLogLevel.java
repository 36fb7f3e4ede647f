// Stand-in for Tencent MMKV's log level (com.tencent.mmkv.MMKVLogLevel), with the level the code passes.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
