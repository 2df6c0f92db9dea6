// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served), minimal protobuf-java
// 3.x code: the read side of the ApaasUserJoin report message, one getter a field.
package io.agora.agoraeducore.core.internal.report.v2.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ApaasUserJoinOrBuilder extends MessageOrBuilder {

    long getLts();

    int getVid();

    String getVer();

    ByteString getVerBytes();

    String getScenario();

    ByteString getScenarioBytes();

    int getErrorCode();

    String getUid();

    ByteString getUidBytes();

    String getUserName();

    ByteString getUserNameBytes();

    long getStreamUid();

    String getStreamSuid();

    ByteString getStreamSuidBytes();

    String getRole();

    ByteString getRoleBytes();

    String getStreamSid();

    ByteString getStreamSidBytes();

    String getRtmSid();

    ByteString getRtmSidBytes();

    String getRoomId();

    ByteString getRoomIdBytes();

    long getRoomCreateTs();
}
