package api;

import com.aldelia.injustcpss.data.entities.Device;
import com.aldelia.injustcpss.data.requests.FollowingListRequest;
import com.aldelia.injustcpss.data.requests.FollowingRequest;
import com.aldelia.injustcpss.data.requests.ForgetpassRequest;
import com.aldelia.injustcpss.data.requests.LoginRequest;
import com.aldelia.injustcpss.data.requests.OwnershipRequest;
import com.aldelia.injustcpss.data.requests.ResetPassRequest;
import com.aldelia.injustcpss.data.requests.SignupRequest;
import com.aldelia.injustcpss.data.requests.SubscriptionRequest;
import com.aldelia.injustcpss.data.requests.VerificationRequest;

import app.data.response.BaseResponse;
import app.data.response.CategoryListResponse;
import app.data.response.GenericResponse;
import app.data.response.MallListResponse;
import app.data.response.SerializableStatusResponse;
import app.data.response.ShopsResponse;
import app.data.response.UserResponse;
import app.model.notification.NotificationListResponse;

import q.g0;
import q.z;

import t.j0.r_2;

/**
 * Declared endpoints under /v2/user; each call returns a source of the response type, and
 * arguments are passed through unchanged.
 */
public interface UserApi {
    @t.j0.e_2("/v2/user/profile")
    l.a.a.b.e_2<UserResponse> getProfile();

    @t.j0.e_2("/v2/user/logout")
    l.a.a.b.e_2<GenericResponse> logout();

    @t.j0.n_2("/v2/user/password")
    l.a.a.b.e_2<GenericResponse> changePassword(@t.j0.a ResetPassRequest resetPassRequest);

    /**
     * lastTimeStamp is sent as the given String with no parsing. The same parameter name is used
     * by getFollowing and getSubscription.
     */
    @t.j0.e_2("/v2/user/membership")
    l.a.a.b.e_2<CategoryListResponse> getMembership(@r_2("lastTimeStamp") String lastTimeStamp);

    @t.j0.m_2("/v2/user/reset")
    l.a.a.b.e_2<SerializableStatusResponse> resetPassword(@t.j0.a ForgetpassRequest request);

    /**
     * This DELETE carries the request object as its body, so it needs the generic annotation with
     * hasBody = true rather than a plain path annotation.
     */
    @t.j0.g_2(method = "DELETE", path = "/v2/user/subscription", hasBody = true)
    l.a.a.b.e_2<GenericResponse> deleteSubscription(@t.j0.a SubscriptionRequest request);

    @t.j0.e_2("/v2/user/following")
    l.a.a.b.e_2<CategoryListResponse> getFollowing(@r_2("lastTimeStamp") String lastTimeStamp);

    @t.j0.m_2("/v2/user/login")
    l.a.a.b.e_2<UserResponse> login(@t.j0.a LoginRequest loginRequest);

    @t.j0.e_2("/v2/user/notifications")
    l.a.a.b.e_2<NotificationListResponse> getNotifications();

    @t.j0.m_2("/v2/user/device")
    l.a.a.b.e_2<GenericResponse> registerDevice(@t.j0.a Device device);

    @t.j0.m_2("/v2/user/subscription")
    l.a.a.b.e_2<GenericResponse> subscribe(@t.j0.a SubscriptionRequest request);

    @t.j0.e_2("/v2/user/subscription")
    l.a.a.b.e_2<CategoryListResponse> getSubscription(@r_2("lastTimeStamp") String lastTimeStamp);

    /**
     * Text fields and the avatar are sent as separate parts. The avatar's annotation names no
     * part, unlike the three text fields.
     */
    @t.j0.j_2
    @t.j0.n_2("/v2/user/profile")
    l.a.a.b.e_2<GenericResponse> updateProfile(@t.j0.o_2("firstName") g0 firstName, @t.j0.o_2("lastName") g0 lastName,
                                               @t.j0.o_2("phoneNumber") g0 phoneNumber, @t.j0.o_2 z.b avatar);

    @t.j0.m_2("/v2/user/following")
    l.a.a.b.e_2<GenericResponse> followUsers(@t.j0.a FollowingListRequest request);

    @t.j0.m_2("/v2/user/verification")
    l.a.a.b.e_2<BaseResponse> verify(@t.j0.a VerificationRequest request);

    @t.j0.e_2("/v2/user/shops")
    l.a.a.b.e_2<ShopsResponse> getShops();

    /**
     * Also a DELETE with a body, like deleteSubscription. Removing hasBody would leave the
     * FollowingRequest argument with nowhere to go.
     */
    @t.j0.g_2(method = "DELETE", path = "/v2/user/following", hasBody = true)
    l.a.a.b.e_2<GenericResponse> unfollow(@t.j0.a FollowingRequest request);

    @t.j0.m_2("/v2/user/signup")
    l.a.a.b.e_2<UserResponse> signup(@t.j0.a SignupRequest request);

    @t.j0.e_2("/v2/user/bigSpaces")
    l.a.a.b.e_2<MallListResponse> getBigSpaces();

    /**
     * The path has a {spaceId} placeholder, and OwnershipRequest is the only argument.
     */
    @t.j0.n_2("/v2/user/bigSpaces/{spaceId}/owner")
    l.a.a.b.e_2<GenericResponse> setSpaceOwner(@t.j0.a OwnershipRequest request);
}
