/*
 * Declares a multipart POST that sends a chat message with chat, shop and mall ids and emits the
 * reply body as a string.
 */
package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ChatApi {
    /**
     * The message part has no name in its annotation, so that MultipartBody.Part must carry its
     * own part name in its headers.
     */
    @Multipart
    @POST("/v2/chat/message")
    Observable<String> sendChatMessage(@Part("chat_id") RequestBody chatId, @Part("shop_id") RequestBody shopId,
                                @Part("mall_id") RequestBody mallId, @Part() MultipartBody.Part userMessage);
}
