/*
 * Holds one response made of a result code, a result description and a nested value, where the
 * value carries delivery-level fields plus a list of per-order records. The three levels nest as
 * TaskDetailBean, RetValueBean and OrderDataBean. Each is a plain holder whose getters return
 * exactly what the matching setter stored, with no checks, parsing or copying. Nothing links a
 * nested value to its parent, so fields that repeat across levels, such as mail_id or shop_id, are
 * set and read independently. Unset references read as null and unset int fields read as 0.
 */
package com.ixsalia.scanner.bean;

import java.util.List;

/**
 * Top-level holder. retValue is the only field that leads to the nested records, so a caller
 * reaches order data through getRetValue and then getOrder_data. Neither is set by default, so the
 * caller must handle null at each step.
 */
public class TaskDetailBean {

    /**
     * This is a primitive int, so an instance whose code was never set reports 0, which a caller
     * cannot tell apart from a stored 0.
     */
    private int retCode;
    /**
     * Kept separately from retCode; the class never fills one from the other.
     */
    private String retDesc;
    /**
     * Null until setRetValue is called. The getter returns this same reference, so changes made
     * through it are seen by every holder of this object.
     */
    private RetValueBean retValue;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }

    public RetValueBean getRetValue() {
        return retValue;
    }

    /**
     * Replaces the whole nested value; the previous RetValueBean and its order list are dropped
     * from this object, not merged.
     */
    public void setRetValue(RetValueBean retValue) {
        this.retValue = retValue;
    }

    /**
     * Static nested class, so it can be created without a TaskDetailBean instance and attached
     * later through setRetValue.
     */
    public static class RetValueBean  {

        /**
         * Amounts, ids, flags and times in this class are Strings, so no numeric or date check
         * happens here. Malformed text reaches the caller unchanged, and any parsing is the
         * caller's job.
         */
        private String cash_balance;
        private String delivery_log_id;
        private String delivery_number;
        private String type;
        private String shop_id;
        private String is_del;
        private String express_id;
        private String delivery_time;
        private String is_authorization;
        /**
         * surplus is the only int field in this class, so it defaults to 0 when never set, while
         * every sibling field defaults to null.
         */
        private int surplus;
        private String recharge_number;
        private String mail_name;
        private String mail_code;
        private String authorization_id;
        private String mail_logo;
        private String mail_id;
        private String express_name;
        /**
         * List of per-order records. It is null until set, and an empty list is kept as given.
         */
        private List<OrderDataBean> order_data;

        public String getDelivery_log_id() {
            return delivery_log_id;
        }

        public void setDelivery_log_id(String delivery_log_id) {
            this.delivery_log_id = delivery_log_id;
        }

        public String getDelivery_number() {
            return delivery_number;
        }

        public void setDelivery_number(String delivery_number) {
            this.delivery_number = delivery_number;
        }

        public String getRecharge_number() {
            return recharge_number;
        }

        public void setRecharge_number(String recharge_number) {
            this.recharge_number = recharge_number;
        }

        /**
         * Returns the raw int; a negative value is stored and returned without any range check.
         */
        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getMail_id() {
            return mail_id;
        }

        public void setMail_id(String mail_id) {
            this.mail_id = mail_id;
        }

        public String getExpress_id() {
            return express_id;
        }

        public void setExpress_id(String express_id) {
            this.express_id = express_id;
        }

        public String getAuthorization_id() {
            return authorization_id;
        }

        public void setAuthorization_id(String authorization_id) {
            this.authorization_id = authorization_id;
        }

        /**
         * Returned as stored text; converting it to a number is left to the caller.
         */
        public String getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(String cash_balance) {
            this.cash_balance = cash_balance;
        }

        public String getIs_authorization() {
            return is_authorization;
        }

        public void setIs_authorization(String is_authorization) {
            this.is_authorization = is_authorization;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        /**
         * Both this class and OrderDataBean have a type field, and each getter reads only its own
         * class's value.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getMail_name() {
            return mail_name;
        }

        public void setMail_name(String mail_name) {
            this.mail_name = mail_name;
        }

        public String getMail_logo() {
            return mail_logo;
        }

        public void setMail_logo(String mail_logo) {
            this.mail_logo = mail_logo;
        }

        public String getMail_code() {
            return mail_code;
        }

        public void setMail_code(String mail_code) {
            this.mail_code = mail_code;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this object's order data.
         */
        public List<OrderDataBean> getOrder_data() {
            return order_data;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show up here too. Passing null clears the order data.
         */
        public void setOrder_data(List<OrderDataBean> order_data) {
            this.order_data = order_data;
        }

        /**
         * One record per entry of order_data. It holds its own shop_id, express_id, mail_id and
         * delivery_log_id, which nothing here forces to match the enclosing RetValueBean.
         */
        public static class OrderDataBean {
            private String order_id;
            private String order_number;
            private String mail_number;
            private String collect_name;
            private String collect_mobile;
            /**
             * Declared as Object, so the class puts no shape on this value; a caller must check
             * its runtime type before casting.
             */
            private Object collect_address;
            private String collect_longitude;
            private String collect_latitude;
            private String mail_id;
            private String mail_name;
            private String shelves;
            /**
             * Held as a String, so any ordering by it is textual, not numeric: "10" sorts before
             * "9".
             */
            private String rownumber;
            private String code;
            private String status;
            private String type;
            /**
             * Also typed as Object, like collect_address, and returned untouched by getMail_photo.
             */
            private Object mail_photo;
            private String sms_status;
            /**
             * Times are plain Strings with no format enforced by this class, so comparing two of
             * them is only meaningful if the producer uses one consistent format.
             */
            private String order_time;
            private String warehousing_time;
            private String sign_time;
            private String return_time;
            private String admin_id;
            private String agent_id;
            /**
             * The money fields are Strings, so summing them needs explicit parsing. Adding two
             * Strings with + concatenates them, so "1.5" + "2" gives "1.52".
             */
            private String order_money;
            private String shop_money;
            private String agent_money;
            private String subsidy_money;
            private String shop_id;
            private String express_id;
            private String delivery_log_id;
            private String sms_tpl_id;
            private String sms_error_info;
            private String round;
            private String shop_type;
            private String express_status;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getMail_number() {
                return mail_number;
            }

            public void setMail_number(String mail_number) {
                this.mail_number = mail_number;
            }

            public String getCollect_name() {
                return collect_name;
            }

            public void setCollect_name(String collect_name) {
                this.collect_name = collect_name;
            }

            public String getCollect_mobile() {
                return collect_mobile;
            }

            public void setCollect_mobile(String collect_mobile) {
                this.collect_mobile = collect_mobile;
            }

            /**
             * Returns the untyped value as stored, including null when it was never set.
             */
            public Object getCollect_address() {
                return collect_address;
            }

            public void setCollect_address(Object collect_address) {
                this.collect_address = collect_address;
            }

            public String getCollect_longitude() {
                return collect_longitude;
            }

            public void setCollect_longitude(String collect_longitude) {
                this.collect_longitude = collect_longitude;
            }

            public String getCollect_latitude() {
                return collect_latitude;
            }

            public void setCollect_latitude(String collect_latitude) {
                this.collect_latitude = collect_latitude;
            }

            public String getMail_id() {
                return mail_id;
            }

            public void setMail_id(String mail_id) {
                this.mail_id = mail_id;
            }

            public String getMail_name() {
                return mail_name;
            }

            public void setMail_name(String mail_name) {
                this.mail_name = mail_name;
            }

            public String getShelves() {
                return shelves;
            }

            public void setShelves(String shelves) {
                this.shelves = shelves;
            }

            public String getRownumber() {
                return rownumber;
            }

            public void setRownumber(String rownumber) {
                this.rownumber = rownumber;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Same untyped contract as getCollect_address.
             */
            public Object getMail_photo() {
                return mail_photo;
            }

            public void setMail_photo(Object mail_photo) {
                this.mail_photo = mail_photo;
            }

            public String getSms_status() {
                return sms_status;
            }

            public void setSms_status(String sms_status) {
                this.sms_status = sms_status;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getWarehousing_time() {
                return warehousing_time;
            }

            public void setWarehousing_time(String warehousing_time) {
                this.warehousing_time = warehousing_time;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getReturn_time() {
                return return_time;
            }

            public void setReturn_time(String return_time) {
                this.return_time = return_time;
            }

            public String getAdmin_id() {
                return admin_id;
            }

            public void setAdmin_id(String admin_id) {
                this.admin_id = admin_id;
            }

            public String getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(String agent_id) {
                this.agent_id = agent_id;
            }

            /**
             * Returns the amount text unchanged. Null means setOrder_money was never called or was
             * given null.
             */
            public String getOrder_money() {
                return order_money;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }

            public String getShop_money() {
                return shop_money;
            }

            public void setShop_money(String shop_money) {
                this.shop_money = shop_money;
            }

            public String getAgent_money() {
                return agent_money;
            }

            public void setAgent_money(String agent_money) {
                this.agent_money = agent_money;
            }

            public String getSubsidy_money() {
                return subsidy_money;
            }

            public void setSubsidy_money(String subsidy_money) {
                this.subsidy_money = subsidy_money;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }

            public String getDelivery_log_id() {
                return delivery_log_id;
            }

            /**
             * Sets only this record's delivery_log_id; the enclosing RetValueBean keeps its own
             * value.
             */
            public void setDelivery_log_id(String delivery_log_id) {
                this.delivery_log_id = delivery_log_id;
            }

            public String getSms_tpl_id() {
                return sms_tpl_id;
            }

            public void setSms_tpl_id(String sms_tpl_id) {
                this.sms_tpl_id = sms_tpl_id;
            }

            public String getSms_error_info() {
                return sms_error_info;
            }

            public void setSms_error_info(String sms_error_info) {
                this.sms_error_info = sms_error_info;
            }

            public String getRound() {
                return round;
            }

            public void setRound(String round) {
                this.round = round;
            }

            public String getShop_type() {
                return shop_type;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            /**
             * Like every other accessor here, it returns the field with no fallback for null.
             */
            public String getExpress_status() {
                return express_status;
            }

            public void setExpress_status(String express_status) {
                this.express_status = express_status;
            }
        }
    }
}
