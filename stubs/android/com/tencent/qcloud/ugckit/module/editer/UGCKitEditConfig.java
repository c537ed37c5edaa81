// Stands in for Tencent UGCKit's UGCKitEditConfig: the export settings of the editor.
package com.tencent.qcloud.ugckit.module.editer;

public class UGCKitEditConfig {
    public boolean isPublish;
    public int resolution;
    public boolean isCoverGenerate;
    public boolean isSaveToDCIM;
}
