// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the classroom server's
// user requests that the project calls.
package io.agora.agoraeducore.core.internal.server.requests.service;

import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes;
import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService {
    /**
     * Tells the server that the user is online in the room.
     */
    @PUT("apps/{appId}/rooms/{roomUuid}/users/{userUuid}/online")
    Call<HttpBaseRes<Object>> reportOnlineStatus(@Path("appId") String appId,
                                                 @Path("roomUuid") String roomUuid,
                                                 @Path("userUuid") String userUuid);
}
