// Stand-in for QuickSDK's OrderInfo (the channel SDK is not served): holds the order it is given,
// and shows it whole in the stand-ins' log.
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setCpOrderID(String value) { fields.put("cpOrderID", value); }
    public void setAmount(double value) { fields.put("amount", value); }
    public void setGoodsID(String value) { fields.put("goodsID", value); }
    public void setGoodsName(String value) { fields.put("goodsName", value); }
    public void setGoodsDesc(String value) { fields.put("goodsDesc", value); }
    public void setExtrasParams(String value) { fields.put("extrasParams", value); }
    public void setCount(int value) { fields.put("count", value); }

    public int getCount() {
        return (Integer) fields.get("count");
    }

    public String getCpOrderID() {
        return (String) fields.get("cpOrderID");
    }

    @Override
    public String toString() {
        return "OrderInfo" + fields;
    }
}
