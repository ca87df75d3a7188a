/*
 * Declares the user-account endpoints as Retrofit methods, each returning an RxJava Observable of
 * its response type. The endpoints cover account access and profile, the following and
 * subscription lists, membership, notifications, and shop and space lookups. Every path starts
 * with a slash, which Retrofit resolves from the host root and so drops any path part of the base
 * URL. The three list reads that take lastTimeStamp send it as a query parameter, which Retrofit
 * leaves out when the argument is null.
 */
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

import okhttp3.RequestBody;

import retrofit2.http.Query;

public interface UserApi {
    @retrofit2.http.GET("/v2/user/profile")
    io.reactivex.rxjava3.core.Observable<UserResponse> getProfile();

    @retrofit2.http.GET("/v2/user/logout")
    io.reactivex.rxjava3.core.Observable<GenericResponse> logout();

    @retrofit2.http.PUT("/v2/user/password")
    io.reactivex.rxjava3.core.Observable<GenericResponse> changePassword(@retrofit2.http.Body ResetPassRequest resetPassRequest);

    /**
     * Shares the lastTimeStamp query and the CategoryListResponse type with getFollowing and
     * getSubscription; the timestamp goes out as the given string, unparsed.
     */
    @retrofit2.http.GET("/v2/user/membership")
    io.reactivex.rxjava3.core.Observable<CategoryListResponse> getMembership(@Query("lastTimeStamp") String lastTimeStamp);

    @retrofit2.http.POST("/v2/user/reset")
    io.reactivex.rxjava3.core.Observable<SerializableStatusResponse> resetPassword(@retrofit2.http.Body ForgetpassRequest request);

    @retrofit2.http.HTTP(method = "DELETE", path = "/v2/user/subscription", hasBody = true)
    io.reactivex.rxjava3.core.Observable<GenericResponse> deleteSubscription(@retrofit2.http.Body SubscriptionRequest request);

    @retrofit2.http.GET("/v2/user/following")
    io.reactivex.rxjava3.core.Observable<CategoryListResponse> getFollowing(@Query("lastTimeStamp") String lastTimeStamp);

    @retrofit2.http.POST("/v2/user/login")
    io.reactivex.rxjava3.core.Observable<UserResponse> login(@retrofit2.http.Body LoginRequest loginRequest);

    @retrofit2.http.GET("/v2/user/notifications")
    io.reactivex.rxjava3.core.Observable<NotificationListResponse> getNotifications();

    @retrofit2.http.POST("/v2/user/device")
    io.reactivex.rxjava3.core.Observable<GenericResponse> registerDevice(@retrofit2.http.Body Device device);

    /**
     * Uses the same path and body type as deleteSubscription; only the HTTP method separates
     * adding a subscription from deleting one.
     */
    @retrofit2.http.POST("/v2/user/subscription")
    io.reactivex.rxjava3.core.Observable<GenericResponse> subscribe(@retrofit2.http.Body SubscriptionRequest request);

    @retrofit2.http.GET("/v2/user/subscription")
    io.reactivex.rxjava3.core.Observable<CategoryListResponse> getSubscription(@Query("lastTimeStamp") String lastTimeStamp);

    /**
     * Multipart form: each text field is sent as a part named by its annotation. The avatar is a
     * ready-built MultipartBody.Part that carries its own name, and Retrofit requires such a part
     * to have no name in the annotation.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.PUT("/v2/user/profile")
    io.reactivex.rxjava3.core.Observable<GenericResponse> updateProfile(@retrofit2.http.Part("firstName") RequestBody firstName, @retrofit2.http.Part("lastName") RequestBody lastName,
                                               @retrofit2.http.Part("phoneNumber") RequestBody phoneNumber, @retrofit2.http.Part okhttp3.MultipartBody.Part avatar);

    /**
     * POST to /v2/user/following takes a FollowingListRequest, while unfollow sends a
     * FollowingRequest by DELETE to the same path.
     */
    @retrofit2.http.POST("/v2/user/following")
    io.reactivex.rxjava3.core.Observable<GenericResponse> followUsers(@retrofit2.http.Body FollowingListRequest request);

    @retrofit2.http.POST("/v2/user/verification")
    io.reactivex.rxjava3.core.Observable<BaseResponse> verify(@retrofit2.http.Body VerificationRequest request);

    @retrofit2.http.GET("/v2/user/shops")
    io.reactivex.rxjava3.core.Observable<ShopsResponse> getShops();

    @retrofit2.http.HTTP(method = "DELETE", path = "/v2/user/following", hasBody = true)
    io.reactivex.rxjava3.core.Observable<GenericResponse> unfollow(@retrofit2.http.Body FollowingRequest request);

    @retrofit2.http.POST("/v2/user/signup")
    io.reactivex.rxjava3.core.Observable<UserResponse> signup(@retrofit2.http.Body SignupRequest request);

    @retrofit2.http.GET("/v2/user/bigSpaces")
    io.reactivex.rxjava3.core.Observable<MallListResponse> getBigSpaces();

    /**
     * The space whose owner changes fills the {spaceId} placeholder; the body names the new owner.
     */
    @retrofit2.http.PUT("/v2/user/bigSpaces/{spaceId}/owner")
    io.reactivex.rxjava3.core.Observable<GenericResponse> setSpaceOwner(@retrofit2.http.Path("spaceId") int spaceId, @retrofit2.http.Body OwnershipRequest request);
}
