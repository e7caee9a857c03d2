/*
 * Builds the flat JSONObject parameter sets that the rest of the program sends as request bodies.
 * Each static method creates an object, puts its arguments under fixed keys and returns it; there
 * is no shared state and no required call order. A null argument leaves its key out, because
 * org.json's put removes a key when given null. put throws JSONException for a NaN or infinite
 * Double: the exception is printed, the remaining keys are skipped, and the partly filled object
 * is returned. The signed builders add platform, timestamp and User-Token, pass the object to
 * SignUtils.sign, and put the result under "sign" last.
 */
package com.quararo.administrator.bltc.api;

import com.example.administrator.shawbevframe.utils.SignUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数使用Json对象
 */
public class RequestParams {

    /**
     * Longitude is put before latitude. For example, toLocationJson(120.1, Double.NaN) stores
     * longitude, then put throws on NaN, so the returned object holds only longitude. A null
     * latitude instead just leaves that key out, with no exception.
     */
    public static JSONObject toLocationJson(Double longitude, Double latitude) {
        JSONObject json =  new JSONObject();
        try {
            json.put("longitude",longitude);
            json.put("latitude",latitude);
        } catch (JSONException e) {
            // The exception is only printed. The method still returns the same object with the
            // keys put before the failing one, and never returns null, so callers cannot tell a
            // complete body from a cut-short one by the return value.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Money goes out as a JSON number here. toSignedMoneyJson, toWithdrawJson and
     * toMoneyPasswordJson send money as a String, so there the caller's text, such as "10.50", is
     * kept exactly as written.
     */
    public static JSONObject toPaymentJson(Double money, Integer method) {
        JSONObject json =  new JSONObject();
        try {
            json.put("money",money);
            json.put("method",method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The key "type" is also used by toSpecJson, toCollectJson and toTypePageJson, each alongside
     * other keys.
     */
    public static JSONObject toTypeJson(Integer type) {
        JSONObject json =  new JSONObject();
        try {
            json.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject toPlatformVersionJson(Integer platform, Integer versionNum) {
        JSONObject json =  new JSONObject();
        try {
            json.put("platform",platform);
            json.put("versionNum",versionNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * pageNo, pageSize and level are passed through without range checks, so zero or negative
     * pages reach the body unchanged. Only Integer values are put, so put cannot throw here.
     */
    public static JSONObject toPageLevelJson(Integer pageNo, Integer pageSize, Integer level) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("level",level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Adds status and msgType to the paging pair. Passing null for msgType yields an object with
     * just pageNo, pageSize and status.
     */
    public static JSONObject toPageStatusMsgJson(Integer pageNo, Integer pageSize, Integer status, Integer msgType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("status",status);
            json.put("msgType",msgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * timeStart and timeEnd are put as Longs with no check that start comes before end. A null
     * bound drops just that key: (1, 20, 2, 0, 100L, null) gives five keys and no timeEnd.
     */
    public static JSONObject toLogQueryJson(Integer pageNo, Integer pageSize, Integer logType
            , Integer changeAccount, Long timeStart, Long timeEnd) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("logType",logType);
            json.put("changeAccount",changeAccount);
            json.put("timeStart",timeStart);
            json.put("timeEnd",timeEnd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * Ten filters go into one flat object. Each null filter is dropped, so (1, 20, null, "desc",
     * null, null, null, null, null, null) yields only pageNo, pageSize and order. order is the
     * only String and is stored as text.
     */
    public static JSONObject toOrderQueryJson(Integer pageNo, Integer pageSize, Integer status, String order
            , Integer orderType, Integer payMethod, Integer evaluate, Integer giveBlval, Long timeStart, Long timeEnd) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("status",status);
            json.put("order",order);
            json.put("orderType",orderType);
            json.put("payMethod",payMethod);
            json.put("evaluate",evaluate);
            json.put("giveBlval",giveBlval);
            json.put("timeStart",timeStart);
            json.put("timeEnd",timeEnd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * storeId is a Long and couponType an Integer. As everywhere in this class, their JSON types
     * follow the boxed Java types passed in.
     */
    public static JSONObject toCouponQueryJson(Integer pageNo, Integer pageSize, Integer status,
            String order, Long storeId, Integer couponType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("status",status);
            json.put("order",order);
            json.put("storeId",storeId);
            json.put("couponType",couponType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Produces the same three keys as toProductActivityJson. However, the parameters arrive as
     * specId, activityType, productId, and specId is an Integer here but a Long there, so callers
     * moving between the two must reorder their arguments.
     */
    public static JSONObject toActivityProductJson(Integer specId, Integer activityType, Long productId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("productId",productId);
            json.put("specId",specId);
            json.put("activityType",activityType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Delegates with keywords set to null, so the body has no "keywords" key and is otherwise
     * identical to toStoreSearchDetailJson.
     */
    public static JSONObject toStoreSearchJson(Integer pageNo, Integer pageSize, Long storeId
            , Long typeId, String keyword, Integer activityType) {
        return toStoreSearchDetailJson(pageNo   , pageSize, storeId, typeId, keyword, activityType, null);
    }

    /**
     * keyword and keywords are separate keys, and both may be present at once. Neither is trimmed
     * or merged here.
     */
    public static JSONObject toStoreSearchDetailJson(Integer pageNo, Integer pageSize, Long storeId
            , Long typeId, String keyword, Integer activityType, String keywords) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("storeId",storeId);
            json.put("typeId",typeId);
            json.put("keyword",keyword);
            json.put("keywords",keywords);
            json.put("activityType",activityType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The coordinates are put last. A NaN longitude therefore keeps pageNo through storeName and
     * drops both longitude and latitude.
     */
    public static JSONObject toStoreNearbyJson(Integer pageNo, Integer pageSize, Long typeId,
            String storeName, Double longitude, Double latitude) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("typeId",typeId);
            json.put("storeName",storeName);
            json.put("longitude",longitude);
            json.put("latitude",latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The search string is orderNum, a String, while order is also a String. The two are easy to
     * swap at the call site because they have the same type.
     */
    public static JSONObject toOrderListJson(Integer pageNo, Integer pageSize, String order,
            Integer status, String orderNum) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("order",order);
            json.put("status",status);
            json.put("orderNum",orderNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Many neighbouring parameters share a type; for example, storeProvince, storeCity,
     * storeCounty and storeStreet are all Long. A swapped argument therefore compiles silently. A
     * NaN longitude aborts at that key, so latitude and the five String keys after it are missing
     * from the result.
     */
    public static JSONObject toStoreRegisterJson(Integer storeType, Integer modus, String storeName,
            String simpleName, String contactName, String storeLogo, String storePhone,
            String storeMobile, String storeIntroduce, Long typeId, Long storeProvince, Long storeCity,
            Long storeCounty, Long storeStreet, String storeAddress, Double longitude, Double latitude,
            String storeLicense, String storeRegisterNumber, String idCardPhoto, String businessScope,
            String livingBody) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeType",storeType);
            json.put("modus",modus);
            json.put("storeName",storeName);
            json.put("simpleName",simpleName);
            json.put("contactName",contactName);
            json.put("storeLogo",storeLogo);
            json.put("storePhone",storePhone);
            json.put("storeMobile",storeMobile);
            json.put("storeIntroduce",storeIntroduce);
            json.put("typeId",typeId);
            // storeCountry is always the int 86 in this body, whatever the caller holds.
            // toStoreCreateJson instead takes storeCountry as a Long parameter.
            json.put("storeCountry", 86);
            json.put("storeProvince", storeProvince);
            json.put("storeCity", storeCity);
            json.put("storeCounty", storeCounty);
            json.put("storeStreet", storeStreet);
            json.put("storeAddress", storeAddress);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            json.put("storeLicense", storeLicense);
            json.put("storeRegisterNumber", storeRegisterNumber);
            json.put("idCardPhoto", idCardPhoto);
            json.put("businessScope", businessScope);
            json.put("livingBody", livingBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * op and addressId travel together. A null addressId leaves only op in the object.
     */
    public static JSONObject toAddressOpJson(Integer op, Long addressId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("op",op);
            json.put("addressId",addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The last key is spelled "spceId", not the "specId" used by the other builders, so bodies
     * from this method and from toCarProductJson do not share that key.
     */
    public static JSONObject toSpecJson(Integer type, Long storeId, Long productId, Long spceId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("type",type);
            json.put("storeId",storeId);
            json.put("productId",productId);
            json.put("spceId",spceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * orderId and orderNum can be sent together or singly; either left null simply drops its key.
     */
    public static JSONObject toOrderNumJson(Integer orderType, Long orderId, String orderNum) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderType",orderType);
            json.put("orderId",orderId);
            json.put("orderNum",orderNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * No parameter sets tradeType here. payPassword is copied into the body as given, and this
     * method does not transform it.
     */
    public static JSONObject toPaymentOrderJson(Integer orderType, Long orderId, String orderNum
            , Integer payMethod, String payPassword, Long openId, String spbillCreateIp) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderType",orderType);
            json.put("orderId",orderId);
            json.put("orderNum",orderNum);
            json.put("payMethod",payMethod);
            json.put("payPassword",payPassword);
            // tradeType is the fixed String "APP". toStorePayJson sends a caller-chosen Integer
            // under the same key, and its openId is a String where this one is a Long.
            json.put("tradeType","APP");
            json.put("openId",openId);
            json.put("spbillCreateIp",spbillCreateIp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * orderStoreProduct is stored as a JSON string, not parsed. A serialized list passed in
     * therefore ends up as escaped text inside the body rather than as a nested array.
     */
    public static JSONObject toOrderStoreProductJson(Integer orderSource, String orderStoreProduct) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderSource",orderSource);
            json.put("orderStoreProduct",orderStoreProduct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same as toOrderStoreProductJson plus addressId, which is put last and dropped when null.
     */
    public static JSONObject toOrderStoreProductAddressJson(Integer orderSource
            , String orderStoreProduct, Long addressId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderSource",orderSource);
            json.put("orderStoreProduct",orderStoreProduct);
            json.put("addressId",addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * adcode is put as a Long number, so it keeps no leading zeros a text code might have.
     */
    public static JSONObject toAdcodeJson(Long adcode) {
        JSONObject json = new JSONObject();
        try {
            json.put("adcode",adcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * totalPrice is the only Double and is put second. A NaN totalPrice leaves just storeId in the
     * result.
     */
    public static JSONObject toStorePayJson(Long storeId, Double totalPrice, Integer payMethod
            , Integer tradeType, String spbillCreateIp, String openId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeId",storeId);
            json.put("totalPrice",totalPrice);
            json.put("payMethod",payMethod);
            json.put("tradeType",tradeType);
            json.put("spbillCreateIp",spbillCreateIp);
            json.put("openId",openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Updating an existing cart entry and adding a new one share this shape. Whichever ids are
     * null are simply absent.
     */
    public static JSONObject toCarProductJson(Long carProductId, Integer num, Long productId, Long specId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("carProductId",carProductId);
            json.put("num",num);
            json.put("productId",productId);
            json.put("specId",specId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Every field, including User-Token, must be in the object before SignUtils.sign reads it.
     * Sign is put afterwards, so a key added after that put would travel outside the signed
     * content.
     */
    public static JSONObject toSignedBindJson(Long timestamp, Integer bindType, String uniqueId
            , String userToken) {

        JSONObject json =  new JSONObject();
        try {
            // platform is the fixed String "androiddevice" in every signed builder, so it is part
            // of each signature's input.
            json.put("platform","androiddevice");
            json.put("timestamp",timestamp);
            json.put("bindType",bindType);
            json.put("uniqueId",uniqueId);
            json.put("User-Token",userToken);
            // sign receives this live object. A null timestamp or userToken has already removed
            // its key, so the signature is computed without that field.
            String signedData = SignUtils.sign(json);
            json.put("sign",signedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Both ids are Longs, so put cannot throw. The result is empty only when both are null.
     */
    public static JSONObject toActivityOrderJson(Long productActivityId, Long activityOrderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("productActivityId",productActivityId);
            json.put("activityOrderId",activityOrderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same keys as toActivityProductJson, with conventional parameter order and a Long specId.
     */
    public static JSONObject toProductActivityJson(Long productId, Long specId, Integer activityType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("productId",productId);
            json.put("specId",specId);
            json.put("activityType",activityType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Follows the signed pattern with orderId and giveBlval between timestamp and User-Token.
     * giveBlval is an Integer here, just as in toOrderQueryJson.
     */
    public static JSONObject toSignedGiveJson(Long timestamp, Long orderId, Integer giveBlval
            , String userToken) {
        JSONObject json =  new JSONObject();
        try {
            json.put("platform","androiddevice");
            json.put("timestamp",timestamp);
            json.put("orderId",orderId);
            json.put("giveBlval", giveBlval);
            json.put("User-Token",userToken);
            // The signature covers platform, timestamp, orderId, giveBlval and User-Token, minus
            // any that were null.
            String signedData = SignUtils.sign(json);
            json.put("sign",signedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identifies a product spec within an activity by productActivityId, where
     * toProductActivityJson uses activityType.
     */
    public static JSONObject toProductSpecActivityJson(Long productId, Long specId, Long productActivityId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("productId",productId);
            json.put("specId",specId);
            json.put("productActivityId", productActivityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Produces exactly the same body as toOrderNumPairJson for the same arguments.
     */
    public static JSONObject toOrderNumIdJson(Long orderId, String orderNum) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderId",orderId);
            json.put("orderNum",orderNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same keys as toUniqueBindJson plus a leading userId.
     */
    public static JSONObject toBindJson(Long userId, String uniqueId, Integer bindType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("userId",userId);
            json.put("uniqueId",uniqueId);
            json.put("bindType",bindType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * money is a String and payPwd sits inside the signed content. A null userBankId or
     * thirdPartyAccount drops that key from both the body and the signature input, so the
     * signature matches whichever subset was sent.
     */
    public static JSONObject toSignedWithdrawJson(Long timestamp, String money, Integer method
            , Long userBankId, String thirdPartyAccount, String payPwd, String userToken) {
        JSONObject json =  new JSONObject();
        try {
            json.put("platform","androiddevice");
            json.put("timestamp",timestamp);
            json.put("money",money);
            json.put("method",method);
            json.put("userBankId",userBankId);
            json.put("thirdPartyAccount",thirdPartyAccount);
            json.put("payPwd", payPwd);
            json.put("User-Token",userToken);
            String signedData = SignUtils.sign(json);
            json.put("sign",signedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The smallest signed body: platform, timestamp, money and User-Token, then sign.
     */
    public static JSONObject toSignedMoneyJson(Long timestamp, String money, String userToken) {
        JSONObject json =  new JSONObject();
        try {
            json.put("platform","androiddevice");
            json.put("timestamp",timestamp);
            json.put("money",money);
            json.put("User-Token",userToken);
            String signedData = SignUtils.sign(json);
            json.put("sign",signedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Every address field is put in one pass. A null field drops only its key, so a partial update
     * is possible without touching the others.
     */
    public static JSONObject toAddressUpdateJson(Long addressId, String consigneeName
            , String consigneePhone, Long addressProvince, Long addressCity, Long addressCounty
            , String address, Integer defaultAddress) {
        JSONObject json =  new JSONObject();
        try {
            json.put("addressId",addressId);
            json.put("consigneeName",consigneeName);
            json.put("consigneePhone",consigneePhone);
            json.put("addressProvince",addressProvince);
            json.put("addressCity",addressCity);
            json.put("addressCounty",addressCounty);
            json.put("address",address);
            json.put("defaultAddress",defaultAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * bankCard and openRow are Strings and are stored verbatim, with no format check.
     */
    public static JSONObject toBankCardJson(Long bankId, String bankName, String bankCard
            , String openName, String openRow) {
        JSONObject json =  new JSONObject();
        try {
            json.put("bankId",bankId);
            json.put("bankName",bankName);
            json.put("bankCard",bankCard);
            json.put("openName",openName);
            json.put("openRow",openRow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Mutates and returns the caller's object rather than a new one. A null payloadJson throws
     * NullPointerException, which the JSONException catch does not handle. Calling this twice on
     * the same object signs content that already includes the first "sign", so each signing needs
     * a freshly built payload.
     */
    public static JSONObject toSignedPayloadJson(Long timestamp, JSONObject payloadJson
            , String userToken) {
        try {
            // put replaces existing values, so any platform, timestamp or User-Token already in
            // the payload is overwritten before signing.
            payloadJson.put("platform", "androiddevice");
            payloadJson.put("timestamp", timestamp);
            payloadJson.put("User-Token", userToken);
            String signedData = SignUtils.sign(payloadJson);
            payloadJson.put("sign", signedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payloadJson;
    }

    /**
     * msg is a single String. A null msg yields an empty object.
     */
    public static JSONObject toMsgJson(String msg) {
        JSONObject json =  new JSONObject();
        try {
            json.put("msg",msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * authCode and bindType; compare toUniqueBindJson, which sends a uniqueId in place of
     * authCode.
     */
    public static JSONObject toAuthBindJson(String authCode, Integer bindType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("authCode",authCode);
            json.put("bindType",bindType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The coordinates sit in the middle. A NaN longitude keeps uniqueId, bindType and sourceUserId
     * but drops longitude, latitude, avatar and nickName.
     */
    public static JSONObject toThirdPartyLoginJson(String uniqueId, Integer bindType
            , Long sourceUserId, Double longitude, Double latitude, String avatar, String nickName) {
        JSONObject json =  new JSONObject();
        try {
            json.put("uniqueId",uniqueId);
            json.put("bindType",bindType);
            json.put("sourceUserId",sourceUserId);
            json.put("longitude",longitude);
            json.put("latitude",latitude);
            json.put("avatar",avatar);
            json.put("nickName",nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Delegates to toProfileJson with sourceUserId null, so the body holds at most nickName, sex,
     * birthday and avatar.
     */
    public static JSONObject toThirdPartyLoginShortJson(String nickName, Integer sex
            , Long birthday, String avatar) {
        return toProfileJson(nickName, sex, birthday, avatar, null);
    }

    /**
     * birthday is a Long number and sex an Integer. Either left null drops its key.
     */
    public static JSONObject toProfileJson(String nickName, Integer sex, Long birthday
            , String avatar, Long sourceUserId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("nickName",nickName);
            json.put("sex",sex);
            json.put("birthday",birthday);
            json.put("avatar",avatar);
            json.put("sourceUserId",sourceUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Unsigned counterpart to toSignedWithdrawJson. It uses the key payPassword where the signed
     * one uses payPwd, and adds userId.
     */
    public static JSONObject toWithdrawJson(String money, Long userId, String payPassword) {
        JSONObject json =  new JSONObject();
        try {
            json.put("money",money);
            json.put("payPassword",payPassword);
            json.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * phone and templateCode only. toSmsCodeJson adds smsCode to this same pair.
     */
    public static JSONObject toPhoneTemplateJson(String phone, String templateCode) {
        JSONObject json =  new JSONObject();
        try {
            json.put("phone",phone);
            json.put("templateCode",templateCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Extends toPhoneTemplateJson with smsCode, using the same key spelling for the shared pair.
     */
    public static JSONObject toSmsCodeJson(String phone, String templateCode, String smsCode) {
        JSONObject json =  new JSONObject();
        try {
            json.put("phone", phone);
            json.put("templateCode", templateCode);
            json.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * sourceUserId is a String here, so it goes out as a JSON string, whereas
     * toThirdPartyLoginJson and toProfileJson send it as a number. A NaN longitude keeps only
     * phone and smsCode.
     */
    public static JSONObject toPhoneLocationPasswordJson(String phone, String smsCode, String sourceUserId
            , Double longitude, Double latitude, String password) {
        JSONObject json =  new JSONObject();
        try {
            json.put("phone", phone);
            json.put("smsCode", smsCode);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            json.put("sourceUserId", sourceUserId);
            json.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * All five values are Strings stored unchanged under their parameter names, with no validation
     * here.
     */
    public static JSONObject toRealNameJson(String renalName, String idCard, String positive
            , String anti, String maturity) {
        JSONObject json =  new JSONObject();
        try {
            json.put("renalName", renalName);
            json.put("idCard", idCard);
            json.put("positive", positive);
            json.put("anti", anti);
            json.put("maturity", maturity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Unlike toStoreRegisterJson, storeCountry comes from the caller as a Long and there is no
     * storeType, modus or identity field. A NaN longitude drops latitude and storeRegisterNumber.
     */
    public static JSONObject toStoreCreateJson(String storeName, String storeLogo
            , String storeLicense, String storePhone, String storeMobile, String storeIntroduce
            , Long typeId, Long storeCountry, Long storeProvince, Long storeCity, Long storeCounty
            , Long storeStreet, String storeAddress, Double longitude, Double latitude
            , String storeRegisterNumber) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeName", storeName);
            json.put("storeLogo", storeLogo);
            json.put("storeLicense", storeLicense);
            json.put("storePhone", storePhone);
            json.put("storeMobile", storeMobile);
            json.put("storeIntroduce", storeIntroduce);
            json.put("typeId", typeId);
            json.put("storeCountry", storeCountry);
            json.put("storeProvince", storeProvince);
            json.put("storeCity", storeCity);
            json.put("storeCounty", storeCounty);
            json.put("storeStreet", storeStreet);
            json.put("storeAddress", storeAddress);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            json.put("storeRegisterNumber", storeRegisterNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * One Integer key. Compare toPaymentJson, which pairs method with money.
     */
    public static JSONObject toMethodJson(Integer method) {
        JSONObject json =  new JSONObject();
        try {
            json.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Paging plus activityOrderType; no range checks are made.
     */
    public static JSONObject toPageActivityTypeJson(Integer pageNo, Integer pageSize, Integer activityOrderType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            json.put("activityOrderType",activityOrderType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * collectIds is sent as one JSON string; no list or array is built here.
     */
    public static JSONObject toCollectJson(Integer type, String collectIds) {
        JSONObject json =  new JSONObject();
        try {
            json.put("type",type);
            json.put("collectIds",collectIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Produces the same body as toStoreIdOnlyJson.
     */
    public static JSONObject toStoreIdJson(Long storeId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeId",storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Links an activity order to an address. Either id left null drops its key.
     */
    public static JSONObject toActivityAddressJson(Long activityOrderId, Long addressId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("activityOrderId",activityOrderId);
            json.put("addressId",addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Adds addressId to the pair built by toGroupNumJson.
     */
    public static JSONObject toGroupAddressJson(Long productActivityId, Long groupNum, Long addressId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("productActivityId",productActivityId);
            json.put("groupNum",groupNum);
            json.put("addressId",addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same output as toOrderNumIdJson.
     */
    public static JSONObject toOrderNumPairJson(Long orderId, String orderNum) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderId", orderId);
            json.put("orderNum", orderNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Signed body carrying pwd. Compare toPwdJson, which sends pwd unsigned with no platform or
     * timestamp.
     */
    public static JSONObject toPasswordSignedJson(Long timestamp, String pwd, String userToken) {
        JSONObject json =  new JSONObject();
        try {
            json.put("platform","androiddevice");
            json.put("timestamp",timestamp);
            json.put("pwd", pwd);
            json.put("User-Token",userToken);
            String signedData = SignUtils.sign(json);
            json.put("sign", signedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The key is "mobile", whereas the SMS builders use "phone".
     */
    public static JSONObject toMobileJson(String mobile) {
        JSONObject json =  new JSONObject();
        try {
            json.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * toBindJson without userId.
     */
    public static JSONObject toUniqueBindJson(String uniqueId, Integer bindType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("uniqueId",uniqueId);
            json.put("bindType",bindType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Both passwords are put as given, with no comparison between them here.
     */
    public static JSONObject toOldPwdJson(String oldPwd, String pwd) {
        JSONObject json =  new JSONObject();
        try {
            json.put("oldPwd",oldPwd);
            json.put("pwd",pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * constantId is an Integer, so put cannot throw.
     */
    public static JSONObject toConstantJson(Integer constantId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("constantId",constantId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Same keys as a paged type query. Key order in the source does not change which keys are
     * sent.
     */
    public static JSONObject toTypePageJson(Integer pageNo, Integer pageSize, Integer type) {
        JSONObject json =  new JSONObject();
        try {
            json.put("type",type);
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A single Long id; a null id yields an empty object.
     */
    public static JSONObject toUserBankJson(Long userBankId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("userBankId",userBankId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * productActivityId with groupNum; toGroupAddressJson adds addressId.
     */
    public static JSONObject toGroupNumJson(Long productActivityId, Long groupNum) {
        JSONObject json =  new JSONObject();
        try {
            json.put("productActivityId",productActivityId);
            json.put("groupNum",groupNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * evaluateJson is stored as a String value, not as a nested object, so the body carries it as
     * escaped text.
     */
    public static JSONObject toEvaluateJson(Long orderId, String evaluateJson) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderId",orderId);
            json.put("evaluateJson",evaluateJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * carProductIds is a single String, passed through without splitting.
     */
    public static JSONObject toCarProductIdsJson(String carProductIds) {
        JSONObject json =  new JSONObject();
        try {
            json.put("carProductIds",carProductIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * money and payPassword are both Strings, unsigned.
     */
    public static JSONObject toMoneyPasswordJson(String money, String payPassword) {
        JSONObject json =  new JSONObject();
        try {
            json.put("money",money);
            json.put("payPassword",payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same body as toStoreTypeParamJson and toStoreTypeQueryJson.
     */
    public static JSONObject toStoreTypeJson(Integer storeType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeType",storeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A single addressId; see toAddressOpJson for the variant with op.
     */
    public static JSONObject toAddressIdJson(Long addressId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("addressId",addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * Unsigned single pwd key.
     */
    public static JSONObject toPwdJson(String pwd) {
        JSONObject json =  new JSONObject();
        try {
            json.put("pwd",pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toStoreTypeJson.
     */
    public static JSONObject toStoreTypeParamJson(Integer storeType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeType",storeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toOrderIdQueryJson and toOrderIdOnlyJson.
     */
    public static JSONObject toOrderIdJson(Long orderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderId",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toStoreTypeJson.
     */
    public static JSONObject toStoreTypeQueryJson(Integer storeType) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeType",storeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toOrderIdJson.
     */
    public static JSONObject toOrderIdQueryJson(Long orderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderId",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toOrderIdJson.
     */
    public static JSONObject toOrderIdOnlyJson(Long orderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("orderId",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same single activityOrderId key as toActivityOrderIdAltJson, toActivityOrderIdBJson and
     * toActivityOrderIdCJson.
     */
    public static JSONObject toActivityOrderIdJson(Long activityOrderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("activityOrderId",activityOrderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toActivityOrderIdJson.
     */
    public static JSONObject toActivityOrderIdAltJson(Long activityOrderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("activityOrderId",activityOrderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A single productActivityId; a null id gives an empty object.
     */
    public static JSONObject toProductActivityIdJson(Long productActivityId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("productActivityId",productActivityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toActivityOrderIdJson.
     */
    public static JSONObject toActivityOrderIdBJson(Long activityOrderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("activityOrderId",activityOrderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * groupNum alone; toGroupNumJson pairs it with productActivityId.
     */
    public static JSONObject toGroupNumOnlyJson(Long groupNum) {
        JSONObject json =  new JSONObject();
        try {
            json.put("groupNum",groupNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toActivityOrderIdJson.
     */
    public static JSONObject toActivityOrderIdCJson(Long activityOrderId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("activityOrderId",activityOrderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identical output to toStoreIdJson.
     */
    public static JSONObject toStoreIdOnlyJson(Long storeId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("storeId",storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A single Long couponId.
     */
    public static JSONObject toCouponIdJson(Long couponId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("couponId", couponId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A single Long userId.
     */
    public static JSONObject toUserIdJson(Long userId) {
        JSONObject json =  new JSONObject();
        try {
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * money is put first as a Double, so a NaN or infinite money aborts immediately and returns an
     * empty object. payPassword is stored unchanged.
     */
    public static JSONObject enjoyTransfer(Double money, Long storeId, String payPassword) {
        JSONObject json =  new JSONObject();
        try {
            json.put("money",money);
            json.put("storeId",storeId);
            json.put("payPassword",payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * stockBlId comes first, so a NaN money keeps only stockBlId and drops money and method.
     */
    public static JSONObject stockRecharge(Long stockBlId, Double money, Integer method) {
        JSONObject json =  new JSONObject();
        try {
            json.put("stockBlId",stockBlId);
            json.put("money",money);
            json.put("method",method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
