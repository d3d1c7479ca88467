/*
 * Part of the stand-in API server (see ApiServer): the credit-step endpoints of
 * network.api.MineService for real name, ID card and liveness photos, bank card, contacts, and the
 * dictionaries. MineApi's userAuth reports the steps' states; the home tab reads them through LoanApi.
 *
 * State, on ApiServer.User.data (a step's state is "10" not done, also when absent, "20" in
 * progress, "30" done):
 * - "realName", "idNo": the identity; "realNameState" "30" once they are stored.
 * - "idCard": {idcardEffectiveDate, address} from the scanned card; its submit makes "idState" "20",
 *   and the photos (front, back, head from the card, living = the liveness photo) kept as bytes in
 *   "idPhotos" make it "30".
 * - "contact": {email, education, marriage, address, addressDetail, name1, phone1, relation1, name2,
 *   phone2, relation2}; "contactState" "30" once stored.
 * - "bankCardPending" (UserApi: the card a bind code was sent for, with its bindToken) becomes, with
 *   the right code, "bankCard" {id, bank, cardNo, phone, name}; "bankCardState" "30".
 * server.store "credit.banks": the banks a card can be bound with, entries {key, value}.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CreditApi {

    static void register(final ApiServer server) {
        List<Map<String, String>> banks = new ArrayList<>();
        for (String bank : new String[]{"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行"}) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("key", String.valueOf(banks.size() + 1));
            entry.put("value", bank);
            banks.add(entry);
        }
        server.store.put("credit.banks", banks);

        server.on("act/mine/userInfo.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("realName", user.data.get("realName"));
            person.put("idNo", user.data.get("idNo"));
            return person;
        });

        // The real-name step sends name and number; the ID photo step adds the scanned card's
        // expiry date and address.
        server.on("act/mine/realName/save.htm", request -> {
            ApiServer.User user = request.user();
            String name = request.require("name");
            String idNo = request.require("idNo").toUpperCase();
            if (!idNo.matches("\\d{17}[\\dX]")) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "身份证号格式不正确");
            }
            for (ApiServer.User other : server.usersByPhone.values()) {
                if (other != user && idNo.equals(other.data.get("idNo"))) {
                    throw new ApiServer.ApiError(403, "该身份证号已被其他账号认证");
                }
            }
            Object known = user.data.get("idNo");
            if (known != null && !known.equals(idNo) && "30".equals(user.data.get("idState"))) {
                throw new ApiServer.ApiError(403, "身份证号与已认证的不一致");
            }
            user.data.put("realName", name);
            user.data.put("idNo", idNo);
            user.data.put("realNameState", "30");
            String date = request.param("idcardEffectiveDate");
            String address = request.param("address");
            if (date != null && !date.isEmpty() || address != null && !address.isEmpty()) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("idcardEffectiveDate", date);
                card.put("address", address);
                user.data.put("idCard", card);
                if (!"30".equals(user.data.get("idState"))) {
                    user.data.put("idState", "20");
                }
            }
            return null;
        });

        server.on("act/mine/portrait/save.htm", request -> {
            ApiServer.User user = request.user();
            if (user.data.get("idCard") == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请先扫描身份证");
            }
            Map<String, byte[]> photos = new LinkedHashMap<>();
            for (String name : new String[]{"frontImg", "backImg", "ocrImg", "livingImg"}) {
                String value = request.param(name);
                byte[] bytes;
                try {
                    bytes = Base64.getDecoder().decode(value == null ? "" : value);
                } catch (IllegalArgumentException e) {
                    bytes = new byte[0];
                }
                if (bytes.length == 0 && !"ocrImg".equals(name)) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "frontImg".equals(name) ? "缺少身份证正面照片"
                            : "backImg".equals(name) ? "缺少身份证反面照片" : "缺少人脸照片");
                }
                photos.put(name, bytes);
            }
            user.data.put("idPhotos", photos);
            user.data.put("idState", "30");
            return null;
        });

        // type: the dictionaries wanted, comma separated (com.mc.fc.common.DicKey).
        server.on("act/dict/list.htm", request -> {
            request.user();
            Map<String, Object> dicts = new LinkedHashMap<>();
            for (String type : request.require("type").split(",")) {
                if ("bankType".equals(type)) {
                    dicts.put("bankTypeList", server.store.get("credit.banks"));
                }
            }
            return dicts;
        });

        server.on("act/mine/bankCard/bindConfirm.htm", request -> {
            ApiServer.User user = request.user();
            Map<?, ?> pending = (Map<?, ?>) user.data.get("bankCardPending");
            if (pending == null || !pending.get("bindToken").equals(request.param("bindToken"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请先获取验证码");
            }
            String phone = String.valueOf(pending.get("phone"));
            if (!request.require("code").equals(server.lastSmsCode(phone))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "验证码错误");
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", String.valueOf(System.currentTimeMillis()));
            card.put("bank", pending.get("bank"));
            card.put("cardNo", pending.get("cardNo"));
            card.put("phone", phone);
            card.put("name", user.data.get("realName"));
            user.data.put("bankCard", card);
            user.data.put("bankCardState", "30");
            user.data.remove("bankCardPending");
            server.smsCodes.remove(phone);
            return null;
        });

        server.on("act/mine/bankCard/get.htm", request -> request.user().data.get("bankCard"));

        server.on("act/mine/contact/save.htm", request -> {
            ApiServer.User user = request.user();
            Map<String, Object> contact = new LinkedHashMap<>();
            for (String name : new String[]{"email", "education", "marriage", "address", "addressDetail", "name1",
                    "phone1", "relation1", "name2", "phone2", "relation2"}) {
                contact.put(name, request.require(name));
            }
            if (!String.valueOf(contact.get("email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "邮箱格式不正确");
            }
            if (contact.get("phone1").equals(contact.get("phone2"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "两位联系人的手机号不能相同");
            }
            if (user.phone.equals(contact.get("phone1")) || user.phone.equals(contact.get("phone2"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "联系人不能是本人");
            }
            user.data.put("contact", contact);
            user.data.put("contactState", "30");
            return null;
        });
    }
}
