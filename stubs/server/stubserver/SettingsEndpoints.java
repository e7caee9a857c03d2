/*
 * Stand-in API server (see StubServer): the settings endpoints: personal info, withdrawal-account
 * binding, real-name check, login password and feedback. The bound mobile, the real-name state and
 * the withdrawal accounts are fields of Endpoints.User (51, 52 and 48 are in WalletEndpoints).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class SettingsEndpoints {

    private final Endpoints api;
    /** bindType|uniqueId of a withdrawal account -> userId. */
    private final Map<String, Long> payoutOwners = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    SettingsEndpoints(Endpoints api) {
        this.api = api;
    }

    void register() {
        api.server.on(28, "/util/opinionFeedback.shtml", this::feedback);
        api.server.on(29, "/user/getPersonalInformation.shtml", this::personalInfo);
        api.server.on(30, "/user/savePersonalInformation.shtml", this::savePersonalInfo);
        api.server.on(50, "/user/safety/authIdCard.shtml", this::submitRealName);
        api.server.on(98, "/user/safety/settingLoginPwd.shtml", this::setLoginPwd);
        api.server.on(101, "/user/account/extractAccountBind180815.shtml", this::bindPayoutAccount);
    }

    /** 28 意见反馈: kept (and printed) for the operator. */
    private JsonObject feedback(Call c) {
        Endpoints.User u = c.user();
        String msg = c.str("msg");
        if (msg == null || msg.trim().isEmpty()) {
            throw new Fail("请填写反馈信息");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", u.userId);
        f.addProperty("msg", msg.trim());
        f.addProperty("createTime", System.currentTimeMillis());
        feedback.add(f);
        System.out.println("[stub-server] feedback from " + u.userId + ": " + msg.trim());
        JsonObject o = new JsonObject();
        o.addProperty("msg", "感谢您的反馈");
        return o;
    }

    /** 29 个人资料. */
    private JsonObject personalInfo(Call c) {
        Endpoints.User u = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("userId", u.userId);
        data.addProperty("nickName", u.nickName);
        data.addProperty("avatar", u.avatar);
        if (u.sourceUserId != null) {
            data.addProperty("sourceUserId", u.sourceUserId);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * 30 保存个人资料: only the keys sent change: nickName, avatar (the src of an upload, 8) and the
     * referrer sourceUserId, which can be set once, to another existing user.
     */
    private JsonObject savePersonalInfo(Call c) {
        Endpoints.User u = c.user();
        String nickName = c.str("nickName");
        String avatar = c.str("avatar");
        Long sourceUserId = c.lng("sourceUserId");
        if (nickName == null && avatar == null && sourceUserId == null) {
            throw new Fail("没有要修改的资料");
        }
        if (nickName != null && (nickName.trim().isEmpty() || nickName.trim().length() > 16)) {
            throw new Fail("昵称须为1-16个字");
        }
        if (avatar != null && api.uploaded(avatar) == null) {
            throw new Fail("头像图片不存在，请重新上传");
        }
        if (sourceUserId != null) {
            if (u.sourceUserId != null) {
                throw new Fail("推荐人ID已设置，不能修改");
            }
            if (sourceUserId == u.userId) {
                throw new Fail("推荐人不能是自己");
            }
            if (api.userById(sourceUserId) == null) {
                throw new Fail("推荐人不存在");
            }
            u.sourceUserId = sourceUserId;
        }
        if (nickName != null) {
            u.nickName = nickName.trim();
        }
        if (avatar != null) {
            u.avatar = api.base + "/upload" + avatar;
        }
        JsonObject o = new JsonObject();
        o.addProperty("msg", "保存成功");
        return o;
    }

    /**
     * 50 提交实名认证: name, 18-digit ID number and both ID photos (srcs of uploads, 8); then pending
     * (idCardStatus 0) until the operator checks it. Refused while pending or passed.
     */
    private JsonObject submitRealName(Call c) {
        Endpoints.User u = c.user();
        if (u.auth != null && u.auth.has("idCardStatus") && u.auth.get("idCardStatus").getAsInt() != 2) {
            throw new Fail(u.auth.get("idCardStatus").getAsInt() == 1 ? "您已通过实名认证" : "实名认证审核中，请勿重复提交");
        }
        String name = c.str("renalName");
        String idCard = c.str("idCard");
        String positive = c.str("positive");
        String anti = c.str("anti");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("真实姓名不能为空");
        }
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            throw new Fail("身份证号不正确");
        }
        if (positive == null || api.uploaded(positive) == null || anti == null || api.uploaded(anti) == null) {
            throw new Fail("请上传身份证正反面照片");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("renalName", name.trim());
        auth.addProperty("idCard", idCard);
        auth.addProperty("idCardPositive", positive);
        auth.addProperty("idCardAnti", anti);
        auth.addProperty("idCardStatus", 0);
        auth.addProperty("idCardTime", System.currentTimeMillis());
        u.auth = auth;
        JsonObject o = new JsonObject();
        o.addProperty("msg", "提交成功，请等待审核");
        return o;
    }

    /** 98 设置登录密码: after the bound mobile passed the SMS check (3, template 1004). */
    private JsonObject setLoginPwd(Call c) {
        Endpoints.User u = c.user();
        String pwd = c.str("pwd");
        if (pwd == null || pwd.length() < 6) {
            throw new Fail("请输入6位以上密码");
        }
        if (u.bindMobile == null) {
            throw new Fail("请先认证手机号");
        }
        WalletEndpoints.useVerified(api, u.bindMobile, "1004", "请先完成短信验证");
        u.password = pwd;
        JsonObject o = new JsonObject();
        o.addProperty("msg", "登录密码设置成功");
        return o;
    }

    /**
     * 101 绑定提现账号: the third-party identity from 38 (bindType 0 WeChat, 2 Alipay) becomes the user's
     * withdrawal account; it cannot be changed afterwards nor serve another user.
     */
    private JsonObject bindPayoutAccount(Call c) {
        Endpoints.User u = c.user();
        Integer bindType = c.integer("bindType");
        String uniqueId = c.str("uniqueId");
        if (bindType == null || (bindType != 0 && bindType != 2) || uniqueId == null) {
            throw new Fail("授权信息有误");
        }
        if (u.payoutAccounts.contains(bindType)) {
            throw new Fail("提现账号已绑定，不能修改");
        }
        Long owner = payoutOwners.get(bindType + "|" + uniqueId);
        if (owner != null && owner != u.userId) {
            throw new Fail("该账号已绑定其他用户");
        }
        payoutOwners.put(bindType + "|" + uniqueId, u.userId);
        u.payoutAccounts.add(bindType);
        JsonObject o = new JsonObject();
        o.addProperty("msg", "绑定成功");
        return o;
    }
}
