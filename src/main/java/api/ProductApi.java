/*
 * Declares Retrofit calls to read a product and its comments, post a comment, and create, replace
 * or delete a shop's products. Create and update are multipart: each text field travels as its own
 * RequestBody part, and images travel as an array of unnamed parts.
 */
package api;

import app.data.response.GenericResponse;
import app.data.response.ItemListResponse;
import app.data.response.ProductResponse;

import com.aldelia.injustcpss.data.requests.CommentRequest;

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

public interface ProductApi {
    @GET("/v2/products/{id}")
    Observable<ProductResponse> get(@Path("id") int productId);

    @GET("/v2/products/{id}/comments")
    Observable<ItemListResponse> getProductComments(@Path("id") int productId);

    /**
     * GenericResponse has no type argument here, so callers receive the payload untyped.
     */
    @POST("/v2/comments")
    Observable<GenericResponse> postComment(@Body CommentRequest request);

    /**
     * Each named part carries a RequestBody. The images are prebuilt MultipartBody.Part values
     * whose own headers name them; an empty array adds no image parts, and Retrofit skips a null
     * array.
     */
    @POST("/v2/shops/{id}/products")
    @Multipart
    Observable<GenericResponse> createProduct(
            @Path("id") int shopId,
            @Part("name") RequestBody name,
            @Part("description") RequestBody description,
            @Part("price") RequestBody price,
            @Part("availability") RequestBody availability,
            @Part() MultipartBody.Part[] images);

    @DELETE("/v2/products/{id}")
    Observable<GenericResponse> deleteProduct(@Path("id") int productId);


    /**
     * Update sends the same fields as create plus a deletedImages text part, and it puts the
     * product id in the path instead of a shop id.
     */
    @PUT("/v2/products/{id}")
    @Multipart
    Observable<GenericResponse> updateProduct(
                                @Path("id") int productId,
                                @Part("name") RequestBody name,
                                @Part("description") RequestBody description,
                                @Part("price") RequestBody price,
                                @Part("availability") RequestBody availability,
                                @Part("deletedImages") RequestBody deletedImages,
                                @Part() MultipartBody.Part[] images);
}
