/*
 * Carries what the server returns to start an outside authorization: an order number, the phone
 * number, a page url and a nested bizContent tree. The tree runs from channel login types to the
 * params of each type, and each param holds a name and image content. The nested classes are
 * Serializable, so the tree can travel in an Intent or Bundle.
 */
package com.mc.fc.module.mine.dataModel.recive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：认证地址（运营商认证订单、公积金授权页面）
 */
public class CreditUrlRec {
    private String orderNo;
    private String phoneNo;
    private String url;
    /**
     * Null unless filled from outside, since nothing here builds it; check it before walking down
     * to the params.
     */
    private BizContentBean bizContent;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUrl() {
        return url;
    }

    public BizContentBean getBizContent() {
        return bizContent;
    }

    public static class BizContentBean implements Serializable {
        private List<ChannelLoginTypesBean> channelLoginTypes;

        public List<ChannelLoginTypesBean> getChannelLoginTypes() {
            return channelLoginTypes;
        }

        public static class ChannelLoginTypesBean implements Serializable {
            /**
             * Declared as ArrayList rather than List, so getParams hands back a list type that is
             * itself Serializable.
             */
            private ArrayList<ParamsBean> params;

            public ArrayList<ParamsBean> getParams() {
                return params;
            }

            public static class ParamsBean implements Serializable {
                private String name;
                private String imageContent;

                public String getName() {
                    return name;
                }

                public String getImageContent() {
                    return imageContent;
                }
            }
        }
    }
}
