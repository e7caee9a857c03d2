/*
 * Stand-in API server (see StubServer): the wallet endpoints. Balances live in User.account, every
 * move goes through Endpoints.accountMove (which writes the statement line 13 lists); pay password,
 * bound mobile, real-name state, bank cards and withdrawal accounts are fields of Endpoints.User.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class WalletEndpoints {

    private final Endpoints api;
    private long nextBankCardId = 1;

    WalletEndpoints(Endpoints api) {
        this.api = api;
    }

    void register() {
        StubServer server = api.server;
        server.on(11, "/user/account/over.shtml", this::overview);
        server.on(13, "/user/account/accountLog.shtml", this::accountLog);
        server.on(19, "/user/account/rechargeStockBlOptions.shtml", this::stockValue);
        server.on(26, "/user/safety/settingPayPwd.shtml", this::setPayPwd);
        server.on(31, "/user/bankList.shtml", this::bankCards);
        server.on(32, "/user/delBank.shtml", this::deleteBankCard);
        server.on(33, "/user/addBank.shtml", this::addBankCard);
        server.on(34, "/util/bankList.shtml", this::banks);
        server.on(48, "/user/account/extractAccount.shtml", this::payoutAccounts);
        server.on(51, "/user/safety/getAuth.shtml", this::auth);
        server.on(52, "/user/safety/authMobile.shtml", this::bindMobile);
        server.on(99, "/user/account/extractApply180815.shtml", this::withdraw);
        server.on(107, "/user/accountNew/stockBlToBlval.shtml", c -> convert(c, "stockBl", "blValue"));
        server.on(108, "/user/accountNew/cashToEnjoy.shtml", c -> convert(c, "cash", "enjoy"));
        server.on(109, "/user/accountNew/enjoyToCash.shtml", c -> convert(c, "enjoy", "cash"));
        server.on(110, "/user/accountNew/enjoyToEnjoy.shtml", this::transfer);
        server.on(111, "/user/userInfoSimplify.shtml", this::simpleUser);
        server.on(112, "/user/accountNew/enjoyToStockBl.shtml", c -> convert(c, "enjoy", "stockBl"));
    }

    // ------------------------------------------------------------------ helpers

    private static final String[] ACCOUNT_NAMES = {"百联值", "现金账户", "冻结账户", "通联值", "通城值", "乐享钱包", "库存百联值"};

    static String accountName(String key) {
        return ACCOUNT_NAMES[java.util.Arrays.asList(Endpoints.ACCOUNT_LOG_KEYS).indexOf(key)];
    }

    /** A positive amount with at most two decimals, else refused. */
    static double money(Call c, String key) {
        String s = c.str(key);
        if (s == null || !s.trim().matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(s.trim()) <= 0) {
            throw new Fail("请输入正确金额");
        }
        return Double.parseDouble(s.trim());
    }

    static void checkPayPwd(Endpoints.User u, String given) {
        if (u.payPwd == null) {
            throw new Fail("您还没有设置支付密码");
        }
        if (given == null) {
            throw new Fail("请输入支付密码");
        }
        if (!u.payPwd.equals(given)) {
            throw new Fail("支付密码错误");
        }
    }

    private static void checkBalance(Endpoints.User u, String account, double amount) {
        if (u.account.get(account).getAsDouble() + 1e-9 < amount) {
            throw new Fail(accountName(account) + "余额不足");
        }
    }

    /** Uses up a code 3 check of phone for templateCode made within the SMS validity. */
    static void useVerified(Endpoints api, String phone, String templateCode, String refusal) {
        Long at = phone == null ? null : api.verified.remove(phone + "|" + templateCode);
        long validMs = api.data.get("smsValidMinutes").getAsLong() * 60_000L;
        if (at == null || System.currentTimeMillis() - at > validMs) {
            throw new Fail(refusal);
        }
    }

    // ------------------------------------------------------------------ endpoints

    /** 11 账户概况: every balance plus payPwd (1 set, 0 not) for all types (1 cash, 5 wallet, 10 pay password). */
    private JsonObject overview(Call c) {
        Endpoints.User u = c.user();
        JsonObject o = new JsonObject();
        for (String k : Endpoints.ACCOUNT_LOG_KEYS) {
            o.add(k, u.account.get(k));
        }
        o.addProperty("payPwd", u.payPwd == null ? 0 : 1);
        return o;
    }

    /**
     * 13 账户明细: the statement of changeAccount (0..6), newest first, optionally only expenses (logType 0)
     * or incomes (1) and a time range; sum0/sum1 total the expenses/incomes of the whole selection.
     */
    private JsonObject accountLog(Call c) {
        Endpoints.User u = c.user();
        int account = c.integer("changeAccount") == null ? 0 : c.integer("changeAccount");
        Integer logType = c.integer("logType");
        Long start = c.lng("timeStart");
        Long end = c.lng("timeEnd");
        int pageNo = Math.max(1, c.integer("pageNo") == null ? 1 : c.integer("pageNo"));
        int pageSize = Math.max(1, c.integer("pageSize") == null ? 10 : c.integer("pageSize"));
        List<JsonObject> found = new ArrayList<>();
        double sum0 = 0;
        double sum1 = 0;
        for (int i = u.accountLog.size() - 1; i >= 0; i--) {
            JsonObject l = u.accountLog.get(i);
            long time = l.get("createTime").getAsLong();
            if (l.get("changeAccount").getAsInt() != account
                    || logType != null && l.get("logType").getAsInt() != logType
                    || start != null && time < start || end != null && time > end) {
                continue;
            }
            found.add(l);
            if (l.get("logType").getAsInt() == 0) {
                sum0 += l.get("changeQuantity").getAsDouble();
            } else {
                sum1 += l.get("changeQuantity").getAsDouble();
            }
        }
        JsonObject o = Endpoints.page(found, pageNo, pageSize, JsonObject::deepCopy);
        o.addProperty("sum0", Math.round(sum0 * 100) / 100.0);
        o.addProperty("sum1", Math.round(sum1 * 100) / 100.0);
        return o;
    }

    /** 19 库存百联值: the stock value with the cash and wallet balances. */
    private JsonObject stockValue(Call c) {
        Endpoints.User u = c.user();
        JsonObject o = new JsonObject();
        o.add("stockBl", u.account.get("stockBl"));
        o.add("cash", u.account.get("cash"));
        o.add("enjoy", u.account.get("enjoy"));
        return o;
    }

    /**
     * 26 设置/修改支付密码: with oldPwd it changes the password set before; without, it sets it after the
     * bound mobile passed the SMS check (3, template 1005). pwd is six digits.
     */
    private JsonObject setPayPwd(Call c) {
        Endpoints.User u = c.user();
        String pwd = c.str("pwd");
        if (pwd == null || !pwd.matches("\\d{6}")) {
            throw new Fail("支付密码须为6位数字");
        }
        String oldPwd = c.str("oldPwd");
        JsonObject o = new JsonObject();
        if (oldPwd != null) {
            if (u.payPwd == null) {
                throw new Fail("您还没有设置支付密码");
            }
            if (!u.payPwd.equals(oldPwd)) {
                throw new Fail("原支付密码错误");
            }
            o.addProperty("msg", "支付密码修改成功");
        } else {
            if (u.bindMobile == null) {
                throw new Fail("请先认证手机号");
            }
            useVerified(api, u.bindMobile, "1005", "请先完成短信验证");
            o.addProperty("msg", "支付密码设置成功");
        }
        u.payPwd = pwd;
        return o;
    }

    /** 31 银行卡列表. */
    private JsonObject bankCards(Call c) {
        Endpoints.User u = c.user();
        JsonArray list = new JsonArray();
        u.bankCards.forEach(card -> list.add(card.deepCopy()));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** 32 删除银行卡. */
    private JsonObject deleteBankCard(Call c) {
        Endpoints.User u = c.user();
        Long id = c.lng("userBankId");
        if (id == null || !u.bankCards.removeIf(card -> card.get("userBankId").getAsLong() == id)) {
            throw new Fail("银行卡不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("msg", "删除成功");
        return o;
    }

    /** 33 添加银行卡: a bank of the list (34), a card number passing the Luhn check, holder and branch. */
    private JsonObject addBankCard(Call c) {
        Endpoints.User u = c.user();
        Long bankId = c.lng("bankId");
        JsonObject bank = null;
        for (JsonElement e : api.data.getAsJsonArray("banks")) {
            if (bankId != null && e.getAsJsonObject().get("bankId").getAsLong() == bankId) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            throw new Fail("请选择银行");
        }
        String number = c.str("bankCard");
        if (number == null || !number.matches("\\d{12,19}") || !luhn(number)) {
            throw new Fail("银行卡号不正确");
        }
        String openName = c.str("openName");
        String openRow = c.str("openRow");
        if (openName == null || openName.trim().isEmpty()) {
            throw new Fail("开户名不能为空");
        }
        if (openRow == null || openRow.trim().isEmpty()) {
            throw new Fail("开户行不能为空");
        }
        for (JsonObject card : u.bankCards) {
            if (card.get("bankCard").getAsString().equals(number)) {
                throw new Fail("该银行卡已添加");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("userBankId", nextBankCardId++);
        card.add("bankId", bank.get("bankId"));
        card.add("bankName", bank.get("bankName"));
        card.add("logo", bank.get("logo"));
        card.addProperty("bankCard", number);
        card.addProperty("bankOpenName", openName.trim());
        card.addProperty("bankOpenRow", openRow.trim());
        u.bankCards.add(card);
        JsonObject o = new JsonObject();
        o.addProperty("msg", "添加成功");
        return o;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** 34 可选银行列表. */
    private JsonObject banks(Call c) {
        JsonObject o = new JsonObject();
        o.add("list", api.data.getAsJsonArray("banks").deepCopy());
        return o;
    }

    /** 48 提现账户绑定情况: weixin / alipay 1 when that withdrawal account is bound (101). */
    private JsonObject payoutAccounts(Call c) {
        Endpoints.User u = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("weixin", u.payoutAccounts.contains(0) ? 1 : 0);
        o.addProperty("alipay", u.payoutAccounts.contains(2) ? 1 : 0);
        o.addProperty("vip", u.vip);
        return o;
    }

    /** 51 认证信息: the bound mobile and the real-name check (idCardStatus 0 pending, 1 passed, 2 refused). */
    private JsonObject auth(Call c) {
        Endpoints.User u = c.user();
        JsonObject auth = u.auth == null ? new JsonObject() : u.auth.deepCopy();
        if (u.bindMobile != null) {
            auth.addProperty("bindMobile", u.bindMobile);
        }
        JsonObject o = new JsonObject();
        o.add("auth", auth);
        o.addProperty("fileHttp", api.base + "/upload");
        return o;
    }

    /**
     * 52 认证手机号: binds mobile after its SMS check (template 1003); changing a bound one also needs the
     * old number's check (1002) first.
     */
    private JsonObject bindMobile(Call c) {
        Endpoints.User u = c.user();
        String mobile = c.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("手机号码格式不正确");
        }
        if (mobile.equals(u.bindMobile)) {
            throw new Fail("新手机号与原手机号相同");
        }
        for (Endpoints.User other : api.allUsers()) {
            if (other != u && mobile.equals(other.bindMobile)) {
                throw new Fail("该手机号已被其他账号绑定");
            }
        }
        useVerified(api, mobile, "1003", "请先完成短信验证");
        if (u.bindMobile != null) {
            useVerified(api, u.bindMobile, "1002", "请先验证原手机号");
        }
        u.bindMobile = mobile;
        JsonObject o = new JsonObject();
        o.addProperty("msg", "手机号绑定成功");
        return o;
    }

    /**
     * 99 申请提现: from cash, by the rule of constant 1127 (minimum, multiple), to a bound WeChat (1) or
     * Alipay (2) withdrawal account or one of the user's bank cards (3); real name checked and pay
     * password right. The amount waits in freezeCash until paid out.
     */
    private JsonObject withdraw(Call c) {
        Endpoints.User u = c.user();
        double amount = money(c, "money");
        Integer method = c.integer("method");
        String to;
        if (method != null && (method == 1 || method == 2)) {
            if (!u.payoutAccounts.contains(method == 1 ? 0 : 2)) {
                throw new Fail(method == 1 ? "请先绑定微信提现账号" : "请先绑定支付宝提现账号");
            }
            to = method == 1 ? "微信" : "支付宝";
        } else if (method != null && method == 3) {
            Long id = c.lng("userBankId");
            JsonObject card = null;
            for (JsonObject b : u.bankCards) {
                if (id != null && b.get("userBankId").getAsLong() == id) {
                    card = b;
                }
            }
            if (card == null) {
                throw new Fail("请选择银行卡");
            }
            String number = card.get("bankCard").getAsString();
            to = card.get("bankName").getAsString() + "(" + number.substring(number.length() - 4) + ")";
        } else {
            throw new Fail("请选择提现方式");
        }
        if (u.auth == null || !u.auth.has("idCardStatus") || u.auth.get("idCardStatus").getAsInt() != 1) {
            throw new Fail("请先完成实名认证");
        }
        JsonObject rule = api.data.getAsJsonObject("constants").getAsJsonObject("1127");
        double lowest = rule.get("lowestMoney").getAsDouble();
        int multiple = rule.get("multiple").getAsInt();
        if (amount < lowest) {
            throw new Fail("提现金额不能小于" + lowest);
        }
        if (multiple > 0 && Math.abs(amount % multiple) > 1e-9) {
            throw new Fail("提现金额只能是" + multiple + "的倍数");
        }
        checkBalance(u, "cash", amount);
        checkPayPwd(u, c.str("payPwd"));
        api.accountMove(u, "cash", -amount, "提现至" + to);
        api.accountMove(u, "freezeCash", amount, "提现待到账");
        JsonObject o = new JsonObject();
        o.addProperty("msg", "提现申请已提交，预计1-3个工作日到账");
        return o;
    }

    /** 107, 108, 109, 112 账户转换: amount moves from one account to another with the pay password. */
    private JsonObject convert(Call c, String from, String to) {
        Endpoints.User u = c.user();
        double amount = money(c, "money");
        checkPayPwd(u, c.str("payPassword"));
        checkBalance(u, from, amount);
        api.accountMove(u, from, -amount, "转换至" + accountName(to));
        api.accountMove(u, to, amount, accountName(from) + "转入");
        JsonObject o = new JsonObject();
        o.addProperty("msg", "转换成功");
        return o;
    }

    /** 110 乐享钱包转账: wallet to another user's wallet, with the pay password. */
    private JsonObject transfer(Call c) {
        Endpoints.User u = c.user();
        Long id = c.lng("userId");
        Endpoints.User target = id == null ? null : api.userById(id);
        if (target == null) {
            throw new Fail("收款用户不存在");
        }
        if (target == u) {
            throw new Fail("不能转账给自己");
        }
        double amount = money(c, "money");
        checkPayPwd(u, c.str("payPassword"));
        checkBalance(u, "enjoy", amount);
        api.accountMove(u, "enjoy", -amount, "转账给" + target.nickName + "(ID:" + target.userId + ")");
        api.accountMove(target, "enjoy", amount, u.nickName + "(ID:" + u.userId + ")转入");
        JsonObject o = new JsonObject();
        o.addProperty("msg", "转账成功");
        return o;
    }

    /** 111 用户简要信息 (the transfer's recipient). */
    private JsonObject simpleUser(Call c) {
        c.user();
        Long id = c.lng("userId");
        Endpoints.User target = id == null ? null : api.userById(id);
        if (target == null) {
            throw new Fail("用户不存在");
        }
        JsonObject user = new JsonObject();
        user.addProperty("nickName", target.nickName);
        user.addProperty("avatar", target.avatar);
        JsonObject o = new JsonObject();
        o.add("user", user);
        return o;
    }
}
