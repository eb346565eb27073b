/*
 * Retrofit interface for the web-service calls. Each method posts its body to the same path with
 * an XML content type, names the operation in the SOAPAction header, and returns an Observable of
 * the bean the response is decoded into. The request is made when that Observable is subscribed.
 * RegisterFragment and VehicleFragment pass the same operation name both as method and to Node,
 * which puts it in the envelope.
 */
package com.torlaza.electromobilez.net;

import com.torlaza.electromobilez.bean.AccountExist;
import com.torlaza.electromobilez.bean.AlarmRecord;
import com.torlaza.electromobilez.bean.Assurance;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.bean.DefaultSetting;
import com.torlaza.electromobilez.bean.DefaultVehicle;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.Gpush;
import com.torlaza.electromobilez.bean.LossRecord;
import com.torlaza.electromobilez.bean.OutletsList;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.Setting;
import com.torlaza.electromobilez.bean.Upload;
import com.torlaza.electromobilez.bean.User;
import com.torlaza.electromobilez.bean.VehicleByRandomCode;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.bean.Weather;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The web service's calls. Each posts the SOAP envelope that Node builds, with the operation
 * name as SOAP action.
 */
public interface ServiceStore {

    /**
     * This is a relative path, so it is resolved against the Retrofit base URL. All calls share
     * this one endpoint and differ only in SOAPAction and envelope.
     */
    String PATH = "WebService.asmx";

    String CONTENT_TYPE = "Content-Type: text/xml; charset=utf-8";

    /**
     * The params body is the finished envelope text. RxGsonRequestBodyConverterForWS writes a
     * String value unchanged, while any other type would be turned into JSON.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<User> login(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<AccountExist> isExistUserByPhone(@Header("SOAPAction") String method, @Body String params);

    /**
     * RegisterFragment's presenter calls this with RegisterByPhone. The answer decodes into
     * FilingInfo, and the fragment treats its code 0 as success.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingInfo> registerByPhone(@Header("SOAPAction") String method, @Body String params);

    /**
     * Shares the User result type with login.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<User> logout(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<VehicleInfo> vehicleList(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<VehicleInfo> exchangevehicleList(@Header("SOAPAction") String method, @Body String params);

    /**
     * FilingInfo is also the result type of registerByPhone, filingVehicleChip,
     * setVehiclelAlarmSetting, upDataUserOwnerInfo and reportLoss.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingInfo> deleteVehicle(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<DefaultSetting> setDefaultVehicle(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<Bind> bindingVehicle(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<Assurance> getAssurance(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingInfo> filingVehicleChip(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<VehicleFilingInfo> getFilingVehicle(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<OutletsList> getDepList(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<AlarmRecord> getAlarmMessageHistory(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<Setting> getVehiclelAlarmSetting(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingInfo> setVehiclelAlarmSetting(@Header("SOAPAction") String method, @Body String params);

    /**
     * VehicleFragment sends GetVehicleCodeAndPosition with UserId, VehicleId and the user token.
     * It shows the plate, address and coordinates from the DefaultVehicle result.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<DefaultVehicle> getVehicleCodeAndPosition(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<Gpush> updateRegistrationId(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<Weather> getWeatherNow(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<OwnerInfo> getUserOwnerInfo(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingInfo> upDataUserOwnerInfo(@Header("SOAPAction") String method, @Body String params);

    /**
     * getVBrand, getVColor and getVType share the VehicleProperty result type.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<VehicleProperty> getVBrand(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<VehicleProperty> getVColor(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<VehicleProperty> getVType(@Header("SOAPAction") String method, @Body String params);

    /**
     * FilingVehicleByFilingId is also what filingVehicleFullFromInstall returns.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingVehicleByFilingId> getFilingVehicleByFilingId(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<VehicleByRandomCode> getFilingVehicleByRandomCode(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingVehicleByFilingId> filingVehicleFullFromInstall(@Header("SOAPAction") String method, @Body String params);

    /**
     * The upload payload travels inside the same text envelope as every other call, since the body
     * is a String.
     */
    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<Upload> upload(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<FilingInfo> reportLoss(@Header("SOAPAction") String method, @Body String params);

    @Headers(CONTENT_TYPE)
    @POST(PATH)
    Observable<LossRecord> getLossRecord(@Header("SOAPAction") String method, @Body String params);
}
