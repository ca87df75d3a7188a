package app.network.api;

import com.aldelia.maplibrary.data.entities.Device;

import app.network.model.ApiResponse;

import l.a.a.b.e_2;

import s.b.c_2;

import t.j0.m_2;
import t.j0.r_2;

public interface ApiService {
    /**
     * The parameter is named location but is sent under the "identity" key. Each value goes out
     * under the key string in its annotation.
     */
    @t.j0.e_2("api")
    e_2<ApiResponse<c_2>> fetchConfig(@r_2(value = "identity") String location,
                                             @r_2(value = "firmware") String firmwarePlatform,
                                             @r_2(value = "config") String config,
                                             @r_2(value = "isMobile") Boolean isMobile);

    /**
     * apiKey and spId are sent under those key names, alongside the Device argument.
     */
    @m_2("api/deviceRegister")
    e_2<ApiResponse<String>> registerDevice(@r_2(value = "apiKey") String apiKey,
                                            @r_2(value = "spId") Integer spId,
                                            @t.j0.a Device device);
}
