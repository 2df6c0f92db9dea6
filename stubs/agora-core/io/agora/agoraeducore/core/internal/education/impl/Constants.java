// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): values shared by the
// core's requests. APPID is the app id that the classroom SDK was configured with.
package io.agora.agoraeducore.core.internal.education.impl;

public class Constants {
    public static volatile String APPID = "";
}
