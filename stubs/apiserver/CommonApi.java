/*
 * Part of the stand-in API server (see ApiServer): the code lists of network.api.CommonService
 * (h5 pages, protocols, remarks). Each list is kept in server.store under "common.<list>" as
 * entries {code, name, value} with the codes of com.mc.fc.common.CommonType; a run may change them.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommonApi {

    static void register(final ApiServer server) {
        String pages = "http://" + server.address() + "/h5/";
        server.store.put("common.h5", list(
                "h5_about_us", "关于我们", pages + "about.html",
                "h5_help", "帮助中心", pages + "help.html",
                "h5_invite_rule", "邀请规则", pages + "invite_rule.html",
                "h5_new_hand_guide", "新手指引", pages + "guide.html",
                "h5_repay_type", "还款方式", pages + "repay_type.html"));
        server.store.put("common.protocol", list(
                "protocol_register", "注册协议", pages + "protocol_register.html",
                "protocol_borrow", "借款协议", pages + "protocol_borrow.html"));
        server.store.put("common.remark", list(
                "remark_bank_card", "绑卡说明", "仅支持本人名下的储蓄卡，绑定后用于放款和还款"));
        for (final String name : new String[]{"h5", "protocol", "remark"}) {
            server.on(name + "/list.htm", request -> Collections.singletonMap("list", server.store.get("common." + name)));
        }
    }

    private static List<Map<String, String>> list(String... codeNameValue) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < codeNameValue.length; i += 3) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("code", codeNameValue[i]);
            entry.put("name", codeNameValue[i + 1]);
            entry.put("value", codeNameValue[i + 2]);
            list.add(entry);
        }
        return list;
    }
}
