// Stands in for Tencent LiteAV's TXVodPlayConfig: the player's cache settings (the stand-in caches nothing).
package com.tencent.rtmp;

public class TXVodPlayConfig {

    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }
}
