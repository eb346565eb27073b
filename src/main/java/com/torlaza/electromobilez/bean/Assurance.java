/*
 * Carries the policy lookup result: a code, a message and, when a policy exists, its name, number,
 * manager contact and validity dates.
 */
package com.torlaza.electromobilez.bean;

/**
 * 保险信息（GetPolicy），10006 表示没有保单。
 */
public class Assurance {

    private int Code;

    private String Msg;

    /**
     * Stays null unless the answer fills it, so check Code and null before reading.
     */
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * The start and end dates stay as the server's strings, so comparing them needs parsing first.
     */
    public static class DataBean {

        private String PolicyName;

        private String PolicyCode;

        private String ManagerName;

        private String ManagerPhone;

        private String PolicyStartDate;

        private String PolicyEndDate;

        public String getPolicyName() {
            return PolicyName;
        }

        public String getPolicyCode() {
            return PolicyCode;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public String getPolicyStartDate() {
            return PolicyStartDate;
        }

        public String getPolicyEndDate() {
            return PolicyEndDate;
        }
    }
}
