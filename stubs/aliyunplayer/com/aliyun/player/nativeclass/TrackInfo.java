// Stand-in for the Aliyun player engine (not served): one stream of a source. The stand-in engine
// reports a single VOD track, the source as given, under the "OD" (original) definition.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type {
        TYPE_VOD
    }

    public int index;
    public Type mType;
    public String vodDefinition;

    public TrackInfo() {
    }

    public TrackInfo(int index, Type type, String vodDefinition) {
        this.index = index;
        this.mType = type;
        this.vodDefinition = vodDefinition;
    }

    public Type getType() {
        return mType;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
