/*
 * Turns an integer interface code into a full request address: getUrl chooses a path from one
 * switch and prefixes it with a host that is read once when the class loads. Callers pass only the
 * code, so this switch is the single place where a code becomes an endpoint. A code the switch
 * does not list yields the host with no path, not an error.
 */
package com.quararo.administrator.bltc.api;

/**
 * Holds no instance state, and all use goes through the static getUrl.
 */
public class ApiUrl {

    /**
     * Read from the JVM system property api.host when the class initializes, with the literal as
     * fallback; since it is static final, setting the property after first use changes nothing. It
     * carries no trailing slash, which is why every path below starts with one.
     */
    private static final String HOST = System.getProperty("api.host", "https://api.shop.example");


    /**
     * <p>Function: [静态工具]获取URL</p>
     *
     * @param type 接口类型
     * @return 完整的接口地址
     */
    public static String getUrl(int type) {
        // Starts empty, so an unlisted type such as 0, 2 or any negative number leaves only HOST:
        // getUrl(2) returns the bare host rather than throwing or returning null.
        String url = "";
        // The codes are not contiguous (2 has no entry), and several codes share one path by
        // falling through: 7 and 94, 9 and 91, 14 and 95, 25 and 29.
        switch (type) {

            // Example: getUrl(1) returns HOST followed by "/sys/mobileLogin.shtml".
            case 1: //登录
                url = "/sys/mobileLogin.shtml";
                break;
            case 3: //校验验证码
                url = "/util/sms/codeVerify.shtml";
                break;
            case 4: //发送验证码
                url = "/util/sms/getSms.shtml";
                break;
            case 5: //附近门店列表
                url = "/store/nearbyStore.shtml";
                break;
            case 6: //获取用户资产
                url = "/user/center.shtml";
                break;
            case 7: //申请成为爱心商户
            // 94 has no break of its own above this path, so it reaches the same submitApply
            // endpoint as 7.
            case 94:
                url = "/user/store/submitApply.shtml";
                break;
            case 8: //上传图片
                url = "/util/file/upload.shtml";
                break;
            case 9: //门面行业
            case 91://门面行业
                // Unlike every other entry, this path ends in a slash and has no .shtml suffix;
                // getUrl returns it unchanged, so the result for 9 or 91 ends in "/store/type/".
                url = "/store/type/";
                break;
            case 10: //获取当前城市
                url = "/code/city.shtml";
                break;
            case 11: //查询是否需要设置支付密码.
                url = "/user/account/over.shtml";
                break;
            case 12: // 提交充值申请股贝/充值复消
                url = "/user/account/submitRecharge.shtml";
                break;
            case 13: //进账统计
                url = "/user/account/accountLog.shtml";
                break;
            case 14: //成为爱心商户
            // 95 reaches the becomeStore path through fall-through from 14.
            case 95:
                url = "/user/store/becomeStore.shtml";
                break;
            case 15: //处理复消
                url = "/user/account/enjoyConvertStockBl.shtml";
                break;
            case 16: //获取门店详情
                url = "/store/storeDetails.shtml";
                break;
            case 17: //转增操作
                url = "/user/account/enjoyTransfer.shtml";
                break;
            case 18://订单列表
                // Resolves under /user/order; code 70 carries the same label but resolves to
                // /mall/order/list.shtml, so the two codes reach different endpoints.
                url = "/user/order/orderList.shtml";
                break;
            case 19://充值买股贝 提交申请
                url = "/user/account/rechargeStockBlOptions.shtml";
                break;
            case 20://返回收款码二维码内容,用于生成二维码
                url = "/user/store/receiptQrCodeContent.shtml";
                break;
            case 21://VIP详情
                url = "/user/vipDetails.shtml";
                break;
            case 22://提交VIP申请
                url = "/user/submitVipApply.shtml";
                break;
            case 23://返回粉丝列表
                url = "/user/fansList.shtml";
                break;
            case 24://返回分享二维码内容
                url = "/user/shareQrCodeContent.shtml";
                break;
            case 25:
            // 25 has no statement of its own and falls through to 29, so both return the
            // personal-information path.
            case 29://获取个人信息

                url = "/user/getPersonalInformation.shtml";
                break;
            case 26://设置/修改密码
                url = "/user/safety/settingPayPwd.shtml";
                break;
            case 27:// 提交订单
                // This code resolves to /order/submitOrder.shtml, while 67, with the same label,
                // resolves to /mall/order/order.shtml; choose the code by the endpoint needed, not
                // by the label.
                url = "/order/submitOrder.shtml";
                break;
            case 28:// 提交意见反馈
                url = "/util/opinionFeedback.shtml";
                break;
            case 30:// 保存个人信息
                url = "/user/savePersonalInformation.shtml";
                break;
            case 31:// 银行卡列表
                url = "/user/bankList.shtml";
                break;
            case 32:// 删除银行卡
                url = "/user/delBank.shtml";
                break;
            case 33:// 保存银行卡信息
                url = "/user/addBank.shtml";
                break;
            case 34://获取银行列表
                url = "/util/bankList.shtml";
                break;
            case 35://提交提现申请 (有奖进账)
                // Code 99 maps to a separate path that adds a numeric suffix to this one's name.
                url = "/user/account/extractApply.shtml";
                break;
            case 36:// 检测更新
                url = "/sys/newVersion.shtml";
                break;
            case 37:// 消息中心列表
                url = "/user/message/list.shtml";
                break;
            case 38://获取第三方 user 信息
                url = "/sys/getPartyUserInfo.shtml";
                break;
            case 39://userId 或者 uniqueId 转 token
                url = "/sys/userIdOruniqueIdToToken.shtml";
                break;
            case 40:
                //验证 第三方是否已绑定
                url = "/sys/verifyPartyBind.shtml";
                break;
            case 41:
                //绑定用户
                url = "/sys/regPartyBind.shtml";
                break;
            case 42:
                //获得 Authsdk 登录码
                url = "/sys/getAuthSdkCode.shtml";
                break;
            case 43://复消充值 提交申请
                // A third recharge submission path, distinct from submitRecharge at 12 and
                // rechargeStockBlOptions at 19.
                url = "/user/account/submitStockBlrecharge.shtml";
                break;
            case 44:
                //常量
                url = "/util/constant.shtml";
                break;
            case 45: //绑定会员或推荐人
                url = "/user/bindIn.shtml";
                break;
            case 46: //申请通过/拒绝
                // 100 maps to a suffixed variant of this processReward path.
                url = "/user/order/processReward.shtml";
                break;
            case 47: //读取系统消息/清除未读消息数量
                url = "/user/message/msgUnreadNum.shtml";
                break;
            case 48: //聚合平台列表
                // Despite its label, this resolves to the extractAccount path under /user/account,
                // not to a listing path of its own.
                url = "/user/account/extractAccount.shtml";
                break;
            case 49: //账户绑定和查询信息 (列表)
                // 101 maps to a suffixed variant of this bind path.
                url = "/user/account/extractAccountBind.shtml";
                break;
            case 50: //提交实名认证
                url = "/user/safety/authIdCard.shtml";
                break;
            case 51: //获取认证信息
                url = "/user/safety/getAuth.shtml";
                break;
            case 52: //认证手机号码 authMobile
                url = "/user/safety/authMobile.shtml";
                break;
            case 53: //签到
                url = "/user/signIn.shtml";
                break;
            case 54: //我的优惠券接口
                // Resolves under /user; code 92 has the same label but resolves to
                // /store/coupon/list.shtml.
                url = "/user/couponList.shtml";
                break;
            case 55: //商品列表接口
                url = "/mall/product/list.shtml";
                break;
            case 56: //新增地址
                url = "/mall/address/save.shtml";
                break;
            case 57: //根据id获取地址
                url = "/mall/address/get.shtml";
                break;
            case 58: //地址列表
                url = "/mall/address/list.shtml";
                break;

            case 59://修改地址
                url = "/mall/address/update.shtml";
                break;

            case 60://商品分类接口
                url = "/mall/type/list.shtml";
                break;

            case 61://商品详情
                url = "/mall/product/details.shtml";
                break;

            case 62://评论列表
                url = "/mall/product/evaluateList.shtml";
                break;

            case 63://加入购物车
                // One path covers both adding an item and changing its count, going by the path
                // name.
                url = "/mall/car/addAndUpdateNum.shtml";
                break;

            case 64://购物车列表
                url = "/mall/car/list.shtml";
                break;

            case 65://删除购物车商品
                url = "/mall/car/del.shtml";
                break;

            case 66://提交订单之前获取基础信息
                url = "/mall/order/orderData.shtml";
                break;

            case 67://提交订单
                url = "/mall/order/order.shtml";
                break;

            case 68://据订单id获取需要支付的信息
                url = "/pay/paymentInfo.shtml";
                break;

            case 69://支付
                url = "/pay/pay.shtml";
                break;

            case 70://订单列表
                url = "/mall/order/list.shtml";
                break;


            case 71://取消订单
                url = "/mall/order/cancel.shtml";
                break;


            case 72://确认收货
                url = "/mall/order/receipt.shtml";
                break;

            case 73://订单评价之前的商品列表
                url = "/mall/order/orderProduct.shtml";
                break;

            case 74://凭证详情
                url = "/mall/order/details.shtml";
                break;


            case 75://物流查询
                url = "/mall/order/transport.shtml";
                break;

            case 76://保存评论
                url = "/mall/order/saveEvaluate.shtml";
                break;


            case 77://商品首页接口
                url = "/mall/homeData.shtml";
                break;

            case 78://参与砍价
                url = "/mall/bargain/goBargain.shtml";
                break;

            case 79://第一刀
                url = "/mall/bargain/bargainOneKnife.shtml";
                break;

            case 80://砍价信息
                url = "/mall/bargain/bargainShare.shtml";
                break;

            case 81://砍价前基础信息
                url = "/mall/bargain/orderData.shtml";
                break;

            case 82://砍价下单
                url = "/mall/bargain/order.shtml";
                break;

            case 83://拼团列表
                url = "/mall/group/list.shtml";
                break;

            case 84://拼团前基础信息
                url = "/mall/group/orderData.shtml";
                break;

            case 85://下单
                url = "/mall/group/order.shtml";
                break;

            case 86://详情
                url = "/mall/group/details.shtml";
                break;

            case 87://分享
                url = "/mall/group/groupShare.shtml";
                break;

            case 88://团员
                url = "/mall/group/groupMember.shtml";
                break;

            case 89://活动订单列表
                url = "/mall/order/activityList.shtml";
                break;

            case 90://删除活动订单
                url = "/mall/order/delActivityOrder.shtml";
                break;

            case 92://我的优惠券接口
                url = "/store/coupon/list.shtml";
                break;

            case 93://领取优惠券接口
                url = "/store/coupon/receive.shtml";
                break;

            case 96://查询用户所在商城可见商圈门店
                url = "/store/mallNearbyStoreList.shtml";
                break;

            case 97://判断用户是否能切换到商家身份
                url = "/user/userStoreType.shtml";
                break;

            case 98://设置/修改登录密码
                url = "/user/safety/settingLoginPwd.shtml";
                break;

            case 99://申请提现
                // Codes 99 to 103 each pair with a code whose path is the same name without the
                // suffix: 35, 46, 49, 17 and 15 in that order. Both codes of each pair stay
                // reachable and hit separate endpoints.
                url = "/user/account/extractApply180815.shtml";
                break;

            case 100://有奖进账处理审核
                url = "/user/order/processReward180815.shtml";
                break;

            case 101://绑定收款账户和查询聚合平台信息
                url = "/user/account/extractAccountBind180815.shtml";
                break;

            case 102://转账
                url = "/user/account/enjoyTransfer180815.shtml";
                break;

            case 103://复消处理
                url = "/user/account/enjoyConvertStockBl180815.shtml";
                break;

            case 104://新增收藏
                url = "/mall/collect/add.shtml";
                break;

            case 105://收藏列表
                url = "/mall/collect/list.shtml";
                break;

            case 106://取消收藏
                url = "/mall/collect/del.shtml";
                break;

            case 107://股贝转现金接口
                // Codes 107 to 112, except 111, resolve to conversion paths under
                // /user/accountNew, a different directory from the /user/account paths above.
                url = "/user/accountNew/stockBlToBlval.shtml";
                break;

            case 108://股贝转欢享
                url = "/user/accountNew/cashToEnjoy.shtml";
                break;

            case 109://欢享转股贝
                // 109 and 112 carry the same label but resolve to enjoyToCash and enjoyToStockBl,
                // two different endpoints.
                url = "/user/accountNew/enjoyToCash.shtml";
                break;

            case 110://欢享转欢享
                url = "/user/accountNew/enjoyToEnjoy.shtml";
                break;

            case 111://获取用户简易信息
                url = "/user/userInfoSimplify.shtml";
                break;

            case 112://欢享转股贝
                url = "/user/accountNew/enjoyToStockBl.shtml";
                break;


        }

        // Plain concatenation: the host is prepended even when url is still empty, and nothing is
        // encoded or appended here.
        return HOST + url;
    }


}
