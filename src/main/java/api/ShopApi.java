/*
 * Declares Retrofit calls around shops: categories, one shop with its products and vitrines, paged
 * events and news, creating and deleting vitrines, and multipart shop create and update. Reads
 * return typed responses, while writes return GenericResponse without a type argument.
 */
package api;

import app.data.response.EventListResponse;
import app.data.response.GenericResponse;
import app.data.response.NewsListResponse;
import app.data.response.ProductListResponse;
import app.data.response.ShopResponse;
import app.data.response.ShopSummaryListResponse;

import com.aldelia.injustcpss.data.requests.VitrineRequest;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShopApi {

    @GET("/v2/categories")
    Observable<ShopSummaryListResponse> getCategories();

    @GET("/v2/shops/{id}")
    Observable<ShopResponse> getShop(@Path("id") int shopId);

    @GET("/v2/shops/{id}/products")
    Observable<ProductListResponse> getShopProducts(@Path("id") int shopId);

    /**
     * Vitrines come back in the same ProductListResponse type as products.
     */
    @GET("/v2/shops/{id}/vitrines")
    Observable<ProductListResponse> getShopVitrines(@Path("id") int shopId);

    @POST("/v2/vitrines")
    Observable<GenericResponse> createVitrine(@Body VitrineRequest vitrineRequest);

    /**
     * Deletes by vitrine id rather than by shop id.
     */
    @DELETE("/v2/vitrines/{id}")
    Observable<GenericResponse> deleteVitrine(@Path("id") int vitrineId);

    /**
     * A null fromEventDate is left out of the query, while the primitive length is always sent.
     */
    @GET("/v2/shops/{id}/events")
    Observable<EventListResponse> getShopEvents(@Path("id") int shopId, @Query("fromEventDate") String fromDate, @Query("length") int length);

    /**
     * Same shape as the events call, with the date sent as fromNewsDate.
     */
    @GET("/v2/shops/{id}/news")
    Observable<NewsListResponse> getShopNews(@Path("id") int shopId, @Query("fromNewsDate") String fromDate, @Query("length") int length);

    /**
     * Seven text fields are RequestBody parts named in their annotations. logo and topImage are
     * unnamed MultipartBody.Part values that must carry their own part names, and Retrofit skips
     * either one when it is null.
     */
    @POST("/v2/shops")
    @Multipart
    Observable<GenericResponse> createShop(@Part("name") RequestBody name,
                                    @Part("description") RequestBody description,
                                    @Part("phoneNumber") RequestBody phoneNumber,
                                    @Part("startHour") RequestBody startHour,
                                    @Part("endHour") RequestBody endHour,
                                    @Part("categoryId") RequestBody categoryId,
                                    @Part("tags") RequestBody tags,
                                    @Part() MultipartBody.Part logo,
                                    @Part() MultipartBody.Part topImage);

    /**
     * Takes the shop id in the path and otherwise sends the same parts as create, in the same
     * order.
     */
    @PUT("/v2/shops/{id}")
    @Multipart
    Observable<GenericResponse> updateShop(@Path("id") int shopId,
                                    @Part("name") RequestBody name,
                                    @Part("description") RequestBody description,
                                    @Part("phoneNumber") RequestBody phoneNumber,
                                    @Part("startHour") RequestBody startHour,
                                    @Part("endHour") RequestBody endHour,
                                    @Part("categoryId") RequestBody categoryId,
                                    @Part("tags") RequestBody tags,
                                    @Part() MultipartBody.Part logo,
                                    @Part() MultipartBody.Part topImage);
}
